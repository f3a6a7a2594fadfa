package com.miterix.game;
import com.miterix.lcdui.Canvas;
import java.util.Vector;

/**
 * Holds the enemy firing patterns. Each pattern is a per-frame state machine keyed on the enemy's
 * fCount, with period lengths scaled by timeFrame.
 */
public class GameCanvas extends Canvas {


	/**
	 * Every aimed branch reads this plane's centre, so it must be set before enemyFireAI runs for
	 * an aiming enemy type.
	 */
	Enemy 				mPlane = null;
	
	/**
	 * Receives the type 102 objects, plus the type 45 objects that type 42 inserts at index 0.
	 */
	Vector<Enemy> vecScrObj4 = new Vector<>();
	
	/**
	 * Receives every type 101 bullet created below.
	 */
	Vector<Enemy> vecScrObj6 = new Vector<>();
	
	/**
	 * Used as a modulus for types 34 to 37, so it must not be zero while those types fire, or
	 * ArithmeticException is thrown.
	 */
	int timeFrame;

	// Runs one frame of the firing pattern of the given enemy, driven by its fire counter fCount.
	public void enemyFireAI(Enemy enemy) {
		
		// Cycle of 68 frames (0..67). Four shots at even counts 0 to 6 and four at odd counts 43
		// to 49. Aim and tail frame are taken only at 0 and 43, and the shots in between reuse
		// them.
		if (enemy.type == 31) {
	
			if ((enemy.distance <= 0) && (enemy.sCount < (timeFrame * 20))) {
				if ((enemy.fCount == 0) || (enemy.fCount == 43)) {
					vX = mPlane.x + mPlane.width / 2 - enemy.x - enemy.width / 2;
					vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height / 2;

					if (vY >= 0) {
						// The vX == 0 test short-circuits first, so the later divisions by vX
						// never see zero. The ratio is scaled by 10000 to be compared with
						// MyMath.TAN entries.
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
					// The muzzle x moves 4 pixels per tail frame. For example, tailFrame 3 puts
					// the shot at x + 12.
					vecScrObj6.addElement(new Enemy(101, enemy.x + enemy.tailFrame * 4, enemy.y + enemy.height - 10, enemy.bVx, enemy.bVy, 3, true));
				} else {
					if ((enemy.fCount == 23) || (enemy.fCount == 27)) {
						vecScrObj4.addElement(new Enemy(102, enemy.x, enemy.y + 30, 0, 0, 3, 0, 0, 14, 14, 0, 0));
						vecScrObj4.addElement(new Enemy(102, enemy.x + 10, enemy.y + 30, 0, 0, 3, 0, 0, 14, 14, 0, 0));
					}
				}
				// Count 46 is even, so the main burst skips it, but this side pair still fires.
				if (((enemy.fCount == 43) || (enemy.fCount == 46))) {
					// bVx != 0 guards the division. A mostly horizontal shot gets its pair spread
					// in bVy; otherwise the pair is spread in bVx.
					if ((enemy.bVx != 0) && ((Math.abs(enemy.bVy / enemy.bVx) < 1))) {
						vecScrObj6.addElement(new Enemy(101, enemy.x + 6, enemy.y + 16, enemy.bVx, enemy.bVy - 1, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 6, enemy.y + 16, enemy.bVx, enemy.bVy + 1, 3, true));
					} else {
						vecScrObj6.addElement(new Enemy(101, enemy.x + 6, enemy.y + 16, enemy.bVx - 1, enemy.bVy, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 6, enemy.y + 16, enemy.bVx + 1, enemy.bVy, 3, true));
					}
				}
				enemy.fCount++;
				if (enemy.fCount == 68) {
					enemy.fCount = 0;
				}
			}
		} else if (enemy.type == 33) {
			// An fCount of -1 leaves this type permanently silent.
			if (enemy.fCount != -1) {
				enemy.fCount++;
				if (enemy.fCount >= 15) {
					if (enemy.fCount == 15) {
						vecScrObj6.addElement(new Enemy(101, enemy.x + 5, enemy.y + 53, 0, 7, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 11, enemy.y + 53, 0, 7, 3, true));
					} else if (enemy.fCount == 16) {
						vecScrObj6.addElement(new Enemy(101, enemy.x + 3, enemy.y + 47, 0, 7, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 13, enemy.y + 47, 0, 7, 3, true));
					} else if ((enemy.fCount == 16 + timeFrame * 4) || (enemy.fCount == 19 + timeFrame * 4)) {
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
			// Type 37 starts 4 frames into the cycle, so it fires out of phase with types 34 to
			// 36.
			if (enemy.type == 37) {
				if (enemy.fCount == 0) {
					enemy.fCount = 4;
				}
			}

			if ((enemy.fireType == 1) || (enemy.fireType == 3)) {
				// Wrapped before testing, giving a period of 4*timeFrame frames, or 2*timeFrame
				// for fireType 2 and 4.
				enemy.fCount %= timeFrame * 4;
			} else if ((enemy.fireType == 2) || (enemy.fireType == 4)) {
				enemy.fCount %= timeFrame * 2;
			}

			// && binds tighter than ||, so this reads as fCount == 0, or fireType 3/4 with fCount
			// == 3. The shot at 3 reuses the aim taken at 0.
			if ((enemy.fCount == 0) || ((enemy.fireType == 3) || (enemy.fireType == 4)) && (enemy.fCount == 3)) {
				step = 8;
				vX = mPlane.x + mPlane.width / 2 - enemy.x - enemy.width / 2;
				vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height;

				// Fires only while the plane is below the muzzle.
				if (vY > 0) {
					if (enemy.fCount == 0) {
						if (vX == 0) {
							calcOffset(enemy, step, vX, vY, 0, 1);
						} else if ((Math.abs(vY / vX) >= 1)) {
							calcOffset(enemy, step, vX, vY, 0, 1);
						} else {
							// For shallow angles (|vY| < |vX|) a fixed 5,5 diagonal is used
							// instead of the aimed velocity.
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
					// The muzzle x follows the tail frame: 13, 7 or 1 pixels for frames 0, 1 and
					// 2.
					vecScrObj6.addElement(new Enemy(101, enemy.x + 13 - enemy.tailFrame * 6, enemy.y + enemy.height - 5, enemy.bVx, enemy.bVy, 3, true));
				}
			}

			enemy.fCount++;

		} else if (enemy.type == 38) {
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

			if (enemy.fCount == 0) {
				// A three-way fan. The outer shots move one pixel per frame slower downward than
				// the centre shot.
				vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, -enemy.bVx, enemy.bVy - 1, 3, true));
				vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, 0, enemy.bVy, 3, true));
				vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, enemy.bVx, enemy.bVy - 1, 3, true));
			} else if ((enemy.fCount == 3) && ((enemy.fireType == 3) || (enemy.fireType == 4))) {
				vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, -enemy.bVx, enemy.bVy - 1, 3, true));
				vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, 0, enemy.bVy, 3, true));
				vecScrObj6.addElement(new Enemy(101, enemy.x + 8, enemy.y + enemy.height, enemy.bVx, enemy.bVy - 1, 3, true));
			}

			enemy.fCount++;

			// The reset happens only after the count exceeds 4*timeFrame, so the period is
			// 4*timeFrame + 1 frames.
			if (enemy.fCount > timeFrame * 4) {
				enemy.fCount = 0;
			}
		} else if (enemy.type == 39) {
			if (enemy.fCount == 0) {
				enemy.fCount++;

				vecScrObj4.addElement(new Enemy(102, enemy.x + 4, enemy.y + enemy.height - 8, 0, 0, 3, 0, 0, 14, 14, 0, 0));
				vecScrObj4.addElement(new Enemy(102, enemy.x + 23, enemy.y + enemy.height - 8, 0, 0, 3, 0, 0, 14, 14, 0, 0));
			} else {
				enemy.fCount++;
				// fireTypes other than 1 and 2 never return to 0, so they drop only one pair.
				if ((enemy.fireType == 1) && (enemy.fCount == timeFrame * 6)) {
					enemy.fCount = 0;
				} else {
					if ((enemy.fireType == 2) && (enemy.fCount == timeFrame * 4)) {
						enemy.fCount = 0;
					}
				}
			}
		} else if (enemy.type == 41) {
			// Cycle of 77 frames. Straight pairs fire at 1, 3 and 5, four aimed volleys at 12 to
			// 21 share the aim taken at 12, a spread of eight fires at 31 and a fan of ten at 51.
			if ((enemy.distance <= 0) && (enemy.sCount < (timeFrame * 20))) {
				enemy.fCount++;
				if ((enemy.fCount == 1) || (enemy.fCount == 3) || (enemy.fCount == 5)) {
					if (enemy.fireType == 1) {
						step = 6;
					} else {
						step = 7;
					}
					vecScrObj6.addElement(new Enemy(101, enemy.x + 24, enemy.y + 22, 0, step, 3, true));

					vecScrObj6.addElement(new Enemy(101, enemy.x + 35, enemy.y + 22, 0, step, 3, true));
				} else {

					if ((enemy.fCount == 12) || (enemy.fCount == 15) || (enemy.fCount == 18) || (enemy.fCount == 21)) {
						if (enemy.fireType == 2) {
							// fireType 2 skips the aimed volleys and jumps straight to the spread
							// at 31.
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
								// Reset after the increment, so the next frame is count 1 and the
								// straight pairs fire immediately.
								if (enemy.fCount == 77) {
									enemy.fCount = 0;
								}
							}
						}
					}
				}
			}
		} else if (enemy.type == 42) {
			if ((enemy.distance <= 0) && (enemy.sCount < (timeFrame * 20))) {
				enemy.fCount++;
				// Counts 1 to 12 run once. After that the count loops between 29 and 63, repeating
				// only the drops at 30 and 45.
				if ((enemy.fCount == 1) || (enemy.fCount == 11)) {
					vecScrObj4.addElement(new Enemy(102, enemy.x + 10, enemy.y + 21, 0, 0, 3, 0, 0, 14, 14, 0, 0));
					vecScrObj4.addElement(new Enemy(102, enemy.x + 19, enemy.y + 21, 0, 0, 3, 0, 0, 14, 14, 0, 0));
				} else {
					if (enemy.fCount == 12) {
						vecScrObj4.insertElementAt(new Enemy(45, enemy.x, enemy.y + 12, 0, 0, 0, 0, 18, 20, 2, 0, 3, 17, 23, 0, 0, 0), 0);
						vecScrObj4.insertElementAt(new Enemy(45, enemy.x + 22, enemy.y + 12, 0, 0, 0, 0, 18, 21, 2, 0, 3, 17, 23, 0, 0, 0), 0);
						vecScrObj4.insertElementAt(new Enemy(45, enemy.x, enemy.y + 29, 0, 0, 0, 0, 3, 20, 2, 0, 18, 17, 23, 0, 0, 0), 0);
						vecScrObj4.insertElementAt(new Enemy(45, enemy.x + 22, enemy.y + 29, 0, 0, 0, 0, 18, 21, 2, 0, 3, 17, 23, 0, 0, 0), 0);
					} else {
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
							// Drops at 12/20 and 26/34 pixels below y alternate inside this loop.
							enemy.fCount = 29;
						}
					}
				}
			}
		} else if (enemy.type == 43) {
			if ((enemy.distance <= 0) && (enemy.sCount < (timeFrame * 10))) {
				switch (enemy.fireType) {
				case 1:
					// Aims and fires at 0, fires again at 2 with the same velocity, then idles
					// until 2*timeFrame + 3.
					if (enemy.fCount == 0) {
						enemy.fCount++;
						vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height - 8;
						vX = mPlane.x + mPlane.width / 2 - enemy.x - enemy.width / 2;

						// step is not assigned in this branch, so calcOffset gets whatever value
						// the last pattern left in the shared field.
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
					// Drops a pair at 0, waits until 2*timeFrame, then fires aimed pairs every two
					// frames. fireType 3 fires four pairs and fireType 2 fires two.
					if (enemy.fCount == 0) {
						enemy.fCount++;
						vecScrObj4.addElement(new Enemy(102, enemy.x + 4, enemy.y + enemy.height - 8, 0, 0, 3, 0, 0, 14, 14, 0, 0));
						vecScrObj4.addElement(new Enemy(102, enemy.x + 23, enemy.y + enemy.height - 8, 0, 0, 3, 0, 0, 14, 14, 0, 0));
					} else if (enemy.fCount < timeFrame * 2) {
						enemy.fCount++;
					} else if (enemy.fCount <= timeFrame * 4 + 7) {
						enemy.fCount++;

						if (enemy.fCount == timeFrame * 2 + 1) {
							vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height - 8;
							vX = mPlane.x + mPlane.width / 2 - enemy.x - enemy.width / 2;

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
			if ((enemy.distance <= 0) && (enemy.sCount < (timeFrame * 10))) {
				if (enemy.fCount == 0) {
					enemy.fCount++;

					vecScrObj6.addElement(new Enemy(101, enemy.x + 23, enemy.y + enemy.height, -3, 7, 3, true));
					vecScrObj6.addElement(new Enemy(101, enemy.x + 23, enemy.y + enemy.height, 0, 7, 3, true));
					vecScrObj6.addElement(new Enemy(101, enemy.x + 23, enemy.y + enemy.height, 3, 7, 3, true));
				} else if (((enemy.fireType == 1) && (enemy.fCount < timeFrame * 3)) || ((enemy.fCount < timeFrame * 2) && (enemy.fireType != 1))) {
					enemy.fCount++;
				} else if ((((enemy.fireType == 1) && (enemy.fCount == timeFrame * 3)) || (enemy.fCount == timeFrame * 2))) {
					enemy.fCount++;

					vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height + 10;
					// Each side is aimed from its own muzzle: 11 pixels from x for the left side
					// and 36 for the right.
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
					enemy.fCount++;
					if (enemy.fCount == timeFrame * 4) {
						enemy.fCount = 0;
					}
				} else if (((enemy.fireType != 1) && (enemy.fCount <= timeFrame * 3))) {
					enemy.fCount++;
					if (enemy.fCount == timeFrame * 3) {
						// count is a field of the canvas, not of the enemy, so every type 44 enemy
						// shares it. The first time through, the count rewinds to 2*timeFrame to
						// fire a second aimed volley; the next time, it restarts at 0.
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
			// A non-negative count is a start delay, so the first shot comes on the call where the
			// count reaches 15.
			if (enemy.fCount >= 0) {
				enemy.fCount++;
				if (enemy.fCount < 15) {
					return;
				}
			}
			// An fCount of -1 means finished. fireType 1 never fires.
			if ((enemy.fCount != -1) && (enemy.fireType != 1)) {
				// A follow-up delay. For example, -2 becomes -3 and -4 (wait), then -5 fires, and
				// the branch below then sets -1.
				if (enemy.fCount < -1) {
					enemy.fCount--;
					if (enemy.fCount >= -4) {
						return;
					}
				}
				vX = mPlane.x + mPlane.width / 2 - enemy.x - enemy.width / 2;
				vY = mPlane.y + mPlane.height / 2 - enemy.y - enemy.height - 3;

				// The speed pairs by fireType: 2/6 give 6, 3/7 give 8, 4/8 give 10 and 5/9 give
				// 12.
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

						// Only the first volley has a positive count, so fireTypes 6 to 9 fire
						// exactly twice.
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
					switch (enemy.fireType) {
					case 2:
					case 3:
					case 4:
					case 5:
						// Each bullet reads bVx and bVy right after its own calcOffset call, so
						// each call must stay paired with its add.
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
			// Fans fire at 0 and 9, with five shots unless fireType is 1. Aimed pairs fire at 28
			// to 42, and the aim is refreshed at 28, 34 and 40.
			if ((enemy.distance <= 0) && (enemy.sCount < (timeFrame * 15))) {
				if ((enemy.fCount == 0) || (enemy.fCount == 9)) {
					vecScrObj6.addElement(new Enemy(101, enemy.x + 12, enemy.y + enemy.height, -2, 7, 3, true));

					vecScrObj6.addElement(new Enemy(101, enemy.x + 12, enemy.y + enemy.height - 2, 0, 8, 3, true));

					vecScrObj6.addElement(new Enemy(101, enemy.x + 12, enemy.y + enemy.height, 2, 7, 3, true));

					if (enemy.fireType != 1) {
						vecScrObj6.addElement(new Enemy(101, enemy.x + 12, enemy.y + enemy.height, -3, 6, 3, true));
						vecScrObj6.addElement(new Enemy(101, enemy.x + 12, enemy.y + enemy.height, 3, 6, 3, true));
					}
				} else if (((enemy.fCount == 28) || (enemy.fCount == 30) || (enemy.fCount == 34) || (enemy.fCount == 36) || (enemy.fCount == 40) || (enemy.fCount == 42))) {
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
					// Set to -1 because the increment below makes it 0, so the pattern restarts on
					// the next frame.
					enemy.fCount = -1;
				}
				enemy.fCount++;
			}
		}
	}

	/**
	 * Scratch field shared by all patterns. Some branches reuse it without setting it.
	 */
	int step;

	/**
	 * Scratch vector from the enemy's muzzle to the plane's centre, overwritten by each aim.
	 */
	int vX;

	int vY;

	/**
	 * Volley toggle for type 44, shared across all enemies of that type.
	 */
	int count;
}
