package com.miterix.game;

import com.miterix.lcdui.Canvas;
import com.miterix.lcdui.Graphics;
import com.miterix.lcdui.Image;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Owns every sprite image and the six object lists, and paints them in a fixed order: background,
 * ships and ground targets, buildings, player bullets, boss, enemy planes, then enemy bullets and
 * items. Anything drawn later covers what was drawn earlier.
 */
public class GameCanvas extends Canvas {
    /**
     * Every full-screen clip reset uses these two values, so they must match the real drawable
     * area or later draws get cut off.
     */
    int intScrWidth = 320;  //屏幕宽
    int intScrHeight = 455;  //屏幕高
     Image imgMBullet2;
    Image imgBigBullet;
    Image imgBossTail;
    Image imgAA;
    Image imgGG;
    Image imgYY;
    Image[] imgPlane;
    Image[] imgTank;
    Image[] imgShip;
    Image[] imgShipWave;
    Image[] imgSnowBg;
    Image[] imgBg;
    Image[] imgGoods;
    Image[] imgMoney;
    Image[] imgAerolite;
     Image[] imgStar;
    /**
     * The odd-level end check compares intCurrentY with this, so it also sets how close to the map
     * top the level counts as finished.
     */
    int intGameSpeed = 2;//游戏速度
    Image imgMissile;
    Image imgMissileS;
    Image imgMissileB;
    Image imgMBullet;
    Image imgEBullet;
    boolean isShown;
    boolean bolPass;
    Enemy mPlane = null;//己方飞机
    Enemy eBoss = null;//当前BOSS
    boolean bolStart = true;
    /**
     * Scratch index shared by the turret drawing; it holds no state between frames.
     */
    int id = 0;
    /**
     * Damage comes off this first, and only the part it cannot cover comes off mPlane.blood.
     */
    int intTmpBlood = 0;//临时血量
    int intCurrentY = 0;
    Vector<Enemy> vecScrObj1 = new Vector<Enemy>();//地图背景
    Vector<Enemy> vecScrObj2 = new Vector<Enemy>();//敌方小岛
    Vector<Enemy> vecScrObj3 = new Vector<Enemy>();//敌方战舰
    Vector<Enemy> vecScrObj4 = new Vector<Enemy>();//敌方敌机
    Vector<Enemy> vecScrObj5 = new Vector<Enemy>();//子弹
    Vector<Enemy> vecScrObj6 = new Vector<Enemy>();//敌方子弹、道具
    protected int intScrNextStatus = -1;
    protected int intChangeIndex = 0;//切换下一关画面切换用下标
    int intGameScore = 0;//游戏总得分
    int intMoneyScore = 0;//金钱
    int intGameLevel = 1;//当前关卡
    int intRunCounting = 0;
    int intShowDelay = 0;
    protected boolean bolGameOver = false;
    protected boolean bolAppPause = false;
    protected boolean bolAppReturn = false;
    int timeFrame;
    boolean bolDrawPass;

/**
 * Draws one frame, but it also runs player collisions, pickups, score and money, weapon upgrades
 * and several animation counters. A second call in the same tick changes game state again, not
 * only the picture. mPlane must be non-null.
 */
public void drawMap(Graphics g){
        // Start from the full screen, because many draws below narrow the clip.
        g.setClip(0,0,intScrWidth,intScrHeight);
        Enemy mapObj;
        //绘制游戏背景
        Enumeration<Enemy> emuAll = vecScrObj1.elements();
        while (emuAll.hasMoreElements()) {
            mapObj = emuAll.nextElement();
            // Background types 1..5 use image index type-1. 666 and 777 use the fixed slots 5 and
            // 6. Every other type is a star at imgStar[type-6]. Levels 1 and 2 use the snow set
            // for the first three cases.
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
                    // The hull stays drawn through explosion frames 0..6 so the blast has
                    // something under it.
                    if (mapObj.blood > 0 || (mapObj.blood <= 0 && mapObj.eFrame <= 6)) {
                        // The wave image swaps every two ticks. If intRunCounting were negative,
                        // Java % would give a negative value and no wave would be drawn.
                        if (intRunCounting % 4 == 0 || intRunCounting % 4 == 1) {
                            g.drawImage(imgShipWave[0], mapObj.x-4, mapObj.y-3,20);
                        } else if (intRunCounting % 4 == 2 || intRunCounting % 4 == 3) {
                            g.drawImage(imgShipWave[1], mapObj.x-3, mapObj.y-2,20);
                        }
                        g.drawImage(imgShip[8], mapObj.x, mapObj.y,20);
                        // Clip-and-shift frame selection: the window is one frame wide (14 px) and
                        // the strip is moved left by tailFrame*14. For example, tailFrame 2 places
                        // the strip at x+2-28, so its pixels 28..41 fill the window.
                        g.setClip(mapObj.x + 2, mapObj.y + 50, 14, 15);//裁剪
                        g.drawImage(imgShip[4], mapObj.x + 2 - mapObj.tailFrame * 14, mapObj.y + 50,20);
                        g.setClip(mapObj.x + 2, mapObj.y + 6, 14, 15);//裁剪
                        g.drawImage(imgShip[4], mapObj.x + 2 - mapObj.tailFrame * 14, mapObj.y + 7,20);
                        // Must come before the next object, or its draws would only appear inside
                        // this 14x15 window.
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
                    if (mapObj.blood > 0) {
                        // Levels 1 and 2 use the turret base at index 2, later levels the one at
                        // index 5. The barrel is always the image right after it, id+1.
                        if (intGameLevel == 1 || intGameLevel == 2) {
                            id = 2;
                        } else {
                            id = 5;
                        }
                        g.setClip(mapObj.x, mapObj.y, 20, 20);//裁剪
                        // Types 34, 35 and 36 pick column 0, 1 or 2 of the 20-px-wide base strip
                        // by shifting the image 0, 20 or 40 px left under a 20x20 clip.
                        if (mapObj.type == 34) {
                            g.drawImage(imgTank[id], mapObj.x, mapObj.y,20);
                        } else if (mapObj.type == 35) {
                            g.drawImage(imgTank[id], mapObj.x - 20, mapObj.y,20);
                        } else {
                            g.drawImage(imgTank[id], mapObj.x - 40, mapObj.y,20);
                        }
                        // Barrel frames are 13 px wide, so tailFrame n shows pixels 13n..13n+12.
                        g.setClip(mapObj.x + 3, mapObj.y, 13, 14);//裁剪
                        g.drawImage(imgTank[id + 1],  mapObj.x + 3 - mapObj.tailFrame * 13, mapObj.y,20);
                        g.setClip(0,0,intScrWidth,intScrHeight);//重置裁剪区域
                    }
                    break;
                // Type 37 always uses the index 5 and 6 images, whatever the level.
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
            // Dead objects of every type in this list get the explosion; only some types also keep
            // their body drawn underneath.
            if (mapObj.blood <= 0) {
                eBomb(g, mapObj);//绘制爆炸
                // Reset after the explosion so the next object starts from the full screen clip.
                g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
            }
        }
        //绘制建筑物
        emuAll = vecScrObj2.elements();
        while (emuAll.hasMoreElements()) {
            mapObj = emuAll.nextElement();
            // On levels 1 and 2, building type t maps to imgSnowBg[t-9]. On other levels, type 16
            // maps to imgBg[7] and the rest to imgBg[t-10]. For example, type 12 gives index 3 on
            // snow and 2 otherwise.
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
            if (mapObj.type == 100) {
                g.drawImage(imgMBullet, mapObj.x, mapObj.y,20);//贴图
            } else if (mapObj.type == 104) {
                g.drawImage(imgMBullet2, mapObj.x, mapObj.y,20);//贴图
            } else if (mapObj.type == 105 || mapObj.type == 106) {
                // Missiles animate in 14 px frames chosen by eFrame; once blood is 0 they are
                // drawn only as an explosion.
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
            // Odd levels have no boss. The level ends when the scroll is within one step of the
            // map top.
            if (intCurrentY <= intGameSpeed) {
                // While any part of the plane is still on screen, only the pass screen is drawn.
                // The return skips enemy planes and enemy bullets, so no collisions happen in this
                // phase.
                if (mPlane.y > -mPlane.height) {
                    drawPass(g);
                    return;
                } else {
                    // The plane has flown off the top, so hand over to the next-level transition
                    // through status 100.
                    intChangeIndex = 3;
                    intScrNextStatus = 100;
                    intShowDelay = 0;
                    bolDrawPass = false;
                    return;
                }
            }
        } else {
            // Even levels bring the boss in over the last two screen heights, 910 px with the
            // current height.
            if (intCurrentY <= intScrHeight * 2) {
                if (eBoss == null) {
                    // eBoss.blood is read right after this, so initBoss has to assign eBoss.
                    initBoss();
                }
                if (eBoss.blood <= 0) {
                    // The boss body is drawn under its explosion for frames 0..5 only.
                    if (eBoss.eFrame <= 5) {
                        drawBoss(g, intGameLevel);//绘制boss爆炸
                        if (intGameLevel == 8) {
                            // On the final level, frame 5 of the boss explosion sets the pass
                            // state exactly once.
                            if (eBoss.eFrame == 5) {

                                intShowDelay = 20;

                                bolPass = true;
                                bolAppReturn = false;
                            }
                        }
                    }

                    // As on odd levels, returning here skips the enemy lists while the plane is
                    // still leaving. The pass screen waits until the explosion frame passes 10.
                    if (mPlane.y > -mPlane.height) {

                        eBomb(g, eBoss);//绘制爆炸
                        if (eBoss.eFrame > 10) {
                            drawPass(g);
                        }
                        return;
                    }
                    else {

                        // Level 8 has no next level, so it ends the game instead of switching.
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

            switch (mapObj.type) {
                case 41:
                    if (mapObj.blood > 0 || (mapObj.blood <= 0 && mapObj.eFrame <= 8)) {
                        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                        g.drawImage(imgPlane[11], mapObj.x + 0, mapObj.y + 0,20);
                    }
                    break;
                case 42:

                    if (mapObj.blood > 0 || (mapObj.blood <= 0 && mapObj.eFrame <= 8)) {

                        // fCount drives type 42's part timing. The side parts show only for fCount
                        // up to 12. The two inner-part variants switch at 10..27, so they overlap
                        // the side parts on 10..12.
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

                        // The four tail flames show only while sCount stays within timeFrame*20.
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

                        // These fCount values come in consecutive pairs, so each showing of the
                        // two extra images lasts two ticks.
                        if (mapObj.fCount == 1 || mapObj.fCount == 2 || mapObj.fCount == 11 || mapObj.fCount == 12 || mapObj.fCount == 30 || mapObj.fCount == 31 || mapObj.fCount == 45 || mapObj.fCount == 46) {

                            g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                            g.drawImage(imgShip[5], mapObj.x + 12, mapObj.y + 13,20);
                            g.drawImage(imgShip[6], mapObj.x + 22, mapObj.y + 13,20);
                        }
                    }
                    break;
                case 43:

                    // Type 43 draws without any clip, so the reset comes first.
                    g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                    if (mapObj.blood > 0 || (mapObj.blood <= 0 && mapObj.eFrame <= 6)) {
                        if (mapObj.blood > 0) {
                            // An odd eFrame shows the alternate image for exactly one draw; the
                            // increment makes it even again. This counter changes only while this
                            // code draws.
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
                            // While dying, the plain body stays under the explosion up to eFrame
                            // 6.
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
                        // Frames are 17x23, side by side in the strip, chosen by eFrame.
                        g.setClip(mapObj.x + 0, mapObj.y + 0, 17, 23);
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
                                // Tail frames are 5 px wide. Shifting the image 5 px left under
                                // the same clip shows its second frame: at x+1 the window shows
                                // image pixels 5..9.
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
                        // Same strip scheme as 45/46, with 17x26 frames.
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
                        // The clip is the object's own hit size. The negative image offsets crop
                        // the sprite's margin to that box.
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
                    if (mapObj.blood > 0) {
                        // Enemy missiles hit when their top-left point lies strictly inside the
                        // plane box. Unlike list 6, this does not check bolStart.
                        if (mapObj.y > mPlane.y && mapObj.y < mPlane.y + mPlane.height && mapObj.x > mPlane.x && mapObj.x < mPlane.x + mPlane.width) {
                            if (intTmpBlood > 0) {
                                intTmpBlood -= 3;
                                if (intTmpBlood < 0) {
                                    // For example, intTmpBlood 2 becomes -1, so blood drops by 1.
                                    // intTmpBlood is left negative, and later hits go straight to
                                    // blood.
                                    mPlane.blood += intTmpBlood;//临时血量不足的部分从本体血量扣除
                                }
                            } else {
                                mPlane.blood -= 3;
                            }
                            isShown = false;
                            // The missile is not drawn on the hit frame. blood 0 sends it to the
                            // explosion below in the same pass, starting at frame 0.
                            mapObj.blood = 0;
                            mapObj.eFrame = 0;
                        } else {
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
        // Enemy bullet and item draws assume a full screen clip unless they set their own.
        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
        emuAll = vecScrObj6.elements();//敌方子弹、道具
        while (emuAll.hasMoreElements()) {
            mapObj = emuAll.nextElement();
            if (mapObj.type >= 150 && mapObj.type <= 153) {
                // Coin hit sizes are filled in on first sight only, marked by width 0, and used by
                // the pickup test below.
                if (mapObj.width == 0) {
                    if (mapObj.type == 150) {
                        mapObj.width = 12;//$SMALL
                        mapObj.height = 12;
                    } else if (mapObj.type == 151) {
                        mapObj.width = 15;//$BIG
                        mapObj.height = 15;
                    } else if (mapObj.type == 152) {
                        mapObj.width = 12;//$SMALL
                        mapObj.height = 8;
                    } else {
                        mapObj.width = 17;//$BIG
                        mapObj.height = 11;
                    }
                }
            }
            if ((mapObj.type >= 101 && mapObj.type <= 103) || mapObj.type == 110) {
                // Bullet hits use a box shrunk by 3 px on each side of the plane. Vertically, only
                // the bullet's upper half needs to reach the plane.
                if (mapObj.x + mapObj.width > mPlane.x + 3 && mapObj.x < mPlane.x + mPlane.width - 3 &&
                        mapObj.y + mapObj.height / 2 > mPlane.y && mapObj.y < mPlane.y + mPlane.height) {
                    // While bolStart is true, an overlapping bullet does no damage and is not
                    // removed. It is also not drawn while it overlaps.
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
                        // Four 8 px frames cycle 0..3, advancing only while not paused.
                        g.drawImage(imgBigBullet, mapObj.x - mapObj.eFrame * 8, mapObj.y,20);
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
                // Items are collected when their upper-left half reaches the plane box.
                if (mapObj.x + mapObj.width / 2 > mPlane.x && mapObj.x < mPlane.x + mPlane.width &&
                        mapObj.y + mapObj.height / 2 > mPlane.y && mapObj.y < mPlane.y + mPlane.height) {
                    //判断是否吃到武器道具
                    if (mapObj.type == 96) {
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
                            // Kind 1 keeps fireType within 1..3. Any value above 3, including the
                            // 5..7 range, drops back to 1.
                            if (mPlane.fireType <= 3) {
                                mPlane.fireType++;
                                if (mPlane.fireType >= 3) {
                                    mPlane.fireType = 3;
                                }
                            } else {
                                mPlane.fireType = 1;
                            }
                        } else if (mapObj.eFrame == 2) {//判断武器帧
                            // Kinds 2 and 3 do the same for eFireType, over 1..3 and 4..6.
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
                        intGameScore += 1000; //当吃到补血道具增加一千分
                        mapObj.blood = 0;//吃到补血道具后消道具
                        // Heals 10, capped at 15. For example, 8 becomes 15, not 18.
                        mPlane.blood += 10;//回血
                        if (mPlane.blood > 15) {
                            mPlane.blood = 15;
                        }
                    } else if (mapObj.type == 98) {
                        intGameScore += 1000; //当吃到炸弹道具增加一千分
                        mapObj.blood = 0;//吃到道具后消道具
                        // Bombs cap at 9.
                        if (mPlane.bomb < 9) {
                            mPlane.bomb++;
                        }
                    } else {
                        // Coin values are 10, 30, 50 and 150. Coins are removed through isLive,
                        // while power-ups only get blood 0.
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
                    if (mapObj.type == 150) {
                        g.setClip(mapObj.x + 0, mapObj.y + 0, 12, 12);
                        // For coins, damage is reused as the animation frame (0..3). Frame widths
                        // are 12, 15, 8 and 11 px by type.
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
                        // The same eFrame that chooses the upgrade kind picks the 7 px icon frame
                        // shown inside the box.
                        g.drawImage(imgGoods[7], mapObj.x + 4 - mapObj.eFrame * 7, mapObj.y + 4,20);
                        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                    } else if (mapObj.type == 97) {
                        g.setClip(mapObj.x + 0, mapObj.y + 0, 15, 15);
                        g.drawImage(imgGoods[0], mapObj.x, mapObj.y,20);
                        g.setClip(0, 0, intScrWidth, intScrHeight);//重置裁剪区域
                    } else if (mapObj.type == 98) {
                        g.drawImage(imgGoods[1], mapObj.x, mapObj.y,20);
                    }
                    if (mapObj.type >= 150 && mapObj.type <= 153) {
                        if (!bolAppPause) {
                            // The coin spin advances only while not paused, keeping damage within
                            // 0..3 as used by the frame offsets above.
                            mapObj.damage++;
                            mapObj.damage %= 4;
                        }
                    }
                }
            }
        }
    }

}
