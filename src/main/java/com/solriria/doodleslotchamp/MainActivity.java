/*
 * Hosts the game. It creates a cocos2d GL view and attaches the director to it, records the fixed
 * design window size, loads sounds and then starts the logo scene. It also offers preference
 * readers, a purchase step and sharing intents for other code to call on this activity.
 */
package com.solriria.doodleslotchamp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.android.vending.billing.AppStoreBilling;
import com.solriria.engine.GameDef;
import com.solriria.engine.Global;
import com.solriria.engine.SoundManager;
import com.solriria.logic.UserOptions;
import com.solriria.scene.SceneLogo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CCGLSurfaceView view = new CCGLSurfaceView(this);
		setContentView(view);
		CCDirector.sharedDirector().attachInView(view);

		// 게임은 480x320 기준으로 배치된다.
		UserOptions.getInstance().setWinWidth(Global.WIN_WIDTH);
		UserOptions.getInstance().setWinHeight(Global.WIN_HEIGHT);
		SoundManager.getInstance().loadResource();

		CCDirector.sharedDirector().runWithScene(SceneLogo.scene());
	}

	/**
	 * getPreferences gives the preferences file private to this activity, so these values are not
	 * shared with other activities of the app.
	 */
	public SharedPreferences getSharedPreferences() {
		return getPreferences(MODE_PRIVATE);
	}

	/**
	 * Each loader returns 0 (false for loadBoolean) when the key is absent, so a stored zero and a
	 * missing entry read the same.
	 */
	public int loadInt(String key) {
		return getSharedPreferences().getInt(key, 0);
	}

	public long loadLong(String key) {
		return getSharedPreferences().getLong(key, 0);
	}

	public float loadFloat(String key) {
		return getSharedPreferences().getFloat(key, 0);
	}

	public boolean loadBoolean(String key) {
		return getSharedPreferences().getBoolean(key, false);
	}

	// 0~6: 상점의 코인/골드키 묶음, 14: 프로 업그레이드
	public void BuyItem(int item) {
		// On a failed purchase only a toast is shown and nothing is granted.
		if (!AppStoreBilling.purchase(item)) {
			Toast.makeText(this, R.string.buy_failed, Toast.LENGTH_SHORT).show();
			return;
		}
		// Only the pro upgrade is recorded here: the flag is set and written out at once through
		// export; other items get nothing further in this method.
		if (item == GameDef.eNumShopGoldKey_pro) {
			UserOptions.getInstance().setM_pro(true);
			UserOptions.getInstance().export();
		}
	}

	public void gotoFaceBook() {
		// startActivity throws ActivityNotFoundException if no app can view the URL.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.facebook_url))));
	}

	public void gotoTwiter() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.twitter_url))));
	}

	public void sendKaKaoMsg() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.kakao_msg));
		// The share is limited to the KakaoTalk package, so startActivity throws
		// ActivityNotFoundException when that app is not installed.
		intent.setPackage("com.kakao.talk");
		startActivity(intent);
	}
}
