/*
 * Keeps one shared record of a slot game player's settings and progress: sound flags, credits,
 * jackpot, gold keys, bet and line choices, shop unlocks, the reel symbol layout and a stored
 * clock time. getInstance builds the record on first use and loads it through importData, or falls
 * back to initOptions when no version marker is stored. Setters change only memory, and export
 * writes every persisted field back in one commit. Score, stage, hero, game type, free spins and
 * the mini-game amounts live only in memory, while gallery unlock flags skip the fields and go
 * straight to storage.
 */
package com.solriria.logic;

import android.content.SharedPreferences;

import com.solriria.doodleslotchamp.MainActivity;
import com.solriria.engine.Global;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class UserOptions {
	/**
	 * Shared instance, public and non-final, so outside code can replace or clear it; getInstance
	 * builds a new one only while it is null.
	 */
	public static UserOptions INSTANCE = null;
	
	/**
	 * Window size is set from outside through the setters, is never persisted, and getWinSize
	 * wraps it in a CGSize.
	 */
	int winWidth;
	int winHeight;

	public static final String _DEF_USEROPTION_VER = "_VER_USERTION_1_0_";
	
	boolean m_sound;
	boolean m_bgm;
	boolean m_pro;
	boolean m_joystick;
	boolean m_viration;
	boolean m_bGameStop;
	boolean m_bItem;//게임 시작 후 아이템을 사는지 안사는지
	
	int m_highScore;
	int m_score;
	int m_heroNum;
	int m_stage;
	int m_stageOpen;
	int m_stagePage;//스테이지 골라주기 페이지
	int m_heroOpen;
	int m_gameType;
	
	long m_point;
	long m_jackpot;
	int m_goldKey;
	int m_betSelectType;
	int m_cntCanSelectLine;
	int m_cntCanSelectBetMoney;
	int m_freeSpin;
	
	float m_remainTime;//rewward regen time

	int m_jackpotIncrese;
	long m_highestPoint;//최대 소지 크레딧
	int m_highestGoldKey;//최대 소지 골드
	int m_spinCount;//숙련도 스핀 회수
	/**
	 * Each date part is saved under its own key by export and restored by importData; this class
	 * does no date arithmetic with them.
	 */
	int m_dd,m_HH,m_MM,m_mm,m_ss,m_yyyy;//rewward regen time
	
	// shops options
	int m_symbolType[] = new int[5*4];
	/**
	 * Sixty line flags, each persisted under "m_boolLineNum_" plus its index; on a fresh instance
	 * initOptions sets only indexes 0 to 11 to true and leaves the rest false.
	 */
	boolean m_boolLineNum[] = new boolean[12*5];
	/**
	 * Theme unlock flags where 1 means unlocked; initOptions unlocks theme 0, and the symbol and
	 * payline arrays below use the same 1 convention through the SetOpenShop setters.
	 */
	int m_shopShopThemeOpen[] = new int[9];
	int m_shopShopThemeEquiped;
	int m_shopSymbolOpen[] = new int[10];
	int m_shopPaylineOpen[] = new int[8];
	// The facebook like state
	int likedFacebook;
	boolean inShop;
	int m_spinStep;
	
	
	// Doodle Options
	double m_doodleMiniBet;
	double m_doodleMiniGet;
	
	/**
	 * Lazy creation: the first call builds the instance and runs initOptions only when importData
	 * returns false, meaning no positive version marker was stored; it requires the director's
	 * activity to be a MainActivity, because importData casts to it.
	 */
	public static UserOptions getInstance() {
		if (INSTANCE == null) {
			
			INSTANCE = new UserOptions();
			if (!INSTANCE.importData()) {
				INSTANCE.initOptions();				
			}
			
		}
		
		return INSTANCE;
	}
	

	public int getWinWidth() {
		return winWidth;
	}
	public void setWinWidth(int winWidth) {
		this.winWidth = winWidth;
	}
	public int getWinHeight() {
		return winHeight;
	}
	public void setWinHeight(int winHeight) {
		this.winHeight = winHeight;
	}
	
	public CGSize getWinSize() {
		return CGSize.make(winWidth, winHeight);
	}
	
	/**
	 * Defaults for a new player are 250 credits, a 500000 jackpot, 5 selectable lines, bet type 2
	 * and 9 bet amounts; nothing is saved until export is called, and fields not listed keep Java
	 * defaults such as 0 and false.
	 */
	public void initOptions() {
		m_sound = true;
		m_bgm = true;
		m_point = 250;
		m_jackpot = 500000;
		m_goldKey = 0;
		m_jackpotIncrese = 0;
		m_cntCanSelectLine = 5;
		m_betSelectType = 2;
		m_cntCanSelectBetMoney = 9;
		m_bGameStop = false;
		m_shopShopThemeOpen[0] = 1;
		m_shopShopThemeEquiped = 0;
		
		// set all line selected
		for (int x = 0; x < 12; ++x) {
			
			m_boolLineNum[x] = true;
		}
		
		// Fills all 20 symbol slots with symbols 0 to 6, each column kept free of repeats.
		SetClearSymbol(0, 7);
		
	}
	
	/**
	 * Loads the persisted fields only when the "_DEF_USEROPTION_VER" key holds a value above 0,
	 * which export sets to 1; otherwise it leaves every field untouched and returns false. Each
	 * key string must match the one export writes, or that field comes back as the loader's
	 * default.
	 */
	public boolean importData() {
		MainActivity activity = (MainActivity) CCDirector.sharedDirector().getActivity();
		if (activity.loadInt("_DEF_USEROPTION_VER") > 0) {
			m_sound = activity.loadBoolean("m_sound");
			m_bgm = activity.loadBoolean("m_bgm");
			
			m_pro = activity.loadBoolean("m_pro");
			
			m_point	= activity.loadLong("m_point");
			m_jackpot = activity.loadLong("m_jackpot");
			m_goldKey = activity.loadInt("m_goldKey");
			m_betSelectType = activity.loadInt("m_betSelectType");
			
			m_spinCount = activity.loadInt("m_spinCount");
			m_highestPoint = activity.loadLong("m_highestPoint");
			m_highestGoldKey = activity.loadInt("m_highestGoldKey");
			
			m_cntCanSelectLine = activity.loadInt("m_cntCanSelectLine");
			m_cntCanSelectBetMoney = activity.loadInt("m_cntCanSelectBetMoney");
			
			m_jackpotIncrese = activity.loadInt("m_jackpotIncrese");
			
			for (int x = 0; x < 9; ++x) {
				String idf = "m_shopShopThemeOpen_" + x;
				m_shopShopThemeOpen[x] = activity.loadInt(idf);
			}
			
			for (int x = 0; x < 10; ++x) {
				String idf = "m_shopSymbolOpen_" + x;
				m_shopSymbolOpen[x] = activity.loadInt(idf);
			}
			
			for (int x = 0; x < 8; ++x) {
				String idf = "m_shopPaylineOpen_" + x;
				m_shopPaylineOpen[x] = activity.loadInt(idf);
			}
			
			for (int x = 0; x < 20; ++x) {
				String idf = "m_symbolType_" + x;
				m_symbolType[x] = activity.loadInt(idf);
			}
			
			for (int x = 0; x < 60; ++x) {
				String idf = "m_boolLineNum_" + x;
				m_boolLineNum[x] = activity.loadBoolean(idf);
			}
			m_shopShopThemeEquiped = activity.loadInt("m_shopShopThemeEquiped");
			m_yyyy = activity.loadInt("m_yyyy");
			m_MM = activity.loadInt("m_MM");
			m_dd = activity.loadInt("m_dd");
			m_HH = activity.loadInt("m_HH");
			m_mm = activity.loadInt("m_mm");
			m_ss = activity.loadInt("m_ss");
			
			m_remainTime = activity.loadFloat("m_remainTime");
			
			likedFacebook = activity.loadInt("likedFacebook");
		} else {
			return false;

		}
		
		return true;
	}
	
	/**
	 * Writes the version marker 1 and then every persisted field under the same keys importData
	 * reads, so once export has run, later getInstance calls load this data instead of the
	 * defaults.
	 */
	public void export() {
		MainActivity activity = (MainActivity) CCDirector.sharedDirector().getActivity();
		SharedPreferences prefs = activity.getSharedPreferences();
		SharedPreferences.Editor ed = prefs.edit();
		
		ed.putInt("_DEF_USEROPTION_VER", 1);
		
		ed.putBoolean("m_sound", m_sound);
		ed.putBoolean("m_bgm", m_bgm);
		
		ed.putBoolean("m_pro", m_pro);
		
		ed.putLong("m_point", m_point);
		ed.putLong("m_jackpot", m_jackpot);
		ed.putInt("m_goldKey", m_goldKey);
		ed.putInt("m_betSelectType", m_betSelectType);
		
		ed.putLong("m_highestPoint", m_highestPoint);
		ed.putInt("m_highestGoldKey", m_highestGoldKey);
		
		ed.putInt("m_spinCount", m_spinCount);
		
		ed.putInt("m_cntCanSelectLine", m_cntCanSelectLine);
		ed.putInt("m_cntCanSelectBetMoney", m_cntCanSelectBetMoney);
		
		ed.putInt("m_jackpotIncrese", m_jackpotIncrese);
		
		for (int x = 0; x < 9; ++x) {
			String idf = "m_shopShopThemeOpen_" + x;
			ed.putInt(idf, m_shopShopThemeOpen[x]);
		}
		
		for (int x = 0; x < 10; ++x) {
			String idf = "m_shopSymbolOpen_" + x;
			ed.putInt(idf, m_shopSymbolOpen[x]);
		}
		
		for (int x = 0; x < 8; ++x) {
			String idf = "m_shopPaylineOpen_" + x;
			ed.putInt(idf, m_shopPaylineOpen[x]);
		}
		
		for (int x = 0; x < 20; ++x) {
			String idf = "m_symbolType_" + x;
			ed.putInt(idf, m_symbolType[x]);
		}
		
		for (int x = 0; x < 60; ++x) {
			String idf = "m_boolLineNum_" + x;
			ed.putBoolean(idf, m_boolLineNum[x]);
		}
		ed.putInt("m_shopShopThemeEquiped", m_shopShopThemeEquiped);
		ed.putInt("m_yyyy", m_yyyy);
		ed.putInt("m_MM", m_MM);
		ed.putInt("m_dd", m_dd);
		ed.putInt("m_HH", m_HH);
		ed.putInt("m_mm", m_mm);
		ed.putInt("m_ss", m_ss);
		
		ed.putFloat("m_remainTime", m_remainTime);
		
		ed.putInt("likedFacebook", likedFacebook);
		ed.commit();
	}
	
	/**
	 * Marks one gallery entry open right away under a key built from both indexes, e.g. page 2 and
	 * item 3 give "galley_open_2_3"; no field holds it, so export neither saves nor clears it.
	 */
	public void SetGalleyOpenState(int page, int i){
		MainActivity activity = (MainActivity) CCDirector.sharedDirector().getActivity();
		SharedPreferences prefs = activity.getSharedPreferences();
		SharedPreferences.Editor ed = prefs.edit();
		
		String idf = "galley_open_" + page + "_" +i;
		
		ed.putInt(idf, 1);
		ed.commit();
	}
	
	/**
	 * Reads the flag straight from storage under the same key format as SetGalleyOpenState, which
	 * stores 1 once an entry is opened.
	 */
	public int GetGalleyOpenState(int page, int i) {
		MainActivity activity = (MainActivity) CCDirector.sharedDirector().getActivity();
		
		String idf = "galley_open_" + page + "_" +i;
		int openState = activity.loadInt(idf);
		return openState;
	}
	
	
	public int GetGameType(){return m_gameType;}
	public void SetGameType(int type){m_gameType = type;}
	
	
	public boolean GetItem(){return m_bItem;}
	public void SetItem(boolean type){m_bItem = type;}
	
	
	public boolean GetSound(){return m_sound;}
	public void SetSound(boolean state){m_sound=state;}
	
	public boolean GetBGM() {
		return m_bgm;
	}
	
	public boolean GetViration() {
		return m_viration;
	}
	
	public void SetViration(boolean state) {
		m_viration = state;
	}
	
	
	public void SetBGM(boolean state){
		m_bgm=state;
	}
	
	public void SetJoystick(boolean state){m_joystick=state;}
	public void SetHighScore(int score)
	{
		m_highScore=score;
	}
	public void SetScore(int score)
	{
		m_score=score;
	}
	
	public int GetScore(){return m_score;}
	
	
	public void SetStage(int value){m_stage=value;}
	public void SetStageOpen(int value){m_stageOpen=value;}
	public void SetStagePage(int value){m_stagePage=value;}
	public void SetGameStop(boolean state){m_bGameStop=state;}
	
	
	public int GetHighScore(){return m_highScore;}
	public int GetHeroNum(){return m_heroNum;}
	public int GetStage(){return m_stage;}
	public int GetStageOpen(){return m_stageOpen;}
	public boolean GetGameStop(){return m_bGameStop;}
	public int GetStagePage(){return m_stagePage;}
	
	public int GetHeroOpen(){return m_heroOpen;}
	public void SetHeroOpen(int num){m_heroOpen=num;}
	public void SetHeroNum(int num){m_heroNum=num;}
	public void SetPoint(long value) { m_point = value; }
	public void SetJackpot(long value) { m_jackpot = value; }
	public void SetGoldKey(int value) { m_goldKey = value; }
	public void SetHighestPoint(long value)
	{
		m_highestPoint=value;
	}
	public void SetHighestGoldKey(int value)
	{
		m_highestGoldKey=value;
	}
	public void SetCntCanSelectLine(int value) { m_cntCanSelectLine = value; }
	public void SetCntCanSelectBetMoney(int value) { m_cntCanSelectBetMoney = value; }
	
	// Shop
	public void SetOpenShopShopThemeOpen(int type) {
		// The type indexes the array directly, so a value outside 0 to 8 here, 0 to 9 for symbols
		// or 0 to 7 for paylines throws ArrayIndexOutOfBoundsException.
		m_shopShopThemeOpen[type] = 1;	
	}
	
	public void SetOpenShopSymbolOpen(int type) {
		m_shopSymbolOpen[type] = 1;
	}
	
	public void SetOpenShopPaylineOpen(int type) {
		m_shopPaylineOpen[type] = 1;
	}
	
	public void SetShopShopThemeEquiped(int type) {
		m_shopShopThemeEquiped = type;
	}

	// picks a random symbol for each slot, avoiding symbols already used in the same column
	public void SetClearSymbol(int min, int max) {
		// Slot x belongs to column x % 5, so slots 0, 5, 10 and 15 share column 0, and each column
		// holds four slots.
		for (int x = 0; x < 20; ++x) {
			int indexMain = x % 5;
			// Scratch list of the allowed symbols for this slot; cnt counts how many are filled.
			int temparray[] = new int[60];
			
			int cnt = 0;
			// Candidates run from min up to max - 1, so max itself is never chosen.
			for (int c = min; c < max; ++c) {
				boolean bFind = false;
				// Only earlier slots are checked, so each new slot avoids the symbols already
				// placed above it in its column.
				for (int i = 0; i < x; ++i) {
					int index = i % 5;
					if (index == indexMain && m_symbolType[i] == c) {
						bFind = true;
					}
				}
				
				if (bFind == false) {
					temparray[cnt] = c;
					cnt++;
				}
			}	
			
			// Picks one of the cnt candidates by the index Global.RAND_RANGE returns for 0 to cnt
			// - 1. With (0, 7), slot 15 sees three symbols already used by slots 0, 5 and 10,
			// which leaves 4 of the 7 candidates.
			m_symbolType[x] = temparray[Global.RAND_RANGE(0, cnt-1)];
		}
	}
	
	public void SetFreeSpin(int value) {
		m_freeSpin = value;
	}
	
	public void SetBetSelectType(int value) {
		m_betSelectType = value;
	}
	
	/**
	 * The index must be 0 to 59, the size of m_boolLineNum.
	 */
	public void SetSelectedLine(boolean bState, int i) {
		m_boolLineNum[i] = bState;
	}
	
	public void SetSpinCount(int value) { m_spinCount = value; }
	public void SetJackpotIncrese(int value) { m_jackpotIncrese = value; }

	public int GetCntCanSelectLine(){return m_cntCanSelectLine;}
	public int GetCntCanSelectBetMoney(){return m_cntCanSelectBetMoney;}
	/**
	 * The stored long is widened to double on return.
	 */
	public double GetHighestPoint(){return m_highestPoint;}
	public int GetHighestGoldKey(){return m_highestGoldKey;}
	
	public int GetOpenShopShopThemeOpen(int type) {
		return m_shopShopThemeOpen[type];
	}
	
	public int GetOpenShopSymbolOpen(int type) {
		return m_shopSymbolOpen[type];
	}
	
	public int GetOpenShopPaylineOpen(int type) {
		return m_shopPaylineOpen[type];
	}
	
	public int GetShopShopThemeEquiped() {
		return m_shopShopThemeEquiped;
	}
	
	public void Setyyyy(int yyyy){ m_yyyy = yyyy; }
	public void SetMM(int MM){ m_MM = MM; }
	public void Setdd(int dd){ m_dd = dd; }
	public void SetHH(int HH){ m_HH = HH; }
	public void Setmm(int mm){ m_mm = mm; }
	public void Setss(int ss){ m_ss = ss; }
	/**
	 * Arguments run symbol first and slot second; the slot must be 0 to 19.
	 */
	public void SetSymbolType(int type, int i){ m_symbolType[i] = type; }
	public void SetRemainTime(float time){ m_remainTime = time; }
	
	public int Getyyyy(){ return m_yyyy; }
	public int GetMM(){ return m_MM; }
	public int Getdd(){ return m_dd; }
	public int GetHH(){ return m_HH; }
	public int Getmm(){ return m_mm; }
	public int Getss(){ return m_ss; }
	public int GetSymbolType(int i){ return m_symbolType[i]; }
	public float GetRemainTime(){ return m_remainTime; }
	
	public int GetJackpotIncrese() { return m_jackpotIncrese; }
	public int GetSpinCount() { return m_spinCount; }
	public int GetBetSelectType(){return m_betSelectType;}
	public boolean GetSelectedLine(int i) { return m_boolLineNum[i]; }
	public int GetFreeSpin(){return m_freeSpin;}
	public int GetGoldKey() { return m_goldKey;}
	public long GetJackpot() { return m_jackpot; }
	public long GetPoint() { return m_point; }


	public int getLikedFacebook() {
		return likedFacebook;
	}
	public void setLikedFacebook(int likedFacebook) {
		this.likedFacebook = likedFacebook;
	}

	public boolean isInShop() {
		return inShop;
	}


	public void setInShop(boolean inShop) {
		this.inShop = inShop;
	}


	/**
	 * The int argument is stored in a double field, and GetDoodleMiniBet returns it as a double.
	 */
	public void SetDoodleMiniBet(int value) {
		m_doodleMiniBet = value;
	}
	
	public void SetDoodleMiniGet(int value) {
		m_doodleMiniGet = value;
	}
	
	public double GetDoodleMiniBet() {
		return m_doodleMiniBet;
	}
	
	public double GetDoodleMiniGet() {
		return m_doodleMiniGet;
	}
	

	/**
	 * m_pro is one of the fields saved by export and restored by importData.
	 */
	public boolean isM_pro() {
		return m_pro;
	}


	public void setM_pro(boolean m_pro) {
		this.m_pro = m_pro;
	}
}
