// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

// sits at the window's centre: its items are placed relative to it
public class CCMenu extends CCNode {
	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		CGSize s = CCDirector.sharedDirector().winSize();
		menu.setPosition(s.width / 2, s.height / 2);
		for (CCMenuItem item : items)
			menu.addChild(item);
		return menu;
	}
}
