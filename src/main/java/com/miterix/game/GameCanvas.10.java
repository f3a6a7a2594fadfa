package com.miterix.game;

import com.miterix.lcdui.Canvas;
import java.util.Random;
import java.util.Vector;

/**
 * Canvas that resolves player bombs and bullets against enemy tanks, planes and the boss, and
 * steers enemy missiles. The boss checks run only on even levels while intCurrentY is at most 2 *
 * intScrHeight (910); eBoss must be non-null then.
 */
public class GameCanvas extends Canvas{

	int intScrHeight = 455;
	int intRandNum = 0;
	int intGameSpeed = 2;
	Enemy eBoss = null;
	int intBombFrame = 0;

	int intCurrentY = 0;
	
	Vector<Enemy> vecScrObj3 = new Vector<Enemy>(); //The enemy object vector(tank).
	Vector<Enemy> vecScrObj4 = new Vector<Enemy>(); //The enemy object vector(plane).
	Vector<Enemy> vecScrObj5 = new Vector<Enemy>(); //The bullet of plane vector.
	Vector<Enemy> vecScrObj6 = new Vector<Enemy>(); //The award vector of the bullet.
	int intGameScore = 0; //Game score.
	int intGameLevel = 1; //Game level, starting at the first level.

	/* The count of LOOP times to make a small scene. */
	int count;
	protected Random rand;  //To create a random number
	
	/**
	 * Plane's firing function.
	 *
	 */
	public void mPlaneFire(){
		int intMoneyType = 0;
		
		// Bomb path: every tank and plane loses 80 blood, but no score or kill drop is given for
		// them here, only the fixed award from types 46 and 48.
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
								
				if(ePlane.type == 46 || ePlane.type == 48){ // 46 and 48 type planes drop a random award
					// nextInt() % 4 can be negative, so abs is needed to get 0..3.
					intRandNum = Math.abs(rand.nextInt() % 4); //Draw	the random number
					vecScrObj6.addElement(new Enemy(96, ePlane.x+ePlane.width/2, ePlane.y+ePlane.height/2, 0, 0, 0, 0, 1, intRandNum, 0, intRandNum, 0, 15, 15, 0, 0, 0));
				}
			}
			
			// Same boss window as the bullet path. Levels 2 and 6 take 240 per bomb, other even
			// levels take 350.
			if((intCurrentY <= intScrHeight *2) && (intGameLevel % 2 == 0)){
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
			// Each bullet is tested against the boss, then the tanks, then the planes. Once isLive
			// goes false, the later tests are skipped.
			for(int k = 0; k < vecScrObj5.size(); k++){ //Determine if the bullet and any object intersect
				Enemy mBullet = vecScrObj5.elementAt(k); //First drawn off the corresponding objects				
			
				//Whether you hit the boss to determine whether the bullet
				if((intCurrentY <= intScrHeight *2) && (intGameLevel % 2 == 0)){
					//The bullet and object collisions
					if((mBullet.x +4 >= eBoss.x) && (mBullet.x <= eBoss.x + eBoss.width) 
					&& (eBoss.blood > 0) && (mBullet.y >= eBoss.y) && (mBullet.y <= eBoss.y + eBoss.height)){
						// For boss 500, bullets in the six lower corner notches of its box pass
						// through. The continue also skips the tank and plane tests for this
						// bullet.
						if((eBoss.type == 500) && (((mBullet.x <= eBoss.x + 11) && (mBullet.y > eBoss.y + 60)) 
						|| ((mBullet.x <= eBoss.x + 16) && (mBullet.y > eBoss.y + 65)) 
						|| ((mBullet.x <= eBoss.x + 23) && (mBullet.y > eBoss.y + 71)) 
						|| ((mBullet.x >= eBoss.x + 62) && (mBullet.y > eBoss.y + 71)) 
						|| ((mBullet.x >= eBoss.x + 70) && (mBullet.y > eBoss.y + 68)) 
						|| ((mBullet.x >= eBoss.x + 76) && (mBullet.y > eBoss.y + 60)))) continue;
						
						// For types 105 and 106, blood is a one-hit charge. Setting it to 0 spends
						// the charge but leaves isLive true, so a later hit takes the damage
						// branch and removes the bullet.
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
			
				// Normal bullets that hit the boss stop here. Spent 105/106 bullets go on.
				if(mBullet.isLive == false) continue; //This bullet has disappeared

				//Whether hit the tank judgment
				for(int i = 0; i < vecScrObj3.size(); i++){
					Enemy eTank = vecScrObj3.elementAt(i); //First drawn off the corresponding objects
					
					// Tanks are skipped when their bottom edge is at or above y = 10, when they
					// are already dead, or when they are type 37 with sCount at 6 or less.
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
							// abs of nextInt() % 100 gives 0..99. Example for types 33-39: 0-15
							// gives 150, 16-23 gives 151, 24-27 gives 152, 28-29 gives 153, so 30
							// of 100 rolls set a drop.
							intRandNum = Math.abs(rand.nextInt() % 100); //Draw	the random number
							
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
							
							// Awards 150-153 are built with intGameSpeed as their speed. Awards
							// 96-98 use the long constructor with intRandNum % 4.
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
						// A bullet hits at most one tank per call.
						break;
					}
				}
			
				if(mBullet.isLive == false){ 
					continue; //This bullet has disappeared
				}
			
				//Are you hit a plane judgment
				for(int i = 0; i < vecScrObj4.size(); i++){
					Enemy ePlane = vecScrObj4.elementAt(i); //First drawn off the corresponding objects
					
					// Planes have the same top-edge and dead checks as tanks, but no type
					// exception.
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
						
						// Types 102 and 103 give no drop and no score when killed.
						if((ePlane.blood <= 0) && (ePlane.type != 102) && (ePlane.type != 103)){
							intRandNum = Math.abs(rand.nextInt() % 100); //Draw	the random number
							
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
						// A bullet hits at most one plane per call.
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
	 * Calcute the x, y displacement of the enemy according to the input parameters
	 * @param e Enemy cclass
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
			// The slope is scaled by 10000 to compare against MyMath.TAN. The loop takes the first
			// index whose entry reaches it as the angle in degrees.
			temp = Math.abs((vY*10000)/vX);
		} else {
			angle = 90;
			// A vertical direction takes angle 90 with no table search, and step is one less.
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
		// A negative angle is used through abs with vY flipped. From 90 up, it is mirrored to 180
		// - angle with vX flipped.
		if(angle < 0){ // 4th quarter
			vY =  -vY;
		} else if(angle >= 90){ // 1st quarter
			vX = -vX;
			angle = 180 - angle;
		}
		
		// This is COS * step / 10000. Example: an entry of 5000 with step 6 gives (30000 << 8) /
		// 10000 = 768, then 768 >>> 8 = 3.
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
				// Frames 4..6 step up through 7, and 2..3 step down through 1. Frames 0, 1 and 7
				// snap to 0.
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
				// Slopes at or under TAN[20] count as horizontal, and slopes at or over TAN[70]
				// count as vertical.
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
					// Frame 0 snaps straight to 7 here, while frames 1..5 step up one at a time.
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
		
		// Speeds change only when a step set angle = 1. A snap keeps the old bVx/bVy. Straight
		// frames move 7 pixels; diagonal frames move 5 on each axis.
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
}
