/*
 * Thirteen distinct int constants, 0 through 12, label game states such as playing, pause, stage
 * fade and win; as plain ints, nothing restricts a variable to these values.
 */
package com.solriria.engine;

public class eStateGame {
	public static final int eGamePlaying = 0;
	public static final int eGameUpgrade = 1;
	public static final int eGamePause = 2;
	public static final int eGameOver = 3;
	public static final int eGameGameOver = 4;
	public static final int eGameRetryOrNot = 5;
	public static final int eGameLoading = 6;
	public static final int eGameExitPopup = 7;
	public static final int eGameStageClear = 8;
	public static final int eGameStageFadeOut = 9;
	public static final int eGameStageFadeIn = 10;
	public static final int eGameWin = 11;
	public static final int eGameNoCoin = 12;
}
