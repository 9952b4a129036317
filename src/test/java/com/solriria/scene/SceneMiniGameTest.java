/*
 * Tests the mini games reached from the slot game: the betting screen SceneMiniGame1, the hand
 * game SceneMiniGame2 and the card game SceneMiniGame3. Each test starts the app, enters the slot
 * game and presses its callBackMenu8 into the betting screen. The hand game is both played through
 * its buttons and driven by setting its step and types and calling runGame directly.
 */
package com.solriria.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solriria.GameTest;
import com.solriria.logic.MyGameManager;
import com.solriria.logic.UserOptions;

import org.junit.Before;
import org.junit.Test;

public class SceneMiniGameTest extends GameTest {

	@Before
	public void startAtMiniGame1() {
		start();
		press("callBackMenu1");
		press("callBackMenu8");
	}

	@Test
	public void betOpensRockScissorsPaperWhenCoinsAllow() {
		press("callBackMenu2");
		assertEquals("SceneMiniGame2", scene());
		// Entering the hand game sets the mini bet to 50.
		assertEquals(50, UserOptions.getInstance().GetDoodleMiniBet(), 0);

		// Running the setup again restarts at the betting screen, so its exit to the slot game can
		// be checked.
		startAtMiniGame1();
		press("callBackMenu6");
		assertEquals("SceneGamePlay+SceneGameUI", scene());
	}

	@Test
	public void betWithTooFewCoinsShowsNoCoinPopupThatLeadsToShop() {
		// With 400 coins the bet behind callBackMenu5 opens the no-coin popup, its buy button
		// above the popup back.
		UserOptions.getInstance().SetPoint(400);
		press("callBackMenu5");
		SceneMiniGame1 game = layer(SceneMiniGame1.class);
		assertNotNull(game.m_spNoCoinGirlBack);
		assertTrue(game.menuNoCoinGirlBuy.getVisible());
		assertTrue(game.menuNoCoinGirlBuy.getParent().getZOrder() > game.m_spNoCoinGirlBack.getZOrder());
		press("callBackNoCoinBuy");
		assertEquals("SceneShop", scene());
	}

	SceneMiniGame2 enterMiniGame2() {
		press("callBackMenu1");
		return layer(SceneMiniGame2.class);
	}

	void untilHandsAnswer(SceneMiniGame2 game) {
		// Waits up to 10 s of looper time for the hands to take a choice.
		for (int t = 0; t < 100 && !game.m_bCanFight; t++)
			idle(100);
		assertTrue(game.m_bCanFight);
	}

	@Test
	public void chosenHandMeetsOpponentAndResultPopupLeads() {
		SceneMiniGame2 game = enterMiniGame2();
		press(game.menuFightItem[0]);
		assertEquals(SceneMiniGame2.eNumMiniGameStep_Step1, game.m_step);
		while (true) {
			untilHandsAnswer(game);
			press(game.menuFightItem[0]);
			assertEquals(0, game.m_userType);
			// Waits until the result popup shows or the hands are ready again after a draw.
			for (int t = 0; t < 100 && !game.menuYes.getVisible() && !game.m_bCanFight; t++)
				idle(100);
			if (game.menuYes.getVisible())
				break;
			assertEquals(1, game.m_enermyType);	// rock met rock: a draw plays the hands again
		}
		boolean win = game.m_bWin;
		// A loss has already taken 10, leaving 240; a win keeps 250, and leaving with no adds 20
		// to make 270.
		assertEquals(win ? 250 : 240, savedPoint());
		press(game.menuNo);
		assertEquals("SceneGamePlay+SceneGameUI", scene());
		assertEquals(win ? 270 : 240, savedPoint());
		if (win)
			assertNotNull(field(layer(SceneGamePlay.class).getGameManager(), MyGameManager.class, "m_labelScoreEvent"));
	}

	@Test
	public void rockScissorsPaperRule() {
		SceneMiniGame2 game = enterMiniGame2();
		// user 0 rock, 1 scissors, 2 paper; opponent 0 paper, 1 rock, 2 scissors
		int[][] outcome = { { -1, 0, 1 }, { 1, -1, 0 }, { 0, 1, -1 } };	// [user][opponent]: 1 win, -1 lose, 0 draw
		for (int user = 0; user < 3; user++) {
			for (int enemy = 0; enemy < 3; enemy++) {
				game.m_userType = user;
				game.m_enermyType = enemy;
				// Step 11 with its animation ended makes runGame(0) settle the round at once: a
				// draw moves to step 14, a win or loss to step 12.
				game.m_step = SceneMiniGame2.eNumMiniGameStep_Step11;
				game.m_aniStep.setEnd();
				game.runGame(0);
				int expected = outcome[user][enemy];
				assertEquals(expected == 0 ? SceneMiniGame2.eNumMiniGameStep_Step14 : SceneMiniGame2.eNumMiniGameStep_Step12, game.m_step);
				assertEquals(expected == 1, game.m_bWin);
			}
		}
	}

	@Test
	public void resultChoicesAfterWinAndLoss() {
		SceneMiniGame2 game = enterMiniGame2();
		game.m_bWin = true;
		game.showResultPopup(0, true);
		press(game.menuYes);
		// Yes after a win plays again with the bet at 20, back at step 1 with the popup gone.
		assertEquals(20, UserOptions.getInstance().GetDoodleMiniBet(), 0);
		assertEquals(SceneMiniGame2.eNumMiniGameStep_Step1, game.m_step);
		assertNull(game.m_spPopupBack);

		UserOptions.getInstance().SetPoint(5);
		game.m_bWin = false;
		// A loss with 5 coins leaves 0 saved, and yes then goes back to the betting screen.
		game.setStartShowResult(1);
		assertEquals(0, savedPoint());
		game.showResultPopup(1, true);
		press(game.menuYes);
		assertEquals("SceneMiniGame1", scene());
	}

	@Test
	public void cardsTurnFiveTimesThenPayTheTotal() {
		press("callBackMenu6");
		MyGameManager manager = layer(SceneGamePlay.class).getGameManager();
		int[] reels = (int[]) field(manager, MyGameManager.class, "m_typeSymbol");
		// Three 21s in cells 10..12 open the card game when the result is checked.
		reels[10] = reels[11] = reels[12] = 21;
		manager.setCheckResult();
		idle(2000);
		SceneMiniGame3 game = layer(SceneMiniGame3.class);
		long coins = savedPoint();
		// Cards sit 46 apart from x 37 on y 281; the first tap leaves card 0 showing.
		tap(37, 281);
		assertNotNull(game.m_spCard[0]);
		idle(3200);
		for (int i = 0; i < 5; i++) {
			// After 3.2 s each tap along the row clears that card's sprite.
			tap(37 + i * 46, 281);
			assertNull(game.m_spCard[i]);
		}
		// A tap on the row at y 220 fills card 10 and pays m_getCoin, from 0 to 5000, saved and
		// shown on the score label.
		tap(37, 220);
		assertNotNull(game.m_spCard[10]);
		assertTrue(game.m_getCoin >= 0 && game.m_getCoin <= 5000);
		assertEquals(coins + game.m_getCoin, savedPoint());
		assertEquals("" + game.m_getCoin, game.m_labelScore.getString());
		// 2.6 s later the game returns to the slot scene.
		idle(2600);
		assertEquals("SceneGamePlay+SceneGameUI", scene());
	}
}
