package com.miterix.game;

import com.miterix.Res;
import com.miterix.lcdui.Canvas;
import com.miterix.lcdui.Graphics;
import com.miterix.lcdui.Image;
import com.miterix.util.Util;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Date;
import java.util.Calendar;
import java.util.TimeZone;

public class GameCanvas extends Canvas {
	int intScrWidth = 320;
	int intScrHeight = 455;

	protected int intScrStatus = -3;
	int intMenuIndex = 0;
	Image imgLogo3;

	int keyLeft = 0, keyRight = 0, keyUp = 0, keyDown = 0, keyFire = 0, key1 = 0, key3 = 0, key7 = 0, key9 = 0;

	String topNames[] = new String[5];
	int topScores[] = new int[5];

	int intGameLevel = 1, intMaxLevel = 1;
	protected boolean bolAppPause = false;

	Image[] imgMenu;
	public AutoFresh autofresh;

	public void showNotify() {
		// Clears held keys so a key pressed while hidden does not stay active.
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

	public void hideNotify() {
		doAppPause();
	}

	public void doAppPause() {
		bolAppPause = true;
		autofresh.playSoundBg(2);
	}

	void loadData() {
		int max = topScores.length;

		// Defaults are set first so a missing or short save still leaves a full table.
		for (int i = 0; i < max; i++) {
			topScores[i] = 0;
			topNames[i] = "----";
		}

		File recordStore = Res.getInstance().getFile();
		try {
			// Record layout per entry is score int then name UTF, with intMaxLevel as an int after
			// the last entry; storeData must write the same order.
			FileInputStream bais = new FileInputStream(recordStore.getAbsolutePath() + "\\hejinfbsave.sav");
			DataInputStream inputStream = new DataInputStream(bais);

			for (int i = 0; i < max; i++) {
				topScores[i] = inputStream.readInt();
				topNames[i] = inputStream.readUTF();
				if (i == max - 1) {
					intMaxLevel = inputStream.readInt();
				}
			}
			inputStream.close();
			bais.close();
		} catch (Exception e) {
			// Save file missing or unreadable: create an empty one
			try {
				FileOutputStream baos = new FileOutputStream(recordStore.getAbsolutePath() + "\\hejinfbsave.sav");
				baos.close();
			} catch (Exception e1) {
			}
		}

	}

	void storeData() {
		// Sorting first means the file always holds scores in descending order.
		sortData();
		try {
			File recordStore = Res.getInstance().getFile();
			recordStore.mkdir();
			FileOutputStream baos = new FileOutputStream(
					recordStore.getAbsolutePath() + "\\hejinfbsave.sav");
			DataOutputStream outputStream = new DataOutputStream(baos);
			int max = topScores.length;

			for (int i = 0; i < max; i++) {
				outputStream.writeInt(topScores[i]);
				outputStream.writeUTF(topNames[i]);
				if (i == max - 1) {
					outputStream.writeInt(intMaxLevel);
				}
			}
			outputStream.close();
			baos.close();
			Util.debug("intMaxLevel:" + intMaxLevel);

		} catch (Exception e) {
			Util.debug(e.toString());
		}
	}

	/**
	 * Bubble sort, highest first; names move with their scores, and equal scores keep their order.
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

	void drawOneKuang(Graphics g, int x, int y, int xl, int xr) {
		g.drawImage(imgLogo3, x, y, 20);
		g.setClip(xl, y, 14, 28);
		g.drawImage(imgMenu[1], xl, y, 20);
		g.setClip(xr, y, 14, 28);
		g.drawImage(imgMenu[1], xr - 14, y, 20);
		g.setClip(x + 8, y + 8, 49, 13);
		// Each menu label is 13 px tall, so index 2 shifts the strip up 26 px inside the 49x13
		// clip.
		g.drawImage(imgMenu[13], x + 8, y + 8 - intMenuIndex * 13,
				20);
	}

	void drawMenuBack(Graphics g) {
		g.setClip(0, 0, intScrWidth, intScrHeight);
		g.drawImage(imgMenu[0], 0, 0, 20);
	}

	void drawButton(Graphics g) {
		g.setClip(18, 181, 25, 13);
		if (intScrStatus == 100) {
			// At x -32 the clip shows image columns 50 to 74 instead of 0 to 24.
			g.drawImage(imgMenu[12], -32, 181, 20);
		} else {
			g.drawImage(imgMenu[12], 18, 181, 20);
		}
		g.setClip(130, 181, 25, 13);
		g.drawImage(imgMenu[12], 105, 181, 20);
	}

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

}
