package com.solriria.doodleslotchamp;

import static org.junit.Assert.assertEquals;

import com.solriria.GameTest;
import com.solriria.logic.UserOptions;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends GameTest {

	// the logo, then the menu once its two 0.8 s phases are done; prints the scenes it passes through
	@Test
	public void startShowsLogoThenMenu() {
		UserOptions.INSTANCE = null;
		Robolectric.buildActivity(MainActivity.class).setup();
		String seen = scene();
		System.out.println("scene: " + seen);
		for (int ms = 0; ms < 2000; ms += 100) {
			idle(100);
			// A scene is added only when it differs from the last one noted, so the logo, held
			// over many 100 ms steps, appears once.
			if (!seen.endsWith(scene())) {
				seen += " " + scene();
				System.out.println("scene: " + scene());
			}
		}
		assertEquals("SceneLogo SceneMenu", seen);
	}
}
