/*
 * Builds the main menu layer. A layout drawn for a fixed UI size is stretched to the device, and
 * the layer is filled with the start and like buttons, a two-state sound toggle, a hidden gallery
 * overlay and, for non-pro users, an upgrade popup. The constructor builds these parts in that
 * order, so each later part draws over the earlier ones. While the gallery is open, m_galleryShow
 * blocks most main-menu callbacks and sends touches to the lock grid, where each gold key unlocks
 * one cell. Menu items bind their callbacks by method-name strings, so renaming a callback method
 * breaks its button.
 */
package com.solriria.scene;

import android.view.MotionEvent;

import com.solriria.doodleslotchamp.MainActivity;
import com.solriria.engine.SoundManager;
import com.solriria.engine.kUtil;
import com.solriria.logic.UserOptions;

import org.cocos2d.actions.instant.CCCallFuncND;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * Color layer acting as the whole menu screen; it keeps references to the sprites and items it
 * must later hide, rebuild or remove.
 */
public class SceneMenu extends CCColorLayer {

	/**
	 * Sound on and sound off items share one position; exactly one is visible at a time and shows
	 * the current sound setting.
	 */
	CCMenuItem[] menuSound = new CCMenuItem[2];
	/**
	 * One lock sprite per gallery cell, 20 columns by 11 rows; a slot is null when that cell is
	 * unlocked or the gallery is closed.
	 */
	CCSprite[] m_galleryIcon = new CCSprite[220];
	/**
	 * Current gallery page, kept between 0 and 2 by the prev and next callbacks; only pages 0 and
	 * 1 draw a picture.
	 */
	int m_galleyPageCur = 0;
	CCSprite m_galleryBack = null;
	CCSprite m_galleryPic = null;
	boolean m_galleryShow = false;
	/**
	 * Gallery buttons in order prev, piece, exit, next.
	 */
	CCMenuItem m_menuGallery[] = new CCMenuItem[4];
	
	//pro upgrade 
	CCMenuItem menuProUpgradeBuy;
	CCMenuItem menuProUpgradeNo;
	CCSprite m_spProUpgradeBack;
	//pro upgrade 
	
	protected SceneMenu(ccColor4B color) {
		super(color);
		
		CGSize winSize = CCDirector.sharedDirector().winSize(); //디바이스
		CGSize uiSize = UserOptions.getInstance().getWinSize(); //UI
		
		// Device-to-UI ratio; for example an 800-wide device with a 480-wide UI gives scaleW of
		// about 1.667, and the x offset becomes 400*0.667, about 267.
		float scaleW = winSize.width/uiSize.width;
		float scaleH = winSize.height/uiSize.height;
		
		this.setScaleX(scaleW);
		this.setScaleY(scaleH);
		this.setPosition(CGPoint.make(winSize.width/2*(scaleW-1), winSize.height/2*(scaleH-1)));
		
		setIsTouchEnabled(true);
		
		CGSize s = UserOptions.getInstance().getWinSize(); //UI
		
		CCSprite spBack;
		CCSprite spTitle;
		
		
		
		// Pro users get alternate background and title art; the layout is the same.
		if(UserOptions.getInstance().isM_pro() == false)
		{		
			spBack = CCSprite.sprite("Img/SceneMenu/menuBack.png");
			spTitle = CCSprite.sprite("Img/SceneMenu/menuTitle.png");
		}else
		{
			spBack = CCSprite.sprite("Img/ProUpgrade/menu/pro_menuBack.png");
			spTitle = CCSprite.sprite("Img/ProUpgrade/menu/pro_menuTitle.png");
		}
		
		
		addChild(spBack);
		addChild(spTitle);
		spBack.setPosition(CGPoint.ccp(s.width/2,s.height/2));
		spTitle.setPosition(CGPoint.ccp(s.width/2,s.height-120));
		
		//UI
		initUI();
		InitUISound();
		
		//Gallery
		initGallery();
		
		//PRO UPGRADE 
		if(UserOptions.getInstance().isM_pro() == false)
		{
			// The upgrade popup is built only for non-pro users, so its fields stay null for pro
			// users.
			InitUIPro();
		}
		
		SoundManager.getInstance().playSound(SoundManager.sound_gamestart);
		
	}
	
	/**
	 * Wraps a fresh, opaque white menu layer in a new scene for replaceScene.
	 */
	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		SceneMenu layer = new SceneMenu(ccColor4B.ccc4(255, 255, 255, 255));
		scene.addChild(layer);
		
		return scene;
	}
	
	public void initUI()
	{
		CCMenuItem[] item = new CCMenuItem[3];
		
		CGSize winSize = CCDirector.sharedDirector().winSize(); //디바이스
		CGSize s = UserOptions.getInstance().getWinSize(); //UI
		
		
		if(UserOptions.getInstance().isM_pro() == false)
		{
			item[0]= CCMenuItemImage.item("Img/SceneMenu/start0.png", "Img/SceneMenu/start1.png", this, "callBackMenu1");		
		}else
		{
			item[0] = CCMenuItemImage.item("Img/ProUpgrade/menu/pro_start0.png", "Img/ProUpgrade/menu/pro_start0.png", this, "callBackMenu1");
		}
		
		
		item[1] = CCMenuItemImage.item("Img/SceneMenu/shop0.png", "Img/SceneMenu/shop1.png", this, "callBackMenu2");
		item[2] = CCMenuItemImage.item("Img/FacebookLike/like1-0.png", "Img/FacebookLike/like1-0.png", this, "callBackMenuFacebookLike");
		
		// The menu's origin sits at the window centre, so subtracting half the device size turns
		// UI-space coordinates into menu-relative ones; item[0] ends up at UI point (s.width/2,
		// 64).
		item[0].setPosition(CGPoint.ccp(-winSize.width/2+s.width/2, -winSize.height/2+64));
		item[1].setPosition(CGPoint.ccp(-winSize.width/2+s.width-22, -winSize.height/2+s.height-26));
		item[2].setPosition(CGPoint.ccp(-winSize.width/2+62, -winSize.height/2+19));
		
		CCMenu menu = CCMenu.menu(item[0],item[2]);
		
		addChild(menu);
		
		
	}
	
	
	/**
	 * This callback and those below it ignore taps while the gallery is open, because the gallery
	 * overlay does not block the buttons underneath it.
	 */
	public void callBackMenu1(Object sender) {
		if(!m_galleryShow){
		CCDirector.sharedDirector().replaceScene(SceneGameUI.scene());
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		}
	}
	public void callBackMenu2(Object sender) {
		if(!m_galleryShow){
		CCDirector.sharedDirector().replaceScene(SceneShop.scene());
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		}
	}
	public void callBackMenu3(Object sender) {
		if(!m_galleryShow){
		MainActivity context = (MainActivity) CCDirector.sharedDirector().getActivity();
		context.gotoTwiter();
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		}
	}
	public void callBackMenu4(Object sender) {
		if(!m_galleryShow){
		MainActivity context = (MainActivity) CCDirector.sharedDirector().getActivity();
		context.gotoFaceBook();
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		}
	}
	public void callBackMenu5(Object sender) {
		if(!m_galleryShow){
		showGallery(true);
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		}
	}
	/**
	 * Unlike the other main callbacks, this one runs even while the gallery is open.
	 */
	public void callBackMenu6(Object sender) {
		MainActivity context = (MainActivity) CCDirector.sharedDirector().getActivity();
		context.sendKaKaoMsg();
		SoundManager.getInstance().playSound(SoundManager.sound_click);
	}
	
	/**
	 * The like reward is given only once: the first tap adds 1000 points and sets the liked flag
	 * to 1, and export persists both changes together; later taps only play the click sound.
	 */
	public void callBackMenuFacebookLike(Object sender) {
 			
		if(UserOptions.getInstance().getLikedFacebook() !=1){
			MainActivity context = (MainActivity) CCDirector.sharedDirector().getActivity();
			context.gotoFaceBook();
			
			long pointBefore = 0;
			pointBefore = UserOptions.getInstance().GetPoint();
			pointBefore += 1000;
			UserOptions.getInstance().SetPoint(pointBefore);
			
			UserOptions.getInstance().setLikedFacebook(1);
			
			UserOptions.getInstance().export();
		}		
		
		
		SoundManager.getInstance().playSound(SoundManager.sound_click);
	}
	
	
	
	///////////////////////////////////////////////////////////////////////// sound menu
	public void InitUISound()
	{
		CGSize winSize = CCDirector.sharedDirector().winSize(); //디바이스
		CGSize s = UserOptions.getInstance().getWinSize(); //UI
		
		
		// Pro art changes only the images; the callbacks stay the same.
		if(UserOptions.getInstance().isM_pro() == false)
		{			
			menuSound[0] = CCMenuItemImage.item("Img/SceneMenu/soundon0.png", "Img/SceneMenu/soundon1.png", this, "callBackMenuSoundOn");
			menuSound[1] = CCMenuItemImage.item("Img/SceneMenu/soundoff0.png", "Img/SceneMenu/soundoff1.png", this, "callBackMenuSoundOff");			
			
		}else
		{
			menuSound[0] = CCMenuItemImage.item("Img/ProUpgrade/menu/pro_soundon0.png", "Img/ProUpgrade/menu/pro_soundon1.png", this, "callBackMenuSoundOn");
			menuSound[1] = CCMenuItemImage.item("Img/ProUpgrade/menu/pro_soundoff0.png", "Img/ProUpgrade/menu/pro_soundoff1.png", this, "callBackMenuSoundOff");		
		}
		
				
		// Both items sit at the same spot, 25 units in from the top-left UI corner, so setting
		// visibility alone switches which one the user sees.
		menuSound[0].setPosition(CGPoint.ccp(-winSize.width/2+25, -winSize.height/2+s.height-25));
		menuSound[1].setPosition(CGPoint.ccp(-winSize.width/2+25, -winSize.height/2+s.height-25));
		
		CCMenu menu = CCMenu.menu(menuSound[0],menuSound[1]);
		addChild(menu);
		
		
		// Shows the on item when sound is enabled and the off item otherwise.
		if(UserOptions.getInstance().GetSound()){
			menuSound[1].setVisible(false);
		}else
		{
			menuSound[0].setVisible(false);
		}
	}
	
	
	
	
	/**
	 * Tapping the visible on item turns sound off; the click plays before the setting changes. The
	 * visibility check ignores taps that reach the hidden item.
	 */
	public void callBackMenuSoundOn(Object sender) {
		
		if(!m_galleryShow){
			if(menuSound[0].getVisible()){
				SoundManager.getInstance().playSound(SoundManager.sound_click);
				UserOptions.getInstance().SetSound(false);
				UserOptions.getInstance().export();
				menuSound[0].setVisible(false);
				menuSound[1].setVisible(true);
			}
		}
	} 
	
	
	/**
	 * Mirror of the handler above: tapping the visible off item turns sound on, persists the
	 * setting and swaps the items.
	 */
	public void callBackMenuSoundOff(Object sender) {
		
		if(!m_galleryShow){
			if(menuSound[1].getVisible()){
				SoundManager.getInstance().playSound(SoundManager.sound_click);					
				UserOptions.getInstance().SetSound(true);
				UserOptions.getInstance().export();
				menuSound[0].setVisible(true);
				menuSound[1].setVisible(false);
			}
			
			
		}
		
		
	}
	
	
	///////////////////////////////////////////////////////////////////////// gallery
	public void initGallery(){
		
		
		CGSize winSize = CCDirector.sharedDirector().winSize(); //디바이스
		CGSize s = UserOptions.getInstance().getWinSize(); //UI
		
		
		m_menuGallery[0] = CCMenuItemImage.item("Img/SceneGallery/prev-0.png", "Img/SceneGallery/prev-1.png", this, "callBackGalleryPre");
		m_menuGallery[1] = CCMenuItemImage.item("Img/SceneGallery/1PIECE.png", "Img/SceneGallery/1PIECE.png", this, "callBackGalleryPiece");
		m_menuGallery[2] = CCMenuItemImage.item("Img/SceneGallery/EXIT-0.png", "Img/SceneGallery/EXIT-1.png", this, "callBackGalleryExit");
		m_menuGallery[3] = CCMenuItemImage.item("Img/SceneGallery/next-0.png", "Img/SceneGallery/next-1.png", this, "callBackGalleryNext");
		
		CCMenu menu = CCMenu.menu(m_menuGallery[0],m_menuGallery[1],m_menuGallery[2],m_menuGallery[3]);
		// Z-order 21 keeps the gallery buttons above the gallery background at 20.
		addChild(menu,21);
		
		
		// All four buttons share one row, 141 units below the UI centre.
		float y = s.height/2-141;
		
		m_menuGallery[0].setPosition(CGPoint.ccp(-winSize.width/2+s.width/2-179, -winSize.height/2+y));
		m_menuGallery[1].setPosition(CGPoint.ccp(-winSize.width/2+s.width/2-43, -winSize.height/2+y));
		m_menuGallery[2].setPosition(CGPoint.ccp(-winSize.width/2+s.width/2+62, -winSize.height/2+y));
		m_menuGallery[3].setPosition(CGPoint.ccp(-winSize.width/2+s.width/2+175, -winSize.height/2+y));
		
		// The gallery starts closed, which also hides the four buttons just created.
		showGallery(false);
		
		
		
	}
	
	public void callBackGalleryPre(Object sender) {
		
		// Page cannot go below 0; the click still plays at the limit.
		if(m_galleyPageCur>0)
		{
			m_galleyPageCur--;
			refreshGallery();
		}
		SoundManager.getInstance().playSound(SoundManager.sound_click);
	}
	
	
	public void callBackGalleryPiece(Object sender) {
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		
	}
	
	
	public void callBackGalleryExit(Object sender) {
		showGallery(false);
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		
	}
	
	
	public void callBackGalleryNext(Object sender) {
		
		// Caps the page at 2; refreshGallery draws nothing for page 2, so that page shows only the
		// background box.
		if(m_galleyPageCur<2)
		{
			m_galleyPageCur++;
			refreshGallery();
		}		
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		
	}
	
	
	/**
	 * Opening creates the background once and rebuilds the page. Closing removes the background,
	 * the picture and every lock, so the next open rebuilds them all. The page index is kept
	 * between openings.
	 */
	public void	showGallery(boolean bState){
		m_galleryShow = bState;	
		CGSize s = UserOptions.getInstance().getWinSize(); //UI
		m_menuGallery[0].setVisible(bState);
		m_menuGallery[1].setVisible(bState);
		m_menuGallery[2].setVisible(bState);
		m_menuGallery[3].setVisible(bState);
		
		if(bState)
		{
			if(m_galleryBack == null){
			m_galleryBack = CCSprite.sprite("Img/SceneGallery/box0.png");
			addChild(m_galleryBack,20);
			m_galleryBack.setPosition(CGPoint.ccp(s.width/2,s.height/2));
			}
			
			refreshGallery();
		}else
		{
			if(m_galleryBack != null){
				removeChild(m_galleryBack,true);
				m_galleryBack = null;
			}
			
			if(m_galleryPic != null){
				removeChild(m_galleryPic,true);
				m_galleryPic = null;
			}
			
			for(int cnt=0;cnt<220;cnt++){
				if(m_galleryIcon[cnt] != null){
					removeChild(m_galleryIcon[cnt],true);
					m_galleryIcon[cnt] = null;
				}
			}
		}
		
			
	}
	
	/**
	 * Rebuilds the page from scratch: it removes the old picture and locks, then adds
	 * img_<page>.png and a lock for each cell whose open state is not 1.
	 */
	public void refreshGallery(){
		CGSize s = UserOptions.getInstance().getWinSize(); //UI
		if(m_galleryPic != null){
			removeChild(m_galleryPic,true);
			m_galleryPic = null;
		}
		
		for(int cnt=0;cnt<220;cnt++){
			if(m_galleryIcon[cnt] != null){
				removeChild(m_galleryIcon[cnt],true);
				m_galleryIcon[cnt] = null;
			}
		}
		
		
		
		if(m_galleyPageCur<2){
			if(m_galleryPic == null){
				m_galleryPic = CCSprite.sprite("Img/SceneGallery/img_"+m_galleyPageCur+".png");
				addChild(m_galleryPic,21);
				m_galleryPic.setPosition(CGPoint.ccp(s.width/2,s.height/2+8));
			}

			for(int cnt=0;cnt<220;cnt++){				
				
				// Top-left corner of the picture, used as the origin of the lock grid; the value
				// is the same for every cell.
				float startX = m_galleryPic.getPosition().x - m_galleryPic.getContentSize().width/2;
				float startY = m_galleryPic.getPosition().y + m_galleryPic.getContentSize().height/2;
				
				
				// lock icons cover the picture in a 20-column grid
				if(m_galleryIcon[cnt] == null && UserOptions.getInstance().GetGalleyOpenState(m_galleyPageCur, cnt) != 1){
					m_galleryIcon[cnt] = CCSprite.sprite("Img/SceneGallery/lock-0.png");										
					addChild(m_galleryIcon[cnt],21);
					// For cell 45, the column is 45%20=5 and the row is 45/20=2, so the lock
					// centre is at startX+5w+w/2 and startY-2h-h/2, where w and h are the lock's
					// size.
					float x = startX + (cnt%20)*m_galleryIcon[cnt].getContentSize().width + m_galleryIcon[cnt].getContentSize().width/2;
					float y = startY - (cnt/20)*m_galleryIcon[cnt].getContentSize().height - m_galleryIcon[cnt].getContentSize().height/2;		
					m_galleryIcon[cnt].setPosition(x, y);
				}
			}
		}
		
	}
	
	/**
	 * Converts the touch to GL coordinates and then to UI space by the inverse ratio; for example,
	 * x 400 on an 800-wide device with a 480-wide UI becomes 240. The touch is consumed in both
	 * branches.
	 */
	public boolean ccTouchesEnded(MotionEvent event)
	{			
		CGPoint nPos = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(),event.getY()));
		

		CGSize winSize = CCDirector.sharedDirector().winSize(); //디바이스
		CGSize s = UserOptions.getInstance().getWinSize(); //UI
		
		float scaleW = s.width/winSize.width;
		float scaleH = s.height/winSize.height;
		
		nPos.x *= scaleW;
		nPos.y *= scaleH;
		

		if(m_galleryShow)
		{
			for(int cnt=0;cnt<220;cnt++){
				
				if(m_galleryIcon[cnt] != null){					
					if(UserOptions.getInstance().GetGalleyOpenState(m_galleyPageCur, cnt) != 1)
					{
						// Hit test done in UI coordinates, matching how the lock sprites were
						// placed.
						if(kUtil.getInstance().IsClickedSprite(m_galleryIcon[cnt], nPos))
						{
							if(UserOptions.getInstance().GetGoldKey()>0)
							{
								// Spends one key, persists it, marks the cell open and removes its
								// lock. Nulling the slot stops the cell being tested again.
								int n = UserOptions.getInstance().GetGoldKey();
								UserOptions.getInstance().SetGoldKey(n-1);
								UserOptions.getInstance().export();
								UserOptions.getInstance().SetGalleyOpenState(m_galleyPageCur, cnt);
								removeChild(m_galleryIcon[cnt],true);
								m_galleryIcon[cnt] = null;
							}else
							{
								//goldkey없음 메시지 띄워야함.
								showImgNeedGoldKey();
							}
 						}
					}
				}				
			}			
			return true;
		}else
		{
			return true;
		}
	}
	
	/**
	 * The warning grows from 0.36 to full size in 0.21 s. It then stays at the same scale for 1.2
	 * s, which acts as a pause, before the callback runs.
	 */
	public void showImgNeedGoldKey(){
		
		CGSize s = UserOptions.getInstance().getWinSize();
		CCSprite sp = CCSprite.sprite("Img/SceneShop/nocoin/nogoldkey.png");		
		sp.setPosition(CGPoint.make(s.width/2, s.height/2));
		addChild(sp,21);
		
		sp.setScale(0.36f);
		
		CCCallFuncND callback = CCCallFuncND.action(this, "EffectHandlerRemoveSpGallery", sp);		
		CCScaleTo b1 = CCScaleTo.action(0.21f, 1.0f);
		CCScaleTo b2 = CCScaleTo.action(1.2f, 1.0f);
				
		CCSequence b3 = CCSequence.actions(b1, b2, callback);
		sp.runAction(b3);
		
	}
	
	/**
	 * Data is the sprite passed through CCCallFuncND; it is removed before the scene switches to
	 * the shop.
	 */
	public void EffectHandlerRemoveSpGallery(Object sender, Object data){		
		
		removeChild((CCSprite)data,true);
		CCDirector.sharedDirector().replaceScene(SceneShop.scene());
	}
	
	
	
	
	///////////////////////////////////////////////////////////////////////// pro upgrade
	public void InitUIPro()
	{
		
		CGSize winSize = CCDirector.sharedDirector().winSize(); //디바이스
		CGSize s = UserOptions.getInstance().getWinSize(); //UI
		

		// The popup background uses z 20 and its buttons z 21, so the buttons draw over it and
		// over the main menu.
		m_spProUpgradeBack = CCSprite.sprite("Img/ProUpgrade/UpgradePopup/doodleProUpgradeBack.png");		
		m_spProUpgradeBack.setPosition(CGPoint.make(s.width/2, s.height/2));
		addChild(m_spProUpgradeBack,20);
		
		
		menuProUpgradeBuy = CCMenuItemImage.item("Img/ProUpgrade/UpgradePopup/upgrade_buy0.png","Img/ProUpgrade/UpgradePopup/upgrade_buy1.png", this, "callBackMenuProUpgradeYes");
		menuProUpgradeNo = CCMenuItemImage.item("Img/ProUpgrade/UpgradePopup/upgrade_no0.png", "Img/ProUpgrade/UpgradePopup/upgrade_no1.png", this, "callBackMenuProUpgradeNo");
		
		
		CCMenu menu = CCMenu.menu(menuProUpgradeBuy,menuProUpgradeNo);		
		addChild(menu,21);
		
		
		// Buttons are placed relative to the popup centre, using the same half-window conversion
		// to menu-relative coordinates.
		menuProUpgradeBuy.setPosition(CGPoint.make(-winSize.width/2+m_spProUpgradeBack.getPosition().x+59, -winSize.height/2+m_spProUpgradeBack.getPosition().y-96));
		menuProUpgradeNo.setPosition(CGPoint.make(-winSize.width/2+m_spProUpgradeBack.getPosition().x-96, -winSize.height/2+m_spProUpgradeBack.getPosition().y-102));
		
		
		
	}
	
	
	/**
	 * Removes the popup, hides both buttons and drops their references, then asks the activity to
	 * buy item 14.
	 */
	public void callBackMenuProUpgradeYes(Object sender) {		
		
		
		
		if(m_spProUpgradeBack !=null)
		{
			removeChild(m_spProUpgradeBack,true);
			m_spProUpgradeBack = null;
		}
		
		
		if(menuProUpgradeBuy != null)
		{
			menuProUpgradeBuy.setVisible(false);
			menuProUpgradeBuy = null;
		}
		
		if(menuProUpgradeNo != null)
		{
			menuProUpgradeNo.setVisible(false);
			menuProUpgradeNo = null;
		}
				
		
		MainActivity context = (MainActivity) CCDirector.sharedDirector().getActivity();
		
		context.BuyItem(14);
		
		
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		
		
	}
	/**
	 * Closes the popup like the buy handler but keeps the button references; the buttons stay
	 * hidden.
	 */
	public void callBackMenuProUpgradeNo(Object sender) {
	
		if(m_spProUpgradeBack !=null)
		{
			removeChild(m_spProUpgradeBack,true);
			m_spProUpgradeBack = null;
		}
		
		if(menuProUpgradeBuy != null)
		{
			menuProUpgradeBuy.setVisible(false);
		}
		if(menuProUpgradeNo != null)
		{
			menuProUpgradeNo.setVisible(false);
		}
				
		
		
		SoundManager.getInstance().playSound(SoundManager.sound_click);
		
	}
	
}
