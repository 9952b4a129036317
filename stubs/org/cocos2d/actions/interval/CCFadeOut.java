// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
package org.cocos2d.actions.interval;

// opacity to 0
public class CCFadeOut extends CCFadeIn {
	protected CCFadeOut(float t) {
		super(t);
		toOpacity = 0;
	}

	public static CCFadeOut action(float t) {
		return new CCFadeOut(t);
	}
}
