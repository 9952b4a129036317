/*
 * Tracks elapsed time against a total duration, optionally looping, plus a free boolean flag.
 * Callers set it up with initAni or setTotalTime, advance it with update(dt), and read progress
 * through IsEnd, GetCurRate or GetRemainTime.
 */
package com.solriria.engine;

public class kAni {
	float m_aniFullTime;
	float m_aniCurTime;
	float m_aniOriFullTime;
	boolean m_bAniRepeat;
	boolean m_bStarted;
	boolean m_bFlag;
	
	public void initAni(boolean _aniRepeat, float _fullTime)
	{
		m_bStarted = false;
		m_bAniRepeat = _aniRepeat;
		m_aniFullTime = _fullTime;
		m_aniOriFullTime = _fullTime;
		m_aniCurTime = 0;
		m_bFlag = false;
	}
	public void update(float dt)
	{
		m_aniCurTime += dt;
		// The first update after initAni, setTotalTime or reset discards dt, so elapsed time
		// starts from 0 rather than from the first step.
		if(!m_bStarted)
		{
			m_bStarted = true;
			m_aniCurTime = 0;
		}
		if(m_aniCurTime >= m_aniFullTime)
		{
			// Looping drops the overshoot: total 1.0 at time 1.2 wraps to 0, not 0.2.
			if(m_bAniRepeat)
			{
				m_aniCurTime = 0;
			}
			else {
				m_aniCurTime = m_aniFullTime;
			}
		}
	}
	public void setEnd()
	{
		m_bStarted = true;
		m_bAniRepeat = false;
		m_aniCurTime = m_aniOriFullTime;
	}
	public void setFirstScene()
	{	}
	public void setTotalTime(float time)
	{
		m_bStarted = false;
		m_aniFullTime = time;
		m_aniOriFullTime = time;
		m_aniCurTime = 0;
	}
	public void setCurTime(float time)
	{
		m_bStarted = true;
		m_aniCurTime = time;
	}
	public void setTotal(float total)
	{
		m_aniFullTime = total;
		m_aniOriFullTime = total;
	}
	public boolean IsEnd()
	{
		return  !m_bAniRepeat && m_aniCurTime >= m_aniFullTime;
	}
	public float GetTotalTime()
	{ return m_aniFullTime; }
	public float GetCurTime()
	{ return m_aniCurTime; }
	/**
	 * With a zero total this yields NaN or infinity.
	 */
	public float GetCurRate()
	{ return m_aniCurTime/m_aniFullTime; }
	public float GetRemainTime()
	{ return m_aniFullTime - m_aniCurTime; }
	public void setFlag(boolean flag)
	{ m_bFlag = flag; }
	public boolean GetFlag()
	{ return m_bFlag; }
	public void reset()
	{
		m_bStarted = false;
		m_aniCurTime = 0;
	}
	public void toggleFlag()
	{
		if(m_bFlag)
		{ m_bFlag = false; }
		else { m_bFlag = true; }
	}
}
