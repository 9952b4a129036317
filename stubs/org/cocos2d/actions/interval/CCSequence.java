// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

// its actions one after another
public class CCSequence extends CCAction {
	private final CCAction[] actions;
	private int current;

	protected CCSequence(CCAction... actions) {
		super(0);
		this.actions = actions;
		for (CCAction action : actions)
			duration += action.getDuration();
	}

	public static CCSequence actions(CCAction... actions) {
		return new CCSequence(actions);
	}

	public void start(CCNode aTarget) {
		super.start(aTarget);
		current = 0;
		actions[0].start(aTarget);
	}

	public void step(float dt) {
		while (current < actions.length) {
			CCAction action = actions[current];
			float left = action.getDuration() - action.getElapsed();
			action.step(Math.min(dt, Math.max(left, 0)));
			if (!action.isDone())
				return;
			dt = Math.max(dt - left, 0);
			if (++current < actions.length)
				actions[current].start(target);
		}
	}

	public boolean isDone() {
		return current >= actions.length;
	}

	public void update(float t) {
	}
}
