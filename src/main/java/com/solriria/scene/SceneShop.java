/*
 * Runs the shop screen as a cocos2d layer with three tabs (coin/gold key, theme, payline), a
 * layout of item cards, one buy button per card, and a coin readout. Two fields drive every
 * redraw: m_tabType picks the tab and m_itemType picks the item that buy() acts on. Each tab
 * callback sets the tab, resets the item to 0, then calls refrehshTab, refrehshItem and
 * refrehshBuyBtn in that order. The order matters because the buy buttons are positioned from the
 * card sprites. Each buy button sets m_itemType and calls buy(). buy() updates UserOptions, saves
 * it with export(), and then rebuilds the buttons to show the new state.
 */
package com.solriria.scene;

import com.solriria.doodleslotchamp.MainActivity;
import com.solriria.engine.GameDef;
import com.solriria.engine.SoundManager;
import com.solriria.engine.kUtil;
import com.solriria.logic.UserOptions;

import org.cocos2d.actions.instant.CCCallFuncND;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class SceneShop extends CCLayer 
{
    /**
     * Holds the tab and exit items. Only indices 0 to 3 are filled, and those four make up
     * menuMain.
     */
    CCMenuItem [] menu = new CCMenuItem[7];
    CCMenu menuMain = null;
    CCMenu menuBuy = null;
    
    /**
     * Gray overlays for the three tabs, in the same order as menu[0..2]. refrehshTab hides the
     * overlay of the active tab and shows the other two.
     */
    CCSprite[] m_spTabGray = new CCSprite[3];
    
    /**
     * Card sprites for the current tab, indexed by item number. The capacity of 9 caps how many
     * items any tab can lay out.
     */
    CCSprite[] m_spCardShow = new CCSprite[_DEF_SIZE_CARDSHOW_];
    
    /**
     * Buy buttons share their index with m_spCardShow, so button i is placed on card i and selects
     * item i.
     */
    CCMenuItem[] m_btnBuy = new CCMenuItem[_DEF_SIZE_CARDSHOW_];
    
    /**
     * One of the GameDef shop tab constants. It decides which max, image set and layout every
     * refresh method uses.
     */
    int m_tabType;
    
    /**
     * Item index that buy() acts on. Each callBackMenuBuyN sets it just before calling buy(), and
     * a tab change resets it to 0.
     */
    int m_itemType;
    
    CCSprite m_spSpot;
    /**
     * Integer part of the coin total. It is the only coin label left visible after refrehshCoin
     * runs.
     */
    CCLabelAtlas m_labelCoinMain;
    CCLabelAtlas m_labelCoinSub;
    
    public SceneShop()
    {
    	UserOptions.getInstance().setInShop(false);
    	
    	CGSize winSize = CCDirector.sharedDirector().winSize();
    	
		CGSize cgs = UserOptions.getInstance().getWinSize();
		
		// Ratio of the real window to the design size from UserOptions. For example, a 960-wide
		// window with a 480-wide design gives scaleX 2.
		float scaleX = winSize.width / cgs.width;
		float scaleY = winSize.height / cgs.height;

		this.setScaleX(scaleX);
		this.setScaleY(scaleY);
		// Shifts the layer by half the window times (scale - 1) on each axis. With width 960 and
		// scaleX 2, x = 480 * 1 = 480. At scale 1 there is no shift.
		this.setPosition(CGPoint.make( winSize.width / 2.0f * (scaleX - 1), winSize.height/2.0f * (scaleY - 1) ));
    	
    	this.setIsTouchEnabled(true);
    	
    	
    	//시작부분
    	CGSize s = UserOptions.getInstance().getWinSize();
    	
    	m_tabType = GameDef.eTypeShopTab_Coin;
    	
    	m_itemType = 0;//0부터 index, 
        
    	CCSprite spBg;
    
    	if(UserOptions.getInstance().isM_pro() == false)
    		spBg = CCSprite.sprite("Img/SceneShop/shop_bg.png");
    	else
    		spBg = CCSprite.sprite("Img/ProUpgrade/shop/pro_shop_bg.png");
    	
        spBg.setPosition( CGPoint.make(s.width/2, s.height/2));
       
        addChild( spBg, 1 );
        
        float startY = s.height - 40.0f; 
        
        float startX = 77.0f; 
        for(int i = 0; i < 3; i++ )
        {
        
        	if( i == 0)
        		m_spTabGray[i] = CCSprite.sprite("Img/SceneShop/shop_coingoldkey2.png");
        	else if( i == 1)
        		m_spTabGray[i] = CCSprite.sprite("Img/SceneShop/shop_themesymbol2.png");
        	else
        		m_spTabGray[i] = CCSprite.sprite("Img/SceneShop/shop_payline2.png");
        	
            // Integer arithmetic: i*332/2 gives 0, 166 and 332, so the tabs sit at x 77, 243 and
            // 409, all at design height minus 40.
            m_spTabGray[i].setPosition( CGPoint.make( i*332/2+startX, startY ));
           
            addChild( m_spTabGray[i], 20 );
        }
        
        m_tabType = GameDef.eTypeShopTab_Coin;
        
        CCSprite sp2 = CCSprite.sprite("Img/SceneGamePlay/msg/msg_coin.png");
        m_spSpot = CCSprite.sprite("Img/SceneGamePlay/label/coinSpot.png");
        
        sp2.setPosition( CGPoint.make( 61.0f, s.height - 11.0f ));
        
        addChild(sp2 , 10);
        addChild(m_spSpot , 10);
        
        //코인
        m_labelCoinMain = CCLabelAtlas.label("12", "Img/SceneGamePlay/label/coin_num.png", 11,12, '0');
        m_labelCoinSub = CCLabelAtlas.label("12", "Img/SceneGamePlay/label/coin_num.png", 11,12, '0');
        
        m_labelCoinMain.setPosition( CGPoint.make( 84.0f, s.height - 10.0f - 6.0f ));
        m_labelCoinSub.setPosition( CGPoint.make( 85.0f, s.height - 10.0f - 6.0f ));
        
        addChild(m_labelCoinMain, 10);
        addChild(m_labelCoinSub, 10);

        //0,1,2탭버튼
        menu[0] = CCMenuItemImage.item("Img/SceneShop/shop_coingoldkey0.png", "Img/SceneShop/shop_coingoldkey1.png", this, "callBackMenu1");
        
        menu[1] = CCMenuItemImage.item("Img/SceneShop/shop_themesymbol0.png", "Img/SceneShop/shop_themesymbol1.png", this, "callBackMenu2");
        
        menu[2] = CCMenuItemImage.item("Img/SceneShop/shop_payline0.png", "Img/SceneShop/shop_payline1.png", this, "callBackMenu4");
        
        //3 종료버튼
        menu[3] = CCMenuItemImage.item("Img/SceneGamePlay/exit0.png", "Img/SceneGamePlay/exit1.png", this, "callBackMenu8");
        
        // Subtracting half the window size turns each tab sprite's layer position into an offset
        // for the menu item. Every menu item in this class uses the same shift.
        menu[0].setPosition(CGPoint.make( -winSize.width/2.0f + m_spTabGray[0].getPosition().x, -winSize.height/2.0f + m_spTabGray[0].getPosition().y));
        
        menu[1].setPosition(CGPoint.make( -winSize.width/2.0f + m_spTabGray[1].getPosition().x, -winSize.height/2.0f + m_spTabGray[1].getPosition().y));
        
        menu[2].setPosition(CGPoint.make( -winSize.width/2.0f + m_spTabGray[2].getPosition().x, -winSize.height/2.0f + m_spTabGray[2].getPosition().y));
        
        // Exit button near the top-right corner of the design area. Its callback replaces this
        // scene with SceneGameUI.
        menu[3].setPosition(CGPoint.make( -winSize.width/2.0f + s.width - 65.0f, -winSize.height/2.0f + s.height - 8.0f));
        
        menuMain = CCMenu.menu( menu[0], menu[1], menu[2] , menu[3]);
        
        addChild( menuMain , 10);
		
	    //코인spot,코인상태
		refrehshCoin();
		
		//3버튼의 상태를 이미지로 표현
		refrehshTab();
		
		//아이템 이미지획득
		refrehshItem();
	
		//구매버튼들
		refrehshBuyBtn();
    }
    
    /**
     * Returns a CCScene that contains the SceneShop as the only child
     */
    public static CCScene scene()
    {
        CCScene scene = CCScene.node(); 
        SceneShop layer = new SceneShop(); 
        scene.addChild(layer);
        return scene;
    }
    
    /**
     * Coin tab. Like the other tab callbacks, it resets the item index to 0 before redrawing the
     * cards and buttons.
     */
    public void callBackMenu1 (Object sender)
    {
    	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
    	
    	m_tabType = GameDef.eTypeShopTab_Coin;
    	refrehshTab();
    	
    	m_itemType = 0;
    	refrehshItem();
    	refrehshBuyBtn();
    }
    
    public void callBackMenu2 (Object sender)
    {
    	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
    	
    	m_tabType = GameDef.eTypeShopTab_Theme;
    	refrehshTab();
    	
    	m_itemType = 0;
    	refrehshItem();
    	
    	refrehshBuyBtn();
    }
    
    /**
     * Only plays the click sound. It changes no tab or item state.
     */
    public void callBackMenu3 (Object sender)
    {
    	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
    	
    }
    public void callBackMenu4 (Object sender)
    {
    	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
    	m_tabType = GameDef.eTypeShopTab_PayLine;
    	refrehshTab();
    	
    	m_itemType = 0;
    	refrehshItem();
    	refrehshBuyBtn();
    }
    public void callBackMenu5(Object sender)
    {
    	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
    	
    }
    
    public void callBackMenu6(Object sender)
    {
    	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
    	
    }
    
    /**
     * Buys whatever m_itemType currently holds, with no index set here.
     */
    public void callBackMenuBuy (Object sender)
    {
    	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
    	this.buy();
    }
    
    
    /**
     * Leaves the shop. Nothing is saved here, because purchases call export() as they happen.
     */
    public void callBackMenu8  (Object sender){
    	
    	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
    	
    	CCDirector.sharedDirector().replaceScene(SceneGameUI.scene() );
    	
    }
    
    public void callBackMenu9  (Object sender){
    	
    	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
    	
    }
    
    //코인의 값토대로 상태, 위치 업데이트(코인을 업데이트하는 함수를 호출하는 타이밍은 코인이 차감된 이후여야한다.)
    public void refrehshCoin(){
    	// Casting to int drops the fraction, so 1234.56 points show as 1234.
    	long mainMoney = (int)(UserOptions.getInstance().GetPoint());
    	long subMoney = (long)( UserOptions.getInstance().GetPoint() - mainMoney ) * 100;
    	
    	String strMain = ""+mainMoney;
    	String strSub = ""+subMoney;
    	
    	m_labelCoinMain.setString(strMain);
    	m_labelCoinSub.setString(strSub);

        
    	//자자 이제 위치도 설정할차례
    	
    	double coin = UserOptions.getInstance().GetPoint();
    	
    	// The glyph count times the 11-pixel cell width gives the distance past the main label.
    	// With 4 digits, the spot lands at 84 + 44 plus a quarter of its own width.
    	int chiper = kUtil.getInstance().GetCiphers((int)coin);
    
    	float width = 11.0f;
 
    	m_spSpot.setPosition( CGPoint.make( m_labelCoinMain.getPosition().x + chiper * width + m_spSpot.getContentSize().width/4.0f, m_labelCoinMain.getPosition().y + 9.0f ));
    	
    	m_labelCoinSub.setPosition( CGPoint.make( m_spSpot.getPosition().x + m_spSpot.getContentSize().width/4.0f, m_labelCoinMain.getPosition().y));
    	
    	//보여줄지 않보여줄지
    	m_spSpot.setVisible(false);
    	m_labelCoinSub.setVisible(false);	
    }
    
    
    //tab상태 새로고침함
    public void refrehshTab(){
      
    	// Index 2 is matched to the payline tab explicitly rather than by comparing the constant.
    	// Any other index is hidden only when it equals m_tabType.
    	for(int i = 0; i < 3; i++ )
    	{
    		if( i == m_tabType || ( i == 2 && m_tabType == GameDef.eTypeShopTab_PayLine ) )	// payline 탭은 m_tabType 3
    			m_spTabGray[i].setVisible(false);
    		else
    			m_spTabGray[i].setVisible(true);
    	}
    	
    }
    //아이템 새로고침
    public static final int _DEF_SIZE_CARDSHOW_ = 9;
    
    /**
     * Removes the previous sprites from the layer, then creates one card per item of the current
     * tab at that tab's layout position.
     */
    public void refrehshItem()
    {
      	
    	int max = 0;
    	
    	for(int i = 0; i < _DEF_SIZE_CARDSHOW_; i++ )
    	{
    		// Removes the sprites but leaves the array entries set. The loop below overwrites the
    		// entries it uses.
    		if( m_spCardShow[i] != null)
    		{
    			removeChild(m_spCardShow[i], true);
    		}
    	}
    	
    	
    	for(int i = 0; i < _DEF_SIZE_CARDSHOW_; i++)
    	{
    		
    		String str = null;
    		
    		if( m_tabType == GameDef.eTypeShopTab_Coin)
    			max = GameDef.eNumShopGoldKey_Max;
    		else if( m_tabType == GameDef.eTypeShopTab_Theme)
    			max = GameDef.eNumShopShopTheme_Max;
    		else if( m_tabType == GameDef.eTypeShopTab_PayLine)
    			max = GameDef.eNumShopPayline_Max;
    		
    		// Only the first max slots get a sprite, so a tab's GameDef max must not exceed 9.
    		if( i <= max-1 )
    		{
    			int index = i;
    						
    			CGPoint pos =  CGPoint.ccp( 0.0f, 0.0f );
    			
    			if(m_tabType == GameDef.eTypeShopTab_Coin )
    			{
    				str = "Img/SceneShop/coin_golden_key/coin_golden_key_"+index+".png";
    				
    			}
    			else if( m_tabType == GameDef.eTypeShopTab_Theme )
    				str = "Img/SceneShop/shop_theme/shop_theme_"+index+".png";
    			else if( m_tabType == GameDef.eTypeShopTab_PayLine )
    				str = "Img/SceneShop/payline/payline_"+index+".png";
    				
    			m_spCardShow[i] = CCSprite.sprite( str );
    			addChild( m_spCardShow[i] , 1);

    			if( m_tabType == GameDef.eTypeShopTab_Coin )
    			{
    				float startX = 194.0f;
        			float startY = 244.0f;
        			float padY = 35.0f;
    				
    				// Coin cards form one column: y = 244 - 35i. For example, item 6 sits at y 34.
    				pos = CGPoint.make( startX, startY - i * padY );	
    			}
    			else if( m_tabType == GameDef.eTypeShopTab_Theme)
    			{
    				float startX = 83.0f;
        			float startY = 219.0f;
        			float padX = 154.0f;
        			float padY = 87.0f;
    				
    				// Theme cards form a grid 3 columns wide. Item 4 is in column 1, row 1: x =
    				// 154 + 83 = 237, y = 219 - 87 = 132.
    				pos =  CGPoint.make( (i%3)*padX + startX, startY - (i/3)*padY);
    			}
    			else if( m_tabType == GameDef.eTypeShopTab_PayLine )
    			{
    				float startX = 68.0f;
        			float startY = 199.0f;
        			float padX = 113.0f;
          			float padY = 132.0f;     
    				// Payline cards form a grid 4 columns wide. Item 5 is in column 1, row 1: x =
    				// 113 + 68 = 181, y = 199 - 132 = 67.
    				pos =  CGPoint.make( (i%4)*padX + startX, startY - (i/4)*padY);
    			}
    			
    			m_spCardShow[i].setPosition( pos );	
    		}
    		
    	}
    }
    
    /**
     * Steps the item index down and wraps it to max - 1 when it goes below 0. For example, with
     * max 9, index 0 becomes 8.
     */
    public void callBackMenuLeft (Object sender)
    {
    	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
    	
    	m_itemType--;
    	
    	int max = 0;
    	
    	if( m_tabType == GameDef.eTypeShopTab_Coin )
			max = GameDef.eNumShopGoldKey_Max;
		else if( m_tabType == GameDef.eTypeShopTab_Theme )
			max = GameDef.eNumShopShopTheme_Max;
		else if( m_tabType == GameDef.eTypeShopTab_PayLine )
			max = GameDef.eNumShopPayline_Max;
    	
    	if(  m_itemType < 0)
    		m_itemType = max - 1;
    	
    	refrehshItem();
    	
    	refrehshBuyBtn();
    }
    
    /**
     * Steps the item index up and wraps it to 0 after max - 1.
     */
    public void callBackMenuRight (Object sender)
    {
    	SoundManager.getInstance().playSound(SoundManager.sound_clickshop);
    	
    	m_itemType++;
    	
    	int max = 0;
    	
    	if( m_tabType == GameDef.eTypeShopTab_Coin )
			max = GameDef.eNumShopGoldKey_Max;
		else if( m_tabType == GameDef.eTypeShopTab_Theme )
			max = GameDef.eNumShopShopTheme_Max;
		else if( m_tabType == GameDef.eTypeShopTab_PayLine )
			max = GameDef.eNumShopPayline_Max;
    	
    	if( m_itemType > max - 1 )
    		m_itemType = 0;
    	
    	refrehshItem();
    	
    	refrehshBuyBtn();
    }
    
    /**
     * Acts on m_itemType within the current tab. Every branch ends with a button rebuild, so the
     * equip and buy images match the new state.
     */
    public void buy(){
    	if(m_tabType == GameDef.eTypeShopTab_Coin )
		{
    		// The coin tab spends no points here. It passes the item index to the activity's
    		// BuyItem.
    		MainActivity act = (MainActivity)CCDirector.sharedDirector().getActivity();
    		
    		act.BuyItem(m_itemType);
		}
		else if( m_tabType == GameDef.eTypeShopTab_Theme )
		{
			int price = 0;
			
			// An already opened theme is equipped for free. The matching clear-symbol range is set
			// and the options are saved.
			if( UserOptions.getInstance().GetOpenShopShopThemeOpen(m_itemType) == 1 )
			{
				UserOptions.getInstance().SetShopShopThemeEquiped( m_itemType );
				
				if( m_itemType == 0 ){
					//theme1 장착
					UserOptions.getInstance().SetClearSymbol(0, 7);
				}
				else if( m_itemType == 1 ){
					//theme2장착
					UserOptions.getInstance().SetClearSymbol(28, 36);
				}
				else if( m_itemType == 2 ){
					//theme3장착
					UserOptions.getInstance().SetClearSymbol(37, 46);
				}
				else if( m_itemType == 3){
					//theme4장착
					UserOptions.getInstance().SetClearSymbol(47, 57);
				}
				else if( m_itemType == 4 ){
					//theme5장착
					UserOptions.getInstance().SetClearSymbol(58, 69);
				}
				else if( m_itemType == 5 ){
					//theme6장착
					UserOptions.getInstance().SetClearSymbol(70, 82);
				}
				else if( m_itemType == 6 ){
					//theme7장착			
					UserOptions.getInstance().SetClearSymbol(83, 96);
				}
				else if( m_itemType == 7 ){
					//theme8장착
					UserOptions.getInstance().SetClearSymbol(97, 111);
				}
				else if( m_itemType == 8 ){
					//theme9장착			
					UserOptions.getInstance().SetClearSymbol(112, 127);
				}
				else if( m_itemType == 9 ){
					//theme10장착
					
					UserOptions.getInstance().SetClearSymbol(128, 142);
				}
				else if( m_itemType == 10 ){
					//theme11장착
					
					UserOptions.getInstance().SetClearSymbol(143, 158);
				}
		  			
				UserOptions.getInstance().export();
			}
			
			else{
				// Prices by theme index. Index 0 keeps price 0, so the point check below always
				// passes for it.
				if( m_itemType == 1 )
				{
					price = 1500;
				}
				else if( m_itemType == 2 )
				{
					price = 3000;
				}
				else if( m_itemType == 3)
				{
					price = 7500;
				}
				else if( m_itemType == 4 )
				{
					price = 15000;
				}
				else if( m_itemType == 5 )
				{
					price = 22650;
				}
				else if( m_itemType == 6 )
				{
					price = 37500;
				}
				else if( m_itemType == 7 )
				{
					price = 67500;
				}
				else if( m_itemType == 8)
				{
					price = 150000;
				}
				
				// Compares the double point total with an int price. An exact match is enough to
				// buy.
				if( UserOptions.getInstance().GetPoint() >= price)
				{
					if( m_itemType == 0 ){//theme1 장착
						UserOptions.getInstance().SetClearSymbol(0, 7);
					}
					else if( m_itemType == 1 ){//theme2장착
						UserOptions.getInstance().SetClearSymbol(28, 36);
						
						// Unlocking themes 1, 6 and 8 raises the selectable bet count to 10, 12
						// and 14. It does this only when the current count is lower, so a higher
						// count is never reduced.
						if( UserOptions.getInstance().GetCntCanSelectBetMoney() < 10 )
						{
							UserOptions.getInstance().SetCntCanSelectBetMoney(10);
							UserOptions.getInstance().SetBetSelectType(10);
						}
					}
					else if( m_itemType == 2 )
					{//theme3장착
						UserOptions.getInstance().SetClearSymbol(37, 46);
					}
					else if( m_itemType == 3)
					{
						//theme4장착
						UserOptions.getInstance().SetClearSymbol(47, 57);
					}
					else if( m_itemType == 4 ){//theme5장착
						UserOptions.getInstance().SetClearSymbol(58, 69);
					}
					else if( m_itemType == 5 ){//theme6장착
						UserOptions.getInstance().SetClearSymbol(70, 82);
					}
					else if( m_itemType == 6 ){//theme7장착			
						UserOptions.getInstance().SetClearSymbol(83, 96);
						
						if( UserOptions.getInstance().GetCntCanSelectBetMoney() < 12 )
						{
							UserOptions.getInstance().SetCntCanSelectBetMoney(12);
							UserOptions.getInstance().SetBetSelectType(12);
						}
					}
					else if( m_itemType == 7 )
					{//theme8장착
						UserOptions.getInstance().SetClearSymbol(97, 111);
					}
					else if( m_itemType == 8 ){//theme9장착			
						UserOptions.getInstance().SetClearSymbol(112, 127);
						
						if( UserOptions.getInstance().GetCntCanSelectBetMoney() < 14 )
						{
							UserOptions.getInstance().SetCntCanSelectBetMoney(14);
							UserOptions.getInstance().SetBetSelectType(14);
						}
					}
					
					// Points are deducted and saved before the theme is marked open and equipped,
					// and saved again after. refrehshCoin runs only after the deduction, as its
					// precondition requires.
					UserOptions.getInstance().SetPoint(UserOptions.getInstance().GetPoint() - price);
					UserOptions.getInstance().export();
					
					UserOptions.getInstance().SetOpenShopShopThemeOpen(m_itemType);
					UserOptions.getInstance().SetShopShopThemeEquiped( m_itemType );
					
					UserOptions.getInstance().export();
					
					refrehshCoin();
				}
				else{
					showImgNeedCoin();
				}
			}
			
		}
		else if( m_tabType == GameDef.eTypeShopTab_PayLine )
		{
			// Only a payline that is not yet open can be bought. Tapping an open one changes
			// nothing apart from the button rebuild.
			if( UserOptions.getInstance().GetOpenShopPaylineOpen(m_itemType) != 1)
			{
				// Every payline costs the same fixed 25000 points, whatever its index.
				int price = 25000;
				
				if( UserOptions.getInstance().GetPoint() >= price ){
					UserOptions.getInstance().SetPoint(UserOptions.getInstance().GetPoint() - price);
					
					UserOptions.getInstance().export();
					
					UserOptions.getInstance().SetOpenShopPaylineOpen(m_itemType);
					
					UserOptions.getInstance().export();
					
					refrehshCoin();
				}
				else
				{
					showImgNeedCoin();
				}
			}
		}
    	
		refrehshBuyBtn();
    }
    
    /**
     * Pops a not-enough-coin image at the centre. It grows from 0.36 to full size in 0.21 s, holds
     * at scale 1 for 1.2 s, then the callback removes it. Each failed purchase adds its own
     * sprite.
     */
    public void showImgNeedCoin(){
    	CGSize s = UserOptions.getInstance().getWinSize();
    	
    	CCSprite sp = CCSprite.sprite("Img/SceneShop/nocoin/nocoin.png");
    	
    	sp.setPosition( CGPoint.make(s.width/2.0f, s.height/2.0f ));
    	
    	addChild( sp , 12 );
    	
    	sp.setScale(0.36f);
    	
    	CCCallFuncND callback = CCCallFuncND.action(this, "EffectHandlerRemoveSp", sp);
    	
    	CCScaleTo b1 = CCScaleTo.action(0.21f, 1.0f);
    	
    	CCScaleTo b2 = CCScaleTo.action(1.2f, 1.0f);
    	
    	CCSequence b3 = CCSequence.actions(b1, b2, callback);
    	
    	sp.runAction(b3);
    }
    
    /**
     * Same popup as showImgNeedCoin, with the gold-key image. It uses the same timing and
     * self-removal.
     */
    public void showImgNeedGoldKey(){
    	CGSize s = UserOptions.getInstance().getWinSize();
    	
    	CCSprite sp = CCSprite.sprite("Img/SceneShop/nocoin/nogoldkey.png");
    	
    	sp.setPosition( CGPoint.make(s.width/2.0f, s.height/2.0f ));
    	
    	addChild( sp , 12 );
    	
    	sp.setScale(0.36f);
    	
    	CCCallFuncND callback = CCCallFuncND.action(this, "EffectHandlerRemoveSp", sp);
    	
    	CCScaleTo b1 = CCScaleTo.action(0.21f, 1.0f);
    	
    	CCScaleTo b2 = CCScaleTo.action(1.2f, 1.0f);
    	
    	CCSequence b3 = CCSequence.actions(b1, b2, callback);
    	
    	sp.runAction(b3);
    }
    
    /**
     * CCCallFuncND passes the popup sprite as data. That lets one handler remove whichever popup
     * finished.
     */
    public void EffectHandlerRemoveSp( Object sender, Object data){
    	CCSprite sp = (CCSprite) data;
    	
    	removeChild( sp , true );
    }

    
    //구매버튼들
    public void refrehshBuyBtn(){
    	CGSize winSize = CCDirector.sharedDirector().winSize();
    	CGSize s = UserOptions.getInstance().getWinSize();
    	
    	int max = 0;
    	if(m_tabType == GameDef.eTypeShopTab_Coin )
			max = GameDef.eNumShopGoldKey_Max;
		else if( m_tabType == GameDef.eTypeShopTab_Theme )
			max = GameDef.eNumShopShopTheme_Max;
		else if( m_tabType == GameDef.eTypeShopTab_PayLine )
			max = GameDef.eNumShopPayline_Max;
    	
    	// The old menu must be removed first. Otherwise its buttons would stay on screen and keep
    	// taking touches.
    	if( menuBuy != null ){
    		removeChild(menuBuy, true);
    		menuBuy = null;
    	}
    	
    	CCMenuItemImage[] menuImg = new CCMenuItemImage[max];
   
    	if(m_tabType == GameDef.eTypeShopTab_Coin ){
    		// Coin buttons use images numbered 6 down to 0, while their callbacks run Buy1 to
    		// Buy7. Button i therefore still selects item i.
    		m_btnBuy[0] =  menuImg[0] = CCMenuItemImage.item("Img/SceneShop/coin_golden_key_btn/btn_buy_coin6_0.png", "Img/SceneShop/coin_golden_key_btn/btn_buy_coin6_1.png", this, "callBackMenuBuy1");
        	m_btnBuy[1] =  menuImg[1] = CCMenuItemImage.item("Img/SceneShop/coin_golden_key_btn/btn_buy_coin5_0.png", "Img/SceneShop/coin_golden_key_btn/btn_buy_coin5_1.png", this, "callBackMenuBuy2");
        	m_btnBuy[2] =  menuImg[2] = CCMenuItemImage.item("Img/SceneShop/coin_golden_key_btn/btn_buy_coin4_0.png", "Img/SceneShop/coin_golden_key_btn/btn_buy_coin4_1.png", this, "callBackMenuBuy3");
        	m_btnBuy[3] =  menuImg[3] = CCMenuItemImage.item("Img/SceneShop/coin_golden_key_btn/btn_buy_coin3_0.png", "Img/SceneShop/coin_golden_key_btn/btn_buy_coin3_1.png", this, "callBackMenuBuy4");
        	m_btnBuy[4] =  menuImg[4] = CCMenuItemImage.item("Img/SceneShop/coin_golden_key_btn/btn_buy_coin2_0.png", "Img/SceneShop/coin_golden_key_btn/btn_buy_coin2_1.png", this, "callBackMenuBuy5");
        	m_btnBuy[5] =  menuImg[5] = CCMenuItemImage.item("Img/SceneShop/coin_golden_key_btn/btn_buy_coin1_0.png", "Img/SceneShop/coin_golden_key_btn/btn_buy_coin1_1.png", this, "callBackMenuBuy6");
        	m_btnBuy[6] =  menuImg[6] = CCMenuItemImage.item("Img/SceneShop/coin_golden_key_btn/btn_buy_coin0_0.png", "Img/SceneShop/coin_golden_key_btn/btn_buy_coin0_1.png", this, "callBackMenuBuy7");
    	}
    	else if( m_tabType == GameDef.eTypeShopTab_Theme ){
    		String strBtn0;
    		String strBtn1;
    		
    		for(int i = 0; i < max; i++)
	        {
    			// An unopened theme (value 0 or less) shows its buy image, numbered max-i-1 in
    			// reverse. With max 9, item 0 uses theme8. An opened theme shows equipped or
    			// equip, depending on whether it is the equipped one.
    			if( UserOptions.getInstance().GetOpenShopShopThemeOpen(i) <= 0 )
    			{
    				strBtn0 = "Img/SceneShop/shop_theme_btn/btn_buy_theme"+(max-i-1)+"_0.png";
	    			strBtn1 = "Img/SceneShop/shop_theme_btn/btn_buy_theme"+(max-i-1)+"_1.png";
    			}
    			else
    			{
    				if( i == UserOptions.getInstance().GetShopShopThemeEquiped() )
    				{
    					strBtn0 = "Img/SceneShop/shop_equipped0.png";
        				strBtn1 = "Img/SceneShop/shop_equipped1.png";
    				}
    				else
    				{
    					strBtn0 = "Img/SceneShop/shop_equip0.png";
        				strBtn1 = "Img/SceneShop/shop_equip1.png";
    				}
    			}
    			
    			// Button i is bound to callBackMenuBuy(i+1), which sets m_itemType to i.
    			if( i == 0 )
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy1");
    			else if( i == 1)
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy2");
    			else if( i == 2)
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy3");
    			else if( i == 3 )
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy4");
    			else if( i == 4 )
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy5");
    			else if( i == 5 )
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy6");
    			else if( i == 6 )
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy7");
    			else if( i == 7 )
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy8");
    			else if( i == 8 )
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy9");
	        }
    	}
    	else if( m_tabType == GameDef.eTypeShopTab_PayLine )
    	{
    		for(int i = 0; i < max; i++ )
    		{
    			String strBtn0 ;
    			String strBtn1 ;
    			// An open payline always shows the equipped image. There is no separate equip
    			// state for paylines.
    			if( UserOptions.getInstance().GetOpenShopPaylineOpen(i) <= 0)
    			{
    				strBtn0 = "Img/SceneShop/payline_btn/btn_buy_payline_0.png";
    				strBtn1 = "Img/SceneShop/payline_btn/btn_buy_payline_1.png";
    			}
    			else
    			{
    				strBtn0 = "Img/SceneShop/shop_equipped0.png";
    				strBtn1 = "Img/SceneShop/shop_equipped1.png";
    			}
    			
    			if( i == 0 )
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy1");
    			else if( i == 1)
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy2");
    			else if( i == 2)
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy3");
    			else if( i == 3 )
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy4");
    			else if( i == 4 )
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy5");
    			else if( i == 5 )
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy6");
    			else if( i == 6 )
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy7");
    			else if( i== 7 )
    				m_btnBuy[i] = menuImg[i] = CCMenuItemImage.item(strBtn0, strBtn1 , this, "callBackMenuBuy8");
    		}
    	}
    	
    	//위치설정하고 메뉴로 전환해야 한다. 
    	for(int i = 0; i < max; i++){
    		
    		// Reads each card's position, so refrehshItem must have run for this tab first.
    		CGPoint pos = CGPoint.make( 0.0f, 0.0f );
    				
    		if( m_tabType == GameDef.eTypeShopTab_Coin )
    		{
    			// Coin buttons sit in a column 51 pixels in from the right edge of the design
    			// area, level with their cards.
    			float startX = s.width - 51.0f;
    			pos = CGPoint.make( -winSize.width/2.0f + startX , -winSize.height/2.0f + m_spCardShow[i].getPosition().y );
    		}
    		else if( m_tabType == GameDef.eTypeShopTab_Theme)
    		{
    			// Theme buttons sit 33 pixels right of and 17 below their card's centre.
    			pos = CGPoint.make( -winSize.width/2.0f + m_spCardShow[i].getPosition().x + 33.0f, -winSize.height/2.0f + m_spCardShow[i].getPosition().y - 17.0f );
    		}
    		else if( m_tabType == GameDef.eTypeShopTab_PayLine )
    		{
    			// Payline buttons sit 38 pixels below their card's centre, at the same x.
    			pos = CGPoint.make( -winSize.width/2.0f + m_spCardShow[i].getPosition().x, -winSize.height/2.0f + m_spCardShow[i].getPosition().y - 38.0f  );
    		}
    		
    		m_btnBuy[i].setPosition( pos );
    	}
    	
    	// The argument lists are fixed at 7, 9 and 8 buttons, so each tab's GameDef max must match
    	// these counts.
    	if( m_tabType == GameDef.eTypeShopTab_Coin ){
    		menuBuy = CCMenu.menu( m_btnBuy[0], m_btnBuy[1], m_btnBuy[2], m_btnBuy[3], m_btnBuy[4],m_btnBuy[5],m_btnBuy[6]);
        	addChild( menuBuy , 10);
    	}
    	else if( m_tabType == GameDef.eTypeShopTab_Theme ){
    		menuBuy = CCMenu.menu( m_btnBuy[0], m_btnBuy[1], m_btnBuy[2], m_btnBuy[3], m_btnBuy[4],m_btnBuy[5],m_btnBuy[6], m_btnBuy[7],m_btnBuy[8]);
        	addChild( menuBuy , 10);
    	}
    	else if( m_tabType == GameDef.eTypeShopTab_PayLine ){
    		menuBuy = CCMenu.menu( m_btnBuy[0], m_btnBuy[1], m_btnBuy[2], m_btnBuy[3], m_btnBuy[4],m_btnBuy[5],m_btnBuy[6],m_btnBuy[7]);
        	addChild( menuBuy , 10);
    	}
    }
   
    /**
     * Each callBackMenuBuyN sets m_itemType to N-1 before calling buy(). Bindings come from the
     * button loops in refrehshBuyBtn.
     */
    public void callBackMenuBuy1 (Object sender)
    {
    	
    	m_itemType = 0;
    	
    	buy();
    }
    public void callBackMenuBuy2 (Object sender)
    {
    	m_itemType = 1;
    	
    	buy();
    }
    public void callBackMenuBuy3 (Object sender)
    {
    	m_itemType = 2;
    	buy();
    }
    public void callBackMenuBuy4 (Object sender)
    {
    	m_itemType = 3;
    	
    	buy();
    	
    }
    public void callBackMenuBuy5(Object sender)
    {
    	m_itemType = 4;
    	buy();
    }
    
    public void callBackMenuBuy6(Object sender)
    {
    	m_itemType = 5;
    	buy();
    }
    
    public void callBackMenuBuy7 (Object sender)
    {
    	m_itemType = 6;
    	
    	buy();
    }
    public void callBackMenuBuy8 (Object sender)
    {
    	m_itemType = 7;
    	buy();
    }
    
    public void callBackMenuBuy9 (Object sender)
    {
    	m_itemType = 8;
    	buy();
    }

}
