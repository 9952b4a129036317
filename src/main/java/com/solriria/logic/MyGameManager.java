/*
 * Runs a five-column slot machine screen on a cocos2d layer, keeping reels, line choices, coins,
 * jackpot and gold keys in fields mirrored to UserOptions. initGame builds every sprite, menu and
 * label from the saved options, and run is then driven with a time delta to scroll reels, advance
 * animations and count down the free-coin timer. A spin charges each chosen payline in setSpin,
 * runCheckSymbolTurn slows the columns one after another until all stop, and setCheckResult then
 * pays bonus symbols and payline runs and queues the visual effects. The flags m_bSpining,
 * m_bShowResult and m_galleryShow are checked by most callbacks, so input is ignored while a spin,
 * a result sequence or the gallery is active.
 */
package com.solriria.logic;

import com.solriria.engine.GameDef;
import com.solriria.engine.Global;
import com.solriria.engine.LevelManager;
import com.solriria.engine.SoundManager;
import com.solriria.engine.eStateGame;
import com.solriria.engine.eTypeOfNormalAni;
import com.solriria.engine.gameManager;
import com.solriria.engine.kAni;
import com.solriria.engine.kAniObject;
import com.solriria.engine.kAniObjectByFiles;
import com.solriria.engine.kSpriteObject;
import com.solriria.engine.kUtil;
import com.solriria.scene.SceneGamePlay;
import com.solriria.scene.SceneGameUI;
import com.solriria.scene.SceneMenu;
import com.solriria.scene.SceneMiniGame1;
import com.solriria.scene.SceneMiniGame2;
import com.solriria.scene.SceneMiniGame3;
import com.solriria.scene.SceneShop;

import java.util.Calendar;

import org.cocos2d.actions.instant.CCCallFuncND;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class MyGameManager extends gameManager {

	/**
	 * True while a result sequence holds the board: set by the random-symbol check and by the
	 * mini-game transition; while set, spins, most menu buttons and the free-spin auto spin in run
	 * are ignored, and clickScreen clears it when it scores random symbols.
	 */
	boolean m_bShowResult;
	/**
	 * Mirrors whether the gallery overlay is open; showGallery sets it, and clickScreen and most
	 * button callbacks check it first.
	 */
	boolean m_galleryShow = false;
	/**
	 * True from setSpin until runCheckSymbolTurn finds every column stopped and calls
	 * setCheckResult.
	 */
	boolean m_bSpining;
	boolean m_bPassCheckBigWinAni;
	boolean m_bOpenLine[] = new boolean[60];	// [i]번째 줄 통과에 의한 해금 여부
	CCMenuItem menuSound[] = new CCMenuItem[2];	// on, off

	CCMenuItem menuNoCoinGirlBuy;	// 돈없어서 못쓰니 환전해
	CCMenuItem menuHelpGirlClose;
	CCMenuItem menuHelpGirlBuy;

	int 	m_dd;
	int 	m_HH;
	int 	m_mm;
	int 	m_MM;
	int 	m_ss;
	int 	m_yyyy;

	long m_jackpotMoney;		// 잭팟 가격
	int m_failCount;			// 이번턴 실패카운트(실패를 3회 연속하면 bigfail)
	int m_successCount;		// 이번턴 이기기카운트(승리를 3회 연속하면 bigwin)
	/**
	 * Number of pending entries in m_addCoinEffectStack; getMinusPlusMoney pushes entries and
	 * runCheckAddCoin pops one each time the effect timer ends.
	 */
	int m_addCoinEffectCnt;
	long m_gameMoney;		// 게임 보유 머니
	int m_goldKey;
	int m_getMoneySave;				// bigwin 연출이 끝난 뒤 보여줄 획득 금액
	int m_cntJackpot;
	int m_cntCanSelectSymbol;	// 선택 가능한 심볼 개수
	int m_typeCanSelectBetMoney;	// 현재 베팅 금액 타입
	int m_cntCanSelectBetMoney;		// 선택 가능한 베팅 금액 타입 최대값
	/**
	 * Part of the jackpot accrued from bets but not yet added; setSpin adds 1% of each line bet
	 * here and moves it into m_jackpotMoney once it reaches 1.
	 */
	double m_jackpotMoneyAdd;
	boolean m_bRandomSymbol;	// 랜덤 심볼 활성화시

	float m_spinStopTerm;		// 스핀멈추기전 딜레이 시간
	int 	m_spinStep;			// 0 = 대기, 1~5 = 감속을 시작한 줄 수

	CGPoint m_posRandom;		// 랜덤 심볼의 위치값
	int m_freeSpinCnt;				// 현재 프리스핀 개수
	/**
	 * Number of help pages (set to 6 in initUIPopup) and the 0-based page now shown.
	 */
	int m_playTableMax;
	int m_playTableIndex;
	float m_remainTime;	// 무료 코인까지 남은 시간(초)
	CCSprite m_spMsgGoldKey;	// 이미지 개체
	CCSprite m_spBatCoin;// 이미지 개체

	CCSprite m_spSpot;			// 이미지 개체
	CCSprite m_spHelpGirl;		// 힌트 div
	CCSprite m_spNoCoinGirlBack;// 환전 요청하는 div
	CCSprite m_freeSpinSp;
	CCSprite m_freeSpinMsg;

	SceneGameUI 	m_pGameUI;	// 하단 GUI
	CCMenuItem m_btnLeft;			// 팝업 : 좌
	CCMenuItem m_btnRight;			// 팝업 : 우
	CCMenuItem m_btnClose;			// 닫기
	CCSprite m_spSpecialCoinTimeDev;	
	CCSprite m_spSpecialCoinTimeDev2;
	CCMenuItem m_btnCollectSpecialCoin;
	CCLabelAtlas m_labelCoinMain;
	CCLabelAtlas m_labelCoinSub;
	CCLabelAtlas m_labelJackPot;
	CCLabelAtlas m_labelGoldKey;
	
	CCSprite m_spPopupBack;
	CCSprite m_spPopupContent;
	CCLabelAtlas m_labelSpecialCoinHour;
	CCLabelAtlas m_labelSpecialCoinMin;
	CCLabelAtlas m_labelSpecialCoinSec;
	CCLabelAtlas m_labelLineNum;
	CCLabelAtlas m_labelScoreEvent;
	CCLabelAtlas m_labelScoreFreeSpin;
	CCSprite m_spDoodleCurLine;


	/**
	 * Timer set up in initAni with 0.6; its end lets runCheckAddCoin play the next queued coin
	 * effect.
	 */
	kAni m_aniAddCoinEffect;
	/**
	 * Looping frame animations are created on demand by the matching Show method and set to null
	 * when hidden, so the runCheck methods update them only while non-null.
	 */
	kAniObjectByFiles m_aniGotoMiniGame;
	/**
	 * Timer set up with 0.04 that paces each reroll of the random-symbol cells.
	 */
	kAni m_aniChangeRand;
	kAniObjectByFiles m_aniColectCoin;
	kAniObjectByFiles m_aniGotoShop;
	kAniObjectByFiles m_aniBigWin;
	kAniObjectByFiles m_aniBigFail;
	/**
	 * Timer set up with 5.0; runCheckHideGotoShop closes the go-to-shop prompt when its flag is
	 * raised and it ends.
	 */
	kAni m_aniHideGotoShop;
	CCSprite m_msgGotoShop;
	CCMenuItem menuGotoShopExit;
	/**
	 * Reel cells: index i sits in column i%5 and row i/5, rows counted upward from the bottom;
	 * paylines score only rows 0 to 2, and row 3 holds the cell fed in at the top while spinning.
	 */
	CCSprite m_spSymbol[] = new CCSprite[20];
	/**
	 * Symbol type of each cell in m_spSymbol; setDropFrontMakeNewBack briefly writes -1 on a
	 * dropped cell before its column shifts down.
	 */
	int m_typeSymbol[] = new int[20];
	CCSprite m_spSymbolRandomStop[] = new CCSprite[20];
	/**
	 * Downward speed of each cell in pixels per second (755 at spin start); 0 marks a stopped
	 * column, and setStopSymbol and setResetSymbolSpeed always set a whole column at once.
	 */
	float m_speedSymbol[] = new float[20];
	/**
	 * Cells covered by the payline or paylines being checked; setBInBlockByType marks cells here
	 * and setClearBInBlock empties it.
	 */
	boolean m_bLineBlockSymbol[] = new boolean[20];
	/**
	 * Flags for random-symbol cells on a chosen line; runCheckRandomSymbol rerolls only these
	 * cells.
	 */
	boolean m_bRandomSymbolType[] = new boolean[20];
	/**
	 * Cell indices, not types, won by bonus checks in the last result; setShowResult highlights
	 * each with effect 0, and setCheckResult resets the count first.
	 */
	int m_typeGetBonusSymbol[] = new int[20];
	int m_typeGetBonusSymbolCnt;
	/**
	 * Cell indices of paying payline runs, highlighted with effect 1; a cell on several paying
	 * lines is listed once per line.
	 */
	int m_typeGetNormalSymbol[] = new int[20];
	int m_typeGetNormalSymbolCnt;
	int m_typeCanSelectSymbol[] = new int[200];		// 0~27 기본, 28~표식 아이템샵 선택한셋트
	CCSprite[] m_spPlayTablePageNum = new CCSprite[20];
	/**
	 * Stack of plus or minus coin symbol types waiting for their coin effect; the last one pushed
	 * plays first.
	 */
	int[] 	m_addCoinEffectStack = new int[20];
	/**
	 * Which bonus symbol kind started the mini-game transition; EffectHandlerStart reads it to
	 * choose the scene.
	 */
	int m_lastGetBonusGame;


	CCMenuItem[] m_menuGallery = new CCMenuItem[4];
	CCSprite m_galleryBack=null;
	CCSprite m_galleryPic = null;
	/**
	 * Lock sprites over gallery pieces not yet opened, 220 per page in a 20-wide grid; null where
	 * the piece is open or the gallery is closed.
	 */
	CCSprite m_galleryIcon[] = new CCSprite[220];
	/**
	 * Gallery page from 0 to 2; only pages 0 and 1 show a picture with locks.
	 */
	int m_galleyPageCur =0;

	/**
	 * Payline overlay sprites, present only while that line is shown on the reels.
	 */
	CCSprite m_spLineBet[] = new CCSprite[60];
	boolean m_boolLineNum[] = new boolean[60];	// 현재 선택된 베팅라인들
	/**
	 * Lines that paid in the last result; refrehshLineBtn uses it to choose the highlighted button
	 * image.
	 */
	boolean m_bGetCoinedLineNum[] = new boolean[60];
	/**
	 * Line-number button sprites placed by initLine; the index matches m_boolLineNum and
	 * m_bOpenLine.
	 */
	CCSprite m_spLineNum[] = new CCSprite[60];

	/**
	 * Builds the play screen in a fixed order: persisted values first, then the selectable symbol
	 * list and open lines, then sprites and menus, then restored line choices and label refreshes,
	 * and last the timer and prompt checks. Later steps read sprites made by earlier ones, so the
	 * order matters.
	 */
	public void initGame(SceneGamePlay parentlayer)
	{
		m_parentLayer =parentlayer;
		m_gameState = eStateGame.eGameLoading;	// 현재 게임 매니저 상태값
		// setAddCanSelectSymbol appends at this count, so it must be zero before initGameSymbol
		// fills the list.
		m_cntCanSelectSymbol = 0;
		m_cntJackpot=0;
		m_bSpining = false;
		m_bShowResult =false;
		m_failCount=0;
		m_successCount=0;

		m_spinStep = 0;

		// The refresh calls below read the money, jackpot, key and bet fields, so loadGame must
		// run before them.
		loadGame();
		initGameSymbol();
		// The wild type is appended after the theme's symbols, so it stays selectable under every
		// theme.
		setAddCanSelectSymbol(GameDef.eNumSymbolType_event_wild); // 와일드는 고정 활성화
		int i;

		for(i=0;i<12;i++)
		{
			m_bOpenLine[i] = true;
		}
		for(i=0;i<8;i++)
		{
			if(UserOptions.getInstance().GetOpenShopPaylineOpen(i)>0)
			{
				for(int j=0;j<6;j++)
				{
					m_bOpenLine[i*6+12+j] =true;
				}
			}
		}

		initBack(null, false);
		// Must run before initAtlasLabel, which places the timer labels from the separator and
		// gold-key sprites made here.
		initStopedImg();	// 빈 배경 그려두고
		initCropedImg();
		initAtlasLabel();	// 글꼴 그림 처리

		initAni();
		// initLine creates m_spLineNum, which setSelectLineNum reads below, so it must come before
		// the restore loop.
		initLine();
		initUIPopup();
		initGallery();

		// 저장해 두었던 베팅 라인 선택을 복구한다.
		for(i=0;i<60;i++)
		{
			if(UserOptions.getInstance().GetSelectedLine(i))
			{
				setSelectLineNum(i);
			}
		}

		refrehshCoin();
		refrehshLineNum();
		refrehshBet();
		refrehshJackpot();
		refrehshGoldkey();

		m_addCoinEffectCnt = 0;

		// Needs m_btnCollectSpecialCoin and the timer labels from initAtlasLabel, since it sets
		// their visibility.
		initCurTime();

		initUINoCoinGirl();

		initUIGotoShop();
		// After 300 recorded spins the go-to-shop prompt is shown once and the count restarts from
		// zero; setSpin raises the count.
		int showGirl = 300;
		int spinCount = UserOptions.getInstance().GetSpinCount();
		if(spinCount>=showGirl)
		{
			UserOptions.getInstance().SetSpinCount(0);
			UserOptions.getInstance().export();
			ShowAniGotoShop(true,0);
			SoundManager.getInstance().playSound(SoundManager.sound_buy_noew_item); // 이벤트 효과음은 무조건 재생
		}

		// Coins won in a mini game are saved before returning here; they are shown once as an
		// event and then cleared so a later entry won't show them again.
		if(UserOptions.getInstance().GetDoodleMiniGet()>0)
		{
			addEffectEvent(2,(long)UserOptions.getInstance().GetDoodleMiniGet());
			UserOptions.getInstance().SetDoodleMiniGet(0);
			SoundManager.getInstance().playSound(SoundManager.sound_getcoin);
		}

		ShowAniGotoMiniGame(true);
		
		// run processes input and animation only in the playing state, so it is set after all
		// setup is done.
		m_gameState = eStateGame.eGamePlaying;


	}

	/**
	 * Called with the elapsed time each tick; it runs the base class first, then, only in the
	 * playing state, moves reels, starts free spins and updates every timer and animation.
	 */
	public void run(float delta)
	{
		// A delta above one second is replaced by 0.001 s, so reels and timers do not jump a long
		// distance in one step.
		if(delta>1)
			delta = 0.001f;
		super.run(delta);
		if(m_gameState == eStateGame.eGamePlaying)
		{
			// Reels stand still while the random symbols are cycling.
			if(m_bRandomSymbol==false)
			{
				runCheckSymbolTurn(delta);
			}


			// Free spins start themselves whenever the board is idle; setSpin takes one free spin
			// off the count.
			if(m_freeSpinCnt>0 && m_bSpining == false && m_bShowResult == false)
			{
				setSpin();
				// If that spin used the last free spin the count is now 0, so the free-spin banner
				// and label are removed while the spin still runs; for example a count of 1
				// becomes 0 here.
				if(m_freeSpinCnt>0)
					refrehshFreeSpinDoodle();
				else
				{

					if(m_labelScoreFreeSpin!=null)
					{
						m_parentLayer.removeChild(m_labelScoreFreeSpin, true);	// 지우기는 여기
						m_labelScoreFreeSpin =null;
					}
					if(m_freeSpinSp!=null)
					{
						m_parentLayer.removeChild(m_freeSpinSp, true);	// 지우기는 여기
						m_freeSpinSp=null;
					}
					if(m_freeSpinMsg!=null)
					{
						m_parentLayer.removeChild(m_freeSpinMsg, true);	// 지우기는 여기
						m_freeSpinMsg=null;
					}
				}
			}

			if(m_bRandomSymbol==true)
			{
				runCheckRandomSymbol(delta);
			}

			runCheckCurTime(delta);
			runCheckAddCoin(delta);
			runCheckGotoShop(delta);
			runCheckBigWin(delta);
			runCheckBigFail(delta);
			runCheckHideGotoShop(delta);
			runCheckGotoMiniGame(delta);
			runCheckColectCoin(delta);
		}
	}

	/**
	 * Shows the remaining free-spin count on the banner label, if the banner exists.
	 */
	public void refrehshFreeSpinDoodle()
	{
		if(m_labelScoreFreeSpin!=null)
		{
			String str = m_freeSpinCnt + "";
			m_labelScoreFreeSpin.setString(str);
		}
	}

	/**
	 * Each time the reroll timer ends, every flagged random cell gets a new type and sprite at the
	 * same spot, then the timer restarts; this repeats until clickScreen clears m_bRandomSymbol.
	 */
	public void runCheckRandomSymbol(float delta)
	{
		m_aniChangeRand.update(delta);
		if(m_aniChangeRand.IsEnd() == true)
		{
			for(int i=0;i<20;i++)
			{
				if(m_bRandomSymbolType[i]==true)
				{
					m_typeSymbol[i] = getNewSymbolType(i);
					if(m_spSymbol[i]!=null)
					{
						// The position is saved before the old sprite is removed so the new one
						// takes its place; if the sprite was already null the last saved position
						// is used.
						m_posRandom = m_spSymbol[i].getPosition();
						m_parentLayer.removeChild(m_spSymbol[i], true);	// 지우기는 여기
						m_spSymbol[i] =null;
					}
					m_spSymbol[i] = getSymbolSprite(m_typeSymbol[i]);
					m_spSymbol[i].setPosition(m_posRandom);
				}
			}

			m_aniChangeRand.reset();
		}

	}

	/**
	 * Handles a tap or drag: gallery mode unlocks pieces, the playing state picks or shows
	 * paylines and stops the random symbols, and the no-coin state closes its prompt.
	 */
	public void clickScreen(CGPoint start, CGPoint end)
	{
		CGSize s = UserOptions.getInstance().getWinSize();

		super.clickScreen(start, end);
		// A plain tap may come without a start point; the end point stands in for it.
		if (start == null)
			start = end;

		// While the gallery is open, a tap on a lock spends one gold key to open that piece, or
		// shows the need-gold-key popup when none are left; the early return keeps taps from
		// reaching the game.
		if(m_galleryShow==true)
		{
			for(int i=0;i<220;i++)
			{
				if(m_galleryIcon[i]!=null)
				{
					if(UserOptions.getInstance().GetGalleyOpenState(m_galleyPageCur,i)!=1)
					{
						if(kUtil.getInstance().IsClickedSprite(m_galleryIcon[i], end) == true)
						{
							if(UserOptions.getInstance().GetGoldKey()>0)
							{
								int goldKey = UserOptions.getInstance().GetGoldKey();
								goldKey--;
								UserOptions.getInstance().SetGoldKey(goldKey);
								m_goldKey = goldKey;
								refrehshGoldkey();
								UserOptions.getInstance().export();
								// The open state is saved after the export above, so it is
								// persisted only by a later export.
								UserOptions.getInstance().SetGalleyOpenState(m_galleyPageCur, i);

								m_parentLayer.removeChild(m_galleryIcon[i],true);
								m_galleryIcon[i] =null;

							}
							else
							{
								showImgNeedGoldKey();
							}
						}
					}
				}
			}
			return;
		}

		if(m_gameState == eStateGame.eGamePlaying)
		{
			if(m_bSpining == false && m_bShowResult == false)
			{
				if(start!=null)
				{

					// Taps within 90/960 of the width from either edge pick a line number; on a
					// 960-wide screen that is x below 90 or above 870, where initLine places the
					// number buttons.
					if(start.x<(s.width*90.0f/960.0f) || start.x>(s.width-(s.width*90.0f/960.0f)))
					{
						// Finds the open line button nearest the tap; locked lines are skipped and
						// shortestIndex stays -1 if none is open.
						float shortestLen = 999999.0f;
						int shortestIndex = -1;
						int i;
						for(i=0;i<60;i++)
						{
							if(m_bOpenLine[i] == true)
							{
								float len = kUtil.getInstance().GetLength(start, m_spLineNum[i].getPosition());
								if(len<shortestLen)
								{
									shortestLen = len;
									shortestIndex = i;
								}
							}
						}

						if(shortestIndex >=0 )
						{
							// setSelectLineNum toggles, so tapping a chosen line deselects it.
							setSelectLineNum(shortestIndex);
						}

						refrehshLineNum();

						for(i=0;i<60;i++)
						{
							UserOptions.getInstance().SetSelectedLine(m_boolLineNum[i],i);
						}
						UserOptions.getInstance().export();
					}
					else	// 베팅라인을 활성화시켜서 표시한다.
					{
						// Taps in the middle show or hide the overlays of the chosen lines.
						setToggleBettingLine();
					}
				}

			}

			// This check sits outside the idle test, because m_bShowResult is true while random
			// symbols cycle; any tap freezes them and scores the board as it now stands.
			if(m_bRandomSymbol == true)
			{
				removeAllStopMark();
				m_bRandomSymbol = false;
				m_bShowResult = false;

				setCheckResult();
			}
		}
		else if(m_gameState == eStateGame.eGameNoCoin)
		{
			// Any tap closes the no-coin prompt and returns to the playing state.
			showNoCoinGirlUI(false);
		}

	}

	// 초기 화면의 배경 + Paddin 설치
	public void initStopedImg()
	{
		// Builds the static background, frame, menus, header messages and the 20 reel sprites,
		// restoring reel types from the saved options.
		CGSize s = UserOptions.getInstance().getWinSize();

		CCSprite spBack =null;
		CCSprite spUI =null;
		// The pro flag selects an alternate background and frame image set.
		if( UserOptions.getInstance().isM_pro()==false )
		{
			spBack = CCSprite.sprite("Img/SceneGamePlay/bg0.png");
			spUI = CCSprite.sprite("Img/SceneGamePlay/bg1.png");
		}
		else
		{
			spBack = CCSprite.sprite("Img/ProUpgrade/gameui/pro_bg0.png");
			spUI = CCSprite.sprite("Img/ProUpgrade/gameui/pro_bg1.png");
		}

		spBack.setPosition(CGPoint.make(s.width/2,s.height/2));
		spUI.setPosition(CGPoint.make(s.width/2,s.height/2));

		// The background sits at z 1, symbols at z 2 (see getSymbolSprite) and the frame at z 10,
		// so the frame image is drawn over the symbols.
		m_parentLayer.addChild(spBack,1);
		m_parentLayer.addChild(spUI,10);

		initUI();
		initSoundUI();

		CCSprite sp1 = CCSprite.sprite("Img/SceneGamePlay/msg/msg_coin.png");
		m_spMsgGoldKey = CCSprite.sprite("Img/SceneGamePlay/msg/msg_goldkey.png");
		CCSprite sp3 = CCSprite.sprite("Img/SceneGamePlay/msg/msg_jeckpot.png");

		m_spBatCoin = CCSprite.sprite("Img/SceneGamePlay/coin/coin0.png");	// 동전 이미지도 등록!!!

		m_spSpot = CCSprite.sprite("Img/SceneGamePlay/label/coinSpot.png");

		sp1.setPosition(CGPoint.make(58, s.height - 30));
		m_spMsgGoldKey.setPosition(CGPoint.make(295, s.height - 30));
		sp3.setPosition(CGPoint.make(77, s.height-8));
		m_spBatCoin.setPosition(CGPoint.make(185, 26));
		m_parentLayer.addChild(sp1,10);
		m_parentLayer.addChild(m_spMsgGoldKey,10);
		m_parentLayer.addChild(sp3,10);
		m_parentLayer.addChild(m_spBatCoin,10);
		m_parentLayer.addChild(m_spSpot,10);
//		0,1,2,3,4
//		5,6,7,8,9
//		10,11,12,13,14
		float startSymbolX = 81;
		float startSymbolY = 80;
		float startSymbolWidth = 79;
		float startSymbolHeight = 79;
		// Cell i is placed at x = (i%5)*79 + 81 and y = (i/5)*79 + 80; for example cell 7 is
		// column 2, row 1, at (239, 159).
		for(int i=0;i<20;i++)
		{
			// Saved types let the board look the same after returning from a mini game, since
			// EffectHandlerStart saves them before switching scenes.
			m_typeSymbol[i] = UserOptions.getInstance().GetSymbolType(i);

			m_spSymbol[i] = getSymbolSprite(m_typeSymbol[i]);
			m_spSymbol[i].setPosition(CGPoint.make(
					(i%5)*startSymbolWidth+startSymbolX,
					(i/5)*startSymbolHeight+startSymbolY
					));

		}

		m_spSpecialCoinTimeDev = CCSprite.sprite("Img/SceneGamePlay/free_coin/gameplay_slush.png");
		m_spSpecialCoinTimeDev2 = CCSprite.sprite("Img/SceneGamePlay/free_coin/gameplay_slush.png");

		// The two separator sprites sit 30 and 60 pixels right of the gold-key message's right
		// edge; initAtlasLabel places hours, minutes and seconds around them.
		float padSlush = 60;
		m_spSpecialCoinTimeDev.setPosition(CGPoint.make((m_spMsgGoldKey.getPosition().x+m_spMsgGoldKey.getContentSize().width/2)+(padSlush/2), m_spMsgGoldKey.getPosition().y));
		m_spSpecialCoinTimeDev2.setPosition(CGPoint.make((m_spMsgGoldKey.getPosition().x+m_spMsgGoldKey.getContentSize().width/2)+(padSlush/2*2), m_spMsgGoldKey.getPosition().y));

		m_parentLayer.addChild(m_spSpecialCoinTimeDev,10);
		m_parentLayer.addChild(m_spSpecialCoinTimeDev2,10);


	}

	public void initCropedImg()
	{


	}
	/**
	 * Creates the digit labels for coins, jackpot, gold keys, line count and the free-coin timer,
	 * plus the collect button, all relative to sprites from initStopedImg.
	 */
	public void initAtlasLabel()
	{
		CGSize winSize = CCDirector.sharedDirector().winSize();
		CGSize s = UserOptions.getInstance().getWinSize();

		// Each label draws digits from an image strip starting at '0', with cells 11 by 18 pixels
		// wide and high.
		m_labelCoinMain = CCLabelAtlas.label("12", "Img/SceneGamePlay/label/coin_num.png", 11, 18, '0');
		m_labelCoinSub = CCLabelAtlas.label("12", "Img/SceneGamePlay/label/coin_num.png", 11, 18, '0');
		m_labelJackPot = CCLabelAtlas.label("0", "Img/SceneGamePlay/label/jeckpot_num.png", 11, 18, '0');
		m_labelGoldKey = CCLabelAtlas.label("0", "Img/SceneGamePlay/label/goldkey_num.png", 11, 18, '0');
		m_labelLineNum = CCLabelAtlas.label("0", "Img/SceneGamePlay/label/line_num.png", 10, 16, '0');

		m_labelCoinMain.setPosition(CGPoint.make(75,  s.height-30-9));
		m_labelCoinSub.setPosition(CGPoint.make(85,  s.height-30-9));
		m_labelJackPot.setPosition(CGPoint.make(111,  s.height-8-9));
		m_labelGoldKey.setPosition(CGPoint.make(303, s.height-30-9));
		m_labelLineNum.setPosition(CGPoint.make(110,  17));

		m_parentLayer.addChild(m_labelCoinMain,10);
		m_parentLayer.addChild(m_labelCoinSub,10);
		m_parentLayer.addChild(m_labelJackPot,10);
		m_parentLayer.addChild(m_labelGoldKey,10);
		m_parentLayer.addChild(m_labelLineNum,10);
		// The line count and gold-key labels are created but kept hidden.
		m_labelLineNum.setVisible(false);
		m_labelGoldKey.setVisible(false);


		// 특별코인 시, 분, 초 글씨
		float termDev = (m_spSpecialCoinTimeDev2.getPosition().x-m_spSpecialCoinTimeDev.getPosition().x)/2;
		m_labelSpecialCoinHour = CCLabelAtlas.label("02", "Img/SceneGamePlay/label/goldkey_num.png", 11, 18, '0');
		m_labelSpecialCoinMin = CCLabelAtlas.label("02", "Img/SceneGamePlay/label/goldkey_num.png", 11, 18, '0');
		m_labelSpecialCoinSec = CCLabelAtlas.label("06", "Img/SceneGamePlay/label/goldkey_num.png", 11, 18, '0');

		// The extra -11 shifts each two-digit field one digit width left; hours go left of the
		// first separator, minutes left of the second and seconds right of it.
		m_labelSpecialCoinHour.setPosition(CGPoint.make(m_spSpecialCoinTimeDev.getPosition().x-termDev-11,  m_spSpecialCoinTimeDev.getPosition().y-9));
		m_labelSpecialCoinMin.setPosition(CGPoint.make(m_spSpecialCoinTimeDev2.getPosition().x-termDev-11,  m_spSpecialCoinTimeDev2.getPosition().y-9));
		m_labelSpecialCoinSec.setPosition(CGPoint.make(m_spSpecialCoinTimeDev2.getPosition().x+termDev-11,  m_spSpecialCoinTimeDev2.getPosition().y-9));
		m_parentLayer.addChild(m_labelSpecialCoinHour,10);
		m_parentLayer.addChild(m_labelSpecialCoinMin,10);
		m_parentLayer.addChild(m_labelSpecialCoinSec,10);


		// collect coin버튼
		m_btnCollectSpecialCoin = CCMenuItemImage.item("Img/SceneGamePlay/free_coin/gameplay_collectnow0.png", "Img/SceneGamePlay/free_coin/gameplay_collectnow1.png",
				m_parentLayer, "callBackMenuCollectCoin");

		CCMenu menu = CCMenu.menu(m_btnCollectSpecialCoin);
		m_parentLayer.addChild(menu,10);
		// Menu items are positioned relative to their CCMenu, which is centred on the screen,
		// hence the -winSize/2 offsets used throughout this file.
		m_btnCollectSpecialCoin.setPosition(CGPoint.make(-winSize.width/2+m_labelSpecialCoinHour.getPosition().x,
				-winSize.height/2+m_spSpecialCoinTimeDev.getPosition().y));

	}

	/**
	 * Works only when the free-coin timer has run out: it grants 150 coins, restarts the timer at
	 * 3 hours (10800 s), swaps the button for the countdown, saves the time and stops the blinking
	 * animation.
	 */
	public void callBackMenuCollectCoin(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
		if(m_remainTime<=0)
		{
			m_remainTime = 3*60*60;
			m_gameMoney += 150;
			UserOptions.getInstance().SetPoint(m_gameMoney);
			UserOptions.getInstance().export();
			refrehshCoin();

			m_btnCollectSpecialCoin.setVisible(false);
			m_labelSpecialCoinHour.setVisible(true);
			m_labelSpecialCoinMin.setVisible(true);
			m_labelSpecialCoinSec.setVisible(true);
			m_spSpecialCoinTimeDev.setVisible(true);
			m_spSpecialCoinTimeDev2.setVisible(true);
			m_spMsgGoldKey.setVisible(true);

			saveCurTime();

			// ShowAniColectCoin(false) dereferences the animation without a check, so it is called
			// only when it exists.
			if(m_aniColectCoin!=null)
				ShowAniColectCoin(false);

		}
	}
	/**
	 * Saves the current wall-clock time and the remaining seconds so initCurTime can subtract the
	 * elapsed time when the screen is next built.
	 */
	public void saveCurTime()
	{
		Calendar nowTime = Calendar.getInstance();
		int yyyy = nowTime.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based; initCurTime compares the same zero-based value, so the two
		// stay consistent.
		int MM = nowTime.get(Calendar.MONTH);
		int dd = nowTime.get(Calendar.DAY_OF_MONTH);
		int HH = nowTime.get(Calendar.HOUR_OF_DAY);
		int mm = nowTime.get(Calendar.MINUTE);
		int ss = nowTime.get(Calendar.SECOND);
		UserOptions.getInstance().Setyyyy(yyyy);
		UserOptions.getInstance().SetMM(MM);
		UserOptions.getInstance().Setdd(dd);
		UserOptions.getInstance().SetHH(HH);
		UserOptions.getInstance().Setmm(mm);
		UserOptions.getInstance().Setss(ss);
		System.out.println("================> SEC " + ss);
		UserOptions.getInstance().SetRemainTime(m_remainTime);
		UserOptions.getInstance().export();

	}

	/**
	 * Restores the free-coin countdown from the saved time and shows either the countdown or the
	 * collect button.
	 */
	public void initCurTime()
	{
		Calendar nowTime = Calendar.getInstance();
		int yyyy = nowTime.get(Calendar.YEAR);
		int MM = nowTime.get(Calendar.MONTH);
		int dd = nowTime.get(Calendar.DAY_OF_MONTH);
		int HH = nowTime.get(Calendar.HOUR_OF_DAY);
		int mm = nowTime.get(Calendar.MINUTE);
		int ss = nowTime.get(Calendar.SECOND);
		// The elapsed time is subtracted only when today is not past the saved date and fewer than
		// three clock hours have passed; otherwise the timer is treated as run out, which matches
		// the 3-hour collect period.
		if(
				yyyy <= UserOptions.getInstance().Getyyyy() &&
				MM <= UserOptions.getInstance().GetMM() &&
				dd <= UserOptions.getInstance().Getdd() &&
				(HH-UserOptions.getInstance().GetHH()) <3
		)
		{
			int oldHour = UserOptions.getInstance().GetHH();
			int oldMin = UserOptions.getInstance().Getmm();
			int oldSec = UserOptions.getInstance().Getss();
			int minusHour = (HH-oldHour);
			int minusMin = (mm-oldMin);
			int minusSec = (ss-oldSec);
			// Elapsed seconds from the hour, minute and second differences; for example saved
			// 10:20:00 and now 11:00:30 give 3600 - 1200 + 30 = 2430, so a saved 5000 becomes
			// 2570.
			int min =  minusHour*60*60 + minusMin*60+minusSec;
			System.out.println("=================> dis "+ss+","+oldSec+"," + min);
			m_remainTime =UserOptions.getInstance().GetRemainTime()-min;
			// Saving again moves the reference time to now, so the next restore measures only from
			// this point.
			saveCurTime();

		}
		else
		{
			m_remainTime = 0.0f;
		}

		if(m_remainTime>0)
		{
			// 특별 코인 UI 시간표시모드
			m_btnCollectSpecialCoin.setVisible(false);
			m_labelSpecialCoinHour.setVisible(true);
			m_labelSpecialCoinMin.setVisible(true);
			m_labelSpecialCoinSec.setVisible(true);
			m_spSpecialCoinTimeDev.setVisible(true);
			m_spSpecialCoinTimeDev2.setVisible(true);
			m_spMsgGoldKey.setVisible(true);
		}
		else
		{
			// 특별 코인 수집 버튼
			m_btnCollectSpecialCoin.setVisible(true);
			m_labelSpecialCoinHour.setVisible(false);
			m_labelSpecialCoinMin.setVisible(false);
			m_labelSpecialCoinSec.setVisible(false);
			m_spSpecialCoinTimeDev.setVisible(false);
			m_spSpecialCoinTimeDev2.setVisible(false);
			m_spMsgGoldKey.setVisible(false);
		}


	}

	/**
	 * Each tick, either counts the timer down and redraws it, or, once it reaches zero, swaps to
	 * the collect button and starts the blinking animation.
	 */
	public void runCheckCurTime(float delta)
	{
		// 무료 코인 남은 시간 확인하기

		if(m_remainTime<=0)
		{
			// The visibility test makes the swap happen once rather than on every tick.
			if(m_btnCollectSpecialCoin.getVisible() == false)
			{
				// 특별 코인 수집 버튼
				m_btnCollectSpecialCoin.setVisible(true);
				m_labelSpecialCoinHour.setVisible(false);
				m_labelSpecialCoinMin.setVisible(false);
				m_labelSpecialCoinSec.setVisible(false);
				m_spSpecialCoinTimeDev.setVisible(false);
				m_spSpecialCoinTimeDev2.setVisible(false);
				m_spMsgGoldKey.setVisible(false);
			}

			// The null test keeps the animation from being rebuilt every tick once started.
			if(m_aniColectCoin==null)
			ShowAniColectCoin(true);
		}
		else
		{
			m_remainTime -= delta;
			refrehshRemaintime();
		}
	}
	/**
	 * Plays queued coin effects one at a time: when the 0.6 timer has ended and entries remain,
	 * the top entry is played, which resets the timer for the next one.
	 */
	public void runCheckAddCoin(float delta)
	{
		m_aniAddCoinEffect.update(delta);
	
	if(m_aniAddCoinEffect.IsEnd() == true && m_addCoinEffectCnt>0)
		{
			addEffectAddCoin(m_addCoinEffectStack[m_addCoinEffectCnt-1]);
			m_addCoinEffectCnt--;
		}
	}

	/**
	 * Applies the plus or minus amount of one coin symbol to the money, saves it and floats a
	 * matching image upward from the coin label; the money changes here as each effect plays, not
	 * when the result is computed.
	 */
	public void addEffectAddCoin(int type)
	{

		double addMoney = 0;
		if(type==GameDef.eNumSymbolType_event_minus_5)	// capsul_0
		{
			addMoney-=5;
		}
		else if(type==GameDef.eNumSymbolType_event_minus_10)
		{
			addMoney-=10;
		}
		else if(type==GameDef.eNumSymbolType_event_minus_50)
		{
			addMoney-=50;
		}
		else if(type==GameDef.eNumSymbolType_event_plus_10)
		{
			addMoney+=10;
		}
		else if(type==GameDef.eNumSymbolType_event_plus_50)
		{
			addMoney+=50;
		}

		m_gameMoney+=addMoney;

		UserOptions.getInstance().SetPoint(m_gameMoney);
		UserOptions.getInstance().export();
		refrehshCoin();


		// 동전 추가 애니메이션
		CGPoint pos = CGPoint.make(m_labelCoinMain.getPosition().x, m_spMsgGoldKey.getPosition().y);
		float moveSize = 20;
		// The image index is the symbol type minus 13.
		String str = "Img/SceneGamePlay/coin_add_effect/effect_add_coin_"+(type-13)+".png";
		super.addEffectWithMove(eTypeOfNormalAni.eTypeOfNorAniMoveAndAlpha,str,1.2f,pos,
				CGPoint.make(pos.x, pos.y+moveSize),255,0,11);

		// Restarting the timer spaces the next queued effect 0.6 apart.
		m_aniAddCoinEffect.reset();

	}

	public void runCheckGotoMiniGame(float delta)
	{
		if(m_aniGotoMiniGame!=null)
			m_aniGotoMiniGame.update(delta);

	}

	public void runCheckGotoShop(float delta)
	{
		if(m_aniGotoShop!=null)
		{
			m_aniGotoShop.update(delta);
		}

	}

	/**
	 * Once the big-win animation has run its repeat count (3, set in ShowAniBigWin) it is removed,
	 * and only then is the saved win amount shown, as a big-win event from 500 coins up or a plain
	 * win above 0.
	 */
	public void runCheckBigWin(float delta)
	{
		if(m_aniBigWin!=null)
		{
			m_aniBigWin.update(delta);
			if(m_aniBigWin.getRepeatCnt()<=0)
			{
				ShowAniBigWin(false);
				if(m_getMoneySave>=500)
				{
					addEffectEvent(0, m_getMoneySave);
					SoundManager.getInstance().playSound(SoundManager.sound_win_big);
				}
				else if(m_getMoneySave>0)
				{
					addEffectEvent(2, m_getMoneySave);
					SoundManager.getInstance().playSound(SoundManager.sound_getcoin);
				}
			}
		}
	}

	/**
	 * Removes the big-fail animation once it has run its repeat count of 3.
	 */
	public void runCheckBigFail(float delta)
	{
		if(m_aniBigFail!=null)
		{
			m_aniBigFail.update(delta);
			if(m_aniBigFail.getRepeatCnt()<=0)
			{
				ShowAniBigFail(false);
			}
		}
	}

	/**
	 * When the flag is raised and the timer has ended, closes the go-to-shop prompt if open and
	 * lowers the flag so this runs once.
	 */
	public void runCheckHideGotoShop(float delta)
	{
		m_aniHideGotoShop.update(delta);
		if(m_aniHideGotoShop.GetFlag() == true)
		{
			if(m_aniHideGotoShop.IsEnd() == true)
			{
				if(m_aniGotoShop!=null)
					ShowAniGotoShop(false,0);
				m_aniHideGotoShop.setFlag(false);
			}
		}

	}

	public void runCheckColectCoin(float delta)
	{
		if(m_aniColectCoin!=null)
		{
			m_aniColectCoin.update(delta);
		}
	}

	/**
	 * Splits the remaining seconds into two-digit fields; for example 5025.7 s is cut to 5025,
	 * giving hours 1, minutes 1425/60 = 23 and seconds 45, shown as 01, 23 and 45.
	 */
	public void refrehshRemaintime()
	{
		int hour = ((int)m_remainTime/60/60);
		int min = (((int)m_remainTime%3600)/60);
		int sec = (((int)m_remainTime%3600)%60);
		String strHour = "";
		String strMin = "";
		String strSec = "";
		if(hour < 10)
		{
			strHour = "0" + hour;
		}
		else
		{
			strHour = hour + "";
		}

		if(min < 10)
		{
			strMin = "0" + min;
		}
		else
		{
			strMin = min + "";
		}

		if(sec < 10)
		{
			strSec = "0" + sec;
		}
		else
		{
			strSec = sec + "";
		}
		m_labelSpecialCoinHour.setString(strHour);
		m_labelSpecialCoinMin.setString(strMin);
		m_labelSpecialCoinSec.setString(strSec);

	}

// 돈 없는 상태 화살표 UI & Girl & 상점 이동
	public void initUINoCoinGirl()
	{
		menuNoCoinGirlBuy = CCMenuItemImage.item("Img/noCoinGirl/noCoinGirl_buy_0.png", "Img/noCoinGirl/noCoinGirl_buy_1.png",
				m_parentLayer, "callBackNoCoinBuy");
		CCMenu menu = CCMenu.menu(menuNoCoinGirlBuy);
		m_parentLayer.addChild(menu, 21);
		showNoCoinGirlUI(false);

	}

	/**
	 * Opens the shop scene from the no-coin prompt.
	 */
	public void callBackNoCoinBuy(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_click);

		CCDirector.sharedDirector().replaceScene(SceneShop.scene()); // 상점으로 이동
	}

	/**
	 * Creates the close button of the go-to-shop prompt, starting hidden.
	 */
	public void initUIGotoShop() {
		menuGotoShopExit = CCMenuItemImage.item("Img/SceneGamePlay/dooble_gotoshop/goto_shop_close.png", "Img/SceneGamePlay/dooble_gotoshop/goto_shop_close.png",
				m_parentLayer, "callBackCloseGotoShop");
		CCMenu menu = CCMenu.menu(menuGotoShopExit);

		m_parentLayer.addChild(menu, 21);
		ShowAniGotoShop(false, 0);

	}

	public void callBackCloseGotoShop(Object sender) {
		SoundManager.getInstance().playSound(SoundManager.sound_click);

		ShowAniGotoShop(false, 0);
	}

	// state: false면 끔, true면 킴 (돈없어서 환전 유도하는 girl div)
	public void showNoCoinGirlUI(boolean state)
	{
		CGSize s = UserOptions.getInstance().getWinSize();
		if(state)
		{
			m_gameState = eStateGame.eGameNoCoin;
			menuNoCoinGirlBuy.setVisible(true);
			CGSize winSize = CCDirector.sharedDirector().winSize();


			m_spNoCoinGirlBack = CCSprite.sprite("Img/noCoinGirl/noCoinGirlBack.png");
			m_spNoCoinGirlBack.setPosition(CGPoint.make(s.width/2,s.height/2));
			m_parentLayer.addChild(m_spNoCoinGirlBack,20);
			int padY = 53;
			// The buy button is placed 53 pixels below the prompt's centre, using the centred-menu
			// offsets.
			menuNoCoinGirlBuy.setPosition(CGPoint.make(-winSize.width/2+m_spNoCoinGirlBack.getPosition().x, -winSize.height/2+m_spNoCoinGirlBack.getPosition().y-padY));
		}
		else
		{
			m_gameState = eStateGame.eGamePlaying;
			if(m_spNoCoinGirlBack!=null)
			{
				m_parentLayer.removeChild(m_spNoCoinGirlBack, true);	// 지우기는 여기
				m_spNoCoinGirlBack=null;
			}

			menuNoCoinGirlBuy.setVisible(false);
			// Hidden buttons are also moved off-screen to (-100, -100).
			menuNoCoinGirlBuy.setPosition(CGPoint.make(-100,-100));
		}
	}

	// type: 0이면 txt0 메시지, 그 외는 txt1 메시지
	public void ShowAniGotoShop(boolean state, int type) {
		// Shows or hides the looping go-to-shop animation with its close button and message box;
		// hiding sets the animation to null so runCheckGotoShop stops updating it.
		if (state == true) {
			CGSize winSize = CCDirector.sharedDirector().winSize();
			CGSize s = UserOptions.getInstance().getWinSize();
			CGPoint pos = CGPoint.make(s.width - 121, 39);
			// The animation object is kept if it exists, and the eight frames are added to it
			// here.
			if (m_aniGotoShop == null) {
				m_aniGotoShop = new kAniObjectByFiles();
				m_aniGotoShop.initAni(m_parentLayer, 0.6f);
			}

			m_aniGotoShop.addSpriteByName("Img/SceneGamePlay/ani/gotoShop/effect_gotoshop_0.png", pos, 11);
			m_aniGotoShop.addSpriteByName("Img/SceneGamePlay/ani/gotoShop/effect_gotoshop_1.png", pos, 11);
			m_aniGotoShop.addSpriteByName("Img/SceneGamePlay/ani/gotoShop/effect_gotoshop_2.png", pos, 11);
			m_aniGotoShop.addSpriteByName("Img/SceneGamePlay/ani/gotoShop/effect_gotoshop_3.png", pos, 11);
			m_aniGotoShop.addSpriteByName("Img/SceneGamePlay/ani/gotoShop/effect_gotoshop_4.png", pos, 11);
			m_aniGotoShop.addSpriteByName("Img/SceneGamePlay/ani/gotoShop/effect_gotoshop_5.png", pos, 11);
			m_aniGotoShop.addSpriteByName("Img/SceneGamePlay/ani/gotoShop/effect_gotoshop_6.png", pos, 11);
			m_aniGotoShop.addSpriteByName("Img/SceneGamePlay/ani/gotoShop/effect_gotoshop_7.png", pos, 11);

			m_aniGotoShop.setRepeat(true);
			m_aniGotoShop.setInverse(true);

			// 나가는 버튼
			menuGotoShopExit.setVisible(true);
			menuGotoShopExit.setPosition(CGPoint.make(-winSize.width / 2 + s.width - 74, -winSize.height / 2 + 78));

			// 메시지 박스

			if (m_msgGotoShop != null) {
				m_parentLayer.removeChild(m_msgGotoShop, true); // 지우기는 여기
				m_msgGotoShop = null;
			}
			if (type == 0) {
				m_msgGotoShop = CCSprite.sprite("Img/SceneGamePlay/dooble_gotoshop/gotoshop_txt0.png");
			} else {
				m_msgGotoShop = CCSprite.sprite("Img/SceneGamePlay/dooble_gotoshop/gotoshop_txt1.png");
			}
			m_msgGotoShop.setPosition(CGPoint.make(s.width - 235, 65));
			m_parentLayer.addChild(m_msgGotoShop, 20);
		} else {
			if (m_aniGotoShop != null)
				m_aniGotoShop.clearAll();
			m_aniGotoShop = null;
			menuGotoShopExit.setVisible(false);

			menuGotoShopExit.setPosition(CGPoint.make(-100, -100));

			// 메시지 박스

			if (m_msgGotoShop != null) {
				m_parentLayer.removeChild(m_msgGotoShop, true); // 지우기는 여기
				m_msgGotoShop = null;
			}

		}
	}

	/**
	 * Starts or removes the looping three-frame mini-game animation in the top-right corner;
	 * removing dereferences it without a check, so false is valid only while it exists.
	 */
	public void ShowAniGotoMiniGame(boolean state)
	{
		if(state == true)
		{
			CGSize s = UserOptions.getInstance().getWinSize();
			CGPoint pos = CGPoint.make(s.width-20, s.height-20);

			if(m_aniGotoMiniGame==null)
			{
				m_aniGotoMiniGame = new kAniObjectByFiles();
				m_aniGotoMiniGame.initAni(m_parentLayer, 2.2f);
			}
			m_aniGotoMiniGame.addSpriteByName("Img/SceneGamePlay/goto_mini/goto_mini_game_0.png",pos,11);
			m_aniGotoMiniGame.addSpriteByName("Img/SceneGamePlay/goto_mini/goto_mini_game_1.png",pos,11);
			m_aniGotoMiniGame.addSpriteByName("Img/SceneGamePlay/goto_mini/goto_mini_game_2.png",pos,11);
			m_aniGotoMiniGame.setRepeat(true);
		}
		else
		{
			m_aniGotoMiniGame.clearAll();
			m_aniGotoMiniGame=null;
		}
	}

	/**
	 * Starts or removes the blinking collect-coin animation; removal assumes it exists, which
	 * callers check first.
	 */
	public void ShowAniColectCoin(boolean state)
	{
		if(state == true)
		{
			SoundManager.getInstance().playSound(SoundManager.sound_bonus_time);
			CGPoint pos = CGPoint.make(220, UserOptions.getInstance().getWinSize().height-72);

			if(m_aniColectCoin==null)
			{
				m_aniColectCoin = new kAniObjectByFiles();
				m_aniColectCoin.initAni(m_parentLayer, 0.6f);
			}
			m_aniColectCoin.addSpriteByName("Img/SceneGamePlay/ani/colectCoin/colect_coin_0.png",pos,11);
			m_aniColectCoin.addSpriteByName("Img/SceneGamePlay/ani/colectCoin/colect_coin_1.png",pos,11);
			m_aniColectCoin.addSpriteByName("Img/SceneGamePlay/ani/colectCoin/colect_coin_2.png",pos,11);
			m_aniColectCoin.addSpriteByName("Img/SceneGamePlay/ani/colectCoin/colect_coin_3.png",pos,11);
			m_aniColectCoin.addSpriteByName("Img/SceneGamePlay/ani/colectCoin/colect_coin_4.png",pos,11);
			m_aniColectCoin.addSpriteByName("Img/SceneGamePlay/ani/colectCoin/colect_coin_5.png",pos,11);
			m_aniColectCoin.addSpriteByName("Img/SceneGamePlay/ani/colectCoin/colect_coin_6.png",pos,11);
			m_aniColectCoin.setRepeat(true);
			m_aniColectCoin.setInverse(true);

		}
		else
		{
			m_aniColectCoin.clearAll();
			m_aniColectCoin=null;
		}
	}

	/**
	 * Plays the big-win animation, created with a repeat count of 3 so runCheckBigWin can remove
	 * it and show the saved amount; removal assumes it exists.
	 */
	public void ShowAniBigWin(boolean state)
	{
		if(state ==true)
		{
			CGSize s = UserOptions.getInstance().getWinSize();
			CGPoint pos = CGPoint.make(s.width / 2, 121);

			if (m_aniBigWin == null) {
				m_aniBigWin = new kAniObjectByFiles();
				m_aniBigWin.initAni(m_parentLayer, 0.6f);
				m_aniBigWin.setRepeatCnt(3);
			}

			m_aniBigWin.addSpriteByName("Img/SceneGamePlay/ani/bigwin/effect_bigwin_0.png",pos,11);
			m_aniBigWin.addSpriteByName("Img/SceneGamePlay/ani/bigwin/effect_bigwin_2.png",pos,11);
			m_aniBigWin.addSpriteByName("Img/SceneGamePlay/ani/bigwin/effect_bigwin_3.png",pos,11);
			m_aniBigWin.addSpriteByName("Img/SceneGamePlay/ani/bigwin/effect_bigwin_5.png",pos,11);
			m_aniBigWin.addSpriteByName("Img/SceneGamePlay/ani/bigwin/effect_bigwin_6.png",pos,11);
			m_aniBigWin.addSpriteByName("Img/SceneGamePlay/ani/bigwin/effect_bigwin_7.png",pos,11);
			m_aniBigWin.addSpriteByName("Img/SceneGamePlay/ani/bigwin/effect_bigwin_5.png",pos,11);
			m_aniBigWin.addSpriteByName("Img/SceneGamePlay/ani/bigwin/effect_bigwin_4.png",pos,11);
			m_aniBigWin.addSpriteByName("Img/SceneGamePlay/ani/bigwin/effect_bigwin_2.png",pos,11);
			m_aniBigWin.addSpriteByName("Img/SceneGamePlay/ani/bigwin/effect_bigwin_1.png",pos,11);

			m_aniBigWin.setRepeat(true);

			// The random value picks one of six cheer sounds, one for each value from 0 to 5.
			int soundType = Global.RAND_RANGE(0, 5);

			if(soundType==0)
				SoundManager.getInstance().playSound(SoundManager.sound_doodle_good_0);
			else if(soundType==1)
				SoundManager.getInstance().playSound(SoundManager.sound_doodle_good_1);
			else if(soundType==2)
				SoundManager.getInstance().playSound(SoundManager.sound_doodle_good_2);
			else if(soundType==3)
				SoundManager.getInstance().playSound(SoundManager.sound_doodle_good_3);
			else if(soundType==4)
				SoundManager.getInstance().playSound(SoundManager.sound_doodle_good_4);
			else if(soundType==5)
				SoundManager.getInstance().playSound(SoundManager.sound_doodle_good_5);

		}
		else
		{
			m_aniBigWin.clearAll();
			m_aniBigWin =null;
		}
	}

	/**
	 * Plays the big-fail animation with a repeat count of 3 and one of six sounds; removal assumes
	 * it exists.
	 */
	public void ShowAniBigFail(boolean state)
	{
		if(state ==true)
		{
			CGSize s = UserOptions.getInstance().getWinSize();
			CGPoint pos = CGPoint.make(s.width / 2, 137);

			if (m_aniBigFail == null) {
				m_aniBigFail = new kAniObjectByFiles();
				m_aniBigFail.initAni(m_parentLayer, 1.2f);
				m_aniBigFail.setRepeatCnt(3);
			}

			m_aniBigFail.addSpriteByName("Img/SceneGamePlay/ani/bigfail/effect_bigfail_0.png",pos,11);
			m_aniBigFail.addSpriteByName("Img/SceneGamePlay/ani/bigfail/effect_bigfail_1.png",pos,11);
			m_aniBigFail.addSpriteByName("Img/SceneGamePlay/ani/bigfail/effect_bigfail_2.png",pos,11);
			m_aniBigFail.addSpriteByName("Img/SceneGamePlay/ani/bigfail/effect_bigfail_3.png",pos,11);
			m_aniBigFail.addSpriteByName("Img/SceneGamePlay/ani/bigfail/effect_bigfail_4.png",pos,11);
			m_aniBigFail.addSpriteByName("Img/SceneGamePlay/ani/bigfail/effect_bigfail_5.png",pos,11);
			m_aniBigFail.addSpriteByName("Img/SceneGamePlay/ani/bigfail/effect_bigfail_6.png",pos,11);
			m_aniBigFail.addSpriteByName("Img/SceneGamePlay/ani/bigfail/effect_bigfail_7.png",pos,11);
			m_aniBigFail.addSpriteByName("Img/SceneGamePlay/ani/bigfail/effect_bigfail_6.png",pos,11);
			m_aniBigFail.addSpriteByName("Img/SceneGamePlay/ani/bigfail/effect_bigfail_5.png",pos,11);
			m_aniBigFail.addSpriteByName("Img/SceneGamePlay/ani/bigfail/effect_bigfail_4.png",pos,11);
			m_aniBigFail.addSpriteByName("Img/SceneGamePlay/ani/bigfail/effect_bigfail_3.png",pos,11);
			m_aniBigFail.addSpriteByName("Img/SceneGamePlay/ani/bigfail/effect_bigfail_2.png",pos,11);
			m_aniBigFail.addSpriteByName("Img/SceneGamePlay/ani/bigfail/effect_bigfail_1.png",pos,11);

			m_aniBigFail.setRepeat(true);

			int soundType = Global.RAND_RANGE(0, 5);
			if(soundType==0)
				SoundManager.getInstance().playSound(SoundManager.sound_doodle_bad_0);
			else if(soundType==1)
				SoundManager.getInstance().playSound(SoundManager.sound_doodle_bad_1);
			else if(soundType==2)
				SoundManager.getInstance().playSound(SoundManager.sound_doodle_bad_2);
			else if(soundType==3)
				SoundManager.getInstance().playSound(SoundManager.sound_doodle_bad_3);
			else if(soundType==4)
				SoundManager.getInstance().playSound(SoundManager.sound_doodle_bad_4);
			else if(soundType==5)
				SoundManager.getInstance().playSound(SoundManager.sound_doodle_bad_5);

		}
		else
		{
			m_aniBigFail.clearAll();
			m_aniBigFail =null;
		}
	}




	/**
	 * Creates the three timers that are not frame animations: random reroll (0.04), coin-effect
	 * spacing (0.6) and go-to-shop hide (5.0); they are driven by update, IsEnd and reset in the
	 * runCheck methods.
	 */
	public void initAni()
	{
		m_aniChangeRand = new kAni();
		m_aniChangeRand.initAni(false,0.04f);

		m_aniAddCoinEffect = new kAni();
		m_aniHideGotoShop = new kAni();
		m_aniAddCoinEffect.initAni(false,0.6f);
		m_aniHideGotoShop.initAni(false,5.0f);

	}
	/**
	 * Builds the eleven bottom and top buttons in one menu; the callback names are given as
	 * strings on the parent layer, so renaming a callback breaks its button.
	 */
	public void initUI()
	{
		CGSize winSize = CCDirector.sharedDirector().winSize();
		CGSize s = UserOptions.getInstance().getWinSize();
		int cnt = 9 + 2;
		CCMenuItem menuImg[] = new CCMenuItem[cnt];

		menuImg[0] = CCMenuItemImage.item("Img/SceneGamePlay/paytable0.png", "Img/SceneGamePlay/paytable1.png",
				m_parentLayer, "callBackMenu1");
		menuImg[1] = CCMenuItemImage.item("Img/SceneGamePlay/line0.png", "Img/SceneGamePlay/line1.png",
				m_parentLayer, "callBackMenuOneMoreLine");
		menuImg[2] = CCMenuItemImage.item("Img/SceneGamePlay/bat0.png", "Img/SceneGamePlay/bat1.png",
				m_parentLayer, "callBackMenuBet");
		menuImg[3] = CCMenuItemImage.item("Img/SceneGamePlay/spin0.png", "Img/SceneGamePlay/spin1.png",
				m_parentLayer, "callBackMenuSpin");
		menuImg[4] = CCMenuItemImage.item("Img/SceneGamePlay/itemshop0.png", "Img/SceneGamePlay/itemshop1.png",
				m_parentLayer, "callBackMenuItemShop");
		menuImg[5] = CCMenuItemImage.item("Img/SceneGamePlay/btnMax/maxline0.png", "Img/SceneGamePlay/btnMax/maxline1.png",
				m_parentLayer, "callBackMenuMaxLine");
		menuImg[6] = CCMenuItemImage.item("Img/SceneGamePlay/btnMax/maxbat0.png", "Img/SceneGamePlay/btnMax/maxbat1.png",
				m_parentLayer, "callBackMenuMaxBet");
		menuImg[7] = CCMenuItemImage.item("Img/SceneGamePlay/ingame_gc0.png", "Img/SceneGamePlay/ingame_gc1.png",
				m_parentLayer, "callBackMenu8");
		menuImg[8] = CCMenuItemImage.item("Img/SceneGamePlay/exit0.png", "Img/SceneGamePlay/exit1.png",
				m_parentLayer, "callBackMenuExit");
		menuImg[9] = CCMenuItemImage.item("Img/SceneGamePlay/buy0.png", "Img/SceneGamePlay/buy1.png",
				m_parentLayer, "callBackMenuBuyCoin");
		menuImg[10] = CCMenuItemImage.item("Img/SceneGamePlay/buy0.png", "Img/SceneGamePlay/buy1.png",
				m_parentLayer, "callBackMenuBuyGoldKey");


		int bottomUIY = 17;
		menuImg[0].setPosition(CGPoint.make(-winSize.width/2+41, -winSize.height/2+bottomUIY));
		menuImg[1].setPosition(CGPoint.make(-winSize.width/2+114, -winSize.height/2+bottomUIY));
		menuImg[2].setPosition(CGPoint.make(-winSize.width/2+187, -winSize.height/2+bottomUIY));
		menuImg[3].setPosition(CGPoint.make(-winSize.width/2+s.width-119, -winSize.height/2+bottomUIY));
		menuImg[4].setPosition(CGPoint.make(-winSize.width/2+s.width-38, -winSize.height/2+bottomUIY));
		menuImg[5].setPosition(CGPoint.make(-winSize.width/2+269, -winSize.height/2+29));
		menuImg[6].setPosition(CGPoint.make(-winSize.width/2+269, -winSize.height/2+10));
		menuImg[7].setPosition(CGPoint.make(-winSize.width/2+s.width-20, -winSize.height/2+s.height-20));
		menuImg[8].setPosition(CGPoint.make(-winSize.width/2+s.width-65, -winSize.height/2+s.height-8));
		menuImg[9].setPosition(CGPoint.make(-winSize.width/2+221, -winSize.height/2+s.height-30));
		menuImg[10].setPosition(CGPoint.make(-winSize.width/2+s.width-58, -winSize.height/2+s.height-30));
		// The gold-key buy button is created but kept hidden.
		menuImg[10].setVisible(false);

		CCMenu menu = CCMenu.menu(menuImg[0],menuImg[1],menuImg[2],menuImg[3],menuImg[4]
				,menuImg[5],menuImg[6],menuImg[7],menuImg[8],menuImg[9],menuImg[10]);
		m_parentLayer.addChild(menu,10);


	}

	/**
	 * Places the sound-on and sound-off buttons on the same spot and shows only the one that
	 * matches the saved sound setting.
	 */
	public void initSoundUI()
	{
		CGSize winSize = CCDirector.sharedDirector().winSize();
		CGSize s = UserOptions.getInstance().getWinSize();

		// 사운드 버튼
		menuSound[0] = CCMenuItemImage.item("Img/SceneGamePlay/ingame_soundon0.png", "Img/SceneGamePlay/ingame_soundon1.png",
				m_parentLayer, "callBackMenuSoundOn");
		menuSound[1] = CCMenuItemImage.item("Img/SceneGamePlay/ingame_soundoff0.png", "Img/SceneGamePlay/ingame_soundoff1.png",
				m_parentLayer, "callBackMenuSoundOff");

		menuSound[0].setPosition(CGPoint.make(-winSize.width/2+20, -winSize.height/2+s.height-20));
		menuSound[1].setPosition(menuSound[0].getPosition());

		if(UserOptions.getInstance().GetSound()==true)
			menuSound[1].setVisible(false);
		else
			menuSound[0].setVisible(false);

		CCMenu menu = CCMenu.menu(menuSound[0],menuSound[1]);
		m_parentLayer.addChild(menu,10);

	}
	/**
	 * Cuts the 60 line-number buttons from image sheets and places them in bands on both sides of
	 * the reels.
	 */
	public void initLine()
	{
		CGSize s = UserOptions.getInstance().getWinSize();
		int width = 18;
		int height = 11;

		int i;
		for(i=0;i<60;i++)
		{
			int startX = width * (i/6);
			float startY = height *(i%6);
			if(m_bOpenLine[i] == true)
				m_spLineNum[i] = CCSprite.sprite("Img/SceneGamePlay/2linenum/num2_3622.png"
				, CGRect.make(startX, startY, width, height));
			else
				m_spLineNum[i] = CCSprite.sprite("Img/SceneGamePlay/2linenum/num0_3622.png"
						, CGRect.make(startX, startY, width, height));

			m_parentLayer.addChild(m_spLineNum[i],10);
		}

		float startX1 = 29;
		float startX2 = 10;
		float startY1 = s.height - 52;
		float startY2 = s.height - 131;
		float startY3 = s.height - 210;
		float termHeight = 14;
		for(i=0;i<60;i++)
		{
			float x=0;
			int main1 = (i%6);
			int main2 = (i/6);
			int sub = i%6;
			if(i<30)
			{
				if(main1==0||main1==1||main1==2) x= startX1;
				if(main1==3||main1==4||main1==5) x= s.width-startX1;
			}
			else
			{
				if(main1==0||main1==1||main1==2) x= startX2;
				if(main1==3||main1==4||main1==5) x= s.width-startX2;
			}

			float y=startY1;
			if(i<30)
			{
				if(sub==0||sub==3) y= startY1-main2*termHeight;
				if(sub==1||sub==4) y= startY2-main2*termHeight;
				if(sub==2||sub==5) y= startY3-main2*termHeight;
			}
			else
			{
				main2 = (i-30)/6;
				if(sub==0||sub==3) y= startY1-main2*termHeight;
				if(sub==1||sub==4) y= startY2-main2*termHeight;
				if(sub==2||sub==5) y= startY3-main2*termHeight;
			}
			m_spLineNum[i].setPosition(CGPoint.make(x,y));
		}

	}
	
	/**
	 * Appends the contiguous range of symbol types for the equipped theme; for example theme 3
	 * adds types 47 to 57. Any other theme value adds none, leaving only the wild added afterwards
	 * in initGame.
	 */
	public void initGameSymbol()
	{
		if(UserOptions.getInstance().GetShopShopThemeEquiped()==0)
		{
			for(int i=0;i<=7;i++)
			{
				setAddCanSelectSymbol(i);
			}
		}
		else if(UserOptions.getInstance().GetShopShopThemeEquiped()==1)
		{
			for(int i=28;i<=36;i++)
			{
				setAddCanSelectSymbol(i);
			}
		}
		else if(UserOptions.getInstance().GetShopShopThemeEquiped()==2)
		{
			for(int i=37;i<=46;i++)
			{
				setAddCanSelectSymbol(i);
			}
		}
		else if(UserOptions.getInstance().GetShopShopThemeEquiped()==3)
		{
			for(int i=47;i<=57;i++)
			{
				setAddCanSelectSymbol(i);
			}
		}
		else if(UserOptions.getInstance().GetShopShopThemeEquiped()==4)
		{
			for(int i=58;i<=69;i++)
			{
				setAddCanSelectSymbol(i);
			}
		}
		else if(UserOptions.getInstance().GetShopShopThemeEquiped()==5)
		{
			for(int i=70;i<=82;i++)
			{
				setAddCanSelectSymbol(i);
			}
		}
		else if(UserOptions.getInstance().GetShopShopThemeEquiped()==6)
		{
			for(int i=83;i<=96;i++)
			{
				setAddCanSelectSymbol(i);
			}
		}
		else if(UserOptions.getInstance().GetShopShopThemeEquiped()==7)
		{
			for(int i=97;i<=111;i++)
			{
				setAddCanSelectSymbol(i);
			}
		}
		else if(UserOptions.getInstance().GetShopShopThemeEquiped()==8)
		{
			for(int i=112;i<=127;i++)
			{
				setAddCanSelectSymbol(i);
			}
		}

	}
	
	/**
	 * Copies the saved money, jackpot, gold keys, free spins and bet settings into the fields that
	 * every refresh and spin reads.
	 */
	public void loadGame()
	{
		m_gameMoney = UserOptions.getInstance().GetPoint();
		m_jackpotMoney = UserOptions.getInstance().GetJackpot();
		m_goldKey = UserOptions.getInstance().GetGoldKey();
		m_freeSpinCnt = UserOptions.getInstance().GetFreeSpin();
		m_typeCanSelectBetMoney = UserOptions.getInstance().GetBetSelectType();
		m_cntCanSelectBetMoney = UserOptions.getInstance().GetCntCanSelectBetMoney();


	}

	/**
	 * Opens the help pages when the board is idle and the gallery is closed.
	 */
	public void callBackMenu1(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		if(m_bSpining == false && m_bShowResult == false && m_galleryShow == false)
		showPlayTableUI(true);
	}
	public void callBackMenuOneMoreLine(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_moreline);
		if(m_bSpining == false && m_bShowResult == false && m_galleryShow == false)
		{
			int i;
			if(getChoosedLineCnt()>=getCanSelectLineCnt())
			{
				for(i=0;i<60;i++)
				{
					if(m_bOpenLine[i]==true)
					if(m_boolLineNum[i] == true)
						setSelectLineNum(i);
				}



				setSelectLineNum(0);

				refrehshLineNum();
			}
			else
			{
				for(i=0;i<60;i++)
				{
					if(m_bOpenLine[i]==true)
					if(m_boolLineNum[i] == false)
					{
						setSelectLineNum(i);
						refrehshLineNum();
						break;
					}
				}

			}

			// The choice is saved for every line so initGame can restore it.
			for(i=0;i<60;i++)
			{
				UserOptions.getInstance().SetSelectedLine(m_boolLineNum[i],i);
			}
			UserOptions.getInstance().export();
		}
	}


	/**
	 * Steps the bet type through 0 up to m_cntCanSelectBetMoney inclusive and back to 0; with a
	 * maximum of 3 the sequence is 0, 1, 2, 3, 0.
	 */
	public void callBackMenuBet(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_moreline);
		if(m_bSpining == false && m_bShowResult == false && m_galleryShow == false)
		{
			m_typeCanSelectBetMoney++;
			if(m_typeCanSelectBetMoney>m_cntCanSelectBetMoney)
			{
				m_typeCanSelectBetMoney=0;
			}
			refrehshBet();
		}
	}

	/**
	 * Starts a spin if the player can cover one bet per chosen line; otherwise shows the no-coin
	 * prompt.
	 */
	public void callBackMenuSpin(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_spin);
		if(m_bSpining == false && m_bShowResult == false && m_gameState==eStateGame.eGamePlaying && m_galleryShow == false)
		{
			float money = getBetMoneyByType(m_typeCanSelectBetMoney);
			int cnt = getChoosedLineCnt();

			// The cost is line count times the per-line bet; for example 10 lines at bet type 4
			// (10 coins) need 100 coins.
			if(m_gameMoney<cnt*money )
			{
				showNoCoinGirlUI(true);
				return;
			}

			setSpin();
		}
	}

	public void callBackMenuItemShop(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		if(m_bSpining == false && m_bShowResult == false && m_galleryShow == false)
		{
			CCDirector.sharedDirector().replaceScene(SceneShop.scene());
		}
	}

	/**
	 * Chooses every open line not already chosen, then saves the choice.
	 */
	public void callBackMenuMaxLine(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_moreline);
		if(m_bSpining == false && m_bShowResult == false && m_galleryShow == false)
		{
			int i;

			for(i=0;i<60;i++)
			{
				if(m_bOpenLine[i]==true)
				if(m_boolLineNum[i] == false)
				{
					setSelectLineNum(i);
				}
			}
			refrehshLineNum();

			for(i=0;i<60;i++)
			{
				UserOptions.getInstance().SetSelectedLine(m_boolLineNum[i],i);
			}
			UserOptions.getInstance().export();
		}

	}
	/**
	 * Jumps straight to the highest selectable bet type.
	 */
	public void callBackMenuMaxBet(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_moreline);
		if(m_bSpining == false && m_bShowResult == false && m_galleryShow == false)
		{
			m_typeCanSelectBetMoney =m_cntCanSelectBetMoney;

			refrehshBet();
		}

	}

	/**
	 * Opens the first mini game when the board is idle; unlike most buttons it does not check the
	 * gallery flag.
	 */
	public void callBackMenu8(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_click);
			if(m_bSpining == false && m_bShowResult == false)
				CCDirector.sharedDirector().replaceScene(SceneMiniGame1.scene());
	}
	public void callBackMenuExit(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		if(m_bSpining == false && m_bShowResult == false && m_galleryShow == false)
		{
			CCDirector.sharedDirector().replaceScene(SceneMenu.scene());
		}
	}
	public void callBackMenuBuyCoin(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		if(m_bSpining == false && m_bShowResult == false && m_galleryShow == false)
		{
			CCDirector.sharedDirector().replaceScene(SceneShop.scene());
		}
	}
	public void callBackMenuBuyGoldKey(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		if(m_bSpining == false && m_bShowResult == false && m_galleryShow == false)
		{
			CCDirector.sharedDirector().replaceScene(SceneShop.scene());
		}
	}
	/**
	 * The on button turns sound and music off; the visibility test stops the hidden button at the
	 * same spot from acting.
	 */
	public void callBackMenuSoundOn(Object sender)
	{
		if(m_galleryShow == true) return;
		if(menuSound[0].getVisible() == false) return;


		SoundManager.getInstance().playSound(SoundManager.sound_click);

		UserOptions.getInstance().SetSound(false);
		UserOptions.getInstance().SetBGM(false);
		UserOptions.getInstance().export();

		menuSound[0].setVisible(false);
		menuSound[1].setVisible(true);

	}

	/**
	 * The off button turns sound and music back on; it acts only while visible.
	 */
	public void callBackMenuSoundOff(Object sender)
	{
		if(m_galleryShow == true) return;
		if(menuSound[1].getVisible() == false) return;

		SoundManager.getInstance().playSound(SoundManager.sound_click);
		UserOptions.getInstance().SetSound(true);
		UserOptions.getInstance().SetBGM(true);
		UserOptions.getInstance().export();

		menuSound[0].setVisible(true);
		menuSound[1].setVisible(false);

	}


	public void setGameUI(SceneGameUI pGameUI)
	{
		m_pGameUI=pGameUI;
	}


	/**
	 * Moves one column down by a row once its bottom cell has scrolled off: the bottom cell is
	 * removed, rows 1 to 3 shift into rows 0 to 2 in both arrays, a new symbol fills row 3, and
	 * the column is snapped back to grid positions.
	 */
	public void setDropFrontMakeNewBack(int lineNum)
	{

		// 맨 앞줄의 lineNum 번째 심볼을 버린다.
		int i;
		for(i=0;i<5;i++)
		{
			if(lineNum ==i)
			{
				if(m_spSymbol[i]!=null)
				{
					m_parentLayer.removeChild(m_spSymbol[i], true);
					m_spSymbol[i]=null;
					m_typeSymbol[i] = -1;
				}
			}
		}

		// Only indices whose i%5 equals lineNum are touched, so cells 5, 10 and 15 of column 0
		// move to 0, 5 and 10.
		for(i=0;i<15;i++)
		{
			if(lineNum ==i%5)
			{
				m_spSymbol[i] = m_spSymbol[i+5];
				m_typeSymbol[i] = m_typeSymbol[i+5];
			}
		}

		// 추가된다. key = 15~19
		for(i=19;i>14;i--)
		{
			if(lineNum ==i%5)
			{
				// At this point row 3 still holds its old type, now also copied into row 2, so
				// getNewSymbolType's same-column test still sees every symbol in the column.
				int type = getNewSymbolType(lineNum);
				m_typeSymbol[i] = type;
				m_spSymbol[i] =getSymbolSprite(type);

			}
		}

		// 위치이동 다시 한번 적용한다.
		float startSymbolX = 81;
		float startSymbolY = 80;
		float startSymbolWidth = 79;
		float startSymbolHeight = 79;
		// Snapping to the grid undoes the scroll offset, so the column looks moved by one row and
		// its speed carries on from there.
		for(i=0;i<20;i++)
		{
			if(lineNum ==i%5)
			{
				if(m_spSymbol[i]!=null)
				{
					m_spSymbol[i].setPosition(CGPoint.make(
							(i%5)*startSymbolWidth+startSymbolX,
							(i/5)*startSymbolHeight+startSymbolY
					));
				}
			}
		}
	}
	public void setDropFrontMakeNewBackRandom(int lineNum)
	{
	}
	/**
	 * Stops all four cells of a column; runCheckSymbolTurn treats a column as stopped when its
	 * speed is 0.
	 */
	public void setStopSymbol(int lineNum)
	{
		for(int i=0;i<20;i++)
		{
			if(lineNum ==i%5)
			{
				m_speedSymbol[i] =0;
			}
		}
	}
	public void setStopSymbolRandom(int lineNum)
	{
	}
	/**
	 * Gives every column the same start speed of 755 pixels per second; each column reads its own
	 * variable.
	 */
	public void setResetSymbolSpeed()
	{
		float speedLine1 = 755.0f;
		float speedLine2 = 755.0f;
		float speedLine3 = 755.0f;
		float speedLine4 = 755.0f;
		float speedLine5 = 755.0f;

		for(int i=0;i<20;i++)
		{
			if(i%5==0)
			{
				m_speedSymbol[i] = speedLine1;
			}
			else if(i%5==1)
			{
				m_speedSymbol[i] = speedLine2;
			}
			else if(i%5==2)
			{
				m_speedSymbol[i] = speedLine3;
			}
			else if(i%5==3)
			{
				m_speedSymbol[i] = speedLine4;
			}
			else
			{
				m_speedSymbol[i] = speedLine5;
			}
		}
	}
	public void setResetSymbolRandomSpeed()
	{
	}
	/**
	 * Appends a type to the selectable list, which has room for 200 entries.
	 */
	public void setAddCanSelectSymbol(int type)
	{
		m_typeCanSelectSymbol[m_cntCanSelectSymbol] =type;
		m_cntCanSelectSymbol++;
	}
	/**
	 * Toggles one line's selection, swapping its button to the selected or unselected sheet and
	 * adding or removing its overlay.
	 */
	public void setSelectLineNum(int lineNum)
	{
		CGSize s = UserOptions.getInstance().getWinSize();

		// The position is read before the sprite is removed, since the new sprite must take the
		// same place.
		CGPoint pos = m_spLineNum[lineNum].getPosition();
		if(m_spLineNum[lineNum]!=null)
		{
			m_parentLayer.removeChild(m_spLineNum[lineNum], true);
			m_spLineNum[lineNum] = null;
		}


		float width = 18;
		float height = 11;
		int startX = (int) (width * (lineNum/6));
		float startY = height *(lineNum%6);

		if(m_boolLineNum[lineNum]==false)
		{
			m_spLineNum[lineNum] = CCSprite.sprite("Img/SceneGamePlay/2linenum/num1_3622.png"
					, CGRect.make(startX, startY, width, height));

			m_parentLayer.addChild(m_spLineNum[lineNum],10);
			m_boolLineNum[lineNum] =true;


			if(m_spLineBet[lineNum]!=null)
			{
				m_parentLayer.removeChild(m_spLineBet[lineNum], true);
				m_spLineBet[lineNum] = null;
			}

			String strBetLine = "Img/SceneGamePlay/4Line/symbol_line_"+(lineNum+1)+".png";
			m_spLineBet[lineNum] = CCSprite.sprite(strBetLine);
			m_parentLayer.addChild(m_spLineBet[lineNum],10);
			m_spLineBet[lineNum].setPosition(CGPoint.make(s.width/2,s.height/2));
		}
		else
		{
			m_spLineNum[lineNum] = CCSprite.sprite("Img/SceneGamePlay/2linenum/num2_3622.png"
					, CGRect.make(startX, startY, width, height));

			m_parentLayer.addChild(m_spLineNum[lineNum],10);
			m_boolLineNum[lineNum] =false;

			if(m_spLineBet[lineNum]!=null)
			{
				m_parentLayer.removeChild(m_spLineBet[lineNum], true);
				m_spLineBet[lineNum] = null;
			}

		}

		m_spLineNum[lineNum].setPosition(pos);

	}
	/**
	 * Scores the stopped board: bonus symbols anywhere on the chosen lines, then each payline's
	 * run, then big-win or big-fail tracking, effects and saving.
	 */
	public void setCheckResult()
	{
		// The fail count is raised first and every paying check sets it to 0, so a value above 0
		// below means nothing paid; three losing spins in a row reach 3 and show the big-fail
		// animation once.
		m_failCount++;
		m_typeGetBonusSymbolCnt = 0;		// 이벤성 획득 정보 개수 초기화
		m_typeGetNormalSymbolCnt = 0;		// 짝짓기성 획득 정보 개수 초기화

		// 선택된 전체 라인의 블록을 표시한다.
		setClearBInBlock();
		int i;
		// This builds the union of all chosen lines, so bonus symbols are counted across all lines
		// together, not per line.
		for(i=0;i<60;i++)
		{
			if(m_boolLineNum[i] == true)
			{
				setBInBlockByType(i);
			}

			// 일단 새로 체킹하기때문에
			m_bGetCoinedLineNum[i] = false;
		}

		// 0-1, randSymbol case
		if(setCheckResultRandom()==true) return;

		// 1. jackpot
		setCheckResultJackpot();
		// 2. special
		setCheckResultFreeSpin();
		// 3. goldKey
		setCheckResultGoldKey();
		// 4. bonusCheck
		setCheckResultBonusCoin();
		// 5. get gift
		setCheckResultGift();
		setCheckResultBonusGame();

		// 6. get other symbol
		long backMoney = m_gameMoney;
		for(i=0;i<60;i++)
		{
			if(m_boolLineNum[i] == true)
			{
				// Each line is checked on its own mask, so runs never mix cells from two lines.
				setClearBInBlock();	// 심볼 블록 검색 결과 bin[20]를 초기화한다.(false값으로 채운다)
				setBInBlockByType(i);
				boolean bGetCoined = setCheckResultGetSymbolMoney(); // 라인의 짝을 계산해서 당첨되면 money를 추가

				if(bGetCoined ==true)
				{
					m_bGetCoinedLineNum[i] = true;
				}
			}
		}

		long getMoney = m_gameMoney -backMoney;
		// The returned sum is not used here; each amount is added when its coin effect plays in
		// addEffectAddCoin.
		getMinusPlusMoney();	// 가감 심볼의 코인 연출을 쌓아둔다.

		setShowResult(); // 결과 짝을 지은 이펙트 생성


		if(m_failCount>0)
		{

			m_successCount=0;
			if(m_failCount==3)
			ShowAniBigFail(true);
		}
		else
		{
			m_successCount++;
			// The third paying spin in a row shows the big-win animation and saves the amount for
			// runCheckBigWin; the fourth and later paying spins take the plain effect path again.
			if(m_successCount==3)
			{
				m_getMoneySave = (int)getMoney;
				ShowAniBigWin(true);
			}
			else
			{

				// 큰돈 연출
				if(getMoney>=500)
				{
					addEffectEvent(0,getMoney); // 큰돈 연출 + 돈까지
					SoundManager.getInstance().playSound(SoundManager.sound_win_big);
				}
				else if(getMoney>0)
				{
					addEffectEvent(2,getMoney); // 그냥 연출 + 돈만
					SoundManager.getInstance().playSound(SoundManager.sound_getcoin);
				}
			}
		}

		UserOptions.getInstance().SetPoint(m_gameMoney);
		UserOptions.getInstance().export();
		refrehshLineBtn();
	}
	/**
	 * Pays the jackpot when four or more jackpot symbols lie on the chosen lines, then resets it
	 * to 500000 plus a counter that rises by one each time, capped at 5,000,000; for example a
	 * counter of 7 gives 500007 and becomes 8.
	 */
	public void setCheckResultJackpot()
	{
		int[] tempSymbol = new int[20];
		int cnt =0;
		int i;
		for(i=0;i<20;i++)
		{
			// 안에 8이 4개 이상 있으면
			if(m_bLineBlockSymbol[i] == true)
				if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_jackpot)
				{
					tempSymbol[cnt] = i;
					cnt++;
				}
		}

		if(cnt>=4)	// 재획득 되는 정보가 4이상이면 초기화한다.
		{
			m_gameMoney += m_jackpotMoney;
			addEffectEvent(1,m_jackpotMoney);

			m_jackpotMoney = 500000+UserOptions.getInstance().GetJackpotIncrese();
			UserOptions.getInstance().SetJackpotIncrese(UserOptions.getInstance().GetJackpotIncrese()+1);
			if(m_jackpotMoney>5000000)
				m_jackpotMoney = 5000000;
			refrehshCoin();
			refrehshJackpot();
			for(i=0;i<cnt;i++)
			{
				m_typeGetBonusSymbol[m_typeGetBonusSymbolCnt] = tempSymbol[i];
				m_typeGetBonusSymbolCnt++;
			}

			m_failCount=0;
			SoundManager.getInstance().playSound(SoundManager.sound_jackpot);
		}
	}
	/**
	 * Starts the mini-game transition for the first bonus kind with three or more symbols on the
	 * chosen lines, checked in order bonus1, bonus2, bonus3; at most one kind starts per result.
	 */
	public void setCheckResultBonusGame()
	{

		int[] tempSymbol = new int[20];
		// 보물상자 체크
		int cnt =0;
		int i =0;
		for(i=0;i<20;i++)
		{
			// 안에 9가 3개 이상 있으면
			if(m_bLineBlockSymbol[i] == true)
				if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_bonus1)
				{
					tempSymbol[cnt] = i;
					cnt++;
				}
		}

		if(cnt>=3)
		{
			m_lastGetBonusGame=GameDef.eNumSymbolType_event_bonus1;
			addEffectStartMiniGame();
			for(i=0;i<cnt;i++)
			{
				m_typeGetBonusSymbol[m_typeGetBonusSymbolCnt] = tempSymbol[i];
				m_typeGetBonusSymbolCnt++;
			}


		}
		else
		{
			cnt =0;
			// 다이아 체크
			for(i=0;i<20;i++)
			{
				// 안에 20이 3개 이상 있으면
				if(m_bLineBlockSymbol[i] == true)
					if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_bonus2)
					{
						tempSymbol[cnt] = i;
						cnt++;
					}
			}

			if(cnt>=3)
			{
				m_lastGetBonusGame=GameDef.eNumSymbolType_event_bonus2;
				addEffectStartMiniGame();
				for(i=0;i<cnt;i++)
				{
					m_typeGetBonusSymbol[m_typeGetBonusSymbolCnt] = tempSymbol[i];
					m_typeGetBonusSymbolCnt++;
				}


			}
			else
			{

				cnt =0;
				// 빗자루 체크
				for(i=0;i<20;i++)
				{
					// 안에 21이 3개 이상 있으면
					if(m_bLineBlockSymbol[i] == true)
						if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_bonus3)
						{
							tempSymbol[cnt] = i;
							cnt++;
						}
				}

				if(cnt>=3)
				{
					m_lastGetBonusGame=GameDef.eNumSymbolType_event_bonus3;
					addEffectStartMiniGame();
					for(i=0;i<cnt;i++)
					{
						m_typeGetBonusSymbol[m_typeGetBonusSymbolCnt] = tempSymbol[i];
						m_typeGetBonusSymbolCnt++;
					}


				}

			}

		}


	}
	/**
	 * Awards free spins for each of three spin symbol kinds with three or more on the chosen
	 * lines; counts above 5 count as 5. The awards for 3, 4 and 5 symbols are 3/6/9, 5/10/15 and
	 * 10/20/30, and several kinds can pay in one result.
	 */
	public void setCheckResultFreeSpin()
	{

		int[] tempSymbol = new int[20];
		// 스핀상자 체크
		int cnt =0;
		int i =0;
		for(i=0;i<20;i++)
		{
			// 안에 10이 cnt만큼 있으면
			if(m_bLineBlockSymbol[i] == true)
				if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_free3)
				{
					tempSymbol[cnt] = i;
					cnt++;
				}
		}

		if(cnt>=3)
		{
			if(cnt>5)
				cnt = 5;
			int getFreeSpin =0;
			if(cnt==3)
			getFreeSpin=3;
			else if(cnt==4)
			getFreeSpin=6;
			else if(cnt==5)
			getFreeSpin=9;

			m_freeSpinCnt+=getFreeSpin;
			addEffectFreeSpin(getFreeSpin);
			for(i=0;i<cnt;i++)
			{
				m_typeGetBonusSymbol[m_typeGetBonusSymbolCnt] = tempSymbol[i];
				m_typeGetBonusSymbolCnt++;
			}

			m_failCount=0;
		}


		cnt =0;
		// 스핀상자 체크
		for(i=0;i<20;i++)
		{
			// 안에 18이 cnt만큼 있으면
			if(m_bLineBlockSymbol[i] == true)
				if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_free5)
				{
					tempSymbol[cnt] = i;
					cnt++;
				}
		}

		if(cnt>=3)
		{
			int getFreeSpin =0;
			if(cnt>5) cnt = 5;

			if(cnt==3)
				getFreeSpin=5;
			else if(cnt==4)
				getFreeSpin=10;
			else if(cnt==5)
				getFreeSpin=15;

			m_freeSpinCnt+=getFreeSpin;
			addEffectFreeSpin(getFreeSpin);
			for(i=0;i<cnt;i++)
			{
				m_typeGetBonusSymbol[m_typeGetBonusSymbolCnt] = tempSymbol[i];
				m_typeGetBonusSymbolCnt++;
			}

			m_failCount=0;
		}

		cnt =0;
		// 스핀상자 체크
		for(i=0;i<20;i++)
		{
			// 안에 19가 cnt만큼 있으면
			if(m_bLineBlockSymbol[i] == true)
				if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_free10)
				{
					tempSymbol[cnt] = i;
					cnt++;
				}
		}

		if(cnt>=3)
		{
			int getFreeSpin =0;
			if(cnt>5) cnt = 5;

			if(cnt==3)
				getFreeSpin=10;
			else if(cnt==4)
				getFreeSpin=20;
			else if(cnt==5)
				getFreeSpin=30;

			addEffectFreeSpin(getFreeSpin);
			m_freeSpinCnt+=getFreeSpin;
			for(i=0;i<cnt;i++)
			{
				m_typeGetBonusSymbol[m_typeGetBonusSymbolCnt] = tempSymbol[i];
				m_typeGetBonusSymbolCnt++;
			}

			m_failCount=0;
			return ;
		}



	}
	/**
	 * Awards gold keys for three kinds of key symbols with three or more on the chosen lines: the
	 * first kind gives one key per symbol, uncapped; the others, capped at 5 symbols, give 5/10/20
	 * and 10/30/50 for 3, 4 and 5.
	 */
	public void setCheckResultGoldKey()
	{

		int[] tempSymbol = new int[20];
		// 골드키 체크
		int cnt =0;
		int i=0;
		for(i=0;i<20;i++)
		{
			// 안에 12가 3이상 있으면
			if(m_bLineBlockSymbol[i] == true)
				if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_goldkey1)
				{
					tempSymbol[cnt] = i;
					cnt++;
				}
		}

		if(cnt>=3)
		{
			m_goldKey+=cnt;
			addEffectEvent(3,cnt);
			UserOptions.getInstance().SetGoldKey(m_goldKey);
			UserOptions.getInstance().export();
			refrehshGoldkey();
			for(i=0;i<cnt;i++)
			{
				m_typeGetBonusSymbol[m_typeGetBonusSymbolCnt] = tempSymbol[i];
				m_typeGetBonusSymbolCnt++;
			}

			m_failCount=0;
			SoundManager.getInstance().playSound(SoundManager.sound_goldkey);
		}

		cnt =0;
		// 22번 심볼 체크
		for(i=0;i<20;i++)
		{
			if(m_bLineBlockSymbol[i] == true)
				if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_goldkey5)
				{
					tempSymbol[cnt] = i;
					cnt++;
				}
		}

		if(cnt>=3)
		{
			int backGoldKey = m_goldKey;
			if(cnt>5)
				cnt=5;
			if(cnt==3)
				m_goldKey+=5;
			else if(cnt==4)
				m_goldKey+=10;
			else if(cnt==5)
				m_goldKey+=20;

			// The event shows the keys gained, taken as the difference from before.
			addEffectEvent(3,m_goldKey-backGoldKey);
			UserOptions.getInstance().SetGoldKey(m_goldKey);
			UserOptions.getInstance().export();
			refrehshGoldkey();

			for(i=0;i<cnt;i++)
			{
				m_typeGetBonusSymbol[m_typeGetBonusSymbolCnt] = tempSymbol[i];
				m_typeGetBonusSymbolCnt++;
			}

			m_failCount=0;
			SoundManager.getInstance().playSound(SoundManager.sound_goldkey);
		}

		cnt =0;
		// 23번 심볼 체크
		for(i=0;i<20;i++)
		{
			if(m_bLineBlockSymbol[i] == true)
				if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_goldkey10)
				{
					tempSymbol[cnt] = i;
					cnt++;
				}
		}

		if(cnt>=3)
		{
			int backGoldKey = m_goldKey;
			if(cnt>5)
				cnt=5;
			if(cnt==3)
				m_goldKey+=10;
			else if(cnt==4)
				m_goldKey+=30;
			else if(cnt==5)
				m_goldKey+=50;

			addEffectEvent(3,m_goldKey-backGoldKey);
			UserOptions.getInstance().SetGoldKey(m_goldKey);
			UserOptions.getInstance().export();
			refrehshGoldkey();

			for(i=0;i<cnt;i++)
			{
				m_typeGetBonusSymbol[m_typeGetBonusSymbolCnt] = tempSymbol[i];
				m_typeGetBonusSymbolCnt++;
			}

			m_failCount=0;
			SoundManager.getInstance().playSound(SoundManager.sound_goldkey);

			return ;
		}
	}
	/**
	 * Awards coins for two bonus coin kinds with three or more on the chosen lines, capped at 5:
	 * 100/200/400 and 500/1000/2500 for 3, 4 and 5 symbols.
	 */
	public void setCheckResultBonusCoin()
	{
		int[] tempSymbol = new int[20];
		// 상자 체크
		int cnt =0;
		int i=0;
		for(i=0;i<20;i++)
		{
			// 안에 24가 cnt만큼 있으면
			if(m_bLineBlockSymbol[i] == true)
				if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_bonuscoin100)
				{
					tempSymbol[cnt] = i;
					cnt++;
				}
		}

		if(cnt>=3)
		{
			if(cnt>5 )cnt=5;
			if(cnt==3)
				m_gameMoney+=100;
			else if(cnt==4)
				m_gameMoney+=200;
			else if(cnt==5)
				m_gameMoney+=400;

			UserOptions.getInstance().SetPoint(m_gameMoney);
			UserOptions.getInstance().export();

			refrehshCoin();

			for(i=0;i<cnt;i++)
			{
				m_typeGetBonusSymbol[m_typeGetBonusSymbolCnt] = tempSymbol[i];
				m_typeGetBonusSymbolCnt++;
			}

			m_failCount=0;
			SoundManager.getInstance().playSound(SoundManager.sound_bonuscoin);
		}

		cnt =0;
		for(i=0;i<20;i++)
		{
			// 안에 25가 cnt만큼 있으면
			if(m_bLineBlockSymbol[i] == true)
				if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_bonuscoin500)
				{
					tempSymbol[cnt] = i;
					cnt++;
				}
		}


		if(cnt>=3)
		{
			if(cnt>5)cnt=5;
			if(cnt==3)
				m_gameMoney+=500;
			else if(cnt==4)
				m_gameMoney+=1000;
			else if(cnt==5)
				m_gameMoney+=2500;

			UserOptions.getInstance().SetPoint(m_gameMoney);
			UserOptions.getInstance().export();
			refrehshCoin();

			for(i=0;i<cnt;i++)
			{
				m_typeGetBonusSymbol[m_typeGetBonusSymbolCnt] = tempSymbol[i];
				m_typeGetBonusSymbolCnt++;
			}

			m_failCount=0;
			SoundManager.getInstance().playSound(SoundManager.sound_bonuscoin);
		}

	}
	/**
	 * For three or more gift symbols on the chosen lines, capped at 5, a random draw picks one of
	 * five prize tables, reusing the coin and gold-key amounts of the other bonus checks.
	 */
	public void setCheckResultGift()
	{
		int[] tempSymbol = new int[20];
		// 선물 체크
		int cnt =0;
		int i=0;
		for(i=0;i<20;i++)
		{
			// 안에 26이 cnt만큼 있으면
			if(m_bLineBlockSymbol[i] == true)
				if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_gift)
				{
					tempSymbol[cnt] = i;
					cnt++;
				}
		}

		if(cnt>=3)
		{
			if(cnt>5)cnt=5;

			int type = Global.RAND_RANGE(0, 4);	// 0~1: 코인, 2~4: 골드키
			if(type==0)
			{
				if(cnt==3)
					m_gameMoney+=100;
				else if(cnt==4)
					m_gameMoney+=200;
				else if(cnt==5)
					m_gameMoney+=400;
			}
			else if(type==1)
			{
				if(cnt==3)
					m_gameMoney+=500;
				else if(cnt==4)
					m_gameMoney+=1000;
				else if(cnt==5)
					m_gameMoney+=2500;
			}
			else if(type==2)
			{
				if(cnt==3)
					m_goldKey+=5;
				else if(cnt==4)
					m_goldKey+=10;
				else if(cnt==5)
					m_goldKey+=20;
			}
			else if(type==3)
			{
					// This table gives one key per gift symbol, at most 5.
					m_goldKey+=cnt;
			}
			else if(type==4)
			{
				if(cnt==3)
					m_goldKey+=10;
				else if(cnt==4)
					m_goldKey+=30;
				else if(cnt==5)
					m_goldKey+=50;
			}

			// Both values are saved even if the draw changed only one.
			UserOptions.getInstance().SetPoint(m_gameMoney);
			UserOptions.getInstance().SetGoldKey(m_goldKey);
			UserOptions.getInstance().export();
			refrehshCoin();
			refrehshGoldkey();

			for(i=0;i<cnt;i++)
			{
				m_typeGetBonusSymbol[m_typeGetBonusSymbolCnt] = tempSymbol[i];
				m_typeGetBonusSymbolCnt++;
			}

			m_failCount=0;
		}



	}
	/**
	 * Clears earlier stop marks and flags random symbols on the chosen lines; if any are found it
	 * blocks input, marks every random-type cell with a stop sprite, restarts the reroll timer and
	 * returns true so setCheckResult stops early.
	 */
	public boolean setCheckResultRandom()
	{

		// 와일드랜덤 초기화 리셋부분
		removeAllRandomSymbol();
		m_bRandomSymbol =false;
		int i;
		for(i=0;i<20;i++)
		{
			m_bRandomSymbolType[i] = false;
			if(m_bLineBlockSymbol[i] == true)
			if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_random)
			{
				m_bRandomSymbolType[i] = true;
				m_bRandomSymbol =true;
				m_bShowResult = true;

				 m_posRandom = m_spSymbol[i].getPosition();
			}
		}

		if(m_bRandomSymbol == true)
		{
			// The marks go on every random-type cell of the board, not only those on chosen lines.
			for(i=0;i<20;i++)
			{
				if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_random)
				{
					m_spSymbolRandomStop[i] = CCSprite.sprite("symbol_inapp_10.png");
					m_parentLayer.addChild(m_spSymbolRandomStop[i],10);
					m_spSymbolRandomStop[i].setPosition(m_spSymbol[i].getPosition());
				}
			}

			m_aniChangeRand.reset();
		}

		return m_bRandomSymbol;
	}

	/**
	 * Pays the run of matching symbols that starts at the leftmost column of the current line: the
	 * run grows while symbols match, pays only if it has at least two cells and began at column 0,
	 * and pays the bet per line times the symbol's point value.
	 */
	public boolean setCheckResultGetSymbolMoney()
	{
		boolean bGetCoined = false;
		int[] tempSymbol = new int[20];

		int lastSelectType = -1;
		int selectCnt =0;
		int startLineNum =0;
		for(int i=0;i<5;i++)
		{
			// 길이가 3 이상이면, type = tempSymbol[0]으로부터 3개 있으면 1.5배 4개면 2배...

			// 1개소 정검된다.
			int checkIndex =-1;
			// A payline has one cell per column in rows 0 to 2, so checkIndex ends on that
			// column's cell.
			if(m_bLineBlockSymbol[i] == true)
			{
				checkIndex =i;
			}
			if(m_bLineBlockSymbol[i+5] == true)
			{
				checkIndex = i+5;
			}
			if(m_bLineBlockSymbol[i+10] == true)
			{
				checkIndex = i+10;
			}

			if(checkIndex >=0)
			{
				// 다르거나 예외라면
				if((lastSelectType != m_typeSymbol[checkIndex] &&
						m_typeSymbol[checkIndex] != 11 &&
						lastSelectType != GameDef.eNumSymbolType_event_wild) ||
						lastSelectType== GameDef.eNumSymbolType_event_jackpot ||
						lastSelectType== GameDef.eNumSymbolType_event_gift ||
						lastSelectType== GameDef.eNumSymbolType_event_random ||
						lastSelectType== GameDef.eNumSymbolType_event_bonus1 ||
						lastSelectType== GameDef.eNumSymbolType_event_bonus2 ||
						lastSelectType== GameDef.eNumSymbolType_event_bonus3 ||

						lastSelectType== GameDef.eNumSymbolType_event_free3 ||
						lastSelectType== GameDef.eNumSymbolType_event_free5 ||
						lastSelectType== GameDef.eNumSymbolType_event_free10 ||

						lastSelectType== GameDef.eNumSymbolType_event_goldkey1 ||
						lastSelectType== GameDef.eNumSymbolType_event_goldkey5 ||
						lastSelectType== GameDef.eNumSymbolType_event_goldkey10 ||
						lastSelectType== GameDef.eNumSymbolType_event_bonuscoin100 ||
						lastSelectType== GameDef.eNumSymbolType_event_bonuscoin500 )
				{
					// 초기화하고
					if(selectCnt>=2 && startLineNum == 0)
					{ // 점수 정산 개시!!!

						// A run whose type is still the wild at payout counts one extra cell.
						if(lastSelectType==GameDef.eNumSymbolType_event_wild) selectCnt+=1;
						double getPoint = LevelManager.getInstance().getSymbolPoint(lastSelectType,selectCnt);

						if(getPoint>0)
						{
							bGetCoined = true;
							for(int j=0;j<selectCnt;j++)
							{
								m_typeGetNormalSymbol[m_typeGetNormalSymbolCnt] = tempSymbol[j];
								m_typeGetNormalSymbolCnt++;
							}

							float money = getBetMoneyByType(m_typeCanSelectBetMoney);
							// The compound assignment narrows to long, so fractions are cut off;
							// for example a 0.25 bet times 3 points adds 0.
							m_gameMoney += money*getPoint;	// 베팅 금액에 배당을 곱해 더한다
							refrehshCoin();
							m_failCount =0;
						}

					}



					selectCnt=0;


				}

				// 공통 부분
				if(m_typeSymbol[checkIndex] != 11)
				{
					lastSelectType =m_typeSymbol[checkIndex];
					if(selectCnt==0) startLineNum = i;
				}
				else
				{
					if(m_typeSymbol[checkIndex] == 11 && lastSelectType==-1)
					{
						lastSelectType = m_typeSymbol[checkIndex];
						if(selectCnt==0) startLineNum = i;
					}
				}

				tempSymbol[selectCnt] = checkIndex;
				selectCnt++;

			}
		}

		// 마지막 1회 검사
		if(selectCnt>=2 && startLineNum == 0)
		{ // 점수 정산 개시!!!

			double getPoint = LevelManager.getInstance().getSymbolPoint(lastSelectType,selectCnt);
			if(getPoint>0)
			{
				bGetCoined = true;
				for(int j=0;j<selectCnt;j++)
				{
					m_typeGetNormalSymbol[m_typeGetNormalSymbolCnt] = tempSymbol[j];
					m_typeGetNormalSymbolCnt++;
				}

				float money = getBetMoneyByType(m_typeCanSelectBetMoney);
				m_gameMoney += money*getPoint;	// 베팅 금액에 배당을 곱해 더한다
				refrehshCoin();
				m_failCount =0;

				return bGetCoined;
			}

		}

		return bGetCoined;
	}
	/**
	 * Highlights won cells: bonus cells with effect 0 and paying run cells with effect 1.
	 */
	public void setShowResult()
	{
		int i;
		for(i=0;i<m_typeGetBonusSymbolCnt;i++)
		{
			addEffectSymbol(0,m_spSymbol[m_typeGetBonusSymbol[i]].getPosition());
		}

		for(i=0;i<m_typeGetNormalSymbolCnt;i++)
		{
			addEffectSymbol(1,m_spSymbol[m_typeGetNormalSymbol[i]].getPosition());
		}


	}

	public void setClearBInBlock()
	{
		for(int i=0;i<20;i++)
		{
			m_bLineBlockSymbol[i] = false;
		}
	}
	public void setBInBlockByType(int type)
	{
		if(type==0)
		{
			setBIn5Block(10,11,12,13,14);
		}
		else if(type==1)
		{
			setBIn5Block(5,6,7,8,9);
		}
		else if(type==2)
		{
			setBIn5Block(0,1,2,3,4);
		}
		else if(type==3)
		{
			setBIn5Block(10,11,7,13,14);
		}
		else if(type==4)
		{
			setBIn5Block(5,6,12,8,9);
		}
		else if(type==5)
		{
			setBIn5Block(0,1,7,3,4);
		}
		else if(type==6)
		{
			setBIn5Block(10,6,2,8,14);
		}
		else if(type==7)
		{
			setBIn5Block(5,11,12,13,9);
		}
		else if(type==8)
		{
			setBIn5Block(0,6,12,8,4);
		}
		else if(type==9)
		{
			setBIn5Block(10,11,7,3,4);
		}
		else if(type==10)
		{
			setBIn5Block(5,1,2,3,9);
		}
		else if(type==11)
		{
			setBIn5Block(0,1,7,13,14);
		}
		else if(type==12)
		{
			setBIn5Block(10,1,12,3,14);
		}
		else if(type==13)
		{
			setBIn5Block(5,11,2,13,4);
		}
		else if(type==14)
		{
			setBIn5Block(0,11,2,13,4);
		}
		else if(type==15)
		{
			setBIn5Block(10,6,7,8,4);
		}
		else if(type==16)
		{
			setBIn5Block(5,1,12,3,9);
		}
		else if(type==17)
		{
			setBIn5Block(0,6,7,8,14);
		}
		else if(type==18)
		{
			setBIn5Block(10,1,7,13,4);
		}
		else if(type==19)
		{
			setBIn5Block(5,6,2,8,9);
		}
		else if(type==20)
		{
			setBIn5Block(0,11,7,3,14);
		}
		else if(type==21)
		{
			setBIn5Block(10,11,7,8,9);
		}
		else if(type==22)
		{
			setBIn5Block(5,6,12,8,4);
		}
		else if(type==23)
		{
			setBIn5Block(0,1,7,8,9);
		}
		else if(type==24)
		{
			setBIn5Block(10,6,2,13,9);
		}
		else if(type==25)
		{
			setBIn5Block(5,6,2,8,14);
		}
		else if(type==26)
		{
			setBIn5Block(0,6,12,3,9);
		}
		else if(type==27)
		{
			setBIn5Block(10,11,12,8,4);
		}
		else if(type==28)
		{
			setBIn5Block(5,6,7,13,4);
		}
		else if(type==29)
		{
			setBIn5Block(0,1,2,8,14);
		}
		else if(type==30)
		{
			setBIn5Block(10,6,7,3,14);
		}
		else if(type==31)
		{
			setBIn5Block(5,6,7,3,14);
		}
		else if(type==32)
		{
			setBIn5Block(0,6,7,13,4);
		}
		else if(type==33)
		{
			setBIn5Block(10,1,2,13,14);
		}
		else if(type==34)
		{
			setBIn5Block(5,1,7,8,14);
		}
		else if(type==35)
		{
			setBIn5Block(0,11,12,3,4);
		}
		else if(type==36)
		{
			setBIn5Block(10,6,3,13,14);
		}
		else if(type==37)
		{
			setBIn5Block(5,11,7,8,4);
		}
		else if(type==38)
		{
			setBIn5Block(0,6,12,3,4);
		}
		else if(type==39)
		{
			setBIn5Block(10,1,2,8,9);
		}
		else if(type==40)
		{
			setBIn5Block(5,11,12,3,9);
		}
		else if(type==41)
		{
			setBIn5Block(0,11,12,8,9);
		}
		else if(type==42)
		{
			setBIn5Block(10,1,7,8,4);
		}
		else if(type==43)
		{
			setBIn5Block(5,1,2,13,9);
		}
		else if(type==44)
		{
			setBIn5Block(0,11,7,8,14);
		}
		else if(type==45)
		{
			setBIn5Block(10,11,2,3,4);
		}
		else if(type==46)
		{
			setBIn5Block(5,11,2,8,4);
		}
		else if(type==47)
		{
			setBIn5Block(0,1,12,13,14);
		}
		else if(type==54)
		{
			setBIn5Block(10,11,12,13,4);
		}
		else if(type==55)
		{
			setBIn5Block(5,1,12,8,14);
		}
		else if(type==56)
		{
			setBIn5Block(0,1,2,3,14);
		}
		else if(type==57)
		{
			setBIn5Block(10,1,2,3,4);
		}
		else if(type==58)
		{
			setBIn5Block(5,6,2,13,14);
		}
		else if(type==59)
		{
			setBIn5Block(0,11,12,13,14);
		}
		else if(type==48)
		{
			setBIn5Block(10,1,2,3,9);
		}
		else if(type==49)
		{
			setBIn5Block(5,6,12,3,4);
		}
		else if(type==50)
		{
			setBIn5Block(0,11,12,13,9);
		}
		else if(type==51)
		{
			setBIn5Block(10,1,2,8,4);
		}
		else if(type==52)
		{
			setBIn5Block(5,1,2,13,14);
		}
		else if(type==53)
		{
			setBIn5Block(0,11,12,8,14);
		}
	}

	/**
	 * Marks five cells without clearing, so calls accumulate until setClearBInBlock runs.
	 */
	public void setBIn5Block(int index1, int index2, int index3, int index4, int index5)
	{
		m_bLineBlockSymbol[index1] = true;
		m_bLineBlockSymbol[index2] = true;
		m_bLineBlockSymbol[index3] = true;
		m_bLineBlockSymbol[index4] = true;
		m_bLineBlockSymbol[index5] = true;
	}

	/**
	 * Charges and starts a spin: each chosen line costs one bet unless free spins remain, 1% of
	 * each bet feeds the jackpot, the spin count and money are saved, and every column gets its
	 * start speed.
	 */
	public void setSpin()
	{
		clearAllEffect();

		float money = getBetMoneyByType(m_typeCanSelectBetMoney);
		for(int i=0;i<60;i++)
		{
			if(m_boolLineNum[i] == true)
			{
				if(m_freeSpinCnt<=0)
				{
					// 돈 차감 처리하고
					m_gameMoney-=money;
					m_jackpotMoneyAdd += 0.01f*money;
					// When the fraction reaches 1 its whole part goes to the jackpot and it
					// restarts at 0; for example two lines at 50 add 0.5 each, giving 1.0 and a
					// jackpot rise of 1.
					if(m_jackpotMoneyAdd>=1.0)
					{
						m_jackpotMoney+=(long)m_jackpotMoneyAdd;
						m_jackpotMoneyAdd=0.0;
					}
				}
			}
			m_bGetCoinedLineNum[i] = false;
		}

		if(m_freeSpinCnt>0)
			m_freeSpinCnt--;

		// This count feeds the go-to-shop prompt check in initGame.
		UserOptions.getInstance().SetSpinCount(UserOptions.getInstance().GetSpinCount()+1);
		UserOptions.getInstance().SetPoint(m_gameMoney);
		UserOptions.getInstance().SetJackpot(m_jackpotMoney);
		UserOptions.getInstance().export();

		refrehshCoin();
		refrehshJackpot();
		// m_bGetCoinedLineNum was cleared above, so every chosen line button goes back to its
		// plain selected image.
		refrehshLineBtn();
		removeAllBetLine();


		setResetSymbolSpeed();
		m_bSpining = true;
		m_bRandomSymbol= false;
		// Step 0 holds all columns at full speed for 0.1 s before runCheckSymbolTurn starts
		// slowing them.
		m_spinStep = 0;
		m_spinStopTerm = 0;

		SoundManager.getInstance().playSound(SoundManager.sound_turn_slot);	// 효과음 excution

	}

	/**
	 * Shows the overlays of all chosen open lines if any open line lacks one, otherwise removes
	 * all overlays; the hide branch is reached only when every open line has an overlay, which
	 * needs every open line chosen.
	 */
	public void setToggleBettingLine()
	{
		CGSize s = UserOptions.getInstance().getWinSize();

		boolean bShowLine = false;
		int i;
		for(i=0;i<60;i++)
		{
			if(m_bOpenLine[i]==true)
			if(m_spLineBet[i]==null)
			{
				bShowLine = true;
				break;
			}
		}

		if(bShowLine == true)
		{
			for(i=0;i<60;i++)
			{
				if(m_bOpenLine[i]==true)
				if(m_boolLineNum[i] == true)
				{
					if(m_spLineBet[i]==null)
					{
						String strBetLine = "Img/SceneGamePlay/4Line/symbol_line_"+(i+1)+".png";
						m_spLineBet[i] = CCSprite.sprite(strBetLine);
						m_parentLayer.addChild(m_spLineBet[i],10);
						m_spLineBet[i].setPosition(CGPoint.make(s.width/2,s.height/2));
					}
				}
			}
		}
		else
		{
			for(i=0;i<60;i++)
			{
				if(m_spLineBet[i]!=null)
				{
					m_parentLayer.removeChild(m_spLineBet[i], true);
					m_spLineBet[i] = null;
				}
			}
		}


	}
	
	
	
	/**
	 * Picks the next symbol for column i: rare rolls first pick one of the event types 8, 10 and
	 * 13 to 17, then an unlocked in-app shop type if its own roll passes, and otherwise a random
	 * selectable type not already in that column.
	 */
	public int getNewSymbolType(int i)
	{
		// The wild is a candidate only when this draw gives 0.
		int wildFlag = Global.RAND_RANGE(0, 4); // 4에서 0이 나오게해야함
		int cnt =0;
		int k;
		int[] temp = new int[60];
		for(k=0;k<m_cntCanSelectSymbol;k++)
		{
			if(m_typeCanSelectSymbol[k]!=GameDef.eNumSymbolType_event_wild || wildFlag==0)
			{
				boolean bFind = false;
				// Skips any type already present in the column, so new cells avoid repeating a
				// symbol already in that column.
				for(int j=0;j<20;j++)
				{
					int index = j%5;
					if(index==i)
					{
						if(m_typeSymbol[j] == m_typeCanSelectSymbol[k])
							bFind = true;
					}
				}
				if(bFind==false)
				{
					temp[cnt] = m_typeCanSelectSymbol[k];
					cnt++;
				}
			}


		}


		int t=0;
		for(t=0;t<20;t++)
		{
			if(m_typeSymbol[t] == GameDef.eNumSymbolType_event_random)
			{
			}
		}


		if(getIsUseSymbol(8))
			t=8;
		else if(getIsUseSymbol(10))
			t=10;
		else if(getIsSometimeUseSymbol(13))
			t=13;
		else if(getIsSometimeUseSymbol(14))
			t=14;
		else if(getIsSometimeUseSymbol(15))
			t=15;
		else if(getIsSometimeUseSymbol(16))
			t=16;
		else if(getIsSometimeUseSymbol(17))
			t=17;
		else	// in-app type shop
		{
			// Shop types 18 to 26 map to shop unlock slots 0 to 8; the first unlocked slot whose
			// roll passes is returned.
			for(t=18;t<27;t++)
			{
				int index = t-18;
				if(UserOptions.getInstance().GetOpenShopSymbolOpen(index)>0)
					if(getIsUseSymbol(index)==true)
						return t;
			}

			t= temp[Global.RAND_RANGE(0, cnt-1)];

		}
		return t;
	
	}

	/**
	 * Maps a type to the image of its symbol set, using the type's offset from the set's first
	 * type; for example type 50 loads symbol_food_3.png. The sprite is added to the layer at z 2,
	 * under the frame.
	 */
	public CCSprite getSymbolSprite(int type)
	{
		String str=null;
		if(type>=0 && type<=7)
		{
			str = "Img/SceneGamePlay/symbol_default/symbol_"+ (type)+".png";
		}
		else if(type>=8 && type<=17)
		{
			str = "Img/SceneGamePlay/symbol_event/symbol_event_"+ (type-8)+".png";
		}
		else if(type>=28 && type<=36)
		{
			str = "Img/SceneGamePlay/symbol_more/symbol_neon/symbol_neon_"+ (type-28)+".png";
		}
		else if(type>=37 && type<=46)
		{
			str = "Img/SceneGamePlay/symbol_more/symbol_nature/symbol_nature_"+ (type-37)+".png";
		}
		else if(type>=47 && type<=57)
		{
			str = "Img/SceneGamePlay/symbol_more/symbol_food/symbol_food_"+ (type-47)+".png";
		}
		else if(type>=58 && type<=69)
		{
			str = "Img/SceneGamePlay/symbol_more/symbol_announce/symbol_announce_"+ (type-58)+".png";
		}
		else if(type>=70 && type<=82)
		{
			str = "Img/SceneGamePlay/symbol_more/symbol_chess/symbol_chess_"+ (type-70)+".png";
		}
		else if(type>=83 && type<=96)
		{
			str = "Img/SceneGamePlay/symbol_more/symbol_ball/symbol_ball_"+ (type-83)+".png";
		}
		else if(type>=97 && type<=111)
		{
			str = "Img/SceneGamePlay/symbol_more/symbol_majack/symbol_majack_"+ (type-97)+".png";
		}
		else if(type>=112 && type<=127)
		{
			str = "Img/SceneGamePlay/symbol_more/symbol_focker/symbol_majack_"+ (type-112)+".png";
		}
		else if(type>=128 && type<=142)
		{
			str = "Img/SceneGamePlay/symbol_more/symbol_gun/symbol_gun_"+ (type-128)+".png";
		}
		else if(type>=143 && type<=158)
		{
			str = "Img/SceneGamePlay/symbol_more/symbol_car/symbol_car_"+ (type-143)+".png";
		}
		else if(type>=18 && type<=27)
		{
			str = "Img/SceneGamePlay/symbol_inapp/symbol_inapp_"+ (type-18)+".png";
		}


		CCSprite sp = CCSprite.sprite(str);
		m_parentLayer.addChild(sp,2);
		return sp;
	}
	/**
	 * Maps a bet type to the per-line bet; types 0 to 14 give 1 up to 1000, 16 to 18 give 0.1,
	 * 0.25 and 0.5, and any other type gives 0.
	 */
	public float getBetMoneyByType(int type)
	{
		return type==16?0.1f:
				type==17?0.25f:
						type==18?0.5f:
								type==0?1:
									type==1?2:
										type==2?3:
											type==3?5:
												type==4?10:
													type==5?15:
														type==6?25:
															type==7?50:
																type==8?75:
																	type==9?100:
																		type==10?150:
																			type==11?200:
																				type==12?250:
																					type==13?500:
																						type==14?1000:0;
	}
	/**
	 * Ignores its argument and returns true when the roll from 0 to 100 is 98 or above.
	 */
	public boolean getIsUseSymbol(int type)
	{
		int randCheck = Global.RAND_RANGE(0, 100);
		if(randCheck<98 ||randCheck>100) return false;
		else return true;
	}

	/**
	 * Like getIsUseSymbol but needs a roll of 99 or above.
	 */
	public boolean getIsSometimeUseSymbol(int type)
	{
		int randCheck = Global.RAND_RANGE(0, 100);
		if(randCheck<99 ||randCheck>100) return false;
		else return true;
	}
	/**
	 * Counts chosen lines that are also open.
	 */
	public int getChoosedLineCnt()
	{
		int cnt =0;
		for(int i=0;i<60;i++)
		{
			if(m_bOpenLine[i]==true)
				if(m_boolLineNum[i] == true) cnt++;
		}
		return cnt;
	}

	public int getCanSelectLineCnt()
	{
		int cnt =0;
		for(int i=0;i<60;i++)
		{
			if(m_bOpenLine[i]==true)
					cnt++;
		}
		return cnt;
	}

	/**
	 * Queues one coin effect for each plus or minus symbol among the three scored rows, lines or
	 * not, and returns their sum.
	 */
	public long getMinusPlusMoney()
	{
		long addMoney =0;
		for(int i=0;i<15;i++)
		{
			if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_minus_5)
			{
				addMoney-=5;
				m_addCoinEffectStack[m_addCoinEffectCnt] = GameDef.eNumSymbolType_event_minus_5;
				m_addCoinEffectCnt++;

			}
			else if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_minus_10)
			{
				addMoney-=10;
				m_addCoinEffectStack[m_addCoinEffectCnt] = GameDef.eNumSymbolType_event_minus_10;
				m_addCoinEffectCnt++;
			}
			else if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_minus_50)
			{
				addMoney-=50;
				m_addCoinEffectStack[m_addCoinEffectCnt] = GameDef.eNumSymbolType_event_minus_50;
				m_addCoinEffectCnt++;
			}
			else if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_plus_10)
			{
				addMoney+=10;
				m_addCoinEffectStack[m_addCoinEffectCnt] = GameDef.eNumSymbolType_event_plus_10;
				m_addCoinEffectCnt++;
			}
			else if(m_typeSymbol[i] == GameDef.eNumSymbolType_event_plus_50)
			{
				addMoney+=50;
				m_addCoinEffectStack[m_addCoinEffectCnt] = GameDef.eNumSymbolType_event_plus_50;
				m_addCoinEffectCnt++;
			}
		}
		return addMoney;
	}

	public double getSymbolPoint(int type, int cnt)
	{
		return LevelManager.getInstance().getSymbolPoint(type,cnt);
	}

	/**
	 * Blocks input and fades in the mini-game banner over 0.1 + 0.5 + 0.8 + 0.5 = 1.9 s, then
	 * calls EffectHandlerStart, which is found by its name string, so renaming it breaks the
	 * transition.
	 */
	public void addEffectStartMiniGame()
	{
		CGSize s = UserOptions.getInstance().getWinSize();
		m_failCount = 0;
		m_bShowResult = true;

		CCSprite sp = CCSprite.sprite("Img/SceneGamePlay/start_mini_game/start_mini_game_0.png");
		sp.setPosition(CGPoint.make(s.width/2, s.height/2));
		m_parentLayer.addChild(sp,12);

		sp.setOpacity(0);
		CCCallFuncND callback = CCCallFuncND.action(this, "EffectHandlerStart", sp);

		CCDelayTime a0 = CCDelayTime.action(0.1f);
		CCFadeIn a1 = CCFadeIn.action(0.5f);
		CCDelayTime a2 = CCDelayTime.action(0.8f);
		CCFadeOut a3 = CCFadeOut.action(0.5f);
		CCSequence a4 = CCSequence.actions(a0,a1,a2,a3,callback);
		sp.runAction(a4);


	}
	/**
	 * Removes the banner, saves all 20 symbol types so the board is restored on return, and opens
	 * the mini game that matches the saved bonus kind.
	 */
	public void EffectHandlerStart(Object sender, Object data)
	{
		m_parentLayer.removeChild((CCSprite)data, true);
		if(m_lastGetBonusGame ==GameDef.eNumSymbolType_event_bonus1)
		{

			for(int i=0;i<20;i++)
			{
				UserOptions.getInstance().SetSymbolType(m_typeSymbol[i],i);
			}
			UserOptions.getInstance().export();

			CCDirector.sharedDirector().replaceScene(SceneMiniGame1.scene());
		}
		else if(m_lastGetBonusGame ==GameDef.eNumSymbolType_event_bonus2)
		{

			for(int i=0;i<20;i++)
			{
				UserOptions.getInstance().SetSymbolType(m_typeSymbol[i],i);
			}

			UserOptions.getInstance().export();

			CCDirector.sharedDirector().replaceScene(SceneMiniGame2.scene());
		}
		else if(m_lastGetBonusGame ==GameDef.eNumSymbolType_event_bonus3)
		{
			for(int i=0;i<20;i++)
			{
				UserOptions.getInstance().SetSymbolType(m_typeSymbol[i],i);
			}

			UserOptions.getInstance().export();

			CCDirector.sharedDirector().replaceScene(SceneMiniGame3.scene());
		}

	}

	/**
	 * Replaces any free-spin banner with a new one showing the spins just awarded; its end
	 * callbacks do nothing, so the banner stays until run removes it when the free spins run out,
	 * or a new award replaces it.
	 */
	public void addEffectFreeSpin(int num)
	{
		CGSize s = UserOptions.getInstance().getWinSize();



		if(m_labelScoreFreeSpin!=null)
		{
			m_labelScoreFreeSpin.setVisible(false);
			m_parentLayer.removeChild(m_labelScoreFreeSpin, true);	// 지우기는 여기
			m_labelScoreFreeSpin =null;
		}
		if(m_freeSpinSp!=null)
		{
			m_parentLayer.removeChild(m_freeSpinSp, true);
			m_parentLayer.removeChild(m_freeSpinMsg, true);
		}

		// 배경과 메시지 설치
		int width = 48;
		int height = 62;
		float shiftY = 11;
		m_freeSpinSp = CCSprite.sprite("Img/SceneGamePlay/effectFreeSpin/freespinBack.png");
		m_freeSpinMsg =CCSprite.sprite("Img/SceneGamePlay/effectFreeSpin/freespinMsg.png");
		m_freeSpinSp.setPosition(CGPoint.make(s.width/2, m_freeSpinSp.getContentSize().height/2));
		m_freeSpinMsg.setPosition(CGPoint.make(m_freeSpinSp.getPosition().x-32,
				m_freeSpinSp.getPosition().y+shiftY
		));
		m_parentLayer.addChild(m_freeSpinSp,11);
		m_parentLayer.addChild(m_freeSpinMsg,11);

		// 빛라벨 설치
		String str = num+"";
		// The label uses 48 by 62 digit cells from the result number strip starting at '0'.
		m_labelScoreFreeSpin = CCLabelAtlas.label(str, "Img/SceneMiniGameResult/minigame_result_num_6094.png", width, height, '0');
		m_labelScoreFreeSpin.setPosition(CGPoint.make(
				m_freeSpinMsg.getPosition().x+m_freeSpinMsg.getContentSize().width/2+24,
				m_freeSpinSp.getPosition().y-31+shiftY));
		m_parentLayer.addChild(m_labelScoreFreeSpin,11);

		// 사이즈 및 액션 처리
		m_freeSpinSp.setScale(0.36f);
		m_labelScoreFreeSpin.setOpacity(0);

		// 콜백 핸들러 call
		CCCallFuncND callback = CCCallFuncND.action(this, "EffectHandlerFreeSpin", m_freeSpinSp);
		CCCallFuncND callbackSp = CCCallFuncND.action(this, "EffectHandlerEventNotRemoveSpOnly", m_freeSpinMsg);

		// 라벨 액션
		CCFadeIn a1 = CCFadeIn.action(1.0f);
		CCDelayTime a2 = CCDelayTime.action(1.5f);
		CCSequence a3 = CCSequence.actions(a1,a2,callback);

		// 이미지 크기 액션
		CCScaleTo b1 = CCScaleTo.action(0.21f, 1.05f);
		CCScaleTo b2 = CCScaleTo.action(1.4f, 1.0f);
		CCSequence b3 = CCSequence.actions(b1,b2);

		// 메시지 액션
		CCFadeIn c1 = CCFadeIn.action(1.0f);
		CCDelayTime c2 = CCDelayTime.action(1.5f);
		CCSequence c3 = CCSequence.actions(c1,c2,callbackSp);

		m_freeSpinSp.runAction(b3);
		m_labelScoreFreeSpin.runAction(a3);
		m_freeSpinMsg.runAction(c3);

	}

	/**
	 * Shows a centred event image with a count that fades in, scales it up from 0.36 over 0.21 s,
	 * holds for 1.9 s, then removes both through EffectHandlerEvent; only one count label exists,
	 * so a new event removes the previous one early.
	 */
	public void addEffectEvent(int type,long coin)
	{
		CGSize s = UserOptions.getInstance().getWinSize();
		if(m_labelScoreEvent!=null)
		{
			m_labelScoreEvent.setVisible(false);
			m_parentLayer.removeChild(m_labelScoreEvent, true);	// 지우기는 여기
			m_labelScoreEvent =null;
		}

		long getScore = coin;
		String str = coin+"";

		// The digit count centres the label: x = centre - digits * 48 / 2, so 1500 (4 digits)
		// starts 96 pixels left of centre.
		int chiper = kUtil.getInstance().GetCiphers(getScore);
		// 이벤트 이미지 설치
		CCSprite sp =null;
		// The type picks the big-win, jackpot, win or gold-key image; any other type leaves sp
		// null.
		if(type==0)
			sp = CCSprite.sprite("Img/SceneGamePlay/effectEvent/event_bigwin.png");
		else if(type==1)
			sp = CCSprite.sprite("Img/SceneGamePlay/effectEvent/event_jeckpot.png");
		else if(type==2)
			sp = CCSprite.sprite("Img/SceneGamePlay/effectEvent/event_win.png");
		else if(type==3)
			sp = CCSprite.sprite("Img/SceneGamePlay/effectEvent/event_goldkey.png");

		sp.setPosition(CGPoint.make(s.width/2, s.height/2));
		m_parentLayer.addChild(sp,12);

		// 빛라벨 설치
		int width = 48;
		int height = 62;
		m_labelScoreEvent = CCLabelAtlas.label(str, "Img/SceneMiniGameResult/minigame_result_num_6094.png", width, height, '0');
		m_labelScoreEvent.setPosition(CGPoint.make(s.width/2-chiper*width/2, s.height/2-31));
		m_parentLayer.addChild(m_labelScoreEvent,12);

		// 사이즈 및 액션 처리
		sp.setScale(0.36f);
		m_labelScoreEvent.setOpacity(0);

		// 콜백 핸들러 call
		CCCallFuncND callback = CCCallFuncND.action(this, "EffectHandlerEvent", sp);

		// 라벨 액션
		CCFadeIn a1 = CCFadeIn.action(1.0f);
		CCSequence a3 = CCSequence.actions(a1);

		// 이미지 크기 액션
		CCScaleTo b1 = CCScaleTo.action(0.21f, 1.0f);
		CCScaleTo b2 = CCScaleTo.action(1.9f, 1.0f);
		CCSequence b3 = CCSequence.actions(b1,b2,callback);

		m_labelScoreEvent.runAction(a3);
		sp.runAction(b3);
	}

	/**
	 * Removes the event image and its count label when the scale sequence ends.
	 */
	public void EffectHandlerEvent(Object sender, Object data)
	{
		m_parentLayer.removeChild((CCSprite)data, true);
		if(m_labelScoreEvent!=null)
		{
			m_labelScoreEvent.setVisible(false);
			m_parentLayer.removeChild(m_labelScoreEvent, true);	// 지우기는 여기
			m_labelScoreEvent =null;
		}
	}

	// 공백 처리 handler
	public void EffectHandlerFreeSpin(Object sender, Object data)
	{
	}

	/**
	 * Removes the sprite passed as callback data.
	 */
	public void EffectHandlerEventSpOnly(Object sender, Object data)
	{
		m_parentLayer.removeChild((CCSprite)data, true);
	}

	public void EffectHandlerEventNotRemoveSpOnly(Object sender, Object data)
	{
	}


	/**
	 * Adds a highlight on a won cell: type 1 is an animated frame effect and any other type is a
	 * pair of fading sprites; both go into the base class effect lists that setSpin clears through
	 * clearAllEffect.
	 */
	public void addEffectSymbol(int type,CGPoint pos)
	{
		if(type==1)
		{
			int width = 74;
			int height = 74;
			kAniObject objEffect = kAniObject.createFromFile("Img/SceneGamePlay/selectSymbol/select_symbol_2.png");
			objEffect.setTextureRect(CGRect.make(0, 0, width, height));
			objEffect.initAni(true, pos, 0.66f, width, height, 2, 2);
			m_parentLayer.addChild(objEffect,1);
			m_frameEffects.add(objEffect);
		}
		else
		{
			CCSprite sp1 = CCSprite.sprite("Img/SceneGamePlay/selectSymbol/select_symbol_1.png");
			CCSprite sp2 = CCSprite.sprite("Img/SceneGamePlay/selectSymbol/select_symbol_0.png");
			kSpriteObject objEffect1 = new kSpriteObject();
			kSpriteObject objEffect2 = new kSpriteObject();
			objEffect1.SetSprite(sp1);
			objEffect2.SetSprite(sp2);
			objEffect1.initAni(eTypeOfNormalAni.eTypeOfNorAniAlphaShowHide, pos, 0.5f,255,0);
			objEffect2.initAni(eTypeOfNormalAni.eTypeOfNorAniAlphaShowHide, pos, 0.5f,255,0);
			m_parentLayer.addChild(sp1,1);
			m_parentLayer.addChild(sp2,11);
			m_normalEffect.add(objEffect1);
			m_normalEffect.add(objEffect2);
		}
	}

	public void addEffectCoin(int type,CGPoint pos)
	{
	}

	/**
	 * Writes the whole-coin balance to the main label; mainMoney equals m_gameMoney, both long, so
	 * the sub value is always 0, and the decimal spot and sub label stay hidden.
	 */
	public void refrehshCoin()
	{
		long mainMoney = m_gameMoney;
		long subMoney =  (m_gameMoney - mainMoney)*100;
		int chiper = kUtil.getInstance().GetCiphers((int)mainMoney);
		String strMain = mainMoney+"";
		String strSub = subMoney+"";

		m_labelCoinMain.setString(strMain);
		m_labelCoinSub.setString(strSub);

		float width = 11;
		float height = 9;
		m_spSpot.setPosition(CGPoint.make(m_labelCoinMain.getPosition().x+chiper*width+m_spSpot.getContentSize().width/4,
				m_labelCoinMain.getPosition().y+height));
		m_labelCoinSub.setPosition(CGPoint.make(m_spSpot.getPosition().x+m_spSpot.getContentSize().width/4, m_labelCoinMain.getPosition().y));

		m_labelCoinSub.setVisible(false);
		m_spSpot.setVisible(false);

	}

	/**
	 * Swaps the bet coin icon to coin<type>.png, keeping its place, and saves the bet type.
	 */
	public void refrehshBet()
	{
		CGPoint pos = m_spBatCoin.getPosition();
		if(m_spBatCoin!=null)
		{
			m_parentLayer.removeChild(m_spBatCoin, true);
			m_spBatCoin = null;
		}
		m_spBatCoin = CCSprite.sprite("Img/SceneGamePlay/coin/coin"+ m_typeCanSelectBetMoney+".png");	// 동전 이미지도 등록!!!
		m_spBatCoin.setPosition(pos);
		m_parentLayer.addChild(m_spBatCoin,10);

		UserOptions.getInstance().SetBetSelectType(m_typeCanSelectBetMoney);
		UserOptions.getInstance().export();
	}
	public void refrehshJackpot()
	{
		String str = m_jackpotMoney+"";
		m_labelJackPot.setString(str);
	}
	public void refrehshGoldkey()
	{
		String str = m_goldKey+"";
		m_labelGoldKey.setString(str);
	}
	/**
	 * Shows the image for the number of chosen lines, sp_line_(count-1); with no line chosen the
	 * image is removed and none is shown.
	 */
	public void refrehshLineNum()
	{
		int cnt =0;
		for(int i=0;i<60;i++)
		{
			if(m_boolLineNum[i]==true)
				cnt++;
		}


		if(m_spDoodleCurLine!=null)
		{
			m_parentLayer.removeChild(m_spDoodleCurLine, true);
			m_spDoodleCurLine =null;
		}
		if(cnt==0) return;

		String str = "Img/SceneGamePlay/label/linenum/sp_line_"+(cnt-1)+".png";

		m_spDoodleCurLine = CCSprite.sprite(str);
		m_parentLayer.addChild(m_spDoodleCurLine,10);
		m_spDoodleCurLine.setPosition(CGPoint.make(115, 25));

	}




	/**
	 * Re-skins each chosen line button, using the paid image for lines set in m_bGetCoinedLineNum
	 * and the plain selected image otherwise, at the same position.
	 */
	public void refrehshLineBtn()
	{
		for(int lineNum=0;lineNum<60;lineNum++)
		{
			if(m_boolLineNum[lineNum] == true)
			{
				CGPoint pos = m_spLineNum[lineNum].getPosition();
				if(m_spLineNum[lineNum]!=null)
				{
					m_parentLayer.removeChild(m_spLineNum[lineNum], true);
					m_spLineNum[lineNum] = null;
				}


				float width = 18;
				float height = 11;
				int startX = (int) (width * (lineNum/6));
				float startY = height *(lineNum%6);

				if(m_bGetCoinedLineNum[lineNum]==true)
				{
					m_spLineNum[lineNum] = CCSprite.sprite("Img/SceneGamePlay/2linenum/num3_3622.png"
							, CGRect.make(startX, startY, width, height));
				}
				else
				{
					m_spLineNum[lineNum] = CCSprite.sprite("Img/SceneGamePlay/2linenum/num1_3622.png"
							, CGRect.make(startX, startY, width, height));
				}
				m_parentLayer.addChild(m_spLineNum[lineNum],10);
				m_spLineNum[lineNum].setPosition(pos);

			}

		}



	}

	/**
	 * Advances the reels by one tick: scores the board once every column has stopped, slows
	 * columns in the order set by m_spinStep, moves every moving cell down, and recycles the
	 * bottom cell of a column once it has scrolled off.
	 */
	public void runCheckSymbolTurn(float delta)
	{
		float speedMin = 80.0f;
		float speedReduce = 230.0f;
		float symbolHeight = 158;
		float symbolStartY = 160;
		int i;
		if(m_bSpining == true)
		{
			boolean bAllStop = true;
			// Cells of a column share a speed, so checking the bottom row is enough to see whether
			// all columns stopped.
			for(i=0;i<5;i++)
			{
				if(m_speedSymbol[i]>0)
				{
					bAllStop = false;
				}
			}

			if(bAllStop == true)
			{
				SoundManager.getInstance().playSound(SoundManager.sound_symbol_stop);
				m_bSpining = false;
				setCheckResult();
			}
		}

		for(i=0;i<20;i++)
		{
			float speed = m_speedSymbol[i];
			if(speed<=0) continue;

			if(speed>=speedMin)
			{
				// A column slows by 230 per second only while its speed is at least 80, delta
				// stays small enough that one step stays below 80, and its index is below
				// m_spinStep; from 755 that takes about (755 - 80) / 230, roughly 2.9 s.
				if(speedReduce*delta<speedMin)
				{
					int line =i%5;
					// stop 규칙 적용하기
					if(m_spinStep==0)
					{
						// 아직 감속하지 않는다.
					}
					else if(m_spinStep==1)
					{
						// 해당 줄까지 감속
						if(line==0)
						{
							m_speedSymbol[i]-=speedReduce*delta;
						}
					}
					else if(m_spinStep==2)
					{
						// 해당 줄까지 감속
						if(line==0 || line==1 )
						{
							m_speedSymbol[i]-=speedReduce*delta;
						}
					}
					else if(m_spinStep==3)
					{
						// 해당 줄까지 감속
						if(line==0 || line==1 || line==2)
						{
							m_speedSymbol[i]-=speedReduce*delta;
						}
					}
					else if(m_spinStep==4)
					{
						// 해당 줄까지 감속
						if(line==0 || line==1 || line==2 || line==3)
						{
							m_speedSymbol[i]-=speedReduce*delta;
						}
					}
					else if(m_spinStep==5)
					{
						// 해당 줄까지 감속
						if(line==0 || line==1 || line==2 || line==3 || line==4)
						{
							m_speedSymbol[i]-=speedReduce*delta;
						}
					}
				}
			}

			// The move uses the speed read before this tick's slowdown.
			CGPoint pos = m_spSymbol[i].getPosition();
			pos = CGPoint.make(pos.x, pos.y-speed*delta);
			m_spSymbol[i].setPosition(pos);
		}

		// After 0.1 s step 1 lets column 0 slow; every 0.6 s after that one more column joins, so
		// column 4 starts slowing about 2.5 s into the spin.
		if(m_spinStep==0)
		{
			m_spinStopTerm+=delta;
			if(m_spinStopTerm>=0.1f)
			{
				m_spinStep = 1;

				m_spinStopTerm=0;
			}
		}
		else
		{
			m_spinStopTerm+=delta;
			if(m_spinStopTerm>=0.6f)
			{
				if(m_spinStep==1)
				{
					m_spinStep=2;
				}
				else if(m_spinStep==2)
				{
					m_spinStep=3;
				}
				else if(m_spinStep==3)
				{
					m_spinStep=4;
				}
				else if(m_spinStep==4)
				{
					m_spinStep=5;
				}

				m_spinStopTerm=0;
			}
		}


		for(i=0;i<5;i++)
		{
			CGPoint pos = m_spSymbol[i].getPosition();
			// The bottom row starts at y 80 and is recycled at y 2 or below (160 - 158), that is
			// after 78 pixels of travel.
			if(pos.y<=(symbolStartY-symbolHeight))
			{

				// A column that has slowed to 80 or less stops exactly when it is recycled, so it
				// always comes to rest on the grid.
				if(m_speedSymbol[i]<=speedMin)
				{
					setStopSymbol(i);
				}
				setDropFrontMakeNewBack(i);
			}

		}
	}

	/**
	 * Removes every payline overlay.
	 */
	public void removeAllBetLine()
	{
		for(int i=0;i<60;i++)
		{
			if(m_spLineBet[i]!=null)
			{
				m_parentLayer.removeChild(m_spLineBet[i], true);
				m_spLineBet[i] = null;
			}
		}
	}

	/**
	 * Removes all random-symbol stop marks.
	 */
	public void removeAllRandomSymbol()
	{
		for(int i=0;i<20;i++)
		{
			removeAllStopMark();
		}
	}

	public void removeAllStopMark()
	{
		for(int i=0;i<20;i++)
		{
			if(m_spSymbolRandomStop[i]!=null)
			{
				m_parentLayer.removeChild(m_spSymbolRandomStop[i], true);
				m_spSymbolRandomStop[i] = null;
			}
		}
	}

	public void accelerometer(float x, float y, float z)
	{
		
	}


	/**
	 * Creates the help popup buttons for six pages and starts with the popup hidden.
	 */
	public void initUIPopup()
	{
		m_playTableIndex =0;
		m_playTableMax=6;
		m_btnLeft = CCMenuItemImage.item("Img/SceneGamePlay/help/help_prev0.png", "Img/SceneGamePlay/help/help_prev1.png",
				m_parentLayer, "callBackPopupLeft");
		m_btnRight = CCMenuItemImage.item("Img/SceneGamePlay/help/help_next0.png", "Img/SceneGamePlay/help/help_next1.png",
				m_parentLayer, "callBackPopupRight");
		m_btnClose = CCMenuItemImage.item("Img/SceneGamePlay/help/help_exit0.png", "Img/SceneGamePlay/help/help_exit1.png",
				m_parentLayer, "callBackPopupClose");


		CCMenu menu = CCMenu.menu( m_btnLeft, m_btnRight, m_btnClose);
		m_parentLayer.addChild(menu,21);
		
		showPlayTableUI(false);
	}

	/**
	 * Moves to the previous help page unless already on the first.
	 */
	public void callBackPopupLeft(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		if(m_playTableIndex>0)
		{
			m_playTableIndex--;
			refreshPlayTable();
			refreshPlayTablePageNum();
		}

	}
	/**
	 * Moves to the next help page unless already on page m_playTableMax - 1.
	 */
	public void callBackPopupRight(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		if(m_playTableIndex<(m_playTableMax-1))
		{
			m_playTableIndex++;
			refreshPlayTable();
			refreshPlayTablePageNum();
		}

	}
	public void callBackPopupClose(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_click);

		showPlayTableUI(false);
	}

	/**
	 * Opens the help popup with its buttons placed 200 pixels left and right of centre and 101
	 * below, or closes it, removing the page and dots and parking the buttons off-screen.
	 */
	public void showPlayTableUI(boolean state)
	{
		CGSize winSize = CCDirector.sharedDirector().winSize();
		CGSize s = UserOptions.getInstance().getWinSize();

		if(state == false)
		{
			// sp 지우기
			if(m_spPopupContent!=null)
			{
				m_parentLayer.removeChild(m_spPopupContent, true);	// 지우기는 여기
				m_spPopupContent =null;
			}
			if(m_spPopupBack!=null)
			{
				m_parentLayer.removeChild(m_spPopupBack, true);	// 지우기는 여기
				m_spPopupBack =null;
			}
			for(int i=0;i<m_playTableMax;i++)
			{
				if(m_spPlayTablePageNum[i]!=null)
				{
					m_parentLayer.removeChild(m_spPlayTablePageNum[i], true);	// 지우기는 여기
					m_spPlayTablePageNum[i] =null;
				}
			}

			// 버튼 감추기
			m_btnLeft.setVisible(false);
			m_btnRight.setVisible(false);
			m_btnClose.setVisible(false);

			m_btnLeft.setPosition(CGPoint.make(-100,-100));
			m_btnRight.setPosition(CGPoint.make(-100,-100));
			m_btnClose.setPosition(CGPoint.make(-100,-100));
		}
		else
		{
			m_btnLeft.setVisible(true);
			m_btnRight.setVisible(true);
			m_btnClose.setVisible(true);

			m_spPopupBack = CCSprite.sprite("Img/SceneGamePlay/help/help_bg.png");
			m_spPopupBack.setPosition(CGPoint.make(s.width/2, s.height/2));
			m_parentLayer.addChild(m_spPopupBack,20);

			// 버튼위치
			int padX = 200;
			int padY = 101;
			m_btnLeft.setPosition(CGPoint.make(-winSize.width/2+m_spPopupBack.getPosition().x-padX, -winSize.height/2+m_spPopupBack.getPosition().y));
			m_btnRight.setPosition(CGPoint.make(-winSize.width/2+m_spPopupBack.getPosition().x+padX, -winSize.height/2+m_spPopupBack.getPosition().y));
			m_btnClose.setPosition(CGPoint.make(-winSize.width/2+m_spPopupBack.getPosition().x, -winSize.height/2+m_spPopupBack.getPosition().y-padY));


			refreshPlayTable();
			refreshPlayTablePageNum();

		}
	}

	/**
	 * Loads the current help page; page 6 uses an image chosen by the equipped theme number.
	 */
	public void refreshPlayTable()
	{
		if(m_spPopupContent!=null)
		{
			m_parentLayer.removeChild(m_spPopupContent, true);	// 지우기는 여기
			m_spPopupContent =null;
		}
		String str=null;
		float shiftY = 6;
		int index = m_playTableIndex+1;

		if(index==6)
		{
			str = "Img/SceneGamePlay/help/help_p6-"+UserOptions.getInstance().GetShopShopThemeEquiped()+".png";
		}
		else
		{
			str = "Img/SceneGamePlay/help/help_p"+index+".png";
		}


		m_spPopupContent= CCSprite.sprite(str);
		m_spPopupContent.setPosition(CGPoint.make(m_spPopupBack.getPosition().x, m_spPopupBack.getPosition().y+shiftY));
		m_parentLayer.addChild(m_spPopupContent,20);

	}

	/**
	 * Redraws one dot per page, highlighting the current one; with 6 pages the dots start 30
	 * pixels left of centre and step 10 pixels, 105 above the popup centre.
	 */
	public void refreshPlayTablePageNum()
	{
		for(int i=0;i<m_playTableMax;i++)
		{
			String str = null;
			if(i==m_playTableIndex)
				str = "Img/SceneGamePlay/help/help_page1.png";
			else
				str = "Img/SceneGamePlay/help/help_page0.png";

			if(m_spPlayTablePageNum[i]!=null)
			{
				m_parentLayer.removeChild(m_spPlayTablePageNum[i], true);	// 지우기는 여기
				m_spPlayTablePageNum[i] =null;
			}

			m_spPlayTablePageNum[i] = CCSprite.sprite(str);
			int padWidth = 10;
			int startX = (m_playTableMax/2)*padWidth;
			m_spPlayTablePageNum[i].setPosition(CGPoint.make(
					m_spPopupBack.getPosition().x-startX+i*padWidth,
					m_spPopupBack.getPosition().y+105));
			m_parentLayer.addChild(m_spPlayTablePageNum[i],21);

		}
	}

	/**
	 * Shows a helper image and a short random phrase that fade in over 0.3 s after 0.1 s, hold 1.7
	 * s, fade out over 0.3 s and are then removed; flag 1 uses the consoling phrases and flag 2
	 * the cheering ones.
	 */
	public void ShowHelpGirl(boolean state, int flag)
	{
		CGSize s = UserOptions.getInstance().getWinSize();
		// girl back
		String str = null;
		if(flag==0)
			str = "Img/SceneHelpGirl/help_girl_1.png";
		else if(flag==1)
			str = "Img/SceneHelpGirl/help_girl_2.png";
		else if(flag==2)
			str = "Img/SceneHelpGirl/help_girl_3.png";


		m_spHelpGirl = CCSprite.sprite(str);
		m_spHelpGirl.setPosition(CGPoint.make(s.width/2,m_spHelpGirl.getContentSize().height/2));
		m_parentLayer.addChild(m_spHelpGirl,20);
		m_spHelpGirl.setOpacity(0);

		String strMent=null;
		if(flag==1)
		{
			int randType = Global.RAND_RANGE(0, 4);
			if(randType==0)
				strMent = "Oh No ~";
			else if(randType==1)
				strMent = "Too bad ~";
			else if(randType==2)
				strMent = "Cheer up ~";
			else if(randType==3)
				strMent = "Not good luck ~";
			else if(randType==4)
				strMent = "Oh~ Oh~";
		}
		else if(flag==2)
		{

			int randType = Global.RAND_RANGE(0, 5);
			if(randType==0)
				strMent = "Cool ~";
			else if(randType==1)
				strMent = "Nice ~";
			else if(randType==2)
				strMent = "Wow !";
			else if(randType==3)
				strMent = "Greate !";
			else if(randType==4)
				strMent = "Fantastic !";
			else if(randType==5)
				strMent = "Good !";

		}

		// The phrase is a menu item added straight to the layer; with flag 0 no phrase is picked.
		CCMenuItem label = CCMenuItemFont.item(strMent, m_parentLayer, "menuCallbackEnable");
		label.setPosition(CGPoint.make(m_spHelpGirl.getPosition().x+120
				, m_spHelpGirl.getPosition().y+49));

		m_parentLayer.addChild(label,20);


		// 콜백 핸들러 call
		CCCallFuncND callback = CCCallFuncND.action(this, "EffectHandlerGirl", m_spHelpGirl);
		CCCallFuncND callbackLabel = CCCallFuncND.action(this, "EffectHandlerGirlLabel", label);

		// 이미지 액션
		CCDelayTime a0 = CCDelayTime.action(0.1f);
		CCFadeIn a1 = CCFadeIn.action(0.3f);
		CCDelayTime a2 = CCDelayTime.action(1.7f);
		CCFadeOut a3 = CCFadeOut.action(0.3f);
		CCSequence a4 = CCSequence.actions(a0,a1,a2,a3,callback);

		// 라벨 액션
		CCDelayTime b0 = CCDelayTime.action(0.1f);
		CCFadeIn b1 = CCFadeIn.action(0.3f);
		CCDelayTime b2 = CCDelayTime.action(1.7f);
		CCFadeOut b3 = CCFadeOut.action(0.3f);
		CCSequence b4 = CCSequence.actions(b0,b1,b2,b3,callbackLabel);

		m_spHelpGirl.runAction(a4);
		label.runAction(b4);
	}

	public void menuCallbackEnable(Object sender)
	{

	}


	public void EffectHandlerGirl(Object sender, Object data)
	{
		m_parentLayer.removeChild((CCSprite)data, true);
	}
	public void EffectHandlerGirlLabel(Object sender, Object data)
	{
		m_parentLayer.removeChild((CCMenuItem)data, true);
	}


	/**
	 * Removes the helper image and its two buttons if present.
	 */
	public void callBackMenuHelpGirlClose(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		if(m_spHelpGirl!=null)
		{
			m_parentLayer.removeChild(m_spHelpGirl, true);	// 지우기는 여기
			m_spHelpGirl =null;
		}
		if(menuHelpGirlClose!=null)
		{
			m_parentLayer.removeChild(menuHelpGirlClose, true);	// 지우기는 여기
			menuHelpGirlClose =null;
		}
		if(menuHelpGirlBuy!=null)
		{
			m_parentLayer.removeChild(menuHelpGirlBuy, true);	// 지우기는 여기
			menuHelpGirlBuy =null;
		}
	}

	public void callBackMenuHelpGirlBuy(Object sender)
	{
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		CCDirector.sharedDirector().replaceScene(SceneShop.scene());
	}
	
	public void showAlertMsg(String title, String msg)
	{

	}
	
	/**
	 * Pops a no-coin image that scales up from 0.36 over 0.21 s, holds 1.2 s and is then removed.
	 */
	public void showImgNeedCoin()
	{
		CGSize s = UserOptions.getInstance().getWinSize();
		CCSprite sp = CCSprite.sprite("Img/SceneShop/nocoin/nocoin.png");
		sp.setPosition(CGPoint.make(s.width/2, s.height/2));
		m_parentLayer.addChild(sp,12);
		sp.setScale(0.36f);

		// 콜백 핸들러 call
		CCCallFuncND callback = CCCallFuncND.action(this, "EffectHandlerRemoveSp", sp);

		// 이미지 크기 액션
		CCScaleTo b1 = CCScaleTo.action(0.21f, 1.0f);
		CCScaleTo b2 = CCScaleTo.action(1.2f, 1.0f);
		CCSequence b3 = CCSequence.actions(b1,b2,callback);

		sp.runAction(b3);
	}

	public void EffectHandlerRemoveSp(Object sender, Object data)
	{
		m_parentLayer.removeChild((CCSprite)data, true);
	}

	/**
	 * Builds the four gallery buttons on a row 141 pixels below centre and starts with the gallery
	 * closed, which also clears m_galleryShow.
	 */
	public void initGallery()
	{
		CGSize winSize = CCDirector.sharedDirector().winSize();
		CGSize s = UserOptions.getInstance().getWinSize();

		m_menuGallery[0] = CCMenuItemImage.item("Img/SceneGallery/prev-0.png","Img/SceneGallery/prev-1.png",
				m_parentLayer, "callBackGalleryPre");
		m_menuGallery[1] = CCMenuItemImage.item("Img/SceneGallery/1PIECE.png","Img/SceneGallery/1PIECE.png",
				m_parentLayer, "callBackGalleryPiece");
		m_menuGallery[2] = CCMenuItemImage.item("Img/SceneGallery/EXIT-0.png","Img/SceneGallery/EXIT-1.png",
				m_parentLayer, "callBackGalleryExit");
		m_menuGallery[3] = CCMenuItemImage.item("Img/SceneGallery/next-0.png","Img/SceneGallery/next-1.png",
				m_parentLayer, "callBackGalleryNext");
		
		CCMenu menu = CCMenu.menu(m_menuGallery[0],m_menuGallery[1],m_menuGallery[2],m_menuGallery[3]);
		m_parentLayer.addChild(menu,21);

		float btnY = s.height/2-141;
		m_menuGallery[0].setPosition(CGPoint.ccp(-winSize.width/2+s.width/2-179, -winSize.height/2+btnY));
		m_menuGallery[1].setPosition(CGPoint.ccp(-winSize.width/2+s.width/2-43, -winSize.height/2+btnY));
		m_menuGallery[2].setPosition(CGPoint.ccp(-winSize.width/2+s.width/2+62, -winSize.height/2+btnY));
		m_menuGallery[3].setPosition(CGPoint.ccp(-winSize.width/2+s.width/2+175, -winSize.height/2+btnY));

		showGallery(false);
	}

	public void callBackGalleryPre(Object sender)
	{
		if(m_galleyPageCur>0)
		{
			m_galleyPageCur--;
			refreshGallery();
		}
		SoundManager.getInstance().playSound(SoundManager.sound_click);
	}
	public void callBackGalleryPiece(Object sender)
	{
		
		SoundManager.getInstance().playSound(SoundManager.sound_click);
	}
	public void callBackGalleryExit(Object sender)
	{
		showGallery(false);
		SoundManager.getInstance().playSound(SoundManager.sound_click);
	}
	/**
	 * Moves to the next gallery page, up to page 2.
	 */
	public void callBackGalleryNext(Object sender)
	{
		if(m_galleyPageCur<2)
		{
			m_galleyPageCur++;
			refreshGallery();
		}
		SoundManager.getInstance().playSound(SoundManager.sound_click);
	}

	/**
	 * Opens or closes the gallery: opening shows the buttons, the box and the current page;
	 * closing removes the box, picture and every lock icon.
	 */
	public void showGallery(boolean bState)
	{
		m_galleryShow = bState;
		CGSize s = UserOptions.getInstance().getWinSize();
		m_menuGallery[0].setVisible(bState);
		m_menuGallery[1].setVisible(bState);
		m_menuGallery[2].setVisible(bState);
		m_menuGallery[3].setVisible(bState);

		// 백 표시
		if(bState == true)
		{
			if(m_galleryBack==null)
			{
				m_galleryBack = CCSprite.sprite("Img/SceneGallery/box0.png");
				m_parentLayer.addChild(m_galleryBack,20);
				m_galleryBack.setPosition(CGPoint.ccp(s.width/2, s.height/2));
			}

			refreshGallery();
		}
		else
		{
			if(m_galleryBack!=null)
			{
				m_parentLayer.removeChild(m_galleryBack, true);
				m_galleryBack = null;
			}

			if(m_galleryPic!=null)
			{
				m_parentLayer.removeChild(m_galleryPic, true);
				m_galleryPic = null;
			}

			for(int i=0;i<220;i++)
			{
				if(m_galleryIcon[i]!=null)
				{
					m_parentLayer.removeChild(m_galleryIcon[i], true);
					m_galleryIcon[i] = null;
				}
			}
		}

	}

	/**
	 * Rebuilds the current page: removes the old picture and locks, then for pages 0 and 1 shows
	 * the picture and a lock over every piece not yet opened.
	 */
	public void refreshGallery()
	{
		CGSize s = UserOptions.getInstance().getWinSize();
		if(m_galleryPic!=null)
		{
			m_parentLayer.removeChild(m_galleryPic, true);
			m_galleryPic = null;
		}
		int i;
		for(i=0;i<220;i++)
		{
			if(m_galleryIcon[i]!=null)
			{
				m_parentLayer.removeChild(m_galleryIcon[i], true);
				m_galleryIcon[i] = null;
			}
		}

		if(m_galleyPageCur<2)
		{

			if(m_galleryPic==null)
			{
				m_galleryPic = CCSprite.sprite("Img/SceneGallery/img_"+m_galleyPageCur+".png");
				m_parentLayer.addChild(m_galleryPic,21);
				m_galleryPic.setPosition(CGPoint.ccp(s.width/2, s.height/2+8));
			}

			float startX = 0;
			float startY = 0;
			for(i=0;i<220;i++)
			{
				 startX = m_galleryPic.getPosition().x - m_galleryPic.getContentSize().width/2;
				 startY = m_galleryPic.getPosition().y + m_galleryPic.getContentSize().height/2;
				if(m_galleryIcon[i]==null )
				{
					if(UserOptions.getInstance().GetGalleyOpenState(m_galleyPageCur,i)!=1)
					{
						m_galleryIcon[i] = CCSprite.sprite("Img/SceneGallery/lock-0.png");
						m_parentLayer.addChild(m_galleryIcon[i],21);

						// Locks fill a 20-wide grid from the picture's top-left corner, one lock
						// image size per cell; for example piece 45 sits in column 5, row 2.
						float x = startX +i%20*m_galleryIcon[i].getContentSize().width
								+ m_galleryIcon[i].getContentSize().width/2;
						float y = startY -i/20*m_galleryIcon[i].getContentSize().height
								-m_galleryIcon[i].getContentSize().height/2;
						m_galleryIcon[i].setPosition(x, y);
					}

				}
			}
		}
	}

	/**
	 * Pops the need-gold-key image above the gallery; when its scale sequence ends,
	 * EffectHandlerRemoveSpGallery removes it and opens the shop.
	 */
	public void showImgNeedGoldKey()
	{
		CGSize s = UserOptions.getInstance().getWinSize();
		CCSprite sp = CCSprite.sprite("Img/SceneShop/nocoin/nogoldkey.png");
		sp.setPosition(CGPoint.make(s.width/2, s.height/2));
		m_parentLayer.addChild(sp,21);
		sp.setScale(0.36f);

		// 콜백 핸들러 call
		CCCallFuncND callback = CCCallFuncND.action(this, "EffectHandlerRemoveSpGallery", sp);

		// 이미지 크기 액션
		CCScaleTo b1 = CCScaleTo.action(0.21f, 1.0f);
		CCScaleTo b2 = CCScaleTo.action(1.2f, 1.0f);
		CCSequence b3 = CCSequence.actions(b1,b2,callback);

		sp.runAction(b3);
	}

	public void EffectHandlerRemoveSpGallery(Object sender, Object data)
	{
		m_parentLayer.removeChild((CCSprite)data, true);
		CCDirector.sharedDirector().replaceScene(SceneShop.scene()); // 상점으로 이동

	}


}
