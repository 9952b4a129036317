/*
 * Declares tuning numbers for each enemy kind as float constants, plus small int state codes that
 * count up from zero; the class has only public static final fields and no methods or state.
 */
package com.solriria.engine;

public class EnermyDef 
{
		
	public final static float _DEF_ENERMY_DROPOCTOPUS_MOVESPEED_SLOW_ = 20F;
	public final static float _DEF_ENERMY_DROPOCTOPUS_MOVESPEED_MID_ = 36F;
	public final static float  _DEF_ENERMY_DROPOCTOPUS_MAKETERM_SHORT_ = 6F;	
	public final static float 	_DEF_ENERMY_DROPOCTOPUS_MAKETERM_MID_ = 8F;
	public final static float _DEF_ENERMY_DROPOCTOPUS_ATTACK_AREA_ = 20F;

	public final static float 	_DEF_ENERMY_STARFISH_MOVESPEED_SLOW_ = 52F;
	public final static float 	_DEF_ENERMY_STARFISH_MOVESPEED_FAST_ = 70F;
	public final static float 	_DEF_ENERMY_STARFISH_MAKETERM_SHORT_ = 6F;	 
	public final static float 	_DEF_ENERMY_STARFISH_MAKETERM_ = 10F;	

	/**
	 * Two state codes: Show is 0 and Drop is Show+1, so 1; since each code is built from the one
	 * before, the values stay consecutive.
	 */
	public final static int 	eDropForward_Show = 0;
	public final static int 	eDropForward_Drop = eDropForward_Show+1;

	public final static float 	_DEF_ENERMY_SWIMPOCTOPUS_MOVESPEED_ = 70F;
	public final static float   _DEF_ENERMY_SWIMOCTOPUS_MAKETERM_ = 8F;


	public final static float 	_DEF_ENERMY_WHALE_MOVESPEED_ = 46F;
	public final static float 	_DEF_ENERMY_WHALE_MAKETERM_ = 23F;

	public final static float _DEF_ENERMY_SLIMJUMP_REDUCETIME_RATE_ = 0.5F;
	public final static float _DEF_ENERMY_SLIMJUMP_HEIGHT_ = 4F;

	public final static float 	_DEF_ENERMY_JUMPOCTOPUS_MOVESPEED_ = 50f;
	public final static float 	_DEF_ENERMY_JUMPOCTOPUS_MOVESPEED_MID_ = 60f;
	public final static float 	_DEF_ENERMY_JUMPOCTOPUS_MOVESPEED_HIGH_ = 80f;
	public final static float 	_DEF_ENERMY_JUMPOCTOPUS_JUMPSPEED_ = 180.0f;
	/**
	 * Same size as the jump speed above but opposite in sign (180 against -180), whereas the sea
	 * urchin pair below uses two positive values of 150.
	 */
	public final static float 	_DEF_ENERMY_JUMPOCTOPUS_JUMPADD_ = -180.0f;
	public final static float 	_DEF_ENERMY_JUMPOCTOPUS_MAKETERM_MID_ = 13.0f;
	public final static float 	_DEF_ENERMY_JUMPOCTOPUS_MAKETERM_HIGH_ = 16.0f;
	public final static float 	_DEF_ENERMY_JUMPOCTOPUS_MAKETERM_ = 10.0f;
	public final static float _DEF_ENERMY_JUMPOCTOPUS_JUMP_MID_SPEED_ = 220f;
	public final static float _DEF_ENERMY_JUMPOCTOPUS_JUMP_HIGH_SPEED_ = 260f;


	/**
	 * Move is 0 and Jump is 1, built the same chained way as the other state codes.
	 */
	public final static int 	eMoveAndJump_Move = 0;
	public final static int 	eMoveAndJump_Jump = eMoveAndJump_Move+1;

	public final static float 	_DEF_ENERMY_WATERFIRE_MOVESPEED_ = 200.0f;

	/**
	 * Three consecutive codes, traced: Show is 0, Shake is 0+1 = 1, Fall is 1+1 = 2.
	 */
	public final static int 	eShowAndFall_Show = 0;
	public final static int 	eShowAndFall_Shake = eShowAndFall_Show+1;
	public final static int 	eShowAndFall_Fall = eShowAndFall_Shake+1;


	public final static float 	_DEF_ENERMY_SEAURCHIN_DROP_JUMPSPEED_ = 150.0f;
	public final static float 	_DEF_ENERMY_SEAURCHIN_DROP_JUMPADD_ = 150.0f;

	/**
	 * Grouped apart from the other starfish values above, though it is a plain float like them.
	 */
	public final static float _DEF_ENERMY_STARFISH_ROT_SPEED_ = 200.0f;

	public final static float _DEF_STONE_SMALL_TERM_ = 110f;

}
