package com.solriria.logic;

public class DefItem {

	public static final int _DEF_ITEM_MAX_CNT_ = 4;
	
	public static final float _DEF_ITEM_HERO_GUIDE_FIRE_AREA_ = 166; 
	public static final float _DEF_ITEM_HERO1_HUGE_SCALE_MAX_= 1.6f;
	public static final float _DEF_ITEM_HERO1_LARGE_SCALE_MAX_= 1.0f;
	public static final float _DEF_ITEM_HERO1_EXPLOSION_MAX_ = 2;
	public static final float _DEF_ITEM_SHIELD_TIME_ = 10.6f;
	public static final float _DEF_ITEM_SHIELD_SCALE_ = 0.61f;
	public static final float _DEF_ITEM_HERO1_ALLDIRECT_SCALE_ = 0.65f;
	
	public static final float _DEF_ITEM_HERO_GUIDE_SCALE_ = 0.24f;
	public static final float _DEF_ITEM_HERO_LINE_ALL_SCALE_ = 0.4f;
	public static final float _DEF_ITEM_HERO_WINDMILL_ALL_SCALE_ = 0.25f;
	
	public static final float _DEF_FIRE_DIRECT_TIME = 1.8f;//직선 한 방향 라인 불 발사 딜레이
	public static final float _DEF_FIRE_LINE_TIME = 0.3f;//풍차 화살 발사 딜레이
	public static final float _DEF_FIRE_MANY_TIME = 0.07f;//폭발기 한화면 불 발사 속도
	public static final float _DEF_FIRE_MANY_WIDE_TIME = 0.1f;//거대기 한 방향 불 발사 속도
	public static final float _DEF_FIRE_SPEEDUP_TIME = 3.5f;//터보기 빠른 불 발사 시간
	public static final float _DEF_FIRE_MINE_TIME = 0.5f;//거북기 연발 입력 시간
	public static final float _DEF_FIRE_GUIDED_TERM_TIME = 0.5f;//유도기 목표 수정 시간
	public static final float _DEF_FIRE_MOVESPEED = 130.0f;
	public static final float _DEF_FIRE_FASTSPEED = 360.0f;
	
	//백그라운드 거품 정보
	public static final float _DEF_MAKE_BACK_BUBBLE_TIME_ = 1.8f;//거품 만드는 주기
	public static final float _DEF_MAX_BACK_BUBBLE_SIZE_ = 30;//백그라운드 생성 버블 최대 크기
	public static final float _DEF_MIN_BACK_BUBBLE_SIZE_ = 10;//백그라운드 생성 버블 최소 크기	
	public static final float _DEF_MAX_BACK_BUBBLE_SPEED_ = 24;//초당 속도
}
