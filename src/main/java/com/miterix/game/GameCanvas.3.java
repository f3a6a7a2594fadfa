package com.miterix.game;
import com.miterix.lcdui.Canvas;
import com.miterix.lcdui.Font;
import com.miterix.lcdui.Graphics;
import com.miterix.lcdui.Image;
import java.util.Random;
import java.util.Vector;

/**
 * One canvas draws every screen, chosen by intScrStatus. Menu screens use a fixed 176x220 layout
 * centred in the screen.
 */
public class GameCanvas extends Canvas {
    Image imgBar;
    Image imgBomb;
    Image imgFail;
    Image imgLogo;
    Image imgLogo2;
    Image imgMoney1;
    Image imgNumber;
    Image imgPass;
    int intScrWidth = 320;
    int intScrHeight = 455;
    int intRandNum = 0;
    int intLogoY = 56;
    int intLogoY2 = 100;
    Enemy mPlane = null;
    boolean bolmBombPlay = false;
    boolean bolStart = true;
    int intStartTime = 0;
    /**
     * Starts at the bottom edge.
     */
    int intBombY = intScrHeight;
    int intBombFrame = 0;
    int intTmpBlood = 0;
    boolean bolProtect = false;
    Vector<Enemy> vecScrObj6 = new Vector<>();
    /**
     * Starts at -3; statuses -3, -2 and -1 draw the same centred logo.
     */
    protected int intScrStatus = -3;
    protected int intChangeIndex = 0;
    boolean bolPass;
    int mTailCount;
    int timeFrame;
    protected Random rand;
    Image[] imgMenu;
    int intLeftRight = 0;
    int intMenuTmp = 0;
    Image imgMarkLogo;
    int intTotalLines = 0;
    int intPageNum = 0;
    int intPageLines = 5;
    /**
     * Indexed by intGameLevel - 1, so intGameLevel must stay within 1 to 8.
     */
    String[] strLevelName = {"Snowfield", "Snowfield Base", "Jungle", "Jungle Base", "Middle Sea", "Outer Sea", "Space Track", "Space"};
    int keyTouched = 0;
    int keyFire = 0;
    int key1 = 0;
    int key3 = 0;
    int key7 = 0;
    int key9 = 0;
    int keyUpone = 0;
    int keyDownone = 0;
    int keyLeftone = 0;
    int keyRightone = 0;
    int keyConfirmone = 0;
    int keyFireone = 0;
    int keyCancelone = 0;
    int key1one = 0;
    int key3one = 0;
    int key7one = 0;
    int key9one = 0;
    public AutoFresh autofresh;
    /**
     * Parallel arrays: row i pairs topNames[i] with topScores[i].
     */
    String[] topNames = new String[5];
    int[] topScores = new int[5];
    int intGameScore = 0;
    int intMoneyScore = 0;
    int intGameLevel = 1;
    int intRunCounting = 0;
    int intShowDelay = 0;
    protected boolean bolGameOver = false;
    protected boolean bolAppPause = false;
    Font gameFont = Font.getFont(32, 1, 8);
    /**
     * Fixed value, not measured from gameFont; it sets the high-score row spacing.
     */
    int fontHeight = 13;

    @Override // com.miterix.lcdui.Canvas
    public void paint(Graphics g) {
        g.setFont(this.gameFont);
        // Index 3 skips the white clear and all screen drawing. Index 2 clears but skips the
        // screen. Any nonzero index draws changeScreen on top afterwards.
        if (this.intChangeIndex != 3) {
            g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
            g.setColor(16777215);
            g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
        }
        if (this.intChangeIndex != 2 && this.intChangeIndex != 3) {
            if (this.intScrStatus == -3) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(0);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                // Centred for a 60x45 logo: (130, 205) on 320x455.
                g.drawImage(this.imgMarkLogo, (this.intScrWidth - 60) / 2, (this.intScrHeight - 45) / 2, 0);
            } else if (this.intScrStatus == -2) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(0);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                g.drawImage(this.imgMarkLogo, (this.intScrWidth - 60) / 2, (this.intScrHeight - 45) / 2, 0);
            } else if (this.intScrStatus == -1) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(0);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                g.drawImage(this.imgMarkLogo, (this.intScrWidth - 60) / 2, (this.intScrHeight - 45) / 2, 0);
            } else if (this.intScrStatus == 0) {
                g.setColor(0);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                String str = "Loading.....";
                int startx = (this.intScrWidth - this.gameFont.stringWidth(str)) / 2;
                // Horizontal centring uses the measured width; vertical centring assumes 15 px of
                // height.
                int starty = (this.intScrHeight - 15) / 2;
                drawBeautyString(g, str, startx, starty, 38655, 15198183);
            } else if (this.intScrStatus == 3) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(723464);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                // Menu layouts are drawn for a 176x220 area centred on screen: (320-176)/2 = 72,
                // (455-220)/2 = 117. Each branch undoes the translate at its end, since offsets
                // add up across calls.
                g.translate((this.intScrWidth - 176) / 2, (this.intScrHeight - 220) / 2);
                int leftx = 42;
                int rightx = 121;
                if (this.intLeftRight == 1) {
                    // Offset runs 0,1,2,3 and then 6 - n, so intShowDelay 0 to 6 gives
                    // 0,1,2,3,2,1,0, a nudge out and back for the pressed side.
                    leftx -= this.intShowDelay < 4 ? this.intShowDelay : 6 - this.intShowDelay;
                } else if (this.intLeftRight == 2) {
                    rightx += this.intShowDelay < 4 ? this.intShowDelay : 6 - this.intShowDelay;
                }
                g.drawImage(this.imgLogo2, 23, this.intLogoY, 20);
                g.drawImage(this.imgLogo2, 23, this.intLogoY2, 20);
                g.drawImage(this.imgLogo, 0, 0, 20);
                drawOneKuang(g, 56, 166, leftx, rightx);
                g.translate(-((this.intScrWidth - 176) / 2), -((this.intScrHeight - 220) / 2));
            } else if (this.intScrStatus == 8) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(723464);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                g.translate((this.intScrWidth - 176) / 2, (this.intScrHeight - 220) / 2);
                drawMenuBack(g);
                drawOneKuang(g, 56, 37, 42, 121);
                drawButton(g);
                showWords(g, 35, 74 - 5);
                if (this.intPageNum > 0) {
                    g.setClip(21, 70, 11, 11);
                    // Each arrow shows on 2 of every 16 frames, the up arrow on 0-1 and the down
                    // arrow on 4-5, so they blink alternately.
                    if (this.intRunCounting % 16 == 0 || this.intRunCounting % 16 == 1) {
                        g.drawImage(this.imgMenu[3], -1, 70, 20);
                    }
                }
                // More pages exist while the lines shown so far are fewer than the total, e.g.
                // page 0 with 5 per page and 12 lines: 5 < 12.
                if ((this.intPageNum + 1) * this.intPageLines < this.intTotalLines) {
                    g.setClip(147, 147, 11, 11);
                    if (this.intRunCounting % 16 == 4 || this.intRunCounting % 16 == 5) {
                        g.drawImage(this.imgMenu[3], 114, 147, 20);
                    }
                }
                g.translate(-((this.intScrWidth - 176) / 2), -((this.intScrHeight - 220) / 2));
            } else if (this.intScrStatus == 6) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(723464);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                g.translate((this.intScrWidth - 176) / 2, (this.intScrHeight - 220) / 2);
                drawMenuBack(g);
                drawOneKuang(g, 56, 37, 42, 121);
                drawButton(g);
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.drawImage(this.imgMenu[6], 57, 110, 20);
                g.drawImage(this.imgMenu[5], 63, 100, 20);
                g.setClip(84, 88, 11, 11);
                g.drawImage(this.imgMenu[3], 73, 88, 20);
                g.setClip(84, 139, 11, 11);
                g.drawImage(this.imgMenu[3], 84, 139, 20);
                // Arrows blink on frames 0 to 3 of each 16, and only while intMenuTmp can still
                // move that way.
                if (this.intMenuTmp < 2 && this.intRunCounting % 16 >= 0 && this.intRunCounting % 16 <= 3) {
                    g.setClip(84, 139, 11, 11);
                    g.drawImage(this.imgMenu[3], 51, 139, 20);
                }
                if (this.intMenuTmp > 0 && this.intRunCounting % 16 >= 0 && this.intRunCounting % 16 <= 3) {
                    g.setClip(84, 88, 11, 11);
                    g.drawImage(this.imgMenu[3], 62, 88, 20);
                }
                g.setClip(70, 108, 37, 13);
                // imgMenu[7] stacks 13-px rows. intMenuTmp picks the row shown in the 37x13
                // window; the arrows above allow 0 to 2.
                g.drawImage(this.imgMenu[7], 70, 108 - (this.intMenuTmp * 13), 20);
                drawButton(g);
                g.translate(-((this.intScrWidth - 176) / 2), -((this.intScrHeight - 220) / 2));
            } else if (this.intScrStatus == 7) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(723464);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                g.translate((this.intScrWidth - 176) / 2, (this.intScrHeight - 220) / 2);
                drawMenuBack(g);
                drawOneKuang(g, 56, 37, 42, 121);
                drawButton(g);
                for (int i = 0; i < 2; i++) {
                    for (int j = 0; j < 4; j++) {
                        g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                        g.drawImage(this.imgMenu[10], (j * 28) + 37, (i * 28) + 85, 20);
                        g.setClip((j * 28) + 43, (i * 28) + 89, 9, 12);
                        // Eight level tiles in a 2x4 grid, 28 px apart. imgMenu[11] is a strip of
                        // 9-px cells, and tile i,j shows cell i*4+j (0 to 7).
                        g.drawImage(this.imgMenu[11], (j * 28) + 43 - (((i * 4) + j) * 9), (i * 28) + 89, 20);
                    }
                }
                if (this.intRunCounting % 8 == 0 || this.intRunCounting % 8 == 1) {
                    g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                    // intMenuTmp runs 1 to 8 here: column (n-1)%4, row 1 when n > 4. So 6 puts the
                    // cursor at (37+28, 85+28) = (65, 113). It shows on 2 of every 8 frames.
                    g.drawImage(this.imgMenu[8], 37 + (((this.intMenuTmp - 1) % 4) * 28), 85 + (((this.intMenuTmp > 4 ? 1 : 0) * 28)), 20);
                }
                g.translate(-((this.intScrWidth - 176) / 2), -((this.intScrHeight - 220) / 2));
            } else if (this.intScrStatus == 10) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(723464);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                g.translate((this.intScrWidth - 176) / 2, (this.intScrHeight - 220) / 2);
                drawMenuBack(g);
                drawOneKuang(g, 56, 37, 42, 121);
                drawButton(g);
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.drawImage(this.imgMenu[6], 57, 110, 20);
                if (this.intMenuTmp == 1) {
                    g.setClip(74, 100, 16, 29);
                    g.drawImage(this.imgMenu[2], 74, 100, 20);
                    g.setClip(89, 100, 15, 29);
                    g.drawImage(this.imgMenu[2], 73, 100, 20);
                    if (this.intRunCounting % 16 < 0 || this.intRunCounting % 16 > 3) {
                        g.setClip(84, 88, 11, 11);
                        g.drawImage(this.imgMenu[3], 73, 88, 20);
                    } else {
                        g.setClip(84, 88, 11, 11);
                        g.drawImage(this.imgMenu[3], 62, 88, 20);
                    }
                    g.setClip(84, 139, 11, 11);
                    g.drawImage(this.imgMenu[3], 84, 139, 20);
                    g.setClip(83, 108, 13, 13);
                    g.drawImage(this.imgMenu[9], 70, 108, 20);
                } else {
                    g.setClip(72, 100, 16, 29);
                    g.drawImage(this.imgMenu[2], 72, 100, 20);
                    g.setClip(91, 100, 15, 29);
                    g.drawImage(this.imgMenu[2], 75, 100, 20);
                    g.setClip(84, 88, 11, 11);
                    g.drawImage(this.imgMenu[3], 73, 88, 20);
                    if (this.intRunCounting % 16 < 0 || this.intRunCounting % 16 > 3) {
                        g.setClip(84, 139, 11, 11);
                        g.drawImage(this.imgMenu[3], 84, 139, 20);
                    } else {
                        g.setClip(84, 139, 11, 11);
                        g.drawImage(this.imgMenu[3], 51, 139, 20);
                    }
                    g.setClip(83, 108, 13, 13);
                    g.drawImage(this.imgMenu[9], 83, 108, 20);
                }
                g.translate(-((this.intScrWidth - 176) / 2), -((this.intScrHeight - 220) / 2));
            } else if (this.intScrStatus == 11) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(723464);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                g.translate((this.intScrWidth - 176) / 2, (this.intScrHeight - 220) / 2);
                drawMenuBack(g);
                drawOneKuang(g, 56, 37, 42, 121);
                drawButton(g);
                g.setColor(16711680);
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                int startx1 = 37;
                int startx2 = 110;
                int starty = 71;
                int lineheight = this.fontHeight + 5;
                // Rows sit fontHeight + 5 = 18 px apart, starting at y 71.
                for (int i = 0; i < this.topNames.length; i++) {
                    g.drawString(this.topNames[i], startx1, (i * lineheight) + starty, 20);
                    g.drawString("" + this.topScores[i], startx2, (i * lineheight) + starty, 20);
                }
                g.translate(-((this.intScrWidth - 176) / 2), -((this.intScrHeight - 220) / 2));
            } else if (this.intScrStatus == 1) {
                removeObj();
                // Protection lasts only while intTmpBlood stays above 0.
                if (this.intTmpBlood <= 0) {
                    this.bolProtect = false;
                }
                drawBg(g);
                drawMap(g);
                if (this.bolStart) {
                    if (!this.bolAppPause) {
                        if (this.mPlane.y >= (this.intScrHeight - this.mPlane.height) - 10) {
                            Enemy enemy = this.mPlane;
                            enemy.y -= 4;
                        }
                        // Start phase lasts timeFrame * 5 unpaused frames. The pause test keeps
                        // the plane and the timer frozen together.
                        if (this.intStartTime >= this.timeFrame * 5) {
                            this.bolStart = false;
                        }
                        this.intStartTime++;
                    }
                } else if (this.mPlane.blood <= 0) {
                    // Type 0 is reset to 5 on the first dead frame, so the countdown and tail
                    // setup run once per death. Respawn puts type back to 0.
                    if (this.mPlane.type == 0) {
                        this.mPlane.type = 5;
                        this.intShowDelay = 20;
                        this.mTailCount = 0;
                    }
                    if (this.mTailCount <= 9) {
                        eBomb(g, this.mPlane);
                    } else if (this.mPlane.life > 0) {
                        this.mPlane.type = 0;
                        this.mPlane.blood = 15;
                        this.intTmpBlood = 0;
                        this.bolStart = true;
                        this.intStartTime = 0;
                        this.mPlane.life--;
                        this.mPlane.bomb = 3;
                        this.mPlane.fireType = 0;
                        this.mPlane.eFireType = 0;
                        // % on a negative int yields -3..0, so abs gives 0..3.
                        this.intRandNum = Math.abs(this.rand.nextInt() % 4);
                        this.vecScrObj6.addElement(new Enemy(96, this.mPlane.x + (this.mPlane.width / 2), this.mPlane.y + (this.mPlane.height / 2), 0, 0, 0, 0, 1, this.intRandNum % 4, 0, 0, 0, 15, 15, 0, 0, 0));
                        this.mPlane.x = (this.intScrWidth / 2) - 15;
                        this.mPlane.y = this.intScrHeight;
                    } else {
                        this.intShowDelay--;
                        if (this.intShowDelay <= 0) {
                            this.bolGameOver = true;
                        }
                    }
                }
                if (this.mPlane.blood > 0 || (this.mPlane.blood <= 0 && this.mTailCount <= 3)) {
                    drawMyPlane(g);
                    g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                    drawKeys(g);
                }
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                // For the first timeFrame * 2 of autofresh.intShowTime, a black mission card with
                // level number and name covers the play field.
                if (this.autofresh.intShowTime <= this.timeFrame * 2) {
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                    drawBeautyString(g, "MISSION " + this.intGameLevel, 999, (this.intScrHeight / 2) - 15, 10180, 10288119);
                    drawBeautyString(g, this.strLevelName[this.intGameLevel - 1], 999, (this.intScrHeight / 2) + 6, 10180, 10288119);
                } else {
                    g.drawImage(this.imgBar, 4, 4, 20);
                    g.setColor(115, 217, 59);
                    // Bar width is blood*2, so full blood 15 gives 30 px, drawn as three 1-px rows
                    // in different greens.
                    g.fillRect(5, 6, this.mPlane.blood * 2, 1);
                    g.setColor(87, 190, 31);
                    g.fillRect(5, 7, this.mPlane.blood * 2, 1);
                    g.setColor(64, 154, 14);
                    g.fillRect(5, 8, this.mPlane.blood * 2, 1);
                    g.setClip(45, 4, 5, 7);
                    // Lives show as a single glyph.
                    g.drawImage(this.imgNumber, 45 - (this.mPlane.life * 5), 4, 20);
                    int x = this.intGameScore;
                    g.setClip(143, 4, 5, 7);
                    // imgNumber is a strip of 5-px digit glyphs. Each 5x7 clip shows one glyph by
                    // shifting the strip left by digit*5. The score prints as six digits with
                    // leading zeros, so 12345 shows 0,1,2,3,4,5 at x 143 to 168.
                    g.drawImage(this.imgNumber, 143 - ((x / 100000) * 5), 4, 20);
                    int x2 = x % 100000;
                    g.setClip(148, 4, 5, 7);
                    g.drawImage(this.imgNumber, 148 - ((x2 / 10000) * 5), 4, 20);
                    int x3 = x2 % 10000;
                    g.setClip(153, 4, 5, 7);
                    g.drawImage(this.imgNumber, 153 - ((x3 / 1000) * 5), 4, 20);
                    int x4 = x3 % 1000;
                    g.setClip(158, 4, 5, 7);
                    g.drawImage(this.imgNumber, 158 - ((x4 / 100) * 5), 4, 20);
                    int x5 = x4 % 100;
                    g.setClip(163, 4, 5, 7);
                    g.drawImage(this.imgNumber, 163 - ((x5 / 10) * 5), 4, 20);
                    int x6 = x5 % 10;
                    g.setClip(168, 4, 5, 7);
                    g.drawImage(this.imgNumber, 168 - (x6 * 5), 4, 20);
                    g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                    // Bottom-right HUD starts 50 px from the right edge: bomb icon at 274, money
                    // icon at 291, y 441.
                    g.drawImage(this.imgBomb, (this.intScrWidth - 50) + 4, this.intScrHeight - 14, 20);
                    g.drawImage(this.imgMoney1, (this.intScrWidth - 50) + 21, this.intScrHeight - 14, 20);
                    g.setClip((this.intScrWidth - 50) + 13, this.intScrHeight - 12, 5, 7);
                    g.drawImage(this.imgNumber, ((this.intScrWidth - 50) + 13) - (this.mPlane.bomb * 5), this.intScrHeight - 12, 20);
                    g.setClip((this.intScrWidth - 50) + 30, this.intScrHeight - 12, 5, 7);
                    // Money prints as four digits, e.g. 1234 gives 1,2,3,4 at x 300 to 315.
                    g.drawImage(this.imgNumber, ((this.intScrWidth - 50) + 30) - ((this.intMoneyScore / 1000) * 5), this.intScrHeight - 12, 20);
                    g.setClip((this.intScrWidth - 50) + 30 + 5, this.intScrHeight - 12, 5, 7);
                    g.drawImage(this.imgNumber, ((this.intScrWidth - 50) + 30 + 5) - (((this.intMoneyScore % 1000) / 100) * 5), this.intScrHeight - 12, 20);
                    g.setClip((this.intScrWidth - 50) + 30 + 10, this.intScrHeight - 12, 5, 7);
                    g.drawImage(this.imgNumber, ((this.intScrWidth - 50) + 30 + 10) - ((((this.intMoneyScore % 1000) % 100) / 10) * 5), this.intScrHeight - 12, 20);
                    g.setClip((this.intScrWidth - 50) + 30 + 15, this.intScrHeight - 12, 5, 7);
                    g.drawImage(this.imgNumber, ((this.intScrWidth - 50) + 30 + 15) - ((((this.intMoneyScore % 1000) % 100) % 10) * 5), this.intScrHeight - 12, 20);
                    if (this.bolmBombPlay) {
                        mBombPlay(g, this.intBombY);
                        if (!this.bolAppPause) {
                            // Bomb sprite rises 20 px a frame, except while paused.
                            this.intBombY -= 20;
                        }
                        // Play stops once intBombFrame passes 16, and the frame is reset so the
                        // next bomb starts from 0.
                        if (this.intBombFrame > 16) {
                            this.bolmBombPlay = false;
                            this.intBombFrame = 0;
                        }
                    }
                    if (((this.mPlane.life <= 0 && this.mPlane.blood <= 0) || this.bolPass) && this.intShowDelay <= 19) {
                        int position;
                        if (this.intShowDelay >= 13) {
                            // Result banner height by intShowDelay: 19 down to 13 gives
                            // 0,16,...,96; 12 holds 96; 11 and 10 give 88; below 10 it sits at
                            // mid-screen, 455/2 - 12 = 215.
                            position = (19 - this.intShowDelay) * 16;
                        } else if (this.intShowDelay == 12) {
                            position = 96;
                        } else if (this.intShowDelay >= 10) {
                            position = 88;
                        } else {
                            position = (this.intScrHeight / 2) - 12;
                        }
                        g.setClip((this.intScrWidth / 2) - 40, position, 80, 25);
                        if (this.bolPass) {
                            g.drawImage(this.imgPass, (this.intScrWidth / 2) - 21, position, 20);
                        } else {
                            g.drawImage(this.imgFail, (this.intScrWidth / 2) - 21, position, 20);
                        }
                    }
                }
            } else if (this.intScrStatus == 100) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(723464);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                g.translate((this.intScrWidth - 176) / 2, (this.intScrHeight - 220) / 2);
                drawShop(g);
                g.translate(-((this.intScrWidth - 176) / 2), -((this.intScrHeight - 220) / 2));
            }
        }
        if (this.intChangeIndex != 0) {
            changeScreen(g);
        }
        // Drawn after changeScreen so the pause text stays on top.
        if (this.bolAppPause) {
            g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
            drawBeautyString(g, "Pause", 999, 88, 2901094, 16579836);
            drawBeautyString(g, "Press Back Key Go on!", 999, 109, 2901094, 16579836);
        }
    }

    @Override // com.miterix.lcdui.Canvas
    public void keyPressed(int keyCode) {
        if (this.intScrStatus != 1 || ((this.mPlane.blood <= 0 && (this.mPlane.blood > 0 || this.mTailCount > 3)) || !setLongKeys(keyCode))) {
            this.keyTouched = 1;
            // Code 23 sets both fire flags here and again via the game-action switch.
            if (keyCode == 82) {
                this.keyConfirmone = 1;
            } else if (keyCode == 23) {
                this.keyFireone = 1;
                this.keyFire = 1;
            } else if (keyCode == 4) {
                this.keyCancelone = 1;
            }
            switch (getGameAction(keyCode)) {
                case 19:
                    this.keyUpone = 1;
                    break;
                case 20:
                    this.keyDownone = 1;
                    break;
                case 21:
                    this.keyLeftone = 1;
                    break;
                case 22:
                    this.keyRightone = 1;
                    break;
                case 23:
                    this.keyFire = 1;
                    this.keyFireone = 1;
                    break;
            }
            switch (keyCode) {
                case 8:
                    this.key1one = 1;
                    this.key1 = 1;
                    break;
                case 10:
                    this.key3one = 1;
                    this.key3 = 1;
                    break;
                case 14:
                    this.key7one = 1;
                    this.key7 = 1;
                    break;
                case 16:
                    this.key9one = 1;
                    this.key9 = 1;
                    break;
                case 24:
                    this.autofresh.setVolume(20);
                    break;
                case 25:
                    this.autofresh.setVolume(-20);
                    break;
            }
        }
    }

    @Override // com.miterix.lcdui.Canvas
    public void keyReleased(int keyCode) {
        // keyFire is cleared only for key code 23, whatever game action other codes map to.
        if (keyCode == 23) {
            this.keyFire = 0;
        } else {
            switch (getGameAction(keyCode)) {
                default:
                    break;
            }
        }
        switch (keyCode) {
            case 8:
                this.key1 = 0;
                return;
            case 10:
                this.key3 = 0;
                return;
            case 14:
                this.key7 = 0;
                return;
            case 16:
                this.key9 = 0;
                return;
            default:
                return;
        }
    }

    /**
     * Clears only the one-shot flags set on press. The held flags (keyFire, key1 to key9) are
     * cleared only by keyReleased.
     */
    public void clearKeyStatus() {
        this.keyTouched = 0;
        this.keyUpone = 0;
        this.keyDownone = 0;
        this.keyLeftone = 0;
        this.keyRightone = 0;
        this.keyConfirmone = 0;
        this.keyFireone = 0;
        this.keyCancelone = 0;
        this.key1one = 0;
        this.key3one = 0;
        this.key7one = 0;
        this.key9one = 0;
    }
}
