// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

public class CCLabelAtlas extends CCNode {
	private int itemWidth;
	private int itemHeight;
	private String string;

	public static CCLabelAtlas label(String string, String charmapfile, int itemWidth, int itemHeight, char startCharMap) {
		CCSprite.texture(charmapfile);
		CCLabelAtlas label = new CCLabelAtlas();
		label.itemWidth = itemWidth;
		label.itemHeight = itemHeight;
		label.setString(string);
		return label;
	}

	public void setString(String newString) {
		string = newString;
		contentSize = CGSize.make(string.length() * itemWidth, itemHeight);
	}

	public String getString() {
		return string;
	}
}
