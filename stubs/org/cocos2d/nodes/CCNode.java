// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	protected CCNode parent;
	protected final ArrayList<CCNode> children = new ArrayList<CCNode>();
	protected CGSize contentSize = CGSize.make(0, 0);
	private CGPoint position = CGPoint.make(0, 0);
	private float scaleX = 1, scaleY = 1;
	private boolean visible = true;
	private int opacity = 255;
	private int zOrder;
	private final ArrayList<CCAction> actions = new ArrayList<CCAction>();
	// selector -> { interval, time since its last call }
	private final LinkedHashMap<String, float[]> timers = new LinkedHashMap<String, float[]>();

	public void setPosition(CGPoint p) {		setPosition(p.x, p.y);		}
	public void setPosition(float x, float y) {	position = CGPoint.make(x, y);	}
	public CGPoint getPosition() {			return CGPoint.make(position.x, position.y);	}
	public void setScale(float s) {			scaleX = scaleY = s;		}
	public float getScale() {				return scaleX;				}
	public void setScaleX(float s) {		scaleX = s;					}
	public float getScaleX() {				return scaleX;				}
	public void setScaleY(float s) {		scaleY = s;					}
	public float getScaleY() {				return scaleY;				}
	public void setRotation(float r) {		}	// nothing is drawn
	public void setVisible(boolean b) {		visible = b;				}
	public boolean getVisible() {			return visible;				}
	public void setOpacity(int o) {			opacity = o;				}
	public int getOpacity() {				return opacity;				}
	public int getZOrder() {				return zOrder;				}
	public CGSize getContentSize() {		return CGSize.make(contentSize.width, contentSize.height);	}
	public CCNode getParent() {				return parent;				}
	public ArrayList<CCNode> getChildren() {	return children;		}

	public void addChild(CCNode child) {
		addChild(child, child.zOrder);
	}

	// children stay in z order, a new one after those of the same z
	public void addChild(CCNode child, int z) {
		child.zOrder = z;
		child.parent = this;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z)
			i--;
		children.add(i, child);
	}

	// a node that is not a child is left alone
	public void removeChild(CCNode child, boolean cleanup) {
		if (children.remove(child)) {
			child.parent = null;
			if (cleanup)
				child.cleanup();
		}
	}

	public void cleanup() {
		actions.clear();
		timers.clear();
		for (CCNode child : children)
			child.cleanup();
	}

	public void runAction(CCAction action) {
		actions.add(action);
		action.start(this);
	}

	// calls the public method selector(float dt) every interval seconds
	public void schedule(String selector, float interval) {
		timers.put(selector, new float[] { interval, 0 });
	}

	public void unschedule(String selector) {
		timers.remove(selector);
	}

	// a point in the parent's space (the window's at the top) into this node's
	public CGPoint convertToNodeSpace(CGPoint p) {
		if (parent != null)
			p = parent.convertToNodeSpace(p);
		// Only position and scale; cocos2d's transform also applies anchor point and rotation.
		return CGPoint.make((p.x - position.x) / scaleX, (p.y - position.y) / scaleY);
	}

	// one frame of this node: its scheduled selectors, then its actions
	void tick(float dt) {
		for (String selector : new ArrayList<String>(timers.keySet())) {
			float[] timer = timers.get(selector);
			if (timer == null)
				continue;
			timer[1] += dt;
			if (timer[1] + 0.001f >= timer[0]) {
				float elapsed = timer[1];
				timer[1] = 0;
				invoke(this, selector, new Class<?>[] { float.class }, elapsed);
			}
		}
		for (CCAction action : new ArrayList<CCAction>(actions)) {
			if (!actions.contains(action))
				continue;
			action.step(dt);
			if (action.isDone())
				actions.remove(action);
		}
	}

	void collect(ArrayList<CCNode> out) {
		out.add(this);
		for (CCNode child : children)
			child.collect(out);
	}

	boolean isIn(CCNode root) {
		for (CCNode n = this; n != null; n = n.parent)
			if (n == root)
				return true;
		return false;
	}

	// calls target's public method by name, as the engine calls selectors
	public static void invoke(Object target, String selector, Class<?>[] types, Object... args) {
		try {
			target.getClass().getMethod(selector, types).invoke(target, args);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("no selector " + selector + " on " + target, e);
		}
	}
}
