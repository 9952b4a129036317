/*
 * Integer codes for the kinds of plain animation, numbered 0 to 8, each a public constant; the
 * class holds no state and declares no methods.
 */
package com.solriria.engine;

public class eTypeOfNormalAni {
	public static final int eTypeOfNorAniScale = 0;
	public static final int eTypeOfNorAniMove = 1;
	public static final int eTypeOfNorAniAlpha = 2;
	public static final int eTypeOfNorAniAlphaShowHide = 3;
	public static final int eTypeOfNorAniMoveAndAlpha = 4;
	public static final int eTypeOfNorAniMoveAndScale = 5;
	public static final int eTypeOfNorAniScaleX = 6;
	public static final int eTypeOfNorAniScaleY = 7;
	public static final int eTypeOfNorAniMoveAndNextAni = 8;
}
