// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {
	protected CCSprite normalImage;

	protected CCMenuItemImage(Object target, String selector) {
		super(target, selector);
	}

	public static CCMenuItemImage item(String normalImage, String selectedImage, Object target, String selector) {
		CCMenuItemImage item = new CCMenuItemImage(target, selector);
		CCSprite.texture(selectedImage);
		item.normalImage = CCSprite.sprite(normalImage);
		item.contentSize = item.normalImage.getContentSize();
		return item;
	}

	public CCSprite getNormalImage() {
		return normalImage;
	}
}
