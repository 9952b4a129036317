package com.solriria.doodleslotchamp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solriria.logic.UserOptions;

import java.time.Duration;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	static String runningScene() {
		StringBuilder names = new StringBuilder();
		for (CCNode layer : CCDirector.sharedDirector().getRunningScene().getChildren())
			names.append(names.length() > 0 ? "+" : "").append(layer.getClass().getSimpleName());
		return names.toString();
	}

	// the logo, then the menu once its two 0.8 s phases are done; prints the scenes it passes through
	@Test
	public void startShowsLogoThenMenu() {
		UserOptions.INSTANCE = null;
		Robolectric.buildActivity(MainActivity.class).setup();
		String seen = runningScene();
		System.out.println("scene: " + seen);
		for (int ms = 0; ms < 2000; ms += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (!runningScene().equals(seen.substring(seen.lastIndexOf(' ') + 1))) {
				seen += " " + runningScene();
				System.out.println("scene: " + runningScene());
			}
		}
		assertEquals("SceneLogo SceneMenu", seen);
	}
}
