/*
 * Builds the stake-selection screen for a mini game: a cocos2d layer scaled from the fixed game
 * size to the real window. It shows a background chosen by the pro flag, five stake buttons, an
 * exit button and the player's coin count. Each stake button plays a sound and passes its amount
 * to setBet. setBet stores the amount through UserOptions, then opens SceneMiniGame2 or, when
 * coins fall short, shows a no-coin overlay whose buy button leads to SceneShop. initUINoCoinGirl
 * creates the overlay's button once, and showNoCoinGirlUI later shows, hides and moves it.
 */
package com.solriria.scene;

import com.solriria.engine.SoundManager;
import com.solriria.engine.kUtil;
import com.solriria.logic.UserOptions;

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

public class SceneMiniGame1 extends CCLayer {

	/**
	 * Backdrop of the no-coin overlay; it is null whenever the overlay is hidden, and
	 * showNoCoinGirlUI replaces it each time it is shown.
	 */
	CCSprite	m_spNoCoinGirlBack;
	/**
	 * Buy button of the no-coin overlay, created in initUINoCoinGirl. It must exist before
	 * showNoCoinGirlUI runs, because that method dereferences it on both branches.
	 */
	CCMenuItem	menuNoCoinGirlBuy;
	
	public SceneMiniGame1() {

		CGSize winSize = CCDirector.sharedDirector().winSize();
		CGSize gameSize = UserOptions.getInstance().getWinSize();
		
		// Ratio of window to game size; children are laid out in game coordinates and this scale
		// stretches them to fill the window.
		float scaleX = winSize.width /  gameSize.width;
		float scaleY = winSize.height / gameSize.height;
		
		setScaleX(scaleX);
		setScaleY(scaleY);
		
		// Shifts the layer by half the window size times (scale - 1) on each axis. For example, an
		// 800-wide window with scaleX 1.5 gives an x offset of 400 * 0.5 = 200.
		setPosition( CGPoint.make(  winSize.width /2 * (scaleX-1), winSize.height /2 *(scaleY-1)) );
		
		this.setIsTouchEnabled(true);
		
		CGSize		s = UserOptions.getInstance().getWinSize();

		CCSprite	bg;
		
		// Both backgrounds go at z 1 at the centre, with the mini-game start art added after and
		// drawn over the shop background.
		if( UserOptions.getInstance().isM_pro() == false ){
			bg = CCSprite.sprite("Img/SceneShop/shop_bg.png");	// 기본배경
		}else{
			bg = CCSprite.sprite("Img/ProUpgrade/shop/pro_shop_bg.png");				// 프로버전
		}
		
		CCSprite	bg1 = CCSprite.sprite("Img/SceneDoodleMiniGame/start/doodle_mini_start_back.png");
		
		bg.setPosition(CGPoint.make(s.width/2, s.height/2));
		bg1.setPosition(CGPoint.make(s.width/2, s.height/2));
		
		addChild(bg, 1);
		addChild(bg1, 1);
	
		// ** 메뉴 설정
		int					cnt = 6;
		
		CCMenuItem []		item = new CCMenuItem[cnt];
		
		// The last argument is a selector name looked up on this layer, so renaming a callBackMenu
		// method breaks its button silently.
		item[0] = CCMenuItemImage.item("Img/SceneDoodleMiniGame/start/10c-0.png", "Img/SceneDoodleMiniGame/start/10c-1.png", this, "callBackMenu1");
		item[1] = CCMenuItemImage.item("Img/SceneDoodleMiniGame/start/50c-0.png", "Img/SceneDoodleMiniGame/start/50c-1.png", this, "callBackMenu2");
		item[2] = CCMenuItemImage.item("Img/SceneDoodleMiniGame/start/100c-0.png", "Img/SceneDoodleMiniGame/start/100c-1.png", this, "callBackMenu3");
		item[3] = CCMenuItemImage.item("Img/SceneDoodleMiniGame/start/250c-0.png", "Img/SceneDoodleMiniGame/start/250c-1.png", this, "callBackMenu4");
		item[4] = CCMenuItemImage.item("Img/SceneDoodleMiniGame/start/500c-0.png", "Img/SceneDoodleMiniGame/start/500c-1.png", this, "callBackMenu5");
		item[5] = CCMenuItemImage.item("Img/SceneGamePlay/exit0.png", "Img/SceneGamePlay/exit1.png", this, "callBackMenu6");
		
		// A CCMenu sits at the window centre by default, so subtracting half the window size turns
		// these into offsets from the bottom-left. For example, item[0] lands 77 across and 155
		// up.
		item[0].setPosition(CGPoint.make(-winSize.width/2 + 77,		-winSize.height/2 + 155));
		item[1].setPosition(CGPoint.make(-winSize.width/2 + 161,	-winSize.height/2 + 118));
		item[2].setPosition(CGPoint.make(-winSize.width/2 + 242,	-winSize.height/2 + 140));
		item[3].setPosition(CGPoint.make(-winSize.width/2 + 322,	-winSize.height/2 + 110));
		item[4].setPosition(CGPoint.make(-winSize.width/2 + 400,	-winSize.height/2 + 128));
		// Exit button placed 65 in from the right edge and 8 below the top of the game area.
		item[5].setPosition(CGPoint.make(-winSize.width/2 + s.width-65,	-winSize.height/2 + s.height -8));
		

		CCMenu		menu = CCMenu.menu(item[0], item[1], item[2], item[3], item[4], item[5]);
		
		addChild(menu, 10);
		
		// ** 메뉴 끝
		
		CCSprite	sp2 = CCSprite.sprite("Img/SceneGamePlay/msg/msg_coin.png");
		m_spSpot	= CCSprite.sprite("Img/SceneGamePlay/label/coinSpot.png");
		
		sp2.setPosition(CGPoint.make(61, s.height -11));
		
		addChild(sp2, 10);
		addChild(m_spSpot, 10);
		
		m_labelCoinMain = CCLabelAtlas.label("12", "Img/SceneGamePlay/label/coin_num.png", 11, 18, '0');
		m_labelCoinSub = CCLabelAtlas.label("12", "Img/SceneGamePlay/label/coin_num.png", 11, 18, '0');
		
		m_labelCoinMain.setPosition(CGPoint.make( 84, s.height -10 -9));
		m_labelCoinSub.setPosition(CGPoint.make( 85, s.height -10 -9));
			
		addChild(m_labelCoinMain, 10);
		addChild(m_labelCoinSub, 10);
		
		// Splits the points into a whole part for the main label and a hundredths part for the sub
		// label. The sub label and the dot sprite are hidden further down.
		long	main = (int) UserOptions.getInstance().GetPoint();
		
		long	sub = (UserOptions.getInstance().GetPoint() -main) *100;
		
		String	strMain = main +"";
		String	strSub = sub +"";
	
		m_labelCoinMain.setString(strMain);
		m_labelCoinSub.setString(strSub);
		
		///////////////
		// 숫자 위치를 잡는다. 
		double coin = UserOptions.getInstance().GetPoint();
		
		// The digit count from GetCiphers, times the 11-pixel glyph width, places the dot after
		// the last main digit. With 3 digits, the dot's x is 84 + 33 + a quarter of its own width.
		int chiper = kUtil.getInstance().GetCiphers( (long) coin);
		float width = 11;
		
		m_spSpot.setPosition( CGPoint.make(m_labelCoinMain.getPosition().x +  chiper*width + m_spSpot.getContentSize().width/4 , m_labelCoinMain.getPosition().y +9));
		m_labelCoinSub.setPosition( CGPoint.make(  m_spSpot.getPosition().x + m_spSpot.getContentSize().width/4 , m_labelCoinMain.getPosition().y));

		// Only the whole-coin label stays visible.
		m_labelCoinSub.setVisible(false);
		m_spSpot.setVisible(false);
	
		///////////////
		// 동전 모자 소녀
		initUINoCoinGirl();
		
		
	}
	
	public static CCScene scene() {

		CCScene scene = CCScene.node();
		SceneMiniGame1 layer = new SceneMiniGame1();
		scene.addChild(layer);
		return scene;
	}
	
	
	/**
	 * Must run after the layer exists and before any call to showNoCoinGirlUI. The button's menu
	 * uses z 21, one above the backdrop's z 20, so it stays clickable over it.
	 */
	public void initUINoCoinGirl()
	{
		// 구입 버튼
		menuNoCoinGirlBuy = CCMenuItemImage.item("Img/noCoinGirl/noCoinGirl_buy_0.png", "Img/noCoinGirl/noCoinGirl_buy_1.png", this, "callBackNoCoinBuy");
		
		CCMenu	menu = CCMenu.menu( menuNoCoinGirlBuy );
		addChild(menu, 21);
		showNoCoinGirlUI( false );
	}
		
	/**
	 * With true, the overlay is rebuilt and the buy button is placed 53 below the backdrop centre,
	 * using the same menu-centre offset as the stake buttons. With false, the overlay is torn
	 * down.
	 */
	public void showNoCoinGirlUI(boolean bOn)
	{
		CGSize		s = UserOptions.getInstance().getWinSize();
		
		if( bOn == true )
		{
			menuNoCoinGirlBuy.setVisible(true);
			// Removing an earlier backdrop first keeps repeated short-coin taps from stacking
			// sprites.
			if( m_spNoCoinGirlBack != null )
				removeChild(m_spNoCoinGirlBack, true);
			
			CGSize		winSize = CCDirector.sharedDirector().winSize();
			m_spNoCoinGirlBack	= CCSprite.sprite("Img/noCoinGirl/noCoinGirlBack.png");
			m_spNoCoinGirlBack.setPosition( CGPoint.make( s.width/2, s.height/2) );
			addChild( m_spNoCoinGirlBack, 20);
			
			// 구입버튼 위치
			menuNoCoinGirlBuy.setPosition( CGPoint.make(-winSize.width/2 + m_spNoCoinGirlBack.getPosition().x, -winSize.height/2 + m_spNoCoinGirlBack.getPosition().y -53) );
		}else{
			
			if( m_spNoCoinGirlBack != null )
			{
				removeChild(m_spNoCoinGirlBack, true);
				m_spNoCoinGirlBack = null;
			}
		
			menuNoCoinGirlBuy.setVisible(false);
			// Besides hiding it, the button is moved off screen so a hidden button can't catch
			// touches.
			menuNoCoinGirlBuy.setPosition( CGPoint.make( -100f, -100f) );
		}
	}
	
	
	
/**
 * Two labels drawn from the same 11x18 digit atlas, plus the dot sprite between them.
 */
CCLabelAtlas	m_labelCoinMain;
CCLabelAtlas	m_labelCoinSub;
CCSprite		m_spSpot;


/**
 * Leaves this screen for SceneShop.
 */
public void callBackNoCoinBuy(Object sender)
{
	SoundManager.getInstance().playSound(SoundManager.sound_click);
	CCDirector.sharedDirector().replaceScene(SceneShop.scene() );
}

/**
 * The five stake callbacks differ only in amount: 10, 50, 100, 250 and 500, matching their button
 * images.
 */
public void callBackMenu1(Object sender)
{
	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
	
	setBet(10);
}

public void callBackMenu2(Object sender)
{
	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
	
	setBet(50);
}

public void callBackMenu3(Object sender)
{
	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
	setBet(100);
}

public void callBackMenu4(Object sender)
{
	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
	setBet(250);
}

public void callBackMenu5(Object sender)
{
	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
	setBet(500);
}

/**
 * Exit returns to SceneGameUI without touching the stored stake.
 */
public void callBackMenu6(Object sender)
{
	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
	
	CCDirector.sharedDirector().replaceScene(SceneGameUI.scene());
}
public void setBet(double bet)
{
	// 돈이 부족하면 코인 부족 안내를 띄우고, 아니면 게임 씬으로 넘어간다.
	
	double money = UserOptions.getInstance().GetPoint();
	
	// The stake is stored before the coin check, so it changes even when the overlay is shown
	// instead.
	UserOptions.getInstance().SetDoodleMiniBet( (int)bet );
	
	// The check is strict: with 50 coins a 50 stake proceeds, but with 40 it shows the overlay.
	if( money < bet)
	{
		showNoCoinGirlUI(true);
		
	}else 
	{	
		CCDirector.sharedDirector().replaceScene(SceneMiniGame2.scene());
	}
}
}
