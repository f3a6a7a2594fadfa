package com.miterix.game;

import com.miterix.lcdui.Canvas;
import com.miterix.lcdui.Font;
import com.miterix.lcdui.Graphics;
import com.miterix.lcdui.Image;
import java.util.Vector;

public class GameCanvas extends Canvas {
    Image imgLogo;
    int intScrWidth = 320;
    int intScrHeight = 455;
    Enemy mPlane = null;
    Enemy eBoss = null;
    int intMyPlaneW = 21;
    int intMyPlaneH = 22;
    boolean bolmBombPlay = false;
    boolean bolStart = true;
    int intStartTime = 0;
    int intBombY = intScrHeight; // 释放爆炸动画用的变量

    int intTmpBlood = 0; // 临时血量
    boolean bolProtect = false; // 无敌状态

    Vector<Enemy> vecScrObj1 = new Vector<>();
    Vector<Enemy> vecScrObj2 = new Vector<>();
    Vector<Enemy> vecScrObj3 = new Vector<>();
    Vector<Enemy> vecScrObj4 = new Vector<>();
    Vector<Enemy> vecScrObj5 = new Vector<>();
    Vector<Enemy> vecScrObj6 = new Vector<>();

    protected int intChangeIndex = 0; // 转换界面动画标志
    protected int intChangeStep = 0; // 转换界面动画动作
    protected int intChangeStyle = 1; // 转换界面动画样式

    int intMenuIndex = 0; // 菜单索引

    String[] strWordsCache = new String[80]; // 要显示的文字缓冲
    int intCharAt = 0; // 文字处理用索引
    int intTotalLines = 0; // 总行数
    int intPageNum = 0; // 当前显示分页数

    int intGameScore = 0; // 游戏积分
    int intMoneyScore = 0; // 游戏金币数
    int intGameLevel = 1; // 游戏关数

    int intShowDelay = 0; // 读条加载延迟

    protected boolean bolGameOver = false; // 游戏结束
    protected boolean bolAppPause = false; // 游戏暂停
    protected boolean bolAppReturn = false; // 游戏初始

    Font gameFont = Font.getFont(32, 1, 8);

    boolean bolPass;
    public AutoFresh autofresh;

    public void splitLines(String strWordTemp, int pw) { // 分行处理

        for (int i = 0; i < strWordsCache.length; i++)
            strWordsCache[i] = ""; // 清空
        intCharAt = 0;
        intTotalLines = 0;

        // The text must wrap to at most 80 lines, because every line index goes straight into the
        // 80-slot cache.
        while (intCharAt < strWordTemp.length()) { // 对原始数据整理和分行
            if (strWordTemp.charAt(intCharAt) == 10) { // 处理手动换行
                intTotalLines++;
            } else {
                // Each line slot starts as "" so this append never yields "null" text. The
                // character that pushes the width past pw - 10 stays on the current line, so a
                // line can end one character wider than that limit.
                strWordsCache[intTotalLines] += strWordTemp.charAt(intCharAt);
                if (gameFont.stringWidth(strWordsCache[intTotalLines]) > pw - 10) {
                    intTotalLines++;
                    // A newline right after an automatic wrap is skipped, so no blank line appears
                    // between them.
                    if (intCharAt + 1 < strWordTemp.length())
                        if (strWordTemp.charAt(intCharAt + 1) == 10)
                            intCharAt++;
                }
            }
            intCharAt++;
        }
        intPageNum = 0; // 分页处理
    }

    void drawSquare(Graphics g, int x, int y, int s) {
        if (s >= 0) {
            // The half-size is capped at 16, so the full square grows from 8 to 32 pixels and
            // covers a whole 32-pixel cell. For example, s = 1 gives a 16x16 square. A negative s
            // draws nothing.
            int tmpr = (s > 3 ? 3 : s) + 1;
            tmpr *= 4;
            g.fillRect(x - tmpr, y - tmpr, tmpr * 2, tmpr * 2);
        }
    }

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
        // The width is x1 because the right bar is as wide as the left one in both modes. For
        // example, type 0 at step 4 gives x1 = 20 and x2 = 300.
        g.fillRect(x2, 0, x1, intScrHeight);
        // The bottom bar reuses y1 as its height for the same reason.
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

    void drawMyRect4(Graphics g, int type) { // 四角图形转场基础部分
        int c1, c2;
        if (type == 0) {
            c1 = intChangeStep * 5;
            c2 = intChangeStep * 6;
        } else {
            // Type 1 starts each quarter at its own centre, 80 by 113 on a 320x455 screen.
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

    public void changeScreen(Graphics g) { // 画转换动画
        g.setClip(0, 0, intScrWidth, intScrHeight);
        g.setColor(0x000000);
        if (intChangeIndex == 3) {
            if (intChangeStyle == 0) { // 百叶窗转场
                for (int i = 0; i < intScrWidth / 8; i++) {
                    // Each 8-pixel strip widens by one pixel per step, so the screen is fully
                    // black at step 8.
                    g.fillRect(i * 8, 0, intChangeStep, intScrHeight);
                }
            } else if (intChangeStyle == 1) { // 方块扩散转场
                // The + 1 adds a column and row for the remainder. On a 320x455 screen that gives
                // an 11 by 15 grid.
                for (int i = 0; i < intScrWidth / 32 + 1; i++) {
                    for (int j = 0; j < intScrHeight / 32 + 1; j++) {
                        int x = i * 32 + 16;
                        int y = j * 32 + 16;
                        // Column i only starts growing once the step reaches i, so the squares
                        // sweep in from the left and column i fills at step i + 3.
                        drawSquare(g, x, y, -i + intChangeStep);
                    }
                }
            } else if (intChangeStyle == 2) { // 圆角方块转场
                // The square at (i, j) is centred on a 16-pixel grid point, and its size step - i
                // - j shrinks away from the top-left corner.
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
                // The bar fill width follows intShowDelay, and the lighter layer trails it by 3
                // pixels.
                g.fillRoundRect(r.x + 2, r.y + 2, intShowDelay, 3, 2, 2);
                g.setColor(0x3987df);
                g.fillRoundRect(r.x + 2, r.y + 2, Math.max(intShowDelay - 3, 0), 3, 2, 2);
            }
        } else if (intChangeIndex == 1) {
            if (intChangeStyle == 0) { // 百叶窗转场
                for (int i = 0; i < intScrWidth / 8; i++) {
                    // The strips narrow from full at step 0 to empty at step 8.
                    g.fillRect(i * 8, 0, 8 - intChangeStep, intScrHeight);
                }
            } else if (intChangeStyle == 1) { // 方块收缩转场
                for (int i = 0; i < intScrWidth / 32 + 1; i++) {
                    for (int j = 0; j < intScrHeight / 32 + 1; j++) {
                        int x = i * 32 + 16;
                        int y = j * 32 + 16;
                        // This is the mirror of the sweep in: column i is full until the step
                        // passes i and is gone by step i + 4.
                        drawSquare(g, x, y, i + 3 - intChangeStep);
                    }
                }
            } else if (intChangeStyle == 2) { // 圆角方块消退转场
                // The count starts from 33 - step, so the squares shrink back toward the
                // bottom-right as the step rises.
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

    public void drawBeautyString(Graphics g, String str, int x, int y,
            int color1, int color2) {
        // 999 asks for the string to be centred across the screen.
        if (x == (short) 999)
            x = (intScrWidth - gameFont.stringWidth(str)) / 2;
        g.setClip(0, 0, intScrWidth, intScrHeight);
        g.setColor(color1);
        // Drawing in color1 one pixel off in four directions leaves an outline around the color2
        // text drawn last.
        g.drawString(str, x - 1, y, 20);
        g.drawString(str, x + 1, y, 20);
        g.drawString(str, x, y - 1, 20);
        g.drawString(str, x, y + 1, 20);

        g.setColor(color2);
        g.drawString(str, x, y, 20);
    }

    public void drawBeautyString(Graphics g, String str, int x, int y) {
        drawBeautyString(g, str, x, y, 0x000000, 0xffffff);
    }

    public void initGame() {
        mPlane.x = intScrWidth / 2 - 15;
        mPlane.y = intScrHeight;
        intBombY = intScrHeight;
        bolmBombPlay = false;

        autofresh.intShowTime = 0;
        bolStart = true;
        intStartTime = 0;

        // The lists and the boss are cleared before readMap, so the map loads into empty state.
        // mPlane and autofresh must already be set.
        vecScrObj1.removeAllElements();
        vecScrObj2.removeAllElements();
        vecScrObj3.removeAllElements();
        vecScrObj4.removeAllElements();
        vecScrObj5.removeAllElements();
        vecScrObj6.removeAllElements();
        eBoss = null;
        bolPass = false;
        readMap();
    }

    public void resetGame() { // 游戏数据初始化
        bolGameOver = false;
        bolAppReturn = true;
        bolAppPause = false;
        // Only menu entry 0 restarts from level 1. Other entries keep the current level.
        if (intMenuIndex == 0) // 开始游戏
            intGameLevel = 1;
        mPlane.blood = 15;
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
}
