// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

// opacity to 255
public class CCFadeIn extends CCAction {
	protected int toOpacity = 255;
	private int fromOpacity;

	protected CCFadeIn(float t) {
		super(t);
	}

	public static CCFadeIn action(float t) {
		return new CCFadeIn(t);
	}

	public void start(CCNode aTarget) {
		super.start(aTarget);
		// Begins at current opacity; cocos2d at 0.
		fromOpacity = aTarget.getOpacity();
	}

	public void update(float t) {
		target.setOpacity((int) (fromOpacity + (toOpacity - fromOpacity) * t));
	}
}
