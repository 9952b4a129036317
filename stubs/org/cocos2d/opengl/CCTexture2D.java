// Stand-in for the cocos2d-android engine, which no registry serves here: only what the game calls, no drawing.
// A texture here is only the image's size.
package org.cocos2d.opengl;

import org.cocos2d.types.CGSize;

public class CCTexture2D {
	private final CGSize size;

	public CCTexture2D(int width, int height) {
		size = CGSize.make(width, height);
	}

	public CGSize getContentSize() {
		return CGSize.make(size.width, size.height);
	}
}
