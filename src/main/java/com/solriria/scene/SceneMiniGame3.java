/*
 * Runs a pick-five card mini game on a 50-card grid, in a layer scaled from game size to window
 * size like the other scenes. m_state gates input: 0 while the intro message animates, 1 once
 * EffectHandlerStart accepts touches, 3 after setStartShowResult, and 4 as EffectHandlerResult
 * leaves. Each accepted touch flips the card under the finger, adds a random bonus to m_getCoin
 * and counts down m_bonusCnt. When the count reaches zero, the winnings are added to the saved
 * points, shown with an animation, and the scene then returns to SceneGameUI.
 */
package com.solriria.scene;

import android.view.MotionEvent;

import com.solriria.engine.Global;
import com.solriria.engine.SoundManager;
import com.solriria.engine.kUtil;
import com.solriria.logic.UserOptions;

import org.cocos2d.actions.instant.CCCallFuncND;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class SceneMiniGame3 extends CCLayer {
	
	/**
	 * Sets the size of m_spCard and the grid loop. With 10 columns per row, 50 cards make 5 rows.
	 */
	public final static int _DEF_CARD_SIZE_				= 50;
	
	public final static int eNumMiniGameStep_Step1		= 0;
	public final static int eNumMiniGameStep_Step2		= 1;
	public final static int eNumMiniGameStep_Step3		= 2;
	public final static int eNumMiniGameStep_Step4		= 3;
	public final static int eNumMiniGameStep_Step5		= 4;
	public final static int eNumMiniGameStep_Step6		= 5;
	public final static int eNumMiniGameStep_Step7		= 6;
	public final static int eNumMiniGameStep_Step8		= 7;
	public final static int eNumMiniGameStep_Step9		= 8;
	public final static int eNumMiniGameStep_Step10		= 9;
	public final static int eNumMiniGameStep_Step11		= 10;
	public final static int eNumMiniGameStep_Step12		= 11;
	public final static int eNumMiniGameStep_Step13		= 12;
	public final static int eNumMiniGameStep_Step14		= 13;
	public final static int eNumMiniGameStep_Step15		= 14;
	public final static int eNumMiniGameStep_Step16		= 15;
	
	/**
	 * One past the last step constant, i.e. 16; the animation list below ends the same way at 17.
	 */
	public final static int eNumMiniGameStep_Max		= eNumMiniGameStep_Step16 +1;
	
	
	
	public final static int eNumMiniGameAni_a0			= 0;
	public final static int eNumMiniGameAni_a1_a7		= 1;
	public final static int eNumMiniGameAni_a8			= 2;
	public final static int eNumMiniGameAni_a9_a14		= 3;
	public final static int eNumMiniGameAni_a15			= 4;
	
	public final static int eNumMiniGameAni_b0_b7		= 5;

	public final static int eNumMiniGameAni_c0_c2		= 6;
	public final static int eNumMiniGameAni_c3			= 7;
	
	public final static int eNumMiniGameAni_p0_p2		= 8;
	public final static int eNumMiniGameAni_p3			= 9;
	
	public final static int eNumMiniGameAni_r0_r2		= 10;
	public final static int eNumMiniGameAni_r3			= 11;
	
	public final static int eNumMiniGameAni_s0_s2		= 12;
	public final static int eNumMiniGameAni_s3			= 13;
	
	public final static int eNumMiniGameAni_win			= 14;
	public final static int eNumMiniGameAni_lost		= 15;
	
	public final static int eNumMiniGameAni_c3_c0_c2		= 16;
	public final static int eNumMiniGameAni_Max			= eNumMiniGameAni_c3_c0_c2 +1;
	
	/**
	 * Touches are accepted only in state 1, so states 0, 3 and 4 block picks.
	 */
	int						m_state;			// 상태   0: 처음		1: 클릭 가능		3: 결과 출력				4: 결과 애니 끝
	CCSprite				[]m_spCard = new CCSprite[_DEF_CARD_SIZE_];
	CCLabelAtlas			m_labelScore;
	CGPoint					m_startPos;
	long					m_getCoin;
	/**
	 * Picks remaining; m_getCoin starts at 0 and collects the bonus total.
	 */
	int						m_bonusCnt;
	
	
	
	public SceneMiniGame3() {

		CGSize winSize = CCDirector.sharedDirector().winSize();
		CGSize gameSize = UserOptions.getInstance().getWinSize();
		
		float scaleX = winSize.width /  gameSize.width;
		float scaleY = winSize.height / gameSize.height;
		
		setScaleX(scaleX);
		setScaleY(scaleY);
		
		setPosition( CGPoint.make(  winSize.width /2 * (scaleX-1), winSize.height /2 *(scaleY-1)) );
		
		this.setIsTouchEnabled(true);
		
		CGSize		s = UserOptions.getInstance().getWinSize();

		m_state = 0;
		// The player gets five picks per game.
		m_bonusCnt = 5;
		////////////////
		// 배경
		CCSprite	bg = CCSprite.sprite("Img/SceneMiniGame3/mini3_bg.png");
		bg.setPosition(CGPoint.make(s.width/2, s.height/2));
		addChild(bg, 1);
		
		
		////////////////
		// 카드 50장 깔기  5, 10 으로 바둑판 식으로 깔기
		float		startX = 37;
		// Card centres run 46 apart in x and 61 apart in y from the top-left card.
		float		startY = s.height -39;
		float		termX = 46;
		float		termY = 61;
		
		for(int i=0;i<_DEF_CARD_SIZE_;i++){
			m_spCard[i] = CCSprite.sprite("Img/SceneMiniGame3/mini3_card0.png");
			// Index i maps to column i%10 and row i/10. For example, card 23 sits at x 37 + 3*46 =
			// 175 and y s.height - 39 - 2*61.
			m_spCard[i].setPosition(CGPoint.make( startX + (i%10)*termX, startY - (i/10)*termY));
			addChild(m_spCard[i], 1);
		}
		 
		////////////////
		// 스타트 애니
		setStartNewBonus();
	
	}
	public static CCScene scene() {

		CCScene scene = CCScene.node();
		SceneMiniGame3 layer = new SceneMiniGame3();
		scene.addChild(layer);
		return scene;
	}
	
	
	public void EffectHandlerStart(Object sender, Object data)
	{
		// The intro message is removed before touches are enabled, so it never covers the cards
		// during play.
		removeChild((CCSprite)data, true);
		
		m_state = 1;
	}
	
	/**
	 * The intro message starts fully transparent. It waits 0.5 s, fades in over 0.8 s, holds 1.2 s
	 * and fades out over 0.6 s, so picks open after 3.1 s.
	 */
	public void setStartNewBonus()
	{		
		CGSize		s				= UserOptions.getInstance().getWinSize();
		
		CCSprite	sp				= CCSprite.sprite("Img/SceneMiniGame3/mini3_meg0.png");
		sp.setPosition(				CGPoint.make(s.width/2, s.height/2));
		addChild(sp, 11);
		sp.setOpacity(0);
		
		CCCallFuncND	callback	= CCCallFuncND.action(this, "EffectHandlerStart", sp);
		
		CCDelayTime		a0			= CCDelayTime.action(0.5f);
		CCFadeIn		a1			= CCFadeIn.action(0.8f);
		CCDelayTime		a2			= CCDelayTime.action(1.2f);
		CCFadeOut		a3			= CCFadeOut.action(0.6f);
		
		CCSequence		a4			= CCSequence.actions(a0, a1, a2, a3, callback);
		
		sp.runAction( a4 );
	}
	
	
	/**
	 * Saves first, then animates: the winnings are added to the points and exported before any
	 * result art appears.
	 */
	public void setStartShowResult()
	{
		CGSize		s = UserOptions.getInstance().getWinSize();
		
		m_state = 3;
		
		// 포인트를 설정하고, 적용한다.
		long score = UserOptions.getInstance().GetPoint();
		
		UserOptions.getInstance().SetPoint(m_getCoin +score);
		
		UserOptions.getInstance().export();
		
		// 라벨에 표시할 문자열과 스프라이트 위치를 구해둔다.
		
		long		getScore = m_getCoin;
		
		String		str = getScore +"";
		
		int		chiper = kUtil.getInstance().GetCiphers(getScore);
		
		// 스프라이트와 라벨의 위치를 설정한다.
		
		CCSprite	sp		= CCSprite.sprite("Img/SceneMiniGameResult/minigame_result_0.png");
		sp.setPosition(		CGPoint.make(s.width/2, s.height/2));
		addChild(sp, 11);
		

		int			width = 30;
		int			height = 47;
		m_labelScore = CCLabelAtlas.label(str, "Img/SceneMiniGameResult/minigame_result_num_6094.png", width, height , '0');
		// Centres the number by shifting left half its width. Three digits at 30 pixels each start
		// 45 left of centre.
		m_labelScore.setPosition(CGPoint.make( s.width/2 - chiper*width/2, s.height/2 - 23));
		
		addChild(m_labelScore, 11);		
		
		
		// The result art pops from 0.36 to 1.05 in 0.21 s and settles to 1.0 over 1.4 s.
		sp.setScale(0.36f);
		m_labelScore.setOpacity(0);
		
		// The label's fade-in of 1.0 s plus a 1.5 s hold sets the 2.5 s until EffectHandlerResult
		// leaves the scene.
		CCCallFuncND	callback = CCCallFuncND.action(this, "EffectHandlerResult", sp);
		CCFadeIn		a1 = CCFadeIn.action(1.0f);
		CCDelayTime		a2 = CCDelayTime.action(1.5f);
		CCSequence		a3 = CCSequence.actions(a1, a2 ,callback);
		
		CCScaleTo		a4 = CCScaleTo.action(0.21f, 1.05f);
		CCScaleTo		b1 = CCScaleTo.action(1.4f,  1.0f);
		
		CCSequence		b3 = CCSequence.actions(a4, b1);
		sp.runAction(b3);		
		m_labelScore.runAction(a3);
		
		////////////////
		// 효과음
    	SoundManager.getInstance().playSound(SoundManager.sound_minigame_result);
	}
	
	/**
	 * Runs once at the end of the label's action; the sprite passed as data is not used.
	 */
	public void EffectHandlerResult(Object sender, Object data)
	{
		m_state = 4;
	
		CCDirector.sharedDirector().replaceScene(SceneGameUI.scene() );
	}
	

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		
		
		// Returning false when inactive lets touches pass through during the intro and after the
		// last pick.
		if(m_bonusCnt <=0 || m_state != 1 )		return false;
		
		
		
		CGPoint		convertedPoint = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY())) ;
		
		CGSize		winSize = CCDirector.sharedDirector().winSize();
		CGSize		gameSize = UserOptions.getInstance().getWinSize();
		
		// Inverse of the layer scale maps window points back to game coordinates. With a 480-wide
		// game on a 960-wide window, a touch at x 600 becomes 300.
		float		scaleX =  gameSize.width / winSize.width;
		float		scaleY =  gameSize.height / winSize.height;
		
		convertedPoint.x *= scaleX;
		convertedPoint.y *= scaleY;
		
		m_startPos = convertedPoint;
		
		for(int i=0;i<_DEF_CARD_SIZE_;i++)
		{
			// Flipped cards are nulled, so the same card can't be picked twice.
			if( m_spCard[i] != null && kUtil.getInstance().IsClickedSprite(m_spCard[i], convertedPoint) )
			{
				////////////////
				// 카드를 제거하고 뒷면을 보인다.
				CGPoint		pos = m_spCard[i].getPosition();
				
				removeChild(m_spCard[i], true);
				// The face-up art goes at z 1, with the bonus icon at z 2 on top.
				m_spCard[i] = null;
				
				CCSprite	spCardBack = CCSprite.sprite("Img/SceneMiniGame3/mini3_card1.png");
				spCardBack.setPosition(pos);
				addChild(spCardBack, 1);
				
				////////////////
				// 보너스 종류 		0   0코인
				//					1   1코인
				//					2   5코인
				//					3   25코인
				//					4   50코인
				//					5   100코인
				//					6   250코인
				//					7   500코인
				//					8   1000코인
				int					bonusType = Global.RAND_RANGE(0, 8);
				
				// Maps bonusType to coins as listed above; type 0 adds nothing.
				if(bonusType == 0)		m_getCoin += 0;
				else if(bonusType == 1)	m_getCoin += 1;
				else if(bonusType == 2)	m_getCoin += 5;
				else if(bonusType == 3)	m_getCoin += 25;
				else if(bonusType == 4)	m_getCoin += 50;
				else if(bonusType == 5)	m_getCoin += 100;
				else if(bonusType == 6)	m_getCoin += 250;
				else if(bonusType == 7)	m_getCoin += 500;
				else if(bonusType == 8)	m_getCoin += 1000;
				
				
				// The icon file name uses the bonus type number.
				CCSprite	spBonus = CCSprite.sprite("Img/SceneMiniGame3/mini3_" + bonusType + ".png");
				spBonus.setPosition(pos);
				addChild(spBonus, 2);
				
				m_bonusCnt--;
				
				// The fifth pick moves to state 3, which blocks further touches.
				if(m_bonusCnt <= 0)
					setStartShowResult();
				
				SoundManager.getInstance().playSound(SoundManager.sound_minigame_choice);
				
				////////////////
				return true;
			}
		}
		
		
		// Touches that miss every card are still reported as handled.
		return true;
	}
	
	public void EffectHandlerRemoveCup(Object sender, Object data)
	{
		if(m_bonusCnt <=0 )
			setStartShowResult();
	}
	
	
	
}
