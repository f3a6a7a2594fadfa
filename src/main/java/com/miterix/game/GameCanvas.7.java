package com.miterix.game;
import com.miterix.lcdui.Canvas;
import java.util.Random;
import java.util.Vector;

public class GameCanvas extends Canvas {
	/**
	 * 画面宽的常数
	 */
	int intScrWidth = 320;
	/**
	 * 画面高的常数
	 */
	int intScrHeight = 455;
	/**
	 * 随机数
	 */
	int intRandNum = 0;
	/**
	 * 每帧的画面滚动速度
	 */
	int intGameSpeed = 2;
	/**
	 * 自己的飞机
	 */
	Enemy mPlane = null;
	/**
	 * BOSS飞机
	 */
	Enemy eBoss = null;
	/**
	 * 判断是否已经使用BOMB
	 */
	boolean bolmBombPlay = false;
	/**
	 * 这变量用来记录游戏开始玩起算已经前进了几格背景
	 */
	int intCurrentY = 0;
	/**
	 * 管理对象的Vector,第一层放背景
	 */
	Vector<Enemy> vecScrObj1 = new Vector<Enemy>();
	/**
	 * 管理对象的Vector,第二层放背景的东西
	 */
	Vector<Enemy> vecScrObj2 = new Vector<Enemy>();
	/**
	 * 管理对象的Vector,第三层放敌方飞机
	 */
	Vector<Enemy> vecScrObj3 = new Vector<Enemy>();
	/**
	 * 管理对象的Vector,第四层放敌方发射物
	 */
	Vector<Enemy> vecScrObj4 = new Vector<Enemy>();
	/**
	 * 管理对象的Vector,第五层放自己发射物
	 */
	Vector<Enemy> vecScrObj5 = new Vector<Enemy>();
	/**
	 * 管理对象的Vector,第六层放自己的飞机
	 */
	Vector<Enemy> vecScrObj6 = new Vector<Enemy>();
	int intGameLevel = 1;
	int intMax;
	// 追踪飞行时计算偏移用的步长与向量
	int step;
	int vX;
	int vY;
	/**
	 * 随机数产生器
	 */
	protected Random rand;

	/************************* 決定敵機武器的種類 ********************************/
	public void maxAiType(int type) {
		// Sets intMax by enemy type. Unlisted types get 1, and 50 to 52 get 0.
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
			// Boss stage: even levels while intCurrentY is at most 2 * 455 = 910. eBoss must not
			// be null here.
			if (eBoss.blood > 0)
				enemyMoveAI(eBoss);
		}
		// vecScrObj1 中的背景画面
		for (int count = 0; count < vecScrObj1.size(); count++) {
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

			if (e.blood > 0) {

				// Any tailFrame other than 3 alternates between 0 and 1: 0 becomes 1, and 1 or 2
				// becomes 0.
				if (e.tailFrame != 3) {
					e.tailFrame++;
					e.tailFrame = e.tailFrame % 2;
				}

				if (e.type == 102) {

					// Homing is re-aimed only every 6th frame (fCount 0, 6, 12, ...). In between,
					// the last velocity is kept.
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
						// Inside these boss frame windows, shots fly up 8 per frame and are killed
						// once above y = -14.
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
							step = 12;
							// nextInt() % 20 is -19..19, so the aim shifts right by 0 to 19
							// pixels.
							intRandNum = java.lang.Math.abs(rand.nextInt() % 20);
							vY = mPlane.y + (mPlane.height / 2) - e.y;
							vX = mPlane.x + (mPlane.width / 2) - e.x + intRandNum;
							calcOffset(e, step, vX, vY, 0, 1);
							missileFrame(e, vX, vY);
							e.fCount++;
						}
					} else if (eBoss.type == 300) {
						// For boss 300, frames 0..15 use an angled velocity: +-30 gives vy 3, +-45
						// gives vy 4, +-60 gives vy 5, each with vx +-4. Other angles keep their
						// velocity. After frame 15 the shot falls straight at 5 per frame.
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
					if (e.type == 42 && e.fCount == 11) {
						// Skip the next four entries of vecScrObj4 this frame, so they neither
						// move nor fire until the next call.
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
		for (int count = 0; count < vecScrObj5.size(); count++) {
			Enemy e = vecScrObj5.elementAt(count);
			if (e.type == 105) {
				if (e.blood > 0) {
					// objCount is shared by every missile in this loop and by both searches, so
					// each later missile starts where the previous one stopped, and the vecScrObj3
					// search starts at that same index.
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
						objX = eBoss.x + eBoss.width / 2;
						objY = eBoss.y + eBoss.height / 2;
					}
					// 如果找不到敌人对象
					step = 14;
					// A target centred exactly at (0,0) counts as not found. Once fCount reaches
					// 3, the missile stops steering and keeps its last velocity.
					if (objX == 0 && objY == 0 || e.fCount >= 3) {
						e.fCount++;
					} else {
						vY = objY - e.y;
						vX = objX - e.x;
						calcOffset(e, step, vX, vY, 0, 1);
						missileFrame(e, vX, vY);
						// Reset so the next missile doesn't inherit this missile's target.
						objX = 0;
						objY = 0;
					}
				} else {
					e.bVx = 0;
					e.bVy = 0;
				}

			} else if (e.type == 106) {
				if (e.blood <= 0) {
					e.bVy = 0;
				}

			}
			e.x = e.x + e.bVx;
			e.y = e.y + e.bVy;
		}

		// vecScrObj6 己方飞机
		for (int count = 0; count < vecScrObj6.size(); count++) {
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
		// vecScrObj1 背景岸壁
		for (int count = 0; count < vecScrObj1.size(); count++) {
			Enemy e = vecScrObj1.elementAt(count);
			if (e.y >= intScrHeight) {
				vecScrObj1.removeElementAt(count);
			}
		}

		// vecScrObj2 背景突出物
		for (int count = 0; count < vecScrObj2.size(); count++) {
			Enemy e = vecScrObj2.elementAt(count);
			if (e.y >= intScrHeight) {
				vecScrObj2.removeElementAt(count);
			}
		}

		// vecScrObj3 电脑主机
		for (int count = 0; count < vecScrObj3.size(); count++) {
			Enemy e = vecScrObj3.elementAt(count);
			if (e.y >= intScrHeight) {
				vecScrObj3.removeElementAt(count);
				continue;
			}
			// Types 31 to 33 stay until explosion frame 10, others until frame 6.
			if (e.blood <= 0 && (e.type == 32 || e.type == 33 || e.type == 31)
					&& e.eFrame >= 10) {
				vecScrObj3.removeElementAt(count);
			} else if (e.blood <= 0 && e.eFrame >= 6) {
				vecScrObj3.removeElementAt(count);
			}
		}

		// vecScrObj4 电脑主机发射物
		for (int count = 0; count < vecScrObj4.size(); count++) {
			Enemy e = vecScrObj4.elementAt(count);
			if (e.y >= intScrHeight) {
				vecScrObj4.removeElementAt(count);
				continue;
			}
			if (e.type == 41 || e.type == 42) {
				// Types 41 and 42 may range a full screen width beyond either edge, x from -320 to
				// 640.
				if ((e.blood <= 0 && e.eFrame >= 10)
						|| e.x <= -intScrWidth || e.x >= (intScrWidth * 2)) {
					vecScrObj4.removeElementAt(count);
				}
			} else if (e.type == 102 || e.type == 103) {
				if ((e.blood <= 0 && e.eFrame >= 4) || e.x <= -e.width
						|| e.x >= intScrWidth || e.y <= -e.height
						|| e.y >= intScrHeight) {
					vecScrObj4.removeElementAt(count);
				}
			} else if (e.blood <= 0) {
				if (e.type >= 45 && e.type <= 48 && e.eFrame >= 6 || e.type >= 50 && e.type <= 52 && e.eFrame >= 3) {
					vecScrObj4.removeElementAt(count);
				} else if (e.type == 43 || e.type == 44 || e.type == 49) {
					if (e.eFrame >= 10) {
						vecScrObj4.removeElementAt(count);
					}
				}
			}
		}

		// vecScrObj5 己方发射的物体
		for (int count = 0; count < vecScrObj5.size(); count++) {
			Enemy e = vecScrObj5.elementAt(count);
			if (e.type == 105) {
				if (e.blood<=0 && e.eFrame>=4 || e.x <= -e.width
						|| e.x >= intScrWidth || e.y <= -e.height
						|| e.y >= intScrHeight) {
					vecScrObj5.removeElementAt(count);
				}
			} else if (e.type == 106) {
				if (e.blood<=0 && e.eFrame>=4 || e.y <= -e.height) {
					vecScrObj5.removeElementAt(count);
				}
			} else if (e.y <= -5 || !e.isLive) {
				vecScrObj5.removeElementAt(count);
			}
		}

		// vecScrObj6 己方飞机
		for (int count = 0; count < vecScrObj6.size(); count++) {
			Enemy e = vecScrObj6.elementAt(count);
			if (e.type >= 96 && e.type <= 98) {
				if (e.blood<=0 || e.x <= -e.width || e.x >= intScrWidth
						|| e.y <= -e.height || e.y >= intScrHeight) {
					vecScrObj6.removeElementAt(count);
				}
			} else if (e.y <= 0 || e.y >= intScrHeight || e.x <= -4
					|| e.x >= intScrWidth || !e.isLive || (bolmBombPlay && (e.type < 150 || e.type > 153))) {
				vecScrObj6.removeElementAt(count);
			}
		}
	}

}
