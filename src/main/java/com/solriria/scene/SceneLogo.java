/*
 * Logo splash screen that shows the logo image at the center of the design area and keeps it fully
 * visible while the hide timer runs. It then fades the logo out while the show timer runs, and
 * switches to the menu scene. Both 0.8 timers are advanced only from run, which is scheduled at 60
 * ticks per second.
 */
package com.solriria.scene;

import com.solriria.engine.kAni;
import com.solriria.logic.UserOptions;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class SceneLogo extends CCLayer
{
	CCSprite	m_spBack;
	kAni		m_aniShow;
	kAni		m_aniHide;
	
	public static CCScene scene()
	{
        CCScene scene = CCScene.node();
        
        // 이게 진자 씬이다.
        SceneLogo layer = new SceneLogo();
        
		scene.addChild(layer);
		
        
        return scene;
    }
	
	@SuppressWarnings("static-access")
	public SceneLogo()
	{
		// 화면 비율을 구한다.
		{
			CGSize s = CCDirector.sharedDirector().winSize();
			CGSize s2 = UserOptions.getInstance().getWinSize();
			float sx = s.width/s2.width;
			float sy = s.height/s2.height;

			this.setScaleX(sx);
			this.setScaleY(sy);
			// Same window scaling as the game layers, so the logo is placed in design coordinates.
			this.setPosition(CGPoint.make((s.width/2.0f) * (sx-1),(s.height/2.0f) * (sy-1)));
		}
		
		this.setIsTouchEnabled(true);
		CGSize s = UserOptions.getInstance().getWinSize();
		{
			m_spBack = CCSprite.sprite("Img/SceneLogo/logo.jpg");
			m_spBack.setPosition(CGPoint.ccp(s.width/2.0f,s.height/2.0f));
			addChild(m_spBack);
		}
		// Show, Hide Ani
		m_aniShow = new kAni();
		m_aniHide = new kAni();
		m_aniShow.initAni(false, 0.8f);
		m_aniHide.initAni(false, 0.8f);
		this.schedule("run",1.0f/60);
	}
	
	
	
	// ================ Instance Method ================
	// running
	public void run(float fDeltaTime)
	{
		// The rate is read before this tick's update, so the opacity lags the timer by one tick.
		float rate = m_aniShow.GetCurRate();
		// Until the hide timer ends, the logo keeps the sprite's default full opacity.
		if( m_aniHide.IsEnd() )
		{
			m_aniShow.update(fDeltaTime);
			// Opacity falls as the rate rises: a rate of 0.5 gives 255 - 127.5, which the cast
			// cuts to 127.
			m_spBack.setOpacity((int)(255.0f - (255.0f * rate) ));
			if(m_aniShow.IsEnd())
			{
				// Unscheduled before the scene change, so run is not called again and no second
				// menu scene is created.
				this.unschedule("run");
				CCDirector.sharedDirector().replaceScene(SceneMenu.scene());
			}
		}
		else
		{
			m_aniHide.update(fDeltaTime);
		}
	}
}
