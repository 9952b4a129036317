/*
 * Collects the game's shared numbers as static final constants: symbol size and start position,
 * spin speed and timing, starting money, build switches, and integer codes for girl moods, coin
 * packs, themes, symbol types, price tiers, shop tabs and entries, bet sizes, spin steps and bonus
 * game phases. There are no methods and no mutable state. Each field is a compile-time constant,
 * so javac copies its value into every class that reads it, and a change here needs those classes
 * recompiled too. Most code groups are chains in which each entry is the previous one plus 1, so
 * inserting an entry shifts every later code in that group. Several _Max and max entries are plain
 * literals that do not follow such a change.
 */
package com.solriria.engine;

public class GameDef 
{		
	/**
	 * Width and height are both 158, so a symbol cell is square; changing one without the other
	 * makes it rectangular.
	 */
	public static final int _DEF_SYMBOL_HEIGHT_ = 158;
	public static final int _DEF_SYMBOL_WIDTH_	= 158;
	/**
	 * Each start coordinate is a constant sum folded at compile time: 46+116 gives 162 here and
	 * 21+139 gives 160 on the next line, so readers of these fields only ever see the totals.
	 */
	public static final int _DEF_SYMBOL_START_X_	= 46+116;
	public static final int _DEF_SYMBOL_START_Y_	= 21+139;	
	/**
	 * These are plain counts: 2 here, 20 for symbols and 5 for symbol lines; the last equals the
	 * number of per-reel spin steps, Spin0 to Spin4, further down.
	 */
	public static final int _DEF_SHOW_MAX_ = 2;
	public static final int _DEF_SYMBOL_MAX_ = 20;
	/**
	 * Speed values carry the f suffix, so they are float constants; the start speed 755 lies 675
	 * above the floor of 80, a gap slightly under three times the 230 of _DEF_SYMBOL_SPEED_REDUCE_
	 * (690).
	 */
	public static final float _DEF_SYMBOL_SPEED_START1_	= 755f;	
	public static final int _DEF_SYMBOLLINE_MAX_ = 5;
	public static final float _DEF_SYMBOL_SPEED_MIN_ = 80f;
	public static final float _DEF_SYMBOL_SPEED_REDUCE_ = 230f;
	/**
	 * Durations are float literals; the single-reel value 0.6 is six times the all-reels value
	 * 0.1.
	 */
	public static final float _DEF_SYMBOL_SPINALL_TIME_ = 0.1f;
	public static final float _DEF_SYMBOL_SPIN_ONE_TIME_ = 0.6f;

	
	/**
	 * Bounds of 300 and 500, a span of 200; keep the minimum below the maximum when editing
	 * either.
	 */
	public static final int _DEF_MENU_GIRL_MIN_ = 300;
	public static final int _DEF_MENU_GIRL_MAX_ = 500;
	public static final int _DEF_GALLERY_MAX_ = 3;

	/**
	 * The lowercase l suffix makes 250 a long literal; it looks like the digit 1, but the value is
	 * 250, not 2501.
	 */
	public static final long _DEF_GAME_START_MONEY_ = 250l;
	/**
	 * Boolean build switches; because they are compile-time constants, javac can drop an if branch
	 * whose condition is one of them set to false, so flipping a switch changes which code is
	 * compiled into callers.
	 */
	public static final boolean _DEF_AD_YN = true;
    public static final boolean _DEF_GAME_LITEYN_ = false;
	public static final boolean _DEF_GAME_TESTYN_ = false;

	
	/**
	 * Girl type codes 0, 1 and 2 are written as literals rather than chained.
	 */
	public static final int eNumGirlType_INFORM = 0;
	public static final int eNumGirlType_SAD = 1;
	public static final int eNumGirlType_HAPPY = 2;
		
	//코인 타입 
	public static final int eNumCoinType_270000 = 10;
	/**
	 * Coin type codes are explicit literals 10 to 20, one per entry, and the suffix is not the
	 * code: eNumCoinType_315000 is 11. Starting at 10 keeps them clear of the price codes 0 to 8
	 * and of eNumGoldKeyType_200 (9), so the three groups never share a value.
	 */
	public static final int eNumCoinType_315000 = 11;
	public static final int eNumCoinType_360000 = 12;
	public static final int eNumCoinType_405000 = 13;
	public static final int eNumCoinType_450000 = 14;
	public static final int eNumCoinType_495000 = 15;
	public static final int eNumCoinType_540000 = 16;
	public static final int eNumCoinType_550000 = 17;
	public static final int eNumCoinType_585000 = 18;
	public static final int eNumCoinType_630000 = 19;
	public static final int eNumCoinType_675000 = 20;
	
	//### 샵타입 
	public static final int eNumGameType_MAIN = 0;	//### 메인타입
	/**
	 * Theme codes chain by +1 from MAIN: CRISMAS is 1, ZOMBIE 2 and DOODLE 3. eNumGameType_MAX
	 * resolves to 4, the count of themes, so a theme inserted before MAX moves MAX with it.
	 */
	public static final int eNumGameType_CRISMAS = eNumGameType_MAIN+1;	//### 스페스
	public static final int eNumGameType_ZOMBIE = eNumGameType_CRISMAS+1;	//### 스페스
	public static final int eNumGameType_DOODLE = eNumGameType_ZOMBIE+1;	//### 스페스
	public static final int eNumGameType_MAX = eNumGameType_DOODLE+1;	//### 스페스
	/**
	 * Evaluates to eNumGameType_DOODLE, which is 3 through the chain above.
	 */
	public static final int _DEF_GAME_TYPE_ = eNumGameType_DOODLE; //GAME_TYPE : Default : 0, _Xmas : 1, _HalloWeen : 2

	//#### 심벌타입 
	public static final int eNumSymbolType_default_00 = 0;
	/**
	 * Symbol codes form one unbroken chain from 0, each +1 on the previous: default 0-7, event
	 * 8-27, neon 28-36, nature 37-46, food 47-57, announce 58-69, chess 70-82, ball 83-96, majack
	 * 97-111, poker 112-127, gun 128-142, car 143-158, crismas 159-168.
	 */
	public static final int eNumSymbolType_default_01 = eNumSymbolType_default_00+1;
	public static final int eNumSymbolType_default_02 = eNumSymbolType_default_01+1;
	public static final int eNumSymbolType_default_03 = eNumSymbolType_default_02+1;
	public static final int eNumSymbolType_default_04 = eNumSymbolType_default_03+1;
	public static final int eNumSymbolType_default_05 = eNumSymbolType_default_04+1;
	public static final int eNumSymbolType_default_06 = eNumSymbolType_default_05+1;
	public static final int eNumSymbolType_default_07 = eNumSymbolType_default_06+1;
	
	/**
	 * Inserting or removing any entry in this chain shifts every later symbol code and
	 * eNumSymbolType_max by the same amount. The numeric notes beside later entries would then no
	 * longer match their values.
	 */
	public static final int eNumSymbolType_event_jackpot = eNumSymbolType_default_07+1; //8 제일 맨앞// 8색
	public static final int eNumSymbolType_event_bonus1 = eNumSymbolType_event_jackpot+1; //9 평번째 칸
	public static final int eNumSymbolType_event_free3 = eNumSymbolType_event_bonus1+1; //10 두번째 칸
	public static final int eNumSymbolType_event_wild = eNumSymbolType_event_free3+1; //11 세번째 칸
	public static final int eNumSymbolType_event_goldkey1 = eNumSymbolType_event_wild+1; //12
	/**
	 * Event codes are ordered by position, not by family: goldkey1 is 12 but goldkey5 and
	 * goldkey10 are 22 and 23, and free3 is 10 but free5 and free10 are 18 and 19. A family
	 * therefore cannot be tested as one contiguous range.
	 */
	public static final int eNumSymbolType_event_minus_5 = eNumSymbolType_event_goldkey1+1; //13
	public static final int eNumSymbolType_event_minus_10 = eNumSymbolType_event_minus_5+1; //14
	public static final int eNumSymbolType_event_minus_50 = eNumSymbolType_event_minus_10+1; //15 두번째 줄 가운데
	/**
	 * The minus entries for 5, 10 and 50 take codes 13 to 15, and the plus entries for 10 and 50
	 * take 16 and 17; the number in the name is not the code.
	 */
	public static final int eNumSymbolType_event_plus_10 = eNumSymbolType_event_minus_50+1; //16
	public static final int eNumSymbolType_event_plus_50 = eNumSymbolType_event_plus_10+1; //17 통샘 있는꼽이든 이든 27
	public static final int eNumSymbolType_event_free5 = eNumSymbolType_event_plus_50+1; //18
	public static final int eNumSymbolType_event_free10 = eNumSymbolType_event_free5+1; //19
	public static final int eNumSymbolType_event_bonus2 = eNumSymbolType_event_free10+1; //20 두번째 배러지두깟
	public static final int eNumSymbolType_event_bonus3 = eNumSymbolType_event_bonus2+1; //21 세번째 배러지두깟
	public static final int eNumSymbolType_event_goldkey5 = eNumSymbolType_event_bonus3+1;
	public static final int eNumSymbolType_event_goldkey10 = eNumSymbolType_event_goldkey5+1;
	/**
	 * bonuscoin100 and bonuscoin500 are 24 and 25, gift is 26 and random is 27, closing the event
	 * range that started at jackpot 8.
	 */
	public static final int eNumSymbolType_event_bonuscoin100 = eNumSymbolType_event_goldkey10+1;//24
	public static final int eNumSymbolType_event_bonuscoin500 = eNumSymbolType_event_bonuscoin100+1;//25
	public static final int eNumSymbolType_event_gift = eNumSymbolType_event_bonuscoin500+1;//26
	public static final int eNumSymbolType_event_random = eNumSymbolType_event_gift+1;//27
	
	//28 네온 심볼 이논의 뾰린 
	public static final int eNumSymbolType_neon_00 = eNumSymbolType_event_random+1;
	public static final int eNumSymbolType_neon_01 = eNumSymbolType_neon_00+1;
	public static final int eNumSymbolType_neon_02 = eNumSymbolType_neon_01+1;
	public static final int eNumSymbolType_neon_03 = eNumSymbolType_neon_02+1;
	public static final int eNumSymbolType_neon_04 = eNumSymbolType_neon_03+1;
	public static final int eNumSymbolType_neon_05 = eNumSymbolType_neon_04+1;
	public static final int eNumSymbolType_neon_06 = eNumSymbolType_neon_05+1;
	public static final int eNumSymbolType_neon_07 = eNumSymbolType_neon_06+1;
	public static final int eNumSymbolType_neon_08 = eNumSymbolType_neon_07+1;

	//37 
	public static final int eNumSymbolType_nature_00 = eNumSymbolType_neon_08+1;
	public static final int eNumSymbolType_nature_01 = eNumSymbolType_nature_00+1;
	public static final int eNumSymbolType_nature_02 = eNumSymbolType_nature_01+1;
	public static final int eNumSymbolType_nature_03 = eNumSymbolType_nature_02+1;
	public static final int eNumSymbolType_nature_04 = eNumSymbolType_nature_03+1;
	public static final int eNumSymbolType_nature_05 = eNumSymbolType_nature_04+1;
	public static final int eNumSymbolType_nature_06 = eNumSymbolType_nature_05+1;
	public static final int eNumSymbolType_nature_07 = eNumSymbolType_nature_06+1;
	public static final int eNumSymbolType_nature_08 = eNumSymbolType_nature_07+1;
	public static final int eNumSymbolType_nature_09 = eNumSymbolType_nature_08+1;//46

	//47
	public static final int eNumSymbolType_food_00 = eNumSymbolType_nature_09+1;
	public static final int eNumSymbolType_food_01 = eNumSymbolType_food_00+1;
	public static final int eNumSymbolType_food_02 = eNumSymbolType_food_01+1;
	public static final int eNumSymbolType_food_03 = eNumSymbolType_food_02+1;
	public static final int eNumSymbolType_food_04 = eNumSymbolType_food_03+1;
	public static final int eNumSymbolType_food_05 = eNumSymbolType_food_04+1;
	public static final int eNumSymbolType_food_06 = eNumSymbolType_food_05+1;
	public static final int eNumSymbolType_food_07 = eNumSymbolType_food_06+1;
	public static final int eNumSymbolType_food_08 = eNumSymbolType_food_07+1;
	public static final int eNumSymbolType_food_09 = eNumSymbolType_food_08+1;
	public static final int eNumSymbolType_food_10 = eNumSymbolType_food_09+1;

	//58
	public static final int eNumSymbolType_announce_00 = eNumSymbolType_food_10+1;
	public static final int eNumSymbolType_announce_01 = eNumSymbolType_announce_00+1;
	public static final int eNumSymbolType_announce_02 = eNumSymbolType_announce_01+1;
	public static final int eNumSymbolType_announce_03 = eNumSymbolType_announce_02+1;
	public static final int eNumSymbolType_announce_04 = eNumSymbolType_announce_03+1;//62
	public static final int eNumSymbolType_announce_05 = eNumSymbolType_announce_04+1;
	public static final int eNumSymbolType_announce_06 = eNumSymbolType_announce_05+1;
	public static final int eNumSymbolType_announce_07 = eNumSymbolType_announce_06+1;
	public static final int eNumSymbolType_announce_08 = eNumSymbolType_announce_07+1;
	public static final int eNumSymbolType_announce_09 = eNumSymbolType_announce_08+1;
	public static final int eNumSymbolType_announce_10 = eNumSymbolType_announce_09+1;
	public static final int eNumSymbolType_announce_11 = eNumSymbolType_announce_10+1;
	
	//70
	public static final int eNumSymbolType_chess_00 = eNumSymbolType_announce_11+1;
	public static final int eNumSymbolType_chess_01 = eNumSymbolType_chess_00+1;
	public static final int eNumSymbolType_chess_02 = eNumSymbolType_chess_01+1;
	public static final int eNumSymbolType_chess_03 = eNumSymbolType_chess_02+1;
	public static final int eNumSymbolType_chess_04 = eNumSymbolType_chess_03+1;
	public static final int eNumSymbolType_chess_05 = eNumSymbolType_chess_04+1;
	public static final int eNumSymbolType_chess_06 = eNumSymbolType_chess_05+1;//76
	public static final int eNumSymbolType_chess_07 = eNumSymbolType_chess_06+1;
	public static final int eNumSymbolType_chess_08 = eNumSymbolType_chess_07+1;
	public static final int eNumSymbolType_chess_09 = eNumSymbolType_chess_08+1;
	public static final int eNumSymbolType_chess_10 = eNumSymbolType_chess_09+1;//80
	public static final int eNumSymbolType_chess_11 = eNumSymbolType_chess_10+1;
	public static final int eNumSymbolType_chess_12 = eNumSymbolType_chess_11+1;//82

	//83
	public static final int eNumSymbolType_ball_00 = eNumSymbolType_chess_12+1;
	public static final int eNumSymbolType_ball_01 = eNumSymbolType_ball_00+1;
	public static final int eNumSymbolType_ball_02 = eNumSymbolType_ball_01+1;
	public static final int eNumSymbolType_ball_03 = eNumSymbolType_ball_02+1;
	public static final int eNumSymbolType_ball_04 = eNumSymbolType_ball_03+1;
	public static final int eNumSymbolType_ball_05 = eNumSymbolType_ball_04+1;//88
	public static final int eNumSymbolType_ball_06 = eNumSymbolType_ball_05+1;
	public static final int eNumSymbolType_ball_07 = eNumSymbolType_ball_06+1;
	public static final int eNumSymbolType_ball_08 = eNumSymbolType_ball_07+1;
	public static final int eNumSymbolType_ball_09 = eNumSymbolType_ball_08+1;//92
	public static final int eNumSymbolType_ball_10 = eNumSymbolType_ball_09+1;
	public static final int eNumSymbolType_ball_11 = eNumSymbolType_ball_10+1;
	public static final int eNumSymbolType_ball_12 = eNumSymbolType_ball_11+1;//95
	public static final int eNumSymbolType_ball_13 = eNumSymbolType_ball_12+1;//96

	//97
	public static final int eNumSymbolType_majack_00 = eNumSymbolType_ball_13+1;
	public static final int eNumSymbolType_majack_01 = eNumSymbolType_majack_00+1;
	public static final int eNumSymbolType_majack_02 = eNumSymbolType_majack_01+1;
	public static final int eNumSymbolType_majack_03 = eNumSymbolType_majack_02+1;
	public static final int eNumSymbolType_majack_04 = eNumSymbolType_majack_03+1;
	public static final int eNumSymbolType_majack_05 = eNumSymbolType_majack_04+1;//102
	public static final int eNumSymbolType_majack_06 = eNumSymbolType_majack_05+1;
	public static final int eNumSymbolType_majack_07 = eNumSymbolType_majack_06+1;
	public static final int eNumSymbolType_majack_08 = eNumSymbolType_majack_07+1;
	public static final int eNumSymbolType_majack_09 = eNumSymbolType_majack_08+1;
	public static final int eNumSymbolType_majack_10 = eNumSymbolType_majack_09+1;
	public static final int eNumSymbolType_majack_11 = eNumSymbolType_majack_10+1;//108
	public static final int eNumSymbolType_majack_12 = eNumSymbolType_majack_11+1;
	public static final int eNumSymbolType_majack_13 = eNumSymbolType_majack_12+1;
	public static final int eNumSymbolType_majack_14 = eNumSymbolType_majack_13+1;//111

	//112
	public static final int eNumSymbolType_poker_00 = eNumSymbolType_majack_14+1;
	public static final int eNumSymbolType_poker_01 = eNumSymbolType_poker_00+1;
	public static final int eNumSymbolType_poker_02 = eNumSymbolType_poker_01+1;
	public static final int eNumSymbolType_poker_03 = eNumSymbolType_poker_02+1;//115
	public static final int eNumSymbolType_poker_04 = eNumSymbolType_poker_03+1;
	public static final int eNumSymbolType_poker_05 = eNumSymbolType_poker_04+1;
	public static final int eNumSymbolType_poker_06 = eNumSymbolType_poker_05+1;
	public static final int eNumSymbolType_poker_07 = eNumSymbolType_poker_06+1;//119
	public static final int eNumSymbolType_poker_08 = eNumSymbolType_poker_07+1;
	public static final int eNumSymbolType_poker_09 = eNumSymbolType_poker_08+1;
	public static final int eNumSymbolType_poker_10 = eNumSymbolType_poker_09+1;
	public static final int eNumSymbolType_poker_11 = eNumSymbolType_poker_10+1;//123
	public static final int eNumSymbolType_poker_12 = eNumSymbolType_poker_11+1;
	public static final int eNumSymbolType_poker_13 = eNumSymbolType_poker_12+1;//125
	public static final int eNumSymbolType_poker_14 = eNumSymbolType_poker_13+1;
	public static final int eNumSymbolType_poker_15 = eNumSymbolType_poker_14+1;//127
	
	//128
	public static final int eNumSymbolType_gun_00 = eNumSymbolType_poker_15+1;
	public static final int eNumSymbolType_gun_01 = eNumSymbolType_gun_00+1;
	public static final int eNumSymbolType_gun_02 = eNumSymbolType_gun_01+1;
	public static final int eNumSymbolType_gun_03 = eNumSymbolType_gun_02+1;
	public static final int eNumSymbolType_gun_04 = eNumSymbolType_gun_03+1;
	public static final int eNumSymbolType_gun_05 = eNumSymbolType_gun_04+1;
	public static final int eNumSymbolType_gun_06 = eNumSymbolType_gun_05+1;
	public static final int eNumSymbolType_gun_07 = eNumSymbolType_gun_06+1;
	public static final int eNumSymbolType_gun_08 = eNumSymbolType_gun_07+1;
	public static final int eNumSymbolType_gun_09 = eNumSymbolType_gun_08+1;
	public static final int eNumSymbolType_gun_10 = eNumSymbolType_gun_09+1;
	public static final int eNumSymbolType_gun_11 = eNumSymbolType_gun_10+1;
	public static final int eNumSymbolType_gun_12 = eNumSymbolType_gun_11+1;
	public static final int eNumSymbolType_gun_13 = eNumSymbolType_gun_12+1;
	public static final int eNumSymbolType_gun_14 = eNumSymbolType_gun_13+1;

	//143
	public static final int eNumSymbolType_car_00 = eNumSymbolType_gun_14+1;
	public static final int eNumSymbolType_car_01 = eNumSymbolType_car_00+1;
	public static final int eNumSymbolType_car_02 = eNumSymbolType_car_01+1;
	public static final int eNumSymbolType_car_03 = eNumSymbolType_car_02+1;
	public static final int eNumSymbolType_car_04 = eNumSymbolType_car_03+1;
	public static final int eNumSymbolType_car_05 = eNumSymbolType_car_04+1;
	public static final int eNumSymbolType_car_06 = eNumSymbolType_car_05+1;
	public static final int eNumSymbolType_car_07 = eNumSymbolType_car_06+1;
	public static final int eNumSymbolType_car_08 = eNumSymbolType_car_07+1;
	public static final int eNumSymbolType_car_09 = eNumSymbolType_car_08+1;
	public static final int eNumSymbolType_car_10 = eNumSymbolType_car_09+1;
	public static final int eNumSymbolType_car_11 = eNumSymbolType_car_10+1;
	public static final int eNumSymbolType_car_12 = eNumSymbolType_car_11+1;
	public static final int eNumSymbolType_car_13 = eNumSymbolType_car_12+1;
	public static final int eNumSymbolType_car_14 = eNumSymbolType_car_13+1;
	public static final int eNumSymbolType_car_15 = eNumSymbolType_car_14+1;

	//159
	public static final int eNumSymbolType_crismas_00 = eNumSymbolType_car_15+1;
	public static final int eNumSymbolType_crismas_01 = eNumSymbolType_crismas_00+1;
	public static final int eNumSymbolType_crismas_02 = eNumSymbolType_crismas_01+1;
	public static final int eNumSymbolType_crismas_03 = eNumSymbolType_crismas_02+1;
	public static final int eNumSymbolType_crismas_04 = eNumSymbolType_crismas_03+1;
	public static final int eNumSymbolType_crismas_05 = eNumSymbolType_crismas_04+1;
	public static final int eNumSymbolType_crismas_06 = eNumSymbolType_crismas_05+1;
	public static final int eNumSymbolType_crismas_07 = eNumSymbolType_crismas_06+1;
	public static final int eNumSymbolType_crismas_08 = eNumSymbolType_crismas_07+1;
	public static final int eNumSymbolType_crismas_09 = eNumSymbolType_crismas_08+1;//168
	
	/**
	 * Resolves to 169, one past crismas_09 (168). It equals the number of symbol types and can
	 * size an array indexed by symbol code, with valid indices 0 to 168.
	 */
	public static final int eNumSymbolType_max = eNumSymbolType_crismas_09+1;//169
	
	//####################################### 금화 칸 수정줄 뾰버 종류
	public static final int _DEF_LINENUM_MAX_ = 60;
	//#### 금화종류 관련
	public static final int eNumPriceType_0_99 = 0;
	/**
	 * Price tier codes are positions 0 to 8, chained by +1; the number in the name is not the
	 * code: eNumPriceType_4_99 is 2 and eNumPriceType_299_99 is 8.
	 */
	public static final int eNumPriceType_1_99 = eNumPriceType_0_99+1;
	public static final int eNumPriceType_4_99 = eNumPriceType_1_99+1;
	public static final int eNumPriceType_9_99 = eNumPriceType_4_99+1;
	public static final int eNumPriceType_19_99 = eNumPriceType_9_99+1;
	public static final int eNumPriceType_49_99 = eNumPriceType_19_99+1;
	public static final int eNumPriceType_99_99 = eNumPriceType_49_99+1;
	public static final int eNumPriceType_199_99 = eNumPriceType_99_99+1;
	public static final int eNumPriceType_299_99 = eNumPriceType_199_99+1;
	

	/**
	 * Placed at 9, directly after the last price code (8) and before the first coin code (10).
	 */
	public static final int eNumGoldKeyType_200 = 9;
	
		
	//### 상점 항목 타입
	public static final int eTypeShopTab_Coin = 0;
	/**
	 * Theme derives from Coin and is 1; PayLine and eTypeShopTab_Max are both the plain literal 3
	 * rather than chained, so no tab here carries the value 2.
	 */
	public static final int eTypeShopTab_Theme = eTypeShopTab_Coin+1; //테마
	public static final int eTypeShopTab_PayLine = 3;//PayLine
	public static final int eTypeShopTab_Max = 3;
	
	//### 상점관련 0번째 행x 시작0번째열 절대0번째열 끝3번째열 
	public static final int eNumShopShopTheme_0 = 0;
	/**
	 * Theme entries 0 to 10 chain by +1; eNumShopShopTheme_11 is the literal 12 and
	 * eNumShopShopTheme_Max the literal 9, and neither moves when an entry is added to the chain.
	 */
	public static final int eNumShopShopTheme_1 = eNumShopShopTheme_0+1; 
	public static final int eNumShopShopTheme_2 = eNumShopShopTheme_1+1;
	public static final int eNumShopShopTheme_3 = eNumShopShopTheme_2+1;
	public static final int eNumShopShopTheme_4 = eNumShopShopTheme_3+1;
	public static final int eNumShopShopTheme_5 = eNumShopShopTheme_4+1;
	public static final int eNumShopShopTheme_6 = eNumShopShopTheme_5+1;
	public static final int eNumShopShopTheme_7 = eNumShopShopTheme_6+1;
	public static final int eNumShopShopTheme_8 = eNumShopShopTheme_7+1;
	public static final int eNumShopShopTheme_9 = eNumShopShopTheme_8+1;
	public static final int eNumShopShopTheme_10 = eNumShopShopTheme_9+1;
	public static final int eNumShopShopTheme_11 = 12;
	public static final int eNumShopShopTheme_Max = 9;

	public static final int eNumShopGoldKey_3 = 0;
	/**
	 * The first entry, _3, is 0, so each code is its suffix minus 3: eNumShopGoldKey_10 is 7 and
	 * _16 is 13, and _pro, chained after _16, is 14.
	 */
	public static final int eNumShopGoldKey_4 = eNumShopGoldKey_3+1; 
	public static final int eNumShopGoldKey_5 = eNumShopGoldKey_4+1;
	public static final int eNumShopGoldKey_6 = eNumShopGoldKey_5+1;
	public static final int eNumShopGoldKey_7 = eNumShopGoldKey_6+1;
	public static final int eNumShopGoldKey_8 = eNumShopGoldKey_7+1;	
	public static final int eNumShopGoldKey_9 = eNumShopGoldKey_8+1;	
	public static final int eNumShopGoldKey_10 = eNumShopGoldKey_9+1;	
	public static final int eNumShopGoldKey_11 = eNumShopGoldKey_10+1;	
	public static final int eNumShopGoldKey_12 = eNumShopGoldKey_11+1;	
	public static final int eNumShopGoldKey_13 = eNumShopGoldKey_12+1;	
	public static final int eNumShopGoldKey_14 = eNumShopGoldKey_13+1;	
	public static final int eNumShopGoldKey_15 = eNumShopGoldKey_14+1;	
	public static final int eNumShopGoldKey_16 = eNumShopGoldKey_15+1;	
	public static final int eNumShopGoldKey_pro = eNumShopGoldKey_16+1;	

	/**
	 * A literal 7, not derived from the chain above, which holds 15 entries with values 0 to 14.
	 */
	public static final int eNumShopGoldKey_Max = 7; //### 게이트 항목변경하면 Max값 바꿔야한다.
	public static final int eNumShopPayline_0 = 0;
	/**
	 * Payline entries chain from 0, so eNumShopPayline_n equals n, up to 8.
	 */
	public static final int eNumShopPayline_1 = eNumShopPayline_0+1; 
	public static final int eNumShopPayline_2 = eNumShopPayline_1+1;
	public static final int eNumShopPayline_3 = eNumShopPayline_2+1;
	public static final int eNumShopPayline_4 = eNumShopPayline_3+1;
	public static final int eNumShopPayline_5 = eNumShopPayline_4+1;
	public static final int eNumShopPayline_6 = eNumShopPayline_5+1;
	public static final int eNumShopPayline_7 = eNumShopPayline_6+1;
	public static final int eNumShopPayline_8 = eNumShopPayline_7+1;
	
	
	/**
	 * Equal to eNumShopPayline_8 rather than one past it: as an exclusive bound it covers codes 0
	 * to 7, and as an inclusive one it covers 0 to 8.
	 */
	public static final int eNumShopPayline_Max = 8;

	public static final int eNumShopSymbol_0 = 0;
	public static final int eNumShopSymbol_1 = eNumShopSymbol_0+1; 
	public static final int eNumShopSymbol_2 = eNumShopSymbol_1+1;
	public static final int eNumShopSymbol_3 = eNumShopSymbol_2+1;
	public static final int eNumShopSymbol_4 = eNumShopSymbol_3+1;
	public static final int eNumShopSymbol_5 = eNumShopSymbol_4+1;
	public static final int eNumShopSymbol_6 = eNumShopSymbol_5+1;
	public static final int eNumShopSymbol_7 = eNumShopSymbol_6+1;
	public static final int eNumShopSymbol_8 = eNumShopSymbol_7+1;
	public static final int eNumShopSymbol_9 = eNumShopSymbol_8+1;
	/**
	 * Derived as _9+1, giving 10, the count of symbol shop entries; a new entry after _9 needs
	 * this expression pointed at it.
	 */
	public static final int eNumShopSymbol_Max = eNumShopSymbol_9+1;

	/**
	 * The fractional bets take 16, 17 and 18, past eNumBetMoney_max (15), so a loop running from 0
	 * up to max covers only the whole-number bets.
	 */
	public static final int eNumBetMoney_0_1 = 16; //0.1
	public static final int eNumBetMoney_0_25 = 17; //0.25
	public static final int eNumBetMoney_0_5 = 18; //0.5
	public static final int eNumBetMoney_1 = 0; //1
	/**
	 * Whole-number bets chain from 0, so the name carries the amount, not the code:
	 * eNumBetMoney_10 is 4, eNumBetMoney_100 is 9 and eNumBetMoney_1000 is 14.
	 */
	public static final int eNumBetMoney_2 = eNumBetMoney_1+1; 
	public static final int eNumBetMoney_3 = eNumBetMoney_2+1;
	public static final int eNumBetMoney_5 = eNumBetMoney_3+1;
	public static final int eNumBetMoney_10 = eNumBetMoney_5+1;
	public static final int eNumBetMoney_15 = eNumBetMoney_10+1;
	public static final int eNumBetMoney_25 = eNumBetMoney_15+1;
	public static final int eNumBetMoney_50 = eNumBetMoney_25+1;
	public static final int eNumBetMoney_75 = eNumBetMoney_50+1;
	public static final int eNumBetMoney_100 = eNumBetMoney_75+1;
	public static final int eNumBetMoney_150 = eNumBetMoney_100+1;
	public static final int eNumBetMoney_200 = eNumBetMoney_150+1;
	public static final int eNumBetMoney_250 = eNumBetMoney_200+1;
	public static final int eNumBetMoney_500 = eNumBetMoney_250+1;
	public static final int eNumBetMoney_1000 = eNumBetMoney_500+1;
	/**
	 * Resolves to 15, one past eNumBetMoney_1000: the count of whole-number bet codes 0 to 14.
	 */
	public static final int eNumBetMoney_max = eNumBetMoney_1000+1;
	




	/**
	 * SpinAll takes 0, so the per-reel steps start at 1 and Spin n has the value n+1, from Spin0 =
	 * 1 to Spin4 = 5.
	 */
	public static final int eNumSpinStep_SpinAll = 0;
	public static final int eNumSpinStep_Spin0 = 1;
	public static final int eNumSpinStep_Spin1 = eNumSpinStep_Spin0+1;
	public static final int eNumSpinStep_Spin2 = eNumSpinStep_Spin1+1;
	public static final int eNumSpinStep_Spin3 = eNumSpinStep_Spin2+1;
	public static final int eNumSpinStep_Spin4 = eNumSpinStep_Spin3+1;
	
	
	//====================================================================
	//	Bonus Game
	//====================================================================	
	public static final int eBonusGame_Ready = 0;
	/**
	 * Phase codes are literals 0 to 4, each one above the previous line; unlike the chained
	 * groups, inserting a phase here means renumbering the later ones by hand.
	 */
	public static final int eBonusGame_UserInput = 1;
	public static final int eBonusGame_ShowAction = 2;
	public static final int eBonusGame_ShowResult = 3;
	public static final int eBonusGame_End = 4;
	

	
	
}
