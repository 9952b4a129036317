// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
package org.cocos2d.nodes;

import org.cocos2d.config.ccMacros;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	protected CCTexture2D texture;

	public static CCSprite sprite(String filepath) {
		CGSize s = texture(filepath).getContentSize();
		return sprite(filepath, CGRect.make(0, 0, s.width, s.height));
	}

	public static CCSprite sprite(String filepath, CGRect rect) {
		CCSprite sprite = new CCSprite();
		sprite.init(texture(filepath), rect);
		return sprite;
	}

	// an image that isn't there draws nothing: an empty texture, and a line in the log
	public static CCTexture2D texture(String filepath) {
		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(filepath);
		if (texture == null) {
			ccMacros.CCLOGERROR("CCSprite", "Unable to load texture from file: " + filepath);
			texture = new CCTexture2D(0, 0);
		}
		return texture;
	}

	protected void init(CCTexture2D texture, CGRect rect) {
		this.texture = texture;
		setTextureRect(rect);
	}

	public CCTexture2D getTexture() {
		return texture;
	}

	public void setTextureRect(CGRect rect) {
		contentSize = CGSize.make(rect.size.width, rect.size.height);
	}
}
