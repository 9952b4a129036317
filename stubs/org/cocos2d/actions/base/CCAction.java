// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

// an action on a node over duration seconds; update gets the share done, 0 to 1
public abstract class CCAction {
	protected CCNode target;
	protected float duration;
	protected float elapsed;

	protected CCAction(float duration) {
		this.duration = duration;
	}

	public void start(CCNode aTarget) {
		target = aTarget;
		elapsed = 0;
	}

	public void step(float dt) {
		elapsed += dt;
		update(duration > 0 ? Math.min(1, elapsed / duration) : 1);
	}

	public boolean isDone() {
		return elapsed >= duration;
	}

	public float getDuration() {
		return duration;
	}

	public float getElapsed() {
		return elapsed;
	}

	public abstract void update(float t);
}
