package com.miterix.game;
import com.miterix.lcdui.Canvas;
import com.miterix.lcdui.Graphics;
import com.miterix.lcdui.Image;

// This file shows part of the GameCanvas class: plane hit detection, score for destroyed enemies,
// the on-screen direction keys and their drawing, and a rectangle-containment helper.
// Members of Enemy used here, declared elsewhere:
//   int type;
//   int x;
//   int y;
//   int width;
//   int height;
//   int blood;
public class GameCanvas extends Canvas {
	int intScrWidth = 320;
	int intScrHeight = 455;
	boolean isShown, blnHit;
	Enemy mPlane = null;
	int intTmpBlood=0;
	int keyLeft=0, keyRight=0, keyUp=0, keyDown=0;
	////////////////
	int intGameScore=0;
	Image[][] img_keys ;
	int centre_S,left_S,right_S,up_S,down_S;
	public void hitPlane(Enemy e){
			// For type 500 the lower corners of the enemy box are cut away in steps: a plane left
			// of e.x+11, 16 or 23, or right of e.x+62, 70 or 76, and below the matching height, is
			// never tested.
			if (mPlane.blood > 0 && (e.type != 500 || (mPlane.x > e.x + 11 || mPlane.y <= e.y + 60) && (mPlane.x > e.x + 16 || mPlane.y <= e.y + 65) && (mPlane.x > e.x + 23 || mPlane.y <= e.y + 71) && (mPlane.x < e.x + 62 || mPlane.y <= e.y + 71) && (mPlane.x < e.x + 70 || mPlane.y <= e.y + 68) && (mPlane.x < e.x + 76 || mPlane.y <= e.y + 60))) {
				// Which side the plane's horizontal centre lies on decides which edge must
				// overlap; vertically, the plane's top must lie in [e.y, e.y+height) or its bottom
				// strictly inside that band.
				if (mPlane.x + (mPlane.width / 2) < e.x + (e.width / 2)) {
					if (mPlane.x + mPlane.width > e.x) {
						if (mPlane.y < e.y + e.height && mPlane.y >= e.y)
							blnHit = true;
						else if (mPlane.y + mPlane.height > e.y && mPlane.y + mPlane.height < e.y + e.height)
							blnHit = true;
					}
				} else if (mPlane.x < e.x + e.width) {
					if (mPlane.y < e.y + e.height && mPlane.y >= e.y)
						blnHit = true;
					else if (mPlane.y + mPlane.height > e.y && mPlane.y + mPlane.height < e.y + e.height)
						blnHit = true;
				}

				// Any hit sets the plane's blood to 0 and takes 20 from the enemy; score is added
				// only once the enemy's blood is 0 or less, e.g. type 41 gives 5*250 = 1250.
				if (blnHit) {
					blnHit = false;
					mPlane.blood = 0;
					intTmpBlood=0;
					e.blood -= 20;
					if (e.blood <= 0){
						if(e.type==41)
							intGameScore+=5*250;
						else if(e.type==42)
							intGameScore+=5*270;
						else if(e.type==43)
							intGameScore+=5*140;
						else if(e.type==44)
							intGameScore+=5*150;
						else if(e.type==200)
							intGameScore+=30*100;
						else if(e.type==300)
							intGameScore+=35*100;
						else if(e.type==400)
							intGameScore+=40*100;
						else if(e.type==500)
							intGameScore+=50*100;
					}
					isShown=false;
				}
			}
		}
	/**************************************************************************/

	public void drawKuang(Graphics g, int x, int y, int w, int h){
		// Each fill is inset 1 px, giving a black outer line, a light inner line and a dark
		// interior; w and h must exceed 4 for the interior to show.
		g.setColor(0x000000);g.fillRect(x, y, w, h); g.setColor(0xcecbce);g.fillRect(x+1, y+1, w-2, h-2);g.setColor(0x3f2f16);g.fillRect(x+2, y+2, w-4, h-4);
	}

	public void pointerPressed(int X, int Y){
		dirControl(X, Y);
	}
	public void pointerDragged(int X, int Y){
		dirControl(X, Y);
	}
	public void pointerReleased(int X, int Y){}
	public void dirControl(int X, int Y){};

	public void sensorNotify(int val){
	}
	// Key codes: 19 up, 20 down, 21 left, 22 right, 23 centre
	public boolean setLongKeys(int intKeyCode){
		boolean rt=false;

		// All states start at 0, so direction keys do nothing until centre (23) is pressed. After
		// that exactly one state is 1, and pressing the direction already held changes nothing.
		if(centre_S==1){
			if (intKeyCode == 19){
				up_S=1;keyUp=1;
				centre_S=0;
			}else if (intKeyCode == 20){
				down_S=1;keyDown=1;
				centre_S=0;
			}else if (intKeyCode == 21){
				left_S=1;keyLeft=1;
				centre_S=0;
			}else if (intKeyCode == 22){
				keyRight=1;right_S=1;
				centre_S=0;
			}
		}else if(up_S==1){
			if (intKeyCode == 20){
				up_S=0;keyUp=0;
				down_S=1;keyDown=1;
			}else if (intKeyCode == 21){
				up_S=0;keyUp=0;
				left_S=1;keyLeft=1;
			}else if (intKeyCode == 22){
				up_S=0;keyUp=0;
				right_S=1;keyRight=1;
			}
		}else if(down_S==1){
			if (intKeyCode == 19){
				down_S=0;keyDown=0;
				up_S=1;keyUp=1;
			}else if (intKeyCode == 21){
				down_S=0;keyDown=0;
				left_S=1;keyLeft=1;
			}else if (intKeyCode == 22){
				down_S=0;keyDown=0;
				right_S=1;keyRight=1;
			}
		}else if(left_S==1){
			if (intKeyCode == 19){
				left_S=0;keyLeft=0;
				up_S=1;keyUp=1;
			}else if (intKeyCode == 20){
				left_S=0;keyLeft=0;
				down_S=1;keyDown=1;
			}else if (intKeyCode == 22){
				left_S=0;keyLeft=0;
				right_S=1;keyRight=1;
			}
		}else if(right_S==1){
			if (intKeyCode == 19){
				right_S=0;keyRight=0;
				up_S=1;keyUp=1;
			}else if (intKeyCode == 20){
				right_S=0;keyRight=0;
				down_S=1;keyDown=1;
			}else if (intKeyCode == 21){
				right_S=0;keyRight=0;
				left_S=1;keyLeft=1;
			}
		}


		// Centre clears every direction and returns true only when it was not already selected.
		if (intKeyCode == 23){
			if(centre_S==0)
				rt=true;
			up_S=0;down_S=0;left_S=0;right_S=0;
			centre_S=1;
			keyUp=0;keyDown=0;keyLeft=0;keyRight=0;
		}
		return rt;
	}

	public void drawKeys(Graphics g){
		int x=intScrWidth-40,y=intScrHeight-60;

		// img_keys is indexed [pressed 0/1][key]. Key 0 is up through 4 centre, drawn as a cross
		// anchored 40 px from the right edge and 60 px from the bottom.
		g.drawImage(img_keys[up_S][0],x+11,y,0);
		g.drawImage(img_keys[down_S][1],x+11,y+27,0);
		g.drawImage(img_keys[left_S][2],x,y+11,0);
		g.drawImage(img_keys[right_S][3],x+27,y+11,0);
		g.drawImage(img_keys[centre_S][4],x+11,y+11,0);

	}

	// Determines whether A,B belongs to the rectangle defined by (x, y, w, h)
	public static boolean Inside(int x, int y, int w, int h, int A, int B) {
		// Rejects the rectangle if either w or h is negative.
		if((w | h) < 0) return false;
		if ((A >= x) && (B >= y)) {
			// w and h become the right and bottom edges; if the sum wraps negative, the edge
			// counts as unbounded. Right and bottom are exclusive: Inside(10,10,5,5,14,14) is
			// true, but A=15 gives false.
			w += x;
			h += y;
			// overflow || intersect
			return ((w < x || w > A) &&
					(h < y || h > B));
		}
		return false;
	}
}
