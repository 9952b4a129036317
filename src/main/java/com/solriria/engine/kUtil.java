/*
 * Stateless geometry helpers shared through one static instance: point-in-box tests, box overlap
 * tests, digit counting, distance, quadratic Bezier evaluation, and conversions between direction
 * vectors and sprite rotation angles. Boxes here are centred on their origin or on the sprite
 * position, not anchored at a corner.
 */
package com.solriria.engine;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class kUtil {
	public static final kUtil INSTANCE = new kUtil();

	public static kUtil getInstance() {
		return INSTANCE;
	}
	
	/**
	 * The hit box is centred on the sprite position and scaled by the sprite's uniform scale:
	 * position (100,50), width 40 and scale 2 accept x from 60 to 140. Points on the edges count
	 * as inside.
	 */
	public boolean IsClickedSprite(CCSprite sprite, CGPoint pos){
		float curScale = sprite.getScale();
		float fSpLeft  = (sprite.getPosition().x - (sprite.getContentSize().width/2)*curScale);
		float fSpRight  = (sprite.getPosition().x + (sprite.getContentSize().width/2)*curScale);
		float fSpTop = (sprite.getPosition().y - (sprite.getContentSize().height/2)*curScale);
		float fSpBottom  = (sprite.getPosition().y + (sprite.getContentSize().height/2)*curScale);
		
		if (pos.x >= fSpLeft && pos.x <= fSpRight)
		{
			if (pos.y >= fSpTop && pos.y <= fSpBottom)
			{
				return true;
			}
		}
		return false;			
	}
	
	/**
	 * The rectangle origin is treated as its centre, matching the sprite test.
	 */
	public boolean IsClickedRect(CGRect rc, CGPoint pos){
		float fSpLeft  = (rc.origin.x - rc.size.width/2);
		float fSpTop = (rc.origin.y - rc.size.height/2);
		float fSpRight  = (rc.origin.x + rc.size.width/2);
		float fSpBottom  = (rc.origin.y + rc.size.height/2);		
		
		if (pos.x >= fSpLeft && pos.x <= fSpRight)
		{
			if (pos.y >= fSpTop && pos.y <= fSpBottom)
			{
				return true;
			}
		}
		return false;			
	}
	
	/**
	 * Boxes overlap when the distance between centres on each axis is below the sum of their
	 * half-sizes, so boxes that only touch at an edge do not count.
	 */
	public boolean IsCrashedBetweenRect(CGRect rc1, CGRect rc2){
		float fSubWidthPos = Math.abs(rc1.origin.x-rc2.origin.x);
		float fSubHeightPos = Math.abs(rc1.origin.y-rc2.origin.y);
		
		if ( fSubWidthPos < (rc1.size.width)/2+(rc2.size.width)/2)
		{
			if (fSubHeightPos < rc1.size.height/2+rc2.size.height/2)
			{
				return true;
			}
		}
		return false;	
	}
	
	public boolean IsCrashedBetweenSprite(CCSprite sp1, CCSprite sp2){
		// The collision box uses the unscaled content size, so sprite scale does not affect it.
		CGRect rc1 = CGRect.make(sp1.getPosition().x, sp1.getPosition().y, sp1.getContentSize().width, sp1.getContentSize().height);
		CGRect rc2 = CGRect.make(sp2.getPosition().x, sp2.getPosition().y, sp2.getContentSize().width, sp2.getContentSize().height);
		
		return IsCrashedBetweenRect(rc1, rc2);
	}	
	
	/**
	 * Counts decimal digits by dividing by 10 until the value is below 10: 12345 gives 5, 100
	 * gives 3, and any value below 10, including negatives, gives 1.
	 */
	public int GetCiphers(long num){
		int cnt=1;
		while (true)
		{
			if (num >= 10)
				cnt++;
			
			num = num/10;
			if (num < 10)
				break;
		}
		
		return cnt;
	}
	
	public float GetLength(CGPoint p1, CGPoint p2)
	{
		// The differences are computed in double before squaring, which limits float precision
		// loss.
		double s = ( (double)p1.x-p2.x )*( (double)p1.x-p2.x ) + ( (double)p1.y-p2.y )*( (double)p1.y-p2.y );
		double dist = Math.sqrt(s);
		return (float)dist;
	}
	
	/**
	 * Evaluates a quadratic Bezier with points_b as the control point: mu 0 returns points_a, mu 1
	 * returns points_c, and mu 0.5 gives 0.25a + 0.5b + 0.25c.
	 */
	public CGPoint GetBezier3(CGPoint points_a, CGPoint points_b, CGPoint points_c,float mu) 
	{ 
		CGPoint p = CGPoint.ccp(0,0);
		double mum1, mum12, mu2; 
		mu2 = mu * mu; 
		mum1 = 1.0f - mu; 
		mum12 = mum1 * mum1; 
		p.x = (float)( points_a.x * mum12 + 2.0f * points_b.x * mum1 * mu + points_c.x * mu2 ); 
		p.y = (float)( points_a.y * mum12 + 2.0f * points_b.y * mum1 * mu + points_c.y * mu2 ); 
		return p; 
	}	
	
	/**
	 * 방향벡터 구함
	 * Start좌표와 End좌표를 넣고 돌리면 start좌표에서 end좌표가 있는 방향으로의 단위 - 방향벡터가 나옴
	 */
	public CGPoint GetNormalDirect(CGPoint start, CGPoint end){
		float xv = end.x - start.x;
		float yv = end.y - start.y;
		float normalXV = (float)(xv / Math.sqrt(xv * xv + yv * yv));
		float normalYV = (float)(yv / Math.sqrt(xv * xv + yv * yv));
		CGPoint direct = CGPoint.ccp(normalXV, normalYV);
		return direct;
	}
	
	/**
	 * 방향벡터로 회전값 구함
	 */
	public float GetRotationByNomalDirect(float xv, float yv){
		float realAngle;
		float angle = (float)((float)Math.atan2(yv,xv)*180.0f/Math.PI);
		// The angle is floored to whole degrees before matching, so 44.9 is handled as 44.
		angle = (float)Math.floor(angle);
		if ((int)angle == 180){
			realAngle = 90;}
		else if ((int)angle == -90){
			realAngle = 0;}
		else if ((int)angle == 0){
			realAngle = -90;}
		else if ((int)angle == 90){
			realAngle = 180;}
		else
			realAngle = 0;

		// For example, direction (1,1) gives 45 and returns 90 - 45 + 180 = 225; direction (1,0)
		// gives 0 and falls through to -90; direction (0,-1) gives -90 and returns 0.
		if (angle > 0 && angle < 90){
			realAngle = (float) (90 - angle + 180);}
		else if (angle > 90 && angle < 180){
			realAngle = (float) (-angle + 90 +180);}
		else if (angle > -90 && angle < 0){
			realAngle = (float) (Math.abs(angle) + 90 + 180);}
		else if (angle < -90 && angle > -180){
			realAngle = (float) (Math.abs(angle) + 90 + 180);}
		return realAngle;
	}
	
	public CGPoint GetNormalDirectByRotation(float rot){
		final float distance = 10;
		float d_x,d_y;
		CGPoint pos = CGPoint.ccp(0,0);
		// Degrees are converted to radians, and the end point (10 sin, -10 cos) means rotation 0
		// yields direction (0,-1) and rotation 90 yields about (1,0).
		d_x = (float) (distance*(Math.sin(rot *0.017453292519943295)));
		d_y = (float) (distance*(Math.cos(rot *0.017453292519943295)));
		
		CGPoint end = CGPoint.make(pos.x+d_x, pos.y-d_y);
		
		CGPoint direct = GetNormalDirect(pos, end);
		return direct;
	}
}
