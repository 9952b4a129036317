package com.solriria.logic;

import com.solriria.engine.Global;
import com.solriria.engine.kAni;

import org.cocos2d.types.CGPoint;

public class objMakeEnermy 
{
	int			m_type;
	CGPoint		m_pos;
	kAni        m_ani;
	float		m_timeMake;
	float		m_timeRand;
	// 추가 속성들
	float       m_timeAction;		// 어따돌리는 시간의 비율 (1이면 블럭 타임이랑 똑같이 돈다. 0.6이면 블럭타임의 60% 시간동안 어따돌림)
	CGPoint		m_direct;			// 방향
	// 각종 스킬 데이터들
	boolean		m_bRot;				// 어따돌리는 회전 시킬것인가
	boolean		m_bJump;			// 어따돌리는 점프를 시킬것인가
	boolean		m_bFireBubble;		// 버블을 쏠것인가
	boolean		m_bhaveSleemJump;	// 슬림 점프를 하는가
	boolean	 	m_bHaveBodyEffect;	// 몸에 이펙트가 있는가
	float		m_speedAdd;			// 회전 스피드 증가율 (1이면 블럭 기본 스피드랑 같음)
	float		m_speedJump;		// 점프스피드 (절대값)
	float		m_speedMove;		// 좌우로(매초마다) 이동하는 스피드
	int			m_typeFire;			// 쏴야할 블럭의 타입
	
	
	public void update(float delta)
	{
		m_ani.update(delta);		
	}
	
	public void initMakeEnermy(int type,float timeMake,CGPoint pos)
	{
		m_type = type;
		// 좌표 Assign
		m_pos = pos;
		// Timer 초기화
		m_ani = new kAni();
		m_ani.initAni(false,timeMake);
		//---------------------------------------
		// 특수기능
		//---------------------------------------
		m_direct = CGPoint.ccp(0,0);			// 방향
		// 각종 스킬 데이터들
		m_bRot = false;				// 어따돌리는 회전 시킬것인가
		m_bJump = false;			// 어따돌리는 점프를 시킬것인가
		m_bFireBubble = false;		// 버블을 쏠것인가
		m_bhaveSleemJump = false;	// 슬림 점프를 하는가
		m_bHaveBodyEffect = false;	// 몸에 이펙트가 있는가
		m_speedAdd = 0;				// 회전 스피드 증가율 (1이면 블럭 기본 스피드랑 같음)
		m_speedJump = 0;			// 점프스피드 (절대값)
		m_speedMove = 0;			// 좌우로(매초마다) 이동하는 스피드
		m_timeAction = 0.6f;		// 어딱돌반경의 비율 (1이면 그냥 1바퀴 도는데 걸리는 시간이랑 같다)
		m_timeRand = 0;
		
		m_timeMake = timeMake;
	}
	
	public void SetDirect(CGPoint direct)		{	m_direct = direct;			}	// 방향
	public void SetRot(boolean bState)			{	m_bRot = bState;			}	// 어따돌리는 회전 시킬것인가
	public void SetJump(boolean bState)		{	m_bJump = bState;			}	// 어따돌리는 점프를 시킬것인가
	public void SetFireBubble(boolean bState)	{	m_bFireBubble = bState;		}	// 버블을 쏠것인가
	public void SetSpeedAdd(float value)		{	m_speedAdd = value;			}	// 회전 스피드 증가율 (1이면 블럭 기본 스피드랑 같음)
	public void SetSpeedJump(float value)		{	m_speedJump = value;		}	// 점프스피드 (절대값)
	public void SetSpeedMove(float value)		{	m_speedMove = value;		}	// 좌우로(매초마다) 이동하는 스피드
	public void SetFireType(int type)			{	m_typeFire = type;			}	// 쏴야할 블럭의 타입
	public void setHaveSlimJump(boolean bState){	m_bhaveSleemJump = bState;	}
	public void setStartNow()					
	{
		m_ani.setEnd();
	}
	public void setResetTimer()
	{
		// 원래 Time에다가 Rand 만큼 값을 더하거나 뺀다.
		if(m_timeRand != 0)
		{
			int min = (int)(m_timeMake - m_timeRand) ;
			int max = (int)(m_timeMake + m_timeRand) ;
			
			m_ani.setTotalTime(Global.RAND_RANGE(min,max));
		}
		m_ani.reset();
	}
	public void setHaveBodyEffect(boolean bState){	m_bHaveBodyEffect = bState;	}
	public void setTimeAction(float time){	m_timeAction = time;	}
	public void setTimeRand(float time)
	{
		m_timeRand = time;
		if(m_timeRand != 0)
		{
			int min = (int)(m_timeMake - m_timeRand) ;
			int max = (int)(m_timeMake + m_timeRand) ;
			
			m_ani.setTotalTime(Global.RAND_RANGE(min,max));
		}
	}
	public void setPos(CGPoint pos)			{	m_pos = pos;				}
	
	
	public int getType()		{	return m_type;	}
	public CGPoint getPos()	{	return m_pos;	}
	
	//---------------------------------------
	// 특수기능
	//---------------------------------------
	public CGPoint GetDirect()			{	return m_direct;		}	// 방향
	public boolean GetRot()			{	return m_bRot;			}	// 어따돌리는 회전 시킬것인가
	public boolean GetJump()			{	return m_bJump;			}	// 어따돌리는 점프를 시킬것인가
	public boolean GetFireBubble()		{	return m_bFireBubble;	}	// 버블을 쏠것인가
	public float GetSpeedAdd()			{	return m_speedAdd;		}	// 회전 스피드 증가율 (1이면 블럭 기본 스피드랑 같음)
	public float GetSpeedJump()		{	return m_speedJump;		}	// 점프스피드 (절대값)
	public float GetSpeedMove()		{	return m_speedMove;		}	// 좌우로(매초마다) 이동하는 스피드
	public int GetFireType()			{	return m_typeFire;		}	// 쏴야할 블럭의 타입
	public float getTimeAction()		{	return m_timeAction;	}
	public boolean getHaveBodyEffect(){	return m_bHaveBodyEffect;}
	public boolean getHaveSleemJump()	{	return m_bhaveSleemJump;}
	
	public kAni getTimer()
	{
		return m_ani;
	}
}
