/*
 * Builds the game scene and the input layer that sits above the game-play layer. The static scene
 * method stacks both layers and links them through the one MyGameManager the play layer created,
 * and that link must exist before any touch ends. Touches are converted from screen pixels to
 * design coordinates. The press point is kept, and on release the start and end points go to the
 * manager together; tilt readings go to the manager as well.
 */
package com.solriria.scene;

import android.view.MotionEvent;

import com.solriria.logic.MyGameManager;
import com.solriria.logic.UserOptions;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class SceneGameUI extends CCLayer
{
	MyGameManager		m_manager;
	
	CCLabelAtlas		m_labelScore;
	
	CGPoint				m_startPos;
	
	public final static int		_DEF_GAMEUI_PAD_ = 10;
	
	public static CCScene scene()
	{
        // 이게 진자 씬이다.
		CCScene scene = CCScene.node();
		
		// 아래처럼 해서 레이어를 만든다.
        SceneGamePlay layer1 = new SceneGamePlay(ccColor4B.ccc4(255, 255, 255, 255));
        // Added after the play layer, so this layer is drawn on top of it.
        SceneGameUI layerUI = new SceneGameUI();
        scene.addChild(layer1);
        scene.addChild(layerUI);
		// The link runs both ways: this layer sends input to the manager, and the manager holds
		// this layer so it can reach it.
		layerUI.setGameManager(layer1.getGameManager());
		layer1.getGameManager().setGameUI(layerUI);
        
        return scene;
    }
	
	@SuppressWarnings("static-access")
	public SceneGameUI()
	{
		// 터치 가능하게 처리한다
		this.setIsTouchEnabled(true);
		
		CGSize s = CCDirector.sharedDirector().winSize();
		CGSize s2 = UserOptions.getInstance().getWinSize();
		float sx = s.width/s2.width;
		float sy = s.height/s2.height;
		
		this.setScaleX(sx);
		this.setScaleY(sy);
		// Same scale and offset as the play layer, so both layers map design coordinates onto the
		// window in the same way.
		this.setPosition(CGPoint.make((s.width/2.0f) * (sx-1),(s.height/2.0f) * (sy-1)));
	}
	
	
	public void startTimer()
	{
	}
	
	public MyGameManager getGameManager() {						return m_manager;					}
	public void setGameManager(MyGameManager manager) {			m_manager = manager;				}
	public void refreshMoney(int money)
	{
		String str = "" + money;
		// The label is written only once it exists, so an earlier call does nothing.
		if(m_labelScore!=null)
			m_labelScore.setString(str);

	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) 
	{
		// convertToGL moves the origin to the bottom-left, and the ratio then maps window pixels
		// back to design units: x 960 on a 960-wide window with a 480 design width becomes 480.
		CGPoint touchLocation = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		CGSize s = CCDirector.sharedDirector().winSize();
		CGSize s2 = UserOptions.getInstance().getWinSize();
		float sx = s2.width/s.width;
		float sy = s2.height/s.height;
		touchLocation.x *= sx;
		touchLocation.y *= sy;
		// Kept for ccTouchesEnded; a release that arrives with no earlier press passes null to the
		// manager.
		m_startPos = touchLocation;
		return true;
	}
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event) 
	{
		CGPoint touchLocation = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		CGSize s = CCDirector.sharedDirector().winSize();
		CGSize s2 = UserOptions.getInstance().getWinSize();
		float sx = s2.width/s.width;
		float sy = s2.height/s.height;
		touchLocation.x *= sx;
		touchLocation.y *= sy;
		return true;
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) 
	{
		CGPoint touchLocation = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		CGSize s = CCDirector.sharedDirector().winSize();
		CGSize s2 = UserOptions.getInstance().getWinSize();
		float sx = s2.width/s.width;
		float sy = s2.height/s.height;
		touchLocation.x *= sx;
		touchLocation.y *= sy;
		// Passes the press point and the release point together, so the manager sees the whole
		// gesture at once.
		m_manager.clickScreen(m_startPos,touchLocation);
		return true;
	}
	
	
	@Override
	public void ccAccelerometerChanged(float accelX, float accelY, float accelZ)
	{
		// Passes the device's y reading as x and its negated x reading as y, which turns the axes
		// a quarter turn; z is passed unchanged.
		m_manager.accelerometer(accelY, -accelX, accelZ);
	}
	
	
}
