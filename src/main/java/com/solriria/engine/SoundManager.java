/*
 * Plays short effects and looping background music for the game, but only when the matching sound
 * or BGM option in UserOptions is on. loadResource must run first. It builds one SoundPool and
 * loads every effect, storing each sample ID in SndBuff at the slot named by its sound_ constant.
 * playSound looks up that slot, while playBGM streams a raw resource through a single MediaPlayer
 * and replaces any track already playing. The last requested music ID is kept in a static field,
 * so playBackUpBGM can restart it later.
 */
package com.solriria.engine;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.solriria.doodleslotchamp.R;
import com.solriria.logic.UserOptions;

import org.cocos2d.nodes.CCDirector;

public class SoundManager {
	/**
	 * Each constant is an index into SndBuff, not a resource ID; the values run from 0 to 41, so
	 * they fit the 50-slot array.
	 */
	public static final int sound_alert = 0;
	public static final int sound_bonuscoin = 1;
	public static final int sound_click = 2;
	public static final int sound_clickshop = 3;
	public static final int sound_gamestart = 4;
	public static final int sound_getcoin = 5;
	public static final int sound_goldkey = 6;
	public static final int sound_jackpot = 7;
	public static final int sound_minigame_choice = 8;
	public static final int sound_minigame_fail = 9;
	public static final int sound_minigame_result = 10;
	public static final int sound_minigame_success = 11;
	public static final int sound_moreline = 12;
	public static final int sound_spin = 13;
	public static final int sound_symbol_stop = 14;
	public static final int sound_turn_bonus = 15;
	public static final int sound_turn_slot = 16;
	public static final int sound_win_big = 17;
	public static final int sound_win_good = 18;
	public static final int sound_doodle_bad_0 = 19;
	public static final int sound_doodle_bad_1 = 20;
	public static final int sound_doodle_bad_2 = 21;
	public static final int sound_doodle_bad_3 = 22;
	public static final int sound_doodle_bad_4 = 23;
	public static final int sound_doodle_bad_5 = 24;
	public static final int sound_doodle_good_0 = 25;
	public static final int sound_doodle_good_1 = 26;
	public static final int sound_doodle_good_2 = 27;
	public static final int sound_doodle_good_3 = 28;
	public static final int sound_doodle_good_4 = 29;
	public static final int sound_doodle_good_5 = 30;
	public static final int sound_bonus_time = 31;
	public static final int sound_buy_coin = 32;
	public static final int sound_buy_noew_item = 33;
	public static final int sound_sorry_no_coin = 34;
	public static final int sound_mini_1 = 35;
	public static final int sound_mini_2 = 36;
	public static final int sound_mini_3 = 37;
	public static final int sound_mini_rock_scissors_paper = 38;
	public static final int sound_mini_select_hand = 39;
	public static final int sound_mini_you_lose = 40;
	public static final int sound_mini_you_win = 41;
	
	/**
	 * Created eagerly; getInstance returns this one object, so all callers share one pool and one
	 * music player.
	 */
	final static public SoundManager INSTANCE = new SoundManager();
	/**
	 * Holds the raw resource ID of the last music started through playBGM, and -1 means no music
	 * has been started yet. It is set only when BGM was enabled at the time of the call.
	 */
	static public int m_lastPlayedBGM = -1;
	
	static public SoundManager getInstance() { return INSTANCE; }
	
	/**
	 * Null until loadResource runs; playSound dereferences it, so loadResource must be called
	 * first.
	 */
	private SoundPool SndPool = null;
	/**
	 * Current music player, or null when nothing is playing; stopBGM releases it and resets it to
	 * null.
	 */
	private MediaPlayer Music = null;
	/**
	 * Maps each sound_ constant to the sample ID returned by SoundPool.load; slots above 41 keep
	 * the default 0.
	 */
	private int[] SndBuff = new int[50];
	
	/**
	 * Uses the cocos2d director's activity as the context, so the director must already have an
	 * activity. SoundPool loads samples asynchronously, so a sample played right after this call
	 * may not sound yet.
	 */
	public void loadResource() {
		Context context = CCDirector.sharedDirector().getActivity();
		// Up to 50 streams may play at once, on the music stream, with the source quality argument
		// 0.
		SndPool = new SoundPool(50, AudioManager.STREAM_MUSIC, 0);
		SndBuff[sound_mini_1] = SndPool.load(context, R.raw.sound_mini_1, 0);
		SndBuff[sound_mini_2] = SndPool.load(context, R.raw.sound_mini_2, 0);
		SndBuff[sound_mini_3] = SndPool.load(context, R.raw.sound_mini_3, 0);
		SndBuff[sound_alert] = SndPool.load(context, R.raw.sound_alert, 0);
		SndBuff[sound_bonuscoin] = SndPool.load(context, R.raw.sound_bonuscoin, 0);
		SndBuff[sound_click] = SndPool.load(context, R.raw.sound_click, 0);
		SndBuff[sound_clickshop] = SndPool.load(context, R.raw.sound_clickshop, 0);
		SndBuff[sound_gamestart] = SndPool.load(context, R.raw.sound_gamestart, 0);
		SndBuff[sound_getcoin] = SndPool.load(context, R.raw.sound_getcoin, 0);
		SndBuff[sound_goldkey] = SndPool.load(context, R.raw.sound_goldkey, 0);
		SndBuff[sound_jackpot] = SndPool.load(context, R.raw.sound_jackpot, 0);
		SndBuff[sound_minigame_choice] = SndPool.load(context, R.raw.sound_minigame_choice, 0);
		SndBuff[sound_minigame_fail] = SndPool.load(context, R.raw.sound_minigame_fail, 0);
		SndBuff[sound_minigame_result] = SndPool.load(context, R.raw.sound_minigame_result, 0);
		SndBuff[sound_minigame_success] = SndPool.load(context, R.raw.sound_minigame_success, 0);
		SndBuff[sound_moreline] = SndPool.load(context, R.raw.sound_moreline, 0);
		SndBuff[sound_doodle_bad_0] = SndPool.load(context, R.raw.sound_doodle_bad_0, 0);
		SndBuff[sound_doodle_bad_1] = SndPool.load(context, R.raw.sound_doodle_bad_1, 0);
		SndBuff[sound_doodle_bad_2] = SndPool.load(context, R.raw.sound_doodle_bad_2, 0);
		SndBuff[sound_doodle_bad_3] = SndPool.load(context, R.raw.sound_doodle_bad_3, 0);
		SndBuff[sound_doodle_bad_4] = SndPool.load(context, R.raw.sound_doodle_bad_4, 0);
		SndBuff[sound_doodle_bad_5] = SndPool.load(context, R.raw.sound_doodle_bad_5, 0);
		SndBuff[sound_doodle_good_0] = SndPool.load(context, R.raw.sound_doodle_good_0, 0);
		SndBuff[sound_doodle_good_1] = SndPool.load(context, R.raw.sound_doodle_good_1, 0);
		SndBuff[sound_doodle_good_2] = SndPool.load(context, R.raw.sound_doodle_good_2, 0);
		SndBuff[sound_doodle_good_3] = SndPool.load(context, R.raw.sound_doodle_good_3, 0);
		SndBuff[sound_doodle_good_4] = SndPool.load(context, R.raw.sound_doodle_good_4, 0);
		SndBuff[sound_doodle_good_5] = SndPool.load(context, R.raw.sound_doodle_good_5, 0);
		SndBuff[sound_bonus_time] = SndPool.load(context, R.raw.sound_bonus_time, 0);
		SndBuff[sound_buy_coin] = SndPool.load(context, R.raw.sound_buy_coin, 0);
		SndBuff[sound_buy_noew_item] = SndPool.load(context, R.raw.sound_buy_noew_item, 0);
		SndBuff[sound_sorry_no_coin] = SndPool.load(context, R.raw.sound_sorry_no_coin, 0);
		SndBuff[sound_mini_rock_scissors_paper] = SndPool.load(context, R.raw.sound_mini_rock_scissors_paper, 0);
		SndBuff[sound_mini_select_hand] = SndPool.load(context, R.raw.sound_mini_select_hand, 0);
		SndBuff[sound_mini_you_lose] = SndPool.load(context, R.raw.sound_mini_you_lose, 0);
		SndBuff[sound_mini_you_win] = SndPool.load(context, R.raw.sound_mini_you_win, 0);
		SndBuff[sound_spin] = SndPool.load(context, R.raw.sound_spin, 0);
		SndBuff[sound_symbol_stop] = SndPool.load(context, R.raw.sound_symbol_stop, 0);
		SndBuff[sound_turn_bonus] = SndPool.load(context, R.raw.sound_turn_bonus, 0);
		SndBuff[sound_turn_slot] = SndPool.load(context, R.raw.sound_turn_slot, 0);
		SndBuff[sound_win_big] = SndPool.load(context, R.raw.sound_win_big, 0);
		SndBuff[sound_win_good] = SndPool.load(context, R.raw.sound_win_good, 0);
	}
	
	/**
	 * Plays the effect once at full volume on both channels; id must be one of the sound_
	 * constants. Does nothing when sound is turned off in UserOptions.
	 */
	public void playSound(int id) {
		float VOL = 1.0f;
		if (UserOptions.getInstance().GetSound()) {
			// After the two volumes come priority 0, loop 0 (play once) and rate 1 (normal speed).
			SndPool.play(SndBuff[id], VOL, VOL, 0, 0, 1);
		}
	}
	
	/**
	 * Unlike playSound, id here is a raw resource ID handed to MediaPlayer.create, not a sound_
	 * constant. When BGM is off, nothing plays and the last played ID stays unchanged.
	 */
	public void playBGM(int id) {
		if (UserOptions.getInstance().GetBGM()) {
			m_lastPlayedBGM = id;
			Context context = CCDirector.sharedDirector().getActivity();
			// Stopping first releases any previous player, so only one track loops at a time.
			stopBGM();
			Music = MediaPlayer.create(context, id);
			Music.setLooping(true);
			Music.start();
		}
	}
	
	/**
	 * Replays the last requested music from the start. It does nothing if no music was ever
	 * started, and playBGM's own BGM check still applies.
	 */
	public void playBackUpBGM() {
		if (m_lastPlayedBGM >= 0) {
			playBGM(m_lastPlayedBGM);
		}
	}
	
	/**
	 * Does nothing when no player exists; otherwise it stops and releases the player, so the next
	 * playBGM creates a fresh one.
	 */
	public void stopBGM() {
		if (Music != null) {
			Music.stop();
			Music.release();
			Music = null;
		}
	}
}
