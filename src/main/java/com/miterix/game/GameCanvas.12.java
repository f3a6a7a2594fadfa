package com.miterix.game;
import com.miterix.lcdui.Canvas;
import com.miterix.lcdui.Graphics;
import com.miterix.lcdui.Image;

public class GameCanvas extends Canvas {
	Image imgBossTail;
	Image imgBossTail2;
	Image imgWord;
	int intScrWidth = 320;
	int intScrHeight = 455;
	Enemy mPlane = null;
	
	Enemy eBoss = null; // BOSS
	
	boolean bolStart = true;
	int intTmpBlood = 0;
	int intValue = 0;
	int intMenuTmp = 0;
	int intMoneyScore = 0;
	int intRunCounting = 0;
	protected boolean bolAppPause = false;
	boolean isShown;
	boolean bolDrawPass;
	Image[] imgPlane;
	Image[] imgBossTank;
	Image[] imgBossShip;
	Image[] imgBossAir;
	Image[] imgShip;
	Image[] imgShipWave;
	Image[] imgGoods;
	Image[] imgMenu;
	
	// Draws the boss of the given level
	public void drawBoss(Graphics g, int intLevel) {
		int intTmpCnt = 0;
		if (intLevel == 2) {
			g.setClip(0, 0, intScrWidth, intScrHeight);
			g.drawImage(imgPlane[8], eBoss.x + 19, eBoss.y + 8, 0x14);
			g.drawImage(imgPlane[7], eBoss.x, eBoss.y, 0x14);
			g.drawImage(imgPlane[9], eBoss.x + 35, eBoss.y, 0x14);
			// Tail flames
			if (eBoss.fCount > 28 && eBoss.fCount <= 71
					|| eBoss.fCount >= 95 && eBoss.fCount <= 247
					|| eBoss.fCount > 271) {
				if (eBoss.tailFrame == 0) {
					g.setClip(eBoss.x + 24, eBoss.y + 68, 10, 19);
					g.drawImage(imgBossTail, eBoss.x + 24, eBoss.y + 68, 0x14);
					g.setClip(eBoss.x + 18, eBoss.y + 64, 10, 19);
					g.drawImage(imgBossTail, eBoss.x + 18, eBoss.y + 64, 0x14);
					g.setClip(eBoss.x + 31, eBoss.y + 64, 10, 19);
					g.drawImage(imgBossTail, eBoss.x + 31, eBoss.y + 64, 0x14);
					g.setClip(eBoss.x + 24, eBoss.y + 62, 10, 19);
					g.drawImage(imgBossTail, eBoss.x + 24, eBoss.y + 62, 0x14);
				} else {
					g.setClip(eBoss.x + 24, eBoss.y + 68, 10, 19);
					g.drawImage(imgBossTail, eBoss.x + 14, eBoss.y + 68, 0x14);
					g.setClip(eBoss.x + 18, eBoss.y + 64, 10, 19);
					g.drawImage(imgBossTail, eBoss.x + 8, eBoss.y + 64, 0x14);
					g.setClip(eBoss.x + 31, eBoss.y + 64, 10, 19);
					g.drawImage(imgBossTail, eBoss.x + 21, eBoss.y + 64, 0x14);
					g.setClip(eBoss.x + 24, eBoss.y + 62, 10, 19);
					g.drawImage(imgBossTail, eBoss.x + 14, eBoss.y + 62, 0x14);
					g.setClip(0, 0, intScrWidth, intScrHeight);
					g.drawImage(imgBossTail2, eBoss.x, eBoss.y + 57, 0x14);
				}
				// The tail animation advances only while not paused, so a paused repaint freezes
				// it.
				if (bolAppPause == false) {
					eBoss.tailFrame++;
					eBoss.tailFrame %= 2;
				}
			}				
			// The clip is reset here because the tail cells left it narrowed.
			g.setClip(0, 0, intScrWidth, intScrHeight);
			if (eBoss.eFrame == 1) {
				g.drawImage(imgPlane[10], eBoss.x + 9, eBoss.y + 43, 0x14);
				g.drawImage(imgPlane[10], eBoss.x + 40, eBoss.y + 43, 0x14);
			} else if (eBoss.eFrame == 2) {
				g.drawImage(imgPlane[10], eBoss.x + 40, eBoss.y + 17, 0x14);
				g.drawImage(imgPlane[10], eBoss.x + 40, eBoss.y + 30, 0x14);
				g.drawImage(imgPlane[10], eBoss.x + 40, eBoss.y + 43, 0x14);
			} else if (eBoss.eFrame == 4) {
				g.drawImage(imgPlane[10], eBoss.x + 9, eBoss.y + 30, 0x14);
			} else if (eBoss.eFrame == 5) {
				g.drawImage(imgPlane[10], eBoss.x + 40, eBoss.y + 30, 0x14);
			} else if (eBoss.eFrame == 6) {
				g.drawImage(imgPlane[10], eBoss.x + 9, eBoss.y + 17, 0x14);
				g.drawImage(imgPlane[10], eBoss.x + 9, eBoss.y + 30, 0x14);
				g.drawImage(imgPlane[10], eBoss.x + 9, eBoss.y + 43, 0x14);
			}
			// At fCount 66 the muzzle is drawn whatever eFrame is.
			if (eBoss.eFrame == 3 || eBoss.fCount == 66) {
				g.drawImage(imgShip[5], eBoss.x + 21, eBoss.y + 21, 0x14);
				g.drawImage(imgShip[6], eBoss.x + 31, eBoss.y + 21, 0x14);
			}
		} else if (intLevel == 4) {
			g.setClip(0, 0, intScrWidth, intScrHeight);
			g.drawImage(imgBossTank[0], eBoss.x, eBoss.y, 0x14);
			if (eBoss.fCount >= 105 && eBoss.fCount <= 108) {
				// The barrel rises 2 px per count, from y + 6 at fCount 105 to y + 0 at 108. It
				// stays raised until 122 and returns to y + 8 by 126.
				g.drawImage(imgBossTank[2], eBoss.x + 28, eBoss.y + 8 - (eBoss.fCount - 104) * 2, 0x14);
			} else if (eBoss.fCount >= 109 && eBoss.fCount <= 122) {
				g.drawImage(imgBossTank[2], eBoss.x + 28, eBoss.y, 0x14);
			} else if (eBoss.fCount >= 123 && eBoss.fCount <= 126) {
				g.drawImage(imgBossTank[2], eBoss.x + 28, eBoss.y + (eBoss.fCount - 122) * 2, 0x14);
			} else {
				g.drawImage(imgBossTank[2], eBoss.x + 28, eBoss.y + 8, 0x14);
			}
			// Wheels
			g.setClip(eBoss.x + 7, eBoss.y + 30, 8, 19);
			// The 8 px clip shows one cell of the wheel strip, and tailFrame * 8 chooses which
			// cell.
			g.drawImage(imgBossTank[1], eBoss.x + 7 - eBoss.tailFrame * 8, eBoss.y + 30, 0x14);
			g.setClip(eBoss.x + 57, eBoss.y + 30, 8, 19);
			g.drawImage(imgBossTank[1], eBoss.x + 57 - eBoss.tailFrame * 8, eBoss.y + 30, 0x14);
			g.setClip(0, 0, intScrWidth, intScrHeight);
			// Energy gun
			if ((eBoss.fCount >= 110 && eBoss.fCount <= 115) || (eBoss.fCount >= 170 && eBoss.fCount <= 172))  
				g.drawImage(imgBossTank[3], eBoss.x + 26, eBoss.y + 46, 0x14);
			if ((eBoss.fCount >= 111 && eBoss.fCount <= 115) || eBoss.fCount == 170 || eBoss.fCount == 171) 
				g.drawImage(imgBossTank[4], eBoss.x + 25, eBoss.y + 44, 0x14);
			if ((eBoss.fCount >= 112 && eBoss.fCount <= 115) || eBoss.fCount == 170) 
				g.drawImage(imgBossTank[5], eBoss.x + 24, eBoss.y + 43, 0x14);
			if (eBoss.fCount >= 116 && eBoss.fCount <= 169) {
				// The outer beam colour flips every two counts.
				if (eBoss.fCount % 4 == 0 || eBoss.fCount % 4 == 1) 
					g.setColor(0x0361FD);
				else
					g.setColor(0x03FAFE);
				g.fillRect(eBoss.x + 21, eBoss.y +51,19,151);
				g.setColor(0x03FAFE);
				g.fillRect(eBoss.x + 22, eBoss.y + 49 ,17,153);
				g.setColor(0x03FAFE);
				g.fillRect(eBoss.x + 23, eBoss.y + 47,15,155);
				g.setColor(0x64FDFE);
				g.fillRect(eBoss.x +24, eBoss.y +46,13,156);
				g.setColor(0xB3FCFD);
				g.fillRect(eBoss.x + 26, eBoss.y + 45,9,157);		
				g.setColor(0xDFFEFE);
				g.fillRect(eBoss.x + 28, eBoss.y + 44,5,158);
				// Beam hit test against the player
				if (mPlane.y > eBoss.y + 23 && !bolStart) {
					// The player's x + 3 and x + 18 edges are checked against the widest beam
					// band, eBoss.x + 21 to eBoss.x + 40.
					if ((mPlane.x + 3 >= eBoss.x + 21 && mPlane.x + 3 <= eBoss.x + 40) || 
						(mPlane.x + 18 >= eBoss.x + 21 && mPlane.x + 18 <= eBoss.x + 40)) {
						isShown = false;
						mPlane.blood -= 15;
						intTmpBlood -= 15;
					}
				}
			}
			if (eBoss.fCount % 2 == 0) {
				g.drawImage(imgBossTank[6], eBoss.x + 2, eBoss.y + 70, 0x14);
				g.drawImage(imgBossTank[6], eBoss.x + 56, eBoss.y + 70, 0x14);
			}
		} else if (intLevel == 6) {
			// Water wave effect
			g.setClip(0, 0, intScrWidth, intScrHeight);
			if (intRunCounting % 4 == 0 || intRunCounting % 4 == 1)
				g.drawImage(imgShipWave[6], eBoss.x - 6, eBoss.y - 5, 0x14);
			else if (intRunCounting % 4 == 2 || intRunCounting % 4 == 3)
				g.drawImage(imgShipWave[7], eBoss.x - 6, eBoss.y - 5, 0x14);
			// Hull
			g.drawImage(imgBossShip[0], eBoss.x, eBoss.y, 0x14);
			if (eBoss.fCount == 20 || eBoss.fCount == 23 || eBoss.fCount == 106 || eBoss.fCount == 109
					|| eBoss.fCount == 45 || eBoss.fCount == 68) 
				g.drawImage(imgShip[3], eBoss.x + 7, eBoss.y + 66, 0x14);
			else if (eBoss.fCount == 21 || eBoss.fCount == 22
					|| eBoss.fCount == 107 || eBoss.fCount == 108
					|| (eBoss.fCount > 45 && eBoss.fCount <= 67)) {
				g.drawImage(imgShip[5], eBoss.x + 7, eBoss.y + 66, 0x14);
				g.drawImage(imgShip[6], eBoss.x + 12, eBoss.y + 66, 0x14);
			}
			// Shield
			if (eBoss.fCount >= 110 && eBoss.fCount <= 141) {
				if (eBoss.fCount >= 114 && eBoss.fCount <= 137) {
					g.setClip(eBoss.x - 8, eBoss.y, 11,58);
					g.drawImage(imgBossShip[1], eBoss.x - 8, eBoss.y, 0x14); 
					g.setClip(eBoss.x + 19, eBoss.y, 12,58);
					g.drawImage(imgBossShip[1], eBoss.x + 8, eBoss.y, 0x14);
				} else {
					// In this branch fCount is always in 110..113 or 138..141, so intTmpCnt is
					// always set before use.
					if (eBoss.fCount >= 110 && eBoss.fCount <= 113)
						intTmpCnt = 109;
					else if (eBoss.fCount >= 138 && eBoss.fCount <= 141) 
						intTmpCnt = -141;
					// Each open or close step is fCount - |intTmpCnt|: 1..4 while opening from
					// base 109, and -3..0 while closing to base -141. Each step moves a half 2 px,
					// ending 8 px out, which matches the held position drawn for fCount 114..137.
					g.setClip(eBoss.x - sign(intTmpCnt) * (eBoss.fCount - Math.abs(intTmpCnt)) * 2
									 , eBoss.y, 11 ,58);
					g.drawImage(imgBossShip[1], eBoss.x - sign(intTmpCnt) * (eBoss.fCount - Math.abs(intTmpCnt)) * 2 ,
							eBoss.y, 0x14);
					g.setClip(eBoss.x + 11 + sign(intTmpCnt) * (eBoss.fCount - Math.abs(intTmpCnt)) * 2, 
							eBoss.y, 12, 58);
					g.drawImage(imgBossShip[1], eBoss.x + sign(intTmpCnt) * (eBoss.fCount - Math.abs(intTmpCnt)) * 2, 
							eBoss.y, 0x14);
				}
			} else
				g.drawImage(imgBossShip[1], eBoss.x, eBoss.y, 0x14);
			g.drawImage(imgBossShip[3], eBoss.x + 5, eBoss.y + 33, 0x14);
			if ((eBoss.fCount >= 47 && eBoss.fCount <= 55) 
				|| (eBoss.fCount >= 77 && eBoss.fCount <= 85)
				|| (eBoss.fCount >= 150 && eBoss.fCount <= 170)) {
				if ((eBoss.fCount >= 50 && eBoss.fCount <= 52)
					|| (eBoss.fCount >= 80 && eBoss.fCount <= 82)
					|| (eBoss.fCount >= 153 && eBoss.fCount <= 167)) {
					g.setClip(eBoss.x - 5, eBoss.y + 33, 10, 19);	
					g.drawImage(imgBossShip[2], eBoss.x - 5, eBoss.y + 33, 0x14);
					g.setClip(eBoss.x + 16, eBoss.y + 33, 11, 19);
					g.drawImage(imgBossShip[2], eBoss.x + 5, eBoss.y + 33, 0x14);
				} else {
					if (eBoss.fCount >= 47 && eBoss.fCount <= 49) 
						intTmpCnt = 46;
					else if (eBoss.fCount >= 53 && eBoss.fCount <= 55) 
						intTmpCnt = -55;
					else if (eBoss.fCount >= 77 && eBoss.fCount <= 79)
						intTmpCnt = 76;
					else if (eBoss.fCount >= 83 && eBoss.fCount <= 85) 
						intTmpCnt = -85;
					else if (eBoss.fCount >= 150 && eBoss.fCount <= 152)
						intTmpCnt = 149;
					else if (eBoss.fCount >= 168 && eBoss.fCount <= 170)
						intTmpCnt = -170; 
					// These use the same base and step scheme as the shield, 2 px per step, for
					// the three-count phases around each held window.
					g.setClip(eBoss.x + 1 - sign(intTmpCnt) * (eBoss.fCount - Math.abs(intTmpCnt)) * 2, 
								eBoss.y + 33, 10, 19);
					g.drawImage(imgBossShip[2], eBoss.x + 1 - sign(intTmpCnt) * (eBoss.fCount - Math.abs(intTmpCnt)) * 2,
								eBoss.y + 33, 0x14);
					g.setClip(eBoss.x + 11 + sign(intTmpCnt) * (eBoss.fCount - Math.abs(intTmpCnt)) * 2, 
								eBoss.y + 33, 11, 19);
					g.drawImage(imgBossShip[2], eBoss.x + 1 + sign(intTmpCnt) * (eBoss.fCount - Math.abs(intTmpCnt)) * 2, 
							eBoss.y + 33, 0x14);
				}
			} else 
				g.drawImage(imgBossShip[2], eBoss.x + 1, eBoss.y + 33, 0x14);
		} else if (intLevel == 8) {
			g.setClip(0, 0, intScrWidth, intScrHeight);
			g.drawImage(imgBossAir[1], eBoss.x + 26, eBoss.y + 15, 0x14);
			// Wings
			if ((eBoss.fCount >= 50 && eBoss.fCount <= 53) 
					|| (eBoss.fCount >= 83 && eBoss.fCount <= 87) 
					|| (eBoss.fCount >= 122 && eBoss.fCount <= 125)
					|| (eBoss.fCount >= 152 && eBoss.fCount <= 155)) {
				if (eBoss.fCount >= 50 && eBoss.fCount <= 53)
					intTmpCnt = 49;
				else if (eBoss.fCount >= 122 && eBoss.fCount <= 125)
					intTmpCnt = 121;
				else if (eBoss.fCount >= 83 && eBoss.fCount <= 87)
					intTmpCnt = -87;
				else if (eBoss.fCount >= 152 && eBoss.fCount <= 155)
					intTmpCnt = -155;
				// The wings slide 6 px per step, reaching 24 px out at step 4.
				g.drawImage(imgBossAir[3], eBoss.x + 26 - sign(intTmpCnt) * (eBoss.fCount - Math.abs(intTmpCnt)) * 6,
						eBoss.y + 15, 0x14);
				g.drawImage(imgBossAir[4], eBoss.x + 38 + sign(intTmpCnt) * (eBoss.fCount - Math.abs(intTmpCnt)) * 6,
						eBoss.y + 15, 0x14);
			} else if (!((eBoss.fCount >= 54 && eBoss.fCount <= 82) 
					|| (eBoss.fCount >= 123 && eBoss.fCount <= 151))) {
				g.drawImage(imgBossAir[3], eBoss.x + 26, eBoss.y + 15, 0x14);
				g.drawImage(imgBossAir[4], eBoss.x + 38, eBoss.y + 15, 0x14);
			}
			if ((eBoss.fCount >= 88 && eBoss.fCount <= 91) || (eBoss.fCount >= 120 && eBoss.fCount <= 123)) {
				if (eBoss.fCount >= 88 && eBoss.fCount <= 91) 
					intTmpCnt = 87;
				else if (eBoss.fCount >= 120 && eBoss.fCount <= 123) 
					intTmpCnt = -123;
				// The pods slide 5 px per step. At 91 they sit 20 px out (x - 10 and x + 76), they
				// are held there until 119, and they come back in by 123.
				g.drawImage(imgBossAir[2], eBoss.x + 10 - sign(intTmpCnt) * (eBoss.fCount - Math.abs(intTmpCnt)) * 5,
						eBoss.y + 35, 0x14);
				g.drawImage(imgBossAir[2], eBoss.x + 56 + sign(intTmpCnt) * (eBoss.fCount - Math.abs(intTmpCnt)) * 5,
						eBoss.y + 35, 0x14);
			} else if (eBoss.fCount >= 92 && eBoss.fCount <= 119) {
				g.drawImage(imgBossAir[2], eBoss.x - 10, eBoss.y + 35, 0x14);
				g.drawImage(imgBossAir[2], eBoss.x + 76, eBoss.y + 35, 0x14);
			}
			// Fuselage
			g.drawImage(imgBossAir[0], eBoss.x, eBoss.y, 0x14);
		}
		
	}
	
	// Draws the shop screen
	public void drawShop(Graphics g) {
		drawMenuBack(g);
		drawButton(g);
		// Goods grid
		for(int intShopI = 0; intShopI < 2; intShopI ++) {
			for(int intShopJ = 0; intShopJ < 4; intShopJ ++) {
				g.setClip(0, 0, intScrWidth, intScrHeight);
				g.drawImage(imgMenu[10], intShopJ*36+24, intShopI*23 + 37, 0x14);
				if (intShopI == 0) {
					if (intShopJ == 0) {
						g.setColor(255, 255, 255);
						g.fillRect(27, 40, 15, 15);
					} else if (intShopJ == 1) {
						g.drawImage(imgGoods[1], 63, 40, 0x14);
					} else { 
						g.setClip(intShopJ * 36 + 27, 40, 15,15);
						// For columns 2 and 3 the image shifts 15 px per column, so each shows its
						// own 15 px cell of imgGoods[0].
						g.drawImage(imgGoods[0], intShopJ * 36 + 27 - (intShopJ - 2) * 15, 40, 0x14);
					}
				} else if(intShopI == 1) {
					g.drawImage(imgGoods[6], intShopJ * 36 + 27, 63, 0x14);
					g.setClip(intShopJ*36+31, 67, 7, 8);
					// The image sits j * 7 left of the clip, so column j shows cell j of the 7 px
					// strip.
					g.drawImage(imgGoods[7], intShopJ*29+31, 67, 0x14);
				}
			}
		}
		g.setClip(0, 0, intScrWidth, intScrHeight);
		// Blinking selection cursor
		if ((intRunCounting % 8 == 0) || (intRunCounting % 8 == 1))
			g.drawImage(imgMenu[8], ((intMenuTmp - 1) % 4) * 36 + 24, ((intMenuTmp > 4) ? 1 : 0)
						* 23 + 37, 0x14);
		drawKuang(g, 23, 82, 129, 64);
		drawKuang(g, 46, 148, 35, 13);
		drawKuang(g, 117, 148, 35, 13);
	
		g.setClip(23, 148, 23, 13);
		g.drawImage(imgWord, 23, 148, 0x14);
		g.setClip(95, 148, 23, 13);
		// The clip at 95 with the image at 72 shows the second 23 px cell of imgWord.
		g.drawImage(imgWord, 72, 148, 0x14);
	
		// Money digits
		g.setClip(49, 151, 7, 7);
		// Each 7 px clip shows digit d by shifting the strip d * 7 left. For 1234 the thousands
		// cell draws at 42. Only values 0..9999 give one digit per cell.
		g.drawImage(imgMenu[4], 49 - ((intMoneyScore / 1000) * 7), 151, 0x14);
		g.setClip(56, 151, 7, 7);
		g.drawImage(imgMenu[4], 56 - (((intMoneyScore % 1000) / 100) * 7), 151, 0x14);
		g.setClip(63, 151, 7, 7);
		g.drawImage(imgMenu[4], 63 - ((((intMoneyScore % 1000) % 100) / 10) * 7), 151, 0x14);
		g.setClip(70, 151, 7, 7);
		g.drawImage(imgMenu[4], 70 - (((((intMoneyScore % 1000) % 100) % 10) / 1) * 7), 151, 0x14);
		
		// Price digits
		g.setClip(120, 151, 7, 7);
		g.drawImage(imgMenu[4],  120 - ((intValue / 1000) * 7) ,151, 0x14);
		g.setClip(127, 151, 7, 7);
		g.drawImage(imgMenu[4], 127 - (((intValue % 1000) / 100) * 7), 151, 0x14);
		g.setClip(134, 151, 7, 7);
		g.drawImage(imgMenu[4], 134 - ((((intValue % 1000) % 100) / 10) * 7), 151, 0x14);
		g.setClip(141, 151, 7, 7);
		g.drawImage(imgMenu[4], 141 - ((((intValue % 1000) % 100) % 10) * 7), 151, 0x14);
		
		// Description
		showWords(g, 32, 85);
	
}

	public void drawPass(Graphics g) {
		// The plane moves up 10 px on every call, so the climb speed depends on the repaint rate.
		bolDrawPass = true;
		mPlane.y -= 10;
	}
}
