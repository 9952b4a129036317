/*
 * Runs a rock, scissors and paper betting mini game as a cocos2d layer that is scaled from the
 * design resolution to the window. The constructor builds the scene, preloads seventeen file-based
 * animations into m_aniWait and schedules runGame at 60 Hz. runGame advances the one active
 * animation and the step timer m_aniStep, and walks m_step through a chain of steps that each wait
 * for m_aniStep to end. Taps reach selectFightType only while m_bCanFight is set; it draws a
 * random enemy hand, and runGame then scores the round. setStartShowResult settles points and,
 * after a fade, opens the yes/no popup, whose answer either doubles the bet and restarts the chain
 * or leaves the scene.
 */
package com.solriria.scene;

import com.solriria.engine.Global;
import com.solriria.engine.SoundManager;
import com.solriria.engine.kAni;
import com.solriria.engine.kAniObjectByFiles;
import com.solriria.engine.kUtil;
import com.solriria.logic.UserOptions;

import org.cocos2d.actions.instant.CCCallFuncND;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class SceneMiniGame2 extends CCLayer {
	
	/**
	 * Builds the layer in one pass. The order matters: showAni needs m_aniStep, refreshWinLostBet
	 * reads the positions of m_spWin and m_spLost, and showResultPopup needs menuYes and menuNo
	 * from initResultPopup. runGame is scheduled last, so its first tick finds every animation and
	 * the step timer already built.
	 */
	public SceneMiniGame2()
	{
		
		CGSize s1 = CCDirector.sharedDirector().winSize();
		CGSize s2 = UserOptions.getInstance().getWinSize(); //设计的尺寸(如 480e800)  
		// Window size divided by design size gives the scale on each axis; a 720x1200 window over
		// a 480x800 design gives 1.5 for both.
		float scalex = s1.width/s2.width;
		float scaley = s1.height/s2.height; //设计分辨率
		
		setScaleX(scalex);
		setScaleY(scaley);
		// The offset is half the window times (scale - 1), which is 360*0.5 = 180 and 600*0.5 =
		// 300 in that example, and zero when the window matches the design.
		setPosition( CGPoint.make(s1.width/2*(scalex-1),s1.height/2*(scaley-1)) );
		
		this.setIsTouchEnabled( true );
		
		// From here on, every position is in design coordinates, and the layer scaling maps them
		// to the window.
		CGSize	size = UserOptions.getInstance().getWinSize();
		
		CCSprite backBase = null;
		// The pro flag only picks which background image is loaded; the layout is the same either
		// way.
		if(!UserOptions.getInstance().isM_pro()){
			backBase = CCSprite.sprite( "Img/SceneShop/shop_bg.png" );
		}
		else{	
			backBase = CCSprite.sprite( "Img/ProUpgrade/shop/pro_shop_bg.png" );
		}
		CCSprite backMiniGame = CCSprite.sprite( "Img/SceneDoodleMiniGame/game/doodle_mini_game_back.png" );
		
		backBase.setPosition( CGPoint.make( size.width/2, size.height/2) );
		backMiniGame.setPosition( CGPoint.make( size.width/2, 201) );
		addChild(backBase,1);
		addChild(backMiniGame,1);
		
		//exit Btn
		CCMenuItem[] menuItem = new CCMenuItem[1];
		menuItem[0] = CCMenuItemImage.item("Img/SceneGamePlay/exit0.png",
				"Img/SceneGamePlay/exit1.png", this, "callBackMenu6");
		// Menu items are placed relative to their CCMenu, which cocos2d puts at the window centre,
		// so subtracting half the window size turns a design position into a menu-local one: 65 px
		// in from the right edge and 8 px down from the top.
		menuItem[0].setPosition( CGPoint.make( -s1.width/2 + size.width - 65, -s1.height/2 + size.height - 8) );
		CCMenu menu = CCMenu.menu(menuItem[0]);
		addChild(menu,10);
		
		CCSprite msgCoin = CCSprite.sprite( "Img/SceneGamePlay/msg/msg_coin.png" );
		m_spSpot = CCSprite.sprite( "Img/SceneGamePlay/label/coinSpot.png" );
		
		msgCoin.setPosition( CGPoint.make( 59+2, size.height-10-1) );
		
		addChild(msgCoin,10);
		addChild(m_spSpot,10);
		
		// Both labels read the digit atlas as 11x18 glyphs starting at '0'; their "12" text is
		// overwritten a few lines below.
		m_labelCoinMain = CCLabelAtlas.label( "12", "Img/SceneGamePlay/label/coin_num.png", 11, 18, '0' );
		m_labelCoinSub = CCLabelAtlas.label( "12", "Img/SceneGamePlay/label/coin_num.png", 11, 18, '0' );
			
		m_labelCoinMain.setPosition(CGPoint.make( 74+10, size.height-10-9) );
		m_labelCoinSub.setPosition(CGPoint.make( 74+11, size.height-10-9) );
	
		addChild(m_labelCoinMain,10);
		addChild(m_labelCoinSub,10);
		
		// Splits the points into a whole part and hundredths, e.g. 123.5 gives "123" and "50".
		long iVal = (int) UserOptions.getInstance().GetPoint();
		long iVal2 = (long) ((UserOptions.getInstance().GetPoint() - iVal)*100);
		
		String txtM = "" + iVal;
		String txtS = "" + iVal2;
		m_labelCoinMain.setString(txtM);
		m_labelCoinSub.setString(txtS);
		
		double score = UserOptions.getInstance().GetPoint();
		int chiper = kUtil.getInstance().GetCiphers((long) score);
		// The GetCiphers result is multiplied by the 11-pixel glyph width, so the spot sits just
		// past the end of the main label, and the sub label follows the spot.
		m_spSpot.setPosition( CGPoint.make( m_labelCoinMain.getPosition().x + chiper*11 + (m_spSpot.getContentSize().width/4), m_labelCoinMain.getPosition().y + 9) );
		
		m_labelCoinSub.setPosition( CGPoint.make( m_spSpot.getPosition().x + (m_spSpot.getContentSize().width/4), m_labelCoinMain.getPosition().y) );
		
		// only the whole part of the coins is shown
		m_labelCoinSub.setVisible(false);
		m_spSpot.setVisible(false);
		
		
		
		// m_aniStep is the single timer that every step of runGame waits on; showAni overwrites
		// its total time with the duration of the animation it starts.
		m_aniStep = new kAni();
		m_aniStep.initAni(false, 1.6f);
		// Each index gets its own kAniObjectByFiles built from image files. Single-frame entries
		// are hidden at once, and multi-frame entries are set not to repeat, so they stop after
		// one pass.
		for( int i = 0; i < eNumMiniGameAni_Max; i++)
		{
			CGPoint pt = CGPoint.make( size.width/2, size.height/2 + 30);
			
			if( i == eNumMiniGameAni_a0 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, 0.6f );
				String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_a0.png";
				m_aniWait[i].addSpriteByName(str, pt,1);
				m_aniWait[i].setVisible(false);
			}
			else if( i == eNumMiniGameAni_a1_a7 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, 0.7f );
				// Adds frames a1 through a7, seven frames in all, played once.
				for(int j = 1; j <= 7; j++)
				{
					String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_a" + j + ".png";
					m_aniWait[i].addSpriteByName(str, pt,1);
				}
				m_aniWait[i].setRepeat(false);
			}
			else if( i == eNumMiniGameAni_a8 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, 0.6f );
				String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_a8.png";
				m_aniWait[i].addSpriteByName(str, pt,1);
				m_aniWait[i].setVisible(false);
			}
			else if( i == eNumMiniGameAni_a9_a14 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, 0.7f );
				for(int j = 9; j <= 14; j++)
				{
					String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_a" + j + ".png";
					m_aniWait[i].addSpriteByName(str, pt,1);
				}
				m_aniWait[i].setRepeat(false);
			}
			else if( i == eNumMiniGameAni_a15 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, 1.0f );
				String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_a15.png";
				m_aniWait[i].addSpriteByName(str, pt,1);
				m_aniWait[i].setVisible(false);
			}
			else if( i == eNumMiniGameAni_b0_b7 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, 1.0f );
				for(int j = 0; j <= 7; j++)
				{
					String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_b" + j + ".png";
					m_aniWait[i].addSpriteByName(str, pt,1);
				}
				m_aniWait[i].setRepeat(false);
			}
			else if( i == eNumMiniGameAni_c0_c2 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				// The three-frame hand animations for c, p, r and s all use the short 0.16
				// duration.
				m_aniWait[i].initAni( this, _DEF_ANI_TIME_SHOW_HAND_ );
				for(int j = 0; j <= 2; j++)
				{
					String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_c" + j + ".png";
					m_aniWait[i].addSpriteByName(str, pt,1);
				}
				m_aniWait[i].setRepeat(false);
			}
			else if( i == eNumMiniGameAni_c3 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, 0.6f );
				String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_c3.png";
				m_aniWait[i].addSpriteByName(str, pt,1);
				m_aniWait[i].setVisible(false);
			}
			else if( i == eNumMiniGameAni_p0_p2 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, _DEF_ANI_TIME_SHOW_HAND_ );
				for(int j = 0; j <= 2; j++)
				{
					String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_p" + j + ".png";
					m_aniWait[i].addSpriteByName(str, pt,1);
				}
				m_aniWait[i].setRepeat(false);
			}
			else if( i == eNumMiniGameAni_p3 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, 0.6f );
				String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_p3.png";
				m_aniWait[i].addSpriteByName(str, pt,1);
				m_aniWait[i].setVisible(false);
			}
			else if( i == eNumMiniGameAni_r0_r2 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, _DEF_ANI_TIME_SHOW_HAND_ );
				for(int j = 0; j <= 2; j++)
				{
					String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_r" + j + ".png";
					m_aniWait[i].addSpriteByName(str, pt,1);
				}
				m_aniWait[i].setRepeat(false);
			}
			else if( i == eNumMiniGameAni_r3 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, 0.6f );
				String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_r3.png";
				m_aniWait[i].addSpriteByName(str, pt,1);
				m_aniWait[i].setVisible(false);
			}
			else if( i == eNumMiniGameAni_s0_s2 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, _DEF_ANI_TIME_SHOW_HAND_ );
				for(int j = 0; j <= 2; j++)
				{
					String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_s" + j + ".png";
					m_aniWait[i].addSpriteByName(str, pt,1);
				}
				m_aniWait[i].setRepeat(false);
			}
			else if( i == eNumMiniGameAni_s3 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, 0.6f );
				String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_s3.png";
				m_aniWait[i].addSpriteByName(str, pt,1);
				m_aniWait[i].setVisible(false);
			}
			else if( i == eNumMiniGameAni_win )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, 1.0f );
				String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_game_win.png";
				m_aniWait[i].addSpriteByName(str, pt,1);
				m_aniWait[i].setVisible(false);
			}
			else if( i == eNumMiniGameAni_lost )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, 1.0f );
				String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_game_lose.png";
				m_aniWait[i].addSpriteByName(str, pt,1);
				m_aniWait[i].setVisible(false);
			}
			else if( i == eNumMiniGameAni_c3_c0_c2 )
			{
				m_aniWait[i] = new kAniObjectByFiles();
				m_aniWait[i].initAni( this, 1.0f );
				for(int j = 3; j >= 0; j--)
				{
					String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_c" + j + ".png";
					m_aniWait[i].addSpriteByName(str, pt,1);
				}
				for(int j = 1; j <= 2; j++)
				{
					String str = "Img/SceneDoodleMiniGame/ani/doodle_mini_c" + j + ".png";
					m_aniWait[i].addSpriteByName(str, pt,1);
				}
				m_aniWait[i].setVisible(false);
			}
		}
		
		// showAni also hides every other animation, including the multi-frame ones left visible
		// above, so only a0 shows on the first frame.
		showAni(true,eNumMiniGameAni_a0); 
		
		// The hand buttons appear at once, but their callbacks ignore taps until Step8 sets
		// m_bCanFight.
		showSelectHandBtn();
				
		CGPoint ptBet;
		float padX=96.0f;
		// The win box sits 96 px from the left edge and the lose box 96 px from the right edge,
		// both at y 203.
		ptBet = CGPoint.make( padX , 203 );
		m_spWin = CCSprite.sprite( "Img/SceneDoodleMiniGame/game/doodle_mini_win.png" );
		m_spWin.setPosition(ptBet);
		ptBet = CGPoint.make( size.width- padX, 203 );
		m_spLost = CCSprite.sprite( "Img/SceneDoodleMiniGame/game/doodle_mini_lose.png" );
		m_spLost.setPosition(ptBet);
		
		addChild(m_spWin,11);
		addChild(m_spLost,11);
			
		// The labels start empty; refreshWinLostBet then sets their text from the current bet and
		// centres them under the boxes.
		m_labelScoreWin = CCLabelAtlas.label( "", "Img/SceneDoodleMiniGame/game/doodle_mini_num.png", 19, 25, '0' );
		m_labelScoreLost = CCLabelAtlas.label( "", "Img/SceneDoodleMiniGame/game/doodle_mini_num.png", 19, 25, '0' );
		
		addChild(m_labelScoreWin,11);
		addChild(m_labelScoreLost,11);
		
		refreshWinLostBet();

		initResultPopup();
		// runGame drives the whole round from here on, once per 1/60 s tick.
		schedule("runGame",  1.0f/60.0f);
     }
	
	/**
	 * Wraps a new layer in its own scene, for use with replaceScene.
	 */
	public static CCScene scene()
	{
		CCScene scene;
		
	    scene = CCScene.node();
        SceneMiniGame2 layer = new SceneMiniGame2();
        scene.addChild(layer);
        
        return scene;
	}
	
	/**
	 * Returns to the game UI without touching points. Leaving after a win but before answering the
	 * popup credits nothing, while a loss has already been deducted in setStartShowResult.
	 */
	public void callBackMenu6(Object sender)
    {
    	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
    	CCDirector.sharedDirector().replaceScene( SceneGameUI.scene() );
    }
	
	/**
	 * These are the values of m_step. runGame has no branch for Step9 or Step13, so those steps
	 * only end when selectFightType sets Step10 or callBackMenuYes sets Step1.
	 */
	public static final int eNumMiniGameStep_Step1 = 0;
	public static final int eNumMiniGameStep_Step2 = 1;
	public static final int eNumMiniGameStep_Step3 = 2;
	public static final int eNumMiniGameStep_Step4 = 3;
	public static final int eNumMiniGameStep_Step5 = 4;
	public static final int eNumMiniGameStep_Step6 = 5;
	public static final int eNumMiniGameStep_Step7 = 6;
	public static final int eNumMiniGameStep_Step8 = 7;
	public static final int eNumMiniGameStep_Step9 = 8;
	public static final int eNumMiniGameStep_Step10 = 9;
	
	public static final int eNumMiniGameStep_Step11 = 10;
	public static final int eNumMiniGameStep_Step12 = 11;
	public static final int eNumMiniGameStep_Step13 = 12;
	public static final int eNumMiniGameStep_Step14 = 13;
	public static final int eNumMiniGameStep_Step15 = 14;
	public static final int eNumMiniGameStep_Step16 = 15;
	public static final int eNumMiniGameStep_Max = 16;
	
	/**
	 * These are indexes into m_aniWait, named after the image frames each entry plays.
	 */
	public static final int eNumMiniGameAni_a0 = 0;
	public static final int eNumMiniGameAni_a1_a7 = 1;
	public static final int eNumMiniGameAni_a8 = 2;
	public static final int eNumMiniGameAni_a9_a14 = 3;
	public static final int eNumMiniGameAni_a15 = 4;
	
	public static final int eNumMiniGameAni_b0_b7 = 5;
	
	public static final int eNumMiniGameAni_c0_c2 = 6;
	public static final int eNumMiniGameAni_c3 = 7;
	public static final int eNumMiniGameAni_p0_p2 = 8;
	public static final int eNumMiniGameAni_p3 = 9;
	public static final int eNumMiniGameAni_r0_r2 = 10;
	public static final int eNumMiniGameAni_r3 = 11;
	public static final int eNumMiniGameAni_s0_s2 = 12;
	public static final int eNumMiniGameAni_s3 = 13;
	public static final int eNumMiniGameAni_win = 14;
	public static final int eNumMiniGameAni_lost = 15;
	public static final int eNumMiniGameAni_c3_c0_c2 = 16;
	public static final int eNumMiniGameAni_Max = 17;
	public static final float _DEF_ANI_TIME_COUNT_ = 0.7f;
	public static final float _DEF_ANI_TIME_WAIT_HAND_ = 0.6f;
	/**
	 * Duration given to each three-frame hand animation.
	 */
	public static final float _DEF_ANI_TIME_SHOW_HAND_ = 0.16f;
	
	/**
	 * menuFight holds the three hand buttons; it is removed and rebuilt each round.
	 */
	CCMenu	menuFight;
	CCMenuItem[] menuFightItem = new CCMenuItem[4];
	CCMenuItem		menuYes;
	CCMenuItem		menuNo;
	
	double	m_getCoin;
	
	/**
	 * These static sprites replace the buttons once a hand is chosen, one per button in r, s, p
	 * order.
	 */
	CCSprite[] m_spMenuState = new CCSprite[3];
	
	kAniObjectByFiles[] m_aniWait = new kAniObjectByFiles[eNumMiniGameAni_Max];
	CCSprite			m_spSpot;
	CCLabelAtlas		m_labelCoinMain;
	CCLabelAtlas		m_labelCoinSub;
	
	kAni m_aniStep;
	CCSprite m_spWin;
	CCSprite m_spLost;
	
	CCSprite m_spMinus;
	
	CCLabelAtlas		m_labelScoreWin; // WINNER
	CCLabelAtlas		m_labelScoreLost; // LOSER

	/**
	 * Current step of the round, one of the eNumMiniGameStep values.
	 */
	int m_step;
	/**
	 * Gate for the hand buttons; it is true only from Step8 until selectFightType runs.
	 */
	boolean m_bCanFight;
	/**
	 * Index 0, 1 or 2 matches the r, s or p button (rock, scissors, paper per the button
	 * comments).
	 */
	int		m_userType;
	/**
	 * Index 0, 1 or 2 plays the p, r or s animation, so the same hand has a different index for
	 * the enemy than for the player.
	 */
	int		m_enermyType;
	boolean m_bWin;
	
	/**
	 * Index of the only m_aniWait entry that runGame advances.
	 */
	int		m_aniType;
	
	public void runGame( float dt )
	{
		float timeDelta = dt;
		// A frame longer than one second advances the active animation by only 0.001 s, while
		// m_aniStep below still gets the full dt.
		if( timeDelta > 1.0f )
		{
			timeDelta = 0.001f;
		}
		for( int i = 0; i < eNumMiniGameAni_Max; i++)
		{
			if( m_aniWait[i] != null )
			{
				// Only the animation chosen by the last showAni call is updated; the others stay
				// frozen where they are.
				if( m_aniType == i )
				{
					m_aniWait[i].update(timeDelta);
				}
			}
		} 
		
		m_aniStep.update(dt);
		
		// Step1 waits for the duration set by the last showAni call, then switches the timer to
		// the 0.7 s count before Step2.
		if( m_step == eNumMiniGameStep_Step1 )
		{
			
			if( m_aniStep.IsEnd() )
			{
				m_aniStep.setTotalTime(_DEF_ANI_TIME_COUNT_);
				m_aniStep.reset();
				m_step = eNumMiniGameStep_Step2;
				
				SoundManager.getInstance().playSound(SoundManager.sound_mini_1);
			}
		}
		else if( m_step == eNumMiniGameStep_Step2 )
		{
			if( m_aniStep.IsEnd() )
			{
				m_aniStep.reset();
				
				showAni(true,eNumMiniGameAni_a1_a7);
				m_step = eNumMiniGameStep_Step3;
			}
		}
		
		// From here the checks are separate ifs, so a step entered in this tick is tested again in
		// the same tick if it comes later in the code.
		if( m_step == eNumMiniGameStep_Step3 )
		{
			
			if( m_aniStep.IsEnd() )
			{ 
				m_aniStep.reset();
				showAni(true,eNumMiniGameAni_a8);
				m_step = eNumMiniGameStep_Step4;
				
				SoundManager.getInstance().playSound(SoundManager.sound_mini_2);
			}
		}
		
		if( m_step == eNumMiniGameStep_Step4 )
		{
			if( m_aniStep.IsEnd() )
			{
				m_aniStep.reset();
				showAni(true,eNumMiniGameAni_a9_a14);
				m_step = eNumMiniGameStep_Step5;
			}
		}
		
		if( m_step == eNumMiniGameStep_Step5 )
		{
			if( m_aniStep.IsEnd() )
			{ 
				m_aniStep.reset();
				showAni(true,eNumMiniGameAni_a15);
				m_step = eNumMiniGameStep_Step6;
				
				SoundManager.getInstance().playSound(SoundManager.sound_mini_3);
			}
		}
		if( m_step == eNumMiniGameStep_Step6 )
		{
			
			if( m_aniStep.IsEnd() )
			{
				m_aniStep.reset();
			
				showAni(true,eNumMiniGameAni_b0_b7);
				m_step = eNumMiniGameStep_Step7;
				
				SoundManager.getInstance().playSound(SoundManager.sound_mini_rock_scissors_paper);
			}
		}
		if( m_step == eNumMiniGameStep_Step7 )
		{
			if( m_aniStep.IsEnd() )
			{
				m_aniStep.reset();
				
				showAni(true,eNumMiniGameAni_c0_c2);
				m_step = eNumMiniGameStep_Step8;
			}
		}
		
		if( m_step == eNumMiniGameStep_Step8 )
		{
			if( m_aniStep.IsEnd() )
			{
				m_aniStep.reset();
				showAni(true,eNumMiniGameAni_c3);
				m_step = eNumMiniGameStep_Step9;
				
				SoundManager.getInstance().playSound(SoundManager.sound_mini_select_hand);
				
				
				// Step9 has no branch, so the round now waits for a tap that calls
				// selectFightType.
				m_bCanFight = true;
				showSelectHandBtn();
			}
		}
		
		// Once the enemy's three-frame hand has played, its final single frame (p3, r3 or s3) is
		// shown.
		if( m_step == eNumMiniGameStep_Step10 )
		{
			if( this.m_aniStep.IsEnd() )
			{
				m_aniStep.reset();
				if( m_enermyType == 0 )
				{
					showAni(true,eNumMiniGameAni_p3);
				}
				if( m_enermyType == 1 )
				{
					showAni(true,eNumMiniGameAni_r3);
				}
				if( m_enermyType == 2 )
				{
					showAni(true,eNumMiniGameAni_s3);
				}
				m_step = eNumMiniGameStep_Step11;
			}
		}
		
		if( m_step == eNumMiniGameStep_Step11 )
		{
			if( m_aniStep.IsEnd() )
			{
				m_aniStep.reset();
				m_bWin = false;
				// A draw is the same hand on both sides: enemy 0 with user 2 (paper), enemy 1 with
				// user 0 (rock), enemy 2 with user 1 (scissors).
				if( (m_enermyType == 0 && m_userType == 2) ||
							(m_enermyType == 1 && m_userType == 0) ||
								(m_enermyType == 2 && m_userType == 1))
				{
					// draw: play the enemy hand backwards and count down again
					if( m_enermyType == 0 )
					{
						// Plays the enemy hand backwards from frame 1; selectFightType turns
						// inverse off again before the next forward play.
						m_aniWait[eNumMiniGameAni_p0_p2].setInverse(true);
						m_aniWait[eNumMiniGameAni_p0_p2].setInverseIndex(1);
						showAni(true,eNumMiniGameAni_p0_p2);
					}
					else if( m_enermyType == 1 )
					{
						m_aniWait[eNumMiniGameAni_r0_r2].setInverse(true);
						m_aniWait[eNumMiniGameAni_r0_r2].setInverseIndex(1);
						showAni(true,eNumMiniGameAni_r0_r2);
					}
					else if( m_enermyType == 2 )
					{
						m_aniWait[eNumMiniGameAni_s0_s2].setInverse(true);
						m_aniWait[eNumMiniGameAni_s0_s2].setInverseIndex(1);
						showAni(true,eNumMiniGameAni_s0_s2);
					}
					
					// Step14 runs the wind-down animation and then sends the round back to Step8
					// for another pick.
					m_step = eNumMiniGameStep_Step14;
				}
				else if( (m_userType == 0 && m_enermyType == 2 ) ||
							( m_userType == 1 && m_enermyType == 0 ) ||
							( m_userType == 2 && m_enermyType == 1 ) )
				{
					
					m_bWin = true;
					SoundManager.getInstance().playSound(SoundManager.sound_mini_you_win);
					showAni(true,eNumMiniGameAni_lost);
					m_step = eNumMiniGameStep_Step12;
				}
				else
				{
					m_bWin = false;
					SoundManager.getInstance().playSound(SoundManager.sound_mini_you_lose);
					showAni(true,eNumMiniGameAni_win);
					m_step = eNumMiniGameStep_Step12;
				}
			}
		}
		
		
		// When the win or lose animation ends, settlement starts, and Step13 then idles until the
		// popup is answered.
		if( m_step == eNumMiniGameStep_Step12 )
		{ // 결과창
			if( m_aniStep.IsEnd() )
			{
				m_aniStep.reset();
				if( m_bWin )
				{
					setStartShowResult(0);
				}
				else
				{
					setStartShowResult(1);
				}
				m_step = eNumMiniGameStep_Step13;
			}
		}
		
		// Step14 returns to Step8, but Step8 is checked earlier in this method, so it is handled
		// on the next tick.
		if( m_step == eNumMiniGameStep_Step14 )
		{
			if( m_aniStep.IsEnd() )
			{
				m_aniStep.reset();
				
				showAni(true,eNumMiniGameAni_c3_c0_c2);
				m_step = eNumMiniGameStep_Step8;
			}
		}
		
		
	}
	
	/**
	 * Each hand callback does nothing unless m_bCanFight is set, so early or repeated taps are
	 * ignored.
	 */
	public void callBackMenu1(Object sender)
	{
			if( m_bCanFight )
			{
				SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
				selectFightType( 0 );
			}
	}
	public void callBackMenu2(Object sender)
	{
		if( m_bCanFight )
		{
			SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
			selectFightType( 1 );
		}
	}
	public void callBackMenu3(Object sender)
	{
		if( m_bCanFight )
		{
			SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
			selectFightType( 2 );
		}
	}
	public void callBackMenu4(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
	}
	
	/**
	 * Builds the yes/no buttons once at z 21, above the popup sprites at z 20, and hides them
	 * straight away.
	 */
	public void initResultPopup()
	{
		menuYes = CCMenuItemImage.item("Img/SceneDoodleMiniGame/result/doodle_mini_yes0.png",
				"Img/SceneDoodleMiniGame/result/doodle_mini_yes1.png", this, "callBackMenuYes");
		
		menuNo = CCMenuItemImage.item("Img/SceneDoodleMiniGame/result/doodle_mini_no0.png",
				"Img/SceneDoodleMiniGame/result/doodle_mini_no1.png", this, "callBackMenuNo");
		
		CCMenu menu = CCMenu.menu(menuYes,menuNo);
		addChild(menu,21);
		
		showResultPopup(0,false);
	}
	
	CCSprite m_spPopupBack;
	CCSprite m_spPopupType;
	/**
	 * After a win, Yes keeps the winnings at stake: nothing is credited, the bet doubles, and the
	 * round restarts from Step1. After a loss, it opens SceneMiniGame1.
	 */
	public void callBackMenuYes(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
		if( m_bWin )
		{
			showResultPopup(0,false);
			m_step = eNumMiniGameStep_Step1;
			m_bCanFight = false;
			showAni(true,eNumMiniGameAni_a0);
			// The bet is cut to an int before doubling, e.g. 10 becomes 20, and then shows as 40
			// to win and 20 to lose.
			int doodleMiniBet = (int) UserOptions.getInstance().GetDoodleMiniBet();
			UserOptions.getInstance().SetDoodleMiniBet(doodleMiniBet*2);
			
			refreshWinLostBet();
			
			showSelectHandBtn();
		}
		else
		{
			CCDirector.sharedDirector().replaceScene( SceneMiniGame1.scene() );
		}
	}
	
	/**
	 * After a win, No credits twice the bet and saves. After a loss, the bet was already deducted
	 * in setStartShowResult, so it only leaves.
	 */
	public void callBackMenuNo(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
		if( m_bWin )
		{
			double money =  UserOptions.getInstance().GetPoint();
			// With 100 points and a bet of 20, the new total is (long)(100 + 40) = 140.
			double getScore = UserOptions.getInstance().GetDoodleMiniBet() * 2.0;
			
			UserOptions.getInstance().SetPoint((long) (money+getScore));
			UserOptions.getInstance().export();
		}
		CCDirector.sharedDirector().replaceScene( SceneGameUI.scene() );
	}
	
	/**
	 * eNumType 0 shows the win title and any other value the lose title; bState false removes the
	 * sprites and hides both buttons.
	 */
	public void showResultPopup(int  eNumType,boolean bState)
	{
		if( bState )
		{
			CGSize	size = UserOptions.getInstance().getWinSize();
			CGSize s1 = CCDirector.sharedDirector().winSize();
			menuYes.setVisible(bState);
			menuNo.setVisible(bState);
			// Old sprites are removed first, so repeated calls never stack popups.
			if( m_spPopupBack != null)
			{
				removeChild(m_spPopupBack,true);
				m_spPopupBack = null;
			}
			if( m_spPopupType != null)
			{
				removeChild(m_spPopupType,true);
				m_spPopupType = null;
			}
			
			m_spPopupBack = CCSprite.sprite( "Img/SceneDoodleMiniGame/result/doodle_mini_box0.png" );
			if( eNumType == 0)
			{
				m_spPopupType = CCSprite.sprite( "Img/SceneDoodleMiniGame/result/doodle_mini_title_win.png" );
			}
			else
			{
				m_spPopupType = CCSprite.sprite( "Img/SceneDoodleMiniGame/result/doodle_mini_title_lose.png" );
			}
			
			m_spPopupBack.setPosition(CGPoint.make(size.width/2, size.height/2));
			m_spPopupType.setPosition(CGPoint.make( size.width/2, size.height/2 + 28));
			
			addChild(m_spPopupBack,20);
			addChild(m_spPopupType,20);
			
			float padX=75.0f;
			float padY=67.0f;
			// The buttons sit 75 px left and right of the box centre and 67 px below it, converted
			// to menu-local coordinates by subtracting half the window.
			menuYes.setPosition(CGPoint.make( -s1.width/2 + m_spPopupBack.getPosition().x - padX, -s1.height/2+m_spPopupBack.getPosition().y - padY));
			menuNo.setPosition(CGPoint.make(-s1.width/2 + m_spPopupBack.getPosition().x + padX, -s1.height/2 + m_spPopupBack.getPosition().y - padY));
		}
		else
		{
			if( m_spPopupBack != null)
			{
				removeChild(m_spPopupBack,true);
				m_spPopupBack = null;
			}
			if( m_spPopupType != null)
			{
				removeChild(m_spPopupType,true);
				m_spPopupType = null;
			}
			menuYes.setVisible(bState);
			menuNo.setVisible(bState);
			menuYes.setPosition(CGPoint.make(-100, -100));
			menuNo.setPosition(CGPoint.make(-100, -100));
		}
	}
	
	/**
	 * Type 0 only records twice the bet as the gain and credits nothing yet. Any other type
	 * records minus the bet and deducts it from points at once.
	 */
	public void setStartShowResult(int eNumType)
	{
		System.out.println("===============> setStartShowResult ");
		double money =  UserOptions.getInstance().GetPoint();
		if( eNumType == 0 )
		{
			double getScore = UserOptions.getInstance().GetDoodleMiniBet() * 2.0;
			UserOptions.getInstance().SetDoodleMiniGet((int)getScore);
			m_labelScoreWin.setOpacity(0);
			// The label fades in over 1 s and holds for 1.5 s, then EffectHandlerResult opens the
			// popup, about 2.5 s after this call.
			CCCallFuncND callback = CCCallFuncND.action(this, "EffectHandlerResult",null);
			CCFadeIn a1 = CCFadeIn.action(1.0f);
			CCDelayTime a2 = CCDelayTime.action(1.5f);
			CCSequence a3 = CCSequence.actions(a1,a2,callback);
			m_labelScoreWin.runAction(a3);
		}
		else
		{
			double getScore = UserOptions.getInstance().GetDoodleMiniBet();
			UserOptions.getInstance().SetDoodleMiniGet((int) (-getScore));
			// Points never go below zero: 100 with a bet of 30 leaves 70, while 20 with a bet of
			// 30 leaves 0. The (long) cast drops any fraction.
			if( money > getScore )
			{
				UserOptions.getInstance().SetPoint((long) (money - getScore));
			}
			else
			{
				UserOptions.getInstance().SetPoint(0L);
			}
			UserOptions.getInstance().export();
			
			m_labelScoreLost.setOpacity(0);
			CCCallFuncND callback = CCCallFuncND.action(this, "EffectHandlerResult",null);
			CCFadeIn a1 = CCFadeIn.action(1.0f);
			CCDelayTime a2 = CCDelayTime.action(1.5f);
			CCSequence a3 = CCSequence.actions(a1,a2,callback);
			m_labelScoreLost.runAction(a3);
		}
		SoundManager.getInstance().playSound(SoundManager.sound_minigame_result);
	}
	
	/**
	 * Called at the end of the fade sequence; picks the popup title from m_bWin.
	 */
	public void EffectHandlerResult(Object sender, Object data)
	{
		System.out.println("===============> EffectHandlerResult ");
		if( m_bWin )
		{
			showResultPopup(0,true);
		}
		else
		{
			showResultPopup(1,true);
		}
	}
	
	/**
	 * Records the player's hand, turns the buttons into static sprites showing the choice, draws
	 * the enemy hand and moves to Step10.
	 */
	public void selectFightType(int eNumType)
	{
		final CGSize s = CCDirector.sharedDirector().winSize();
		
		
		m_userType = eNumType;
		m_bCanFight = false;
		
		CGPoint[] posCCPoint = new CGPoint[3];
		
		for( int i = 0; i < 3; i++)
		{
			if( menuFightItem[i] != null )
			{
				// Converts each button's menu-local position back to layer coordinates by adding
				// half the window, so the sprites land where the buttons were.
				posCCPoint[i] = CGPoint.ccp(s.width/2+menuFightItem[i].getPosition().x, s.height/2+menuFightItem[i].getPosition().y);
			}
		}
		
		if( menuFight != null )
		{
			removeChild(menuFight,true);
			menuFight = null;
		}
 		
		// The chosen hand uses its "2" image and the other two their "3" image.
		if( eNumType == 0 )
			m_spMenuState[0] = CCSprite.sprite("Img/SceneDoodleMiniGame/game/doddle_mini_r2.png");
		else
			m_spMenuState[0] = CCSprite.sprite("Img/SceneDoodleMiniGame/game/doddle_mini_r3.png");
		if( eNumType == 1 )
			m_spMenuState[1] = CCSprite.sprite("Img/SceneDoodleMiniGame/game/doddle_mini_s2.png");
		else
			m_spMenuState[1] = CCSprite.sprite("Img/SceneDoodleMiniGame/game/doddle_mini_s3.png");
		if( eNumType == 2 )
			m_spMenuState[2] = CCSprite.sprite("Img/SceneDoodleMiniGame/game/doddle_mini_p2.png");
		else
			m_spMenuState[2] = CCSprite.sprite("Img/SceneDoodleMiniGame/game/doddle_mini_p3.png");
		
		for( int i = 0; i < 3; i++)
		{
			addChild(m_spMenuState[i],10);
			m_spMenuState[i].setPosition(posCCPoint[i]);
		}
		
		m_aniStep.reset();
		// The three branches below handle enemy values 0, 1 and 2.
		m_enermyType = Global.RAND_RANGE(0, 2);
		
		if( m_enermyType == 0 )
		{
			// Clears any inverse left by an earlier draw, so the hand plays forward.
			m_aniWait[eNumMiniGameAni_p0_p2].setInverse(false);
			showAni(true,eNumMiniGameAni_p0_p2);
		}
		else if( m_enermyType == 1 )
		{
			m_aniWait[eNumMiniGameAni_r0_r2].setInverse(false);
			showAni(true,eNumMiniGameAni_r0_r2);
		}
		else if( m_enermyType == 2 )
		{
			m_aniWait[eNumMiniGameAni_s0_s2].setInverse(false);
			showAni(true,eNumMiniGameAni_s0_s2);
		}
		m_step = eNumMiniGameStep_Step10;
	}
	
	/**
	 * Removes any choice sprites and the old menu, then builds fresh hand buttons, so it is safe
	 * to call at any step.
	 */
	public void showSelectHandBtn()
	{
		for( int i = 0; i < 3; i++)
		{
			if( m_spMenuState[i] != null )
			{
				removeChild(m_spMenuState[i],true);
				m_spMenuState[i] = null;
			}
		}
		
		if( menuFight != null )
		{
			removeChild(menuFight,true);
			menuFight = null;
		}
	
		
		menuFightItem[0] = CCMenuItemImage.item("Img/SceneDoodleMiniGame/game/doddle_mini_r0.png",
				"Img/SceneDoodleMiniGame/game/doddle_mini_r1.png", this, "callBackMenu1"); // 바위
		
		menuFightItem[1] = CCMenuItemImage.item("Img/SceneDoodleMiniGame/game/doddle_mini_s0.png",
				"Img/SceneDoodleMiniGame/game/doddle_mini_s1.png", this, "callBackMenu2"); // 가위
		
		menuFightItem[2] = CCMenuItemImage.item("Img/SceneDoodleMiniGame/game/doddle_mini_p0.png",
				"Img/SceneDoodleMiniGame/game/doddle_mini_p1.png", this, "callBackMenu3"); // 보
		
		menuFight = CCMenu.menu(menuFightItem[0],menuFightItem[1],menuFightItem[2]);
        addChild(menuFight,10);
        
        float btnY = 62;
        float padX = 103;
        final CGSize s = CCDirector.sharedDirector().winSize();
        CGSize	size = UserOptions.getInstance().getWinSize();
        
        // With a 480x800 window and design, the buttons sit at menu-local x -103, 0 and 103 and y
        // -338, which is screen (137, 62), (240, 62) and (343, 62).
        menuFightItem[0].setPosition( CGPoint.make( -s.width/2 + size.width/2 - padX, -s.height/2 + btnY) );
        menuFightItem[1].setPosition( CGPoint.make( -s.width/2 + size.width/2, -s.height/2 + btnY) );
        menuFightItem[2].setPosition( CGPoint.make( -s.width/2 + size.width/2 + padX, -s.height/2 + btnY) );
	}
	
	
	/**
	 * Makes eNumType the only visible and updated animation, restarts it, and sets m_aniStep's
	 * total time to its duration; false does nothing.
	 */
	public void showAni(boolean bEnable,int eNumType)
	{
		if( bEnable )
		{
			m_aniStep.setTotalTime(m_aniWait[eNumType].getTotalTime());
			m_aniType = eNumType;
			for( int i = 0; i < eNumMiniGameAni_Max; i++ )
			{
				if( i == eNumType )
				{
					if( m_aniWait[i] != null )
					{
						m_aniWait[i].reset();
						m_aniWait[i].setVisible(true);
					}
				}
				else
				{
					 if( m_aniWait[i] != null )
					 {
						 m_aniWait[i].setVisible(false);
					 }
				}
				
			}
		}
		else
		{
		}
	}
	
	/**
	 * Rebuilds the minus sprite on each call and sets both labels from the current bet: twice the
	 * bet to win, the bet to lose.
	 */
	public void refreshWinLostBet()
	{
		if( m_spMinus != null )
		{
			removeChild(m_spMinus,true);
			m_spMinus = null;
		}
		m_spMinus = CCSprite.sprite("Img/SceneDoodleMiniGame/game/doddle_mini_minus.png");
		addChild(m_spMinus,10);
		
		// Both values are cut to int; a bet of 15.7 shows 31 to win and 15 to lose.
		int getScoreWin = (int) (UserOptions.getInstance().GetDoodleMiniBet() * 2.0);
		int getScoreLost = (int) UserOptions.getInstance().GetDoodleMiniBet();
		
		String strWin = "" + getScoreWin;
		String strLost = "" + getScoreLost;
		
		int chiperWin =  kUtil.getInstance().GetCiphers(getScoreWin);
		int chiperLost =  kUtil.getInstance().GetCiphers(getScoreLost);
		
		int numWidth = 19;
		int numHeight = 25;
		
		if( m_labelScoreWin == null && m_labelScoreLost == null )
		{
			
			m_labelScoreWin = CCLabelAtlas.label( strWin, "Img/SceneDoodleMiniGame/game/doodle_mini_num.png", numWidth, numHeight, '0' );
			m_labelScoreLost = CCLabelAtlas.label( strLost, "Img/SceneDoodleMiniGame/game/doodle_mini_num.png", numWidth, numHeight, '0' );
			
			m_labelScoreWin.setPosition(CGPoint.make(m_spWin.getPosition().x - ((chiperWin*numWidth)/2), m_spWin.getPosition().y - 12));
			m_labelScoreLost.setPosition(CGPoint.make(m_spLost.getPosition().x - ((chiperLost*numWidth)/2), m_spLost.getPosition().y - 12));
			
			addChild(m_labelScoreWin,11);
			addChild(m_labelScoreLost,11);
		
		}
		else
		{
			m_labelScoreWin.setString(strWin);
			m_labelScoreLost.setString(strLost);
			
			// Each label is shifted left by half its width, the digit count times 19; with a bet
			// of 15 and GetCiphers giving 2, the lose label starts 19 px left of the box centre.
			m_labelScoreWin.setPosition(CGPoint.make(m_spWin.getPosition().x - ((chiperWin*numWidth)/2), m_spWin.getPosition().y - 12));
			m_labelScoreLost.setPosition(CGPoint.make(m_spLost.getPosition().x - ((chiperLost*numWidth)/2), m_spLost.getPosition().y - 12));
			
			// The minus sign sits left of the lose label by half its own width, at the box height.
			m_spMinus.setPosition(CGPoint.make(m_spLost.getPosition().x - ((chiperLost*numWidth)/2) - m_spMinus.getContentSize().width/2, m_spLost.getPosition().y));
		}
	}

}
