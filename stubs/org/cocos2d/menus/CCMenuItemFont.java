// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
package org.cocos2d.menus;

public class CCMenuItemFont extends CCMenuItem {
	protected CCMenuItemFont(Object target, String selector) {
		super(target, selector);
	}

	// the text is not drawn here
	public static CCMenuItemFont item(String value, Object target, String selector) {
		return new CCMenuItemFont(target, selector);
	}
}
