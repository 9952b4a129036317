/*
 * Base for the game's Robolectric tests, holding the activity that start builds. idle moves the
 * main looper's clock, and the scene helpers search whatever scene the shared director is running
 * at the moment of the call. press maps a node's position into game coordinates through its
 * parents, and tap sends a down and up touch to the game view. start must run before any helper
 * that reads activity.
 */
package com.solriria;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.solriria.doodleslotchamp.MainActivity;
import com.solriria.logic.UserOptions;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The game as a player meets it: MainActivity started, time as the main looper's clock,
// touches through the game view.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected MainActivity activity;

	// MainActivity started anew (saved options kept), the looper advanced past the logo
	protected void start() {
		// Clearing the shared options object before the build keeps the new activity from reusing
		// the previous run's instance.
		UserOptions.INSTANCE = null;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle(2000);
	}

	protected void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	// the running scene's layers, as "SceneGamePlay+SceneGameUI"
	public static String scene() {
		StringBuilder names = new StringBuilder();
		for (CCNode layer : CCDirector.sharedDirector().getRunningScene().getChildren())
			names.append(names.length() > 0 ? "+" : "").append(layer.getClass().getSimpleName());
		return names.toString();
	}

	protected <T> T layer(Class<T> type) {
		for (CCNode layer : CCDirector.sharedDirector().getRunningScene().getChildren())
			if (type.isInstance(layer))
				return type.cast(layer);
		throw new AssertionError(type.getSimpleName() + " is not running");
	}

	// the running scene's menu item that calls this selector
	protected CCMenuItem item(String selector) {
		ArrayList<CCNode> nodes = new ArrayList<CCNode>();
		nodes.add(CCDirector.sharedDirector().getRunningScene());
		// Breadth-first walk: the list grows while it is read, so each node's children queue
		// behind it, and the first match in that order is returned.
		for (int i = 0; i < nodes.size(); i++) {
			CCNode node = nodes.get(i);
			nodes.addAll(node.getChildren());
			if (node instanceof CCMenuItem && selector.equals(field(node, CCMenuItem.class, "selector")))
				return (CCMenuItem) node;
		}
		throw new AssertionError("no menu item " + selector);
	}

	protected void press(String selector) {
		press(item(selector));
	}

	// a touch onto the item's centre, then a frame
	protected void press(CCNode item) {
		CGPoint p = item.getPosition();
		// Each parent maps the point into its own space: scale it, then add the parent's position.
		// A point (10, 0) under a parent at (100, 50) with scale 2 becomes (120, 50).
		for (CCNode n = item.getParent(); n != null; n = n.getParent())
			p = CGPoint.make(n.getPosition().x + p.x * n.getScaleX(), n.getPosition().y + p.y * n.getScaleY());
		tap(p.x, p.y);
	}

	// a tap at game coordinates (y up), through the game view
	protected void tap(float x, float y) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// View y counts down from the top, so game y is mirrored on the window height; with height
		// 320, game y 281 lands at view y 39.
		float viewY = CCDirector.sharedDirector().winSize().height - y;
		content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, viewY, 0));
		content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, viewY, 0));
		// 20 ms lets the touch handlers and a frame run before the test reads state.
		idle(20);
	}

	protected static boolean shows(CCSprite sprite, String image) {
		// Compares texture identity, relying on the shared cache handing back one texture per
		// image path.
		return sprite != null && sprite.getTexture() == CCTextureCache.sharedTextureCache().addImage(image);
	}

	protected long savedPoint() {
		return activity.loadLong("m_point");
	}

	protected static Object field(Object target, Class<?> type, String name) {
		try {
			Field f = type.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(target);
		} catch (ReflectiveOperationException e) {
			// fail throws, so the null return is never reached.
			fail(e.toString());
			return null;
		}
	}
}
