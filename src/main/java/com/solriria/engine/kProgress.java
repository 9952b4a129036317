/*
 * Draws a horizontal or vertical progress bar by showing only part of a sprite's texture.
 * initProgress records the texture's full size, the direction, the position, the maximum and the
 * current value, then calls refresh. Each setter then calls refresh again, which crops the texture
 * in proportion to cur/max and shifts the position to match. initProgress must run first, because
 * refresh reads the stored position and size.
 */
package com.solriria.engine;

import org.cocos2d.config.ccMacros;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class kProgress extends CCSprite {
	
	float m_maxWidth;
	float m_maxHeight;
	int 	m_direct;	
	CGPoint m_pos;
	float		m_max;
	float 	m_cur;	
	
	public static CCSprite sprite(String filename) {
		return kProgress.createFromFile(filename);
	}	
	
	static public kProgress createFromFile(String filename) {
		return new kProgress(filename);
	}
	
	public kProgress(String filename) {
		
		assert (filename != null) : "Invalid filename for sprite";
		
		CCTexture2D pTexture = CCTextureCache.sharedTextureCache().addImage(filename); 
		
		if (pTexture != null) {
			CGRect rect = CGRect.make(0, 0, 0, 0);
			rect.size = pTexture.getContentSize();
			init(pTexture, rect);
		} else {
			ccMacros.CCLOGERROR("CCSprite", "Unable to load texture from file: " + filename);
		}

	}
	
	/**
	 * The content size is read once here as the full bar size, and every later crop is measured
	 * against it.
	 */
	public void initProgress(int direct, CGPoint pos, int max, int cur){
		m_maxWidth = this.getContentSize().width;
		m_maxHeight = this.getContentSize().height;
		
		m_direct = direct;
		m_pos = pos;
		m_max = max;
		m_cur = cur;
		refresh();
	}
	
	public void setPos(CGPoint pos){
		m_pos = pos;
		refresh();
	}
	
	/**
	 * Clamps the value to the range 0 to m_max, which setCur does not do.
	 */
	public void setEnergy(float cur){
		m_cur = cur;
		if (m_cur > m_max)
			m_cur = m_max;
		else if (m_cur < 0)
			m_cur = 0;
		refresh();
	}
	
	public float getCur(){
		return m_cur;
	}
	
	public void setCur(int cur){
		m_cur = cur;
		refresh();
	}
	
	public void refresh(){
		float fMgWidth =m_maxWidth;
		float fMgHeight = m_maxHeight;
		float fMgRateW = m_cur/m_max;
		float fMgRateH = m_cur/m_max;
		
		float fCurWidth = fMgWidth * fMgRateW;
		float fCurHeight = fMgHeight * fMgRateH;
		
		float fPosWidth = 0;
		float fPosHeight = 0;
		
		// Direction 1 crops the width and any other value crops the height. For example, with
		// width 100 and a ratio of 0.4 the width becomes 40 and x moves by -30, so with a centred
		// anchor the left edge stays where the full bar's edge was.
		if (m_direct == 1){
			fPosWidth = m_pos.x- (fMgWidth-fCurWidth)/2;
			fPosHeight = m_pos.y;
			this.setTextureRect( CGRect.make( 0, 0, fCurWidth, fMgHeight ) );
		}else{
			fPosWidth = m_pos.x;
			fPosHeight = m_pos.y- (fMgHeight-fCurHeight)/2;
			this.setTextureRect( CGRect.make( 0, 0, fMgWidth, fCurHeight ) );
		}
		
		this.setPosition(fPosWidth, fPosHeight);
	}
}
