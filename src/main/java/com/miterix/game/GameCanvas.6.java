package com.miterix.game;

import com.miterix.Res;
import com.miterix.lcdui.Canvas;
import com.miterix.lcdui.Graphics;
import com.miterix.lcdui.Image;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

/**
 * Canvas that loads a level map, feeds map objects and enemies into the vecScrObj lists as the
 * view scrolls, and draws the player's plane.
 */
public class GameCanvas extends Canvas {
    Image imgExtra, imgMPlaneTail, imgMyPlane, imgPP, imgProtect;
    int intScrWidth = 320, intScrHeight = 455;
    int intGameSpeed = 2;
    int[][] intMapArray1, intMapArray2, intMapArray3, intMapArray4;

    Enemy mPlane = null, eBoss = null;
    boolean bolStart = true, bolProtect = false;
    int intMapW = 0, intMapH = 0, intCurrentY = 0;
    int intObjNum1 = 0, intObjNum2 = 0, intObjNum3 = 0, intObjNum4 = 0;
    int intEnterScrObj1 = 0, intEnterScrObj2 = 0, intEnterScrObj3 = 0, intEnterScrObj4 = 0;
    Vector<Enemy> vecScrObj1 = new Vector<Enemy>();
    Vector<Enemy> vecScrObj2 = new Vector<Enemy>();
    Vector<Enemy> vecScrObj3 = new Vector<Enemy>();
    Vector<Enemy> vecScrObj4 = new Vector<Enemy>();
    Vector<Enemy> vecScrObj5 = new Vector<Enemy>();
    int intGameLevel = 1;
    int intGameDifficulty = 0;
    protected boolean bolAppPause = false;
    boolean isShown;
    int mTailCount, intFireCount, intFireCount2;

    /**
     * Draws the player's plane, its shield, engine flames and side pods. Each draw sets its own
     * clip first, and the last clip set here is left on g.
     */
    public void drawMyPlane(Graphics g) {
        // mTailCount alternates 0/1 only while the plane is alive and not paused, so flames and
        // shield freeze on death or pause.
        if (mPlane.blood > 0 && !bolAppPause) {
            mTailCount++;
            mTailCount %= 2;
        }
        if (bolProtect) {
            // imgProtect holds two 26-pixel-high frames stacked vertically. Drawing it 26 pixels
            // higher shows the second frame through this 25x26 clip.
            g.setClip(mPlane.x-3+mPlane.eFrame, mPlane.y-2, 25, 26);
            if (mTailCount == 0) {
                g.drawImage(imgProtect, mPlane.x-3+mPlane.eFrame, mPlane.y-2, 20);
            } else {
                g.drawImage(imgProtect, mPlane.x-3+mPlane.eFrame, mPlane.y-2-26, 20);
            }
        }

        if (isShown) {
            // During the start phase every other call returns before drawing the plane, so it
            // blinks. Flames and pods are skipped on those calls too.
            if (bolStart && mTailCount==0) {
                return;
            }
            g.setClip(mPlane.x, mPlane.y,mPlane.width, mPlane.height);
            // The sprite strip holds frames side by side, each mPlane.width wide. Shifting left by
            // eFrame*width brings frame eFrame under the clip.
            g.drawImage(imgMyPlane, mPlane.x - mPlane.eFrame*mPlane.width, mPlane.y, 20);
        } else {
            g.setClip(mPlane.x, mPlane.y,mPlane.width, mPlane.height);
            g.drawImage(imgPP, mPlane.x - mPlane.eFrame*mPlane.width, mPlane.y, 20);
        }

        // imgMPlaneTail holds two flame frames. In phase 0 the image is drawn 6 pixels left of a
        // 4-wide clip, so image columns 6..9 show. In phase 1 it is drawn at the clip, so columns
        // 0..5 show. Each eFrame moves the two flames to match the plane's tilt.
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

        // Pod types 4-6 sit beside the nose and jitter outward by mTailCount. Types 1-3 sit near
        // the tail and alternate between two 7-pixel frames of imgExtra. Any other eFireType draws
        // no pods.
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
        // After the first full draw the plane uses imgMyPlane instead of imgPP.
        isShown = true;
    }
    

    /**
     * Returns null when Res throws; the exception is dropped.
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

    /**
     * Reads "/<level>.map" in this exact order. The header is three ints (width, height, one
     * unused), then four object counts, then each group's records. Any read error is swallowed and
     * leaves the fields partly filled.
     */
    public void readMap() {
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

                // Scrolling starts at the bottom of the map. A 3000-high map starts at 3000-455 =
                // 2545, and the value shrinks toward 0.
                intCurrentY = intMapH - intScrHeight;

                //地图偏移量,记数是从0开始的,所以-1
                intEnterScrObj1 = intObjNum1 - 1;
                intEnterScrObj2 = intObjNum2 - 1;
                intEnterScrObj3 = intObjNum3 - 1;
                intEnterScrObj4 = intObjNum4 - 1;

                // Record sizes in the file: group 1 is 6 bytes (byte, short, short, byte), group 2
                // is 7 bytes, groups 3 and 4 are 9 bytes each.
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
     * Only levels 2, 4, 6 and 8 create a boss. On other levels eBoss keeps whatever it held
     * before.
     */
    public void initBoss() {
        if (intGameLevel == 2) {
            // (320-57)/2 = 131 centers a 57-pixel span. The negative y starts the boss above the
            // top of the screen.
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

    /**
     * blood is a field, not a local. An enemy type with no branch below spawns with the previous
     * enemy's blood.
     */
    int blood, intBossCnt1, intBossCnt2, intMax;
    /**
     * Spawns every map object whose y plus offset has come into range of intCurrentY, then fires
     * the player's guns.
     */
    public void decodeMap() {
        // The last two screens loop. At 2*455+2 = 912 the boss is created. At 910 the group 1 and
        // 2 indices are saved. At 0 the view jumps back to 910 and those indices are restored.
        // These are equality tests, so intCurrentY must land exactly on 912 and 910 as it steps by
        // intGameSpeed.
        if (intCurrentY == intScrHeight*2+intGameSpeed) {
            initBoss();
        } else if (intCurrentY == intScrHeight*2) {
            intBossCnt1 = intEnterScrObj1;
            intBossCnt2 = intEnterScrObj2;
        } else if (intCurrentY <= 0){
            // Only groups 1 and 2 are rewound. Ground and air enemies are not respawned by the
            // loop.
            intCurrentY = intScrHeight*2;
            intEnterScrObj1 = intBossCnt1;
            intEnterScrObj2 = intBossCnt2;
        }

        //地图物体
        while (intEnterScrObj1 >= 0 && intMapArray1[intEnterScrObj1][2]+intMapArray1[intEnterScrObj1][3] >= intCurrentY) {
            int type = intMapArray1[intEnterScrObj1][0];
            if (type>=1 && type <= 3) {
            } else {
                // Map y becomes screen y by subtracting intCurrentY.
                vecScrObj1.addElement(new Enemy(type, intMapArray1[intEnterScrObj1][1],
                    intMapArray1[intEnterScrObj1][2]-intCurrentY, intMapArray1[intEnterScrObj1][3], 0));
            }
            // Records are consumed from last to first, and each loop stops at the first record not
            // yet reached. Each group must therefore be stored in ascending y+offset order, or
            // later records wait behind an earlier one.
            intEnterScrObj1--;
        }

        //岩洞
        while (intEnterScrObj2 >= 0 && intMapArray2[intEnterScrObj2][2]+intMapArray2[intEnterScrObj2][3] >= intCurrentY) {
        	int type = intMapArray2[intEnterScrObj2][0];
            // 排除岩洞
            if (type == 17 || type == 19 || type == 22 || type == 24 || type == 27 || type == 29) {
            } else {
                vecScrObj2.addElement(new Enemy(type, intMapArray2[intEnterScrObj2][1], 
                    intMapArray2[intEnterScrObj2][2]-intCurrentY, intMapArray2[intEnterScrObj2][3], 
                    intMapArray2[intEnterScrObj2][4]));
            }
            intEnterScrObj2--;
        }

        //地面敌机
        while (intEnterScrObj3 >= 0 && intMapArray3[intEnterScrObj3][2]+intMapArray3[intEnterScrObj3][3] >= intCurrentY) {
        	int type = intMapArray3[intEnterScrObj3][0];
            if (type == 32) {
            } else {
            	int moveType = intMapArray3[intEnterScrObj3][5]/100;// 百位以上为运动类型,后两位为开火类型
                // For example, 1203 gives moveType 12 and fireType 3.
                int fireType = intMapArray3[intEnterScrObj3][5]%100;
                
                if (intGameDifficulty > 0) {
                	maxAiType(type);
                	// Difficulty 1 adds 1 to fireType and higher difficulties add 2, then the
                	// result is capped at intMax.
                	fireType += intGameDifficulty==1 ? 1: 2;
                	if (fireType > intMax) {
                		fireType = intMax;
                	}
                }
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
                vecScrObj3.addElement(new Enemy(type, intMapArray3[intEnterScrObj3][1],
                    intMapArray3[intEnterScrObj3][2]-intCurrentY, 0, 0, 0, 0,
                    blood, moveType, fireType, 0, 1, intMapArray3[intEnterScrObj3][3],
                    intMapArray3[intEnterScrObj3][4], 0, 0, 0));
            }
            intEnterScrObj3--;
        }

        //空中敌机
        while (intEnterScrObj4 >= 0 && intMapArray4[intEnterScrObj4][2]+intMapArray4[intEnterScrObj4][3] >= intCurrentY) {
        	int type = intMapArray4[intEnterScrObj4][0];
        	int moveType = intMapArray4[intEnterScrObj4][5]/100;// 百位以上为运动类型,后两位为开火类型
            int fireType = intMapArray4[intEnterScrObj4][5]%100;
            
            if (intGameDifficulty > 0) {
            	maxAiType(type);
            	if (intGameDifficulty == 1) {
            		// Air types 45-48 get a larger boost: +3 on difficulty 1 and +7 above it.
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
                // Each fireType from 0 to 7 fires its own spread, with 104 used from type 4 up.
                // Any other value fires nothing.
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
            // The main gun fires on one call in three.
            intFireCount++;
            intFireCount %= 3;//开火间隔

            //追踪机子弹
            if (mPlane.eFireType >= 1 && mPlane.eFireType <= 3) {
                // Homing shots fire one call in twelve. Each level above 1 adds a pair set 5
                // pixels further out and 4 pixels lower.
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
                // Type 4 repeats every 20 calls, type 5 every 13 and type 6 every 16. Type 6 also
                // fires a wider second pair on the call after the first.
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
}
