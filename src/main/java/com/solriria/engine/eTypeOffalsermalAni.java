package com.solriria.engine;

public class eTypeOffalsermalAni {
	public static final int eTypeOffalserAniScale = 0;
	public static final int eTypeOffalserAniMove = 1;
	public static final int eTypeOffalserAniAlpha = 2;
	public static final int eTypeOffalserAniAlphaShowHide = 3;
	public static final int eTypeOffalserAniMoveAndAlpha = 4;
	public static final int eTypeOffalserAniMoveAndScale = 5;
	public static final int eTypeOffalserAniScaleX = 6;
	public static final int eTypeOffalserAniScaleY = 7;
	public static final int eTypeOffalserAniMoveAndNextAni = 8;
	public static final int eTypeOfNorAniMoveAndScale = 9;
}
