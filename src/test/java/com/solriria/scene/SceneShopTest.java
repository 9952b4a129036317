/*
 * Tests the shop reached from the slot game: its three tabs, the coin and key packs, themes and
 * paylines bought with coins, and the way back. Tabs are told apart by the gray covers on the two
 * unlit tabs and by how many cards and buy buttons show. Coin purchases are checked in the saved
 * values, and buy buttons by the image their menu item shows.
 */
package com.solriria.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solriria.GameTest;
import com.solriria.doodleslotchamp.R;
import com.solriria.logic.MyGameManager;
import com.solriria.logic.UserOptions;

import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SceneShopTest extends GameTest {
	SceneShop shop;

	@Before
	public void startAtShop() {
		start();
		press("callBackMenu1");
		press("callBackMenuItemShop");
		shop = layer(SceneShop.class);
	}

	int shownCards() {
		int cnt = 0;
		// A card counts only when set and a child of the shop itself.
		for (int i = 0; i < SceneShop._DEF_SIZE_CARDSHOW_; i++)
			if (shop.m_spCardShow[i] != null && shop.m_spCardShow[i].getParent() == shop)
				cnt++;
		return cnt;
	}

	void assertTab(int lit, int items) {
		for (int i = 0; i < 3; i++)
			assertEquals(i != lit, shop.m_spTabGray[i].getVisible());
		assertEquals(items, shownCards());
		assertEquals(items, shop.menuBuy.getChildren().size());
	}

	boolean buttonShows(int i, String image) {
		return shows(((CCMenuItemImage) shop.m_btnBuy[i]).getNormalImage(), image);
	}

	@Test
	public void tabsShowTheirItemsWithTheChosenTabLit() {
		// The first tab has 7 items, callBackMenu2's tab 9, callBackMenu4's tab 8.
		assertTab(0, 7);
		press("callBackMenu2");
		assertTab(1, 9);
		press("callBackMenu4");
		assertTab(2, 8);
		press("callBackMenu1");
		assertTab(0, 7);
	}

	@Test
	public void coinAndGoldKeyPacksAreRefusedUnpaid() {
		for (int i = 1; i <= 7; i++) {
			ShadowToast.reset();
			// Each pack asks purchase, which answers false unless setPaid(true) was called, so
			// each press shows the failure toast and nothing is added.
			press("callBackMenuBuy" + i);
			assertEquals(activity.getString(R.string.buy_failed), ShadowToast.getTextOfLatestToast());
		}
		assertEquals(250, UserOptions.getInstance().GetPoint());
		assertEquals(0, UserOptions.getInstance().GetGoldKey());
	}

	@Test
	public void themeIsBoughtEquippedAndGivesTheReelsItsSymbols() {
		UserOptions.getInstance().SetPoint(2000);
		press("callBackMenu2");
		press("callBackMenuBuy2");
		// The theme costs 1500: 2000 - 1500 = 500, and buying also equips it.
		assertEquals(500, savedPoint());
		assertEquals(1, activity.loadInt("m_shopShopThemeOpen_1"));
		assertEquals(1, activity.loadInt("m_shopShopThemeEquiped"));
		assertTrue(buttonShows(1, "Img/SceneShop/shop_equipped0.png"));
		assertTrue(buttonShows(0, "Img/SceneShop/shop_equip0.png"));

		// Equipping theme 0 costs nothing, and going back to theme 1 charges nothing again.
		press("callBackMenuBuy1");
		assertEquals(0, UserOptions.getInstance().GetShopShopThemeEquiped());
		assertTrue(buttonShows(0, "Img/SceneShop/shop_equipped0.png"));
		press("callBackMenuBuy2");
		assertEquals(1, activity.loadInt("m_shopShopThemeEquiped"));
		assertEquals(500, savedPoint());
		// equipping again draws from all of the theme's symbols, as buying does
		boolean lastSymbol = false;
		for (int k = 0; k < 10; k++) {
			press("callBackMenuBuy1");
			press("callBackMenuBuy2");
			// Symbol 35 turning up in any of the 20 cells over ten rounds passes.
			for (int i = 0; i < 20; i++)
				lastSymbol |= UserOptions.getInstance().GetSymbolType(i) == 35;
		}
		assertTrue(lastSymbol);

		press("callBackMenu8");
		MyGameManager manager = layer(SceneGamePlay.class).getGameManager();
		CCSprite[] reels = (CCSprite[]) field(manager, MyGameManager.class, "m_spSymbol");
		for (int i = 0; i < 20; i++) {
			int symbol = UserOptions.getInstance().GetSymbolType(i);
			assertTrue(symbol >= 28 && symbol <= 36);
			// The image index is the symbol minus 28: symbol 35 shows symbol_neon_7.png.
			assertTrue(shows(reels[i], "Img/SceneGamePlay/symbol_more/symbol_neon/symbol_neon_" + (symbol - 28) + ".png"));
		}
	}

	@Test
	public void themeWithTooFewCoinsShowsNoCoinMessageThatGoes() {
		press("callBackMenu2");
		int children = shop.getChildren().size();
		// 250 coins buy nothing; one message node is added and gone 1.5 s later.
		press("callBackMenuBuy2");
		assertEquals(250, savedPoint());
		assertEquals(0, UserOptions.getInstance().GetOpenShopShopThemeOpen(1));
		assertEquals(children + 1, shop.getChildren().size());
		idle(1500);
		assertEquals(children, shop.getChildren().size());
	}

	@Test
	public void paylineIsBoughtAndOpensItsSixLines() {
		UserOptions.getInstance().SetPoint(30000);
		press("callBackMenu4");
		press("callBackMenuBuy1");
		// The first payline costs 25000: 30000 - 25000 = 5000, too few for the second, which stays
		// closed.
		assertEquals(5000, savedPoint());
		assertEquals(1, activity.loadInt("m_shopPaylineOpen_0"));
		assertTrue(buttonShows(0, "Img/SceneShop/shop_equipped0.png"));
		int children = shop.getChildren().size();
		press("callBackMenuBuy2");
		assertEquals(0, UserOptions.getInstance().GetOpenShopPaylineOpen(1));
		assertEquals(children + 1, shop.getChildren().size());

		press("callBackMenu8");
		MyGameManager manager = layer(SceneGamePlay.class).getGameManager();
		// 12 lines plus the bought payline's 6 make 18 selectable lines.
		assertEquals(18, manager.getCanSelectLineCnt());
	}

	@Test
	public void exitReturnsToSlotGameShowingCoinsLeft() {
		UserOptions.getInstance().SetPoint(777);
		press("callBackMenu8");
		assertEquals("SceneGamePlay+SceneGameUI", scene());
		MyGameManager manager = layer(SceneGamePlay.class).getGameManager();
		// The slot game reads the point on entry, so its label shows 777.
		assertEquals("777", ((CCLabelAtlas) field(manager, MyGameManager.class, "m_labelCoinMain")).getString());
	}
}
