/*
 * Sprite projectile, loaded from an image file, that either flies in a straight line or stays put
 * as a timed mine. initObj must run before update, setType or getIsMineLifeEnd, because it sets
 * the position, direction and speed and creates the life animation. update moves the sprite only
 * for the direct type and advances the life animation only for the mine type.
 */
package com.solriria.logic;

import com.solriria.engine.kAni;

import org.cocos2d.config.ccMacros;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class objFire extends CCSprite {

	public final static int eNumFireDirect = 0;
	public final static int eNumFireMine = 1;

	float m_speed;
	int m_type;
	CGPoint m_pos;
	float m_xv, m_yv;
	kAni m_aniMineLife;

	public static CCSprite sprite(String filename) {
		return createFromFile(filename);
	}

	static public objFire createFromFile(String filename) {
		return new objFire(filename);
	}

	public objFire(String filename) {
		assert filename != null : "Invalid filename for sprite";

		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(
				filename);
		if (texture != null) {
			CGRect rect = CGRect.make(0, 0, 0, 0);
			rect.size = texture.getContentSize();

			this.init(texture, rect);
		} else {
			ccMacros.CCLOGERROR("CCSprite", "Unable to load texture from file: "
					+ filename);
		}
	}

	public void initObj(CGPoint pos, float xv, float yv) {
		m_pos = pos;
		m_xv = xv;
		m_yv = yv;

		m_speed = DefItem._DEF_FIRE_MOVESPEED;

		m_type = eNumFireDirect;

		// The life animation is created ended here, and only setType to the mine type resets it.
		m_aniMineLife = new kAni();
		m_aniMineLife.initAni(false, 10);
		m_aniMineLife.setEnd();
	}

	public void update(float delta) {
		if (m_type == eNumFireDirect) {
			// Step is direction times delta times speed; with xv 1, yv 0, delta 0.1 and the
			// default speed 130, x grows by 13.
			CGPoint newPos = CGPoint.ccp(m_pos.x + m_xv * delta * m_speed, m_pos.y + m_yv * delta * m_speed);
			m_pos = newPos;
			this.setPosition(m_pos);
		} else if (m_type == eNumFireMine) {
			m_aniMineLife.update(delta);
		}
	}

	public void setSpeed(float speed) {
		m_speed = speed;
	}

	public void setType(int type) {
		m_type = type;

		if (m_type == eNumFireMine) {
			m_aniMineLife.reset();
		}
	}

	public int getType() {
		return m_type;
	}

	public boolean getIsMineLifeEnd() {
		return m_aniMineLife.IsEnd();
	}
}
