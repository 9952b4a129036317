/*
 * Plays a frame-by-frame animation: one sprite per image is stacked on a parent layer, and each
 * update shows only the sprite whose index matches the elapsed fraction of the m_ani timeline.
 * initAni must run before addSpriteByName, because adding a sprite uses the stored parent layer.
 * The alpha, rotation, position and visibility setters apply the same value to every frame sprite,
 * so the frames stay aligned. When the timeline ends, update can restart it and, with inverse on,
 * flip direction so that cycles alternate forward and backward.
 */
package com.solriria.engine;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class kAniObjectByFiles {

	protected ArrayList<CCSprite> m_aniFiles = new ArrayList<CCSprite>();	
	
	
	kAni m_ani = new kAni();	
	CCLayer m_parent;
	int m_alpha;
	boolean m_bInverse=false;	
	boolean m_bRepeat=true;
	int m_indexInverse=0;
	
	int m_repeatCnt=0;
	
	public void update(float dt){
		if (m_ani.IsEnd() == false){
			m_ani.update(dt);
			float totalTime = m_ani.GetTotalTime();
			float curTime = m_ani.GetCurTime();
			float curRate = curTime/totalTime;
			
			int aniCount = m_aniFiles.size();
			// The frame index is the elapsed fraction scaled by the frame count and truncated:
			// with 4 frames at 30% of the total time, 4 × 0.3 = 1.2 gives frame 1.
			int curFileIndex = (int)(aniCount * curRate);
			
			// On the mirrored pass the index is flipped, so frame 1 of 4 becomes 4 - 1 - 1 = 2.
			if (m_bInverse && m_indexInverse== 1)
				curFileIndex = (aniCount - curFileIndex) -1;				
			
			// Clamping keeps the index in range when the rate reaches 1.0, where 4 × 1.0 would
			// give 4.
			if (curFileIndex > aniCount-1)
				curFileIndex = aniCount-1;		
			else if (curFileIndex < 0)
				curFileIndex=0;
			
			for (int k=0; k<aniCount; k++){
				CCSprite obj = m_aniFiles.get(k);
				if (curFileIndex == k)
					obj.setVisible(true);
				else
					obj.setVisible(false);
			}					
		}else{
			if (m_bRepeat == true){		
				m_ani.reset();
				if (m_repeatCnt > 0)
					m_repeatCnt--;				
			}
			// Toggling between 0 and 1 makes the next cycle run in the other direction.
			if (m_bInverse)
				m_indexInverse = 1-m_indexInverse;
		}
	}
	
	public void	setRepeatCnt(int cnt){
		m_repeatCnt = cnt;
	}
	
	public int	getRepeatCnt(){
		return m_repeatCnt;
	}
	
	public void initAni(CCLayer parent, float fullTime){
		m_parent = parent;
		m_ani.initAni(false, fullTime);
	}		
	
	public void addSpriteByName(String name, CGPoint pos, int zindex){
		CCSprite sp = CCSprite.sprite(name);
		sp.setVisible(false);
		sp.setPosition(pos);
		m_parent.addChild(sp, zindex);
		m_aniFiles.add(sp);
	}
	
	public void setAlpha(int alpha){
		m_alpha = alpha;
		int aniCount = m_aniFiles.size();
		for (int k=0; k<aniCount; k++){
			CCSprite obj = m_aniFiles.get(k);
			obj.setOpacity(m_alpha);
		}		
	}
	
	public void setSprite(String name){
		CCSprite obj = m_aniFiles.get(0);
		CGPoint pos = obj.getPosition();
		int zindex = obj.getZOrder();
		clearAll();
		addSpriteByName(name, pos, zindex);
		m_aniFiles.get(0).setVisible(true);
	}
	
	public void setRotation(float rot){
		int aniCount = m_aniFiles.size();
		for (int k=0; k<aniCount; k++){
			CCSprite obj = m_aniFiles.get(k);
			obj.setRotation(rot);
		}		
	}
	
	public void setVisible (boolean b){
		int aniCount = m_aniFiles.size();
		for (int k=0; k<aniCount; k++){
			CCSprite obj = m_aniFiles.get(k);
			obj.setVisible(b);
		}		
		
		if (b)
			update(0);
	}	
	
	public void setInverse(boolean b){
		m_bInverse = b;
	}
	
	public void setPos( CGPoint pos){
		int aniCount = m_aniFiles.size();
		for (int k=0; k<aniCount; k++){
			CCSprite obj = m_aniFiles.get(k);
			obj.setPosition(pos);
		}			
	}
	
	public void setRepeat(boolean b){
		m_bRepeat=b;
	}
	
	public void reset(){
		m_ani.reset();
	}
	
	public int getAlpha(){
		return m_alpha;
	}
	
	public boolean IsEnd(){
		return m_ani.IsEnd();
	}
	
	public void setInverseIndex(int value){
		m_indexInverse = value;
	}
	
	public float getTotalTime(){
		return m_ani.GetTotalTime();		
	}
	
	/**
	 * Decrementing k after each removal keeps it at 0, so the loop keeps removing the current head
	 * until the list is empty, and it detaches each sprite from the parent with cleanup.
	 */
	public void clearAll(){
		int aniCount = m_aniFiles.size();
		for (int k=0; k<aniCount; k++){
			CCSprite obj = m_aniFiles.get(k);
			m_aniFiles.remove(obj);
			m_parent.removeChild(obj, true);
			aniCount--;
			k--;
		}		
	}
}
