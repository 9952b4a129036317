// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

public class CCDelayTime extends CCAction {
	protected CCDelayTime(float t) {
		super(t);
	}

	public static CCDelayTime action(float t) {
		return new CCDelayTime(t);
	}

	public void update(float t) {
	}
}
