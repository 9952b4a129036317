/*
 * Holds drawing-layer order values, the 480 by 320 window size and a helper that returns a random
 * integer in an inclusive range.
 */
package com.solriria.engine;

public class Global 
{		
	public static final int ZINDEX_BACK_BACK = 0;	
	public static final int ZINDEX_BACK = ZINDEX_BACK_BACK+1;
	public static final int ZINDEX_CHARACTER = ZINDEX_BACK+1;
	public static final int ZINDEX_CHARACTER_2 = ZINDEX_CHARACTER+1;
	public static final int ZINDEX_CHARACTER_3 = ZINDEX_CHARACTER_2+1;
	
	public static final int ZINDEX_UP_OBJ = 9;
	public static final int ZINDEX_UI = ZINDEX_UP_OBJ+1;	
	public static final int ZINDEX_CHARACTER_FOG = 10;
	public static final int ZINDEX_EFFECT = ZINDEX_CHARACTER_FOG+1;
	public static final int ZINDEX_EFFECT_UP = ZINDEX_EFFECT+1;
	
	public static final int ZINDEX_POPUP_BG = 20;
	public static final int ZINDEX_POPUP_UI = ZINDEX_POPUP_BG+1;
	

	public final static int WIN_WIDTH = 480;
	public final static int WIN_HEIGHT = 320;

	
	//상하로 근쥴 끝에 정수없어도됨 4번째에 있을때  4 0 4
	
	public static int RAND_RANGE(int min, int max) 
	{
		// Math.random() stays below 1, so for min 1 and max 6 the product stays under 6, truncates
		// to 0..5 and gives 1..6; the check below caps v at max.
		int v = min + (int) (Math.random() * (max - min + 1));
		if (v > max)
			v = max;
		
		return v;
	}
}
