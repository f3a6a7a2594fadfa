package com.miterix.game;
import com.miterix.TreadHandler;
import com.miterix.lcdui.Canvas;
import com.miterix.lcdui.Font;
import com.miterix.lcdui.Graphics;
import com.miterix.lcdui.Image;
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

public class GameCanvas extends Canvas {
    int intScrWidth = 320;
    int intScrHeight = 455;
    int intRandNum = 0;
    int intLogoY = 56;
    int intLogoY2 = 100;
    int intGameSpeed = 2;// 游戏速度
    Enemy mPlane = null;
    Enemy eBoss = null;
    int intMyPlaneW = 21;
    int intMyPlaneH = 22;
    boolean bolmBombPlay = false;
    boolean bolStart = true;
    int intStartTime = 0;

    Image[][] img_keys=new Image[2][5];
    Image imgAA;
    Image imgBanner;
    Image imgLogo;
    Image imgLogo2;
    Image imgLogo3;
    Image imgExtra;
    Image imgBar;
    Image imgBomb;
    Image imgMarkLogo;
    Image imgPP;
    Image imgGG;
    Image imgKey;
    Image imgBigBullet;
    Image imgBossTail;
    Image imgBossTail2;
    Image imgEBullet;
    Image imgFail;
    Image imgMBullet;
    Image imgMBullet2;
    Image imgMPlaneTail;
    Image imgMissile;
    Image imgMissileB;
    Image imgMissileS;
    Image imgMoney1;
    Image imgMyPlane;
    Image imgNumber;
    Image imgPass;
    Image imgPause2;
    Image imgProtect;
    Image imgWord;
    Image imgYY;

    Image[] imgPlane = new Image[17];
    Image[] imgBossTank = new Image[7];
    Image[] imgBossShip = new Image[4];
    Image[] imgBossAir = new Image[5];
    Image[] imgTank = new Image[7];
    Image[] imgShip = new Image[9];
    Image[] imgShipWave = new Image[8];
    Image[] imgSnowBg = new Image[21];
    Image[] imgBg = new Image[25];
    Image[] imgGoods = new Image[8];
    Image[] imgMoney = new Image[4];
    Image[] imgAerolite = new Image[3];
    Image[] imgStar = new Image[5];
    Image[] imgMenu = new Image[15];

    int[][] intMapArray1;
    int[][] intMapArray2;
    int[][] intMapArray3;
    int[][] intMapArray4;
    int left_S;
    int right_S;
    int up_S;
    int down_S;

    /**
     * Field initializers run in textual order, so these must stay below intScrWidth and
     * intScrHeight. Otherwise they read 0. Here X is 320 / 2 - 15 = 145, and Y starts at the
     * bottom edge, 455.
     */
    int intMyPlaneX = intScrWidth / 2 - 15;
    int intMyPlaneY = intScrHeight;
    int intBombY = intScrHeight;
    int intBombFrame = 0;
    int intMpFrame = 1;
    int intBlood = 15;
    int intTmpBlood = 0;
    int mFireType = 0;
    int intValue = 0;
    boolean bolProtect = false;
    int intMapW = 0;
    int intMapH = 0;
    int intCurrentY = 0;
    int intObjNum1 = 0;
    int intObjNum2 = 0;
    int intObjNum3 = 0;
    int intObjNum4 = 0;
    int intEnterScrObj1 = 0;
    int intEnterScrObj2 = 0;
    int intEnterScrObj3 = 0;
    int intEnterScrObj4 = 0;
    Vector<Enemy> vecScrObj1 = new Vector<Enemy>();
    Vector<Enemy> vecScrObj2 = new Vector<Enemy>();
    Vector<Enemy> vecScrObj3 = new Vector<Enemy>();
    Vector<Enemy> vecScrObj4 = new Vector<Enemy>();
    Vector<Enemy> vecScrObj5 = new Vector<Enemy>();
    Vector<Enemy> vecScrObj6 = new Vector<Enemy>();

    protected int intScrStatus = -3;
    protected int intScrNextStatus = -1;
    protected int intChangeIndex = 0;
    protected int intChangeStep = 0;
    protected int intChangeStyle = 1;
    int intMenuIndex = 0;
    String[] strMenuIndexName = { "New Game", "Setting", "Load", "Difficulty", "Ranking", "About", "", "Exit", "Back" };
    int intLeftRight = 0;
    int intMenuTmp = 0;

    String[] strWordsCache = new String[80];
    int intCharAt = 0;
    int intTotalLines = 0;
    int intPageNum = 0;
    int intPageLines = 5;
    String strHelp = "Game-Demo";
    String[] strGoodsInfo = {"Welcome To Shop", "Bomb", "Fix", "Armored", "“U” Bullet",
            "“V” Bullet", "“R” Missile", "“m” Missile"};
    String[] strNoticeInfo = {"No Enough Money", "Have Full!",
            "Need Fix!", "Have Full", "“U” Bullet", "“V” Bullet", "“R” Missile IS OK",
            "“m” Missile Is OK"};
    String[] strLevelName = {"Snowfield", "Snowfield Base", "Jungle",
            "Jungle Base", "Middle Sea", "Outer Sea", "Space Track", "Space"};

    int keyTouched = 0;
    int keyLeft = 0;
    int keyRight = 0;
    int keyUp = 0;
    int keyDown = 0;
    int keyConfirm = 0;
    int keyFire = 0;
    int keyCancel = 0;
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

    String[] topNames = new String[5];
    int[] topScores = new int[5];

    int intGameScore = 0;
    int intMoneyScore = 0;
    int intGameLevel = 1;
    int intMaxLevel = 1;
    int intGameDifficulty = 0;
    int intRunCounting = 0;
    int intShowDelay = 0;

    protected boolean bolGameOver = false;
    protected boolean bolUserInput = false;
    protected boolean bolAddScore = false;
    protected boolean bolAppPause = false;
    protected boolean bolAppReturn = false;

    Font gameFont = Font.getFont(32, 1, 8);
    int fontHeight = 13;

    int p = 0;
    protected Random rand = new Random();
    public AutoFresh autofresh;

    /**
     * Loads the logo and key images, then the data, builds the player plane and starts the refresh
     * thread.
     */
    public GameCanvas() {
        try {

            imgMarkLogo = Image.createImage("/logo.png");
            // Row 0 holds the _1 images and row 1 holds the _0 images for the same five keys.
            for(int j=0;j<5;j++){
                img_keys[0][j]=Image.createImage("/key/"+j+"_1.png");
                img_keys[1][j]=Image.createImage("/key/"+j+"_0.png");
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }
        this.readPackage();
        this.loadData();

        // Built from the player fields set above, so those must be final before this call.
        mPlane = new Enemy(intMyPlaneX, intMyPlaneY, intMyPlaneW, intMyPlaneH, intBlood, mFireType, 0, intMpFrame, 3, 3);
        autofresh = new AutoFresh(this);
        // Started last, so the player plane and loaded images are already set when the refresh
        // object begins to run.
        TreadHandler thread = new TreadHandler(autofresh);
        thread.start();
    }

    /**
     * Loads the menu in steps. Step 1 frees, steps 5 and 10 load the 14 menu images in two halves,
     * and step 20 loads the logos. Slot 14 of imgMenu is never loaded here.
     */
    public void readMenuImage(int step) {
        try {
            if (step == 1) {
                this.clearImage(-2);
                // imgNumber is the last image of the shared game set, so if it is set, the game
                // images are still loaded and both the shared set and the current level's set are
                // freed.
                if (imgNumber != null) {
                    this.clearImage(0);
                    this.clearImage(intGameLevel);
                }
            } else if (step == 5) {
                // p is a field, not a local, so every loop that uses p shares this one counter.
                for (p = 13; p >= 7; p--) {
                    imgMenu[p] = Image.createImage("/menu/" + (p + 1) + ".png");
                }
            } else if (step == 10) {
                for (p = 6; p >= 0; p--) {
                    imgMenu[p] = Image.createImage("/menu/" + (p + 1) + ".png");
                }
            } else if (step == 20) {
                imgLogo = Image.createImage("/menu/logo.png");
                imgLogo2 = Image.createImage("/menu/logo2.png");
                imgLogo3 = Image.createImage("/menu/logo3.png");
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }
    }

    /**
     * Loads the shared game images over steps 5, 10, 15 and 20, which clearImage(0) frees. Other
     * step values load nothing.
     */
    public void readPublicImage(int step) {
        // One catch covers the whole step, so a missing file stops the rest of that step. Images
        // loaded before it stay set, and those after it stay null.
        try {
            if (step == 5) {
                imgBossTail = Image.createImage("/pics/t1.png");
                imgGG = Image.createImage("/pics/gg.png");
                imgMyPlane = Image.createImage("/pics/mp.png");
                imgExtra = Image.createImage("/pics/extra.png");
                imgBar = Image.createImage("/pics/blood.png");
                imgBomb = Image.createImage("/pics/bomb.png");
                imgShip[5] = Image.createImage("/pics/60.png");
                imgShip[6] = Image.createImage("/pics/61.png");
            } else if (step == 10) {
                imgMPlaneTail = Image.createImage("/pics/t0.png");
                imgMBullet = Image.createImage("/pics/100.png");
                imgEBullet = Image.createImage("/pics/101.png");
                imgMissileB = Image.createImage("/pics/102.png");
                imgMBullet2 = Image.createImage("/pics/104.png");
                imgMissileS = Image.createImage("/pics/103.png");
                imgMissile = Image.createImage("/pics/105.png");
                imgBigBullet = Image.createImage("/pics/110.png");
            } else if (step == 15) {
                for (p = 3; p >= 0; p--) {
                    imgMoney[p] = Image.createImage("/pics/m" + p + ".png");
                }
                for (p = 7; p >= 0; p--) {
                    imgGoods[p] = Image.createImage("/pics/" + (p + 90) + ".png");
                }
            } else if (step == 20) {
                imgProtect = Image.createImage("/pics/protect.png");
                imgMoney1 = Image.createImage("/pics/m.png");
                imgPP = Image.createImage("/pics/kk.png");
                imgFail = Image.createImage("/fail.png");
                imgPass = Image.createImage("/pass.png");
                imgNumber = Image.createImage("/number.png");
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }
    }

    /**
     * Step 1 frees the shared and level images. Steps 5 and 10 then load only the menu and goods
     * slots the shop uses; clearImage(100) frees exactly these slots.
     */
    public void readShopImage(int step) {
        try {
            if (step == 1) {
                this.clearImage(0);
                this.clearImage(intGameLevel);
            } else if (step == 5) {
                for (p = 13; p >= 0; p--) {
                    if (p == 0 || p == 4 || p == 8 || p == 10 || p == 12) {
                        imgMenu[p] = Image.createImage("/menu/" + (p + 1) + ".png");
                    }
                }
            } else if (step == 10) {
                for (p = 7; p >= 0; p--) {
                    if (p == 0 || p == 1 || p == 6 || p == 7) {
                        imgGoods[p] = Image.createImage("/pics/" + (p + 90) + ".png");
                    }
                }
                imgWord = Image.createImage("/menu/word.png");
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }
    }

    /**
     * Loads the images for levels 1 and 2, one part per step. Every step also goes through
     * readPublicImage, so steps 5 to 20 load the shared set and step 1 first frees the shop and
     * menu images.
     */
    public void readGameImage12(int step) {
        try {
            if (step == 1) {
                this.clearImage(100);
                this.clearImage(-1);
            }
            // Must run for every step value, or the shared images loaded by steps 5 to 20 stay
            // null.
            this.readPublicImage(step);
            if (step == 23) {
                for (p = 6; p >= 0; p--) {
                    imgTank[p] = Image.createImage("/pics/" + (p + 65) + ".png");
                }
                imgYY = Image.createImage("/pics/yy.png");
                imgBossTail2 = Image.createImage("/pics/t2.png");
            } else if (step == 28) {
                // Background files are named by index itself, so slot 3 holds 3.png. The skipped
                // slots stay null, and clearImage(1) skips the same ones.
                for (p = 20; p >= 3; p--) {
                    if (p == 8 || p == 10 || p == 13 || p == 15
                            || p == 18 || p == 20) {
                        continue;
                    }
                    imgSnowBg[p] = Image.createImage("/pics/" + p + ".png");
                }
            } else if (step == 32) {
                // Plane files are offset by 31, so slot 0 is 31.png and slot 16 is 47.png.
                for (p = 16; p >= 0; p--) {
                    if(p==6){
                        continue;
                    }
                    imgPlane[p] = Image.createImage("/pics/" + (p + 31) + ".png");
                }
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }
    }

    public void readGameImage34(int step) {
        try {
            if (step == 1) {
                this.clearImage(100);
                this.clearImage(-1);
            }
            readPublicImage(step);
            if (step == 23) {
                // Only slots 5 and 6 of imgTank are used by levels 3 and 4, and clearImage(3)
                // frees only these two.
                for (p = 6; p >= 5; p--) {
                    imgTank[p] = Image.createImage("/pics/" + (p + 65) + ".png");
                }
                for (p = 6; p >= 0; p--) {
                    imgBossTank[p] = Image.createImage("/pics/"
                            + (p + 200) + ".png");
                }
                imgYY = Image.createImage("/pics/yy.png");

            } else if (step == 28) {
                // Files are offset by 500, so slot 3 is 503.png.
                for (p = 24; p >= 3; p--) {
                    if (p == 9 || p == 12 || p == 14 || p == 17
                            || (p >= 19 && p <= 21)) {
                        continue;
                    }
                    imgBg[p] = Image.createImage("/pics/" + (p + 500) + ".png");
                }

            } else if (step == 32) {
                for (p = 16; p >= 0; p--) {
                    if(p==6||p==7||p==9||p==10){
                        continue;
                    }
                    imgPlane[p] = Image.createImage("/pics/" + (p + 31) + ".png");
                }
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }
    }

    public void readGameImage56(int step) {
        try {
            if (step == 1) {
                this.clearImage(100);
                this.clearImage(-1);
            }
            this.readPublicImage(step);
            if (step == 23) {
                imgYY = Image.createImage("/pics/yy.png");
                for (p = 24; p >= 7; p--) {
                    if (p == 7 || p == 10 || p == 11 || (p >= 22 && p <= 24)) {
                        imgBg[p] = Image.createImage("/pics/" + (p + 500) + ".png");
                    }
                }
                // These two slots do not follow the index + 500 naming: slot 3 holds 520.png and
                // slot 4 holds 521.png. clearImage(5) frees them by these fixed indices.
                imgBg[3] = Image.createImage("/pics/520.png");
                imgBg[4] = Image.createImage("/pics/521.png");
            } else if (step == 28) {
                for (p = 16; p >= 0; p--) {
                    if(p==6||p==7||p==9||p==10){
                        continue;
                    }
                    imgPlane[p] = Image.createImage("/pics/" + (p + 31) + ".png");
                }
                for (p = 3; p >= 0; p--) {
                    imgBossShip[p] = Image.createImage("/pics/"
                            + (p + 300) + ".png");
                }
            } else if (step == 32) {
                for (p = 7; p >= 0; p--) {
                    if(p==2||p==3){
                        continue;
                    }
                    imgShipWave[p] = Image.createImage("/pics/"  + (p + 150) + ".png");
                }
                for (p = 8; p >= 0; p--) {
                    if(p==5||p==6){
                        continue;
                    }
                    imgShip[p] = Image.createImage("/pics/"+ (p + 55) + ".png");
                }
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }
    }

    public void readGameImage78(int step) {
        try {
            if (step == 1) {
                this.clearImage(100);
                this.clearImage(-1);
            }
            this.readPublicImage(step);
            if (step == 23) {
                imgAA = Image.createImage("/pics/aa.png");
                for (p = 2; p >= 0; p--) {
                    imgAerolite[p] = Image.createImage("/pics/"  + (p + 80) + ".png");
                }
            } else if (step == 28) {
                for (p = 16; p >= 0; p--) {
                    if(p==4||p==14||p==15||p==7||p==9||p==10){
                        continue;
                    }
                    imgPlane[p] = Image.createImage("/pics/" +  (p + 31) + ".png");
                }
            } else if (step == 32) {
                // imgBossAir and imgStar both have five slots, so one loop fills both arrays.
                for (p = 4; p >= 0; p--) {
                    imgBossAir[p] = Image.createImage("/pics/" +  (p + 400) + ".png");
                    imgStar[p] = Image.createImage("/pics/" +  (p + 120) + ".png");
                }
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }
    }

    /**
     * Frees the images a matching loader created, chosen by status: -2 frees nothing, -1 the menu
     * and logos, 100 the shop set, 0 the shared game set, and 1 to 8 the set for that level pair.
     * The skipped indices in each branch match the loader for that set, so a change to one
     * loader's index list must be copied here.
     */
    public void clearImage(int status) {
        if (status == -2) {
            // nothing to release, only collect garbage
        } else if (status == -1) {
            // Guarded by imgLogo, so this branch clears nothing unless the logos were loaded.
            if (imgLogo != null) {
                for (p = 13; p >= 0; p--) {
                    imgMenu[p] = null;
                }
                imgLogo = null;
                imgLogo2 = null;
                imgLogo3 = null;
            }
        } else if (status == 100) {
            // imgWord is loaded last in readShopImage, so it marks that the shop set is loaded.
            // Without it this branch does nothing.
            if (imgWord != null) {
                for (p = 13; p >= 0; p--) {
                    if (p == 0 || p == 4 || p == 8 || p == 10 || p == 12) {
                        imgMenu[p] = null;
                    }
                }
                for (p = 7; p >= 0; p--) {
                    if (p == 0 || p == 1 || p == 6 || p == 7) {
                        imgGoods[p] = null;
                    }
                }
                imgWord = null;
            }
        } else if (status == 0) {
            imgShip[5] = null;
            imgShip[6] = null;
            imgBossTail = null;
            imgGG = null;
            imgMyPlane = null;
            imgExtra = null;
            imgBar = null;
            imgBomb = null;
            imgMPlaneTail = null;
            imgMBullet = null;
            imgEBullet = null;
            imgMissileB = null;
            imgMBullet2 = null;
            imgMissileS = null;
            imgMissile = null;
            for (p = 3; p >= 0; p--) {
                imgMoney[p] = null;
            }
            for (p = 7; p >= 0; p--) {
                imgGoods[p] = null;
            }
            imgProtect = null;
            imgMoney1 = null;
            imgPP = null;
            imgFail = null;
            imgPass = null;
            imgNumber = null;
        } else if (status == 1 || status == 2) {
            for (p = 6; p >= 0; p--) {
                imgTank[p] = null;
            }
            imgYY = null;
            imgBossTail2 = null;
            for (p = 20; p >= 3; p--) {
                if (p == 8 || p == 10 || p == 13 || p == 15
                        || p == 18 || p == 20) {
                    continue;
                }
                imgSnowBg[p] = null;
            }
            for (p = 16; p >= 0; p--) {
                if (p == 6) {
                    continue;
                }
                imgPlane[p] = null;
            }
        } else if (status == 3 || status == 4) {
            for (p = 6; p >= 5; p--) {
                imgTank[p] = null;
            }
            imgYY = null;
            for (p = 24; p >= 3; p--) {
                if (p == 9 || p == 12 || p == 14 || p == 17
                        || (p >= 19 && p <= 21)) {
                    continue;
                }
                imgBg[p] = null;
            }

            for (p = 16; p >= 0; p--) {
                if(p==6||p==7||p==9||p==10){
                    continue;
                }
                imgPlane[p] = null;
            }
            for (p = 6; p >= 0; p--) {
                imgBossTank[p] = null;
            }

        } else if (status == 5 || status == 6) {
            imgYY = null;
            for (p = 24; p >= 7; p--) {
                if (p == 7 || p == 10 || p == 11 || (p >= 22 && p <= 24)) {
                    imgBg[p] = null;
                }
            }
            imgBg[3] = null;
            imgBg[4] = null;
            for (p = 16; p >= 0; p--) {
                if(p==6||p==7||p==9||p==10){
                    continue;
                }
                imgPlane[p] = null;
            }
            for (p = 3; p >= 0; p--) {
                imgBossShip[p] = null;
            }
            for (p = 7; p >= 0; p--) {
                if(p==2||p==3){
                    continue;
                }
                imgShipWave[p] = null;
            }
            for (p = 8; p >= 0; p--) {
                if(p==5||p==6){
                    continue;
                }
                imgShip[p] = null;
            }
        } else if (status == 7 || status == 8) {
            imgAA = null;
            for (p = 16; p >= 0; p--) {
                if(p==4||p==14||p==15||p==7||p==9||p==10){
                    continue;
                }
                imgPlane[p] = null;
            }
            for (p = 4; p >= 0; p--) {
                imgBossAir[p] = null;
                imgStar[p] = null;
            }
            for (p = 2; p >= 0; p--) {
                imgAerolite[p] = null;
            }
        }
        // Runs for every status, including -2, so the nulled images can be collected before the
        // next set is loaded.
        System.gc();
    }
    /**
     * Stops at page 0, so the page never goes negative.
     */
    public void upPage() {
        if (intPageNum > 0) {
            intPageNum--;
        }
    }

    /**
     * Has no upper bound here; showWords pulls an overlarge page back to the last one when it
     * draws.
     */
    public void downPage() {
        intPageNum++;
    }

    public void showWords(Graphics g, int px, int py) {
        g.setClip(0, 0, intScrWidth, intScrHeight);
        g.setColor(0xFCFCFC);
        String tmpstr = "";
        // Clamps a page pushed past the end by downPage. With intTotalLines 12 and page 3, 15 > 12
        // gives page 12 / 5 = 2. When page times 5 equals intTotalLines exactly, no clamp happens
        // and only that one line is drawn.
        if (intPageNum * intPageLines > intTotalLines) {
            intPageNum = intTotalLines / intPageLines;
        }
        for (int i = intPageNum * intPageLines; i < (intPageNum + 1)
                * intPageLines && i <= intTotalLines; i++) {
            tmpstr = strWordsCache[i];
            // Each line is placed fontHeight + 7 pixels below the last, 20 pixels with the default
            // height of 13.
            g.drawString(tmpstr, px, (i - intPageNum * intPageLines)
                    * (fontHeight + 7) + py,20);
        }
    }

    boolean bolPass = false;
    int id = 0;
    boolean isShown = true;
    int mTailCount = 0;
    int intFireCount = 0;
    int intFireCount2 = 0;
    int blood = 0;
    int intBossCnt1 = 0;
    int intBossCnt2 = 0;
    int intMax = 0;
    int intTempY = 0;
    int step = 0;
    int vX = 0;
    int vY = 0;
    protected int bossRand = 0;
    protected boolean bolSecond = false;
    int timeFrame = 10;
    int count = 0;
    boolean bolDrawPass = false;

    public void start() {
    }

    boolean blnHit = false;

    int centre_S=1;

    public void readPackage(){}

}
