/*
 * Game-play layer that fills the screen with one solid color, scales itself from the design size
 * to the real window, and then creates, initializes and drives a MyGameManager. A 1/60-second
 * schedule calls run on each tick, and run hands the delta time to the manager. Every menu or
 * popup callback passes its sender unchanged to the manager method of the same name, so the game's
 * state and rules live in the manager and not in this layer.
 */
package com.solriria.scene;

import com.solriria.logic.MyGameManager;
import com.solriria.logic.UserOptions;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class SceneGamePlay extends CCColorLayer
{
	MyGameManager	m_manager;
	
	public SceneGamePlay(ccColor4B color)
	{
		super(color);
		m_manager = new MyGameManager();
		
		CGSize s = CCDirector.sharedDirector().winSize();
		CGSize s2 = UserOptions.getInstance().getWinSize();
		// Ratio of the real window to the design size: with a 960x640 window and a 480x320 design
		// size, sx and sy are both 2.
		float sx = s.width/s2.width;
		float sy = s.height/s2.height;
		
		setScaleX(sx);
		setScaleY(sy);
		// Scaling happens about the layer's center, which would push the design origin away from
		// the window corner, and this offset cancels that shift: sx of 2 on a 960-wide window
		// gives x = 480, so design x 0 still lands at window x 0.
		setPosition(CGPoint.make((s.width/2.0f) * (sx-1),(s.height/2.0f) * (sy-1)));
		
		
		// Runs only after the scale and position are set, and receives this layer, so anything the
		// manager adds here is drawn at the scaled size.
		m_manager.initGame(this);
		
		// The scheduler finds the method by the string "run", so renaming run stops the game loop;
		// the interval asks for about 60 ticks per second.
		this.schedule("run",1.0f/60.0f);
	}
	
	/**
	 * Swaps the manager that run and every callback use; the new manager does not pass through
	 * initGame here.
	 */
	public void setGameManager(MyGameManager manager) 
	{
		m_manager = manager; 
	}
	public MyGameManager getGameManager() 
	{
		return m_manager; 
	}
	
	/////////////////// 여기에 각각의 콜백들을 만들것이다. (추가될때마다)

	public void callBackMenu1(Object pSender)
	{
		// Each callback below only forwards its sender to the manager and adds no checks of its
		// own.
		m_manager.callBackMenu1(pSender);
	}
	public void menuCallbackEnable(Object pSender)
	{
		m_manager.menuCallbackEnable(pSender);
	}
	public void callBackMenuOneMoreLine(Object pSender)
	{
		m_manager.callBackMenuOneMoreLine(pSender);
	}
	public void callBackMenuBet(Object pSender)
	{
		m_manager.callBackMenuBet(pSender);
	}
	public void callBackMenuSpin(Object pSender)
	{
		m_manager.callBackMenuSpin(pSender);
	}
	public void callBackMenuItemShop(Object pSender)
	{
		m_manager.callBackMenuItemShop(pSender);
	}
	public void callBackMenuMaxLine(Object pSender)
	{
		m_manager.callBackMenuMaxLine(pSender);
	}
	public void callBackMenuMaxBet(Object pSender)
	{
		m_manager.callBackMenuMaxBet(pSender);
	}
	public void callBackMenu8(Object pSender)
	{
		m_manager.callBackMenu8(pSender);
	}
	public void callBackMenuExit(Object pSender)
	{
		m_manager.callBackMenuExit(pSender);
	}
	public void callBackMenuBuyCoin(Object pSender)
	{
		m_manager.callBackMenuBuyCoin(pSender);
	}
	public void callBackMenuBuyGoldKey(Object pSender)
	{
		m_manager.callBackMenuBuyGoldKey(pSender);
	}
	public void callBackMenuSoundOn(Object pSender)
	{
		m_manager.callBackMenuSoundOn(pSender);
	}
	public void callBackMenuSoundOff(Object pSender)
	{
		m_manager.callBackMenuSoundOff(pSender);
	}
	public void callBackPopupLeft(Object pSender)
	{
		m_manager.callBackPopupLeft(pSender);
	}
	public void callBackPopupRight(Object pSender)
	{
		m_manager.callBackPopupRight(pSender);
	}
	public void callBackPopupClose(Object pSender)
	{
		m_manager.callBackPopupClose(pSender);
	}
	public void callBackGalleryPre(Object pSender)
	{
		m_manager.callBackGalleryPre(pSender);
	}
	public void callBackGalleryPiece(Object pSender)
	{
		m_manager.callBackGalleryPiece(pSender);
	}
	public void callBackGalleryExit(Object pSender)
	{
		m_manager.callBackGalleryExit(pSender);
	}
	public void callBackGalleryNext(Object pSender)
	{
		m_manager.callBackGalleryNext(pSender);
	}
	public void callBackMenuCollectCoin(Object pSender)
	{
		m_manager.callBackMenuCollectCoin(pSender);
	}
	public void callBackCloseGotoShop(Object pSender)
	{
		m_manager.callBackCloseGotoShop(pSender);
	}
	public void callBackNoCoinBuy(Object pSender)
	{
		m_manager.callBackNoCoinBuy(pSender);
	}

	
	// ===========================================================
	// Schedule Level
	// ===========================================================
	public void run(float fDeltaTime)
	{
		// The delta time goes to the manager exactly as the scheduler gives it.
		m_manager.run(fDeltaTime);
	}
}
