// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
// It runs a frame every 1/60 s on the main looper and hands touches to menus and touch-enabled layers.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector INSTANCE = new CCDirector();

	private Activity activity;
	private Handler handler;
	private long lastFrame;
	private CCScene runningScene;
	private CCScene nextScene;
	private CCMenuItem touchedItem;

	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000.0f;
			lastFrame = now;
			handler.postDelayed(this, 1000 / 60);
			drawScene(dt);
		}
	};

	public static CCDirector sharedDirector() {
		return INSTANCE;
	}

	/**
	 * Apart from its context the view is ignored here: frames run from a main-looper Handler,
	 * unlike cocos2d-android, where the GL surface's renderer drives each frame on its own thread.
	 */
	public void attachInView(View view) {
		activity = (Activity) view.getContext();
		runningScene = null;
		nextScene = null;
		if (handler != null)
			handler.removeCallbacks(frame);
		handler = new Handler(Looper.getMainLooper());
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, 1000 / 60);
	}

	public Activity getActivity() {
		return activity;
	}

	public CGSize winSize() {
		// Gives the full display size, unlike cocos2d-android, which reports the size of the
		// attached GL surface.
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		return CGSize.make(dm.widthPixels, dm.heightPixels);
	}

	public CGPoint convertToGL(CGPoint p) {
		return CGPoint.make(p.x, winSize().height - p.y);
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
	}

	// the scene comes in at the start of the next frame
	public void replaceScene(CCScene scene) {
		nextScene = scene;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	private void drawScene(float dt) {
		if (nextScene != null) {
			runningScene = nextScene;
			nextScene = null;
		}
		if (runningScene == null)
			return;
		for (CCNode node : nodes()) {
			if (node.isIn(runningScene))
				node.tick(dt);
		}
	}

	private ArrayList<CCNode> nodes() {
		ArrayList<CCNode> nodes = new ArrayList<CCNode>();
		((CCNode) runningScene).collect(nodes);
		return nodes;
	}

	// a touch that begins and ends on a visible menu item activates it and goes no further;
	// any other goes to every touch-enabled layer
	public boolean onTouchEvent(MotionEvent event) {
		if (runningScene == null)
			return false;
		CGPoint p = convertToGL(CGPoint.make(event.getX(), event.getY()));
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN)
			touchedItem = itemAt(p);
		CCMenuItem item = touchedItem;
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
			touchedItem = null;
		if (item != null) {
			if (action == MotionEvent.ACTION_UP && itemAt(p) == item)
				item.activate();
			return true;
		}
		for (CCNode node : nodes()) {
			if (!(node instanceof CCLayer) || !((CCLayer) node).isTouchEnabled() || !node.isIn(runningScene))
				continue;
			CCLayer layer = (CCLayer) node;
			if (action == MotionEvent.ACTION_DOWN)
				layer.ccTouchesBegan(event);
			else if (action == MotionEvent.ACTION_MOVE)
				layer.ccTouchesMoved(event);
			else if (action == MotionEvent.ACTION_UP)
				layer.ccTouchesEnded(event);
		}
		return true;
	}

	// the topmost item under the point: the last drawn comes first
	private CCMenuItem itemAt(CGPoint p) {
		ArrayList<CCNode> nodes = nodes();
		Collections.reverse(nodes);
		for (CCNode node : nodes) {
			if (!(node instanceof CCMenu) || !shown(node))
				continue;
			CGPoint local = node.convertToNodeSpace(p);
			for (int i = node.getChildren().size() - 1; i >= 0; i--) {
				CCNode child = node.getChildren().get(i);
				if (!(child instanceof CCMenuItem) || !child.getVisible())
					continue;
				CGPoint pos = child.getPosition();
				CGSize size = child.getContentSize();
				if (Math.abs(local.x - pos.x) <= size.width * child.getScaleX() / 2
						&& Math.abs(local.y - pos.y) <= size.height * child.getScaleY() / 2)
					return (CCMenuItem) child;
			}
		}
		return null;
	}

	private static boolean shown(CCNode node) {
		for (CCNode n = node; n != null; n = n.getParent())
			if (!n.getVisible())
				return false;
		return true;
	}
}
