/*
 * A sprite that plays a sprite-sheet animation by moving its texture rect over a grid of equal
 * cells, and can optionally slide in a straight line between two points. initAni sets the timing
 * and the grid, and setStartEndValue adds the move. The caller drives update each frame to pick
 * the cell and the position, and IsEnd tells the caller when to remove the sprite.
 */
package com.solriria.engine;

import org.cocos2d.config.ccMacros;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class kAniObject extends CCSprite
{
	float m_aniFullTime;
	float m_aniCurTime;
	float m_aniOriFullTime;
	float m_movecurTime;
	float m_moveTotalTime;
	boolean m_bAniRepeat;
	boolean m_bStarted;
	int m_aniCropWidth;
	int m_aniCropHeight;
	int m_aniCropWidthCount;
	int m_aniCropCount;
	int m_aniStartX;
	int m_aniStartY;
	boolean m_bMovePos;
	CGPoint m_startValue;
	CGPoint m_endValue;
	
	/**
	 * Hides CCSprite.sprite, so calls through this name build a kAniObject.
	 */
	public static CCSprite sprite(String filename)
	{
		return createFromFile(filename);
	}
	
	public static kAniObject createFromFile(String filename)
	{
		return new kAniObject(filename);
	}
	
	/**
	 * The initial texture rect covers the whole image; if the texture cannot load, an error is
	 * logged and the sprite is left uninitialized.
	 */
	public kAniObject(String filename)
	{
		assert filename != null : "Invalid filename for sprite";
		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(filename);
		
		if(texture != null)
		{
			CGRect rect = CGRect.make(0, 0, 0, 0);
			rect.size = texture.getContentSize();
			init(texture, rect);
		}
		else
		{
			ccMacros.CCLOGERROR("CCSprite", "Unable to load texture from file: " + filename);
		}
	}
	/**
	 * Each cell is cropWidth by cropHeight pixels, with totalWidth cells per row and total cells
	 * played. The current time starts at the full time, and movement stays off until
	 * setStartEndValue.
	 */
	public void initAni(boolean _aniRepeat, CGPoint position, float _fullTime, int cropWidth, int cropHeight, int totalWidth, int total)
	{
		m_bMovePos = false;
		m_bStarted = false;
		m_moveTotalTime = 0;
		m_movecurTime = 0;
		setPosition(position);
		m_bAniRepeat = _aniRepeat;
		m_aniFullTime = _fullTime;
		m_aniOriFullTime = _fullTime;
		m_aniCurTime = _fullTime;
		m_aniCropWidth = cropWidth;
		m_aniCropHeight = cropHeight;
		m_aniCropWidthCount = totalWidth;
		m_aniCropCount = total;
	}
	public void update(float dt)
	{
		m_aniCurTime += dt;
		m_movecurTime += dt;
		// The first update after initAni or reset restarts the clock at 0, dropping that frame's
		// dt.
		if(!m_bStarted)
		{
			m_bStarted = true;
			m_aniCurTime = 0;
		}
		// A finished non-repeating animation returns early and keeps its last cell on screen.
		if(m_aniCurTime >= m_aniFullTime)
		{
			if(m_bAniRepeat)
			{ m_aniCurTime = 0; }
			else { return; }
		}
		if(m_movecurTime > m_moveTotalTime)
		{
				m_movecurTime = m_moveTotalTime;
		}
		// pick the current frame from the sprite sheet grid
		float rate = (m_aniCurTime/m_aniFullTime);
		// For example, with 8 cells at 4 per row and half the full time gone, cal = 4, which gives
		// column 0 and row 1 before the start index shifts them.
		int cal = (int)(m_aniCropCount*rate);
		int aniStartX = cal%m_aniCropWidthCount;
		int aniStartY = cal/m_aniCropWidthCount;
		setTextureRect(CGRect.make((aniStartX+m_aniStartX)*m_aniCropWidth, (aniStartY+m_aniStartY)*m_aniCropHeight, m_aniCropWidth, m_aniCropHeight));
		if(m_bMovePos)
		{
			// Move progress stays between 0 and 1 because m_movecurTime was clamped above.
			float rateMove = (m_movecurTime/m_moveTotalTime);
			float posX = m_startValue.x + (m_endValue.x - m_startValue.x)*rateMove;
			float posY = m_startValue.y + (m_endValue.y - m_startValue.y)*rateMove;
			setPosition(posX, posY);
		}
	}
	/**
	 * Shows the top-left cell and ignores any start index.
	 */
	public void setFirstScene()
	{
		setTextureRect(CGRect.make(0, 0, m_aniCropWidth, m_aniCropHeight));
	}
	public void setMovePos(boolean state)
	{
		m_bMovePos = state;
	}
	public void setStartEndValue(CGPoint startPos, CGPoint endPos, float time)
	{
		m_bMovePos = true;
		m_startValue = startPos;
		m_endValue = endPos;
		m_moveTotalTime = time;
	}
	public void setAniStartIndex(int x, int y)
	{
		m_aniStartX = x;
		m_aniStartY = y;
	}
	
	/**
	 * A moving sprite ends when its move ends, even if its animation repeats; a still one ends
	 * only when a non-repeating animation runs out.
	 */
	public boolean IsEnd()
	{
		return ((m_bMovePos && m_movecurTime >= m_moveTotalTime) || ( !m_bAniRepeat && m_aniCurTime >= m_aniFullTime));
	}
	/**
	 * Restores the full time and sets update to restart, so the animation plays again from its
	 * first cell; the move clock is not reset.
	 */
	public void reset()
	{
		m_bStarted = false;
		m_aniFullTime = m_aniOriFullTime;
		m_aniCurTime = m_aniOriFullTime;
	}
}
