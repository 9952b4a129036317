/*
 * Drives the slot game through MyGameManager: each test starts the app, presses the menu's start
 * item and keeps the manager of the SceneGamePlay layer. Most tests set the 20 reel cells in
 * m_typeSymbol and the 60 line flags in m_boolLineNum by hand, call setCheckResult, and read the
 * coins, flags and sprites it leaves, with the saved point as the persisted side. Restarts repeat
 * start and enterSlotGame, so only what was saved carries over.
 */
package com.solriria.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solriria.GameTest;
import com.solriria.engine.eStateGame;
import com.solriria.scene.SceneGamePlay;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.Test;

public class MyGameManagerTest extends GameTest {
	MyGameManager manager;

	@Before
	public void startSlotGame() {
		start();
		enterSlotGame();
	}

	void enterSlotGame() {
		press("callBackMenu1");
		// Fetched again on every entry, since a restart builds a new game layer.
		manager = layer(SceneGamePlay.class).getGameManager();
	}

	boolean showsLineCount(int cnt) {
		// Line-count images are numbered from 0, so 12 lines show sp_line_11.png; a null sprite
		// makes shows return false.
		return manager.getChoosedLineCnt() == cnt && shows(manager.m_spDoodleCurLine, "Img/SceneGamePlay/label/linenum/sp_line_" + (cnt - 1) + ".png");
	}

	// the slot game's sprites that show this image
	int showing(String image) {
		int cnt = 0;
		for (CCNode node : layer(SceneGamePlay.class).getChildren())
			if (node instanceof CCSprite && shows((CCSprite) node, image))
				cnt++;
		return cnt;
	}

	@Test
	public void linesOneMoreMaxAndEdgeTapAreSavedAndRestored() {
		// A fresh game starts with 12 lines, and one more line from 12 wraps around to 1.
		assertTrue(showsLineCount(12));
		press("callBackMenuOneMoreLine");
		assertTrue(showsLineCount(1));
		tap(5, manager.m_spLineNum[0].getPosition().y);
		assertEquals(0, manager.getChoosedLineCnt());
		assertFalse(manager.m_boolLineNum[0]);
		assertNull(manager.m_spDoodleCurLine);
		press("callBackMenuOneMoreLine");
		assertTrue(showsLineCount(1));
		press("callBackMenuOneMoreLine");
		assertTrue(showsLineCount(2));
		press("callBackMenuMaxLine");
		assertTrue(showsLineCount(12));
		// After max, the same tap takes 12 down to 11, and the flag is saved at once under its own
		// key.
		tap(5, manager.m_spLineNum[0].getPosition().y);
		assertTrue(showsLineCount(11));
		assertFalse(manager.m_boolLineNum[0]);
		assertFalse(activity.loadBoolean("m_boolLineNum_0"));

		start();
		enterSlotGame();
		assertTrue(showsLineCount(11));
		assertFalse(manager.m_boolLineNum[0]);
	}

	@Test
	public void betStepsToMaximumThenBackAndIsSaved() {
		// Each press raises the bet type by one, from 3 up to 9; the press after 9 wraps to 0, and
		// the coin sprite follows the type's number.
		for (int type = 3; type <= 9; type++) {
			press("callBackMenuBet");
			assertEquals(type, manager.m_typeCanSelectBetMoney);
		}
		press("callBackMenuBet");
		assertEquals(0, manager.m_typeCanSelectBetMoney);
		assertTrue(shows(manager.m_spBatCoin, "Img/SceneGamePlay/coin/coin0.png"));
		// Max bet jumps straight to type 9 and saves it.
		press("callBackMenuMaxBet");
		assertEquals(9, manager.m_typeCanSelectBetMoney);
		assertTrue(shows(manager.m_spBatCoin, "Img/SceneGamePlay/coin/coin9.png"));
		assertEquals(9, activity.loadInt("m_betSelectType"));
	}

	@Test
	public void spinTakesBetTimesLinesTurnsStopsAndSavesResult() {
		press("callBackMenuSpin");
		// The spin takes bet times lines at once: 3 a line on 12 lines leaves 250 - 36 = 214,
		// already saved while the reels turn.
		assertEquals(250 - 3 * 12, manager.m_gameMoney);
		assertEquals(250 - 3 * 12, savedPoint());
		assertTrue(manager.m_bSpining);
		// A second press while spinning takes nothing more.
		press("callBackMenuSpin");
		assertEquals(250 - 3 * 12, manager.m_gameMoney);
		// Waits up to 60 s of looper time for the spin and any free spins it earns.
		for (int t = 0; t < 120 && (manager.m_bSpining || manager.m_freeSpinCnt > 0); t++)
			idle(500);
		assertFalse(manager.m_bSpining);
		assertTrue(manager.m_failCount + manager.m_successCount > 0);
		// 3 s more lets the result's effects end before the saved point is compared with the coins
		// held.
		idle(3000);
		assertEquals(manager.m_gameMoney, savedPoint());
	}

	@Test
	public void spinWithTooFewCoinsShowsNoCoinPopup() {
		start();
		// Coins are set after the restart and before entering, so the game reads 10, too few for
		// one spin.
		UserOptions.getInstance().SetPoint(10);
		enterSlotGame();
		press("callBackMenuSpin");
		assertEquals(eStateGame.eGameNoCoin, manager.m_gameState);
		assertNotNull(manager.m_spNoCoinGirlBack);
		// The buy button's menu sits above the popup back, so touches reach it.
		assertTrue(manager.menuNoCoinGirlBuy.getParent().getZOrder() > manager.m_spNoCoinGirlBack.getZOrder());
		assertFalse(manager.m_bSpining);
		assertEquals(10, manager.m_gameMoney);
		// A tap at (240, 250) closes the popup, and play resumes with no coins taken.
		tap(240, 250);
		assertEquals(eStateGame.eGamePlaying, manager.m_gameState);
		assertNull(manager.m_spNoCoinGirlBack);
		// Spinning again brings the popup back, and its buy button leads to the shop.
		press("callBackMenuSpin");
		press("callBackNoCoinBuy");
		assertEquals("SceneShop", scene());
	}

	@Test
	public void payTablePagesWithinSixAndCloses() {
		start();
		// With theme 2 equipped, the sixth help page is expected as help_p6-2.png.
		UserOptions.getInstance().SetShopShopThemeEquiped(2);
		enterSlotGame();
		// Inside the slot game the same selector name opens the pay table at page 1.
		press("callBackMenu1");
		assertTrue(shows(manager.m_spPopupContent, "Img/SceneGamePlay/help/help_p1.png"));
		// Left on the first page stays at index 0, and six rights stop at 5, so the index keeps to
		// 0..5.
		press("callBackPopupLeft");
		assertEquals(0, manager.m_playTableIndex);
		for (int i = 0; i < 6; i++)
			press("callBackPopupRight");
		assertEquals(5, manager.m_playTableIndex);
		assertTrue(shows(manager.m_spPopupContent, "Img/SceneGamePlay/help/help_p6-2.png"));
		press("callBackPopupLeft");
		assertTrue(shows(manager.m_spPopupContent, "Img/SceneGamePlay/help/help_p5.png"));
		press("callBackPopupClose");
		assertNull(manager.m_spPopupBack);
		assertFalse(manager.m_btnClose.getVisible());
	}

	@Test
	public void freeCoinTimerCountsDownSurvivesRestartThenPays() {
		TimeZone zone = TimeZone.getDefault();
		// the local clock reads 13:00, so that a collect at 11:00 the same day can be saved
		TimeZone.setDefault(new SimpleTimeZone((int) (13 * 3600000L - System.currentTimeMillis() % 86400000L), "13:00"));
		try {
			assertTrue(manager.m_btnCollectSpecialCoin.getVisible());
			press("callBackMenuCollectCoin");
			// The collect pays 150 on top of the 250 start, 400 in all, and starts a three-hour
			// wait.
			assertEquals(400, savedPoint());
			assertFalse(manager.m_btnCollectSpecialCoin.getVisible());
			idle(2000);
			assertTrue(manager.m_remainTime < 3 * 60 * 60 - 1.5f);
			// 2 s into the 3 h wait the labels read 02 and 59, zero-padded.
			assertEquals("02", manager.m_labelSpecialCoinHour.getString());
			assertEquals("59", manager.m_labelSpecialCoinMin.getString());

			// the collect as a game at 11:00 would have saved it
			UserOptions.getInstance().SetHH(11);
			// Exporting saves the collect hour as 11; at 13:00 local, two of the three hours have
			// passed.
			UserOptions.getInstance().export();
			start();
			enterSlotGame();
			// One hour left, within 5 s; the button stays hidden and its selector pays nothing, so
			// coins stay at 400.
			assertEquals(60 * 60, manager.m_remainTime, 5);
			assertFalse(manager.m_btnCollectSpecialCoin.getVisible());
			press("callBackMenuCollectCoin");
			assertEquals(400, savedPoint());
			// 10 s, a bet and a restart later, the wait still counts from the saved hour.
			idle(10000);
			press("callBackMenuBet");
			start();
			enterSlotGame();
			assertEquals(60 * 60, manager.m_remainTime, 5);

			// Forcing the wait to 0 lets the next frame show the button again.
			manager.m_remainTime = 0;
			idle(50);
			assertTrue(manager.m_btnCollectSpecialCoin.getVisible());
			press("callBackMenuCollectCoin");
			// The second collect adds 150: 400 + 150 = 550, and the wait restarts at three hours.
			assertEquals(550, savedPoint());
			assertEquals(3 * 60 * 60, manager.m_remainTime, 1);
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void buttonsThatToggleOrLeave() {
		press("callBackMenuSoundOn");
		assertFalse(activity.loadBoolean("m_sound"));
		assertTrue(manager.menuSound[1].getVisible());
		press("callBackMenuSoundOff");
		assertTrue(activity.loadBoolean("m_sound"));
		assertTrue(manager.menuSound[0].getVisible());

		press("callBackMenuItemShop");
		assertEquals("SceneShop", scene());
		press("callBackMenu8");
		press("callBackMenuBuyCoin");
		assertEquals("SceneShop", scene());
		press("callBackMenu8");
		press("callBackMenu8");
		assertEquals("SceneMiniGame1", scene());
		press("callBackMenu6");
		press("callBackMenuExit");
		assertEquals("SceneMenu", scene());
	}

	// the checked line 0 (cells 10..14) gets these symbols; every other cell a symbol that wins nothing
	void layout(int... line0) {
		for (int i = 0; i < 20; i++)
			manager.m_typeSymbol[i] = i % 5 + 3;
		// Each row of five reads 3, 4, 5, 6, 7, so no two neighbours in a row match; cells 10..14
		// are the third row.
		for (int i = 0; i < 5; i++)
			manager.m_typeSymbol[10 + i] = line0[i];
	}

	void onlyLine0() {
		for (int i = 0; i < 60; i++)
			manager.m_boolLineNum[i] = i == 0;
	}

	@Test
	public void bonusSymbolsSaveReelsAndOpenTheirMiniGame() {
		int[] symbol = { 9, 20, 21 };
		String[] miniGame = { "SceneMiniGame1", "SceneMiniGame2", "SceneMiniGame3" };
		for (int k = 0; k < 3; k++) {
			layout(symbol[k], symbol[k], symbol[k], 0, 1);
			manager.setCheckResult();
			assertTrue(manager.m_bShowResult);
			// 2 s lets the bonus effect end and the scene change; the reels were saved first, so
			// cell 10 holds the bonus symbol.
			idle(2000);
			assertEquals(miniGame[k], scene());
			assertEquals(symbol[k], activity.loadInt("m_symbolType_10"));
			// Restart before the next symbol, since the mini game replaced the slot scene.
			start();
			enterSlotGame();
		}
	}

	@Test
	public void lineWinsPayBetTimesSymbolPointWithWilds() {
		onlyLine0();
		layout(0, 0, 0, 1, 2);
		manager.setCheckResult();
		assertEquals(250 + 3 * 5, manager.m_gameMoney);
		assertEquals(250 + 3 * 5, savedPoint());
		assertTrue(manager.m_bGetCoinedLineNum[0]);
		assertEquals(1, showing("Img/SceneGamePlay/effectEvent/event_win.png"));

		// Two 11s carried on by two 0s pay 10 a unit: 265 + 30 = 295.
		layout(11, 11, 0, 0, 3);
		manager.setCheckResult();
		assertEquals(265 + 3 * 10, manager.m_gameMoney);

		// a third win in a row shows the big win first, the win only after it
		idle(2500);
		layout(0, 0, 0, 1, 2);
		manager.setCheckResult();
		assertEquals(295 + 3 * 5, manager.m_gameMoney);
		assertEquals(0, showing("Img/SceneGamePlay/effectEvent/event_win.png"));

		layout(0, 1, 0, 1, 0);
		manager.setCheckResult();
		assertEquals(310, manager.m_gameMoney);
		assertFalse(manager.m_bGetCoinedLineNum[0]);
	}

	@Test
	public void randomWildsTurnInTheirOwnSlots() {
		onlyLine0();
		// Two 27s sit at cells 10 and 12; their positions are kept to check that the turn does not
		// move them.
		layout(27, 3, 27, 5, 6);
		CGPoint[] slot = { manager.m_spSymbol[10].getPosition(), manager.m_spSymbol[12].getPosition() };
		manager.setCheckResult();
		idle(100);
		// Delta 0: x must not drift at all.
		assertEquals(slot[0].x, manager.m_spSymbol[10].getPosition().x, 0);
		assertEquals(slot[1].x, manager.m_spSymbol[12].getPosition().x, 0);
	}

	@Test
	public void eachLineOfThe8thPaylinePaysFiveOfAKind() {
		// All 20 cells hold symbol 0, so any line through them is five of a kind.
		for (int i = 0; i < 20; i++)
			manager.m_typeSymbol[i] = 0;
		for (int line = 54; line < 60; line++) {
			for (int i = 0; i < 60; i++)
				manager.m_boolLineNum[i] = i == line;
			long before = manager.m_gameMoney;
			manager.setCheckResult();
			assertEquals(before + 3 * 25, manager.m_gameMoney);
			assertTrue(manager.m_bGetCoinedLineNum[line]);
		}
	}

	@Test
	public void fourJackpotSymbolsPayJackpotAndResetIt() {
		onlyLine0();
		// Four 8s then a 3 pay 500000, saved as 250 + 500000; the jackpot is back at 500000 and
		// its increase count at 1.
		layout(8, 8, 8, 8, 3);
		manager.setCheckResult();
		assertEquals(250 + 500000, savedPoint());
		assertEquals(500000, manager.m_jackpotMoney);
		assertEquals(1, UserOptions.getInstance().GetJackpotIncrese());
	}

	@Test
	public void freeSpinsSpinWithoutTakingCoins() {
		onlyLine0();
		layout(10, 10, 10, 3, 4);
		// Checked twice; the count after both is 6.
		manager.setCheckResult();
		manager.setCheckResult();
		assertEquals(6, manager.m_freeSpinCnt);
		assertEquals(1, showing("Img/SceneGamePlay/effectFreeSpin/freespinBack.png"));
		// One frame starts a free spin: the count drops to 5 and coins stay at 250.
		idle(20);
		assertTrue(manager.m_bSpining);
		assertEquals(5, manager.m_freeSpinCnt);
		assertEquals(250, manager.m_gameMoney);
	}

	@Test
	public void goldKeyBonusCoinAndGiftSymbols() {
		onlyLine0();
		layout(12, 12, 12, 3, 4);
		// Three 12s save 3 gold keys.
		manager.setCheckResult();
		assertEquals(3, activity.loadInt("m_goldKey"));

		layout(23, 23, 23, 23, 3);
		// Four 23s add 30 keys: 3 + 30 = 33.
		manager.setCheckResult();
		assertEquals(3 + 30, activity.loadInt("m_goldKey"));

		layout(25, 25, 25, 3, 4);
		// Three 25s add 500 coins: 250 + 500 = 750.
		manager.setCheckResult();
		assertEquals(250 + 500, savedPoint());

		layout(26, 26, 26, 3, 4);
		manager.setCheckResult();
		// Three 26s give either coins above 750 or keys above 33, so either sort of gain passes.
		assertTrue(savedPoint() > 750 || activity.loadInt("m_goldKey") > 33);
	}

	@Test
	public void plusMinusCoinSymbolsOnTheReelsChangeCoins() {
		onlyLine0();
		layout(3, 4, 5, 6, 7);
		manager.m_typeSymbol[0] = 15;
		manager.m_typeSymbol[6] = 17;
		manager.setCheckResult();
		idle(1500);
		assertEquals(250 - 50 + 50, savedPoint());
		// After 1.5 s no coin effect is left counted.
		assertEquals(0, manager.m_addCoinEffectCnt);
		// Without the 17 only the 15's 50 is taken: 250 - 50 = 200.
		manager.m_typeSymbol[6] = 3;
		manager.setCheckResult();
		idle(1500);
		assertEquals(200, savedPoint());
	}
}
