/*
 * Holds the per-object game state as plain package-visible ints, with one flag for whether the
 * object is active. Each constructor fills a different subset of fields, and the rest keep their
 * defaults of zero, or true for isLive. Callers must use the constructor whose argument order
 * matches the fields they need.
 */
package com.miterix.game;

public class Enemy {
	int type = 0; // 种类

	int x = 0; // 于屏幕x坐标

	int y = 0; // 于屏幕y坐标

	int moveType = 0;// 移动类型

	int fireType = 0; // 子弹类型(飞机子弹)

	int eFireType = 0;// 子弹出子弹类型

	int eFrame = 0; // 飞机帧数

	int tailFrame = 0; // 矢量子弹帧数

	int height = 0; // 飞机像素高

	int width = 0; // 飞机像素宽

	int pVx = 0; // 飞机速度x

	int pVy = 0; // y

	int bVx = 0; // 子弹速度x

	int bVy = 0; // y

	int blood = 0; // 血量

	int damage = 0; // 伤害

	int fCount = 0; // 发射计数

	int sCount = 0; // 移动计数

	int score = 0; // 得分

	int distance = 0; // 激活距离

	int angle = 0; // 发射角度

	int life = 0;// 生命

	int bomb = 0;// 炸弹

	/**
	 * Only the seven-argument constructor can set this to false.
	 */
	boolean isLive = true; // 激活状态

	// 类型，x，y，矢量子弹速度x，y，血量，帧率，尾翼帧率，高，宽，攻击速率，角度
	public Enemy(int type, int x, int y, int bVx, int bVy, int blood,
			int eFrame, int tailFrame, int height, int width, int fCount,
			int angle) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.eFrame = eFrame;
		this.tailFrame = tailFrame;
		this.height = height;
		this.width = width;
		this.bVx = bVx;
		this.bVy = bVy;
		this.blood = blood;
		this.fCount = fCount;
		this.angle = angle;
	}

	// x,y,宽,高,血，子弹类型，子弹出子弹类型，，帧数，生命，炸弹
	public Enemy(int x, int y, int width, int height, int blood, int fireType,
			int eFireType, int eFrame, int life, int bomb) {
		this.x = x;
		this.y = y;
		this.fireType = fireType;
		this.eFrame = eFrame;
		this.height = height;
		this.width = width;
		this.blood = blood;
		this.life = life;
		this.bomb = bomb;
		this.eFireType = eFireType;
	}

	// 类型，x，y，高，宽
	public Enemy(int type, int x, int y, int height, int width) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.height = height;
		this.width = width;
	}

	// 敌机的构造方法 类型，x，y，震动xy，子弹速度xy，血，移动类型，攻击模式，帧率，尾翼帧率，高，宽，攻击速率，移动速率，激活距离
	public Enemy(int type, int x, int y, int pVx, int pVy, int bVx, int bVy,
			int blood, int moveType, int fireType, int eFrame, int tailFrame,
			int height, int width, int fCount, int sCount, int distance) {

		this.type = type;
		this.x = x;
		// The field starts at 0, so adding y here leaves it equal to y.
		this.y += y;
		this.moveType = moveType;
		this.fireType = fireType; // 矢量子弹
		this.eFrame = eFrame;
		this.tailFrame = tailFrame; // 矢量子弹
		this.height = height;
		this.width = width;
		this.pVx = pVx;
		this.pVy = pVy;
		this.bVx = bVx; // 矢量子弹
		this.bVy = bVy;
		this.blood = blood;
		this.fCount = fCount;
		this.sCount = sCount;
		this.distance = distance;

	}

	/**
	 * This is the only constructor that sets damage or takes isLive from the caller. Movement,
	 * frames, size and blood stay at zero.
	 */
	public Enemy(int type, int x, int y, int bVx, int bVy, int damage,
			boolean isLive) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.bVx = bVx;
		this.bVy = bVy;
		this.damage = damage;
		this.isLive = isLive;
	}
}
