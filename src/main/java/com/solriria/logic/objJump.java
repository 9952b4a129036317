/*
 * Sprite that bounces up and down from a start point. initObj stores the start position and both
 * speeds and must run before update. Each update moves y by the current vertical speed, then
 * lowers that speed by the stored decrease rate, like gravity.
 */
package com.solriria.logic;

import org.cocos2d.config.ccMacros;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class objJump extends CCSprite
{
	CGPoint m_posStart;
	float m_speedStart,m_speedAdd;
	float m_speedStartOri,m_speedAddOri;
	
	public static CCSprite sprite(String filename) {
		return createFromFile(filename);
	}
	
	static public objJump createFromFile(String filename)	{
		return new objJump(filename);
	}
	
	public objJump(String filename)
	{
		assert filename != null : "Invalid filename for sprite";

		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(
				filename);
		if (texture != null) {
			CGRect rect = CGRect.make(0, 0, 0, 0);
			rect.size = texture.getContentSize();
			
			this.init(texture, rect);
		} else {
			ccMacros.CCLOGERROR("CCSprite", "Unable to load texture from file: "
					+ filename);
		}
	}

	public void update(float delta)
	{
		CGPoint pos=getPosition();
		pos.y+=m_speedStart*delta;
		
		m_speedStart-=m_speedAdd*delta;
		
		// Speeds are restored only while falling and once below the start height. With startSpeed
		// 100 and addSpeed 200, the sprite lands after about one second. Its y is not snapped
		// back, so it can end slightly below the start.
		if(m_speedStart<0)
		{
			if(pos.y<m_posStart.y)
			{
				m_speedStart=m_speedStartOri;
				m_speedAdd=m_speedAddOri;
			}
		}
			
		setPosition( pos );
	}
	
	public void initObj(CGPoint start,float startSpeed,float addSpeed)
	{
		m_posStart=start;
		m_speedStartOri=startSpeed;
		m_speedAddOri=addSpeed;
		m_speedStart=startSpeed;
		m_speedAdd=addSpeed;

		setPosition( m_posStart );
	}
}
