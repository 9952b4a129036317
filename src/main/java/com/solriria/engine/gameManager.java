/*
 * Base game controller that owns a play scene's running visual effects and its background sprite.
 * The add methods put each effect's sprite on the parent layer and record the effect in one of
 * three lists. Each frame, run advances every listed effect and then removes those that report
 * they have ended, detaching them from the layer. m_parentLayer must be set before any method that
 * adds or removes sprites. The stage and background-scrolling methods are empty here and serve as
 * hooks for subclasses.
 */
package com.solriria.engine;

import com.solriria.logic.UserOptions;
import com.solriria.scene.SceneGamePlay;

import java.util.ArrayList;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class gameManager {
	public int m_gameState;
	protected SceneGamePlay m_parentLayer = null;
	
	protected int m_gameMoney;
	
	/**
	 * Frame-animation effects are themselves nodes on the parent layer, so they are removed from
	 * it directly.
	 */
	protected ArrayList<kAniObject> m_frameEffects = new ArrayList<kAniObject>();
	
	/**
	 * Holds sprite effects wrapped in kSpriteObject; the layer child is the wrapper's sprite, not
	 * the wrapper.
	 */
	protected ArrayList<kSpriteObject> m_normalEffect = new ArrayList<kSpriteObject>();
	/**
	 * Filled by addSpecialEffectWithMove, and updated and pruned the same way as m_normalEffect.
	 */
	protected ArrayList<kSpriteObject> m_specialEffect = new ArrayList<kSpriteObject>();
	
	protected ArrayList<CCSprite> m_mgrStage = new ArrayList<CCSprite>();
	
	CCSprite m_spBack;
	int m_gameState_back;
	boolean m_bScrollBack;
	CGPoint m_posBack;
	CGRect m_gameRect;
	float m_gameEnergy;
	
	public void initGame(SceneGamePlay parentLayer)
	{
		m_gameMoney = 0;
	}
	/**
	 * Per-frame tick. Every effect advances by dt before ended ones are pruned, so an effect that
	 * finishes during this frame is removed in the same call.
	 */
	public void run(float dt)
	{
		for(kAniObject effect : m_frameEffects)
		{
			effect.update(dt);
		}
		for(kSpriteObject effect : m_normalEffect)
		{
			effect.update(dt);
		}
		for(kSpriteObject effect : m_specialEffect)
		{
			effect.update(dt);
		}
		removeEndFrameEffect();
		removeEndNormalEffect();
	}
	public void setGameState(int state)
	{
		m_gameState = state;
	}
	public int getGameState()
	{
		return m_gameState;
	}
	/**
	 * Removes every effect from its list and from the parent layer with cleanup. Each loop always
	 * reads index 0, because the index is stepped back after every removal.
	 */
	public void clearAllEffect()
	{
		int count = m_frameEffects.size();
		for(int i=0; i < count; ++i)
		{
			kAniObject firstObj = m_frameEffects.get(i);
			m_frameEffects.remove(firstObj);
			m_parentLayer.removeChild(firstObj, true);
			--count;
			--i;
		}
		count = m_normalEffect.size();
		for(int i=0; i < count; ++i)
		{
			kSpriteObject spriteObj = m_normalEffect.get(i);
			CCSprite spriteRemove = spriteObj.GetSprite();
			m_normalEffect.remove(spriteObj);
			m_parentLayer.removeChild(spriteRemove, true);
			--count;
			--i;
		}
		count = m_specialEffect.size();
		for(int i=0; i < count; ++i)
		{
			kSpriteObject spriteObj = m_specialEffect.get(i);
			CCSprite spriteRemove = spriteObj.GetSprite();
			m_specialEffect.remove(spriteObj);
			m_parentLayer.removeChild(spriteRemove, true);
			--count;
			--i;
		}
	}
	/**
	 * Adds the background at z-order 0 and places each axis on its own; a null name leaves the
	 * background unchanged. With a 480x320 window and a 960x320 image, x becomes 480 (half the
	 * image, which is wider than the window) and y becomes 160 (half the window, since the image
	 * is not taller).
	 */
	public void initBack(String spImgName, boolean bScrollBack)
	{
		if(spImgName != null)
		{
			CGSize winSize = UserOptions.getInstance().getWinSize();
			m_bScrollBack = bScrollBack;
			m_spBack = CCSprite.sprite(spImgName);
			m_parentLayer.addChild(m_spBack, 0);
			float mapW = m_spBack.getContentSize().width;
			float mapH = m_spBack.getContentSize().height;
			float posX = (mapW > winSize.width)?mapW/2:winSize.width/2;
			float posY = (mapH > winSize.height)?mapH/2:winSize.height/2;
			m_spBack.setPosition(posX, posY);
			
		}
	}
	/**
	 * Empty hooks for stage changes and background movement, which subclasses can override.
	 */
	public void SetNextStage()
	{}
	public void clearAllStage()
	{}
	public void setMoveBack(CGPoint start, CGPoint end)
	{}
	/**
	 * Forwards a drag to setMoveBack only while the game is playing and only if initBack turned
	 * scrolling on.
	 */
	public void clickScreen(CGPoint start, CGPoint end)
	{
		if(m_gameState == eStateGame.eGamePlaying && m_bScrollBack)
		{
			setMoveBack(start, end);
		}
	}
	/**
	 * Removes finished frame effects in place. Stepping i and count back after a removal keeps the
	 * next element from being skipped: with [A ended, B], removing A gives i = -1, the loop raises
	 * it to 0, and B, now at index 0, is checked.
	 */
	public void removeEndFrameEffect()
	{
		int count = m_frameEffects.size();
		for(int i=0; i < count; ++i)
		{
			kAniObject firstObj = m_frameEffects.get(i);
			if(firstObj.IsEnd())
			{
				m_frameEffects.remove(firstObj);
				m_parentLayer.removeChild(firstObj, true);
				--count;
				--i;
			}
		}
	}
	/**
	 * Prunes both sprite-effect lists with the same step-back pattern, removing the wrapped sprite
	 * from the layer.
	 */
	public void removeEndNormalEffect()
	{
		int count = m_normalEffect.size();
		for(int i=0; i < count; ++i)
		{
			kSpriteObject spriteObj = m_normalEffect.get(i);
			if(spriteObj.IsEnd())
			{
				CCSprite spriteRemove = spriteObj.GetSprite();
				m_normalEffect.remove(spriteObj);
				m_parentLayer.removeChild(spriteRemove, true);
				--count;
				--i;
			}
		}
		count = m_specialEffect.size();
		for(int i=0; i < count; ++i)
		{
			kSpriteObject spriteObj = m_specialEffect.get(i);
			if(spriteObj.IsEnd())
			{
				CCSprite spriteRemove = spriteObj.GetSprite();
				m_specialEffect.remove(spriteObj);
				m_parentLayer.removeChild(spriteRemove, true);
				--count;
				--i;
			}
		}
	}
	/**
	 * Creates a sprite effect that stays at pos, passing beginValue and endValue to the animation
	 * setup. The returned wrapper stays in m_normalEffect, which drops it once it ends.
	 */
	public kSpriteObject addEffect(int typeOfAni,String spImg,float aniTime,CGPoint pos, float beginValue, float endValue,int ZOder)
	{
		CCSprite spriteEffect = CCSprite.sprite(spImg);
		spriteEffect.setPosition(pos);
		kSpriteObject spriteObj = new kSpriteObject();
		spriteObj.SetSprite(spriteEffect);
		spriteObj.initAni(typeOfAni, pos, aniTime, beginValue, endValue);
		m_parentLayer.addChild(spriteEffect, ZOder);
		m_normalEffect.add(spriteObj);
		
		return spriteObj;
	}
	/**
	 * Works like addEffect, but the effect moves from moveStart to moveEnd; the sprite is not
	 * positioned here and only receives moveStart through initAni.
	 */
	public kSpriteObject addEffectWithMove(int typeOfAni,String spImg,float aniTime,CGPoint moveStart, CGPoint moveEnd, float beginValue, float endValue,int ZOder)
	{
		CCSprite spriteEffect = CCSprite.sprite(spImg);
		// For move-and-scale effects the sprite starts at the begin scale, so it does not show at
		// its default scale before its first update.
		if(typeOfAni == eTypeOfNormalAni.eTypeOfNorAniMoveAndScale)
			spriteEffect.setScale(beginValue);
		kSpriteObject spriteObj = new kSpriteObject();
		spriteObj.SetSprite(spriteEffect);
		spriteObj.initAni(typeOfAni, moveStart, aniTime, beginValue, endValue);
		spriteObj.SetSpriteMovePos(moveStart, moveEnd);
		m_parentLayer.addChild(spriteEffect, ZOder);
		m_normalEffect.add(spriteObj);
		
		return spriteObj;
	}
	public kSpriteObject addSpecialEffectWithMove(int typeOfAni,String spImg,float aniTime,CGPoint moveStart, CGPoint moveEnd, float beginValue, float endValue,int ZOder)
	{
		CCSprite spriteEffect = CCSprite.sprite(spImg);
		if(typeOfAni == eTypeOfNormalAni.eTypeOfNorAniMoveAndScale)
			spriteEffect.setScale(beginValue);
		kSpriteObject spriteObj = new kSpriteObject();
		spriteObj.SetSprite(spriteEffect);
		spriteObj.initAni(typeOfAni, moveStart, aniTime, beginValue, endValue);
		spriteObj.SetSpriteMovePos(moveStart, moveEnd);
		m_parentLayer.addChild(spriteEffect, ZOder);
		m_specialEffect.add(spriteObj);
		
		return spriteObj;
	}
}
