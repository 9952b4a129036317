/*
 * Drives one sprite through a timed linear tween chosen by an eTypeOfNormalAni code, interpolating
 * from a start value to an end value and applying the result as scale, opacity, or position plus
 * one of those. SetSprite must be called before initAni, and the move types also need
 * SetSpriteMovePos before update. A second tween can be queued with initAniNext and
 * SetSpriteMovePosNext, and update swaps it in once the first tween reaches its full time. IsEnd
 * reports completion after the optional end wait; for the show-hide type it restarts the clock
 * instead, so the sprite blinks repeatedly.
 */
package com.solriria.engine;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class kSpriteObject {
	CCSprite m_pSprite;
	int m_type;
	float m_aniCurTime;
	float m_aniFullTime;
	float m_aniOriFullTime;
	float m_startValue;
	float m_endValue;	
	CGPoint m_spStartPos;
	CGPoint m_spEndPos;
	
	float m_endWaitTime;
	float m_endWaitCur;	
	
	CGPoint m_pos;
	
	boolean m_bHaveNextAni;
	int m_typeNext;
	CGPoint m_posNext;
	float m_aniOriFullTimeNext;
	float m_startValueNext;
	float m_endValueNext;	
	CGPoint m_spStartPosNext;
	CGPoint m_spEndPosNext;	
	
	public void initAni(int type, CGPoint pos, float aniFullTime, float fStartValue, float fEndValue)
	{
		m_type = type;
		m_aniCurTime = 0;
		m_aniFullTime = aniFullTime;
		m_pSprite.setPosition(pos);
		
		m_pos = pos;
		m_startValue = fStartValue;
		m_endValue = fEndValue;
		m_endWaitCur = 0;
		m_endWaitTime = 0;		
		m_bHaveNextAni = false;
	}
	
	public void initAniNext(int type, CGPoint pos, float aniFullTime, float fStartValue, float fEndValue)
	{
		m_typeNext = type;
		m_posNext = pos;
		m_startValueNext = fStartValue;
		m_endValueNext = fEndValue;		
		m_aniOriFullTimeNext = aniFullTime;
		
		m_bHaveNextAni = true;
	}
	
	public void update(float dt)
	{
		m_aniCurTime += dt;
		float curRate = m_aniCurTime / m_aniFullTime;
		if (curRate > 1.0f) curRate = 1.0f;
		// This is linear interpolation on the clamped rate: start 0, end 255, full time 2 and
		// current time 0.5 give rate 0.25 and value 63.75.
		float fCurValue = m_startValue + (m_endValue-m_startValue) *  curRate;		
		
		// Once the end wait has started, further updates only add to the wait time and leave the
		// sprite unchanged.
		if (m_aniCurTime >= m_aniFullTime && m_endWaitCur > 0.0f)
		{
			m_endWaitCur += dt;
			return;
		}		
		else if (m_aniCurTime >= m_aniFullTime)
		{
			m_endWaitCur += dt;
			if (m_bHaveNextAni == true)
			{
				// The update that swaps in the queued tween returns before applying anything, so
				// the new tween starts drawing on the next update; the end wait counter is not
				// reset here.
				m_bHaveNextAni = false;
				
				m_aniCurTime = 0;
				m_type = m_typeNext;
				m_aniFullTime = m_aniOriFullTimeNext;
				m_aniOriFullTime = m_aniOriFullTimeNext;
				m_startValue = m_startValueNext;
				m_endValue = m_endValueNext;
				m_pos = m_posNext;
				m_spStartPos = m_spStartPosNext;
				m_spEndPos = m_spEndPosNext;		
				
				return;
			}
		}
		
		if(m_type == eTypeOfNormalAni.eTypeOfNorAniScale){
			m_pSprite.setScale(fCurValue);			
		}else if(m_type == eTypeOfNormalAni.eTypeOfNorAniScaleX){
			m_pSprite.setScaleX(fCurValue);
		}else if(m_type == eTypeOfNormalAni.eTypeOfNorAniScaleY){
			m_pSprite.setScaleY(fCurValue);
		}else if(m_type == eTypeOfNormalAni.eTypeOfNorAniAlpha){
			m_pSprite.setOpacity( (int)fCurValue );
		}else if(m_type == eTypeOfNormalAni.eTypeOfNorAniAlphaShowHide){
			// The first half of each cycle is fully opaque and the second half transparent.
			if (curRate <= 0.5)				
				m_pSprite.setOpacity(255);
			else
				m_pSprite.setOpacity(0);
		}else if(m_type == eTypeOfNormalAni.eTypeOfNorAniMoveAndAlpha){
			m_pSprite.setOpacity((int)fCurValue);
			float fAddValueWidth = (m_spEndPos.x-m_spStartPos.x) * curRate;
			float fAddValueHeight = (m_spEndPos.y-m_spStartPos.y) * curRate;
			m_pSprite.setPosition(m_spStartPos.x+fAddValueWidth, m_spStartPos.y+fAddValueHeight);
		}else if(m_type == eTypeOfNormalAni.eTypeOfNorAniMoveAndScale){
			m_pSprite.setScale(fCurValue);
			float fAddValueWidth = (m_spEndPos.x-m_spStartPos.x) * curRate;
			float fAddValueHeight = (m_spEndPos.y-m_spStartPos.y) * curRate;
			m_pSprite.setPosition(m_spStartPos.x+fAddValueWidth, m_spStartPos.y+fAddValueHeight);
		}else{
			m_pSprite.setScale(fCurValue);
		}
	}
	
	public boolean IsEnd()
	{
		boolean bEnd = false;
		if (m_aniCurTime >= m_aniFullTime && m_endWaitCur >= m_endWaitTime)
		{
			// Resetting the clock here means the show-hide type never reports an end and restarts
			// whenever IsEnd is polled.
			if (m_type == eTypeOfNormalAni.eTypeOfNorAniAlphaShowHide)
				m_aniCurTime = 0;	
			else
				bEnd = true;
		}
		return bEnd;
	}
	
	public void SetSprite(CCSprite sp)
	{
		m_pSprite = sp;
	}
	
	public void SetSpriteMovePos(CGPoint start, CGPoint end)
	{
		m_spStartPos = start;
		m_spEndPos = end;
	}	
	
	public void SetSpriteMovePosNext(CGPoint start, CGPoint end)
	{
		m_spStartPosNext = start;
		m_spEndPosNext = end;
	}	
	
	public void SetSpritePos(CGPoint pos)
	{
		m_pSprite.setPosition(pos);
		m_pos=pos;
	}
	
	public void SetEndWaitTime(float fTime)
	{
		m_endWaitTime = fTime;
	}		
	
	public CCSprite GetSprite()
	{
		return m_pSprite;
	}
	
	public float GetCurRate()	
	{
		// The rate is returned as a percentage, so 0.5 of 2 seconds gives 25; it can exceed 100
		// because the time keeps growing after the full duration.
		return (m_aniCurTime/m_aniFullTime) * 100.0f;
	}	
	
	public CGPoint GetPos()
	{
		return m_pos;
	}
	
	public void reset()
	{
		m_aniCurTime=0;
	}
	
}
