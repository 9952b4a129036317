/*
 * Two int constants, 0 and 1, select up-down or left-right direction.
 */
package com.solriria.engine;

public class eStateProgressDirect {
	public static final int eProgressDirectUpDown = 0;
	public static final int eProgressDirectLeftRight = 1;
}
