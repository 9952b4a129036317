/*
 * Checks the main menu after a fresh start: the start button, the sound toggle, the pro upgrade
 * popup, gallery paging and key unlocks, and the intents it starts. Presses go through the touch
 * path; gallery and share handlers are called directly with null. Persistence is read both from
 * the activity's saved values and by restarting with start.
 */
package com.solriria.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.vending.billing.AppStoreBilling;
import com.solriria.GameTest;
import com.solriria.logic.MyGameManager;
import com.solriria.logic.UserOptions;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCLabelAtlas;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SceneMenuTest extends GameTest {
	SceneMenu menu;

	@Before
	public void startAtMenu() {
		start();
		menu = layer(SceneMenu.class);
	}

	Intent nextIntent() {
		// Each call pops the next started intent, so a second call with no new start returns null.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startButtonOpensSlotGameWithSavedCoins() {
		press("callBackMenu1");
		assertEquals("SceneGamePlay+SceneGameUI", scene());
		MyGameManager manager = layer(SceneGamePlay.class).getGameManager();
		// The coin label shows the 250 a fresh save starts with.
		assertEquals("250", ((CCLabelAtlas) field(manager, MyGameManager.class, "m_labelCoinMain")).getString());
	}

	@Test
	public void soundChoiceFlipsAndIsKeptOnRestart() {
		// menuSound[0] shows while sound is on; pressing it turns sound off and swaps in
		// menuSound[1].
		press(menu.menuSound[0]);
		assertFalse(UserOptions.getInstance().GetSound());
		assertFalse(menu.menuSound[0].getVisible());
		assertTrue(menu.menuSound[1].getVisible());

		start();
		menu = layer(SceneMenu.class);
		assertFalse(UserOptions.getInstance().GetSound());
		assertTrue(menu.menuSound[1].getVisible());
		press(menu.menuSound[1]);
		assertTrue(UserOptions.getInstance().GetSound());
		assertTrue(menu.menuSound[0].getVisible());
	}

	@Test
	public void facebookLikeGivesCoinsOnce() {
		press("callBackMenuFacebookLike");
		assertEquals(Intent.ACTION_VIEW, nextIntent().getAction());
		// The like pays 1000 once: 250 + 1000 = 1250; a second press starts nothing and pays
		// nothing.
		assertEquals(1250, savedPoint());
		press("callBackMenuFacebookLike");
		assertNull(nextIntent());
		assertEquals(1250, savedPoint());
	}

	@Test
	public void proUpgradeBuyIsRefusedUnpaid() {
		CCMenuItem buy = menu.menuProUpgradeBuy, no = menu.menuProUpgradeNo;
		// purchase answers false unless setPaid(true) was called, so the buy fails: both buttons
		// hide, a failure toast shows, pro stays off and the popup back is gone.
		press(buy);
		assertFalse(buy.getVisible());
		assertFalse(no.getVisible());
		assertFalse(UserOptions.getInstance().isM_pro());
		assertFalse(activity.loadBoolean("m_pro"));
		assertEquals(activity.getString(com.solriria.doodleslotchamp.R.string.buy_failed), ShadowToast.getTextOfLatestToast());
		assertNull(menu.m_spProUpgradeBack);
	}

	@Test
	public void paidProUpgradeMakesThePlayerProForGood() {
		// Paid only for this press; finally resets it so later tests see the default again.
		AppStoreBilling.setPaid(true);
		try {
			press(menu.menuProUpgradeBuy);
		} finally {
			AppStoreBilling.setPaid(false);
		}
		assertTrue(activity.loadBoolean("m_pro"));
		start();
		assertTrue(UserOptions.getInstance().isM_pro());
		// Once pro is saved, a restart shows no upgrade popup.
		assertNull(layer(SceneMenu.class).m_spProUpgradeBack);
	}

	@Test
	public void proUpgradeNoHidesPopup() {
		press(menu.menuProUpgradeNo);
		assertNull(menu.m_spProUpgradeBack);
		assertFalse(menu.menuProUpgradeBuy.getVisible());
		assertFalse(menu.menuProUpgradeNo.getVisible());
		assertFalse(UserOptions.getInstance().isM_pro());
	}

	@Test
	public void galleryPagesWithinBoundsAndCloses() {
		// The gallery opens with the first picture and icon slots filled up to 219.
		menu.callBackMenu5(null);
		assertTrue(menu.m_galleryShow);
		assertTrue(shows(menu.m_galleryPic, "Img/SceneGallery/img_0.png"));
		assertNotNull(menu.m_galleryIcon[219]);
		// Button 0 goes back and button 3 forward; back on page 0 stays at 0, and three forwards
		// stop at the last page, 2.
		press(menu.m_menuGallery[0]);
		assertEquals(0, menu.m_galleyPageCur);
		for (int i = 0; i < 3; i++)
			press(menu.m_menuGallery[3]);
		assertEquals(2, menu.m_galleyPageCur);
		press(menu.m_menuGallery[0]);
		assertTrue(shows(menu.m_galleryPic, "Img/SceneGallery/img_1.png"));
		// Button 2 closes the gallery and clears its sprites.
		press(menu.m_menuGallery[2]);
		assertFalse(menu.m_galleryShow);
		assertNull(menu.m_galleryPic);
		assertNull(menu.m_galleryIcon[0]);
	}

	@Test
	public void goldKeyUnlocksGalleryPieceForGood() {
		// One key unlocks icon 0: the key is spent, the piece saved as open, and on reopening icon
		// 0 stays empty while icon 1 is still locked.
		UserOptions.getInstance().SetGoldKey(1);
		menu.callBackMenu5(null);
		press(menu.m_galleryIcon[0]);
		assertNull(menu.m_galleryIcon[0]);
		assertEquals(0, activity.loadInt("m_goldKey"));
		assertEquals(1, UserOptions.getInstance().GetGalleyOpenState(0, 0));
		menu.callBackGalleryExit(null);
		menu.callBackMenu5(null);
		assertNull(menu.m_galleryIcon[0]);
		assertNotNull(menu.m_galleryIcon[1]);
	}

	@Test
	public void withoutGoldKeyGalleryAsksForOneThenOpensShop() {
		menu.callBackMenu5(null);
		int children = menu.getChildren().size();
		// With no key the icon stays and one message node is added; after 1.5 s the game goes to
		// the shop.
		press(menu.m_galleryIcon[0]);
		assertNotNull(menu.m_galleryIcon[0]);
		assertEquals(children + 1, menu.getChildren().size());
		idle(1500);
		assertEquals("SceneShop", scene());
	}

	@Test
	public void socialHandlersStartTheirIntents() {
		menu.callBackMenu3(null);
		assertEquals(Intent.ACTION_VIEW, nextIntent().getAction());
		menu.callBackMenu4(null);
		assertEquals(Intent.ACTION_VIEW, nextIntent().getAction());
		menu.callBackMenu6(null);
		// The share intent is addressed to one app's package.
		Intent kakao = nextIntent();
		assertEquals(Intent.ACTION_SEND, kakao.getAction());
		assertEquals("com.kakao.talk", kakao.getPackage());
	}
}
