// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
	protected Object targetCallback;
	protected String selector;

	protected CCMenuItem(Object target, String selector) {
		this.targetCallback = target;
		this.selector = selector;
	}

	// calls the target's public selector(Object sender)
	public void activate() {
		invoke(targetCallback, selector, new Class<?>[] { Object.class }, this);
	}
}
