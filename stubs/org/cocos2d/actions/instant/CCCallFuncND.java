// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

// calls the target's public selector(Object sender, Object data) once
public class CCCallFuncND extends CCAction {
	private final Object targetCallback;
	private final String selector;
	private final Object data;

	protected CCCallFuncND(Object target, String selector, Object data) {
		super(0);
		this.targetCallback = target;
		this.selector = selector;
		this.data = data;
	}

	public static CCCallFuncND action(Object target, String selector, Object data) {
		return new CCCallFuncND(target, selector, data);
	}

	public void update(float t) {
		CCNode.invoke(targetCallback, selector, new Class<?>[] { Object.class, Object.class }, target, data);
	}
}
