/*
 * Runs a vertical scrolling shooter on one canvas. paint picks a screen from intScrStatus and lays
 * a transition from intChangeIndex over it; on the play screen it also removes spent objects, runs
 * the plane's entry, death and respawn, and draws the HUD. readMap reads a level's map into four
 * tables, and decodeMap turns rows that reach the view into Enemy objects in vecScrObj1 to
 * vecScrObj4 and spawns the player's shots into vecScrObj5. objMove moves every list through
 * enemyMoveAI and enemyFireAI, mPlaneFire scores the player's hits, and drawMap paints while
 * testing hits on the player. All of them share the canvas fields, among them eBoss and the
 * scratch values step, vX and vY, so an aimed shot must set those just before calcOffset reads
 * them.
 */
package com.miterix.game;
import com.miterix.Res;
import com.miterix.TreadHandler;
import com.miterix.lcdui.Canvas;
import com.miterix.lcdui.Font;
import com.miterix.lcdui.Graphics;
import com.miterix.lcdui.Image;
import com.miterix.util.Util;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Date;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Random;
import java.util.TimeZone;
import java.util.Vector;

/**
 * One canvas draws every screen, chosen by intScrStatus. Menu screens use a fixed 176x220 layout
 * centred in the screen.
 * Owns every sprite image and the six object lists, and paints them in a fixed order: background,
 * ships and ground targets, buildings, player bullets, boss, enemy planes, then enemy bullets and
 * items. Anything drawn later covers what was drawn earlier.
 * It loads a level map, feeds map objects and enemies into the vecScrObj lists as the view
 * scrolls, and draws the player's plane.
 * It holds the enemy firing patterns. Each pattern is a per-frame state machine keyed on the
 * enemy's fCount, with period lengths scaled by timeFrame.
 */
public class GameCanvas extends Canvas {
    /**
     * Every full-screen clip reset uses these two values, so they must match the real drawable
     * area or later draws get cut off.
     * 画面宽的常数
     * Width and height are used as the full-screen clip and as the bounce bounds in goodsMove.
     */
    int intScrWidth = 320;  //屏幕宽
    /**
     * 画面高的常数
     */
    int intScrHeight = 455;  //屏幕高
    /**
     * 随机数
     */
    int intRandNum = 0;
    /**
     * Top offsets, inside the 176 by 220 menu layout, of the two copies of imgLogo2 that paint
     * draws on screen status 3.
     */
    int intLogoY = 56;
    int intLogoY2 = 100;
    /**
     * The odd-level end check compares intCurrentY with this, so it also sets how close to the map
     * top the level counts as finished.
     * 每帧的画面滚动速度
     */
    int intGameSpeed = 2;// 游戏速度
    /**
     * 自己的飞机
     * Every aimed branch reads this plane's centre, so it must be set before enemyFireAI runs for
     * an aiming enemy type.
     */
    Enemy mPlane = null;//己方飞机
    /**
     * BOSS飞机
     */
    Enemy eBoss = null;//当前BOSS
    /**
     * Size of the player's plane. resetGame copies it into mPlane.width and height, and
     * drawMyPlane steps through imgMyPlane by that width, one cell for each value of
     * mPlane.eFrame.
     */
    int intMyPlaneW = 21;
    int intMyPlaneH = 22;
    /**
     * 判断是否已经使用BOMB
     */
    boolean bolmBombPlay = false;
    /**
     * Entry phase after a level start or a respawn. While it holds and the game is not paused,
     * paint raises the plane 4 pixels a frame until its bottom is more than 10 pixels above the
     * lower edge, so from y 455 it takes 9 steps and stops at 419. paint also counts intStartTime
     * and ends the phase at timeFrame * 5, which is 50 frames with timeFrame 10. Bullet hits, rams
     * and hitPlane skip the player meanwhile, and drawMyPlane makes the plane blink.
     */
    boolean bolStart = true;
    int intStartTime = 0;
    /**
     * On-screen pad images. The first index is the pressed state, 0 or 1, taken from up_S, down_S,
     * left_S, right_S or centre_S. The second is the key: 0 up, 1 down, 2 left, 3 right, 4 centre.
     * drawKeys and dirControl use the same order.
     */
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
    /**
     * Sprite tables filled by the per-level loaders. Each loader fills only the indexes its levels
     * draw, so a slot can stay null for the whole level, and drawing code for a level may only
     * reach slots that level's loader fills.
     */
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
    /**
     * Map tables built by readMap, one row per object in file order. The rows of the first table
     * hold type, x, y and a fourth value that decodeMap adds to y to decide when the row enters.
     * The second table adds a fifth value. The third and fourth tables hold type, x, y, two byte
     * values and a short that packs the move type and the fire type.
     */
    int[][] intMapArray1;
    int[][] intMapArray2;
    int[][] intMapArray3;
    int[][] intMapArray4;
    /**
     * Pressed state, 0 or 1, of each pad key. setLongKeys keeps at most one of the four directions
     * at 1 and sets centre_S to 0 while any of them is held; centre_S starts at 1.
     */
    int left_S;
    int right_S;
    int up_S;
    int down_S;
    /**
     * Respawn point of the plane: x is 145 on the 320-pixel width. y equals intScrHeight, so the
     * plane starts just below the visible area and the entry phase flies it into view.
     */
    int intMyPlaneX = intScrWidth / 2 - 15;
    int intMyPlaneY = intScrHeight;
    /**
     * Top of the bomb animation's sprites. initGame resets it to intScrHeight, and paint lowers it
     * by 20 each unpaused frame while bolmBombPlay is set, so the sprites climb the screen.
     */
    int intBombY = intScrHeight; // 释放爆炸动画用的变量
    /**
     * Frame counter of the screen bomb. mBombPlay advances it, mPlaneFire applies the bomb damage
     * while it equals 2, and paint ends the animation and resets it once it passes 16.
     */
    int intBombFrame = 0;
    int intMpFrame = 1;
    /**
     * Full health of the player's plane. resetGame and each respawn restore mPlane.blood to it,
     * the type 97 pickup caps healing at it, and the HUD bar is twice as many pixels wide.
     */
    int intBlood = 15;
    /**
     * Extra shield points. Damage comes off this first and any shortfall goes on to mPlane.blood:
     * with 2 left, a 3-point hit leaves -1 here and takes 1 from blood. paint clears bolProtect
     * whenever this is zero or below.
     */
    int intTmpBlood = 0; // 临时血量
    int mFireType = 0;
    /**
     * Price shown in the four price digits of drawShop, read in thousands, hundreds, tens and
     * units.
     */
    int intValue = 0;
    /**
     * Makes drawMyPlane draw the shield sprite around the plane, flickering with mTailCount; paint
     * turns it off once intTmpBlood is used up.
     */
    boolean bolProtect = false; // 无敌状态
    /**
     * Map size from the first two header ints of the level file. intMapH also sets the first
     * scroll position, intCurrentY = intMapH - intScrHeight.
     */
    int intMapW = 0;
    int intMapH = 0;
    /**
     * 这变量用来记录游戏开始玩起算已经前进了几格背景
     */
    int intCurrentY = 0;
    /**
     * Row counts of the four map tables, read from the level file header.
     */
    int intObjNum1 = 0;
    int intObjNum2 = 0;
    int intObjNum3 = 0;
    int intObjNum4 = 0;
    /**
     * Index of the next row of each map table that has not yet entered the view. readMap sets it
     * to the last row, decodeMap counts it down as rows enter, and -1 means the table is used up.
     * decodeMap stops at the first row that has not entered, so rows have to be stored with the
     * ones that enter first at the highest indexes.
     */
    int intEnterScrObj1 = 0;
    int intEnterScrObj2 = 0;
    int intEnterScrObj3 = 0;
    int intEnterScrObj4 = 0;
    /**
     * 管理对象的Vector,第一层放背景
     */
    Vector<Enemy> vecScrObj1 = new Vector<Enemy>();//地图背景
    /**
     * 管理对象的Vector,第二层放背景的东西
     */
    Vector<Enemy> vecScrObj2 = new Vector<Enemy>();//敌方小岛
    /**
     * The enemy object vector (ships and tanks).
     */
    Vector<Enemy> vecScrObj3 = new Vector<Enemy>();//敌方战舰
    /**
     * The enemy object vector (planes). It also receives the missiles of types 102 and 103, and
     * the type 45 objects that type 42 inserts at index 0.
     */
    Vector<Enemy> vecScrObj4 = new Vector<Enemy>();//敌方敌机
    /**
     * 管理对象的Vector,第五层放自己发射物
     * The bullet of plane vector.
     */
    Vector<Enemy> vecScrObj5 = new Vector<Enemy>();//子弹
    /**
     * Enemy bullets, every type 101 and 110 among them, and the awards the player picks up.
     */
    Vector<Enemy> vecScrObj6 = new Vector<Enemy>();//敌方子弹、道具
    /**
     * Screen drawn by paint. -3 to -1 show the logo on black, 0 a loading text, 1 the game, 3 the
     * logo menu, 8 paged text, 6 and 10 small selection screens, 7 a 2 by 4 grid, 11 the score
     * table and 100 the shop. Any other value leaves only the white clear.
     */
    protected int intScrStatus = -3;
    /**
     * Screen to show after the transition that intChangeIndex = 3 starts; addTopScore and drawMap
     * set both together. paint itself never reads this field.
     */
    protected int intScrNextStatus = -1;
    /**
     * 切换下一关画面切换用下标
     */
    protected int intChangeIndex = 0; // 转换界面动画标志
    /**
     * Step of the transition animation that changeScreen scales each style by. For example, the
     * blinds style fills each 8-pixel column intChangeStep pixels wide while covering and 8 -
     * intChangeStep pixels wide while uncovering.
     */
    protected int intChangeStep = 0; // 转换界面动画动作
    /**
     * Transition style read by changeScreen: 0 blinds, 1 growing squares, 2 rounded squares, 3
     * closing frame, 4 four-pane frame.
     */
    protected int intChangeStyle = 1; // 转换界面动画样式
    /**
     * Selected main menu entry, an index into strMenuIndexName. drawOneKuang shifts imgMenu[13] up
     * 13 pixels per index to show its label, and resetGame sends the level back to 1 only when
     * this is 0.
     */
    int intMenuIndex = 0; // 菜单索引
    String[] strMenuIndexName = { "New Game", "Setting", "Load", "Difficulty", "Ranking", "About", "", "Exit", "Back" };
    /**
     * Which arrow of the main menu box bounces: 1 moves the left arrow left and 2 the right arrow
     * right. The offset is intShowDelay while that is below 4 and 6 - intShowDelay after, so
     * delays 0 to 5 give 0, 1, 2, 3, 2, 1.
     */
    int intLeftRight = 0;
    /**
     * Sub-selection inside screens 6, 7, 10 and the shop. On screen 7 and in the shop, values 1 to
     * 8 pick a grid cell: column (intMenuTmp - 1) % 4, and the second row when the value is above
     * 4. So 6 is column 1 of the second row.
     */
    int intMenuTmp = 0;
    /**
     * Lines built by splitLines and drawn page by page by showWords. It has 80 slots, so a text
     * that wraps to more than 80 lines makes splitLines throw ArrayIndexOutOfBoundsException.
     */
    String[] strWordsCache = new String[80]; // 要显示的文字缓冲
    int intCharAt = 0; // 文字处理用索引
    /**
     * Index of the last line splitLines wrote, so the number of lines is one more; showWords draws
     * up to and including this index.
     */
    int intTotalLines = 0; // 总行数
    int intPageNum = 0; // 当前显示分页数
    /**
     * Lines per page. showWords and the page arrows of screen 8 page through strWordsCache in
     * blocks of this size.
     */
    int intPageLines = 5;
    String strHelp = "Game-Demo";
    String[] strGoodsInfo = {"Welcome To Shop", "Bomb", "Fix", "Armored", "“U” Bullet",
            "“V” Bullet", "“R” Missile", "“m” Missile"};
    String[] strNoticeInfo = {"No Enough Money", "Have Full!",
            "Need Fix!", "Have Full", "“U” Bullet", "“V” Bullet", "“R” Missile IS OK",
            "“m” Missile Is OK"};
    /**
     * Read at intGameLevel - 1 for the mission banner, so levels must stay between 1 and 8.
     */
    String[] strLevelName = {"Snowfield", "Snowfield Base", "Jungle",
            "Jungle Base", "Middle Sea", "Outer Sea", "Space Track", "Space"};
    /**
     * Input flags. keyTouched and the flags ending in one latch a press until clearKeyStatus.
     * keyFire and key1, key3, key7 and key9 stay 1 from press to release. keyUp, keyDown, keyLeft
     * and keyRight follow the pad state kept by setLongKeys.
     */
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
    /**
     * High score table, best first after sortData. loadData fills every slot with "----" and 0
     * before reading the save file.
     */
    String[] topNames = new String[5];
    int[] topScores = new int[5];
    /**
     * 游戏总得分
     */
    int intGameScore = 0; // 游戏积分
    /**
     * 金钱
     */
    int intMoneyScore = 0; // 游戏金币数
    /**
     * 当前关卡
     * Game level, starting at the first level.
     */
    int intGameLevel = 1; // 游戏关数
    /**
     * Highest level reached, stored in the save file after the last score entry.
     */
    int intMaxLevel = 1;
    /**
     * 0 keeps the fire types written in the map. 1 and 2 make decodeMap raise them, up to the cap
     * that maxAiType gives for each enemy type.
     */
    int intGameDifficulty = 0;
    /**
     * Frame counter read for blinking and animation cycles, such as the menu arrows (% 16), the
     * grid and shop cursors (% 8) and the ship waves (% 4).
     */
    int intRunCounting = 0;
    /**
     * Value shared by several animations: the width of the loading bar fill in transition phase 2,
     * the bounce of the selected menu arrow, the 20-frame countdown from the last death to
     * bolGameOver, and the slide of the pass and fail banners.
     */
    int intShowDelay = 0; // 读条加载延迟
    /**
     * Set by paint when the countdown after the last life runs out, and by drawMap when the level
     * 8 boss is destroyed and the plane has left the top of the screen.
     */
    protected boolean bolGameOver = false; // 游戏结束
    protected boolean bolUserInput = false;
    protected boolean bolAddScore = false;
    //If true, the game is paused
    protected boolean bolAppPause = false; // 游戏暂停
    protected boolean bolAppReturn = false; // 游戏初始
    /**
     * Used for every string drawn here and for the width measuring in splitLines, so wrap points
     * follow this font.
     */
    Font gameFont = Font.getFont(32, 1, 8);
    /**
     * Fixed line height. showWords spaces lines fontHeight + 7 = 20 pixels apart, and the score
     * table fontHeight + 5 = 18.
     */
    int fontHeight = 13;
    /**
     * Loop index shared by the image loaders and clearImage. Because it is a field, none of their
     * loops may call another of these methods inside the loop body.
     */
    int p = 0;
    /**
     * 随机数产生器
     */
    protected Random rand = new Random();
    /**
     * Created by the constructor. initGame resets its intShowTime, and paint keeps the mission
     * banner up while that value is at most timeFrame * 2.
     */
    public AutoFresh autofresh;
    /**
     * Loads the logo and pad images first, because the first screens paint imgMarkLogo. It then
     * reads the saved scores, builds the player's plane at the respawn point and starts the
     * handler last, after mPlane and autofresh exist. An IOException stops the remaining image
     * loads and is only printed.
     */
    public GameCanvas() {
        try {

            imgMarkLogo = Image.createImage("/logo.png");
            for(int j=0;j<5;j++){
                img_keys[0][j]=Image.createImage("/key/"+j+"_1.png");
                img_keys[1][j]=Image.createImage("/key/"+j+"_0.png");
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }
        this.readPackage();
        this.loadData();

        // The player's plane is an Enemy like every other object, created at the respawn point
        // with full health intBlood.
        mPlane = new Enemy(intMyPlaneX, intMyPlaneY, intMyPlaneW, intMyPlaneH, intBlood, mFireType, 0, intMpFrame, 3, 3);
        autofresh = new AutoFresh(this);
        TreadHandler thread = new TreadHandler(autofresh);
        thread.start();
    }

    /**
     * Loads the menu images in stages picked by step. Step 1 frees the previous screen's images,
     * and frees the gameplay sets only if imgNumber shows they were loaded. Steps 5 and 10 load
     * imgMenu[13] down to [7], then [6] down to [0], from /menu/14.png down to 1.png. Step 20
     * loads the three logos. Any other step does nothing, so a caller can pass every value of a
     * counter.
     */
    public void readMenuImage(int step) {
        try {
            if (step == 1) {
                this.clearImage(-2);
                if (imgNumber != null) {
                    this.clearImage(0);
                    this.clearImage(intGameLevel);
                }
            } else if (step == 5) {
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
     * Loads the images every level shares, in steps 5, 10, 15 and 20. The level loaders pass their
     * own step through, so shared and level images load over the same counter, and clearImage(0)
     * releases this set.
     */
    public void readPublicImage(int step) {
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
     * Loads the shop images in steps. Step 1 frees the gameplay images of the shared set and of
     * the current level. Step 5 loads imgMenu cells 0, 4, 8, 10 and 12, from files 1, 5, 9, 11 and
     * 13. Step 10 loads imgGoods 0, 1, 6 and 7 and imgWord. clearImage(100) releases these same
     * indexes.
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
     * Loader for levels 1 and 2. Step 1 frees the shop and menu images, readPublicImage runs for
     * every step, and steps 23, 28 and 32 load the tanks, the snow backgrounds and the planes.
     * clearImage(1) or clearImage(2) releases the same index sets.
     */
    public void readGameImage12(int step) {
        try {
            if (step == 1) {
                this.clearImage(100);
                this.clearImage(-1);
            }
            this.readPublicImage(step);
            if (step == 23) {
                for (p = 6; p >= 0; p--) {
                    imgTank[p] = Image.createImage("/pics/" + (p + 65) + ".png");
                }
                imgYY = Image.createImage("/pics/yy.png");
                imgBossTail2 = Image.createImage("/pics/t2.png");
            } else if (step == 28) {
                // decodeMap leaves out map types 1 to 3 and vecScrObj2 types 17, 19, 22, 24, 27
                // and 29. drawMap would draw those as imgSnowBg[type - 1] and imgSnowBg[type - 9],
                // which are the indexes this loop skips: 0 to 2 and 8, 10, 13, 15, 18, 20.
                for (p = 20; p >= 3; p--) {
                    if (p == 8 || p == 10 || p == 13 || p == 15
                            || p == 18 || p == 20) {
                        continue;
                    }
                    imgSnowBg[p] = Image.createImage("/pics/" + p + ".png");
                }
            } else if (step == 32) {
                // imgPlane[6] is drawn only for type 49, which these levels do not load.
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

    /**
     * Loader for levels 3 and 4. It follows the same step scheme and loads the two tank turret
     * cells, the seven boss tank parts, and the imgBg ground set drawn from files 503 and up.
     */
    public void readGameImage34(int step) {
        try {
            if (step == 1) {
                this.clearImage(100);
                this.clearImage(-1);
            }
            readPublicImage(step);
            if (step == 23) {
                for (p = 6; p >= 5; p--) {
                    imgTank[p] = Image.createImage("/pics/" + (p + 65) + ".png");
                }
                for (p = 6; p >= 0; p--) {
                    imgBossTank[p] = Image.createImage("/pics/"
                            + (p + 200) + ".png");
                }
                imgYY = Image.createImage("/pics/yy.png");

            } else if (step == 28) {
                // The skipped indexes 9, 12, 14, 17 and 19 are where drawMap puts the vecScrObj2
                // types that decodeMap leaves out, as imgBg[type - 10].
                for (p = 24; p >= 3; p--) {
                    if (p == 9 || p == 12 || p == 14 || p == 17
                            || (p >= 19 && p <= 21)) {
                        continue;
                    }
                    imgBg[p] = Image.createImage("/pics/" + (p + 500) + ".png");
                }

            } else if (step == 32) {
                // imgPlane 7, 9 and 10 are drawn only by the level 2 boss in drawBoss, and 6 only
                // for type 49, so these levels leave them out.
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

    /**
     * Loader for levels 5 and 6. It loads only the imgBg cells these levels draw, the boss ship
     * parts, the wave sprites and the ships, with the same skip lists that clearImage(5) and
     * clearImage(6) use.
     */
    public void readGameImage56(int step) {
        try {
            if (step == 1) {
                this.clearImage(100);
                this.clearImage(-1);
            }
            this.readPublicImage(step);
            if (step == 23) {
                imgYY = Image.createImage("/pics/yy.png");
                // Cells 7, 10 and 11 and 22 to 24 are the ones the sea levels draw: the islands
                // and high turrets in drawMap use 22 to 24.
                for (p = 24; p >= 7; p--) {
                    if (p == 7 || p == 10 || p == 11 || (p >= 22 && p <= 24)) {
                        imgBg[p] = Image.createImage("/pics/" + (p + 500) + ".png");
                    }
                }
                // imgBg[3] and [4] come from files 520 and 521 on these levels instead of 503 and
                // 504.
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
                // imgShipWave 2 and 3 and imgShip 5 and 6 are skipped: readPublicImage already
                // loads imgShip 5 and 6, and the wave cells are not drawn.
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

    /**
     * Loader for levels 7 and 8. It loads the hit sprite for type 49, the asteroids, the planes
     * these levels draw, the final boss parts and the stars that drawMap draws for map types 6 and
     * up.
     */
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
     * Releases one group of images by setting its slots to null, then asks for garbage collection.
     * -2 releases nothing. -1 releases the menu set and logos, only if imgLogo is loaded. 100
     * releases the shop set, only if imgWord is loaded. 0 releases the shared gameplay set, and 1
     * to 8 the set of that level pair. The index lists mirror the loaders, so a change to a loader
     * needs the same change here.
     */
    public void clearImage(int status) {
        if (status == -2) {
            // nothing to release, only collect garbage
        } else if (status == -1) {
            if (imgLogo != null) {
                for (p = 13; p >= 0; p--) {
                    imgMenu[p] = null;
                }
                imgLogo = null;
                imgLogo2 = null;
                imgLogo3 = null;
            }
        } else if (status == 100) {
            // imgGoods 0, 1, 6 and 7 are shared with readPublicImage, so releasing the shop also
            // drops those gameplay cells until the next readPublicImage step 15.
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
        // Runs after every status, including -2 and any unknown value.
        System.gc();
    }
    public void upPage() {
        if (intPageNum > 0) {
            intPageNum--;
        }
    }

    /**
     * There is no upper bound here; showWords pulls intPageNum back to the last page when it runs
     * past intTotalLines.
     */
    public void downPage() {
        intPageNum++;
    }

    /**
     * Draws one page of strWordsCache at (px, py): lines intPageNum * intPageLines onward, at most
     * intPageLines of them and never past intTotalLines, 20 pixels apart.
     */
    public void showWords(Graphics g, int px, int py) {
        g.setClip(0, 0, intScrWidth, intScrHeight);
        g.setColor(0xFCFCFC);
        String tmpstr = "";
        if (intPageNum * intPageLines > intTotalLines) {
            intPageNum = intTotalLines / intPageLines;
        }
        for (int i = intPageNum * intPageLines; i < (intPageNum + 1)
                * intPageLines && i <= intTotalLines; i++) {
            tmpstr = strWordsCache[i];
            g.drawString(tmpstr, px, (i - intPageNum * intPageLines)
                    * (fontHeight + 7) + py,20);
        }
    }

    boolean bolPass = false;
    int id = 0;
    boolean isShown = true;
    /**
     * Frame counter of the player's plane: its flames while it lives, its explosion (type 5) once
     * it dies.
     */
    int mTailCount = 0;
    int intFireCount = 0;
    int intFireCount2 = 0;
    int blood = 0;
    int intBossCnt1 = 0;
    int intBossCnt2 = 0;
    int intMax = 0;
    int intTempY = 0;
    /**
     * 追踪飞行时计算偏移用的步长与向量
     * step, vX and vY are shared scratch fields that each branch overwrites before use. They carry
     * no per-enemy state between calls.
     * Scratch field shared by all patterns. Some branches reuse it without setting it.
     */
    int step = 0;
    int vX = 0;
    int vY = 0;
    protected int bossRand = 0;
    protected boolean bolSecond = false;
    /**
     * timeFrame scales every hover and wait period below, for example timeFrame * 20 frames before
     * a type 31 enemy resumes descending.
     * Used as a modulus for types 34 to 37, so it must not be zero while those types fire, or
     * ArithmeticException is thrown.
     */
    int timeFrame = 10;
    int count = 0;
    boolean bolDrawPass = false;
    public void start() {
    }

    boolean blnHit = false;
    int centre_S=1;
    public void readPackage(){}

    /**
     * Wraps text into strWordsCache one character at a time and resets the page to 0. A newline,
     * char 10, starts a new line. A line that grows wider than pw - 10 in gameFont ends after the
     * character that made it too wide, so words can be split. With pw 150, a line is cut once it
     * passes 140 pixels.
     */
    public void splitLines(String strWordTemp, int pw) { // 分行处理

        for (int i = 0; i < strWordsCache.length; i++)
            strWordsCache[i] = ""; // 清空
        intCharAt = 0;
        intTotalLines = 0;

        while (intCharAt < strWordTemp.length()) { // 对原始数据整理和分行
            // The slot for the new line already holds "", so an empty line in the text becomes an
            // empty entry.
            if (strWordTemp.charAt(intCharAt) == 10) { // 处理手动换行
                intTotalLines++;
            } else {
                strWordsCache[intTotalLines] += strWordTemp.charAt(intCharAt);
                if (gameFont.stringWidth(strWordsCache[intTotalLines]) > pw - 10) {
                    intTotalLines++;
                    // A newline right after a forced break is swallowed, so it does not add an
                    // empty line.
                    if (intCharAt + 1 < strWordTemp.length())
                        if (strWordTemp.charAt(intCharAt + 1) == 10)
                            intCharAt++;
                }
            }
            intCharAt++;
        }
        intPageNum = 0; // 分页处理
    }

    /**
     * Fills a square centred at (x, y) whose half side is 4 * (min(s, 3) + 1). So s 0 gives 8 by
     * 8, and 3 or more gives 32 by 32, which exactly covers one cell of the 32-pixel grid in
     * changeScreen. A negative s draws nothing, which keeps later columns empty.
     */
    void drawSquare(Graphics g, int x, int y, int s) {
        if (s >= 0) {
            int tmpr = (s > 3 ? 3 : s) + 1;
            tmpr *= 4;
            g.fillRect(x - tmpr, y - tmpr, tmpr * 2, tmpr * 2);
        }
    }

    /**
     * Frame transition. Type 0 grows black bands inward from the edges, 5 pixels across and 6 down
     * per step, to cover the screen. Type 1 sets the band edges at the centre minus the step, so
     * the opening grows from the middle as the step rises. The red and green lines trace the inner
     * edges of the bands.
     */
    void drawMyRect(Graphics g, int type) { // 图形转场基础部分
        int x1, y1, x2, y2;
        if (type == 0) {
            x1 = intChangeStep * 5;
            y1 = intChangeStep * 6;
            x2 = intScrWidth - intChangeStep * 5;
            y2 = intScrHeight - intChangeStep * 6;
        } else {
            x1 = intScrWidth / 2 - intChangeStep * 5;
            y1 = intScrHeight / 2 - intChangeStep * 6;
            x2 = intScrWidth / 2 + intChangeStep * 5;
            y2 = intScrHeight / 2 + intChangeStep * 6;
        }
        g.setColor(0x000000);
        g.fillRect(0, 0, x1, intScrHeight);
        g.fillRect(0, 0, intScrWidth, y1);
        g.fillRect(x2, 0, x1, intScrHeight);
        g.fillRect(0, y2, intScrWidth, y1);

        g.setColor(0xff0000);
        g.drawLine(0, y2, x2, y2);
        g.drawLine(x1, 0, x1, y2);
        g.drawLine(x1, y1, intScrWidth, y1);
        g.drawLine(x2, y1, x2, intScrHeight);

        g.setColor(0x00ff00);
        g.drawLine(0, y2 + 1, x2, y2 + 1);
        g.drawLine(x1 - 1, 0, x1 - 1, y2);
        g.drawLine(x1, y1 - 1, intScrWidth, y1 - 1);
        g.drawLine(x2 + 1, y1, x2 + 1, intScrHeight);
    }

    /**
     * Four-pane version of drawMyRect. Bands grow at the edges and along the two centre lines, so
     * the screen closes (type 0) or opens (type 1) as four rectangles. The step sizes are 5 across
     * and 6 down, with type 1 starting from a quarter of the screen size.
     */
    void drawMyRect4(Graphics g, int type) { // 四角图形转场基础部分
        int c1, c2;
        if (type == 0) {
            c1 = intChangeStep * 5;
            c2 = intChangeStep * 6;
        } else {
            c1 = intScrWidth / 4 - intChangeStep * 5;
            c2 = intScrHeight / 4 - intChangeStep * 6;
        }
        g.setColor(0x000000);
        g.fillRect(0, 0, c1, intScrHeight);
        g.fillRect(0, 0, intScrWidth, c2);

        g.fillRect(intScrWidth / 2 - c1, 0, c1 * 2, intScrHeight);
        g.fillRect(intScrWidth - c1, 0, c1, intScrHeight);

        g.fillRect(0, intScrHeight / 2 - c2, intScrWidth, c2 * 2);
        g.fillRect(0, intScrHeight - c2, intScrWidth, c2);

        g.setColor(0xff0000);
        g.drawLine(0, intScrHeight / 2 - c2, intScrWidth / 2 - c1,
                intScrHeight / 2 - c2);
        g.drawLine(c1, 0, c1, intScrHeight / 2 - c2);
        g.drawLine(c1, c2, intScrWidth - c1, c2);
        g.drawLine(intScrWidth / 2 - c1, c2, intScrWidth / 2 - c1, intScrHeight
                - c2);
        g.drawLine(intScrWidth / 2 + c1, c2, intScrWidth / 2 + c1, intScrHeight
                - c2);
        g.drawLine(intScrWidth - c1, 0, intScrWidth - c1, intScrHeight / 2 - c2);
        g.drawLine(intScrWidth / 2 + c1, intScrHeight / 2 - c2, intScrWidth,
                intScrHeight / 2 - c2);

        g.drawLine(0, intScrHeight / 2 + c2, intScrWidth / 2 - c1,
                intScrHeight / 2 + c2);
        g.drawLine(c1, intScrHeight / 2 + c2, c1, intScrHeight);
        g.drawLine(c1, intScrHeight - c2, intScrWidth - c1, intScrHeight - c2);
        g.drawLine(intScrWidth - c1, intScrHeight / 2 + c2, intScrWidth - c1,
                intScrHeight);
        g.drawLine(intScrWidth / 2 + c1, intScrHeight / 2 + c2, intScrWidth,
                intScrHeight / 2 + c2);
    }

    /**
     * Draws the overlay for the current transition phase. Phase 3 covers in the chosen style, on
     * top of the previous frame, because paint skips its clear then. Phase 2 paints the black
     * loading screen. Phase 1 uncovers the new screen.
     */
    public void changeScreen(Graphics g) { // 画转换动画
        g.setClip(0, 0, intScrWidth, intScrHeight);
        g.setColor(0x000000);
        if (intChangeIndex == 3) {
            if (intChangeStyle == 0) { // 百叶窗转场
                // One bar per 8-pixel column, intChangeStep pixels wide, so step 8 covers
                // everything.
                for (int i = 0; i < intScrWidth / 8; i++) {
                    g.fillRect(i * 8, 0, intChangeStep, intScrHeight);
                }
            } else if (intChangeStyle == 1) { // 方块扩散转场
                // Column i starts growing once intChangeStep reaches i and is full three steps
                // later, so the cover sweeps from left to right.
                for (int i = 0; i < intScrWidth / 32 + 1; i++) {
                    for (int j = 0; j < intScrHeight / 32 + 1; j++) {
                        int x = i * 32 + 16;
                        int y = j * 32 + 16;
                        drawSquare(g, x, y, -i + intChangeStep);
                    }
                }
            } else if (intChangeStyle == 2) { // 圆角方块转场
                // Rounded squares on a 16-pixel grid, each intChangeStep - i - j in size, so cells
                // near the top-left corner grow first and the far cells start later.
                for (int i = 0; i < intChangeStep; i++) {
                    for (int j = 0; j < intChangeStep; j++) {
                        g.fillRoundRect((i << 4) - ((intChangeStep - i - j) >> 1),
                                (j << 4) - ((intChangeStep - i - j) >> 1),
                                intChangeStep - i - j, intChangeStep - i - j, 8,
                                8);
                    }
                }
            } else if (intChangeStyle == 3) { // 矩形转场
                drawMyRect(g, 0);
            } else if (intChangeStyle == 4) { // 四角矩形转场
                drawMyRect4(g, 0);
            }
        } else if (intChangeIndex == 2) {
            // 创建背景
            g.setColor(0x000000);
            g.fillRect(0, 0, intScrWidth, intScrHeight);

            // 消息块
            String str = "Loading.....";
            // Centres the text on the screen; the bar below is placed from the same x and y.
            int x = (intScrWidth - gameFont.stringWidth(str)) / 2;
            int y = (intScrHeight - 15) / 2;
            drawBeautyString(g, str, x, y, 0x0096ff, 0xe7e7e7);

            // 读条
            if (imgLogo == null) {
                Rectangle r = new Rectangle(x - 2, y + 20, 52, 8 - 1);
                g.setColor(0x000000);
                g.fillRoundRect(r.x, r.y, r.w, r.h, 3, 3);
                g.setColor(0xe9e2f2);
                g.fillRoundRect(r.x + 1, r.y + 1, r.w - 2, r.h - 2, 2, 2);
                g.setColor(0x890ade);
                g.fillRoundRect(r.x + 2, r.y + 2, intShowDelay, 3, 2, 2);
                g.setColor(0x3987df);
                g.fillRoundRect(r.x + 2, r.y + 2, Math.max(intShowDelay - 3, 0), 3, 2, 2);
            }
        } else if (intChangeIndex == 1) {
            if (intChangeStyle == 0) { // 百叶窗转场
                for (int i = 0; i < intScrWidth / 8; i++) {
                    g.fillRect(i * 8, 0, 8 - intChangeStep, intScrHeight);
                }
            } else if (intChangeStyle == 1) { // 方块收缩转场
                // Mirror of the covering squares: column i vanishes once intChangeStep passes i +
                // 3, so the cover clears from the left.
                for (int i = 0; i < intScrWidth / 32 + 1; i++) {
                    for (int j = 0; j < intScrHeight / 32 + 1; j++) {
                        int x = i * 32 + 16;
                        int y = j * 32 + 16;
                        drawSquare(g, x, y, i + 3 - intChangeStep);
                    }
                }
            } else if (intChangeStyle == 2) { // 圆角方块消退转场
                // Rounded squares anchored at the bottom-right corner, shrinking as intChangeStep
                // rises toward 33.
                for (int i = 0; i < 33 - intChangeStep; i++) {
                    for (int j = 0; j < 33 - intChangeStep; j++) {
                        g.fillRoundRect(
                                intScrWidth - (i << 4) - (33 - intChangeStep - i - j >> 1),
                                intScrHeight - (j << 4) - (33 - intChangeStep - i - j >> 1),
                                33 - intChangeStep - i - j, 33 - intChangeStep - i - j, 8, 8);
                    }
                }
            } else if (intChangeStyle == 3) { // 矩形转场
                drawMyRect(g, 1);
            } else if (intChangeStyle == 4) { // 四角矩形转场
                drawMyRect4(g, 1);
            }
        }
    }

    /**
     * Outlined text: four copies in color1 offset by one pixel around (x, y), then the text in
     * color2 on top. An x of 999 centres the string on the screen width.
     */
    public void drawBeautyString(Graphics g, String str, int x, int y,
            int color1, int color2) {
        if (x == 999)
            x = (intScrWidth - gameFont.stringWidth(str)) / 2;
        g.setClip(0, 0, intScrWidth, intScrHeight);
        g.setColor(color1);
        g.drawString(str, x - 1, y, 20);
        g.drawString(str, x + 1, y, 20);
        g.drawString(str, x, y - 1, 20);
        g.drawString(str, x, y + 1, 20);

        g.setColor(color2);
        g.drawString(str, x, y, 20);
    }

    /**
     * Black outline with white text.
     */
    public void drawBeautyString(Graphics g, String str, int x, int y) {
        drawBeautyString(g, str, x, y, 0x000000, 0xffffff);
    }

    /**
     * Puts the plane at the respawn point, restarts the entry phase and the mission banner timer,
     * and empties every object list and the boss. It then reads the map of intGameLevel, which
     * resets intCurrentY and the table indexes.
     */
    public void initGame() {
        mPlane.x = intMyPlaneX;
        mPlane.y = intMyPlaneY;
        intBombY = intScrHeight;
        bolmBombPlay = false;

        autofresh.intShowTime = 0;
        bolStart = true;
        intStartTime = 0;

        vecScrObj1.removeAllElements();
        vecScrObj2.removeAllElements();
        vecScrObj3.removeAllElements();
        vecScrObj4.removeAllElements();
        vecScrObj5.removeAllElements();
        vecScrObj6.removeAllElements();
        // A null boss makes drawMap or decodeMap create the boss of the new level when its phase
        // comes.
        eBoss = null;
        bolPass = false;
        readMap();
    }

    /**
     * Full restart of a run. It restores health, size, weapons, three lives and three bombs, sets
     * score and money to zero and calls initGame. Only menu entry 0 sends the level back to 1; any
     * other entry keeps intGameLevel as it was set.
     */
    public void resetGame() { // 游戏数据初始化
        bolGameOver = false;
        bolAppReturn = true;
        bolAppPause = false;
        if (intMenuIndex == 0) // 开始游戏
            intGameLevel = 1;
        mPlane.blood = intBlood;
        mPlane.width = intMyPlaneW;
        mPlane.height = intMyPlaneH;
        mPlane.fireType = 0;
        mPlane.eFireType = 0;
        mPlane.eFrame = 1;
        mPlane.life = 3;
        mPlane.bomb = 3;
        bolProtect = false;
        intTmpBlood = 0;
        intGameScore = 0; // 积分
        intMoneyScore = 0;
        initGame();
    }


    @Override // com.miterix.lcdui.Canvas
    public void paint(Graphics g) {
        g.setFont(this.gameFont);
        if (this.intChangeIndex != 3) {
            g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
            g.setColor(0xFFFFFF);
            g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
        }
        if (this.intChangeIndex != 2 && this.intChangeIndex != 3) {
            // Statuses -3, -2 and -1 draw the same centred logo on black.
            if (this.intScrStatus == -3) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(0);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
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
                int starty = (this.intScrHeight - 15) / 2;
                drawBeautyString(g, str, startx, starty, 0x0096FF, 0xE7E7E7);
            } else if (this.intScrStatus == 3) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(0x0B0A08);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                // Menu screens use a 176 by 220 layout moved to the screen centre, here by (72,
                // 117). Every branch must undo the translate before it ends, or later drawing is
                // shifted.
                g.translate((this.intScrWidth - 176) / 2, (this.intScrHeight - 220) / 2);
                int leftx = 42;
                int rightx = 121;
                if (this.intLeftRight == 1) {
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
                g.setColor(0x0B0A08);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                g.translate((this.intScrWidth - 176) / 2, (this.intScrHeight - 220) / 2);
                drawMenuBack(g);
                drawOneKuang(g, 56, 37, 42, 121);
                drawButton(g);
                showWords(g, 35, 74 - 5);
                // The up arrow shows only when an earlier page exists, and the down arrow while
                // more lines follow. Each is an 11-pixel cell of imgMenu[3], at offsets 22 and 33,
                // and blinks 2 frames in 16 at a different phase.
                if (this.intPageNum > 0) {
                    g.setClip(21, 70, 11, 11);
                    if (this.intRunCounting % 16 == 0 || this.intRunCounting % 16 == 1) {
                        g.drawImage(this.imgMenu[3], -1, 70, 20);
                    }
                }
                if ((this.intPageNum + 1) * this.intPageLines < this.intTotalLines) {
                    g.setClip(147, 147, 11, 11);
                    if (this.intRunCounting % 16 == 4 || this.intRunCounting % 16 == 5) {
                        g.drawImage(this.imgMenu[3], 114, 147, 20);
                    }
                }
                g.translate(-((this.intScrWidth - 176) / 2), -((this.intScrHeight - 220) / 2));
            } else if (this.intScrStatus == 6) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(0x0B0A08);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                g.translate((this.intScrWidth - 176) / 2, (this.intScrHeight - 220) / 2);
                drawMenuBack(g);
                drawOneKuang(g, 56, 37, 42, 121);
                drawButton(g);
                // Both arrows are cells of imgMenu[3]. During the first 4 frames of every 16, the
                // arrow that can still move is drawn from another cell: the lower one while
                // intMenuTmp is below 2, the upper one while it is above 0.
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.drawImage(this.imgMenu[6], 57, 110, 20);
                g.drawImage(this.imgMenu[5], 63, 100, 20);
                g.setClip(84, 88, 11, 11);
                g.drawImage(this.imgMenu[3], 73, 88, 20);
                g.setClip(84, 139, 11, 11);
                g.drawImage(this.imgMenu[3], 84, 139, 20);
                if (this.intMenuTmp < 2 && this.intRunCounting % 16 >= 0 && this.intRunCounting % 16 <= 3) {
                    g.setClip(84, 139, 11, 11);
                    g.drawImage(this.imgMenu[3], 51, 139, 20);
                }
                if (this.intMenuTmp > 0 && this.intRunCounting % 16 >= 0 && this.intRunCounting % 16 <= 3) {
                    g.setClip(84, 88, 11, 11);
                    g.drawImage(this.imgMenu[3], 62, 88, 20);
                }
                g.setClip(70, 108, 37, 13);
                // A 37 by 13 window onto imgMenu[7], shifted 13 pixels per intMenuTmp, shows one
                // row of that image.
                g.drawImage(this.imgMenu[7], 70, 108 - (this.intMenuTmp * 13), 20);
                drawButton(g);
                g.translate(-((this.intScrWidth - 176) / 2), -((this.intScrHeight - 220) / 2));
            } else if (this.intScrStatus == 7) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(0x0B0A08);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                g.translate((this.intScrWidth - 176) / 2, (this.intScrHeight - 220) / 2);
                drawMenuBack(g);
                drawOneKuang(g, 56, 37, 42, 121);
                drawButton(g);
                // Eight 28-pixel cells in two rows of four. The strip imgMenu[11] is shifted 9
                // pixels per cell, so cell i * 4 + j shows the strip's 9-pixel slice with that
                // number.
                for (int i = 0; i < 2; i++) {
                    for (int j = 0; j < 4; j++) {
                        g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                        g.drawImage(this.imgMenu[10], (j * 28) + 37, (i * 28) + 85, 20);
                        g.setClip((j * 28) + 43, (i * 28) + 89, 9, 12);
                        g.drawImage(this.imgMenu[11], (j * 28) + 43 - (((i * 4) + j) * 9), (i * 28) + 89, 20);
                    }
                }
                // The cursor blinks 2 frames in 8. For intMenuTmp 6 it sits at column 1 of row 1,
                // that is (65, 113) in the layout.
                if (this.intRunCounting % 8 == 0 || this.intRunCounting % 8 == 1) {
                    g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                    g.drawImage(this.imgMenu[8], 37 + (((this.intMenuTmp - 1) % 4) * 28), 85 + (((this.intMenuTmp > 4 ? 1 : 0) * 28)), 20);
                }
                g.translate(-((this.intScrWidth - 176) / 2), -((this.intScrHeight - 220) / 2));
            } else if (this.intScrStatus == 10) {
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.setColor(0x0B0A08);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                g.translate((this.intScrWidth - 176) / 2, (this.intScrHeight - 220) / 2);
                drawMenuBack(g);
                drawOneKuang(g, 56, 37, 42, 121);
                drawButton(g);
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                g.drawImage(this.imgMenu[6], 57, 110, 20);
                // Two-way choice. intMenuTmp 1, or any other value, decides which slices of
                // imgMenu[2] and imgMenu[9] show and which arrow blinks.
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
                g.setColor(0x0B0A08);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                g.translate((this.intScrWidth - 176) / 2, (this.intScrHeight - 220) / 2);
                drawMenuBack(g);
                drawOneKuang(g, 56, 37, 42, 121);
                drawButton(g);
                g.setColor(0xFF0000);
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                int startx1 = 37;
                int startx2 = 110;
                int starty = 71;
                int lineheight = this.fontHeight + 5;
                // One row per table entry, the name at x 37 and the score at x 110, 18 pixels
                // apart from y 71.
                for (int i = 0; i < this.topNames.length; i++) {
                    g.drawString(this.topNames[i], startx1, (i * lineheight) + starty, 20);
                    g.drawString("" + this.topScores[i], startx2, (i * lineheight) + starty, 20);
                }
                g.translate(-((this.intScrWidth - 176) / 2), -((this.intScrHeight - 220) / 2));
            } else if (this.intScrStatus == 1) {
                // Spent objects are removed before drawing, so anything that left the view or
                // finished exploding is not painted this frame.
                removeObj();
                if (this.intTmpBlood <= 0) {
                    this.bolProtect = false;
                }
                drawBg(g);
                drawMap(g);
                // Entry phase; paused frames neither move the plane nor count.
                if (this.bolStart) {
                    if (!this.bolAppPause) {
                        if (this.mPlane.y >= (this.intScrHeight - this.mPlane.height) - 10) {
                            this.mPlane.y -= 4;
                        }
                        if (this.intStartTime >= this.timeFrame * 5) {
                            this.bolStart = false;
                        }
                        this.intStartTime++;
                    }
                } else if (this.mPlane.blood <= 0) {
                    if (this.mPlane.type == 0) {
                        this.mPlane.type = 5;
                        this.intShowDelay = 20;
                        this.mTailCount = 0;
                    }
                    // Explosion frames 0 to 9 play first. After that, a remaining life respawns
                    // the plane; with no life left, the countdown runs down to bolGameOver.
                    if (this.mTailCount <= 9) {
                        eBomb(g, this.mPlane);
                    } else if (this.mPlane.life > 0) {
                        this.mPlane.type = 0;
                        this.mPlane.blood = this.intBlood;
                        this.intTmpBlood = 0;
                        this.bolStart = true;
                        this.intStartTime = 0;
                        this.mPlane.life--;
                        this.mPlane.bomb = 3;
                        this.mPlane.fireType = 0;
                        this.mPlane.eFireType = 0;
                        this.intRandNum = Math.abs(this.rand.nextInt() % 4);
                        // Drops a type 96 weapon pickup at the centre of where the plane died;
                        // this must come before the plane moves back to the respawn point.
                        this.vecScrObj6.addElement(new Enemy(96, this.mPlane.x + (this.mPlane.width / 2), this.mPlane.y + (this.mPlane.height / 2), 0, 0, 0, 0, 1, this.intRandNum % 4, 0, 0, 0, 15, 15, 0, 0, 0));
                        this.mPlane.x = this.intMyPlaneX;
                        this.mPlane.y = this.intMyPlaneY;
                    } else {
                        this.intShowDelay--;
                        if (this.intShowDelay <= 0) {
                            this.bolGameOver = true;
                        }
                    }
                }
                // The plane is still drawn during the first four explosion frames (mTailCount up
                // to 3), then only the explosion shows. The pad is drawn only while the plane is.
                if (this.mPlane.blood > 0 || (this.mPlane.blood <= 0 && this.mTailCount <= 3)) {
                    drawMyPlane(g);
                    g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                    drawKeys(g);
                }
                g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
                // For the first timeFrame * 2 frames of a level, a black screen with the mission
                // number and name hides the field.
                if (this.autofresh.intShowTime <= this.timeFrame * 2) {
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                    drawBeautyString(g, "MISSION " + this.intGameLevel, 999, (this.intScrHeight / 2) - 15, 0x0027C4, 0x9CFBF7);
                    drawBeautyString(g, this.strLevelName[this.intGameLevel - 1], 999, (this.intScrHeight / 2) + 6, 0x0027C4, 0x9CFBF7);
                } else {
                    // Health bar in three one-pixel rows of shaded green, 2 pixels per point, so
                    // 30 pixels at full health 15.
                    g.drawImage(this.imgBar, 4, 4, 20);
                    g.setColor(115, 217, 59);
                    g.fillRect(5, 6, this.mPlane.blood * 2, 1);
                    g.setColor(87, 190, 31);
                    g.fillRect(5, 7, this.mPlane.blood * 2, 1);
                    g.setColor(64, 154, 14);
                    g.fillRect(5, 8, this.mPlane.blood * 2, 1);
                    g.setClip(45, 4, 5, 7);
                    // imgNumber holds 5-pixel cells side by side. A 5 by 7 clip at the digit's
                    // place, with the strip shifted left by value * 5, shows the cell for that
                    // value. The score is split by repeated division and remainder, so 12345 shows
                    // 0, 1, 2, 3, 4, 5 from x 143 to 168.
                    g.drawImage(this.imgNumber, 45 - (this.mPlane.life * 5), 4, 20);
                    int x = this.intGameScore;
                    g.setClip(143, 4, 5, 7);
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
                    // Bottom-right HUD: the bomb count, then the money in four digits from
                    // thousands to units, 50 pixels from the right edge.
                    g.drawImage(this.imgBomb, (this.intScrWidth - 50) + 4, this.intScrHeight - 14, 20);
                    g.drawImage(this.imgMoney1, (this.intScrWidth - 50) + 21, this.intScrHeight - 14, 20);
                    g.setClip((this.intScrWidth - 50) + 13, this.intScrHeight - 12, 5, 7);
                    g.drawImage(this.imgNumber, ((this.intScrWidth - 50) + 13) - (this.mPlane.bomb * 5), this.intScrHeight - 12, 20);
                    g.setClip((this.intScrWidth - 50) + 30, this.intScrHeight - 12, 5, 7);
                    g.drawImage(this.imgNumber, ((this.intScrWidth - 50) + 30) - ((this.intMoneyScore / 1000) * 5), this.intScrHeight - 12, 20);
                    g.setClip((this.intScrWidth - 50) + 30 + 5, this.intScrHeight - 12, 5, 7);
                    g.drawImage(this.imgNumber, ((this.intScrWidth - 50) + 30 + 5) - (((this.intMoneyScore % 1000) / 100) * 5), this.intScrHeight - 12, 20);
                    g.setClip((this.intScrWidth - 50) + 30 + 10, this.intScrHeight - 12, 5, 7);
                    g.drawImage(this.imgNumber, ((this.intScrWidth - 50) + 30 + 10) - ((((this.intMoneyScore % 1000) % 100) / 10) * 5), this.intScrHeight - 12, 20);
                    g.setClip((this.intScrWidth - 50) + 30 + 15, this.intScrHeight - 12, 5, 7);
                    g.drawImage(this.imgNumber, ((this.intScrWidth - 50) + 30 + 15) - ((((this.intMoneyScore % 1000) % 100) % 10) * 5), this.intScrHeight - 12, 20);
                    // Screen bomb: mBombPlay draws and advances intBombFrame, the sprites climb 20
                    // pixels per unpaused frame, and the animation ends after frame 16.
                    if (this.bolmBombPlay) {
                        mBombPlay(g, this.intBombY);
                        if (!this.bolAppPause) {
                            this.intBombY -= 20;
                        }
                        if (this.intBombFrame > 16) {
                            this.bolmBombPlay = false;
                            this.intBombFrame = 0;
                        }
                    }
                    // Pass or fail banner. For intShowDelay 19 to 13 it slides down 16 pixels a
                    // step, from y 0 to 96, then sits at 96 for 12 and 88 for 11 and 10. From 9
                    // down it rests at intScrHeight / 2 - 12, which is 215.
                    if (((this.mPlane.life <= 0 && this.mPlane.blood <= 0) || this.bolPass) && this.intShowDelay <= 19) {
                        int position;
                        if (this.intShowDelay >= 13) {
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
                g.setColor(0x0B0A08);
                g.fillRect(0, 0, this.intScrWidth, this.intScrHeight);
                g.translate((this.intScrWidth - 176) / 2, (this.intScrHeight - 220) / 2);
                drawShop(g);
                g.translate(-((this.intScrWidth - 176) / 2), -((this.intScrHeight - 220) / 2));
            }
        }
        // Any transition phase is drawn over whatever paint drew this frame.
        if (this.intChangeIndex != 0) {
            changeScreen(g);
        }
        // The pause text is drawn last, over both the game and any transition.
        if (this.bolAppPause) {
            g.setClip(0, 0, this.intScrWidth, this.intScrHeight);
            drawBeautyString(g, "Pause", 999, 88, 0x2C4466, 0xFCFCFC);
            drawBeautyString(g, "Press Back Key Go on!", 999, 109, 0x2C4466, 0xFCFCFC);
        }
    }

    @Override // com.miterix.lcdui.Canvas
    public void keyPressed(int keyCode) {
        // The middle test reduces to blood <= 0 && mTailCount > 3: once the explosion passes frame
        // 3, keys skip the pad and only set flags.
        if (this.intScrStatus != 1 || ((this.mPlane.blood <= 0 && (this.mPlane.blood > 0 || this.mTailCount > 3)) || !setLongKeys(keyCode))) {
            this.keyTouched = 1;
            if (keyCode == 82) {
                this.keyConfirmone = 1;
            } else if (keyCode == 23) {
                this.keyFireone = 1;
                this.keyFire = 1;
            } else if (keyCode == 4) {
                this.keyCancelone = 1;
            }
            // Game actions 19 to 22 latch the one-shot direction flags, and 23 sets both fire
            // flags.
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
            // Codes 8, 10, 14 and 16 set keys 1, 3, 7 and 9, both latched and held. Codes 24 and
            // 25 change the volume by 20 up or down.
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
        if (keyCode == 23) {
            this.keyFire = 0;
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
     * Clears keyTouched and every latched flag. Held flags and the pad state are left alone.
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


	/**
	 * Drops every latched and held flag when the canvas is shown again, so a key released while it
	 * was hidden does not stay down. The pad state values up_S and the rest keep what they had.
	 */
	public void showNotify() {
		clearKeyStatus();
		keyUp = 0;
		keyDown = 0;
		keyLeft = 0;
		keyRight = 0;
		key1 = 0;
		key3 = 0;
		key7 = 0;
		key9 = 0;
		keyFire = 0;
	}

	/**
	 * Losing the screen pauses the game.
	 */
	public void hideNotify() {
		doAppPause();
	}

	/**
	 * Sets the pause flag, which freezes every animation counter that checks bolAppPause, and
	 * calls playSoundBg(2) on autofresh.
	 */
	public void doAppPause() {
		bolAppPause = true;
		autofresh.playSoundBg(2);
	}

	/**
	 * Fills the table with defaults before reading, so a missing or short save file keeps them for
	 * any entry not read. It then reads five score and name pairs, plus intMaxLevel after the last
	 * one, from hejinfbsave.sav in the directory that Res gives.
	 */
	void loadData() {
		int max = topScores.length;

		for (int i = 0; i < max; i++) {
			topScores[i] = 0;
			topNames[i] = "----";
		}

		File recordStore = Res.getInstance().getFile();
		// Record layout per entry is score int then name UTF, with intMaxLevel as an int after the
		// last entry; storeData must write the same order. Both streams close however the read ends.
		try (FileInputStream fileIn = new FileInputStream(recordStore.getAbsolutePath() + "\\hejinfbsave.sav");
				DataInputStream inputStream = new DataInputStream(fileIn)) {
			for (int i = 0; i < max; i++) {
				topScores[i] = inputStream.readInt();
				topNames[i] = inputStream.readUTF();
				if (i == max - 1) {
					intMaxLevel = inputStream.readInt();
				}
			}
		} catch (Exception e) {
			// Save file missing or unreadable: create an empty one
			try {
				// Any failure, including a file cut short part way, leaves the entries already
				// read and creates an empty file, which the next load again finds too short.
				FileOutputStream fileOut = new FileOutputStream(recordStore.getAbsolutePath() + "\\hejinfbsave.sav");
				fileOut.close();
			} catch (Exception e1) {
			}
		}

	}

	/**
	 * Sorts first, so the file holds the table best first. It creates the directory if needed,
	 * then writes the layout loadData reads. Failures are only logged.
	 */
	void storeData() {
		sortData();
		try {
			File recordStore = Res.getInstance().getFile();
			// mkdir is harmless when the directory already exists; only the file write needs it.
			recordStore.mkdir();
			try (FileOutputStream fileOut = new FileOutputStream(
					recordStore.getAbsolutePath() + "\\hejinfbsave.sav");
					DataOutputStream outputStream = new DataOutputStream(fileOut)) {
				int max = topScores.length;

				for (int i = 0; i < max; i++) {
					outputStream.writeInt(topScores[i]);
					outputStream.writeUTF(topNames[i]);
					if (i == max - 1) {
						outputStream.writeInt(intMaxLevel);
					}
				}
			}
			Util.debug("intMaxLevel:" + intMaxLevel);

		} catch (Exception e) {
			Util.debug(e.toString());
		}
	}

	/**
	 * Puts name and the game's score in place of the table's last entry, saves the table and goes
	 * to the ranking screen, titled by its menu entry.
	 */
	public void addTopScore(String name) {
		// The new score replaces the lowest entry, and the sort in storeData moves it up to its
		// rank. Scores 500, 400, 300, 200, 100 and a new 350 become 500, 400, 350, 300, 200.
		topNames[topNames.length - 1] = name;
		topScores[topScores.length - 1] = intGameScore;
		storeData();
		bolUserInput = false;
		intMenuIndex = 4;
		intScrNextStatus = 11;
		intChangeIndex = 3;
	}

	/**
	 * Bubble sort on topScores, highest first, moving each name with its score. The test is
	 * strict, so equal scores keep their order.
	 */
	void sortData() {
		for (int i = 0; i < topScores.length - 1; i++) {
			for (int j = 0; j < topScores.length - 1 - i; j++) {
				if (topScores[j] < topScores[j + 1]) {
					int tmpint;
					String tmpstr;

					tmpint = topScores[j];
					tmpstr = topNames[j];

					topScores[j] = topScores[j + 1];
					topNames[j] = topNames[j + 1];

					topScores[j + 1] = tmpint;
					topNames[j + 1] = tmpstr;
				}
			}
		}
	}

	/**
	 * Menu title box: the frame imgLogo3 at (x, y), the left 14-pixel half of imgMenu[1] at xl,
	 * and its right half at xr, drawn 14 pixels further left. Inside the frame, the 13-pixel row
	 * of imgMenu[13] for intMenuIndex shows.
	 */
	void drawOneKuang(Graphics g, int x, int y, int xl, int xr) {
		g.drawImage(imgLogo3, x, y, 20);
		g.setClip(xl, y, 14, 28);
		g.drawImage(imgMenu[1], xl, y, 20);
		g.setClip(xr, y, 14, 28);
		g.drawImage(imgMenu[1], xr - 14, y, 20);
		g.setClip(x + 8, y + 8, 49, 13);
		g.drawImage(imgMenu[13], x + 8, y + 8 - intMenuIndex * 13,
				20);
	}

	/**
	 * The menu background image fills the layout from its corner.
	 */
	void drawMenuBack(Graphics g) {
		g.setClip(0, 0, intScrWidth, intScrHeight);
		g.drawImage(imgMenu[0], 0, 0, 20);
	}

	/**
	 * Draws the two soft-key labels from 25-pixel slices of imgMenu[12]. The left label uses the
	 * slice at offset 0, or at offset 50 on the shop screen; the right one uses the slice at
	 * offset 25.
	 */
	void drawButton(Graphics g) {
		g.setClip(18, 181, 25, 13);
		if (intScrStatus == 100) {
			g.drawImage(imgMenu[12], -32, 181, 20);
		} else {
			g.drawImage(imgMenu[12], 18, 181, 20);
		}
		g.setClip(130, 181, 25, 13);
		g.drawImage(imgMenu[12], 105, 181, 20);
	}

	/**
	 * Returns year-month-day hour:minute:second in the default time zone, without zero padding.
	 * Calendar months start at 0, hence the + 1.
	 */
	String getSysTime() {
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
		Date date = new Date(System.currentTimeMillis());
		calendar.setTime(date);

		return calendar.get(Calendar.YEAR) + "-"
				+ (calendar.get(Calendar.MONTH) + 1) + "-"
				+ calendar.get(Calendar.DAY_OF_MONTH) + " "
				+ calendar.get(Calendar.HOUR_OF_DAY) + ":"
				+ calendar.get(Calendar.MINUTE) + ":"
				+ calendar.get(Calendar.SECOND);
	}

	/**
	 * Fills the screen with the ground colour of the level pair. A level outside 1 to 8 keeps
	 * whatever colour was set last.
	 */
	public void drawBg(Graphics g) {

		g.setClip(0, 0, intScrWidth, intScrHeight);
		switch (intGameLevel) {
		case 1:
		case 2:
			g.setColor(0xE9EEF1);
			break;
		case 3:
		case 4:
			g.setColor(0x746419);
			break;
		case 5:
		case 6:
			g.setColor(0x174EA6);
			break;
		case 7:
		case 8:
			g.setColor(0x000000);
			break;
		}
		g.fillRect(0, 0, intScrWidth, intScrHeight);
	}


public void drawMap(Graphics g){
        // Paints the field in layers and also runs per-frame game logic. Bullet, missile and
        // pickup hits on the player are resolved here, and so is the end of the level. The boss
        // section can return early, which leaves enemy planes, bullets and items undrawn and
        // untested for that frame.
        g.setClip(0,0,intScrWidth,intScrHeight);
        Enemy mapObj;
        //绘制游戏背景
        Enumeration<Enemy> emuAll = vecScrObj1.elements();
        while (emuAll.hasMoreElements()) {
            mapObj = emuAll.nextElement();
            // Types up to 5 read the level's background table at type - 1. 666 and 777 are the
            // marks that enemyMoveAI lays behind types 34 and 36, and 35 and 37. Any other type is
            // a star, imgStar[type - 6].
            if(mapObj.type<=5){
                if (intGameLevel == 1 || intGameLevel == 2) {
                    g.drawImage(imgSnowBg[mapObj.type-1], mapObj.x, mapObj.y,20);//贴图
                } else {
                    g.drawImage(imgBg[mapObj.type-1], mapObj.x, mapObj.y,20);//贴图
                }
            }else if(mapObj.type==666){
                if (intGameLevel == 1 || intGameLevel == 2) {
                    g.drawImage(imgSnowBg[5], mapObj.x, mapObj.y,20);//贴图
                } else {
                    g.drawImage(imgBg[5], mapObj.x, mapObj.y,20);//贴图
                }
            }else if(mapObj.type==777){
                if (intGameLevel == 1 || intGameLevel == 2) {
                    g.drawImage(imgSnowBg[6], mapObj.x, mapObj.y,20);//贴图
                } else {
                    g.drawImage(imgBg[6], mapObj.x, mapObj.y,20);//贴图
                }
            }else{
                g.drawImage(imgStar[mapObj.type-6], mapObj.x, mapObj.y,20);
            }
        }
        //绘制战舰
        emuAll = vecScrObj3.elements();
        while (emuAll.hasMoreElements()) {
            mapObj = emuAll.nextElement();
            switch (mapObj.type) {
                case 31: //绘制大战舰
                    // A ship stays drawn for six explosion frames after it dies, so the wreck
                    // shows under the explosion.
                    if (mapObj.blood > 0 || (mapObj.blood <= 0 && mapObj.eFrame <= 6)) {
                        if (intRunCounting % 4 == 0 || intRunCounting % 4 == 1) {
                            g.drawImage(imgShipWave[0], mapObj.x-4, mapObj.y-3,20);
                        } else if (intRunCounting % 4 == 2 || intRunCounting % 4 == 3) {
                            g.drawImage(imgShipWave[1], mapObj.x-3, mapObj.y-2,20);
                        }
                        g.drawImage(imgShip[8], mapObj.x, mapObj.y,20);
                        g.setClip(mapObj.x + 2, mapObj.y + 50, 14, 15);//裁剪
                        // Each turret shows the 14-pixel cell chosen by tailFrame, which
                        // enemyFireAI sets from the aim direction as 0 to 5.
                        g.drawImage(imgShip[4], mapObj.x + 2 - mapObj.tailFrame * 14, mapObj.y + 50,20);
                        g.setClip(mapObj.x + 2, mapObj.y + 6, 14, 15);//裁剪
                        g.drawImage(imgShip[4], mapObj.x + 2 - mapObj.tailFrame * 14, mapObj.y + 7,20);
                        g.setClip(0, 0, intScrWidth, intScrHeight);
                    }
                    break;
                case 33: //绘制中战舰
                    if (mapObj.blood > 0 || (mapObj.blood <= 0 && mapObj.eFrame <= 6)) {
                        if (intRunCounting % 4 == 0 || intRunCounting % 4 == 1) {
                            g.drawImage(imgShipWave[4], mapObj.x-6, mapObj.y-13,20);
                        } else if (intRunCounting % 4 == 2 || intRunCounting % 4 == 3) {
                            g.drawImage(imgShipWave[5], mapObj.x - 5, mapObj.y - 5,20);
                        }
                        g.drawImage(imgShip[0], mapObj.x, mapObj.y,20);//鼻子
                        g.drawImage(imgShip[1], mapObj.x, mapObj.y + 23,20);
                        g.drawImage(imgShip[2], mapObj.x, mapObj.y + 23 + 24,20);
                        g.drawImage(imgShip[7], mapObj.x - 2, mapObj.y + 19,20);//屁股

                    }
                    break;
                case 34: //绘制小炮台
                case 35:
                case 36:
                    // Types 34, 35 and 36 show the body cells at offsets 0, 20 and 40 of the tank
                    // image, from index 2 on snow levels and 5 elsewhere. The turret shows the
                    // 13-pixel cell chosen by tailFrame, 0 to 2, set when enemyFireAI aims.
                    if (mapObj.blood > 0) {
                        if (intGameLevel == 1 || intGameLevel == 2) {
                            id = 2;
                        } else {
                            id = 5;
                        }
                        g.setClip(mapObj.x, mapObj.y, 20, 20);//裁剪
                        if (mapObj.type == 34) {
                            g.drawImage(imgTank[id], mapObj.x, mapObj.y,20);
                        } else if (mapObj.type == 35) {
                            g.drawImage(imgTank[id], mapObj.x - 20, mapObj.y,20);
                        } else {
                            g.drawImage(imgTank[id], mapObj.x - 40, mapObj.y,20);
                        }
                        g.setClip(mapObj.x + 3, mapObj.y, 13, 14);//裁剪
                        g.drawImage(imgTank[id + 1],  mapObj.x + 3 - mapObj.tailFrame * 13, mapObj.y,20);
                        g.setClip(0,0,intScrWidth,intScrHeight);//重置裁剪区域
                    }
                    break;
                case 37:
                    if (mapObj.blood > 0) {
                        g.setClip(mapObj.x, mapObj.y, 20, 20);//裁剪
                        g.drawImage(imgTank[5], mapObj.x - 20, mapObj.y,20);
                        g.setClip(mapObj.x + 3, mapObj.y, 13, 14);//裁剪
                        g.drawImage(imgTank[6],  mapObj.x + 3 - mapObj.tailFrame * 13, mapObj.y,20 );
                        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                    }
                    break;
                case 38://小岛
                    if (mapObj.blood > 0) {
                        if (intGameLevel == 1||intGameLevel == 2) {
                            g.drawImage(imgTank[0], mapObj.x,mapObj.y,20);
                            g.drawImage(imgTank[1], mapObj.x+2,mapObj.y+2,20);
                        } else {
                            g.drawImage(imgBg[22], mapObj.x, mapObj.y,20);
                            g.drawImage(imgBg[23], mapObj.x + 2, mapObj.y + 2,20);
                        }
                    }
                    break;
                case 39://绘制高炮台
                    if (mapObj.blood > 0) {
                        if (intGameLevel == 1 || intGameLevel == 2) {
                            g.drawImage(imgTank[0], mapObj.x, mapObj.y,20);
                            g.drawImage(imgTank[4], mapObj.x+1, mapObj.y-2,20);
                        } else{
                            g.drawImage(imgBg[22], mapObj.x, mapObj.y,20);
                            g.drawImage(imgBg[24], mapObj.x+1, mapObj.y-2,20);
                        }
                    }
                    break;
            }
            // Every dead ground object plays its explosion here each frame. eBomb also advances
            // eFrame, and removeObj reads that value to drop the wreck.
            if (mapObj.blood <= 0) {
                eBomb(g, mapObj);//绘制爆炸
                g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
            }
        }
        //绘制建筑物
        emuAll = vecScrObj2.elements();
        while (emuAll.hasMoreElements()) {
            mapObj = emuAll.nextElement();
            // Levels 1 and 2 draw buildings as imgSnowBg[type - 9]. Other levels use imgBg[type -
            // 10], except type 16, the wreck eBomb leaves, which uses imgBg[7].
            if (intGameLevel == 1 || intGameLevel == 2) {
                g.drawImage(imgSnowBg[mapObj.type - 9], mapObj.x, mapObj.y,20);//贴图
            } else {
                if (mapObj.type == 16) {
                    g.drawImage(imgBg[mapObj.type - 9], mapObj.x, mapObj.y,20);//贴图
                } else {
                    g.drawImage(imgBg[mapObj.type - 10], mapObj.x, mapObj.y,20);//贴图
                }
            }
        }
        //绘制子弹
        emuAll = vecScrObj5.elements();//子弹
        while (emuAll.hasMoreElements()) {
            mapObj = emuAll.nextElement();
            // Plain shots 100 and 104 are single images. Homing and side missiles 105 and 106 show
            // a 14-pixel direction cell by eFrame while alive and their explosion once spent.
            if (mapObj.type == 100) {
                g.drawImage(imgMBullet, mapObj.x, mapObj.y,20);//贴图
            } else if (mapObj.type == 104) {
                g.drawImage(imgMBullet2, mapObj.x, mapObj.y,20);//贴图
            } else if (mapObj.type == 105 || mapObj.type == 106) {
                if (mapObj.blood > 0) {
                    g.setClip(mapObj.x, mapObj.y, 14, 14);//裁剪
                    g.drawImage(imgMissile, mapObj.x - mapObj.eFrame * 14, mapObj.y,20);
                } else {
                    eBomb(g, mapObj);//绘制爆炸
                }
                g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
            }
        }
        //绘制boss
        if (intGameLevel % 2 == 1) {
            // Odd levels have no boss. Once intCurrentY is within intGameSpeed of the map top, the
            // plane flies off through drawPass, and once it is fully above the screen the shop
            // transition starts.
            if (intCurrentY <= intGameSpeed) {
                if (mPlane.y > -mPlane.height) {
                    drawPass(g);
                    return;
                } else {
                    intChangeIndex = 3;
                    intScrNextStatus = 100;
                    intShowDelay = 0;
                    bolDrawPass = false;
                    return;
                }
            }
        } else {
            // Even levels reach the boss phase when intCurrentY gets to intScrHeight * 2, which is
            // 910. The boss is created here if decodeMap has not done it yet.
            if (intCurrentY <= intScrHeight * 2) {
                if (eBoss == null) {
                    initBoss();
                }
                // After the boss dies, its sprite shows for explosion frames 0 to 5, and on level
                // 8 frame 5 sets bolPass and the banner countdown. While the plane is still on
                // screen the explosion plays, and after frame 10 the plane flies off. Once the
                // plane is above the screen, level 8 ends the game and the other levels go to the
                // shop.
                if (eBoss.blood <= 0) {
                    if (eBoss.eFrame <= 5) {
                        drawBoss(g, intGameLevel);//绘制boss爆炸
                        if (intGameLevel == 8) {
                            if (eBoss.eFrame == 5) {

                                intShowDelay = 20;

                                bolPass = true;
                                bolAppReturn = false;
                            }
                        }
                    }

                    if (mPlane.y > -mPlane.height) {

                        eBomb(g, eBoss);//绘制爆炸
                        if (eBoss.eFrame > 10) {
                            drawPass(g);
                        }
                        return;
                    }
                    else {

                        if (intGameLevel == 8) {

                            bolDrawPass = false;
                            bolGameOver = true;
                        } else {
                            intChangeIndex = 3;
                            intScrNextStatus = 100;
                            intShowDelay = 0;
                            bolDrawPass = false;

                        }
                        return;
                    }
                } else {

                    drawBoss(g, intGameLevel);//绘制boss
                }

            }

        }


        emuAll = vecScrObj4.elements();//敌方敌机
        while (emuAll.hasMoreElements()) {
            mapObj = emuAll.nextElement();

            // Large planes stay drawn for eight explosion frames after dying.
            switch (mapObj.type) {
                case 41:
                    if (mapObj.blood > 0 || (mapObj.blood <= 0 && mapObj.eFrame <= 8)) {
                        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                        g.drawImage(imgPlane[11], mapObj.x + 0, mapObj.y + 0,20);
                    }
                    break;
                case 42:

                    if (mapObj.blood > 0 || (mapObj.blood <= 0 && mapObj.eFrame <= 8)) {

                        // The four small planes this carrier holds are drawn until fCount 12, the
                        // frame on which enemyFireAI releases them as type 45 planes.
                        if (mapObj.fCount <= 12) {

                            g.setClip(mapObj.x + 0, mapObj.y + 12, 17, 23);
                            g.drawImage(imgPlane[0], mapObj.x - 17, mapObj.y + 11,20);
                            g.setClip(mapObj.x + 22, mapObj.y + 12, 17, 23);
                            g.drawImage(imgPlane[0], mapObj.x + 5, mapObj.y + 11,20);
                            g.setClip(mapObj.x + 0, mapObj.y + 29, 17, 23);//指定边界
                            g.drawImage(imgPlane[0], mapObj.x - 17, mapObj.y + 28,20);
                            g.setClip(mapObj.x + 22, mapObj.y + 29, 17, 23);//指定边界
                            g.drawImage(imgPlane[0], mapObj.x + 5, mapObj.y + 28,20);
                        }

                        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                        g.drawImage(imgPlane[8], mapObj.x + 10, mapObj.y + 0,20);

                        if (mapObj.fCount >= 10 && mapObj.fCount <= 27) {

                            g.setClip(mapObj.x + 0, mapObj.y + 16, 13, 10);//指定边界
                            g.drawImage(imgPlane[13], mapObj.x + 0, mapObj.y + 16,20);
                            g.setClip(mapObj.x + 27, mapObj.y + 16, 13, 10);//指定边界
                            g.drawImage(imgPlane[13], mapObj.x + 14, mapObj.y + 16,20);
                            g.setClip(mapObj.x + 0, mapObj.y + 33, 13, 10);//指定边界
                            g.drawImage(imgPlane[13], mapObj.x + 0, mapObj.y + 33,20);
                            g.setClip(mapObj.x + 27, mapObj.y + 33, 13, 10);//指定边界
                            g.drawImage(imgPlane[13], mapObj.x + 14, mapObj.y + 33,20);
                        } else {

                            g.setClip(mapObj.x + 3, mapObj.y + 16, 9, 13);//指定边界
                            g.drawImage(imgPlane[12], mapObj.x + 3, mapObj.y + 16,20);
                            g.setClip(mapObj.x + 27, mapObj.y + 16, 9, 13);//指定边界
                            g.drawImage(imgPlane[12], mapObj.x + 18, mapObj.y + 16,20);
                            g.setClip(mapObj.x + 3, mapObj.y + 33, 9, 13);//指定边界
                            g.drawImage(imgPlane[12], mapObj.x + 3, mapObj.y + 33,20);
                            g.setClip(mapObj.x + 27, mapObj.y + 33, 9, 13);//指定边界
                            g.drawImage(imgPlane[12], mapObj.x + 18, mapObj.y + 33,20);
                        }

                        // Engine flames show until the carrier's hover time of timeFrame * 20
                        // frames runs out, and alternate with tailFrame.
                        if (mapObj.sCount <= timeFrame * 20) {

                            if (mapObj.tailFrame == 0) {
                                g.setClip(mapObj.x + 15, mapObj.y + 60, 10, 19);//指定边界
                                g.drawImage(imgBossTail, mapObj.x + 15, mapObj.y + 60,20);
                                g.setClip(mapObj.x + 9, mapObj.y + 56, 10, 19);//指定边界
                                g.drawImage(imgBossTail, mapObj.x + 9, mapObj.y + 56,20);
                                g.setClip(mapObj.x + 22, mapObj.y + 56, 10, 19);//指定边界
                                g.drawImage(imgBossTail, mapObj.x + 22, mapObj.y + 56,20);
                                g.setClip(mapObj.x + 15, mapObj.y + 54, 10, 19);//指定边界
                                g.drawImage(imgBossTail, mapObj.x + 15, mapObj.y + 54,20);
                            } else {
                                g.setClip(mapObj.x + 15, mapObj.y + 60, 10, 19);//指定边界
                                g.drawImage(imgBossTail, mapObj.x + 5, mapObj.y + 60,20);
                                g.setClip(mapObj.x + 9, mapObj.y + 56, 10, 19);//指定边界
                                g.drawImage(imgBossTail, mapObj.x - 1, mapObj.y + 56,20);
                                g.setClip(mapObj.x + 22, mapObj.y + 56, 10, 19);//指定边界
                                g.drawImage(imgBossTail, mapObj.x + 12, mapObj.y + 56,20);
                                g.setClip(mapObj.x + 15, mapObj.y + 54, 10, 19);//指定边界
                                g.drawImage(imgBossTail, mapObj.x + 5, mapObj.y + 54,20);
                            }
                        }

                        // Launch flashes show on the frame of each missile release (fCount 1, 11,
                        // 30 and 45) and the frame after it.
                        if (mapObj.fCount == 1 || mapObj.fCount == 2 || mapObj.fCount == 11 || mapObj.fCount == 12 || mapObj.fCount == 30 || mapObj.fCount == 31 || mapObj.fCount == 45 || mapObj.fCount == 46) {

                            g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                            g.drawImage(imgShip[5], mapObj.x + 12, mapObj.y + 13,20);
                            g.drawImage(imgShip[6], mapObj.x + 22, mapObj.y + 13,20);
                        }
                    }
                    break;
                case 43:

                    g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                    if (mapObj.blood > 0 || (mapObj.blood <= 0 && mapObj.eFrame <= 6)) {
                        if (mapObj.blood > 0) {
                            // An odd eFrame means a fresh hit, because mPlaneFire adds one per
                            // hit. The hit image shows for that frame, then eFrame steps back to
                            // even.
                            if (mapObj.eFrame % 2 == 0) {
                                g.drawImage(imgPlane[4], mapObj.x + 0, mapObj.y + 0,20);
                            } else {
                                g.drawImage(imgYY, mapObj.x + 0, mapObj.y + 0,20);
                                mapObj.eFrame++;
                            }
                            if (mapObj.tailFrame == 0) {
                                g.drawImage(imgPlane[14], mapObj.x - 1, mapObj.y + 3,20);
                            } else {
                                g.drawImage(imgPlane[15], mapObj.x - 1, mapObj.y + 3,20);
                            }

                        } else {
                            g.drawImage(imgPlane[4], mapObj.x + 0, mapObj.y + 0,20);
                        }
                    }
                    break;
                case 44:
                    if (mapObj.blood > 0 || (mapObj.blood <= 0 && mapObj.eFrame <= 6)) {

                        if (mapObj.blood > 0) {
                            if (mapObj.eFrame % 2 == 0) {
                                g.setClip(mapObj.x + 0, mapObj.y + 0, 47, 32);//指定边界
                                g.drawImage(imgPlane[5], mapObj.x + 0, mapObj.y + 0,20);
                            } else {

                                mapObj.eFrame++;
                                g.setClip(mapObj.x + 0, mapObj.y + 0, 47, 32);
                                g.drawImage(imgGG, mapObj.x + 0, mapObj.y + 0,20);
                            }
                            if (mapObj.tailFrame == 0) {
                                g.setClip(mapObj.x + 6, mapObj.y - 12, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 6, mapObj.y - 12,20);
                                g.setClip(mapObj.x + 12, mapObj.y - 11, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 12, mapObj.y - 11,20);
                                g.setClip(mapObj.x + 30, mapObj.y - 11, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 30, mapObj.y - 11,20);
                                g.setClip(mapObj.x + 36, mapObj.y - 12, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 36, mapObj.y - 12,20);
                            } else {

                                g.setClip(mapObj.x + 6, mapObj.y - 12, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 1, mapObj.y - 12,20);
                                g.setClip(mapObj.x + 12, mapObj.y - 11, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 7, mapObj.y - 11,20);
                                g.setClip(mapObj.x + 30, mapObj.y - 11, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 25, mapObj.y - 11,20);
                                g.setClip(mapObj.x + 36, mapObj.y - 12, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 31, mapObj.y - 12,20);
                            }


                        } else {

                            g.setClip(mapObj.x + 0, mapObj.y + 0, 47, 32);
                            g.drawImage(imgPlane[5], mapObj.x + 0, mapObj.y + 0,20);
                        }

                    }
                    break;
                case 45:
                case 46:
                    if (mapObj.blood > 0) {
                        g.setClip(mapObj.x + 0, mapObj.y + 0, 17, 23);
                        // eFrame picks the 17-pixel cell 0, 1 or 2 that enemyMoveAI sets for the
                        // heading, and the two flames move with it.
                        if (mapObj.type == 45) {
                            g.drawImage(imgPlane[0], mapObj.x - mapObj.eFrame * 17, mapObj.y,20);
                        } else {
                            g.drawImage(imgPlane[1], mapObj.x - mapObj.eFrame * 17, mapObj.y,20);
                        }
                        if (mapObj.tailFrame == 0) {
                            if (mapObj.eFrame == 0) {
                                g.setClip(mapObj.x + 1, mapObj.y - 10, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 1, mapObj.y - 10,20);
                                g.setClip(mapObj.x + 10, mapObj.y - 12, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 10, mapObj.y - 12,20);
                            } else if (mapObj.eFrame == 1) {
                                g.setClip(mapObj.x + 0, mapObj.y - 10, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 0, mapObj.y - 10,20);
                                g.setClip(mapObj.x + 11, mapObj.y - 10, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 11, mapObj.y - 10,20);
                            } else {
                                g.setClip(mapObj.x + 1, mapObj.y - 12, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 1, mapObj.y - 12,20);
                                g.setClip(mapObj.x + 10, mapObj.y - 10, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 10, mapObj.y - 10,20);
                            }

                        } else if (mapObj.tailFrame == 1) {
                            if (mapObj.eFrame == 0) {
                                g.setClip(mapObj.x + 1, mapObj.y - 10, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x - 4, mapObj.y - 10,20);
                                g.setClip(mapObj.x + 10, mapObj.y - 12, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 5, mapObj.y - 12,20);
                            } else if (mapObj.eFrame == 1) {
                                g.setClip(mapObj.x + 0, mapObj.y - 10, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x - 5, mapObj.y - 10,20);
                                g.setClip(mapObj.x + 11, mapObj.y - 10, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 6, mapObj.y - 10,20);
                            } else {
                                g.setClip(mapObj.x + 1, mapObj.y - 12, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x - 4, mapObj.y - 12,20);
                                g.setClip(mapObj.x + 10, mapObj.y - 10, 5, 12);//指定边界
                                g.drawImage(imgPlane[16], mapObj.x + 5, mapObj.y - 10,20);
                            }

                        }
                    }
                    break;
                case 47:
                case 48:

                    if (mapObj.blood > 0) {
                        g.setClip(mapObj.x + 0, mapObj.y + 0, 17, 26);
                        if (mapObj.type == 47) {
                            g.drawImage(imgPlane[2], mapObj.x - mapObj.eFrame * 17, mapObj.y,20);
                        } else {
                            g.drawImage(imgPlane[3], mapObj.x - mapObj.eFrame * 17, mapObj.y,20);
                        }

                        if (mapObj.tailFrame == 0) {
                            g.setClip(mapObj.x + 6, mapObj.y - 12, 5, 12);//指定边界
                            g.drawImage(imgPlane[16], mapObj.x + 6, mapObj.y - 12,20);
                        } else {
                            g.setClip(mapObj.x + 6, mapObj.y - 12, 5, 12);//指定边界
                            g.drawImage(imgPlane[16], mapObj.x + 1, mapObj.y - 12,20);
                        }
                    }
                    break;
                case 49:

                    if (mapObj.blood > 0 || (mapObj.blood <= 0 && mapObj.eFrame <= 6)) {

                        if (mapObj.blood > 0) {
                            if (mapObj.eFrame % 2 == 0) {
                                g.setClip(mapObj.x + 0, mapObj.y + 0, 30, 39);//指定边界
                                g.drawImage(imgPlane[6], mapObj.x + 0, mapObj.y + 0,20);
                                if (mapObj.tailFrame == 0) {
                                    g.setClip(mapObj.x + 7, mapObj.y - 12, 5, 12);//指定边界
                                    g.drawImage(imgPlane[16], mapObj.x + 7, mapObj.y - 12,20);
                                    g.setClip(mapObj.x + 18, mapObj.y - 12, 5, 12);//指定边界
                                    g.drawImage(imgPlane[16], mapObj.x + 18, mapObj.y - 12,20);
                                } else {
                                    g.setClip(mapObj.x + 7, mapObj.y - 12, 5, 12);//指定边界
                                    g.drawImage(imgPlane[16], mapObj.x + 2, mapObj.y - 12,20);
                                    g.setClip(mapObj.x + 18, mapObj.y - 12, 5, 12);//指定边界
                                    g.drawImage(imgPlane[16], mapObj.x + 13, mapObj.y - 12,20);
                                }


                            } else {

                                mapObj.eFrame++;
                                g.setClip(mapObj.x + 0, mapObj.y + 0, 30, 39);
                                g.drawImage(imgAA, mapObj.x + 0, mapObj.y + 0,20);

                            }

                        } else {

                            g.setClip(mapObj.x + 0, mapObj.y + 0, 30, 39);
                            g.drawImage(imgPlane[6], mapObj.x + 0, mapObj.y + 0,20);
                        }

                    }
                    break;
                case 50:
                case 51:
                case 52:
                    if (mapObj.blood > 0) {
                        // Each asteroid image carries a border of a few pixels around the rock, so
                        // it is drawn up and left of its box and clipped to it.
                        g.setClip(mapObj.x + 0, mapObj.y + 0, mapObj.width, mapObj.height);
                        if (mapObj.type == 50) {
                            g.drawImage(imgAerolite[0], mapObj.x - 3, mapObj.y - 3,20);
                        }
                        if (mapObj.type == 51) {
                            g.drawImage(imgAerolite[1], mapObj.x - 6, mapObj.y - 5,20);
                        }
                        if (mapObj.type == 52) {
                            g.drawImage(imgAerolite[2], mapObj.x - 5, mapObj.y - 7,20);
                        }
                    }
                    break;
                case 102:
                case 103:
                    // Enemy missiles hit the player here for 3 points, taken from the shield
                    // first. They count as a hit when the missile's x, y point lies strictly
                    // inside the plane's box. A hit sets the missile's blood to 0, so the shared
                    // eBomb call below plays its explosion.
                    if (mapObj.blood > 0) {
                        if (mapObj.y > mPlane.y && mapObj.y < mPlane.y + mPlane.height && mapObj.x > mPlane.x && mapObj.x < mPlane.x + mPlane.width) {
                            if (intTmpBlood > 0) {
                                intTmpBlood -= 3;
                                if (intTmpBlood < 0) {
                                    mPlane.blood += intTmpBlood;//临时血量不足的部分从本体血量扣除
                                }
                            } else {
                                mPlane.blood -= 3;
                            }
                            isShown = false;
                            mapObj.blood = 0;
                            mapObj.eFrame = 0;
                        } else {
                            // eFrame picks one of eight 14-pixel direction cells, set by
                            // missileFrame. tailFrame, which objMove flips between 0 and 1 each
                            // frame, switches between the small and the big strip.
                            if (mapObj.tailFrame == 0) {
                                g.setClip(mapObj.x + 0, mapObj.y + 0, 14, 14);//指定边界
                                g.drawImage(imgMissileS, mapObj.x - mapObj.eFrame * 14, mapObj.y,20);
                            } else if (mapObj.tailFrame == 1) {
                                g.setClip(mapObj.x + 0, mapObj.y + 0, 14, 14);//指定边界
                                g.drawImage(imgMissileB, mapObj.x - mapObj.eFrame * 14, mapObj.y,20);
                            }
                        }
                    }
                    break;
            }
            if (mapObj.blood <= 0) {
                eBomb(g, mapObj);//绘制爆炸
            }
        }
        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
        emuAll = vecScrObj6.elements();//敌方子弹、道具
        while (emuAll.hasMoreElements()) {
            mapObj = emuAll.nextElement();
            // Coins get their box size the first time they are drawn: 12 by 12, 15 by 15, 8 by 12
            // and 11 by 17 for types 150 to 153. These match their clips below and the pickup
            // test.
            if (mapObj.type >= 150 && mapObj.type <= 153) {
                if (mapObj.width == 0) {
                    if (mapObj.type == 150) {
                        mapObj.width = 12;//$SMALL
                        mapObj.height = 12;
                    } else if (mapObj.type == 151) {
                        mapObj.width = 15;//$BIG
                        mapObj.height = 15;
                    } else if (mapObj.type == 152) {
                        mapObj.width = 8;//$SMALL
                        mapObj.height = 12;
                    } else {
                        mapObj.width = 11;//$BIG
                        mapObj.height = 17;
                    }
                }
            }
            // Bullets hit when they overlap a box inset 3 pixels from each side of the plane,
            // measured from the bullet's vertical middle. During the entry phase a bullet in that
            // box does no damage and is not drawn that frame.
            if ((mapObj.type >= 101 && mapObj.type <= 103) || mapObj.type == 110) {
                if (mapObj.x + mapObj.width > mPlane.x + 3 && mapObj.x < mPlane.x + mPlane.width - 3 &&
                        mapObj.y + mapObj.height / 2 > mPlane.y && mapObj.y < mPlane.y + mPlane.height) {
                    if (!bolStart) {
                        isShown = false;
                        if (intTmpBlood > 0) {
                            intTmpBlood -= mapObj.damage;
                            if (intTmpBlood < 0) {
                                mPlane.blood += intTmpBlood;//临时血量不足的部分从本体血量扣除
                            }
                        } else {
                            mPlane.blood -= mapObj.damage;
                        }
                        mapObj.isLive = false;
                    }
                } else {
                    if (mapObj.type == 110) {
                        g.setClip(mapObj.x + 0, mapObj.y + 0, 8, 8);//指定边界
                        g.drawImage(imgBigBullet, mapObj.x - mapObj.eFrame * 8, mapObj.y,20);
                        // The big bullet advances its 4-cell animation only while the game runs.
                        if (!bolAppPause) {
                            mapObj.eFrame++;
                            mapObj.eFrame %= 4;
                        }

                        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                    } else {
                        g.drawImage(imgEBullet, mapObj.x, mapObj.y,20);
                    }
                }
            } else {
                // An item is caught when its left and upper halves reach into the plane's box.
                // Weapons, repair and bombs set blood to 0, and coins clear isLive; removeObj
                // drops each kind by that field.
                if (mapObj.x + mapObj.width / 2 > mPlane.x && mapObj.x < mPlane.x + mPlane.width &&
                        mapObj.y + mapObj.height / 2 > mPlane.y && mapObj.y < mPlane.y + mPlane.height) {
                    //判断是否吃到武器道具
                    if (mapObj.type == 96) {
                        // Picking the same kind again raises that weapon one level up to its cap,
                        // while a pickup of the other kind in the same family jumps to its first
                        // level. eFrame 0 moves the gun to types 5 to 7, eFrame 1 to types 1 to 3,
                        // eFrame 2 the side weapon to 1 to 3, and eFrame 3 to 4 to 6. For example,
                        // fireType 2 then eFrame 0 gives 5, then 6, then 7, where it stays.
                        intGameScore += 1000; //当吃到武器道具增加一千分
                        mapObj.blood = 0;//吃到道具后消道具
                        //吃道具属于叠加
                        if (mapObj.eFrame == 0) {//判断武器帧
                            if (mPlane.fireType <= 4 || mPlane.fireType > 7) {
                                mPlane.fireType = 5;
                            } else {
                                mPlane.fireType++;
                                if (mPlane.fireType >= 7) {
                                    mPlane.fireType = 7;
                                }
                            }
                        } else if (mapObj.eFrame == 1) {//判断武器帧
                            if (mPlane.fireType <= 3) {
                                mPlane.fireType++;
                                if (mPlane.fireType >= 3) {
                                    mPlane.fireType = 3;
                                }
                            } else {
                                mPlane.fireType = 1;
                            }
                        } else if (mapObj.eFrame == 2) {//判断武器帧
                            if (mPlane.eFireType <= 3) {
                                mPlane.eFireType++;
                                if (mPlane.eFireType >= 3) {
                                    mPlane.eFireType = 3;
                                }
                            } else {
                                mPlane.eFireType = 1;
                            }
                        } else if(mapObj.eFrame==3){
                            if (mPlane.eFireType <= 3||mPlane.eFireType>6) {
                                mPlane.eFireType = 4;
                            } else {
                                mPlane.eFireType++;
                                if (mPlane.eFireType >= 6) {
                                    mPlane.eFireType = 6;
                                }
                            }
                        }
                    } else if (mapObj.type == 97) {
                        // Repair adds 10 points of health but never goes past intBlood.
                        intGameScore += 1000; //当吃到补血道具增加一千分
                        mapObj.blood = 0;//吃到补血道具后消道具
                        mPlane.blood += 10;//回血
                        if (mPlane.blood > intBlood) {
                            mPlane.blood = intBlood;
                        }
                    } else if (mapObj.type == 98) {
                        // Bombs are capped at 9, one digit in the HUD.
                        intGameScore += 1000; //当吃到炸弹道具增加一千分
                        mapObj.blood = 0;//吃到道具后消道具
                        if (mPlane.bomb < 9) {
                            mPlane.bomb++;
                        }
                    } else {
                        // Coins are worth 10, 30, 50 and 150 for types 150 to 153.
                        if (mapObj.type == 150) {
                            intMoneyScore += 10;
                        } else if (mapObj.type == 151) {
                            intMoneyScore += 30;
                        } else if (mapObj.type == 152) {
                            intMoneyScore += 50;
                        } else if (mapObj.type == 153) {
                            intMoneyScore += 150;
                        }
                        mapObj.isLive = false;
                    }
                } else {
                    // Coins spin through four cells, keeping the frame in damage; the weapon
                    // pickup shows its kind as the 7-pixel cell eFrame of imgGoods[7] inside a
                    // frame.
                    if (mapObj.type == 150) {
                        g.setClip(mapObj.x + 0, mapObj.y + 0, 12, 12);
                        g.drawImage(imgMoney[1], mapObj.x - mapObj.damage * 12, mapObj.y,20);
                        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                    } else if (mapObj.type == 151) {
                        g.setClip(mapObj.x + 0, mapObj.y + 0, 15, 15);
                        g.drawImage(imgMoney[0], mapObj.x - mapObj.damage * 15, mapObj.y,20);
                        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                    } else if (mapObj.type == 152) {
                        g.setClip(mapObj.x + 0, mapObj.y + 0, 8, 12);
                        g.drawImage(imgMoney[3], mapObj.x - mapObj.damage * 8, mapObj.y,20);
                        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                    } else if (mapObj.type == 153) {
                        g.setClip(mapObj.x + 0, mapObj.y + 0, 11, 17);
                        g.drawImage(imgMoney[2], mapObj.x - mapObj.damage * 11, mapObj.y,20);
                        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                    } else if (mapObj.type == 96) {
                        g.drawImage(imgGoods[6], mapObj.x, mapObj.y,20);
                        g.setClip(mapObj.x + 4, mapObj.y + 4, 7, 8);
                        g.drawImage(imgGoods[7], mapObj.x + 4 - mapObj.eFrame * 7, mapObj.y + 4,20);
                        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                    } else if (mapObj.type == 97) {
                        g.setClip(mapObj.x + 0, mapObj.y + 0, 15, 15);
                        g.drawImage(imgGoods[0], mapObj.x, mapObj.y,20);
                        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                    } else if (mapObj.type == 98) {
                        g.drawImage(imgGoods[1], mapObj.x, mapObj.y,20);
                    }
                    // The coin frame advances only while the game runs, cycling 0 to 3.
                    if (mapObj.type >= 150 && mapObj.type <= 153) {
                        if (!bolAppPause) {
                            mapObj.damage++;
                            mapObj.damage %= 4;
                        }
                    }
                }
            }
        }
    }


    public void drawMyPlane(Graphics g) {
        // mTailCount flips between 0 and 1 each unpaused frame while the plane lives, and drives
        // the flicker of the shield, flames and pods.
        if (mPlane.blood > 0 && !bolAppPause) {
            mTailCount++;
            mTailCount %= 2;
        }
        if (bolProtect) {
            g.setClip(mPlane.x-3+mPlane.eFrame, mPlane.y-2, 25, 26);
            if (mTailCount == 0) {
                g.drawImage(imgProtect, mPlane.x-3+mPlane.eFrame, mPlane.y-2, 20);
            } else {
                g.drawImage(imgProtect, mPlane.x-3+mPlane.eFrame, mPlane.y-2-26, 20);
            }
        }

        // isShown false, set by any hit this frame, swaps in the hit image imgPP for one draw.
        // During the entry phase the plane is skipped on every frame with mTailCount 0, so it
        // blinks.
        if (isShown) {
            if (bolStart && mTailCount==0) {
                return;
            }
            g.setClip(mPlane.x, mPlane.y,mPlane.width, mPlane.height);
            g.drawImage(imgMyPlane, mPlane.x - mPlane.eFrame*mPlane.width, mPlane.y, 20);
        } else {
            g.setClip(mPlane.x, mPlane.y,mPlane.width, mPlane.height);
            g.drawImage(imgPP, mPlane.x - mPlane.eFrame*mPlane.width, mPlane.y, 20);
        }

        // Two flames below the plane, placed by the bank cell mPlane.eFrame and alternating in
        // shape with mTailCount.
        if (mTailCount == 0) {
            if (mPlane.eFrame == 0) {
                g.setClip(mPlane.x+3, mPlane.y+mPlane.height-1, 4, 8);
                g.drawImage(imgMPlaneTail, mPlane.x-3, mPlane.y+mPlane.height-1, 20);
                g.setClip(mPlane.x+9, mPlane.y+mPlane.height-1, 4, 8);
                g.drawImage(imgMPlaneTail, mPlane.x+3, mPlane.y+mPlane.height-1, 20);
            } else if (mPlane.eFrame == 1) {
                g.setClip(mPlane.x+5, mPlane.y+mPlane.height-1, 4, 8);
                g.drawImage(imgMPlaneTail, mPlane.x-1, mPlane.y+mPlane.height-1, 20);
                g.setClip(mPlane.x+12, mPlane.y+mPlane.height-1, 4, 8);
                g.drawImage(imgMPlaneTail, mPlane.x+6, mPlane.y+mPlane.height-1, 20);
            } else {
                g.setClip(mPlane.x+8, mPlane.y+mPlane.height-1, 4, 8);
                g.drawImage(imgMPlaneTail, mPlane.x+2, mPlane.y+mPlane.height-1, 20);
                g.setClip(mPlane.x+14, mPlane.y+mPlane.height-1, 4, 8);
                g.drawImage(imgMPlaneTail, mPlane.x+8, mPlane.y+mPlane.height-1, 20);
            }
        } else {
            if (mPlane.eFrame == 0) {
                g.setClip(mPlane.x+2, mPlane.y+mPlane.height-1, 6, 8);
                g.drawImage(imgMPlaneTail, mPlane.x+2, mPlane.y+mPlane.height-1, 20);
                g.setClip(mPlane.x+8, mPlane.y+mPlane.height-1, 6, 8);
                g.drawImage(imgMPlaneTail, mPlane.x+8, mPlane.y+mPlane.height-1, 20);
            } else if (mPlane.eFrame == 1) {
                g.setClip(mPlane.x+4, mPlane.y+mPlane.height-1, 6, 8);
                g.drawImage(imgMPlaneTail, mPlane.x+4, mPlane.y+mPlane.height-1, 20);
                g.setClip(mPlane.x+11, mPlane.y+mPlane.height-1, 6, 8);
                g.drawImage(imgMPlaneTail, mPlane.x+11, mPlane.y+mPlane.height-1, 20);
            } else {
                g.setClip(mPlane.x+7, mPlane.y+mPlane.height-1, 6, 8);
                g.drawImage(imgMPlaneTail, mPlane.x+7, mPlane.y+mPlane.height-1, 20);
                g.setClip(mPlane.x+13, mPlane.y+mPlane.height-1, 6, 8);
                g.drawImage(imgMPlaneTail, mPlane.x+13, mPlane.y+mPlane.height-1, 20);
            }
        }

        // Homing missile levels 4 to 6 show two pods beside the nose that sway with mTailCount.
        // Side missile levels 1 to 3 show pods lower down, animated as 7-pixel cells.
        if (mPlane.eFireType > 3 && mPlane.eFireType <= 6) {
            g.setClip(mPlane.x-2-mTailCount, mPlane.y+3, 7, 9);
            g.drawImage(imgExtra, mPlane.x-2-mTailCount, mPlane.y+3, 20);
            g.setClip(mPlane.x+mPlane.width-5+mTailCount, mPlane.y+3, 7, 9);
            g.drawImage(imgExtra, mPlane.x+mPlane.width-5+mTailCount, mPlane.y+3, 20);
        } else if (mPlane.eFireType > 0 && mPlane.eFireType <= 3) {
            g.setClip(mPlane.x-7, mPlane.y+mPlane.height-11, 7, 9);
            g.drawImage(imgExtra, mPlane.x-7-mTailCount*7, mPlane.y+mPlane.height-11, 20);
            g.setClip(mPlane.x+mPlane.width, mPlane.y+mPlane.height-11, 7, 9);
            g.drawImage(imgExtra, mPlane.x+mPlane.width-mTailCount*7, mPlane.y+mPlane.height-11, 20);
        }
        // Resets the hit flag, so the hit image lasts one frame unless another hit comes.
        isShown = true;
    }
    

    /**
     * Wraps the bytes that Res returns for fileName. Any exception is swallowed and null is
     * returned, so a missing file surfaces in readMap as an exception on the first read.
     */
    public InputStream getResourceAsStream(String fileName) {
        ByteArrayInputStream is = null;
        try {
            byte[] strData = Res.getInstance().getData(fileName);
            is = new ByteArrayInputStream(strData);
        } catch (Exception e) {
        }
        return is;
    }

    public void readMap() {
        // Reads /<level>.map into the four tables, and any exception leaves whatever was read so
        // far. The header holds width, height, one int that is skipped, and the four row counts.
        // The rows follow table by table, with type and byte values read unsigned and coordinates
        // as signed shorts.
        try {
            InputStream is = getResourceAsStream("/" + intGameLevel + ".map");
            DataInputStream dis = new DataInputStream(is);
            if (dis != null) {
                intMapW = dis.readInt();
                intMapH = dis.readInt();
                dis.readInt();

                intObjNum1 = dis.readInt();
                intObjNum2 = dis.readInt();
                intObjNum3 = dis.readInt();
                intObjNum4 = dis.readInt();

                // intCurrentY is the map row at the top of the view. Starting it one screen above
                // the map height shows the bottom screen of the map first, so with intMapH 3000 it
                // starts at 2545.
                intCurrentY = intMapH - intScrHeight;

                //地图偏移量,记数是从0开始的,所以-1
                intEnterScrObj1 = intObjNum1 - 1;
                intEnterScrObj2 = intObjNum2 - 1;
                intEnterScrObj3 = intObjNum3 - 1;
                intEnterScrObj4 = intObjNum4 - 1;

                // Rows are kept in file order; decodeMap reads each table from its last row back
                // to its first.
                intMapArray1 = new int[intObjNum1][4];
                intMapArray2 = new int[intObjNum2][5];
                intMapArray3 = new int[intObjNum3][6];
                intMapArray4 = new int[intObjNum4][6];

                //读取石头物体(地面物体)参数:序号/x/y/偏移量
                for (int i = 0; i < intObjNum1; i ++) {
                    intMapArray1[i][0] = dis.readUnsignedByte();
                    intMapArray1[i][1] = dis.readShort();
                    intMapArray1[i][2] = dis.readShort();
                    intMapArray1[i][3] = dis.readUnsignedByte();
                }

                //读取岩洞(背景)参数:IMG序号/x/y/偏移量/角度
                for (int i = 0; i < intObjNum2; i ++) {
                    intMapArray2[i][0] = dis.readUnsignedByte();
                    intMapArray2[i][1] = dis.readShort();
                    intMapArray2[i][2] = dis.readShort();
                    intMapArray2[i][3] = dis.readUnsignedByte();
                    intMapArray2[i][4] = dis.readUnsignedByte();
                }
                //读取地面敌机参数:序号/x/y/尺寸/尺寸/运动类型与开火类型
                for (int i = 0; i < intObjNum3; i ++) {
                    intMapArray3[i][0] = dis.readUnsignedByte();
                    intMapArray3[i][1] = dis.readShort();
                    intMapArray3[i][2] = dis.readShort();
                    intMapArray3[i][3] = dis.readUnsignedByte();
                    intMapArray3[i][4] = dis.readUnsignedByte();
                    intMapArray3[i][5] = dis.readShort();
                }
                //读取空中敌机参数:序号/x/y/尺寸/尺寸/运动类型与开火类型
                for (int i = 0; i < intObjNum4; i ++) {
                    intMapArray4[i][0] = dis.readUnsignedByte();
                    intMapArray4[i][1] = dis.readShort();
                    intMapArray4[i][2] = dis.readShort();
                    intMapArray4[i][3] = dis.readUnsignedByte();
                    intMapArray4[i][4] = dis.readUnsignedByte();
                    intMapArray4[i][5] = dis.readShort();
                }
            } else {
                System.out.println("\u8b80\u53d6\u6587\u4ef6\u5931\u6557");
            }
        } catch (Exception e) {}
    }

    /**
     * Creates the boss of an even level: type 200, 300, 400 or 500 on level 2, 4, 6 or 8. Each is
     * centred horizontally and placed above the top edge, so enemyMoveAI flies it in. Any other
     * level leaves eBoss as it was.
     */
    public void initBoss() {
        if (intGameLevel == 2) {
            eBoss = new Enemy(200, (intScrWidth-57)/2, -72, 0, 3,
            		0, 0, 2400, 0, 0, 0, 0, 72, 57, 0, 0, 0);
        } else if (intGameLevel == 4) {
            eBoss = new Enemy(300, (intScrWidth-71)/2, -81, 0, 3,
            		0, 0, 3500, 0, 0, 0, 0, 71, 74, -2, 0, 0);
        } else if (intGameLevel == 6) {
            eBoss = new Enemy(400, (intScrWidth-23)/2, -124, 0, 3,
            		0, 0, 2400, 0, 0, 0, 0, 110, 23, 0, 0, 0);
        } else if (intGameLevel == 8) {
            eBoss = new Enemy(500, (intScrWidth-87)/2, -79, 0, 3,
            		0, 0, 3500, 0, 0, 0, 0, 79, 87, 0, 0, 0);
        }
    }
    public void decodeMap() {
        // Boss loop of the scroll position. One speed step before intScrHeight * 2, at 912, the
        // boss is created. At 910 the ground and building indexes are saved. When intCurrentY runs
        // out at 0 it jumps back to 910 and those indexes are restored, so the scenery of the last
        // two screens repeats while the fight lasts; ships and enemy planes do not repeat.
        if (intCurrentY == intScrHeight*2+intGameSpeed) {
            initBoss();
        } else if (intCurrentY == intScrHeight*2) {
            intBossCnt1 = intEnterScrObj1;
            intBossCnt2 = intEnterScrObj2;
        } else if (intCurrentY <= 0){
            intCurrentY = intScrHeight*2;
            intEnterScrObj1 = intBossCnt1;
            intEnterScrObj2 = intBossCnt2;
        }

        //地图物体
        while (intEnterScrObj1 >= 0 && intMapArray1[intEnterScrObj1][2]+intMapArray1[intEnterScrObj1][3] >= intCurrentY) {
            // A row enters once its y plus its fourth value reaches intCurrentY, and it is placed
            // at y - intCurrentY, above the top edge by up to that value. A row with y 1000 and
            // fourth value 30 enters at intCurrentY 1030 and starts at -30.
            int type = intMapArray1[intEnterScrObj1][0];
            // Map types 1 to 3 are never added to the list, which is why the loaders skip those
            // background cells.
            if (type>=1 && type <= 3) {
            } else {
                vecScrObj1.addElement(new Enemy(type, intMapArray1[intEnterScrObj1][1],
                    intMapArray1[intEnterScrObj1][2]-intCurrentY, intMapArray1[intEnterScrObj1][3], 0));
            }
            intEnterScrObj1--;
        }

        //岩洞
        while (intEnterScrObj2 >= 0 && intMapArray2[intEnterScrObj2][2]+intMapArray2[intEnterScrObj2][3] >= intCurrentY) {
        	int type = intMapArray2[intEnterScrObj2][0];
            // 排除岩洞
            if (type == 17 || type == 19 || type == 22 || type == 24 || type == 27 || type == 29) {
            } else {
                // These excluded types match the background cells the loaders skip.
                vecScrObj2.addElement(new Enemy(type, intMapArray2[intEnterScrObj2][1], 
                    intMapArray2[intEnterScrObj2][2]-intCurrentY, intMapArray2[intEnterScrObj2][3], 
                    intMapArray2[intEnterScrObj2][4]));
            }
            intEnterScrObj2--;
        }

        //地面敌机
        while (intEnterScrObj3 >= 0 && intMapArray3[intEnterScrObj3][2]+intMapArray3[intEnterScrObj3][3] >= intCurrentY) {
        	// Type 32 rows are skipped, so no type 32 object comes from the map.
        	int type = intMapArray3[intEnterScrObj3][0];
            if (type == 32) {
            } else {
            	// The last field packs both codes: 205 gives move type 2 and fire type 5.
            	int moveType = intMapArray3[intEnterScrObj3][5]/100;// 百位以上为运动类型,后两位为开火类型
                int fireType = intMapArray3[intEnterScrObj3][5]%100;
                
                // On harder settings, ground fire types rise by 1 or 2, capped at the maximum for
                // the type. A type 34 with fire type 3 at difficulty 2 becomes 5 and is capped to
                // 4.
                if (intGameDifficulty > 0) {
                	maxAiType(type);
                	fireType += intGameDifficulty==1 ? 1: 2;
                	if (fireType > intMax) {
                		fireType = intMax;
                	}
                }
                // blood is a field, so a type missing from this chain keeps the value set for the
                // previous object.
                if (type>=34 && type<=38) {
            		blood = 12;
            	} else if (type == 39) {
            		blood = 15;
            	} else if (type == 31) {
            		blood = 150;
            	} else if (type == 32) {
            		blood = 95;
            	} else if (type == 33) {
            		blood = 35;
            	}
                // Ground objects go into vecScrObj3, with the two byte values of the row passed on
                // as the last sizes.
                vecScrObj3.addElement(new Enemy(type, intMapArray3[intEnterScrObj3][1],
                    intMapArray3[intEnterScrObj3][2]-intCurrentY, 0, 0, 0, 0,
                    blood, moveType, fireType, 0, 1, intMapArray3[intEnterScrObj3][3],
                    intMapArray3[intEnterScrObj3][4], 0, 0, 0));
            }
            intEnterScrObj3--;
        }

        //空中敌机
        while (intEnterScrObj4 >= 0 && intMapArray4[intEnterScrObj4][2]+intMapArray4[intEnterScrObj4][3] >= intCurrentY) {
        	// Same scheme for enemy planes, which go into vecScrObj4.
        	int type = intMapArray4[intEnterScrObj4][0];
        	int moveType = intMapArray4[intEnterScrObj4][5]/100;// 百位以上为运动类型,后两位为开火类型
            int fireType = intMapArray4[intEnterScrObj4][5]%100;
            
            // Small planes 45 to 48 rise by 3 or 7 and the others by 1 or 2. Asteroids cap at 0,
            // so on harder settings their fire type is always 0. A type 45 with fire type 2 at
            // difficulty 2 becomes 9.
            if (intGameDifficulty > 0) {
            	maxAiType(type);
            	if (intGameDifficulty == 1) {
            		fireType += (type>=45 && type<=48) ? 3: 1;
            	} else {
            		fireType += (type>=45 && type<=48) ? 7: 2;
            	}
            	if (fireType > intMax) {
            		fireType = intMax;
            	}
            }
        	if (type == 41) {
        		blood = 185;
        	} else if (type == 42) {
        		blood = 155;
        	} else if (type == 43) {
        		blood = 55;
        	} else if (type == 44) {
        		blood = 125;
        	} else if (type>=45 && type<=48) {
        		blood = 3;
        	} else if (type == 49) {
        		blood = 115;
        	} else if (type == 50) {
        		blood = 8;
        	} else if (type == 51) {
        		blood = 14;
        	} else if (type == 52) {
        		blood = 20;
        	}
            vecScrObj4.addElement(new Enemy(type, intMapArray4[intEnterScrObj4][1],
                intMapArray4[intEnterScrObj4][2]-intCurrentY, 0, 0, 0, 0,
                blood, moveType, fireType, 1, 0, intMapArray4[intEnterScrObj4][3], 
                intMapArray4[intEnterScrObj4][4], 0, 0, 0));
            intEnterScrObj4--;
        }

        //玩家飞机存活时开火
        if (mPlane.blood > 0) {
            //普通子弹
            if (intFireCount == 0) {
                // Firing needs no key: while the plane lives, shots spawn on their counters every
                // time this runs. fireType 0 to 3 add one to four type 100 shots in a fan, and 4
                // to 7 add one to four type 104 shots side by side.
                if (mPlane.fireType == 0) {
                    vecScrObj5.addElement(new Enemy(100, mPlane.x+8, mPlane.y,
                        0, -14, 4, true));
                } else if (mPlane.fireType == 1) {
                    vecScrObj5.addElement(new Enemy(100, mPlane.x+8, mPlane.y+7,
                        -1, -14, 3, true));
                    vecScrObj5.addElement(new Enemy(100, mPlane.x+8, mPlane.y+7,
                        1, -14, 3, true));
                } else if (mPlane.fireType == 2) {
                    vecScrObj5.addElement(new Enemy(100, mPlane.x+8, mPlane.y+7,
                        -2, -14, 2, true));
                    vecScrObj5.addElement(new Enemy(100, mPlane.x+8, mPlane.y+3,
                        0, -14, 2, true));
                    vecScrObj5.addElement(new Enemy(100, mPlane.x+8, mPlane.y+7,
                        2, -14, 2, true));
                } else if (mPlane.fireType == 3) {
                    vecScrObj5.addElement(new Enemy(100, mPlane.x+8, mPlane.y+7,
                        -3, -14, 2, true));
                    vecScrObj5.addElement(new Enemy(100, mPlane.x+8, mPlane.y+3,
                        -1, -14, 2, true));
                    vecScrObj5.addElement(new Enemy(100, mPlane.x+8, mPlane.y+3,
                        1, -14, 2, true));
                    vecScrObj5.addElement(new Enemy(100, mPlane.x+8, mPlane.y+7,
                        3, -14, 2, true));
                }
                else if (mPlane.fireType == 4) {
                    vecScrObj5.addElement(new Enemy(104, mPlane.x+8, mPlane.y,
                        0, -14, 4, true));
                } else if (mPlane.fireType == 5) {
                    vecScrObj5.addElement(new Enemy(104, mPlane.x+4, mPlane.y+7,
                        0, -14, 3, true));
                    vecScrObj5.addElement(new Enemy(104, mPlane.x+12, mPlane.y+7,
                        0, -14, 3, true));
                } else if (mPlane.fireType == 6) {
                    vecScrObj5.addElement(new Enemy(104, mPlane.x+1, mPlane.y+7,
                        0, -14, 2, true));
                    vecScrObj5.addElement(new Enemy(104, mPlane.x+8, mPlane.y+3,
                        0, -14, 2, true));
                    vecScrObj5.addElement(new Enemy(104, mPlane.x+15, mPlane.y+7,
                        0, -14, 2, true));
                }
                else if (mPlane.fireType == 7) {
                    vecScrObj5.addElement(new Enemy(104, mPlane.x-1, mPlane.y+7,
                        0, -14, 2, true));
                    vecScrObj5.addElement(new Enemy(104, mPlane.x+5, mPlane.y+3,
                        0, -14, 2, true));
                    vecScrObj5.addElement(new Enemy(104, mPlane.x+11, mPlane.y+3,
                        0, -14, 2, true));
                    vecScrObj5.addElement(new Enemy(104, mPlane.x+17, mPlane.y+7,
                        0, -14, 2, true));
                }
            }
            // The main gun fires when intFireCount is 0, so on one call in three.
            intFireCount++;
            intFireCount %= 3;//开火间隔

            //追踪机子弹
            if (mPlane.eFireType >= 1 && mPlane.eFireType <= 3) {
                // Side missile levels 1 to 3 add two, four or six type 106 shots every 12 calls,
                // with each extra pair further out and 4 pixels lower.
                if (intFireCount2 == 0) {
                    //左边
                    vecScrObj5.addElement(new Enemy(106, mPlane.x-10, mPlane.y,
                        0, -15, 6, 4, 0, 14, 14, 0, 0));
                    //右边
                    vecScrObj5.addElement(new Enemy(106, mPlane.x+mPlane.width-4, mPlane.y,
                        0, -15, 6, 4, 0, 14, 14, 0, 0));
                    if (mPlane.eFireType >= 2) {
                        //左边
                        vecScrObj5.addElement(new Enemy(106, mPlane.x-15, mPlane.y+4,//左右各下移4像素
                            0, -15, 6, 4, 0, 14, 14, 0, 0));
                        //右边
                        vecScrObj5.addElement(new Enemy(106, mPlane.x+mPlane.width+1, mPlane.y+4,//+1:像素微调
                            0, -15, 6, 4, 0, 14, 14, 0, 0));
                    }
                    if (mPlane.eFireType == 3) {
                    	//左边
                        vecScrObj5.addElement(new Enemy(106, mPlane.x-20, mPlane.y+8,//左右各下移8像素
                            0, -15, 6, 4, 0, 14, 14, 0, 0));
                        //右边
                        vecScrObj5.addElement(new Enemy(106, mPlane.x+mPlane.width+6, mPlane.y+8,//+6:像素微调
                            0, -15, 6, 4, 0, 14, 14, 0, 0));
                    }
                }
                intFireCount2++;
                intFireCount2 %= 12;//开火间隔
            } else if (mPlane.eFireType >= 4 && mPlane.eFireType <= 6) {
                if (intFireCount2 == 0) {
                    //左边
                    vecScrObj5.addElement(new Enemy(105, mPlane.x-4, mPlane.y,
                        -6, -10, 6, 5, 0, 14, 14, 0, 0));
                    //右边
                    vecScrObj5.addElement(new Enemy(105, mPlane.x+mPlane.width-10, mPlane.y,
                        6, -10, 6, 3, 0, 14, 14, 0, 0));
                } else if (intFireCount2 == 1 && mPlane.eFireType == 6) {
                    //左边
                    vecScrObj5.addElement(new Enemy(105, mPlane.x-4, mPlane.y,
                        -11, -9, 6, 5, 0, 14, 14, 0, 0));
                    //右边
                    vecScrObj5.addElement(new Enemy(105, mPlane.x+mPlane.width-10, mPlane.y,
                        11, -9, 6, 3, 0, 14, 14, 0, 0));
                }
                intFireCount2++;
                if (mPlane.eFireType == 4) {
                    intFireCount2 %= 20;//开火间隔
                } else if (mPlane.eFireType == 5) {
                    intFireCount2 %= 13;
                } else {
                    intFireCount2 %= 16;
                }
            }
        }
    }


	/************************* 決定敵機武器的種類 ********************************/
	public void maxAiType(int type) {
		// Sets intMax to the highest fire type that decodeMap may give an enemy type on harder
		// settings. Types not listed get 1.
		switch (type) {
		case 31:
		case 32:
		case 39:
		case 41:
			intMax = 2;
			break;
		case 33:
		case 42:
			intMax = 1;
			break;
		case 34:
		case 35:
		case 36:
		case 37:
		case 38:
			intMax = 4;
			break;
		case 43:
		case 44:
		case 49:
			intMax = 3;
			break;
		case 45:
		case 46:
		case 47:
		case 48:
			intMax = 9;
			break;
		case 50:
		case 51:
		case 52:
			intMax = 0;
			break;
		default:
			intMax = 1;
			break;
		}
	}

	/***************************** 敵人移動 ***********************************/
	// 让场景中的其它对像根据画面速度进行位移
	public void objMove() {
		// 针对是否为Boss关卡而做不同动作
		if (intCurrentY <= intScrHeight * 2 && intGameLevel % 2 == 0) {
			// The boss moves first, once its phase is on. eBoss must already exist whenever
			// intCurrentY is within intScrHeight * 2 on an even level, which initBoss in decodeMap
			// or drawMap provides.
			if (eBoss.blood > 0)
				enemyMoveAI(eBoss);
		}
		// vecScrObj1 中的背景画面
		for (int count = 0; count < vecScrObj1.size(); count++) {
			// Scenery and buildings only scroll with the view.
			Enemy e = vecScrObj1.elementAt(count);
			e.y += intGameSpeed;
		}
		// vecScrObj2 中的背景装饰
		for (int count = 0; count < vecScrObj2.size(); count++) {
			Enemy e = vecScrObj2.elementAt(count);
			e.y += intGameSpeed;
		}
		// vecScrObj3 中的电脑主机
		for (int count = 0; count < vecScrObj3.size(); count++) {
			// Ground objects move, then fire while alive; dead ones still move, so wrecks keep
			// scrolling while they explode.
			Enemy e = vecScrObj3.elementAt(count);
			enemyMoveAI(e);
			// 在存活状态 就会有攻击
			if (e.blood > 0) {
				enemyFireAI(e);
			}
		}
		// vecScrObj4 电脑主机发射的物件和小飞机
		for (int count = 0; count < vecScrObj4.size(); count++) {
			Enemy e = vecScrObj4.elementAt(count);

			// Dead planes and missiles stay still while their explosion plays.
			if (e.blood > 0) {

				// tailFrame flips between 0 and 1 to animate flames, except when it is 3, the
				// value that pattern 20 and 21 planes use to hold their flames still.
				if (e.tailFrame != 3) {
					e.tailFrame++;
					e.tailFrame = e.tailFrame % 2;
				}

				// Type 102 homing missile. On every sixth frame, starting with the first,
				// calcOffset aims it at the plane's centre. missileFrame then turns the sprite at
				// most one of eight cells and, when it turns, replaces the aim with that cell's
				// fixed velocity, so the missile curves toward the plane rather than snapping to
				// it.
				if (e.type == 102) {

					if (((e.fCount % 6) == 0)) {
						step = 7;
						vY = mPlane.y + (mPlane.height / 2) - e.y;
						vX = mPlane.x + (mPlane.width / 2) - e.x;
						calcOffset(e, step, vX, vY, 0, 1);
						missileFrame(e, vX, vY);
					}
					e.fCount++;
					e.y = e.y + e.bVy;
					e.x = e.x + e.bVx;
				} else if (e.type == 103) {
					if ((eBoss.type == 200) || (eBoss.type == 400)) {
						// While boss 200 (fCount 146 to 175) or boss 400 (46 to 79) is launching,
						// these missiles rise 8 pixels a frame pointing up and die off the top
						// edge; the continue skips the normal move.
						if (((eBoss.type == 200 && eBoss.fCount >= 146 && eBoss.fCount <= 175) || (eBoss.type == 400
								&& eBoss.fCount >= 46 && eBoss.fCount <= 79))) {
							e.y -= 8;
							e.eFrame = 4;
							if (e.y <= (0 - 14)) {
								e.blood = 0;
							}
							continue;
						} else if ((e.fCount == 0)
								&& ((eBoss.type == 200 && eBoss.fCount >= 180 && eBoss.fCount <= 190) || (eBoss.type == 400
										&& eBoss.fCount >= 80 && eBoss.fCount <= 90))) {
							// Later, in the boss's drop window, each missile not yet aimed (fCount
							// 0) aims once at the plane's centre, shifted right by a random 0 to
							// 19 pixels, and then flies straight.
							step = 12;
							intRandNum = java.lang.Math.abs(rand.nextInt() % 20);
							vY = mPlane.y + (mPlane.height / 2) - e.y;
							vX = mPlane.x + (mPlane.width / 2) - e.x + intRandNum;
							calcOffset(e, step, vX, vY, 0, 1);
							missileFrame(e, vX, vY);
							e.fCount++;
						}
					} else if (eBoss.type == 300) {
						// Boss 300 fans its missiles for 16 frames: angles 30, 45 and 60, on
						// either side, give a sideways speed of 4 and a downward speed of 3, 4 and
						// 5. After that they fall straight at 5. At frame 15 the sprite turns to
						// point down.
						if (e.fCount <= 15){
							if (e.angle == 30 || e.angle == -30) {
								e.bVx = sign(e.angle) * 4;
								e.bVy = 3;
							} else if (e.angle == 45 || e.angle == -45) {
								e.bVx = sign(e.angle) * 4;
								e.bVy = 4;
							} else if (e.angle == 60 || e.angle == -60) {
								e.bVx = sign(e.angle) * 4;
								e.bVy = 5;
							}

							if (e.fCount == 15 ){ 
								e.eFrame = 0;
							}
							e.fCount++;
							}
						else{ 
							e.bVx = 0;
							e.bVy = 5;
						}
					}
					e.y = e.y + e.bVy;
					e.x = e.x + e.bVx;
				} else {
					// count here is the loop index. On this frame enemyFireAI raises fCount to 12
					// and inserts four type 45 planes at index 0, which shifts every entry, this
					// carrier included, four places on. Adding 4 keeps the loop from running this
					// carrier and the planes before it a second time.
					if (e.type == 42 && e.fCount == 11) {
						count = count + 4;
					}
					enemyMoveAI(e);
					enemyFireAI(e);
				}
			}
		}

		int objX = 0;
		int objY = 0;
		// 寻踪飞弹计算偏移角度
		int objCount = 0;
		// Steers homing missiles. objCount is shared by all missiles in this pass, so each missile
		// starts its search where the previous one stopped, and targets spread out.
		for (int count = 0; count < vecScrObj5.size(); count++) {
			Enemy e = vecScrObj5.elementAt(count);
			if (e.type == 105) {
				if (e.blood > 0) {
					// First live plane whose box is horizontally on screen, from objCount on. If
					// it is nearly dead (blood 4 or less) and there are more than two objects,
					// objCount moves past it, so the next missile picks another target.
					while (objCount < vecScrObj4.size()) {
						Enemy e1 = vecScrObj4.elementAt(objCount);
						if (e1.blood > 0 && ((e1.x + e1.width) > 0) && e1.x < intScrWidth) {
							objX = e1.x + e1.width / 2;
							objY = e1.y + e1.height / 2;
							// 目标血量低且数量有3以上时，下一枚飞弹改找下一个
							if (e1.blood <= 4 && vecScrObj4.size() > 2) {
								objCount = objCount + 1;
							}
							break;
						}
						objCount = objCount + 1;
					}
					// 寻找贴地的敌人
					while (objCount < vecScrObj3.size()) {
						// The search goes on into the ground list with the same objCount; a ground
						// target found there replaces the plane target.
						Enemy e1 = vecScrObj3.elementAt(objCount);
						if (e1.blood > 0 && ((e1.x + e1.width) > 0) && e1.x < intScrWidth) {
							objX = e1.x + e1.width / 2;
							objY = e1.y + e1.height / 2;
							if (e1.blood <= 4) {
								objCount = objCount + 1;
							}
							break;
						}
						objCount = objCount + 1;
					}
					// 如果Boss存在，飞弹攻击Boss
					if (eBoss != null && eBoss.blood > 0) {
						// A live boss overrides any other target.
						objX = eBoss.x + eBoss.width / 2;
						objY = eBoss.y + eBoss.height / 2;
					}
					// 如果找不到敌人对象
					step = 14;
					// With no target, or once fCount has reached 3, the missile only counts fCount
					// and keeps its velocity. fCount rises only on those frames, so a missile that
					// finds no target on three frames never steers again.
					if (objX == 0 && objY == 0 || e.fCount >= 3) {
						e.fCount++;
					} else {
						vY = objY - e.y;
						vX = objX - e.x;
						calcOffset(e, step, vX, vY, 0, 1);
						missileFrame(e, vX, vY);
						objX = 0;
						objY = 0;
					}
				} else {
					// A missile that hit something stops where it exploded.
					e.bVx = 0;
					e.bVy = 0;
				}

			} else if (e.type == 106) {
				// A spent side missile stops climbing while its explosion plays.
				if (e.blood <= 0) {
					e.bVy = 0;
				}

			}
			// Every player shot moves by its velocity, steered or not.
			e.x = e.x + e.bVx;
			e.y = e.y + e.bVy;
		}

		// vecScrObj6 己方飞机
		for (int count = 0; count < vecScrObj6.size(); count++) {
			// Weapon, repair and bomb items bounce through enemyMoveAI; enemy bullets and coins
			// move by their velocity.
			Enemy e = vecScrObj6.elementAt(count);
			if (e.type >= 96 && e.type <= 98) {
				enemyMoveAI(e);
			} else {
				e.y += e.bVy;
				e.x += e.bVx;
			}
		}
	}

	// 把画面中不管是自己飞机发射物体还是敌方飞机和发射物体，已经不存在的，都要从vector中移除
	public void removeObj() {
		// A removal steps count back, so the element that moves into its index is checked too.
		// vecScrObj1 背景岸壁
		for (int count = 0; count < vecScrObj1.size(); count++) {
			// Each list has its own removal limits. paint calls this before drawing, so a removed
			// object is neither drawn nor hit that frame.
			Enemy e = vecScrObj1.elementAt(count);
			if (e.y >= intScrHeight) {
				vecScrObj1.removeElementAt(count--);
			}
		}

		// vecScrObj2 背景突出物
		for (int count = 0; count < vecScrObj2.size(); count++) {
			Enemy e = vecScrObj2.elementAt(count);
			if (e.y >= intScrHeight) {
				vecScrObj2.removeElementAt(count--);
			}
		}

		// vecScrObj3 电脑主机
		for (int count = 0; count < vecScrObj3.size(); count++) {
			// Ground objects leave at the bottom edge. Ships 31 to 33 go after ten explosion
			// frames and the other ground objects after six, the last frame eBomb plays for them.
			Enemy e = vecScrObj3.elementAt(count);
			if (e.y >= intScrHeight) {
				vecScrObj3.removeElementAt(count--);
				continue;
			}
			if (e.blood <= 0 && (e.type == 32 || e.type == 33 || e.type == 31)
					&& e.eFrame >= 10) {
				vecScrObj3.removeElementAt(count--);
			} else if (e.blood <= 0 && !(e.type == 32 || e.type == 33 || e.type == 31) && e.eFrame >= 6) {
				vecScrObj3.removeElementAt(count--);
			}
		}

		// vecScrObj4 电脑主机发射物
		for (int count = 0; count < vecScrObj4.size(); count++) {
			// Planes and missiles also leave at the bottom edge.
			Enemy e = vecScrObj4.elementAt(count);
			if (e.y >= intScrHeight) {
				vecScrObj4.removeElementAt(count--);
				continue;
			}
			// Large planes 41 and 42 go after ten explosion frames or when they are more than a
			// screen width off to either side. They wait off screen while entering from the sides,
			// so the side limit is wide.
			if (e.type == 41 || e.type == 42) {
				if ((e.blood <= 0 && e.eFrame >= 10)
						|| e.x <= -intScrWidth || e.x >= (intScrWidth * 2)) {
					vecScrObj4.removeElementAt(count--);
				}
			} else if (e.type == 102 || e.type == 103) {
				// Enemy missiles go after four explosion frames or as soon as they leave the
				// screen on any side.
				if ((e.blood <= 0 && e.eFrame >= 4) || e.x <= -e.width
						|| e.x >= intScrWidth || e.y <= -e.height
						|| e.y >= intScrHeight) {
					vecScrObj4.removeElementAt(count--);
				}
			} else if (e.blood <= 0) {
				// Dead small planes go after six explosion frames, asteroids after three, and
				// planes 43, 44 and 49 after ten.
				if (e.type >= 45 && e.type <= 48 && e.eFrame >= 6 || e.type >= 50 && e.type <= 52 && e.eFrame >= 3) {
					vecScrObj4.removeElementAt(count--);
				} else if (e.type == 43 || e.type == 44 || e.type == 49) {
					if (e.eFrame >= 10) {
						vecScrObj4.removeElementAt(count--);
					}
				}
			}
		}

		// vecScrObj5 己方发射的物体
		for (int count = 0; count < vecScrObj5.size(); count++) {
			// Player shots: homing missiles go when exploded or off any edge. Side missiles go
			// when exploded or off the top, and plain shots once above y -5 or marked not live
			// after a hit.
			Enemy e = vecScrObj5.elementAt(count);
			if (e.type == 105) {
				if (e.blood<=0 && e.eFrame>=4 || e.x <= -e.width
						|| e.x >= intScrWidth || e.y <= -e.height
						|| e.y >= intScrHeight) {
					vecScrObj5.removeElementAt(count--);
				}
			} else if (e.type == 106) {
				if (e.blood<=0 && e.eFrame>=4 || e.y <= -e.height) {
					vecScrObj5.removeElementAt(count--);
				}
			} else if (e.y <= -5 || !e.isLive) {
				vecScrObj5.removeElementAt(count--);
			}
		}

		// vecScrObj6 己方飞机
		for (int count = 0; count < vecScrObj6.size(); count++) {
			Enemy e = vecScrObj6.elementAt(count);
			// Items go once used (blood 0) or outside the screen.
			if (e.type >= 96 && e.type <= 98) {
				if (e.blood<=0 || e.x <= -e.width || e.x >= intScrWidth
						|| e.y <= -e.height || e.y >= intScrHeight) {
					vecScrObj6.removeElementAt(count--);
				}
			} else if (e.y <= 0 || e.y >= intScrHeight || e.x <= -4
					|| e.x >= intScrWidth || !e.isLive || (bolmBombPlay && (e.type < 150 || e.type > 153))) {
				// Bullets and coins go at the edges or when marked not live. While the bomb plays,
				// every entry that is not a coin is removed, which clears the enemy bullets.
				vecScrObj6.removeElementAt(count--);
			}
		}
	}


    // Moves one enemy for the current frame and spawns its bullets according to its type.
    public void enemyMoveAI(Enemy e)
    {
    	// Type 31 ship, move type 1. On the first call it gets a travel of intScrHeight / 3 + 10 =
    	// 161 pixels and points its turret straight down. It then moves with the scenery for that
    	// travel, stays at one screen height for timeFrame * 20 frames, the window in which
    	// enemyFireAI fires, and finally moves with the scenery again and scrolls off.
    	if(e.type == 31)
        {
            if(e.moveType == 1)
            {
                if(e.pVx == 0 && e.pVy == 0)
                {
                    e.tailFrame = 2;
                    e.distance = intScrHeight / 3 + 10;
                    e.pVx = 0;
                    e.pVy = intGameSpeed;
                } else
                if(e.distance > 0)
                {
                    e.distance -= intGameSpeed;
                    e.y += e.pVy;
                } else
                {
                    e.sCount++;
                    if(e.sCount >= timeFrame * 20)
                        e.y += intGameSpeed;
                }
            } else
            if(e.moveType == 2)
            {
                // Move type 2 sinks 1 pixel a frame, slower than the scenery. sCount cycles
                // through timeFrame * 20 frames, so this ship keeps returning to its firing
                // window.
                e.sCount++;
                if(e.sCount >= timeFrame * 20)
                    e.sCount = 0;
                e.y++;
            }
        } else
        if(e.type == 32 || e.type == 33)
            e.y += intGameSpeed;
        else
        if(e.type == 34)
        {
            // Type 34 lays marks every 12 pixels from its x back to the left edge on its first
            // frame: at x 50, five marks at 38, 26, 14, 2 and -10.
            if(e.sCount == 0)
            {
                for(int i = 0; i <= e.x / 12; i++)
                    vecScrObj1.addElement(new Enemy(666, e.x - (i + 1) * 12, e.y + 6, 13, 11));

            }
            // Move type 1 drives right 1 pixel a frame for its first timeFrame * 4 + 1 frames,
            // with a mark every 12 frames. Move type 2 waits timeFrame * 4 frames, then drives
            // right for good. Marks go into vecScrObj1, so they scroll with the ground and stay
            // behind.
            if(e.moveType == 1)
            {
                if(e.sCount <= timeFrame * 4)
                {
                    if(e.sCount % 12 == 0)
                        vecScrObj1.addElement(new Enemy(666, e.x, e.y + 6, 13, 11));
                    e.x++;
                }
            } else
            if(e.moveType == 2 && e.sCount >= timeFrame * 4)
            {
                if((e.sCount - timeFrame * 4) % 12 == 0)
                    vecScrObj1.addElement(new Enemy(666, e.x, e.y + 6, 13, 11));
                e.x++;
            }
            e.y += intGameSpeed;
            e.sCount++;
        } else
        if(e.type == 36)
        {
            // Type 36 mirrors type 34: marks toward the right edge on its first frame, then
            // driving left.
            if(e.sCount == 0)
            {
                for(int i = 0; i <= (intScrWidth - e.x - 12) / 12; i++)
                    vecScrObj1.addElement(new Enemy(666, e.x + (i + 1) * 12, e.y + 6, 13, 11));

            }
            if(e.moveType == 1)
            {
                if(e.sCount <= timeFrame * 4)
                {
                    if(e.sCount % 12 == 0)
                        vecScrObj1.addElement(new Enemy(666, e.x, e.y + 6, 13, 11));
                    e.x--;
                }
            } else
            if(e.moveType == 2 && e.sCount >= timeFrame * 4)
            {
                if((e.sCount - timeFrame * 4) % 12 == 0)
                    vecScrObj1.addElement(new Enemy(666, e.x, e.y + 6, 13, 11));
                e.x--;
            }
            e.y += intGameSpeed;
            e.sCount++;
        } else
        if(e.type == 35 || e.type == 37)
        {
            // Types 35 and 37 drive down 2 pixels a frame on top of the scroll. On its first frame
            // only type 35 lays three marks above itself, 16 pixels apart, and both lay a mark
            // every 8 frames while driving.
            if(e.sCount == 0 && e.type == 35)
            {
                for(int i = 0; i <= 2; i++)
                    vecScrObj1.addElement(new Enemy(777, e.x + 3, e.y - (i + 1) * 16, 16, 17));

            }
            if(e.moveType == 1)
            {
                if(e.sCount <= timeFrame * 4)
                {
                    if(e.sCount % 8 == 0)
                        vecScrObj1.addElement(new Enemy(777, e.x + 3, e.y, 16, 17));
                    e.y += 2;
                }
            } else
            if(e.moveType == 2 && e.sCount >= timeFrame * 4)
            {
                if((e.sCount - timeFrame * 4) % 8 == 0)
                    vecScrObj1.addElement(new Enemy(777, e.x + 3, e.y, 16, 17));
                e.y += 2;
            }
            e.y += intGameSpeed;
            e.sCount++;
        } else
        if(e.type == 38 || e.type == 39)
            e.y += intGameSpeed;
        else
        if(e.type == 41)
        {
            // Type 41 rams the player unless the entry phase is on.
            if(!bolStart)
                hitPlane(e);
            if(e.blood > 0)
            {
                step = 7;
                // On the first call the plane gets a travel of (intScrWidth + width) / 2 and a
                // sideways speed of 7, leftward for move type 2 and rightward for move type 1.
                if(e.pVx == 0 && e.pVy == 0)
                {
                    e.distance = (intScrWidth + e.width) / 2;
                    e.pVy = 0;
                    if(e.moveType == 2)
                        e.pVx = -step;
                    else
                    if(e.moveType == 1)
                        e.pVx = step;
                } else
                if(e.distance > 0)
                {
                    // While it is on screen it flies its travel. While off the sides it is held at
                    // y 17 and, once y is not negative, drifts 2 pixels a frame toward the screen,
                    // which also counts against the travel.
                    if(e.x >= -e.width && e.x <= intScrWidth)
                    {
                        e.distance -= step;
                        e.x += e.pVx;
                        e.y += e.pVy;
                    } else
                    {
                        if(e.y >= 0)
                        {
                            e.x -= sign(e.x) * intGameSpeed;
                            e.distance -= intGameSpeed;
                        }
                        e.y = 17;
                    }
                } else
                {
                    // After the travel it hovers, then after timeFrame * 20 frames flies out
                    // sideways, opposite to its entry direction.
                    e.sCount++;
                    if(e.sCount >= timeFrame * 20)
                        if(e.moveType == 2)
                            e.x += step;
                        else
                        if(e.moveType == 1)
                            e.x -= step;
                }
            }
        } else
        if(e.type == 42)
        {
            // Type 42 enters from the left, climbing 3 pixels for every 4 to the right. While
            // still off the left edge it first sinks with the scroll until it reaches mid-screen
            // plus 9. After the travel it hovers timeFrame * 20 frames, then goes back down-left.
            if(!bolStart)
                hitPlane(e);
            if(e.blood > 0)
            {
                step = 4;
                if(e.pVx == 0 && e.pVy == 0)
                {
                    e.distance = (intScrWidth + e.width) / 2;
                    e.pVy = 0;
                    e.pVx = step;
                } else
                if(e.distance > 0)
                {
                    if(e.x <= -e.width)
                    {
                        if(e.y < (intScrHeight - e.height) / 2 + 9)
                        {
                            e.y += intGameSpeed;
                        } else
                        {
                            e.x += step;
                            e.y -= 3;
                            e.distance -= step;
                        }
                    } else
                    {
                        e.distance -= step;
                        e.x += step;
                        e.y -= 3;
                    }
                } else
                {
                    e.sCount++;
                    if(e.sCount >= timeFrame * 20)
                    {
                        e.x -= step;
                        e.y += 3;
                    }
                }
            }
        } else
        if(e.type == 43)
        {
            if(!bolStart)
                hitPlane(e);
            if(e.blood > 0)
            {
                step = 7;
                // Move type 3 drops from the top at 7 pixels a frame for intScrHeight / 3 + height
                // / 2. Other move types come in sideways for (intScrWidth - width) / 2, from the
                // right for 2 and from the left for 1.
                if(e.pVx == 0 && e.pVy == 0)
                {
                    if(e.moveType == 3)
                    {
                        e.distance = intScrHeight / 3 + e.height / 2;
                        e.pVx = 0;
                        e.pVy = step;
                    } else
                    {
                        e.distance = (intScrWidth - e.width) / 2;
                        e.pVy = 0;
                        if(e.moveType == 2)
                            e.pVx = -step;
                        else
                        if(e.moveType == 1)
                            e.pVx = step;
                    }
                } else
                if(e.distance > 0)
                {
                    if(e.x >= -e.width && e.x <= intScrWidth)
                    {
                        e.distance -= step;
                        e.x += e.pVx;
                        e.y += e.pVy;
                    } else
                    {
                        // Off screen sideways, the plane sinks with the scroll and drifts toward
                        // the screen, as type 41 does.
                        if(e.y >= 0)
                        {
                            e.x -= sign(e.x) * intGameSpeed;
                            e.distance -= intGameSpeed;
                        }
                        e.y += intGameSpeed;
                    }
                } else
                {
                    // Hovers timeFrame * 10 frames, then dives 7 pixels a frame.
                    e.sCount++;
                    if(e.sCount >= timeFrame * 10)
                        e.y += step;
                }
            }
        } else
        if(e.type == 44 || e.type == 49)
        {
            if(!bolStart)
                hitPlane(e);
            if(e.blood > 0)
            {
                step = 7;
                // Runs until calcOffset gives a nonzero pVx. The travel leads to the screen centre
                // for move type 1, one third across for 2, and two thirds (mirrored) for 3. The
                // vertical part is the travel times the TAN entry at 30 divided by 10000, so the
                // path is a slanted line at speed 7.
                if(e.pVx == 0)
                {
                    if(e.moveType == 1)
                        e.distance = (intScrWidth - e.width) / 2 - e.x;
                    else
                    if(e.moveType == 2)
                        e.distance = intScrWidth / 3 - e.width / 2 - e.x;
                    else
                        e.distance = e.x - (2 * intScrWidth) / 3 + e.width / 2;
                    vY = (MyMath.TAN[30] * e.distance) / 10000;
                    calcOffset(e, step, e.distance, vY, 0, 0);
                    if(e.moveType == 3)
                        e.pVx = -e.pVx;
                    // For type 49 with move type 1, travel and vertical speed are negated: a plane
                    // that starts left of centre ends up with no travel and hovers at once.
                    if(e.type == 49 && e.moveType == 1)
                    {
                        e.distance = -e.distance;
                        e.pVy = -e.pVy;
                    }
                }
                if(e.distance > 0)
                {
                    e.distance -= Math.abs(e.pVx);
                    e.x += e.pVx;
                    e.y += e.pVy;
                } else
                {
                    // After the travel, type 44 hovers timeFrame * 10 frames and type 49 timeFrame
                    // * 15, then each dives 7 pixels a frame.
                    e.sCount++;
                    if(e.type == 44 && e.sCount >= timeFrame * 10)
                        e.y += step;
                    else
                    if(e.type == 49 && e.sCount >= timeFrame * 15)
                        e.y += step;
                }
            }
        } else
        if(e.type >= 45 && e.type <= 48)
        {
            // A small plane or asteroid that touches the alive plane outside the entry phase costs
            // 5 points, taken from the shield first, and is destroyed with its score.
            if(mPlane.blood > 0 && !bolStart && (e.y + e.height >= mPlane.y && e.y <= mPlane.y + mPlane.height && e.x + e.width > mPlane.x && e.x < mPlane.x + mPlane.width))
            {
                if(intTmpBlood > 0)
                {
                    intTmpBlood -= 5;
                    if(intTmpBlood < 0)
                        mPlane.blood += intTmpBlood;
                } else
                {
                    mPlane.blood -= 5;
                }
                e.blood = 0;
                intGameScore += 170;
                isShown = false;
            } else
            {
                // Patterns 4 and 11 lock onto the player once, when pVy is still 0. If the plane
                // is level with or above the enemy it just falls at 5. Otherwise calcOffset aims
                // at the plane's centre with speed 7, and eFrame shows the lean of the result.
                if(e.pVy == 0 && (e.y >= e.distance - e.height / 2 && e.moveType == 4 || e.moveType == 11))
                    if(e.y >= mPlane.y)
                    {
                        e.pVy = 5;
                        e.eFrame = 1;
                    } else
                    {
                        step = 7;
                        vX = (mPlane.x + mPlane.width / 2 - e.x) - e.width / 2;
                        vY = (mPlane.y + mPlane.height / 2 - e.y) - e.height;
                        calcOffset(e, step, vX, vY, 0, 0);
                        if(e.pVx < 0)
                            e.eFrame = 0;
                        else
                        if(e.pVx > 0)
                            e.eFrame = 2;
                        else
                            e.eFrame = 0;
                    }
                switch(e.moveType)
                {
                // Pattern 1 falls straight at 5.
                case 1:
                    e.y += 5;
                    e.eFrame = 1;
                    break;

                // Patterns 2, 8 and 9 fall at 5 to one third, two thirds, or no depth at all
                // (-height), then turn down-left at 7 on both axes.
                case 2:
                case 8:
                case 9:
                    if(e.distance == 0)
                    {
                        if(e.moveType == 2)
                            e.distance = intScrHeight / 3 + e.height / 2;
                        else
                        if(e.moveType == 8)
                            e.distance = (intScrHeight * 2) / 3 + e.height / 2;
                        else
                        if(e.moveType == 9)
                            e.distance = -e.height;
                    }
                    if(e.y < e.distance)
                    {
                        e.y += 5;
                        e.eFrame = 1;
                    } else
                    {
                        e.x -= 7;
                        e.y += 7;
                        e.eFrame = 0;
                    }
                    break;

                // Patterns 3, 7 and 10 mirror 2, 8 and 9 and turn down-right.
                case 3:
                case 7:
                case 10:
                    if(e.distance == 0)
                    {
                        if(e.moveType == 3)
                            e.distance = intScrHeight / 3 + e.height / 2;
                        else
                        if(e.moveType == 7)
                            e.distance = (intScrHeight * 2) / 3 + e.height / 2;
                        else
                        if(e.moveType == 10)
                            e.distance = -e.height;
                    }
                    if(e.y < e.distance)
                    {
                        e.y += 5;
                        e.eFrame = 1;
                    } else
                    {
                        e.x += 7;
                        e.y += 7;
                        e.eFrame = 2;
                    }
                    break;

                // Patterns 4 and 11 fall to one third, or not at all, then follow the locked aim.
                case 4:
                case 11:
                    if(e.distance == 0)
                    {
                        if(e.moveType == 4)
                            e.distance = intScrHeight / 3 + e.height / 2;
                        else
                        if(e.moveType == 11)
                            e.distance = -e.height;
                    }
                    if(e.y < e.distance)
                    {
                        e.y += 5;
                        e.eFrame = 1;
                    } else
                    {
                        e.y += e.pVy;
                        e.x += e.pVx;
                    }
                    break;

                // Patterns 5 and 6 set a steep slope on the first call: the vertical part is half
                // the screen plus half the plane height, and the horizontal part is that times
                // 10000 over the TAN entry at 70. They fly it at speed 5, to the right for 5 and
                // to the left for 6, until reaching that depth, then fall at 7.
                case 5:
                case 6:
                    if(e.distance == 0)
                    {
                        step = 5;
                        vY = (intScrHeight + e.height) / 2;
                        vX = (vY * 10000) / MyMath.TAN[70];
                        e.distance = vY;
                        calcOffset(e, step, vX, vY, 0, 0);
                        if(e.moveType == 5)
                            e.eFrame = 2;
                        else
                        {
                            e.pVx = -e.pVx;
                            e.eFrame = 0;
                        }
                    }
                    if(e.y < e.distance)
                    {
                        e.x += e.pVx;
                        e.y += e.pVy;
                    } else
                    {
                        e.eFrame = 1;
                        e.y += 7;
                    }
                    break;

                // Patterns 12 and 13 cross half the width at the TAN entry at 45. The sideways
                // step from calcOffset is applied while falling 5 a frame, until the sideways
                // travel is used up, then they fall at 7. 13 goes right and 12 left.
                case 12:
                case 13:
                    if(e.pVx == 0)
                    {
                        step = 5;
                        vX = (intScrWidth - e.width) / 2;
                        vY = (MyMath.TAN[45] * vX) / 10000;
                        e.distance = vX;
                        calcOffset(e, step, vX, vY, 0, 0);
                        if(e.moveType == 13)
                            e.eFrame = 2;
                        else
                        {
                            e.pVx = -e.pVx;
                            e.eFrame = 0;
                        }
                    }
                    if(e.distance > 0)
                    {
                        e.x += e.pVx;
                        e.y += 5;
                        e.distance -= Math.abs(e.pVx);
                    } else
                    {
                        e.eFrame = 1;
                        e.y += 7;
                    }
                    break;

                // Patterns 14 and 15 drift 3 pixels sideways per 5 down, to the left and to the
                // right.
                case 14:
                    e.eFrame = 0;
                    e.x -= 3;
                    e.y += 5;
                    break;

                case 15:
                    e.eFrame = 2;
                    e.x += 3;
                    e.y += 5;
                    break;

                // Patterns 16 to 19 and any unknown pattern do not move the plane at all.
                case 16:
                case 17:
                case 18:
                case 19:
                default:
                    break;

                // Patterns 20 and 21 slide 1 pixel left or right and 1 down for 16 frames with the
                // flames held still, then fall straight at 7.
                case 20:
                case 21:
                    if(e.sCount <= 15)
                    {
                        e.tailFrame = 3;
                        if(e.moveType == 20)
                            e.x--;
                        else
                        {
                            e.x++;
                            e.eFrame = 2;
                        }
                        e.y++;
                        if(e.sCount == 15)
                            e.tailFrame = 0;
                    } else
                    {
                        e.eFrame = 1;
                        e.y += 7;
                    }
                    e.sCount++;
                    break;
                }
            }
        } else
        if(e.type >= 50 && e.type <= 52)
        {
            // Asteroids fall at 3, 4 or 5 pixels a frame by move type and score 225, 375 or 525
            // when they ram.
            if(mPlane.blood > 0 && !bolStart && (e.y + e.height >= mPlane.y && e.y <= mPlane.y + mPlane.height && e.x + e.width > mPlane.x && e.x < mPlane.x + mPlane.width))
            {
                if(intTmpBlood > 0)
                {
                    intTmpBlood -= 5;
                    if(intTmpBlood < 0)
                        mPlane.blood += intTmpBlood;
                } else
                {
                    mPlane.blood -= 5;
                }
                e.blood = 0;
                if(e.type == 50)
                    intGameScore += 225;
                else
                if(e.type == 51)
                    intGameScore += 375;
                else
                if(e.type == 52)
                    intGameScore += 525;
                isShown = false;
            } else
            if(e.moveType == 1)
                e.y += 3;
            else
            if(e.moveType == 2)
                e.y += 4;
            else
                e.y += 5;
        } else
        if(e.type == 96)
        {
            // A weapon pickup changes kind every timeFrame * 4 frames, cycling eFrame 0 to 3, so
            // what it grants depends on when it is caught.
            e.fCount++;
            if(e.fCount % (timeFrame * 4) == 0)
            {
                e.eFrame++;
                e.eFrame %= 4;
                e.fCount = 0;
            }
            goodsMove(e);
        } else
        if(e.type == 97 || e.type == 98)
            goodsMove(e);
        else
        if(e.type == 200)
        {
            // Level 2 boss. Its script runs on fCount, and the frame windows here match those
            // drawBoss draws.
            if(!bolStart)
                hitPlane(e);
            if(e.blood > 0)
            {
                // eFrame 1 marks the gun volleys so drawBoss shows the flashes.
                if(e.fCount >= 46 && e.fCount <= 50 || e.fCount >= 66 && e.fCount <= 70 || e.fCount >= 169 && e.fCount <= 173)
                    e.eFrame = 1;
                else
                    e.eFrame = 0;
                e.fCount++;
                // It enters for 26 frames at 3 pixels, 78 pixels in all, then holds until fCount
                // 46.
                if(e.fCount <= 26)
                {
                    e.y += 3;
                } else
                if(e.fCount == 46 || e.fCount == 48 || e.fCount == 50 || e.fCount == 66 || e.fCount == 68 || e.fCount == 70 || e.fCount == 169 || e.fCount == 171 || e.fCount == 173)
                {
                    e.eFrame = 1;
                    // At 46, 66 and 169 it aims both guns at the plane with speed 6, and on that
                    // frame and the two volleys after it each gun fires a type 110 shot. At 66 it
                    // also launches two homing missiles.
                    if(e.fCount == 46 || e.fCount == 66 || e.fCount == 169)
                    {
                        step = 6;
                        vY = (mPlane.y + mPlane.height / 2 - e.y) - 44;
                        vX = (mPlane.x + mPlane.width / 2 - e.x) - e.width / 2;
                        calcOffset(e, step, vX, vY, 0, 1);
                    }
                    vecScrObj6.addElement(new Enemy(110, e.x + 10, e.y + e.height - 29, e.bVx, e.bVy, 3, true));
                    vecScrObj6.addElement(new Enemy(110, e.x + 40, e.y + e.height - 29, e.bVx, e.bVy, 3, true));
                    if(e.fCount == 66)
                    {
                        vecScrObj4.addElement(new Enemy(102, e.x + 22, e.y + 30, 0, 0, 3, 0, 0, 14, 14,0,0));
                        vecScrObj4.addElement(new Enemy(102, e.x + 31, e.y + 30, 0, 0, 3, 0, 0, 14, 14,0,0));
                    }
                } else
                if(e.fCount > 70 && e.fCount <= 95)
                {
                    // The four 25-frame moves (down-left, up-right, down-right, up-left, 2 pixels
                    // each) cancel out, so each loop ends where it started.
                    e.x -= 2;
                    e.y += 2;
                } else
                if(e.fCount == 115 || e.fCount == 117 || e.fCount == 119)
                {
                    // Nine-shot fans from the right side on frames 115, 117 and 119.
                    e.eFrame = 2;
                    vecScrObj6.addElement(new Enemy(101, e.x + 41, e.y + 44, -2, 6, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 41, e.y + 44, 0, 7, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 41, e.y + 44, 2, 6, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 41, e.y + 31, 6, 4, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 43, e.y + 33, 5, 5, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 41, e.y + 31, 4, 6, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 41, e.y + 19, 6, -2, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 41, e.y + 19, 7, 0, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 41, e.y + 19, 6, 2, 3, true));
                } else
                if(e.fCount > 120 && e.fCount <= 145)
                {
                    e.x += 2;
                    e.y -= 2;
                } else
                if(e.fCount > 145 && e.fCount <= 167)
                {
                    // From 146 to 167 one type 103 missile per frame comes out of alternating
                    // columns, 9 pixels apart, and six rows 5 pixels apart. objMove makes them
                    // rise off screen during this window.
                    e.eFrame = 3;
                    vecScrObj4.addElement(new Enemy(103, e.x + 18 + e.fCount % 2 * 9, e.y + 11 + ((e.fCount - 146) % 12) / 2 * 5, 0, 0, 3, 0, 0, 14, 14,0,0));
                } else
                if(e.fCount >= 180 && e.fCount <= 190)
                {
                    // From 180 to 190 two missiles per frame drop from the top at random columns,
                    // random * 16 and random * 32 wrapped to the screen width, then aim once at
                    // the plane.
                    intRandNum = Math.abs(rand.nextInt() % 11);
                    vecScrObj4.addElement(new Enemy(103, intRandNum * 16, -14, 0, 0, 3, 0, 0, 14, 14,0,0));
                    vecScrObj4.addElement(new Enemy(103, (intRandNum * 32) % intScrWidth, -14, 0, 0, 3, 0, 0, 14, 14,0,0));
                } else
                if(e.fCount > 210 && e.fCount <= 217)
                {
                    e.eFrame = 4;
                    // Sweeping single shots. The angle offset changes by 10 each frame, so the
                    // shots swing across, and bVy is then fixed at 5 so only the sideways speed
                    // varies. The sweep runs left (211 to 217), then right (229 to 235).
                    calcOffset(e, 6, 1, 100, (215 - e.fCount) * 10, 1);
                    if(e.fCount == 211)
                        e.bVx--;
                    e.bVy = 5;
                    vecScrObj6.addElement(new Enemy(101, e.x + 11, e.y + 32, e.bVx, e.bVy, 3, true));
                } else
                if(e.fCount > 228 && e.fCount <= 235)
                {
                    e.eFrame = 5;
                    calcOffset(e, 6, 1, 100, (e.fCount - 233) * 10, 1);
                    if(e.fCount == 229)
                        e.bVx++;
                    e.bVy = 5;
                    vecScrObj6.addElement(new Enemy(101, e.x + 42, e.y + 32, e.bVx, e.bVy, 3, true));
                } else
                if(e.fCount == 246)
                {
                    // Four homing missiles at once.
                    e.eFrame = 3;
                    vecScrObj4.addElement(new Enemy(102, e.x + 22, e.y + 30, 0, 0, 3, 0, 0, 14, 14,0,0));
                    vecScrObj4.addElement(new Enemy(102, e.x + 31, e.y + 30, 0, 0, 3, 0, 0, 14, 14,0,0));
                    vecScrObj4.addElement(new Enemy(102, e.x + 22, e.y + 44, 0, 0, 3, 0, 0, 14, 14,0,0));
                    vecScrObj4.addElement(new Enemy(102, e.x + 31, e.y + 44, 0, 0, 3, 0, 0, 14, 14,0,0));
                } else
                if(e.fCount > 246 && e.fCount <= 271)
                {
                    e.x += 2;
                    e.y += 2;
                } else
                if(e.fCount == 291 || e.fCount == 293 || e.fCount == 295)
                {
                    e.eFrame = 6;
                    vecScrObj6.addElement(new Enemy(101, e.x + 10, e.y + 44, -2, 6, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 10, e.y + 44, 0, 7, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 10, e.y + 44, 2, 6, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 10, e.y + 31, -6, 4, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 8, e.y + 33, -5, 5, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 10, e.y + 31, -4, 6, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 10, e.y + 19, -6, -2, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 10, e.y + 19, -7, 0, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 10, e.y + 19, -6, 2, 3, true));
                } else
                if(e.fCount > 296 && e.fCount <= 321)
                {
                    // Last move of the loop; at 321 the script restarts at 27.
                    e.x -= 2;
                    e.y -= 2;
                    if(e.fCount == 321)
                        e.fCount = 27;
                }
            }
        } else
        if(e.type == 300)
        {
            // Level 4 boss tank: it enters for 27 frames, then loops from 28 to 190, restarting at
            // 27.
            if(e.blood > 0)
            {
                e.fCount++;
                if(e.fCount <= 27)
                    e.y += 3;
                else
                if(e.fCount <= 35 || e.fCount >= 48 && e.fCount <= 55 || e.fCount >= 70 && e.fCount <= 77 || e.fCount >= 86 && e.fCount <= 91)
                {
                    // In its gun windows it fires every second frame: each gun is aimed separately
                    // at the plane with speed 7. Every eighth frame in the same windows it also
                    // launches two homing missiles.
                    if(e.fCount % 2 == 0)
                    {
                        step = 7;
                        vY = (mPlane.y + mPlane.height / 2 - e.y) - 46;
                        vX = (mPlane.x + mPlane.width / 2 - e.x) - 12;
                        calcOffset(e, step, vX, vY, 0, 1);
                        vecScrObj6.addElement(new Enemy(110, e.x + 7, e.y + 46, e.bVx, e.bVy, 4, true));
                        vX = (mPlane.x + mPlane.width / 2 - e.x) - 52;
                        calcOffset(e, step, vX, vY, 0, 1);
                        vecScrObj6.addElement(new Enemy(110, e.x + 57, e.y + 46, e.bVx, e.bVy, 4, true));
                    }
                    if(e.fCount % 8 == 0)
                    {
                        vecScrObj4.addElement(new Enemy(102, eBoss.x + 14, eBoss.y + 11, 0, 0, 3, 0, 0, 14, 14,0,0));
                        vecScrObj4.addElement(new Enemy(102, eBoss.x + 50, eBoss.y + 11, 0, 0, 3, 0, 0, 14, 14,0,0));
                    }
                }
                // At 67 and 70 six type 103 missiles fan out to both sides, three from each gun.
                if(e.fCount == 67 || e.fCount == 70)
                {
                    vecScrObj4.addElement(new Enemy(103, eBoss.x + 14, eBoss.y + 11, 0, 0, 3, 7, 0, 14, 14, 0, -30));
                    vecScrObj4.addElement(new Enemy(103, eBoss.x + 14, eBoss.y + 11, 0, 0, 3, 7, 0, 14, 14, 5, -45));
                    vecScrObj4.addElement(new Enemy(103, eBoss.x + 14, eBoss.y + 11, 0, 0, 3, 7, 0, 14, 14, 10, -60));
                    vecScrObj4.addElement(new Enemy(103, eBoss.x + 50, eBoss.y + 11, 0, 0, 3, 1, 0, 14, 14, 0, 30));
                    vecScrObj4.addElement(new Enemy(103, eBoss.x + 50, eBoss.y + 11, 0, 0, 3, 1, 0, 14, 14, 5, 45));
                    vecScrObj4.addElement(new Enemy(103, eBoss.x + 50, eBoss.y + 11, 0, 0, 3, 1, 0, 14, 14, 10, 60));
                } else
                if(e.fCount == 110 || e.fCount == 114 || e.fCount == 118 || e.fCount == 122)
                {
                    // Sixteen-shot rings on frames 110, 114, 118 and 122.
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, -7, -2, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, -6, -4, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, -4, -6, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, -2, -7, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, 2, -7, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, 4, -6, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, 6, -4, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, 7, -2, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, -7, 2, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, -6, 4, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, -4, 6, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, -2, 7, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, 2, 7, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, 4, 6, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, 6, 4, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 33, e.y + 20, 7, 2, 3, true));
                }
                // From 122 to 141 it drifts 1 pixel a frame in a random direction chosen at 122,
                // and from 150 to 169 it comes back the same distance.
                if(e.fCount >= 122 && e.fCount <= 141)
                {
                    if(e.fCount == 122)
                        bossRand = Math.abs(rand.nextInt() % 2);
                    if(bossRand == 0)
                        e.x++;
                    else
                        e.x--;
                } else
                if(e.fCount >= 150 && e.fCount <= 169)
                {
                    if(bossRand == 0)
                        e.x--;
                    else
                        e.x++;
                }
                if(e.fCount >= 190)
                    e.fCount = 27;
                // The wheels animate only while the tank moves or fires in these windows.
                if(e.fCount >= 28 && e.fCount <= 38 || e.fCount >= 48 && e.fCount <= 58 || e.fCount >= 70 && e.fCount <= 80 || e.fCount >= 86 && e.fCount <= 96)
                {
                    e.tailFrame++;
                    e.tailFrame %= 2;
                }
            }
        } else
        if(e.type == 400)
        {
            // Level 6 boss ship: it enters for 42 frames, then loops until 185, restarting at 42.
            if(e.blood > 0)
            {
                e.fCount++;
                if(e.fCount <= 42)
                    e.y += 3;
                // Six homing missiles at 22 and four at 108.
                if(e.fCount == 22 || e.fCount == 108)
                {
                    if(e.fCount == 22)
                    {
                        vecScrObj4.addElement(new Enemy(102, eBoss.x + 5, eBoss.y + 70, 0, 0, 3, 0, 0, 14, 14,0,0));
                        vecScrObj4.addElement(new Enemy(102, eBoss.x + 14, eBoss.y + 70, 0, 0, 3, 0, 0, 14, 14,0,0));
                    }
                    vecScrObj4.addElement(new Enemy(102, eBoss.x + 5, eBoss.y + 75, 0, 0, 3, 0, 0, 14, 14,0,0));
                    vecScrObj4.addElement(new Enemy(102, eBoss.x + 5, eBoss.y + 80, 0, 0, 3, 0, 0, 14, 14,0,0));
                    vecScrObj4.addElement(new Enemy(102, eBoss.x + 14, eBoss.y + 75, 0, 0, 3, 0, 0, 14, 14,0,0));
                    vecScrObj4.addElement(new Enemy(102, eBoss.x + 14, eBoss.y + 80, 0, 0, 3, 0, 0, 14, 14,0,0));
                } else
                if(e.fCount >= 46 && e.fCount <= 67)
                    vecScrObj4.addElement(new Enemy(103, e.x + e.fCount % 2 * 9, e.y + 61 + ((e.fCount - 46) % 12) / 2 * 5, 0, 0, 3, 0, 0, 14, 14,0,0));
                else
                if(e.fCount >= 80 && e.fCount <= 90)
                {
                    // From 80 to 90 two missiles per frame drop from random columns at the top.
                    // From 46 to 67 a stream of missiles rises from the ship's left gun in two
                    // columns.
                    intRandNum = Math.abs(rand.nextInt() % 11);
                    vecScrObj4.addElement(new Enemy(103, intRandNum * 16, -14, 0, 0, 3, 0, 0, 14, 14,0,0));
                    vecScrObj4.addElement(new Enemy(103, (intRandNum * 32) % intScrWidth, -14, 0, 0, 3, 0, 0, 14, 14,0,0));
                }
                // Fifteen-shot spreads at 50, 80 and 167. From 153 to 161, the odd frames fire
                // only the four lower shots of the spread.
                if(e.fCount == 50 || e.fCount == 80 || e.fCount == 167 || e.fCount >= 153 && e.fCount <= 161)
                {
                    if(e.fCount < 153 || e.fCount > 161 || e.fCount % 2 != 0)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 33, -5, 3, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 33, -1, 5, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 33, 1, 5, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 33, 5, 3, 3, true));
                        if(e.fCount < 153 || e.fCount > 161)
                        {
                            vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 33, -6, -1, 3, true));
                            vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 33, -5, -3, 3, true));
                            vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 33, 5, -3, 3, true));
                            vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 33, 6, -1, 3, true));
                            vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 33, -6, 1, 3, true));
                            vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 33, -3, 4, 3, true));
                            vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 33, 3, 4, 3, true));
                            vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 33, 6, 1, 3, true));
                            vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 25, 0, 5, 3, true));
                            vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 33, 0, 5, 3, true));
                            vecScrObj6.addElement(new Enemy(110, eBoss.x + 7, e.y + 41, 0, 5, 3, true));
                        }
                    }
                } else
                if(e.fCount >= 114 && e.fCount <= 124)
                {
                    // Two mirrored sweeps around frame 118: the angle offset (fCount - 118) * 10
                    // and its negative give two shots per frame, and frame 118 fires one shot with
                    // bVy reduced by one. The 125 to 135 window repeats this around 129.
                    int tmpY = 13;
                    if(e.fCount == 115)
                        tmpY = 10;
                    calcOffset(e, 7, 1, 100, (e.fCount - 118) * 10, 1);
                    if(e.fCount == 118)
                        e.bVy--;
                    vecScrObj6.addElement(new Enemy(110, e.x + 9, e.y + tmpY, e.bVx, e.bVy, 3, true));
                    if(e.fCount != 118)
                    {
                        if(e.fCount == 115)
                            tmpY = 10;
                        calcOffset(e, 7, 1, 100, (118 - e.fCount) * 10, 1);
                        vecScrObj6.addElement(new Enemy(110, e.x + 9, e.y + tmpY, e.bVx, e.bVy, 3, true));
                    }
                } else
                if(e.fCount >= 125 && e.fCount <= 135)
                {
                    int tmpY = 13;
                    if(e.fCount == 126)
                        tmpY = 10;
                    calcOffset(e, 7, 1, 100, (e.fCount - 129) * 10, 1);
                    if(e.fCount == 129)
                        e.bVy--;
                    vecScrObj6.addElement(new Enemy(110, e.x + 9, e.y + tmpY, e.bVx, e.bVy, 3, true));
                    if(e.fCount != 129)
                    {
                        if(e.fCount == 126)
                            tmpY = 10;
                        calcOffset(e, 7, 1, 100, (129 - e.fCount) * 10, 1);
                        vecScrObj6.addElement(new Enemy(110, e.x + 9, e.y + tmpY, e.bVx, e.bVy, 3, true));
                    }
                } else
                if(e.fCount >= 185)
                    e.fCount = 42;
            }
        } else
        if(e.type == 500)
        {
            // Level 8 boss: it rams like the large planes, enters for 30 frames, then loops from
            // 30.
            if(!bolStart)
                hitPlane(e);
            if(e.blood > 0)
            {
                e.fCount++;
                if(e.fCount <= 30)
                    e.y += 3;
                // Five-shot spreads from the nose on 31 to 33 and 99 to 101, then three shots from
                // each wing gun on 34 to 36 and 102 to 104.
                if(e.fCount >= 31 && e.fCount <= 33 || e.fCount >= 99 && e.fCount <= 101)
                {
                    vecScrObj6.addElement(new Enemy(101, e.x + 42, e.y + 61, -2, 6, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 42, e.y + 61, -1, 7, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 42, e.y + 64, 0, 7, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 42, e.y + 61, 1, 7, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 42, e.y + 61, 2, 6, 3, true));
                }
                if(e.fCount >= 34 && e.fCount <= 36 || e.fCount >= 102 && e.fCount <= 104)
                {
                    vecScrObj6.addElement(new Enemy(101, e.x + 21, e.y + 53, -1, 7, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 21, e.y + 56, 0, 7, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 21, e.y + 53, 1, 7, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 61, e.y + 53, -1, 7, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 61, e.y + 56, 0, 7, 3, true));
                    vecScrObj6.addElement(new Enemy(101, e.x + 61, e.y + 53, 1, 7, 3, true));
                } else
                if(e.fCount != 56 && e.fCount != 128 && e.fCount != 131 && e.fCount != 134 && e.fCount != 137 && e.fCount != 140 && e.fCount != 143 && e.fCount != 146 && e.fCount != 149)
                {
                    // From 65 to 80 the two guns turn a pair of shots through 16 directions, one
                    // step per frame, a spiral.
                    if(e.fCount == 65)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, -2, -7, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, 2, -7, 3, true));
                    } else
                    if(e.fCount == 66)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, 2, -7, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, -2, -7, 3, true));
                    } else
                    if(e.fCount == 67)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, 4, -6, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, -4, -6, 3, true));
                    } else
                    if(e.fCount == 68)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, 6, -4, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, -6, -4, 3, true));
                    } else
                    if(e.fCount == 69)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, 7, -2, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, -7, -2, 3, true));
                    } else
                    if(e.fCount == 70)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, 7, 2, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, -7, 2, 3, true));
                    } else
                    if(e.fCount == 71)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, 6, 4, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, -6, 4, 3, true));
                    } else
                    if(e.fCount == 72)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, 4, 6, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, -4, 6, 3, true));
                    } else
                    if(e.fCount == 73)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, 2, 7, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, -2, 7, 3, true));
                    } else
                    if(e.fCount == 74)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, -2, 7, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, 2, 7, 3, true));
                    } else
                    if(e.fCount == 75)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, -4, 6, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, 4, 6, 3, true));
                    } else
                    if(e.fCount == 76)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, -6, 4, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, 6, 4, 3, true));
                    } else
                    if(e.fCount == 77)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, -7, 2, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, 7, 2, 3, true));
                    } else
                    if(e.fCount == 78)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, -7, -2, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, 7, -2, 3, true));
                    } else
                    if(e.fCount == 79)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, -6, -4, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, 6, -4, 3, true));
                    } else
                    if(e.fCount == 80)
                    {
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 32, e.y + 28, -4, -6, 3, true));
                        vecScrObj6.addElement(new Enemy(110, eBoss.x + 48, e.y + 28, 4, -6, 3, true));
                        // The spiral plays twice per loop. The first pass goes on to 161, which
                        // jumps back to 64 and sets bolSecond. On the second pass, frame 80 jumps
                        // to 161 and clears bolSecond, and frame 181 restarts the loop at 30.
                        if(bolSecond)
                        {
                            bolSecond = false;
                            e.fCount = 161;
                        }
                    } else
                    if(e.fCount == 92 || e.fCount == 94 || e.fCount == 96 || e.fCount == 99 || e.fCount == 101 || e.fCount == 103 || e.fCount == 106 || e.fCount == 108 || e.fCount == 110)
                    {
                        // Nine aimed volleys between 92 and 110; each gun aims on its own, at
                        // speed 7.
                        step = 7;
                        vY = (mPlane.y + mPlane.height / 2 - e.y) - 60;
                        vX = (mPlane.x + mPlane.width / 2 - e.x) + 8;
                        calcOffset(e, step, vX, vY, 0, 1);
                        vecScrObj6.addElement(new Enemy(110, e.x - 8, e.y + 60, e.bVx, e.bVy, 3, true));
                        vX = (mPlane.x + mPlane.width / 2 - e.x) - 85;
                        calcOffset(e, step, vX, vY, 0, 1);
                        vecScrObj6.addElement(new Enemy(110, e.x + 85, e.y + 60, e.bVx, e.bVy, 3, true));
                    } else
                    if(e.fCount == 161)
                    {
                        e.fCount = 64;
                        bolSecond = true;
                    } else
                    if(e.fCount == 181)
                        e.fCount = 30;
                } else
                {
                    // Frames 56, 128 and 131 to 149 in steps of 3 fire sixteen-shot rings from the
                    // centre.
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, -7, -2, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, -6, -4, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, -4, -6, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, -2, -7, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, 2, -7, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, 4, -6, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, 6, -4, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, 7, -2, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, -7, 2, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, -6, 4, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, -4, 6, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, -2, 7, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, 2, 7, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, 4, 6, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, 6, 4, 3, true));
                    vecScrObj6.addElement(new Enemy(110, eBoss.x + 40, e.y + 30, 7, 2, 3, true));
                }
                // From 129 to 152 it moves 7 pixels a frame left, right, then left again, 42 out
                // and 42 back, so it ends in place.
                if(e.fCount >= 129 && e.fCount <= 134 || e.fCount >= 147 && e.fCount <= 152)
                    e.x -= 7;
                else
                if(e.fCount >= 135 && e.fCount <= 146)
                    e.x += 7;
                // Homing missiles from both guns on 80, 83, 128 and 131.
                if(e.fCount == 80 || e.fCount == 83 || e.fCount == 128 || e.fCount == 131)
                {
                    vecScrObj4.addElement(new Enemy(102, eBoss.x + 32, eBoss.y + 28, 0, 0, 3, 0, 0, 14, 14,0,0));
                    vecScrObj4.addElement(new Enemy(102, eBoss.x + 48, eBoss.y + 28, 0, 0, 3, 0, 0, 14, 14,0,0));
                }
            }
        }
    }


	// Runs one frame of the firing pattern of the given enemy, driven by its fire counter fCount.
	public void enemyFireAI(Enemy enemy) {
		
		// Type 31 fires only during its hover: travel used up, and fewer than timeFrame * 20 hover
		// frames.
		if (enemy.type == 31) {
	
			if ((enemy.distance <= 0) && (enemy.sCount < (timeFrame * 20))) {
				// At the start of each volley (fCount 0 and 43) the turret cell is set from the
				// direction to the plane. Below the ship: steep (above the TAN entry at 73) gives
				// cell 2, middle gives 3 or 1, and shallow gives 4 or 0 by side. Above the ship it
				// is cell 5 unless |vY| < |vX|, which gives 4 or 0.
				if ((enemy.fCount == 0) || (enemy.fCount == 43)) {
					vX = mPlane.x + mPlane.width / 2 - enemy.x - enemy.width / 2;
					vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height / 2;

					if (vY >= 0) {
						if ((vX == 0) || (Math.abs(vY * 10000 / vX) > MyMath.TAN[73])) {
							enemy.tailFrame = 2;
						} else if (Math.abs(vY * 10000 / vX) > MyMath.TAN[25]) {
							if (vX > 0) {
								enemy.tailFrame = 3;
							} else {
								enemy.tailFrame = 1;
							}
						} else {
							if (vX > 0) {
								enemy.tailFrame = 4;
							} else {
								enemy.tailFrame = 0;
							}
						}
					} else {
						if (vX == 0) {
							enemy.tailFrame = 5;
						} else if (Math.abs(vY / vX) < 1) {
							if (vX > 0) {
								enemy.tailFrame = 4;
							} else {
								enemy.tailFrame = 0;
							}
						} else {
							enemy.tailFrame = 5;
						}
					}
				}
				// Volleys on even fCount 0 to 6 and on odd 43 to 49, each shot leaving the turret
				// 4 pixels per cell further right. The aim is taken once per volley, at speed 5
				// for fire type 1 and 7 otherwise.
				if ((((enemy.fCount % 2) == 0) && (enemy.fCount <= 6)) || (((enemy.fCount % 2) == 1) && (enemy.fCount >= 43) && (enemy.fCount <= 49))) {
					if ((enemy.fCount == 0) || (enemy.fCount == 43)) {
						if (enemy.fireType == 1) {
							step = 5;
						} else {
							step = 7;
						}
						vX = mPlane.x + mPlane.width / 2 - enemy.x - enemy.width / 2;
						vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height + 5;

						calcOffset(enemy, step, vX, vY, 0, 1);
					}
					vecScrObj6.addElement(new Enemy(101, enemy.x + enemy.tailFrame * 4, enemy.y + enemy.height - 10, enemy.bVx, enemy.bVy, 3, true));
				} else {
					// Two homing missiles at 23 and at 27.
					if ((enemy.fCount == 23) || (enemy.fCount == 27)) {
						vecScrObj4.addElement(new Enemy(102, enemy.x, enemy.y + 30, 0, 0, 3, 0, 0, 14, 14, 0, 0));
						vecScrObj4.addElement(new Enemy(102, enemy.x + 10, enemy.y + 30, 0, 0, 3, 0, 0, 14, 14, 0, 0));
					}
				}
				// At 43 and 46, two extra shots beside the aimed one, one speed unit apart across
				// the aim: vertically for shallow aims, sideways for steep ones.
				if (((enemy.fCount == 43) || (enemy.fCount == 46))) {
					if ((enemy.bVx != 0) && ((Math.abs(enemy.bVy / enemy.bVx) < 1))) {
						vecScrObj6.addElement(new Enemy(101, enemy.x + 6, enemy.y + 16, enemy.bVx, enemy.bVy - 1, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 6, enemy.y + 16, enemy.bVx, enemy.bVy + 1, 3, true));
					} else {
						vecScrObj6.addElement(new Enemy(101, enemy.x + 6, enemy.y + 16, enemy.bVx - 1, enemy.bVy, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 6, enemy.y + 16, enemy.bVx + 1, enemy.bVy, 3, true));
					}
				}
				// The cycle is 68 frames.
				enemy.fCount++;
				if (enemy.fCount == 68) {
					enemy.fCount = 0;
				}
			}
		} else if (enemy.type == 33) {
			// fCount -1 stops this ship firing.
			if (enemy.fCount != -1) {
				enemy.fCount++;
				if (enemy.fCount >= 15) {
					// The two straight pairs come at 15 and 16. The reset returns fCount to 15 and
					// the next call raises it to 16, so the pair at 15 fires only in the first
					// cycle.
					if (enemy.fCount == 15) {
						vecScrObj6.addElement(new Enemy(101, enemy.x + 5, enemy.y + 53, 0, 7, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 11, enemy.y + 53, 0, 7, 3, true));
					} else if (enemy.fCount == 16) {
						vecScrObj6.addElement(new Enemy(101, enemy.x + 3, enemy.y + 47, 0, 7, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 13, enemy.y + 47, 0, 7, 3, true));
					} else if ((enemy.fCount == 16 + timeFrame * 4) || (enemy.fCount == 19 + timeFrame * 4)) {
						// Aimed four-shot volleys at 16 + timeFrame * 4 and 19 + timeFrame * 4,
						// frames 56 and 59 with timeFrame 10, at speed 8. At 19 + timeFrame * 7,
						// frame 89, the cycle returns to 15.
						step = 8;
						vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height - 8;
						vX = mPlane.x + mPlane.width / 2 - enemy.x - enemy.width / 2;

						calcOffset(enemy, step, vX, vY, 0, 1);

						vecScrObj6.addElement(new Enemy(101, enemy.x + 5, enemy.y + 53, enemy.bVx, enemy.bVy, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 3, enemy.y + 47, enemy.bVx, enemy.bVy, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 11, enemy.y + 53, enemy.bVx, enemy.bVy, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 13, enemy.y + 47, enemy.bVx, enemy.bVy, 3, true));
					} else if (enemy.fCount == 19 + timeFrame * 7) {
						enemy.fCount = 15;
					}
				}
			}
		} else if ((enemy.type >= 34) && (enemy.type <= 37)) {
			// Type 37 starts at 4 instead of 0, which delays its first shot by the rest of a
			// cycle.
			if (enemy.type == 37) {
				if (enemy.fCount == 0) {
					enemy.fCount = 4;
				}
			}

			// Fire types 1 and 3 fire every timeFrame * 4 frames, and 2 and 4 every timeFrame * 2.
			// Any other fire type skips the modulus, so fCount passes 0 only once and the target
			// fires a single time.
			if ((enemy.fireType == 1) || (enemy.fireType == 3)) {
				enemy.fCount %= timeFrame * 4;
			} else if ((enemy.fireType == 2) || (enemy.fireType == 4)) {
				enemy.fCount %= timeFrame * 2;
			}

			// Fire types 3 and 4 fire again at fCount 3 with the same aim.
			if ((enemy.fCount == 0) || ((enemy.fireType == 3) || (enemy.fireType == 4)) && (enemy.fCount == 3)) {
				step = 8;
				vX = mPlane.x + mPlane.width / 2 - enemy.x - enemy.width / 2;
				vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height;

				// Fires only at a plane below it. A steep line (|vY| at least |vX|) is aimed
				// exactly at speed 8; a shallow one gets a fixed 5, 5 diagonal. The turret cell is
				// 1 when steeper than the TAN entry at 75, otherwise 0 to the right or 2 to the
				// left.
				if (vY > 0) {
					if (enemy.fCount == 0) {
						if (vX == 0) {
							calcOffset(enemy, step, vX, vY, 0, 1);
						} else if ((Math.abs(vY / vX) >= 1)) {
							calcOffset(enemy, step, vX, vY, 0, 1);
						} else {
							if (vX > 0) {
								enemy.bVx = 5;
							} else {
								enemy.bVx = -5;
							}
							enemy.bVy = 5;
						}

						if (vX == 0) {
							enemy.tailFrame = 1;
						} else {
							if ((Math.abs(vY * 10000 / vX) > MyMath.TAN[75])) {
								enemy.tailFrame = 1;
							} else {
								if (vX > 0) {
									enemy.tailFrame = 0;
								} else {
									enemy.tailFrame = 2;
								}
							}
						}
					}
					// The shot leaves from the turret cell's muzzle, 6 pixels further left per
					// cell.
					vecScrObj6.addElement(new Enemy(101, enemy.x + 13 - enemy.tailFrame * 6, enemy.y + enemy.height - 5, enemy.bVx, enemy.bVy, 3, true));
				}
			}

			enemy.fCount++;

		} else if (enemy.type == 38) {
			// Fire types 1 to 4 set increasing spread speeds. Any other fire type keeps the
			// velocity left from the previous call.
			if (enemy.fireType == 1) {
				enemy.bVx = 3;
				enemy.bVy = 6;
			} else if (enemy.fireType == 2) {
				enemy.bVx = 4;
				enemy.bVy = 8;
			} else if (enemy.fireType == 3) {
				enemy.bVx = 3;
				enemy.bVy = 7;
			} else if (enemy.fireType == 4) {
				enemy.bVx = 4;
				enemy.bVy = 9;
			}

			// A three-way spread at fCount 0, and again at 3 for fire types 3 and 4.
			if (enemy.fCount == 0) {
				vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, -enemy.bVx, enemy.bVy - 1, 3, true));
				vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, 0, enemy.bVy, 3, true));
				vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, enemy.bVx, enemy.bVy - 1, 3, true));
			} else if ((enemy.fCount == 3) && ((enemy.fireType == 3) || (enemy.fireType == 4))) {
				vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, -enemy.bVx, enemy.bVy - 1, 3, true));
				vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, 0, enemy.bVy, 3, true));
				vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, enemy.bVx, enemy.bVy - 1, 3, true));
			}

			enemy.fCount++;

			// fCount runs 0 to timeFrame * 4, so the cycle is 41 calls.
			if (enemy.fCount > timeFrame * 4) {
				enemy.fCount = 0;
			}
		} else if (enemy.type == 39) {
			// Two homing missiles at fCount 0. They come again every timeFrame * 6 frames for fire
			// type 1 and every timeFrame * 4 for fire type 2; other fire types fire once.
			if (enemy.fCount == 0) {
				enemy.fCount++;

				vecScrObj4.addElement(new Enemy(102, enemy.x + 4, enemy.y + enemy.height - 8, 0, 0, 3, 0, 0, 14, 14, 0, 0));
				vecScrObj4.addElement(new Enemy(102, enemy.x + 23, enemy.y + enemy.height - 8, 0, 0, 3, 0, 0, 14, 14, 0, 0));
			} else {
				enemy.fCount++;
				if ((enemy.fireType == 1) && (enemy.fCount == timeFrame * 6)) {
					enemy.fCount = 0;
				} else {
					if ((enemy.fireType == 2) && (enemy.fCount == timeFrame * 4)) {
						enemy.fCount = 0;
					}
				}
			}
		} else if (enemy.type == 41) {
			// Type 41 fires only during its hover, timeFrame * 20 frames.
			if ((enemy.distance <= 0) && (enemy.sCount < (timeFrame * 20))) {
				enemy.fCount++;
				// Straight pairs at 1, 3 and 5, at speed 6 for fire type 1 and 7 otherwise.
				if ((enemy.fCount == 1) || (enemy.fCount == 3) || (enemy.fCount == 5)) {
					if (enemy.fireType == 1) {
						step = 6;
					} else {
						step = 7;
					}
					vecScrObj6.addElement(new Enemy(101, enemy.x + 24, enemy.y + 22, 0, step, 3, true));

					vecScrObj6.addElement(new Enemy(101, enemy.x + 35, enemy.y + 22, 0, step, 3, true));
				} else {

					// At 12, fire type 2 jumps to 30 and skips the aimed volleys. Other fire types
					// aim once at 12, at speed 7, and fire four shots at 12, 15, 18 and 21.
					if ((enemy.fCount == 12) || (enemy.fCount == 15) || (enemy.fCount == 18) || (enemy.fCount == 21)) {
						if (enemy.fireType == 2) {
							enemy.fCount = 30;
						} else {
							if (enemy.fCount == 12) {
								step = 7;
								vY = mPlane.y + mPlane.height / 2 - enemy.y - 20;
								vX = mPlane.x + mPlane.width / 2 - enemy.x - enemy.width / 2;

								calcOffset(enemy, step, vX, vY, 0, 1);
							}
							vecScrObj6.addElement(new Enemy(101, enemy.x + 17, enemy.y + 20, enemy.bVx, enemy.bVy, 3, true));
							vecScrObj6.addElement(new Enemy(101, enemy.x + 42, enemy.y + 20, enemy.bVx, enemy.bVy, 3, true));

							vecScrObj6.addElement(new Enemy(101, enemy.x + 24, enemy.y + 22, enemy.bVx, enemy.bVy, 3, true));
							vecScrObj6.addElement(new Enemy(101, enemy.x + 35, enemy.y + 22, enemy.bVx, enemy.bVy, 3, true));
						}
					} else {
						// An eight-shot V at 31 and a ten-shot fan at 51; at 77 the cycle restarts
						// at 0.
						if (enemy.fCount == 31) {
							vecScrObj6.addElement(new Enemy(101, enemy.x + 24, enemy.y + 22, -3, 6, 3, true));
							vecScrObj6.addElement(new Enemy(101, enemy.x + 35, enemy.y + 22, -3, 6, 3, true));
							vecScrObj6.addElement(new Enemy(101, enemy.x + 13, enemy.y + 22, -3, 6, 3, true));
							vecScrObj6.addElement(new Enemy(101, enemy.x + 46, enemy.y + 22, -3, 6, 3, true));

							vecScrObj6.addElement(new Enemy(101, enemy.x + 24, enemy.y + 22, 3, 6, 3, true));
							vecScrObj6.addElement(new Enemy(101, enemy.x + 35, enemy.y + 22, 3, 6, 3, true));
							vecScrObj6.addElement(new Enemy(101, enemy.x + 13, enemy.y + 22, 3, 6, 3, true));
							vecScrObj6.addElement(new Enemy(101, enemy.x + 46, enemy.y + 22, 3, 6, 3, true));
						} else {
							if (enemy.fCount == 51) {

								vecScrObj6.addElement(new Enemy(101, enemy.x + 15, enemy.y + 20, -5, 5, 3, true));
								vecScrObj6.addElement(new Enemy(101, enemy.x + 16, enemy.y + 20, -4, 6, 3, true));
								vecScrObj6.addElement(new Enemy(101, enemy.x + 16, enemy.y + 17, -3, 7, 3, true));
								vecScrObj6.addElement(new Enemy(101, enemy.x + 15, enemy.y + 22, -1, 7, 3, true));
								vecScrObj6.addElement(new Enemy(101, enemy.x + 15, enemy.y + 20, 3, 7, 3, true));

								vecScrObj6.addElement(new Enemy(101, enemy.x + 44, enemy.y + 20, 5, 5, 3, true));
								vecScrObj6.addElement(new Enemy(101, enemy.x + 45, enemy.y + 20, 4, 6, 3, true));
								vecScrObj6.addElement(new Enemy(101, enemy.x + 45, enemy.y + 17, 3, 7, 3, true));
								vecScrObj6.addElement(new Enemy(101, enemy.x + 44, enemy.y + 22, 1, 7, 3, true));
								vecScrObj6.addElement(new Enemy(101, enemy.x + 44, enemy.y + 20, -3, 7, 3, true));
							} else {
								if (enemy.fCount == 77) {
									enemy.fCount = 0;
								}
							}
						}
					}
				}
			}
		} else if (enemy.type == 42) {
			// Type 42 fires only during its hover.
			if ((enemy.distance <= 0) && (enemy.sCount < (timeFrame * 20))) {
				enemy.fCount++;
				// Two homing missiles at 1 and 11.
				if ((enemy.fCount == 1) || (enemy.fCount == 11)) {
					vecScrObj4.addElement(new Enemy(102, enemy.x + 10, enemy.y + 21, 0, 0, 3, 0, 0, 14, 14, 0, 0));
					vecScrObj4.addElement(new Enemy(102, enemy.x + 19, enemy.y + 21, 0, 0, 3, 0, 0, 14, 14, 0, 0));
				} else {
					if (enemy.fCount == 12) {
						// At 12 it releases its four small planes as type 45 objects. They are
						// inserted at the front of vecScrObj4, so drawMap draws the carrier over
						// them and objMove does not reach them until the next frame.
						vecScrObj4.insertElementAt(new Enemy(45, enemy.x, enemy.y + 12, 0, 0, 0, 0, 18, 20, 2, 0, 3, 17, 23, 0, 0, 0), 0);
						vecScrObj4.insertElementAt(new Enemy(45, enemy.x + 22, enemy.y + 12, 0, 0, 0, 0, 18, 21, 2, 0, 3, 17, 23, 0, 0, 0), 0);
						vecScrObj4.insertElementAt(new Enemy(45, enemy.x, enemy.y + 29, 0, 0, 0, 0, 3, 20, 2, 0, 18, 17, 23, 0, 0, 0), 0);
						vecScrObj4.insertElementAt(new Enemy(45, enemy.x + 22, enemy.y + 29, 0, 0, 0, 0, 18, 21, 2, 0, 3, 17, 23, 0, 0, 0), 0);
					} else {
						// Four homing missiles at 30 and at 45, from two heights each (12 and 20,
						// then 26 and 34); at 63 the cycle restarts at 29, so the release at 12
						// happens only once.
						if ((enemy.fCount == 30) || (enemy.fCount == 45)) {
							if (enemy.fCount == 30) {
								step = 12;
							} else {
								step = 26;
							}

							vecScrObj4.addElement(new Enemy(102, enemy.x + 10, enemy.y + step, 0, 0, 3, 0, 0, 14, 14, 0, 0));
							vecScrObj4.addElement(new Enemy(102, enemy.x + 19, enemy.y + step, 0, 0, 3, 0, 0, 14, 14, 0, 0));
							if (enemy.fCount == 30) {
								step = 20;
							} else {
								step = 34;
							}
							vecScrObj4.addElement(new Enemy(102, enemy.x + 10, enemy.y + step, 0, 0, 3, 0, 0, 14, 14, 0, 0));
							vecScrObj4.addElement(new Enemy(102, enemy.x + 19, enemy.y + step, 0, 0, 3, 0, 0, 14, 14, 0, 0));
						} else if (enemy.fCount == 63) {
							enemy.fCount = 29;
						}
					}
				}
			}
		} else if (enemy.type == 43) {
			// Type 43 fires only during its hover, timeFrame * 10 frames.
			if ((enemy.distance <= 0) && (enemy.sCount < (timeFrame * 10))) {
				switch (enemy.fireType) {
				case 1:
					// Fire type 1 fires an aimed pair at fCount 0 and the same pair again at 2,
					// then counts to timeFrame * 2 + 3 and restarts: a cycle of 23 calls with
					// timeFrame 10.
					if (enemy.fCount == 0) {
						enemy.fCount++;
						vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height - 8;
						vX = mPlane.x + mPlane.width / 2 - enemy.x - enemy.width / 2;

						// step is a shared field, so the aimed speed is set here for this pattern.
						step = 7;
						calcOffset(enemy, step, vX, vY, 0, 1);
						vecScrObj6.addElement(new Enemy(101, enemy.x + 4, enemy.y + enemy.height - 8, enemy.bVx, enemy.bVy, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 23, enemy.y + enemy.height - 8, enemy.bVx, enemy.bVy, 3, true));
					} else if (enemy.fCount == 2) {
						enemy.fCount++;
						vecScrObj6.addElement(new Enemy(101, enemy.x + 4, enemy.y + enemy.height - 8, enemy.bVx, enemy.bVy, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 23, enemy.y + enemy.height - 8, enemy.bVx, enemy.bVy, 3, true));
					} else {
						if (enemy.fCount <= timeFrame * 2 + 3) {
							enemy.fCount++;
							if (enemy.fCount == timeFrame * 2 + 3) {
								enemy.fCount = 0;
							}
						}
					}
					break;
				case 2:
				case 3:
					// Fire types 2 and 3 launch two homing missiles at 0 and wait until timeFrame
					// * 2.
					if (enemy.fCount == 0) {
						enemy.fCount++;
						vecScrObj4.addElement(new Enemy(102, enemy.x + 4, enemy.y + enemy.height - 8, 0, 0, 3, 0, 0, 14, 14, 0, 0));
						vecScrObj4.addElement(new Enemy(102, enemy.x + 23, enemy.y + enemy.height - 8, 0, 0, 3, 0, 0, 14, 14, 0, 0));
					} else if (enemy.fCount < timeFrame * 2) {
						enemy.fCount++;
					} else if (enemy.fCount <= timeFrame * 4 + 7) {
						enemy.fCount++;

						// Then an aimed pair at timeFrame * 2 + 1 and another at + 3. Fire type 3
						// adds pairs at + 5 and + 7 and restarts at timeFrame * 4 + 7; fire type 2
						// restarts at timeFrame * 4 + 3.
						if (enemy.fCount == timeFrame * 2 + 1) {
							vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height - 8;
							vX = mPlane.x + mPlane.width / 2 - enemy.x - enemy.width / 2;

							step = 7;
							calcOffset(enemy, step, vX, vY, 0, 1);

							vecScrObj6.addElement(new Enemy(101, enemy.x + 4, enemy.y + enemy.height - 8, enemy.bVx, enemy.bVy, 3, true));
							vecScrObj6.addElement(new Enemy(101, enemy.x + 23, enemy.y + enemy.height - 8, enemy.bVx, enemy.bVy, 3, true));
						} else if (enemy.fCount == timeFrame * 2 + 3) {
							vecScrObj6.addElement(new Enemy(101, enemy.x + 4, enemy.y + enemy.height - 8, enemy.bVx, enemy.bVy, 3, true));
							vecScrObj6.addElement(new Enemy(101, enemy.x + 23, enemy.y + enemy.height - 8, enemy.bVx, enemy.bVy, 3, true));
						} else if (enemy.fireType == 3) {
							if (enemy.fCount == timeFrame * 2 + 5) {
								vecScrObj6.addElement(new Enemy(101, enemy.x + 4, enemy.y + enemy.height - 8, enemy.bVx, enemy.bVy, 3, true));
								vecScrObj6.addElement(new Enemy(101, enemy.x + 23, enemy.y + enemy.height - 8, enemy.bVx, enemy.bVy, 3, true));
							} else if (enemy.fCount == timeFrame * 2 + 7) {
								vecScrObj6.addElement(new Enemy(101, enemy.x + 4, enemy.y + enemy.height - 8, enemy.bVx, enemy.bVy, 3, true));
								vecScrObj6.addElement(new Enemy(101, enemy.x + 23, enemy.y + enemy.height - 8, enemy.bVx, enemy.bVy, 3, true));
							} else if (enemy.fCount == timeFrame * 4 + 7) {
								enemy.fCount = 0;
							}
						} else {
							if (enemy.fCount == timeFrame * 4 + 3) {
								enemy.fCount = 0;
							}
						}
					}
					break;
				default:
					break;
				}
			}
		} else if (enemy.type == 44) {
			// Type 44 fires only during its hover, timeFrame * 10 frames.
			if ((enemy.distance <= 0) && (enemy.sCount < (timeFrame * 10))) {
				// A three-way spread when fCount is 0.
				if (enemy.fCount == 0) {
					enemy.fCount++;

					vecScrObj6.addElement(new Enemy(101, enemy.x + 23, enemy.y + enemy.height, -3, 7, 3, true));
					vecScrObj6.addElement(new Enemy(101, enemy.x + 23, enemy.y + enemy.height, 0, 7, 3, true));
					vecScrObj6.addElement(new Enemy(101, enemy.x + 23, enemy.y + enemy.height, 3, 7, 3, true));
				} else if (((enemy.fireType == 1) && (enemy.fCount < timeFrame * 3)) || ((enemy.fCount < timeFrame * 2) && (enemy.fireType != 1))) {
					// Counts to the aimed volley: timeFrame * 3 for fire type 1, timeFrame * 2
					// otherwise.
					enemy.fCount++;
				} else if ((((enemy.fireType == 1) && (enemy.fCount == timeFrame * 3)) || (enemy.fCount == timeFrame * 2))) {
					// Aimed volley from both wings at speed 7, each wing aimed on its own. Fire
					// type 3 fires two shots per wing, the other types one.
					enemy.fCount++;

					vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height + 10;
					step = 7;
					vX = mPlane.x + mPlane.width / 2 - enemy.x - 11;
					if (enemy.fireType == 3) {
						calcOffset(enemy, step, vX, vY, 0, 1);

						vecScrObj6.addElement(new Enemy(101, enemy.x + 6, enemy.y + enemy.height - 10, enemy.bVx, enemy.bVy, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 13, enemy.y + enemy.height - 10, enemy.bVx, enemy.bVy, 3, true));
					} else {
						calcOffset(enemy, step, vX, vY, 0, 1);
						vecScrObj6.addElement(new Enemy(101, enemy.x + enemy.width / 4, enemy.y + enemy.height - 10, enemy.bVx, enemy.bVy, 3, true));
					}

					vX = mPlane.x + mPlane.width / 2 - enemy.x - 36;
					if (enemy.fireType == 3) {
						calcOffset(enemy, step, vX, vY, 0, 1);
						vecScrObj6.addElement(new Enemy(101, enemy.x + 30, enemy.y + enemy.height - 10, enemy.bVx, enemy.bVy, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 37, enemy.y + enemy.height - 10, enemy.bVx, enemy.bVy, 3, true));
					} else {
						calcOffset(enemy, step, vX, vY, 0, 1);
						vecScrObj6.addElement(new Enemy(101, enemy.x + enemy.width * 3 / 4, enemy.y + enemy.height - 10, enemy.bVx, enemy.bVy, 3, true));
					}
				} else if (((enemy.fireType == 1) && (enemy.fCount <= timeFrame * 5))) {
					// Fire type 1 restarts at timeFrame * 4.
					enemy.fCount++;
					if (enemy.fCount == timeFrame * 4) {
						enemy.fCount = 0;
					}
				} else if (((enemy.fireType != 1) && (enemy.fCount <= timeFrame * 3))) {
					// Other fire types stop at timeFrame * 3. count alternates between a restart
					// at 0 and a jump back to timeFrame * 2, which gives a second aimed volley
					// before the next spread. count is one field, so every type 44 plane shares
					// the alternation.
					enemy.fCount++;
					if (enemy.fCount == timeFrame * 3) {
						if (count != 0) {
							enemy.fCount = 0;
							count = 0;
						} else if (count == 0) {
							enemy.fCount = timeFrame * 2;
							count++;
						}
					}
				}
			}
		} else if ((enemy.type >= 45) && (enemy.type <= 48)) {
			// Small planes count up from 0 and stay quiet for their first 15 frames.
			if (enemy.fCount >= 0) {
				enemy.fCount++;
				if (enemy.fCount < 15) {
					return;
				}
			}
			// Fire type 1 never fires, and fCount -1 means done.
			if ((enemy.fCount != -1) && (enemy.fireType != 1)) {
				// After a first shot that left fCount at -2, the plane counts down and fires again
				// at -5, three calls later.
				if (enemy.fCount < -1) {
					enemy.fCount--;
					if (enemy.fCount >= -4) {
						return;
					}
				}
				vX = mPlane.x + mPlane.width / 2 - enemy.x - enemy.width / 2;
				vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height - 3;

				// Shot speed rises with fire type: 6 for 2 and 6, 8 for 3 and 7, 10 for 4 and 8,
				// 12 for 5 and 9.
				if (((enemy.fireType == 2) || (enemy.fireType == 6))) {
					step = 6;
				} else {
					if (((enemy.fireType == 3) || (enemy.fireType == 7))) {
						step = 8;
					} else {
						if (((enemy.fireType == 4) || (enemy.fireType == 8))) {
							step = 10;
						} else {
							if (((enemy.fireType == 5) || (enemy.fireType == 9))) {
								step = 12;
							}
						}
					}
				}

				// Types 45 and 46 fire one aimed shot. Fire types 6 to 9 fire again three calls
				// later (fCount set to -2), the others stop at -1.
				if ((enemy.type == 45) || (enemy.type == 46)) {
					calcOffset(enemy, step, vX, vY, 0, 1);
					switch (enemy.fireType) {
					case 2:
					case 3:
					case 4:
					case 5:
						vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, enemy.bVx, enemy.bVy, 3, true));
						enemy.fCount = -1;
						break;
					case 6:
					case 7:
					case 8:
					case 9:
						vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, enemy.bVx, enemy.bVy, 3, true));

						if (enemy.fCount > 0) {
							enemy.fCount = -2;
						} else {
							enemy.fCount = -1;
						}
						break;
					default:
						break;
					}
				} else if (enemy.type == 47 || enemy.type == 48) {
					// Types 47 and 48 fire one aimed volley: two shots turned 15 either side for
					// fire types 2 to 5, and three shots at -20, 0 and 20 for fire types 6 to 9.
					switch (enemy.fireType) {
					case 2:
					case 3:
					case 4:
					case 5:
						calcOffset(enemy, step, vX, vY, -15, 1);
						vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, enemy.bVx, enemy.bVy, 3, true));
						calcOffset(enemy, step, vX, vY, 15, 1);
						vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, enemy.bVx, enemy.bVy, 3, true));
						enemy.fCount = -1;
						break;
					case 6:
					case 7:
					case 8:
					case 9:
						calcOffset(enemy, step, vX, vY, -20, 1);
						vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, enemy.bVx, enemy.bVy, 3, true));
						calcOffset(enemy, step, vX, vY, 0, 1);
						vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, enemy.bVx, enemy.bVy, 3, true));
						calcOffset(enemy, step, vX, vY, 20, 1);
						vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, enemy.bVx, enemy.bVy, 3, true));
						enemy.fCount = -1;
						break;
					default:
						break;
					}
				}
			}
		} else if (enemy.type == 49) {
			// Type 49 fires only during its hover, timeFrame * 15 frames.
			if ((enemy.distance <= 0) && (enemy.sCount < (timeFrame * 15))) {
				// Spreads at 0 and 9: three shots for fire type 1, five for the others.
				if ((enemy.fCount == 0) || (enemy.fCount == 9)) {
					vecScrObj6.addElement(new Enemy(101, enemy.x + 12, enemy.y + enemy.height, -2, 7, 3, true));

					vecScrObj6.addElement(new Enemy(101, enemy.x + 12, enemy.y + enemy.height - 2, 0, 8, 3, true));

					vecScrObj6.addElement(new Enemy(101, enemy.x + 12, enemy.y + enemy.height, 2, 7, 3, true));

					if (enemy.fireType != 1) {
						vecScrObj6.addElement(new Enemy(101, enemy.x + 12, enemy.y + enemy.height, -3, 6, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 12, enemy.y + enemy.height, 3, 6, 3, true));
					}
				} else if (((enemy.fCount == 28) || (enemy.fCount == 30) || (enemy.fCount == 34) || (enemy.fCount == 36) || (enemy.fCount == 40) || (enemy.fCount == 42))) {
					// Aimed pairs on 28, 30, 34, 36, 40 and 42, re-aimed on 28, 34 and 40 at speed
					// 8 for fire type 3 and 6 otherwise.
					if ((enemy.fCount == 28) || (enemy.fCount == 34) || (enemy.fCount == 40)) {
						if (enemy.fireType == 3) {
							step = 8;
						} else {
							step = 6;
						}

						vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height - 5;
						vX = mPlane.x + mPlane.width / 2 - enemy.x - enemy.width / 2;
						calcOffset(enemy, step, vX, vY, 0, 1);
					}

					vecScrObj6.addElement(new Enemy(101, enemy.x + 6, enemy.y + enemy.height - 5, enemy.bVx, enemy.bVy, 3, true));
					vecScrObj6.addElement(new Enemy(101, enemy.x + 18, enemy.y + enemy.height - 5, enemy.bVx, enemy.bVy, 3, true));
				} else if (enemy.fCount >= timeFrame * 2 + 42) {
					// At timeFrame * 2 + 42 the count goes to -1, and the increment below makes it
					// 0, so the cycle is 63 calls with timeFrame 10.
					enemy.fCount = -1;
				}
				enemy.fCount++;
			}
		}
	}

	
	/**
	 * Plane's firing function.
	 *
	 */
	public void mPlaneFire(){
		// Coin or item type to drop when a target dies; 0 drops nothing.
		int intMoneyType = 0;
		
		// The bomb hits whenever this runs with intBombFrame at 2. Every ground and air object,
		// missiles included, loses 80 and restarts its explosion frame.
		if(intBombFrame == 2){ //Plane get bombs , make the enemy die .
			
			for(int i = 0; i < vecScrObj3.size(); i++){ //An enemy tank reduce blood 80 .
				Enemy eTank = vecScrObj3.elementAt(i); //First drawn off the corresponding objects
				eTank.blood -= 80;
				eTank.eFrame = 1;
			}
			for(int i = 0; i < vecScrObj4.size(); i++){ //An enemy plane reduce blood 80 .
				Enemy ePlane = vecScrObj4.elementAt(i); //First drawn off the corresponding objects
				ePlane.blood -= 80;
				ePlane.eFrame = 1;
								
				// Types 46 and 48 drop a weapon pickup on every bomb hit.
				if(ePlane.type == 46 || ePlane.type == 48){ // 46 and 48 type planes drop a random award
					intRandNum = Math.abs(rand.nextInt() % 4); //Draw	the random number
					vecScrObj6.addElement(new Enemy(96, ePlane.x+ePlane.width/2, ePlane.y+ePlane.height/2, 0, 0, 0, 0, 1, intRandNum, 0, intRandNum, 0, 15, 15, 0, 0, 0));
				}
			}
			
			// Same boss window and alive check as the bullet path, so a dead boss scores once.
			// Levels 2 and 6 take 240 per bomb, other even levels take 350.
			if((intCurrentY <= intScrHeight *2) && (intGameLevel % 2 == 0) && (eBoss.blood > 0)){
				// The boss loses 240 on levels 2 and 6 and 350 on the others. The kill bonus is
				// 3000, 3500, 4000 or 5000 for boss types 200, 300, 400 and 500.
				if(intGameLevel == 2 || intGameLevel == 6) eBoss.blood -= 240;
				else eBoss.blood -= 350; // Other levels: the bomb takes 350 from the boss
				
				if(eBoss.blood <= 0){
					if(eBoss.type == 200){
						intGameScore += 3000; //Kill boss to win the game points
					} else if(eBoss.type == 300){
						intGameScore += 3500; //Kill boss to win the game points
					} else if(eBoss.type == 400){
						intGameScore += 4000; //Kill boss to win the game points
					} else if(eBoss.type == 500){
						intGameScore += 5000; //Kill boss to win the game points
					}
				}
			}			
		} else { 
			for(int k = 0; k < vecScrObj5.size(); k++){ //Determine if the bullet and any object intersect
				Enemy mBullet = vecScrObj5.elementAt(k); //First drawn off the corresponding objects				
			
				//Whether you hit the boss to determine whether the bullet
				if((intCurrentY <= intScrHeight *2) && (intGameLevel % 2 == 0)){
					//The bullet and object collisions
					if((mBullet.x +4 >= eBoss.x) && (mBullet.x <= eBoss.x + eBoss.width) 
					&& (eBoss.blood > 0) && (mBullet.y >= eBoss.y) && (mBullet.y <= eBoss.y + eBoss.height)){
						if((eBoss.type == 500) && (((mBullet.x <= eBoss.x + 11) && (mBullet.y > eBoss.y + 60)) 
						|| ((mBullet.x <= eBoss.x + 16) && (mBullet.y > eBoss.y + 65)) 
						|| ((mBullet.x <= eBoss.x + 23) && (mBullet.y > eBoss.y + 71)) 
						|| ((mBullet.x >= eBoss.x + 62) && (mBullet.y > eBoss.y + 71)) 
						|| ((mBullet.x >= eBoss.x + 70) && (mBullet.y > eBoss.y + 68)) 
						|| ((mBullet.x >= eBoss.x + 76) && (mBullet.y > eBoss.y + 60)))) continue;
						
						if((mBullet.type == 105 || mBullet.type == 106) && mBullet.blood > 0){ // Bullet types 105 and 106
							mBullet.blood = 0;
							mBullet.eFrame = 0;

							if(mBullet.type == 105) eBoss.blood -= 6; // Type 105 takes 6 blood
							else eBoss.blood -= 4; // Type 106 takes 4 blood
							
							if(eBoss.blood <= 0){
								if(eBoss.type == 200){
									intGameScore += 3000; //Kill boss to win the game points
								} else if(eBoss.type == 300){
									intGameScore += 3500; //Kill boss to win the game points
								} else if(eBoss.type == 400){
									intGameScore += 4000; //Kill boss to win the game points
								} else if(eBoss.type == 500){
									intGameScore += 5000; //Kill boss to win the game points
								}
							}
						} else {
							eBoss.blood -= mBullet.damage;
							mBullet.isLive = false; //Bullet delete
							
							if(eBoss.blood <= 0){
								if(eBoss.type == 200){
									intGameScore += 3000; //Kill boss to win the game points
								} else if(eBoss.type == 300){
									intGameScore += 3500; //Kill boss to win the game points
								} else if(eBoss.type == 400){
									intGameScore += 4000; //Kill boss to win the game points
								} else if(eBoss.type == 500){
									intGameScore += 5000; //Kill boss to win the game points
								}
							}
						}
					}
				}
			
				if(mBullet.isLive == false) continue; //This bullet has disappeared

				//Whether hit the tank judgment
				for(int i = 0; i < vecScrObj3.size(); i++){
					Enemy eTank = vecScrObj3.elementAt(i); //First drawn off the corresponding objects
					
					if((eTank.y + eTank.height <= 10) || ((eTank.type == 37) && (eTank.sCount <= 6)) || (eTank.blood <= 0)) continue;
					
					//The bullet and object collisions
					if((mBullet.y <= eTank.y + eTank.height) && (mBullet.y + mBullet.height / 2 >= eTank.y) 
					&& (mBullet.x + 6 >= eTank.x) && (mBullet.x <= eTank.x + eTank.width)){

						if((mBullet.type == 105 || mBullet.type == 106) && mBullet.blood > 0){ // Bullet types 105 and 106
							mBullet.blood = 0;
							mBullet.eFrame = 0;

							if(mBullet.type == 105) eTank.blood -= 6; // Type 105 takes 6 blood
							else eTank.blood -= 4; // Type 106 takes 4 blood

						} else {
							eTank.blood -= mBullet.damage;
							mBullet.isLive = false; //Bullet delete
						}

						if(eTank.blood <= 0){							
							intRandNum = Math.abs(rand.nextInt() % 100); //Draw	the random number
							intMoneyType = 0;
							
							//Enemy blood award bullets
							if((eTank.type >= 33) && (eTank.type <= 39)){
								if((intRandNum >= 0) && (intRandNum <= 15)){
									intMoneyType = 150;
								} else if((intRandNum >= 16) && (intRandNum <= 23)){
									intMoneyType = 151;
								} else if((intRandNum >= 24) && (intRandNum <= 27)){
									intMoneyType = 152;
								} else if((intRandNum == 28) || (intRandNum == 29)){
									intMoneyType = 153;
								}
							} else if(eTank.type == 31){
								if((intRandNum >= 0) && (intRandNum <= 13)){
									intMoneyType = 151;
								} else if((intRandNum >= 14) && (intRandNum <= 21)){
									intMoneyType = 152;
								} else if((intRandNum >= 22) && (intRandNum <= 26)){
									intMoneyType = 153;
								} else if((intRandNum >= 27) && (intRandNum <= 34)){
									intMoneyType = 96;
								} else if((intRandNum >= 35) && (intRandNum <= 39)){
									intMoneyType = 97;
								}
							} else if(eTank.type == 32){
								if((intRandNum >= 0) && (intRandNum <= 14)){
									intMoneyType = 152;
								} else if((intRandNum >= 15) && (intRandNum <= 23)){
									intMoneyType = 153;
								} else if((intRandNum >= 24) && (intRandNum <= 31)){
									intMoneyType = 98;
								} else if((intRandNum >= 32) && (intRandNum <= 39)){
									intMoneyType = 96;
								} else if((intRandNum >= 40) && (intRandNum <= 44)){
									intMoneyType = 97;
								}
							}
							
							if(intMoneyType >= 150 && intMoneyType <= 153)
								vecScrObj6.addElement(new Enemy(intMoneyType, eTank.x+eTank.width/2, eTank.y+eTank.height/2, 0, intGameSpeed, 0, true)); //Add bullet s
							else if(intMoneyType >= 96) vecScrObj6.addElement(new Enemy(intMoneyType, eTank.x+eTank.width/2, eTank.y+eTank.height/2, 0, 0, 0, 0, 1, intRandNum % 4, 0, 0, 0, 15, 15, 0, 0, 0)); 
							
							eTank.eFrame = 0;							
							
							if(eTank.type == 31){
								intGameScore += 1100; //Tank killed benefits							
							} else if(eTank.type == 32){
								intGameScore += 1200; //Tank killed benefits							
							} else if(eTank.type == 33){
								intGameScore += 450; //Tank killed benefits							
							} else if(eTank.type == 38){
								intGameScore += 150; //Tank killed benefits							
							} else if((eTank.type == 39)){
								intGameScore += 250; //Tank killed benefits							
							} else if((eTank.type >= 34 && eTank.type <= 37)){
								intGameScore += 280; //Tank killed benefits
							}
						}
						break;
					}
				}
			
				if(mBullet.isLive == false){ 
					continue; //This bullet has disappeared
				}
			
				//Are you hit a plane judgment
				for(int i = 0; i < vecScrObj4.size(); i++){
					Enemy ePlane = vecScrObj4.elementAt(i); //First drawn off the corresponding objects
					
					if((ePlane.y + ePlane.height <= 10) || (ePlane.blood <= 0)) continue;
					
					//Bullet and object collisions
					if((mBullet.y + mBullet.height / 2 >= ePlane.y) && (mBullet.y <= ePlane.y + ePlane.height)
					&& (mBullet.x + 4 >= ePlane.x) && (mBullet.x <= ePlane.x + ePlane.width)){

						if((mBullet.type == 105 || mBullet.type == 106) && mBullet.blood > 0){ // Bullet types 105 and 106
							mBullet.blood = 0;
							mBullet.eFrame = 0;

							if(mBullet.type == 105) ePlane.blood -= 6; // Type 105 takes 6 blood
							else ePlane.blood -= 4; // Type 106 takes 4 blood

						} else {
							ePlane.blood -= mBullet.damage;

							mBullet.isLive = false; //Bullet delete
						}
						
						//Planes of type 43, 44 and 49 advance their frame on each hit
						if(ePlane.type == 43 || ePlane.type == 44 || ePlane.type == 49) ePlane.eFrame++; 
						
						if((ePlane.blood <= 0) && (ePlane.type != 102) && (ePlane.type != 103)){
							intRandNum = Math.abs(rand.nextInt() % 100); //Draw	the random number
							intMoneyType = 0;
							
							//Plane blood drop bullets 
							if((ePlane.type >= 45) && (ePlane.type <= 48)){								
								if((intRandNum >= 0) && (intRandNum <= 15)){
									intMoneyType = 150;
								} else if((intRandNum >= 16) && (intRandNum <= 23)){
									intMoneyType = 151;
								} else if((intRandNum >= 24) && (intRandNum <= 27)){
									intMoneyType = 152;
								} else if((intRandNum == 28) || (intRandNum == 29)){
									intMoneyType = 153;
								}
							} else if(ePlane.type == 43 || ePlane.type == 44 || ePlane.type == 49){
								if((intRandNum >= 0) && (intRandNum <= 13)){
									intMoneyType = 151;
								} else if((intRandNum >= 14) && (intRandNum <= 21)){
									intMoneyType = 152;
								} else if((intRandNum >= 22) && (intRandNum <= 26)){
									intMoneyType = 153;
								} else if((intRandNum >= 27) && (intRandNum <= 34)){
									intMoneyType = 96;
								} else if((intRandNum >= 35) && (intRandNum <= 39)){
									intMoneyType = 97;
								}
							} else if(ePlane.type == 41 || ePlane.type == 42){
								if((intRandNum >= 0) && (intRandNum <= 14)){
									intMoneyType = 152;
								} else if((intRandNum >= 15) && (intRandNum <= 23)){
									intMoneyType = 153;
								} else if((intRandNum >= 24) && (intRandNum <= 31)){
									intMoneyType = 98;
								} else if((intRandNum >= 32) && (intRandNum <= 39)){
									intMoneyType = 96;
								} else if((intRandNum >= 40) && (intRandNum <= 44)){
									intMoneyType = 97;
								}
							}

							if(intMoneyType >= 150 && intMoneyType <= 153)
								vecScrObj6.addElement(new Enemy(intMoneyType, ePlane.x+ePlane.width/2, ePlane.y+ePlane.height/2, 0, intGameSpeed, 0, true));
							else if(intMoneyType >= 96) vecScrObj6.addElement(new Enemy(intMoneyType, ePlane.x+ePlane.width/2, ePlane.y+ePlane.height/2, 0, 0, 0, 0, 1, intRandNum % 4, 0, 0, 0, 15, 15, 0, 0, 0)); 
								
							ePlane.eFrame = 0;
							
							if(ePlane.type == 41){ // Plane kill wins the game points 
								intGameScore += 1250;							
							} else if(ePlane.type == 42){ // Plane kill wins the game points
								intGameScore += 1350;								
							} else if(ePlane.type == 43){ // Plane kill wins the game points
								intGameScore += 700;							
							} else if(ePlane.type == 44){ // Plane kill wins the game points
								intGameScore += 750;							
							} else if(ePlane.type == 45){ //  To the plane kills benefits
								intGameScore += 170;								
							} else if(ePlane.type == 46 || ePlane.type == 48){ //  To the plane kills benefits, plus an extra award
								intGameScore += 170;
								intRandNum = Math.abs(rand.nextInt() % 4); //Draw	the random number
								vecScrObj6.addElement(new Enemy(96, ePlane.x+ePlane.width/2, ePlane.y+ePlane.height/2, 0, 0, 0, 0, 1, intRandNum, 0, intRandNum, 0, 15, 15, 0, 0, 0));
							} else if(ePlane.type == 47){ //  To the plane kills benefits
								intGameScore += 180;							
							} else if(ePlane.type == 49){ //  To the plane kills benefits
								intGameScore += 900;							
							} else if(ePlane.type == 50){ //  To the plane kills benefits
								intGameScore += 225;							
							} else if(ePlane.type == 51){ //  To the plane kills benefits
								intGameScore += 375;							
							} else if(ePlane.type == 52){ //  To the plane kills benefits
								intGameScore += 525;
							}
						}
						break;
					}
				}
			
			}
		}
	}
	
	/**
	 * Return the sign of the numeric
	 * @param num input number
	 * @return sign, -1, 0, 1
	 */
	public int sign(int num){
		return num < 0? -1: (num > 0? 1: 0);
	}
	
	/**
	 * Calculates the x, y displacement of the enemy according to the input parameters
	 * @param e Enemy class
	 * @param step numerical displacement
	 * @param vX the X direction displacement of the enemy
	 * @param vY the Y direction displacement of the enemy
	 * @param vAngle the system angle
	 * @param type 0 sets the pVx/pVy displacement, 1 sets the bVx/bVy displacement
	 */
	public void calcOffset(Enemy e, int step, int vX, int vY, int vAngle, int type){
		int angle = 0;
		long temp = 0;
		
		if(vX != 0){
			temp = Math.abs((vY*10000)/vX);
		} else {
			angle = 90;
			step--;
		}
		
		for(int i = 0; i < MyMath.TAN.length; i++){
			if(angle == 90) break; // already calculate the angle
			
			if(temp <= MyMath.TAN[i]){
				angle = i;
				break;
			}
		}
		
		angle += vAngle;
		if(angle < 0){ // 4th quarter
			vY =  -vY;
		} else if(angle >= 90){ // 1st quarter
			vX = -vX;
			angle = 180 - angle;
		}
		
		temp = ((long)(MyMath.COS[Math.abs(angle)] * step) << 8) / 10000 >>> 8;
		if(type == 0){
			e.pVx = sign(vX) * (int)temp;
		} else if(type == 1){
			e.bVx = sign(vX) * (int)temp;
		}
		
		temp = ((long)(MyMath.SIN[Math.abs(angle)] * step) << 8) / 10000 >>> 8;
		if(type == 0){
			e.pVy = sign(vY) * (int)temp;
		} else if(type == 1){
			e.bVy = sign(vY) * (int)temp;
		}
	} 
	
	/**
	 * Assignment enemy missile frame build according to the position of the player and the system location
	 * @param e Enemy
	 * @param x System position X
	 * @param y System position Y
	 */
	public void missileFrame(Enemy e, int x, int y){
		if(x == 0){ // Parallel in X position
			if(y >= 0){ // Under the system
				if(e.eFrame > 1 && e.eFrame != 7 ){
					if(e.eFrame >= 4){
						e.eFrame++;
						e.angle = 1;
					} else {
						e.eFrame--;
						e.angle = 1;
					}
				} else {
					e.eFrame = 0; // Downward missiles
				}
			} else { // Above the system
				if(e.eFrame >= 3 && e.eFrame <= 5){
					e.eFrame = 4; // Upward missiles
				} else if(e.eFrame < 3){
					e.eFrame++;
					e.angle = 1;
				} else {
					e.eFrame--;
					e.angle = 1;
				}
			}
		} else if(x > 0){ // In the right position of System
			if(y >= 0){ // Under the system
				if(y*10000/x <= MyMath.TAN[20]){ // Within 20 degrees of the level
					if(e.eFrame >= 1 && e.eFrame <= 3){
						e.eFrame = 2; // Facing right missiles
					} else if(e.eFrame < 1){
						e.eFrame++;
						e.angle = 1;
					} else {
						e.eFrame--;
						e.angle = 1;
					}
				} else if(y*10000/x >= MyMath.TAN[70]){ // At least 70 degrees from the level
					if(e.eFrame > 1 && e.eFrame != 7){
						e.eFrame--;
						e.angle = 1;
					} else {
						e.eFrame = 0; // Downward missiles
					}
				} else { // Other location
					if(e.eFrame <= 2){
						e.eFrame = 1; // Lower right missiles
					} else {
						e.eFrame--;
						e.angle = 1;
					}
				}
			} else { // Above the system
				int tempX = Math.abs(x), tempY = Math.abs(y);
				
				if(tempY*10000/tempX <= MyMath.TAN[20]){ // Within 20 degrees of the level
					if(e.eFrame >= 1 && e.eFrame <= 3){
						e.eFrame = 2; // Facing right missiles
					} else if(e.eFrame < 1){
						e.eFrame++;
						e.angle = 1;
					} else {
						e.eFrame--;
						e.angle = 1;						
					}
				} else if(tempY*10000/tempX >= MyMath.TAN[70]){ // At least 70 degrees from the level
					if(e.eFrame >= 3 && e.eFrame <= 5){
						e.eFrame = 4; // Upward missiles
					} else if(e.eFrame < 3){
						e.eFrame++;
						e.angle = 1;
					} else {
						e.eFrame--;
						e.angle = 1;
					} 
				} else {
					if(e.eFrame >= 2 && e.eFrame <= 4){
						e.eFrame = 3; // Upper right missile
					} else if(e.eFrame < 2){
						e.eFrame++;
						e.angle = 1;
					} else {
						e.eFrame--;
						e.angle = 1;
					} 
				}

			}
		} else { // In the left position of System
			int tempX = Math.abs(x);

			if(y >= 0) { // Under the system
				if(y*10000/tempX <= MyMath.TAN[20]){ // Within 20 degrees of the level
					if(e.eFrame >= 5){
						e.eFrame = 6; // Facing left missiles
					} else {
						e.eFrame++;
						e.angle = 1;
					}
				} else if(y*10000/tempX >= MyMath.TAN[70]){ // At least 70 degrees from the level
					if(e.eFrame > 1 && e.eFrame != 7){
						e.eFrame--;
						e.angle = 1;
					} else {
						e.eFrame = 0; // Downward missiles
					}
				} else { // Other location
					if(e.eFrame < 6 && e.eFrame != 0){
						e.eFrame++;
						e.angle = 1;
					} else {
						e.eFrame = 7; // Lower left missiles
					}
				}				
			} else { // Above the system
				int tempY = Math.abs(y);
				
				if(tempY*10000/tempX <= MyMath.TAN[20]){ // Within 20 degrees of the level
					if(e.eFrame >= 5){
						e.eFrame = 6; // Facing left missiles
					} else {
						e.eFrame++;
						e.angle = 1;
					}
				} else if(tempY*10000/tempX >= MyMath.TAN[70]){ // At least 70 degrees from the level
					if(e.eFrame >= 3 && e.eFrame <= 5){
						e.eFrame = 4; // Upward missiles
					} else if(e.eFrame > 5){
						e.eFrame--;
						e.angle = 1;
					} else {
						e.eFrame++;
						e.angle = 1;
					}
				} else { // Upper left missile
					if(e.eFrame >= 4 && e.eFrame <= 6){
						e.eFrame = 5; // Upper left missile
					} else if(e.eFrame > 6){
						e.eFrame--;
						e.angle = 1;
					} else {
						e.eFrame++;
						e.angle = 1;
					}
				}
			}
		}
		
		if(e.angle == 1){
			if(e.eFrame == 0){ // Downward missiles
				e.bVx= 0; e.bVy = 7;
			} else if(e.eFrame == 1) { // Lower right missiles
				e.bVx= 5; e.bVy = 5;
			} else if(e.eFrame == 2) { // Facing right missiles
				e.bVx= 7; e.bVy = 0;
			} else if(e.eFrame == 3) { // Upper right missiles
				e.bVx= 5; e.bVy = -5;
			} else if(e.eFrame == 4) { // Upward missiles
				e.bVx= 0; e.bVy = -7;
			} else if(e.eFrame == 5) { // Upper left missiles
				e.bVx= -5; e.bVy = -5;
			} else if(e.eFrame == 6) { // Facing Left missiles
				e.bVx= -7; e.bVy = 0;
			} else if(e.eFrame == 7) { // Lower left missiles
				e.bVx= -5; e.bVy = 5;
			}
			e.angle = 0;
		}
	}

	
	/*********Bomb Animation*******/	
	public void eBomb(Graphics g,Enemy e)
	{
		if(e.type == 5)//bullet
		{	
	        if(mTailCount<=5)
	        	bombPlay(g, 1, e.x-1, e.y+10, mTailCount);
	        if(mTailCount>=2&&mTailCount<=7)
	        	bombPlay(g, 1, e.x, e.y-5, mTailCount-2);
	        if(mTailCount>=4&&mTailCount<=9)
	        	bombPlay(g, 2, e.x-7, e.y, mTailCount-4);        
		}
		
       else if(e.type == 31||e.type == 32)//cannon(down)
        {
	        if(e.eFrame<=5)
	        {
	        	bombPlay(g, 1, e.x-10, e.y+70, e.eFrame);
	        	bombPlay(g, 1, e.x+5, e.y+60, e.eFrame);
	        }
	        
	        if(e.eFrame>=1&&e.eFrame<=6)
	        {
	        	bombPlay(g, 1, e.x-5, e.y+40, e.eFrame-1);
	        	bombPlay(g, 1, e.x+5, e.y+20, e.eFrame-1);
	        }
	        
	        if(e.eFrame>=2&&e.eFrame<=7)
	        {
	        	bombPlay(g, 1, e.x, e.y, e.eFrame-2);
	        	bombPlay(g, 2, e.x-5, e.y+35, e.eFrame-2);        	
	        }
	        
	        if(e.eFrame>=3&&e.eFrame<=8)	        		        
	        	bombPlay(g, 2, e.x-11, e.y+50, e.eFrame-3);
	        
	        if(e.eFrame>=4&&e.eFrame<=9)	        
	        	bombPlay(g, 2, e.x-11, e.y+20, e.eFrame-4);
        }      
       else if(e.type == 33)//delta
        {
	        if(e.eFrame<=5)
	        {
	        	bombPlay(g, 1, e.x-10, e.y+50, e.eFrame);
	        	bombPlay(g, 1, e.x+5, e.y+30, e.eFrame);
	        }
	        
	        if(e.eFrame>=2&&e.eFrame<=7)
	        {
	        	bombPlay(g, 1, e.x, e.y, e.eFrame-2);
	        	bombPlay(g, 2, e.x-5, e.y+10, e.eFrame-2);
	        }
	        
	        if(e.eFrame>=3&&e.eFrame<=8)
	        {
	        	bombPlay(g, 2, e.x-15, e.y+10, e.eFrame-3);
	        }
	        
	        if(e.eFrame>=4&&e.eFrame<=9)
	        {	        	
	        	bombPlay(g, 1, e.x-5, e.y+50, e.eFrame-4);        	
	        }        
        }               
       else if((e.type>=34&&e.type<=39)||(e.type>=45&&e.type<=48))//trianle
        {
	        if(e.type>=34&&e.type<=39)	        
	        {
	        	if(e.eFrame>=5) //Bullet Share
	        		vecScrObj2.addElement(new Enemy(16,e.x-3, e.y-2, 28, 29));
	        	
	        	bombPlay(g, 1, e.x-4, e.y-2, e.eFrame);        
	        }
	        else	        
	        	bombPlay(g, 1, e.x, e.y, e.eFrame);        		  
        }       
		else if(e.type==41)//butterfly
        {
	        if(e.eFrame<=5)
	        {
	        	bombPlay(g, 1, e.x-2, e.y, e.eFrame);
	        }
	        
	        if(e.eFrame>=2&&e.eFrame<=7)
	        {
	        	bombPlay(g, 1, e.x+20, e.y, e.eFrame-2);
	        }
	        
	        if(e.eFrame>=4&&e.eFrame<=9)
	        {
	        	bombPlay(g, 2, e.x+2, e.y, e.eFrame-4); 
	        }        
        }
		else if(e.type==42)//mantis
        {
	        if(e.eFrame<=5)
	        {
	        	bombPlay(g, 1, e.x-2, e.y, e.eFrame);
	        }
	        
	        if(e.eFrame>=2&&e.eFrame<=7)
	        {
	        	bombPlay(g, 1, e.x+20, e.y, e.eFrame-2);
	        }
	        
	        if(e.eFrame>=4&&e.eFrame<=9)
	        {
	        	bombPlay(g, 2, e.x+2, e.y, e.eFrame-4);
	        }        
        }
		else if(e.type==43||e.type==49)//form1 or form2
        {
	        if(e.eFrame<=5)
	        {
	        	bombPlay(g, 1, e.x-1, e.y+20, e.eFrame);
	        }
	        
	        if(e.eFrame>=2&&e.eFrame<=7)
	        {
	        	bombPlay(g, 1, e.x, e.y-5, e.eFrame-2);
	        }
	        
	        if(e.eFrame>=4&&e.eFrame<=9)
	        {
	        	bombPlay(g, 2, e.x-7, e.y, e.eFrame-4);        	
	        }          
        }
		else if(e.type==44)//bird
        {
	        if(e.eFrame<=5)
	        {
	        	bombPlay(g, 1, e.x-2, e.y, e.eFrame);        	
	        }
	        
	        if(e.eFrame>=2&&e.eFrame<=7)
	        {
	        	bombPlay(g, 1, e.x+20, e.y, e.eFrame-2);        	
	        }
	        
	        if(e.eFrame>=4&&e.eFrame<=9)	        
	        	bombPlay(g, 2, e.x+2, e.y, e.eFrame-4); 
        }
		else if(e.type==50)//small aerolite
        {
	        bombPlay(g, 10, e.x-3-19, e.y-3, e.eFrame);	        
        } 
		else if(e.type==51)//mid aerolite
        {
	        bombPlay(g, 11, e.x-6-26, e.y-5, e.eFrame);	        
        }
		else if(e.type==52)//large aerolite
        {
	        bombPlay(g, 12, e.x-5-30, e.y-7, e.eFrame);	        
        }
		else if(e.type==102||e.type==103||e.type==105||e.type==106)//weapon item
        {
	        bombPlay(g, 0, e.x-4, e.y-4, e.eFrame);	        
        }
        else if(e.type==400)//boss
      	{
          	if(e.eFrame<=5)
          	{
          		bombPlay(g, 1, e.x, e.y+90, e.eFrame);
          		bombPlay(g, 1, e.x+5, e.y+85, e.eFrame);
          		bombPlay(g, 2, e.x-10, e.y+80, e.eFrame);
          		bombPlay(g, 2, e.x-5, e.y+60, e.eFrame);
          	}
          	
          	if(e.eFrame>=2&&e.eFrame<=7)
          	{
          		bombPlay(g, 2, e.x+8, e.y+30, e.eFrame-2);
          		bombPlay(g, 1, e.x, e.y, e.eFrame-2);
          		bombPlay(g, 1, e.x+10, e.y+10, e.eFrame-2);
          		bombPlay(g, 2, e.x, e.y+20, e.eFrame-2);
          	}
          	
          	if(e.eFrame>=3&&e.eFrame<=8)	        		        
          	{
          		bombPlay(g, 1, e.x+5, e.y+35, e.eFrame-3);
          		bombPlay(g, 1, e.x+5, e.y+40, e.eFrame-3);
          		bombPlay(g, 2, e.x-10, e.y+30, e.eFrame-3);
          	}
          	if(e.eFrame>=4&&e.eFrame<=9)	        
          	{
          		bombPlay(g, 2, e.x+2, e.y, e.eFrame-4);
          		bombPlay(g, 2, e.x, e.y+30, e.eFrame-4);
          		bombPlay(g, 2, e.x+5, e.y+60, e.eFrame-4);
          	}
          	
          	if(e.eFrame>=5&&e.eFrame<=10)	        
          	{
          		bombPlay(g, 3, e.x-30, e.y+5, e.eFrame-5);
          		bombPlay(g, 3, e.x-20, e.y+15, e.eFrame-5);
          		bombPlay(g, 2, e.x-15, e.y+50, e.eFrame-5);
          	}
          	
          	if(e.eFrame>=6&&e.eFrame<=11)	        
          	{
          		bombPlay(g, 2, e.x, e.y, e.eFrame-6);
          		bombPlay(g, 2, e.x, e.y+25, e.eFrame-6);
          		bombPlay(g, 2, e.x-5, e.y+90, e.eFrame-6);
          	}
          	
          	if(e.eFrame>=7&&e.eFrame<=12)	        
          	{
          		bombPlay(g, 2, e.x+5, e.y+100, e.eFrame-7);
          		bombPlay(g, 2, e.x-8, e.y+75, e.eFrame-7);
          		bombPlay(g, 2, e.x-5, e.y+90, e.eFrame-7);
          	}
          	if(e.eFrame>=8&&e.eFrame<=13)	        
          	{
          		bombPlay(g, 3, e.x-20, e.y+30, e.eFrame-8);
          		bombPlay(g, 2, e.x+5, e.y+70, e.eFrame-8);
          		bombPlay(g, 2, e.x-5, e.y+50, e.eFrame-8);
          		bombPlay(g, 1, e.x, e.y, e.eFrame-8);        
          	}
      	}
      	else if(e.type==200||e.type==300||e.type==500)//elite
		{
          	if(e.eFrame<=5)
          	{
          		bombPlay(g, 1, e.x, e.y+50, e.eFrame);
          		bombPlay(g, 1, e.x+35, e.y+45, e.eFrame);          		
          	}
          	
          	if(e.eFrame>=2&&e.eFrame<=7)
          	{
          		bombPlay(g, 2, e.x+8, e.y+30, e.eFrame-2);	

          	}
          	
          	if(e.eFrame>=3&&e.eFrame<=8)	        		        
          	{
          		bombPlay(g, 1, e.x+5, e.y+35, e.eFrame-3);
          		bombPlay(g, 1, e.x+40, e.y+40, e.eFrame-3);
          	}
             
          	if(e.eFrame>=4&&e.eFrame<=9)	        
          	{
          		bombPlay(g, 2, e.x+2, e.y, e.eFrame-4);
          		bombPlay(g, 2, e.x, e.y, e.eFrame-4);
          		bombPlay(g, 2, e.x+50, e.y, e.eFrame-4);
          	}
          	if(e.eFrame>=5&&e.eFrame<=10)	        
          	{
          		bombPlay(g, 2, e.x+30, e.y+10, e.eFrame-5);
          		bombPlay(g, 2, e.x, e.y+15, e.eFrame-5);
          		bombPlay(g, 3, e.x, e.y+5, e.eFrame-5);        
          	}
          	
          	if(e.eFrame>=6&&e.eFrame<=11)	        
          	{
          		bombPlay(g, 3, e.x-10, e.y, e.eFrame-6);
          		bombPlay(g, 2, e.x+10, e.y+20, e.eFrame-6);
          		bombPlay(g, 2, e.x, e.y, e.eFrame-6);
          	}
          	
          	if(e.eFrame>=7&&e.eFrame<=12)	        
          	{
          		bombPlay(g, 3, e.x+10, e.y+5, e.eFrame-7);
          		bombPlay(g, 3, e.x, e.y, e.eFrame-7);
          		bombPlay(g, 2, e.x+10, e.y+10, e.eFrame-7);
          	}
          	if(e.eFrame>=8&&e.eFrame<=13)	        
          	{
          		bombPlay(g, 3, e.x+15, e.y+10, e.eFrame-8);
          		bombPlay(g, 3, e.x-5, e.y+15, e.eFrame-8);
          		bombPlay(g, 2, e.x+20, e.y+20, e.eFrame-8);
          		bombPlay(g, 2, e.x+5, e.y+10, e.eFrame-8);   
          		
          	}
      	}

		//Next animation frame, unless paused
		if(!bolAppPause)
		{
			if(e.type==5)
				mTailCount++;
			
			else
				e.eFrame++;
		}
	}
	
	public void mBombPlay(Graphics g,int y)
	{
		
		/*******Reset the clip to the whole screen**********/
		g.setClip(0,0,intScrWidth,intScrHeight);
		
		/******Some Bombs around Boss*******/
		if(y>=-33)
			g.drawImage(imgPlane[11], intScrWidth/2-31, y, 20);
		
		if((y<=intScrHeight-33)&&(y>=-70))
		{
			g.drawImage(imgPlane[11], 20, y+32, 20);
			
			g.drawImage(imgPlane[11], intScrWidth-82, y+37, 20);
		}		
		if(intBombFrame>=3&&intBombFrame<=8)	
			bombPlay(g, 2, 20,140, intBombFrame-3);
			
		
		if(intBombFrame>=4&&intBombFrame<=9)
		{
			bombPlay(g, 3, 0,130, intBombFrame-4);
			bombPlay(g, 2, 50,130, intBombFrame-4);
		}	
		
		if(intBombFrame>=5&&intBombFrame<=10)
		{
			bombPlay(g, 2, 30,150, intBombFrame-5);
			bombPlay(g, 3, 40, 120, intBombFrame-5);
			bombPlay(g, 2,120, 130, intBombFrame-5);
			bombPlay(g, 2,100, 80, intBombFrame-5);
		}
		if(intBombFrame>=6&&intBombFrame<=11)	        
		{			
			bombPlay(g, 3,60,140, intBombFrame-6);
			bombPlay(g, 3,100,140, intBombFrame-6);
			bombPlay(g, 3,90,70, intBombFrame-6);
			bombPlay(g, 2,30,70,intBombFrame-6);			
		}	
		
		if(intBombFrame>=7&&intBombFrame<=12)	        
		{
			bombPlay(g, 2,130,140, intBombFrame-7);
			bombPlay(g, 2,110,60, intBombFrame-7);
			bombPlay(g, 3,10,70, intBombFrame-7);
			bombPlay(g, 2, 120,70, intBombFrame-7);
			bombPlay(g, 2, 10, 10, intBombFrame-7);
		}		


		if(intBombFrame>=8&&intBombFrame<=13)	        
		{
			bombPlay(g, 2,40,60, intBombFrame-8);
			bombPlay(g, 3, 110,70, intBombFrame-8);
			bombPlay(g, 3, 0,5, intBombFrame-8);
			bombPlay(g, 2, 60,10, intBombFrame-8);
		}		


		if(intBombFrame>=9&&intBombFrame<=14)	        
		{
			bombPlay(g, 2,130,60, intBombFrame-9);
			bombPlay(g, 2, 20,20, intBombFrame-9);
			bombPlay(g, 3,50, 0, intBombFrame-9);
			bombPlay(g, 2, 110, 10, intBombFrame-9);			
		}		
		
		if(intBombFrame>=10&&intBombFrame<=15)	        
		{
			bombPlay(g, 2, 50,20, intBombFrame-10);
			bombPlay(g, 3, 100,10, intBombFrame-10);			
		}		
		
		if(intBombFrame>=11&&intBombFrame<=16)	        
			bombPlay(g, 2, 120,20, intBombFrame-11);
		
		if(!bolAppPause)	
			intBombFrame++;
	}
	
	/*********Show Bomb Animation*********
	 * 
	 * @param size		0--item(15*15)	1--small(29*29)		2--middle(29*29, then 42*44)
	 * 					10,11,12--aerolite	13--item	other--large(42*44, then 58*58)
	 * @param x
	 * @param y
	 * @param bombFrame	animation frame
	 */
	public void bombPlay(Graphics g,int size,int x,int y,int bombFrame)
	{
		int index;
		
		if(size==0)	//item bomb
		{
			bombFrame=bombFrame/2;
			
			g.setClip(x,y,15,15);
			g.drawImage(imgGoods[5], x-bombFrame*15, y, 20);
		}
		
		else if(size==1)	//small bomb
		{
			
			if(bombFrame>1) 
				index = bombFrame/2+1;				
			else
				index = bombFrame;	
			
			g.setClip(x,y,29,29);
        	g.drawImage(imgGoods[2], x-index*29, y, 20);        	
		}
		
		else if(size==2)	//middle bomd
		{
        	if(bombFrame<=1)
        	{
        		g.setClip(x,y,29,29);
        		g.drawImage(imgGoods[2], x-bombFrame*29, y, 20);
        	}
        	else
        	{
        		bombFrame=bombFrame-2;
        		
        		
        		g.setClip(x,y,42,44);
        		g.drawImage(imgGoods[3], x-bombFrame*42, y, 20);
        	}		
		}
		
		//Aerolite Bomb
		else if(size==10)	//small aerolite
		{
			if(bombFrame>1) 
				index = bombFrame/2+1;				
			else
				index = bombFrame;	
			
			g.setClip(x+19,y,19,16);
        	g.drawImage(imgAerolite[0], x-index*19, y, 20);        	
			}

		else if(size==11)	//mid aerolite
		{
			if(bombFrame>1) 
				index = bombFrame/2+1;				
			else
				index = bombFrame;	
			
			g.setClip(x+26,y,26,29);
        	g.drawImage(imgAerolite[1], x-index*26, y, 20);        	
			}
		else if(size==12)	//large aerolite
		{
			if(bombFrame>1) 
				index = bombFrame/2+1;				
			else
				index = bombFrame;	
			
			g.setClip(x+30,y,30,30);
        	g.drawImage(imgAerolite[2], x-index*30, y, 20);        	
			}
		
		else if(size==13)	//add item bomb
		{
			g.setClip(x,y,15,15);
        	g.drawImage(imgGoods[5], x-bombFrame*15, y, 20);
        	
        	g.setClip(0,0,intScrWidth,intScrHeight);			
		}
		else	//large bomb
		{			
        	if(bombFrame<=1)
        	{
        		g.setClip(x,y,42,44);
        		g.drawImage(imgGoods[3], x-bombFrame*42, y, 20);
        	}
        	else
        	{
        		bombFrame=bombFrame-2;
        		
        		g.setClip(x,y,58,58);
        		g.drawImage(imgGoods[4], x-bombFrame*58, y, 20);
        	}		
		}
		
	}
	
	//Goods moving diagonally, bouncing off the screen edges
	public void goodsMove(Enemy e)
	{		
		
		int	mMoveStep=3;
		
		if(e.tailFrame<=9)
		{
			if(e.moveType==0)
			{
				if(e.x>(intScrWidth-e.width-mMoveStep))
				{
					e.tailFrame++;
					
					e.moveType=3;
				}
				else if(e.y>(intScrHeight-e.height-mMoveStep))
				{
					e.tailFrame++;
					
					e.moveType=1;
				}
			}
			else if(e.moveType==1)
			{
				if(e.x>(intScrWidth-e.width-mMoveStep))
				{
					e.tailFrame++;
					
					e.moveType=2;
				}
				else if(e.y<mMoveStep)
				{
					e.tailFrame++;
					
					e.moveType=0;					
				}				
			}
			else if(e.moveType==2)
			{
				if(e.x<mMoveStep)
				{
					e.tailFrame++;
					
					e.moveType=1;
				}
				else if(e.y<mMoveStep)
				{
					e.tailFrame++;
					
					e.moveType=3;
				}				
			}
			else
			{
				if(e.x<mMoveStep)
				{
					e.tailFrame++;
					
					e.moveType=0;
				}
								
				else if(e.y>(intScrHeight-e.height-mMoveStep))
				{
					e.tailFrame++;
					
					e.moveType=2;
				}
			}

			
		}
		
		//Now Move Type
		if(e.moveType==0)
		{
			e.x+=mMoveStep;
			e.y+=mMoveStep;			
		}
		else if(e.moveType==1)
		{
			e.x+=mMoveStep;
			e.y-=mMoveStep;				
		}	
		else if(e.moveType==2)
		{
			e.x-=mMoveStep;
			e.y-=mMoveStep;			
		}
		else
		{
			e.x-=mMoveStep;
			e.y+=mMoveStep;				
		}
		
	}	

	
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
				if (bolAppPause == false) {
					eBoss.tailFrame++;
					eBoss.tailFrame %= 2;
				}
			}				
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
			if (eBoss.eFrame == 3 || eBoss.fCount == 66) {
				g.drawImage(imgShip[5], eBoss.x + 21, eBoss.y + 21, 0x14);
				g.drawImage(imgShip[6], eBoss.x + 31, eBoss.y + 21, 0x14);
			}
		} else if (intLevel == 4) {
			g.setClip(0, 0, intScrWidth, intScrHeight);
			g.drawImage(imgBossTank[0], eBoss.x, eBoss.y, 0x14);
			if (eBoss.fCount >= 105 && eBoss.fCount <= 108) {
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
				// Beam hit test against the player, frozen with the rest of the game while paused
				if (mPlane.y > eBoss.y + 23 && !bolStart && !bolAppPause) {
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
					if (eBoss.fCount >= 110 && eBoss.fCount <= 113)
						intTmpCnt = 109;
					else if (eBoss.fCount >= 138 && eBoss.fCount <= 141) 
						intTmpCnt = -141;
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
						g.drawImage(imgGoods[0], intShopJ * 36 + 27 - (intShopJ - 2) * 15, 40, 0x14);
					}
				} else if(intShopI == 1) {
					g.drawImage(imgGoods[6], intShopJ * 36 + 27, 63, 0x14);
					g.setClip(intShopJ*36+31, 67, 7, 8);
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
		g.drawImage(imgWord, 72, 148, 0x14);
	
		// Money digits
		g.setClip(49, 151, 7, 7);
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
		bolDrawPass = true;
		mPlane.y -= 10;
	}

	public void hitPlane(Enemy e){
			if (mPlane.blood > 0 && (e.type != 500 || (mPlane.x > e.x + 11 || mPlane.y <= e.y + 60) && (mPlane.x > e.x + 16 || mPlane.y <= e.y + 65) && (mPlane.x > e.x + 23 || mPlane.y <= e.y + 71) && (mPlane.x < e.x + 62 || mPlane.y <= e.y + 71) && (mPlane.x < e.x + 70 || mPlane.y <= e.y + 68) && (mPlane.x < e.x + 76 || mPlane.y <= e.y + 60))) {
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
		g.setColor(0x000000);g.fillRect(x, y, w, h); g.setColor(0xcecbce);g.fillRect(x+1, y+1, w-2, h-2);g.setColor(0x3f2f16);g.fillRect(x+2, y+2, w-4, h-4);
	}

	public void pointerPressed(int X, int Y){
		dirControl(X, Y);
	}
	public void pointerDragged(int X, int Y){
		dirControl(X, Y);
	}
	public void pointerReleased(int X, int Y){}
	public void dirControl(int X, int Y){
		int x=intScrWidth-40,y=intScrHeight-60;
		// Key j of the cross sits where drawKeys draws it, and its code is 19 + j.
		int[] keyX={x+11,x+11,x,x+27,x+11},keyY={y,y+27,y+11,y+11,y+11};
		int[] state={up_S,down_S,left_S,right_S,centre_S};
		if (intScrStatus == 1 && !(mPlane.blood <= 0 && (mPlane.blood > 0 || mTailCount > 3))) {
			for (int j = 0; j < 5; j++) {
				Image img = img_keys[state[j]][j];
				if (Inside(keyX[j], keyY[j], img.getWidth(), img.getHeight(), X, Y)) {
					setLongKeys(19 + j);
					break;
				}
			}
		}
	}

	public void sensorNotify(int val){
		if (intScrStatus == 1 && !(mPlane.blood <= 0 && (mPlane.blood > 0 || mTailCount > 3))) {
			setLongKeys(val);
		}
	}
	// Key codes: 19 up, 20 down, 21 left, 22 right, 23 centre
	public boolean setLongKeys(int intKeyCode){
		boolean rt=false;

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

		g.drawImage(img_keys[up_S][0],x+11,y,0);
		g.drawImage(img_keys[down_S][1],x+11,y+27,0);
		g.drawImage(img_keys[left_S][2],x,y+11,0);
		g.drawImage(img_keys[right_S][3],x+27,y+11,0);
		g.drawImage(img_keys[centre_S][4],x+11,y+11,0);

	}

	// Determines whether A,B belongs to the rectangle defined by (x, y, w, h)
	public static boolean Inside(int x, int y, int w, int h, int A, int B) {
		if((w | h) < 0) return false;
		if ((A >= x) && (B >= y)) {
			w += x;
			h += y;
			// overflow || intersect
			return ((w < x || w > A) &&
					(h < y || h > B));
		}
		return false;
	}
}
