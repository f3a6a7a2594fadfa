package com.miterix.game;
import com.miterix.lcdui.Canvas;
import java.util.Random;
import java.util.Vector;

public class GameCanvas
    extends Canvas
{

    int intScrWidth = 320;
    int intScrHeight = 455;
    int intRandNum = 0;
    int intGameSpeed = 2;
    Enemy mPlane = null;
    Enemy eBoss = null;
    /**
     * While bolStart is true, hitPlane is skipped and the contact checks below never fire.
     */
    boolean bolStart = true;
    /**
     * intTmpBlood absorbs contact damage before mPlane.blood does.
     */
    int intTmpBlood = 0;
    Vector<Enemy> vecScrObj1 = new Vector<>();
    Vector<Enemy> vecScrObj4 = new Vector<>();
    Vector<Enemy> vecScrObj6 = new Vector<>();
    int intGameScore = 0;
    boolean isShown;
    /**
     * step, vX and vY are shared scratch fields that each branch overwrites before use. They carry
     * no per-enemy state between calls.
     */
    int step;
    int vX;
    int vY;
    protected int bossRand;
    protected boolean bolSecond;
    /**
     * timeFrame scales every hover and wait period below, for example timeFrame * 20 frames before
     * a type 31 enemy resumes descending.
     */
    int timeFrame;
    protected Random rand;

    // Moves one enemy for the current frame and spawns its bullets according to its type.
    public void enemyMoveAI(Enemy e)
    {
    	// Types not matched below are left unchanged.
    	if(e.type == 31)
        {
            if(e.moveType == 1)
            {
                // Zero velocity marks an enemy that has not been set up. pVy = intGameSpeed clears
                // that mark, so with intGameSpeed 0 this setup would repeat every frame.
                if(e.pVx == 0 && e.pVy == 0)
                {
                    e.tailFrame = 2;
                    // 455 / 3 = 151, plus 10 gives 161 px of descent before the enemy hovers.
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
                e.sCount++;
                if(e.sCount >= timeFrame * 20)
                    e.sCount = 0;
                // This drop is 1 px per frame whatever intGameSpeed is. sCount only cycles through
                // 0..timeFrame*20-1 and does not affect the motion.
                e.y++;
            }
        } else
        if(e.type == 32 || e.type == 33)
            e.y += intGameSpeed;
        else
        if(e.type == 34)
        {
            if(e.sCount == 0)
            {
                // On the first frame a row of 666 bullets is laid to the left, e.x / 12 + 1 of
                // them. For example, x 50 gives bullets at 38, 26, 14, 2 and -10.
                for(int i = 0; i <= e.x / 12; i++)
                    vecScrObj1.addElement(new Enemy(666, e.x - (i + 1) * 12, e.y + 6, 13, 11));

            }
            if(e.moveType == 1)
            {
                // sCount is only incremented at the end, so frame 0 also drops a bullet at e.x,
                // right next to the row.
                if(e.sCount <= timeFrame * 4)
                {
                    if(e.sCount % 12 == 0)
                        vecScrObj1.addElement(new Enemy(666, e.x, e.y + 6, 13, 11));
                    e.x++;
                }
            } else
            if(e.moveType == 2 && e.sCount >= timeFrame * 4)
            {
                // The offset makes the first moveType 2 bullet appear exactly at sCount ==
                // timeFrame * 4.
                if((e.sCount - timeFrame * 4) % 12 == 0)
                    vecScrObj1.addElement(new Enemy(666, e.x, e.y + 6, 13, 11));
                e.x++;
            }
            e.y += intGameSpeed;
            e.sCount++;
        } else
        if(e.type == 36)
        {
            if(e.sCount == 0)
            {
                // The mirror image lays the row to the right. For example, x 260 gives (320 - 260
                // - 12) / 12 + 1 = 5 bullets, at 272 through 320.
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
            // Only type 35 stacks three bullets above itself, at y - 16, y - 32 and y - 48.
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
                    // Together with the common step below, the enemy descends 2 + intGameSpeed px
                    // per frame.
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
            // The blood check follows hitPlane, so movement stops on the same frame that blood
            // reaches 0 or below.
            if(!bolStart)
                hitPlane(e);
            if(e.blood > 0)
            {
                // step is set per type; type 41 uses 7.
                step = 7;
                if(e.pVx == 0 && e.pVy == 0)
                {
                    // For example, width 40 gives (320 + 40) / 2 = 180 px of travel.
                    e.distance = (intScrWidth + e.width) / 2;
                    e.pVy = 0;
                    // If moveType is neither 1 nor 2, pVx stays 0. This setup then reruns every
                    // frame and the enemy does not move.
                    if(e.moveType == 2)
                        e.pVx = -step;
                    else
                    if(e.moveType == 1)
                        e.pVx = step;
                } else
                if(e.distance > 0)
                {
                    // While the enemy is off screen horizontally, it slides inward by intGameSpeed
                    // in the direction sign(e.x) gives. Its y is pinned to 17, and distance is
                    // only used up once y is at least 0.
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
                    e.sCount++;
                    // After timeFrame * 20 frames of hovering, the enemy leaves opposite to the
                    // way it came in.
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
            if(!bolStart)
                hitPlane(e);
            if(e.blood > 0)
            {
                step = 4;
                if(e.pVx == 0 && e.pVy == 0)
                {
                    // pVx = step makes the enemy count as set up, so this block runs only once.
                    e.distance = (intScrWidth + e.width) / 2;
                    e.pVy = 0;
                    e.pVx = step;
                } else
                if(e.distance > 0)
                {
                    // While the enemy is fully off the left edge, it first descends to (455 - h) /
                    // 2 + 9, for example h 35 gives 219. Then it climbs right at 4 px across and 3
                    // px up.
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
                    // The exit retraces the climb in reverse.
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
                if(e.pVx == 0 && e.pVy == 0)
                {
                    if(e.moveType == 3)
                    {
                        // For example, height 30 gives 151 + 15 = 166 px of vertical travel.
                        e.distance = intScrHeight / 3 + e.height / 2;
                        e.pVx = 0;
                        e.pVy = step;
                    } else
                    {
                        // Unlike type 41, this subtracts the width. For example, width 40 gives
                        // 140.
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
                        if(e.y >= 0)
                        {
                            e.x -= sign(e.x) * intGameSpeed;
                            e.distance -= intGameSpeed;
                        }
                        e.y += intGameSpeed;
                    }
                } else
                {
                    e.sCount++;
                    // After hovering for timeFrame * 10 frames, the enemy falls at 7 px per frame.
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
                // pVx == 0 marks an enemy that has not been set up yet. If calcOffset leaves pVx
                // at 0, this setup runs again every frame.
                if(e.pVx == 0)
                {
                    if(e.moveType == 1)
                        e.distance = (intScrWidth - e.width) / 2 - e.x;
                    else
                    if(e.moveType == 2)
                        e.distance = intScrWidth / 3 - e.width / 2 - e.x;
                    else
                        e.distance = e.x - (2 * intScrWidth) / 3 + e.width / 2;
                    // The TAN entry is multiplied by distance and then divided by 10000, the same
                    // scale that is multiplied in before dividing by TAN[70] further down.
                    vY = (MyMath.TAN[30] * e.distance) / 10000;
                    calcOffset(e, step, e.distance, vY, 0, 0);
                    if(e.moveType == 3)
                        e.pVx = -e.pVx;
                    // Flipping the sign of distance means a type 49 moveType 1 enemy makes the
                    // approach move below only if its distance was negative before. Otherwise it
                    // goes straight to the hover countdown.
                    if(e.type == 49 && e.moveType == 1)
                    {
                        e.distance = -e.distance;
                        e.pVy = -e.pVy;
                    }
                }
                if(e.distance > 0)
                {
                    // distance counts horizontal pixels, so only |pVx| is subtracted.
                    e.distance -= Math.abs(e.pVx);
                    e.x += e.pVx;
                    e.y += e.pVy;
                } else
                {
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
            // This is a box overlap test with the player; the vertical edges count as touching but
            // the horizontal edges do not.
            if(mPlane.blood > 0 && !bolStart && (e.y + e.height >= mPlane.y && e.y <= mPlane.y + mPlane.height && e.x + e.width > mPlane.x && e.x < mPlane.x + mPlane.width))
            {
                if(intTmpBlood > 0)
                {
                    // The shield takes the 5 damage first, and any overflow passes to the player.
                    // For example, intTmpBlood 3 becomes -2, and blood then loses 2. A negative
                    // intTmpBlood is not above 0, so later hits go straight to blood.
                    intTmpBlood -= 5;
                    if(intTmpBlood < 0)
                        mPlane.blood += intTmpBlood;
                } else
                {
                    mPlane.blood -= 5;
                }
                // The enemy is destroyed on contact, and the player still scores 170.
                e.blood = 0;
                intGameScore += 170;
                isShown = false;
            } else
            {
                // Operator precedence matters here: && binds tighter than ||, so this reads pVy ==
                // 0 && ((height reached && moveType 4) || moveType 11). moveType 11 therefore aims
                // on its first frame without any height test. On that first frame distance is
                // still 0, because it is only set in the switch below, so a moveType 4 enemy is
                // tested against -height/2. pVy stays nonzero after aiming, which keeps the aim
                // from being recomputed.
                if(e.pVy == 0 && (e.y >= e.distance - e.height / 2 && e.moveType == 4 || e.moveType == 11))
                    if(e.y >= mPlane.y)
                    {
                        e.pVy = 5;
                        e.eFrame = 1;
                    } else
                    {
                        step = 7;
                        // The aim vector runs from the enemy toward the player's centre. vX
                        // subtracts half of the enemy's width, and vY subtracts its full height.
                        vX = (mPlane.x + mPlane.width / 2 - e.x) - e.width / 2;
                        vY = (mPlane.y + mPlane.height / 2 - e.y) - e.height;
                        calcOffset(e, step, vX, vY, 0, 0);
                        // eFrame 2 leans right. Both a left lean and straight down use frame 0.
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
                case 1:
                    e.y += 5;
                    e.eFrame = 1;
                    break;

                case 2:
                case 8:
                case 9:
                    // distance is set up on first use. moveType 2 gives 151 + h/2 and moveType 8
                    // gives 303 + h/2. moveType 9 gives -height, so the dive starts at once.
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
                        // This is the down-left dive at 7 px per axis. The 3/7/10 group mirrors it
                        // to the right.
                        e.x -= 7;
                        e.y += 7;
                        e.eFrame = 0;
                    }
                    break;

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

                case 5:
                case 6:
                    if(e.distance == 0)
                    {
                        step = 5;
                        // Here distance is a target y coordinate rather than a remaining count.
                        // For example, height 40 gives (455 + 40) / 2 = 247. vX is the horizontal
                        // run for that rise, using TAN[70] with the 10000 scale applied first.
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

                case 12:
                case 13:
                    // Here distance is a horizontal count, for example width 30 gives (320 - 30) /
                    // 2 = 145. The descent below is a fixed 5 px regardless of pVy.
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
                    // moveType 12 moves left and 13 moves right, because pVx was negated above for
                    // 12.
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

                // These move types do not move the enemy at all.
                case 16:
                case 17:
                case 18:
                case 19:
                default:
                    break;

                case 20:
                case 21:
                    // For sCount 0..15 the enemy drifts 1 px diagonally with tailFrame 3, dropping
                    // it to 0 on frame 15. After that it falls 7 px per frame.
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
            // Contact with the player costs the same 5 as above, but these types score 225, 375 or
            // 525 by type.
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
            e.fCount++;
            // timeFrame must be nonzero here, or the modulo throws ArithmeticException. Resetting
            // fCount keeps the counter small; eFrame cycles 0..3.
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
            if(!bolStart)
                hitPlane(e);
            if(e.blood > 0)
            {
                // eFrame is chosen from the count before the increment, while the firing tests
                // below use the count after it.
                if(e.fCount >= 46 && e.fCount <= 50 || e.fCount >= 66 && e.fCount <= 70 || e.fCount >= 169 && e.fCount <= 173)
                    e.eFrame = 1;
                else
                    e.eFrame = 0;
                e.fCount++;
                // The entry descent lasts 26 frames at 3 px, 78 px in all.
                if(e.fCount <= 26)
                {
                    e.y += 3;
                } else
                if(e.fCount == 46 || e.fCount == 48 || e.fCount == 50 || e.fCount == 66 || e.fCount == 68 || e.fCount == 70 || e.fCount == 169 || e.fCount == 171 || e.fCount == 173)
                {
                    e.eFrame = 1;
                    // The aim is computed only on the first shot of each burst. The later shots in
                    // the burst reuse bVx/bVy.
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
                    e.x -= 2;
                    e.y += 2;
                } else
                if(e.fCount == 115 || e.fCount == 117 || e.fCount == 119)
                {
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
                    e.eFrame = 3;
                    // The x position alternates +18 and +27 by parity, and y steps 5 every two
                    // frames, repeating every 12. For example, 146 gives (18, 11), 147 gives (27,
                    // 11) and 148 gives (18, 16).
                    vecScrObj4.addElement(new Enemy(103, e.x + 18 + e.fCount % 2 * 9, e.y + 11 + ((e.fCount - 146) % 12) / 2 * 5, 0, 0, 3, 0, 0, 14, 14,0,0));
                } else
                if(e.fCount >= 180 && e.fCount <= 190)
                {
                    // The remainder of nextInt() lies in -10..10, so abs gives 0..10 and cannot
                    // overflow. rand must already be assigned when this boss runs.
                    intRandNum = Math.abs(rand.nextInt() % 11);
                    vecScrObj4.addElement(new Enemy(103, intRandNum * 16, -14, 0, 0, 3, 0, 0, 14, 14,0,0));
                    // The two spawn x values differ, for example n = 7 gives 112 and 224, and n =
                    // 10 gives 160 and 0, because 320 % 320 is 0.
                    vecScrObj4.addElement(new Enemy(103, (intRandNum * 32) % intScrWidth, -14, 0, 0, 3, 0, 0, 14, 14,0,0));
                } else
                if(e.fCount > 210 && e.fCount <= 217)
                {
                    e.eFrame = 4;
                    // The angle argument sweeps from 40 at frame 211 down to -20 at 217. bVy is
                    // then forced to 5.
                    calcOffset(e, 6, 1, 100, (215 - e.fCount) * 10, 1);
                    if(e.fCount == 211)
                        e.bVx--;
                    e.bVy = 5;
                    vecScrObj6.addElement(new Enemy(101, e.x + 11, e.y + 32, e.bVx, e.bVy, 3, true));
                } else
                if(e.fCount > 228 && e.fCount <= 235)
                {
                    e.eFrame = 5;
                    // This sweep is the mirror image, from -40 at 229 up to 20 at 235.
                    calcOffset(e, 6, 1, 100, (e.fCount - 233) * 10, 1);
                    if(e.fCount == 229)
                        e.bVx++;
                    e.bVy = 5;
                    vecScrObj6.addElement(new Enemy(101, e.x + 42, e.y + 32, e.bVx, e.bVy, 3, true));
                } else
                if(e.fCount == 246)
                {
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
                    e.x -= 2;
                    e.y -= 2;
                    // The movement phases cancel out: 71..95 goes left-down and 121..145 goes
                    // right-up, while 247..271 goes right-down and 297..321 goes left-up, each for
                    // 25 frames at 2 px. Resetting to 27 makes the next frame 28, the first frame
                    // after the entry descent.
                    if(e.fCount == 321)
                        e.fCount = 27;
                }
            }
        } else
        if(e.type == 300)
        {
            if(e.blood > 0)
            {
                e.fCount++;
                if(e.fCount <= 27)
                    e.y += 3;
                else
                if(e.fCount <= 35 || e.fCount >= 48 && e.fCount <= 55 || e.fCount >= 70 && e.fCount <= 77 || e.fCount >= 86 && e.fCount <= 91)
                {
                    // Each call to calcOffset overwrites bVx/bVy, so the first bullet must be
                    // created before the second aim is computed. Both shots reuse the same vY;
                    // only vX changes for the right-hand muzzle at x+57.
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
                        // eBoss must be set while this boss runs, because its bombs are placed
                        // relative to eBoss rather than e.
                        vecScrObj4.addElement(new Enemy(102, eBoss.x + 14, eBoss.y + 11, 0, 0, 3, 0, 0, 14, 14,0,0));
                        vecScrObj4.addElement(new Enemy(102, eBoss.x + 50, eBoss.y + 11, 0, 0, 3, 0, 0, 14, 14,0,0));
                    }
                }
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
                // bossRand is drawn only at 122, and 150..169 moves the opposite way, so the 20 px
                // drift cancels out.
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
                // The reset comes after this frame's actions, so the next frame is 28. The tail
                // test below sees 27, which is in no range.
                if(e.fCount >= 190)
                    e.fCount = 27;
                if(e.fCount >= 28 && e.fCount <= 38 || e.fCount >= 48 && e.fCount <= 58 || e.fCount >= 70 && e.fCount <= 80 || e.fCount >= 86 && e.fCount <= 96)
                {
                    e.tailFrame++;
                    e.tailFrame %= 2;
                }
            }
        } else
        if(e.type == 400)
        {
            if(e.blood > 0)
            {
                e.fCount++;
                if(e.fCount <= 42)
                    e.y += 3;
                // Frame 22 adds an extra top pair of bombs to the 2x2 block dropped at 22 and 108.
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
                    intRandNum = Math.abs(rand.nextInt() % 11);
                    vecScrObj4.addElement(new Enemy(103, intRandNum * 16, -14, 0, 0, 3, 0, 0, 14, 14,0,0));
                    vecScrObj4.addElement(new Enemy(103, (intRandNum * 32) % intScrWidth, -14, 0, 0, 3, 0, 0, 14, 14,0,0));
                }
                if(e.fCount == 50 || e.fCount == 80 || e.fCount == 167 || e.fCount >= 153 && e.fCount <= 161)
                {
                    // Outside 153..161 the full spread always fires. Inside that window only odd
                    // frames fire, and only the four-shot part.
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
                    int tmpY = 13;
                    if(e.fCount == 115)
                        tmpY = 10;
                    // The angle runs (fCount - 118) * 10, from -40 to 60. Frame 118 fires a single
                    // centre shot with bVy lowered by one. The other frames add a mirrored shot.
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
            if(!bolStart)
                hitPlane(e);
            if(e.blood > 0)
            {
                e.fCount++;
                // The entry descent is 30 frames at 3 px, 90 px in all.
                if(e.fCount <= 30)
                    e.y += 3;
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
                        // The 65..80 sweep plays twice per cycle. On the first pass bolSecond is
                        // false and counting goes on to 161. There fCount drops back to 64 and
                        // bolSecond is set. On the second pass this branch clears the flag and
                        // jumps to 161, so the next frame is 162 and frames 81..161 are skipped.
                        if(bolSecond)
                        {
                            bolSecond = false;
                            e.fCount = 161;
                        }
                    } else
                    if(e.fCount == 92 || e.fCount == 94 || e.fCount == 96 || e.fCount == 99 || e.fCount == 101 || e.fCount == 103 || e.fCount == 106 || e.fCount == 108 || e.fCount == 110)
                    {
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
                        // This branch is reached only by counting up from 160, never right after
                        // the jump at frame 80. That jump sets 161, and the next frame reads 162.
                        e.fCount = 64;
                        bolSecond = true;
                    } else
                    if(e.fCount == 181)
                        e.fCount = 30;
                } else
                {
                    // The 16-bullet ring fires on frame 56 and on every third frame from 128 to
                    // 149.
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
                // The horizontal dash nets to zero: 6 frames left, 12 right, 6 left, at 7 px each,
                // for -42, +84 and -42.
                if(e.fCount >= 129 && e.fCount <= 134 || e.fCount >= 147 && e.fCount <= 152)
                    e.x -= 7;
                else
                if(e.fCount >= 135 && e.fCount <= 146)
                    e.x += 7;
                // This test sees fCount after the jump above. On the second pass through frame 80
                // the counter already reads 161, so no 102 pair is dropped.
                if(e.fCount == 80 || e.fCount == 83 || e.fCount == 128 || e.fCount == 131)
                {
                    vecScrObj4.addElement(new Enemy(102, eBoss.x + 32, eBoss.y + 28, 0, 0, 3, 0, 0, 14, 14,0,0));
                    vecScrObj4.addElement(new Enemy(102, eBoss.x + 48, eBoss.y + 28, 0, 0, 3, 0, 0, 14, 14,0,0));
                }
            }
        }
    }

}
