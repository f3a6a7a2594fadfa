/*
 * Drives the game one tick per call to run: each tick advances a frame counter, handles pausing,
 * steps a staged screen transition, or runs the input and logic of the current screen, then clears
 * key flags and repaints the canvas. All state lives on the shared GameCanvas, which this class
 * reads and mutates directly. Screens are chosen by intScrStatus codes, and a switch is requested
 * by setting intScrNextStatus and intChangeIndex = 3. changeScreen then counts intChangeIndex down
 * through 3, 2 and 1 to 0 while the canvas loads images. It also owns the looping music player and
 * the sound-on flag used by the settings screen.
 */
package com.miterix.game;

import com.miterix.Main;
import com.miterix.R;
import com.miterix.media.Manager;
import com.miterix.media.Player;

/**
 * Each run() call is one tick, so whatever schedules this Runnable sets the game speed; the only
 * shown delay calls go through mydelay.
 */
public class AutoFresh implements Runnable
{
  /**
   * Shared canvas; it is assigned after playSoundBg(0) in the constructor, so nothing in that call
   * may touch it.
   */
  GameCanvas gameCanvas = null;
  /**
   * Per-tick delay passed to mydelay only while the three start-up screens (-3, -2, -1) are shown;
   * other ticks pass 50.
   */
  int intDelayTime = 80;
  /**
   * Sound-on flag. It gates the music started when a game is entered from the menu, and it seeds
   * and receives the choice made on screen 10.
   */
  boolean bolPlaySound = true;
  /**
   * Vertical background offset. It cycles from -38 up toward 0 in steps of intGameSpeed and is
   * reset at the end of each game tick.
   */
  int intBgY = -38;
  Player music = null;
  /**
   * Music volume, kept in 0..100 by setVolume.
   */
  int intVolume = 100;
  /**
   * Counts ticks on screen 1 before input is accepted. It is never reset in this class, so the
   * wait only happens until it first passes timeFrame * 2.
   */
  int intShowTime = 0;
  long lngTimeNow;
  long lngTimeLast;

  /**
   * Calls playSoundBg before storing the canvas reference.
   */
  public AutoFresh(GameCanvas gameCanvas)
  {
    playSoundBg(0);
    this.gameCanvas = gameCanvas;
  }

  /**
   * The switch has only an empty default, so every index, including the 0, 1 and 2 passed in this
   * class, returns without effect.
   */
  public void playSoundBg(int soundIndex)
  {
    switch (soundIndex)
    {
    default:
    }
  }

  /**
   * Does nothing while a player already exists, so a different track needs stopSound first, as the
   * menu does before playing R.raw.logo.
   */
  public void playSound(int resId)
  {
    if (this.music == null)
    {
      this.music = Manager.createPlayer(resId);
      this.music.setLoopCount(-1);
      this.music.start();
    }
  }

  /**
   * Stops, closes and drops the player so a later playSound creates a new one; it does nothing if
   * no player is held.
   */
  public void stopSound()
  {
    if (this.music != null)
    {
      this.music.stop();
      this.music.close();
      this.music = null;
    }
  }

  /**
   * Adjusts by a signed delta and clamps, for example 90 + 20 = 110 becomes 100. When no player
   * exists the call is ignored and intVolume keeps its value.
   */
  public void setVolume(int delta)
  {
    if (this.music != null)
    {
      this.intVolume += delta;
      if (this.intVolume < 0)
        this.intVolume = 0;
      if (this.intVolume > 100)
        this.intVolume = 100;
      this.music.setVolume(this.intVolume);
    }
  }

  /**
   * Empty body, so every call from run returns at once.
   */
  public void mydelay(long mils)
  {
  }

  protected void mydelay()
  {
  }

  /**
   * Advances one step of a screen transition per tick. Phase 3 runs a step counter up to the
   * style's limit, phase 2 loads the target screen's images over several ticks and switches
   * intScrStatus, and phase 1 runs the counter again before intChangeIndex reaches 0 and normal
   * screen logic resumes. intChangeStyle must be 0..4 to index these arrays.
   */
  public void changeScreen()
  {
    // Step limit and increment per transition style. For style 2 the counter goes 4, 8, ..., 36
    // and passes 33 after 9 ticks; for style 0 it passes 8 after 9 ticks of +1.
    int[] maxSteps = { 8, 5, 33, 16, 8 };
    int[] addSteps = { 1, 1, 4, 1, 1 };
    if (this.gameCanvas.intChangeIndex == 3)
    {
      // Phase 3 does not reset intChangeStep first; it relies on the 0 left by the end of the
      // previous transition.
      this.gameCanvas.intChangeStep += addSteps[this.gameCanvas.intChangeStyle];
      if (this.gameCanvas.intChangeStep > maxSteps[this.gameCanvas.intChangeStyle])
      {
        // Clears intShowDelay so phase 2 counts its loading stages from 0.
        this.gameCanvas.intShowDelay = 0;
        this.gameCanvas.intChangeIndex -= 1;
      }
    }
    else if (this.gameCanvas.intChangeIndex == 2)
    {
      // intShowDelay is the loading stage handed to the read*Image methods, one stage per tick.
      this.gameCanvas.intShowDelay += 1;
      // Once imgLogo is loaded, stage 2 jumps straight to 48, which ends loading on this same
      // tick. Without the logo, the stages run 1 through 48.
      if ((this.gameCanvas.intShowDelay >= 2) && (this.gameCanvas.imgLogo != null))
        this.gameCanvas.intShowDelay = 48;
      if (this.gameCanvas.intScrNextStatus == 100)
        this.gameCanvas.readShopImage(this.gameCanvas.intShowDelay);
      else if ((this.gameCanvas.intScrNextStatus == 3) || (this.gameCanvas.intScrNextStatus == 11))
        this.gameCanvas.readMenuImage(this.gameCanvas.intShowDelay);
      else if (this.gameCanvas.intScrNextStatus == 1)
      {
        // Menu items 0 and 2 (new game, or level chosen on screen 7) reset the game on the first
        // stage. Entries with intMenuIndex 8 keep the current game.
        if (((this.gameCanvas.intMenuIndex == 0) || (this.gameCanvas.intMenuIndex == 2)) && (this.gameCanvas.intShowDelay == 1))
          this.gameCanvas.resetGame();
        // Images are loaded in level pairs 1-2, 3-4, 5-6 and 7-8; any other level loads none here.
        if ((this.gameCanvas.intGameLevel == 1) || (this.gameCanvas.intGameLevel == 2))
          this.gameCanvas.readGameImage12(this.gameCanvas.intShowDelay);
        else if ((this.gameCanvas.intGameLevel == 3) || (this.gameCanvas.intGameLevel == 4))
          this.gameCanvas.readGameImage34(this.gameCanvas.intShowDelay);
        else if ((this.gameCanvas.intGameLevel == 5) || (this.gameCanvas.intGameLevel == 6))
          this.gameCanvas.readGameImage56(this.gameCanvas.intShowDelay);
        else if ((this.gameCanvas.intGameLevel == 7) || (this.gameCanvas.intGameLevel == 8))
          this.gameCanvas.readGameImage78(this.gameCanvas.intShowDelay);
      }
      // Stage 48 finishes loading: the target screen's entry state is prepared, then the screen is
      // switched and the transition drops to phase 1.
      if (this.gameCanvas.intShowDelay >= 48)
      {
        if (this.gameCanvas.intScrNextStatus == 0)
          this.gameCanvas.intChangeIndex = 0;
        else if (this.gameCanvas.intScrNextStatus == 3)
          this.gameCanvas.intLeftRight = 0;
        else if (this.gameCanvas.intScrNextStatus == 6)
          this.gameCanvas.intMenuTmp = this.gameCanvas.intGameDifficulty;
        else if (this.gameCanvas.intScrNextStatus == 7)
          this.gameCanvas.intMenuTmp = this.gameCanvas.intGameLevel;
        else if (this.gameCanvas.intScrNextStatus == 8)
          this.gameCanvas.splitLines(this.gameCanvas.strHelp, 111);
        else if (this.gameCanvas.intScrNextStatus == 10)
        {
          // Screen 10 shows 0 for sound on and 1 for sound off, matching how its confirm branch
          // maps back.
          if (this.bolPlaySound)
            this.gameCanvas.intMenuTmp = 0;
          else
            this.gameCanvas.intMenuTmp = 1;
        }
        else if (this.gameCanvas.intScrNextStatus == 11)
          this.gameCanvas.sortData();
        else if (this.gameCanvas.intScrNextStatus == 100)
        {
          // The shop opens on item 1 with that item's description wrapped at width 120.
          this.gameCanvas.intMenuTmp = 1;
          this.gameCanvas.splitLines(this.gameCanvas.strGoodsInfo[0], 120);
        }
        // Setting intScrNextStatus to -1 marks that no switch is pending.
        this.gameCanvas.intScrStatus = this.gameCanvas.intScrNextStatus;
        this.gameCanvas.intScrNextStatus = -1;
        this.gameCanvas.intChangeStep = 0;
        this.gameCanvas.intChangeIndex -= 1;
        this.gameCanvas.intShowDelay = 0;
      }
    }
    else if (this.gameCanvas.intChangeIndex == 1)
    {
      // Phase 1 ends with the step counter back at 0, ready for the next transition's phase 3.
      this.gameCanvas.intChangeStep += addSteps[this.gameCanvas.intChangeStyle];
      if (this.gameCanvas.intChangeStep > maxSteps[this.gameCanvas.intChangeStyle])
      {
        this.gameCanvas.intChangeStep = 0;
        this.gameCanvas.intChangeIndex -= 1;
      }
    }
  }

  /**
   * One tick. A pause blocks all screen logic, a running transition replaces it, and otherwise the
   * current screen's branch runs. Every path except screen 99 ends with clearKeyStatus and
   * repaint.
   */
  public void run()
  {
    if (!this.gameCanvas.bolAppPause)
    {
      // The frame counter wraps after 9999 back to 0 and is frozen while paused.
      this.gameCanvas.intRunCounting += 1;
      if (this.gameCanvas.intRunCounting > 9999)
        this.gameCanvas.intRunCounting = 0;
    }
    // No delay call is made during transition phase 2, so the loading ticks are not slowed by it.
    if ((this.gameCanvas.intScrStatus == -3) || (this.gameCanvas.intScrStatus == -2) || (this.gameCanvas.intScrStatus == -1))
      mydelay(this.intDelayTime);
    else if (this.gameCanvas.intChangeIndex != 2)
      mydelay(50L);
    // While paused only the cancel key is checked. It resumes play on the next tick, and
    // intRunCounting has not advanced meanwhile.
    if (this.gameCanvas.bolAppPause)
    {
      mydelay(80L);
      if (this.gameCanvas.keyCancelone == 1)
      {
        this.gameCanvas.bolAppPause = false;
      }
    }
    else
      if (this.gameCanvas.intChangeIndex != 0)
      {
        changeScreen();
      }
      else
      {
        // Screen 99 is set just before exiting; it returns early, skipping key clearing and
        // repaint.
        if (this.gameCanvas.intScrStatus == 99)
        {
          playSoundBg(2);
          return;
        }
        // Start-up sequence: -3 lasts 21 ticks (intShowDelay must exceed 20), -2 lasts 11 and -1
        // lasts 16, then a transition to the menu (3) is requested.
        if (this.gameCanvas.intScrStatus == -3)
        {
          this.gameCanvas.intShowDelay += 1;
          if (this.gameCanvas.intShowDelay > 20)
          {
            this.gameCanvas.intScrStatus = -2;
            this.gameCanvas.intShowDelay = 0;
          }
        }
        else if (this.gameCanvas.intScrStatus == -2)
        {
          this.gameCanvas.intShowDelay += 1;
          if (this.gameCanvas.intShowDelay > 10)
          {
            this.gameCanvas.intScrStatus = -1;
            this.gameCanvas.intShowDelay = 0;
          }
        }
        else if (this.gameCanvas.intScrStatus == -1)
        {
          this.gameCanvas.intShowDelay += 1;
          if (this.gameCanvas.intShowDelay > 15)
          {
            this.gameCanvas.intScrNextStatus = 3;
            this.gameCanvas.intShowDelay = 0;
            this.gameCanvas.intChangeIndex = 3;
          }
        }
        else if (this.gameCanvas.intScrStatus == 3)
        {
          // Both logo offsets fall by 2 per tick and wrap to 99 once at or below 13, for example
          // 99, 97, ..., 15, 13 and then back to 99.
          if (this.gameCanvas.intLogoY <= 13)
            this.gameCanvas.intLogoY = 99;
          else
            this.gameCanvas.intLogoY -= 2;
          if (this.gameCanvas.intLogoY2 <= 13)
            this.gameCanvas.intLogoY2 = 99;
          else
            this.gameCanvas.intLogoY2 -= 2;
          // intLeftRight holds the last move direction (1 back, 2 forward). It stays set for 7
          // ticks, counted in intShowDelay, and then clears.
          if (this.gameCanvas.intLeftRight > 0)
            this.gameCanvas.intShowDelay += 1;
          if (this.gameCanvas.intShowDelay > 6)
          {
            this.gameCanvas.intShowDelay = 0;
            this.gameCanvas.intLeftRight = 0;
          }
          if ((this.gameCanvas.keyUpone == 1) || (this.gameCanvas.keyLeftone == 1))
          {
            // Index 6 is never landed on: moving back from 7 gives 5, and moving forward from 5
            // gives 7.
            this.gameCanvas.intMenuIndex -= 1;
            if (this.gameCanvas.intMenuIndex == 6)
              this.gameCanvas.intMenuIndex = 5;
            this.gameCanvas.intLeftRight = 1;
            this.gameCanvas.intShowDelay = 0;
            // With bolAppReturn set, the whole list wraps and item 3 is skipped, so difficulty
            // cannot be changed mid-game. Without it, the last entry is left out of the wrap, for
            // example length 9 wraps from 0 to 7.
            if (this.gameCanvas.bolAppReturn)
            {
              if (this.gameCanvas.intMenuIndex < 0)
                this.gameCanvas.intMenuIndex = (this.gameCanvas.strMenuIndexName.length - 1);
              else if (this.gameCanvas.intMenuIndex == 3)
                this.gameCanvas.intMenuIndex -= 1;
            }
            else if (this.gameCanvas.intMenuIndex < 0)
              this.gameCanvas.intMenuIndex = (this.gameCanvas.strMenuIndexName.length - 2);
          }
          else if ((this.gameCanvas.keyDownone == 1) || (this.gameCanvas.keyRightone == 1))
          {
            this.gameCanvas.intMenuIndex += 1;
            if (this.gameCanvas.intMenuIndex == 6)
              this.gameCanvas.intMenuIndex = 7;
            this.gameCanvas.intLeftRight = 2;
            this.gameCanvas.intShowDelay = 0;
            if (this.gameCanvas.bolAppReturn)
            {
              if (this.gameCanvas.intMenuIndex > this.gameCanvas.strMenuIndexName.length - 1)
                this.gameCanvas.intMenuIndex = 0;
              else if (this.gameCanvas.intMenuIndex == 3)
                this.gameCanvas.intMenuIndex += 1;
            }
            else if (this.gameCanvas.intMenuIndex > this.gameCanvas.strMenuIndexName.length - 2)
              this.gameCanvas.intMenuIndex = 0;
          }
          else if ((this.gameCanvas.keyConfirmone == 1) || (this.gameCanvas.keyFireone == 1))
          {
            // Index 0 starts a fresh game (reset in changeScreen) and 8 returns to the current
            // one. Both restart the music only when sound is enabled.
            if ((this.gameCanvas.intMenuIndex == 0) || (this.gameCanvas.intMenuIndex == 8))
            {
              this.gameCanvas.intScrNextStatus = 1;
              this.gameCanvas.intChangeIndex = 3;
              if (this.bolPlaySound)
              {
                stopSound();
                playSound(R.raw.logo);
              }
            }
            else if (this.gameCanvas.intMenuIndex == 1)
            {
              // Menu items map to screens: 1 to 10, 2 to 7, 3 to 6, 4 to 11 and 5 to 8. Item 7
              // marks screen 99, stops the music and calls Main.main.exit.
              this.gameCanvas.intScrNextStatus = 10;
              this.gameCanvas.intChangeIndex = 3;
            }
            else if (this.gameCanvas.intMenuIndex == 2)
            {
              this.gameCanvas.intScrNextStatus = 7;
              this.gameCanvas.intChangeIndex = 3;
            }
            else if (this.gameCanvas.intMenuIndex == 3)
            {
              this.gameCanvas.intScrNextStatus = 6;
              this.gameCanvas.intChangeIndex = 3;
            }
            else if (this.gameCanvas.intMenuIndex == 4)
            {
              this.gameCanvas.intScrNextStatus = 11;
              this.gameCanvas.intChangeIndex = 3;
            }
            else if (this.gameCanvas.intMenuIndex == 5)
            {
              this.gameCanvas.intScrNextStatus = 8;
              this.gameCanvas.intChangeIndex = 3;
            }
            else if (this.gameCanvas.intMenuIndex == 7)
            {
              this.gameCanvas.intScrStatus = 99;
              stopSound();
              Main.main.exit();
            }
          }
          else if ((this.gameCanvas.bolAppReturn) && (this.gameCanvas.keyCancelone == 1))
          {
            // Cancel resumes the running game; index 8 keeps changeScreen from calling resetGame.
            this.gameCanvas.intScrNextStatus = 1;
            this.gameCanvas.intChangeIndex = 3;
            this.gameCanvas.intMenuIndex = 8;
          }
        }
        else if (this.gameCanvas.intScrStatus == 8)
        {
          // Up and down page the wrapped text, and any of the three action keys goes back to the
          // menu.
          if (this.gameCanvas.keyUpone == 1)
            this.gameCanvas.upPage();
          else if (this.gameCanvas.keyDownone == 1)
            this.gameCanvas.downPage();
          else if ((this.gameCanvas.keyCancelone == 1) || (this.gameCanvas.keyConfirmone == 1) || (this.gameCanvas.keyFireone == 1))
          {
            this.gameCanvas.intScrNextStatus = 3;
            this.gameCanvas.intChangeIndex = 3;
          }
        }
        else if (this.gameCanvas.intScrStatus == 10)
        {
          // Down stops the music at once, even if the screen is then cancelled; the flag itself
          // changes only on confirm.
          if (this.gameCanvas.keyUpone == 1)
            this.gameCanvas.intMenuTmp = 0;
          else if (this.gameCanvas.keyDownone == 1)
          {
            stopSound();
            this.gameCanvas.intMenuTmp = 1;
          }
          if (this.gameCanvas.keyCancelone == 1)
          {
            this.gameCanvas.intScrNextStatus = 3;
            this.gameCanvas.intChangeIndex = 3;
          }
          else if ((this.gameCanvas.keyConfirmone == 1) || (this.gameCanvas.keyFireone == 1))
          {
            this.gameCanvas.intScrNextStatus = 3;
            this.gameCanvas.intChangeIndex = 3;
            if (this.gameCanvas.intMenuTmp == 0)
              this.bolPlaySound = true;
            else
              this.bolPlaySound = false;
          }
        }
        else if (this.gameCanvas.intScrStatus == 6)
        {
          // The working choice stays within 0..2, and confirm copies it to intGameDifficulty.
          if (this.gameCanvas.keyUpone == 1)
          {
            if (this.gameCanvas.intMenuTmp > 0)
              this.gameCanvas.intMenuTmp -= 1;
          }
          else if ((this.gameCanvas.keyDownone == 1) && (this.gameCanvas.intMenuTmp < 2))
            this.gameCanvas.intMenuTmp += 1;
          if (this.gameCanvas.keyCancelone == 1)
          {
            this.gameCanvas.intScrNextStatus = 3;
            this.gameCanvas.intChangeIndex = 3;
          }
          else if ((this.gameCanvas.keyConfirmone == 1) || (this.gameCanvas.keyFireone == 1))
          {
            this.gameCanvas.intScrNextStatus = 3;
            this.gameCanvas.intChangeIndex = 3;
            this.gameCanvas.intGameDifficulty = this.gameCanvas.intMenuTmp;
          }
        }
        else if (this.gameCanvas.intScrStatus == 7)
        {
          // Left and right wrap within 1..intMaxLevel; with intMaxLevel 5, left from 1 gives 5 and
          // right from 5 gives 1. The pre-decrement result is what gets assigned.
          if (this.gameCanvas.keyLeftone == 1)
            this.gameCanvas.intMenuTmp = (this.gameCanvas.intMenuTmp > 1 ? --this.gameCanvas.intMenuTmp : this.gameCanvas.intMaxLevel);
          else if (this.gameCanvas.keyRightone == 1)
            this.gameCanvas.intMenuTmp = (this.gameCanvas.intMenuTmp < this.gameCanvas.intMaxLevel ? ++this.gameCanvas.intMenuTmp : 1);
          else if (this.gameCanvas.keyCancelone == 1)
          {
            this.gameCanvas.intScrNextStatus = 3;
            this.gameCanvas.intChangeIndex = 3;
          }
          else if (this.gameCanvas.keyUpone == 1)
          {
            // Up and down move by a row of 4. Down from 3 with intMaxLevel 5 would give 7, so it
            // stops at 5, and up from 6 gives 2.
            if (this.gameCanvas.intMenuTmp > 4)
              this.gameCanvas.intMenuTmp -= 4;
          }
          else if (this.gameCanvas.keyDownone == 1)
          {
            if (this.gameCanvas.intMenuTmp <= 4)
              if (this.gameCanvas.intMenuTmp + 4 > this.gameCanvas.intMaxLevel)
                this.gameCanvas.intMenuTmp = this.gameCanvas.intMaxLevel;
              else
                this.gameCanvas.intMenuTmp += 4;
          }
          else if ((this.gameCanvas.keyConfirmone == 1) || (this.gameCanvas.keyFireone == 1))
          {
            // The game starts at the chosen level with intMenuIndex still 2, so changeScreen
            // resets it on the first loading stage.
            this.gameCanvas.intScrNextStatus = 1;
            this.gameCanvas.intChangeIndex = 3;
            this.gameCanvas.intGameLevel = this.gameCanvas.intMenuTmp;
          }
        }
        else if (this.gameCanvas.intScrStatus == 11)
        {
          if ((this.gameCanvas.keyCancelone == 1) || (this.gameCanvas.keyConfirmone == 1) || (this.gameCanvas.keyFireone == 1))
          {
            // The cancel flag is zeroed here before the menu transition is requested.
            this.gameCanvas.keyCancelone = 0;
            this.gameCanvas.intScrNextStatus = 3;
            this.gameCanvas.intChangeIndex = 3;
          }
        }
        else if (this.gameCanvas.intScrStatus == 100)
        {
          // Items 1..8 form two rows of 4. Left and right clamp at the ends instead of wrapping,
          // and every move re-wraps the selected item's description at width 120.
          if (this.gameCanvas.keyLeftone == 1)
          {
            this.gameCanvas.intMenuTmp = (this.gameCanvas.intMenuTmp > 1 ? --this.gameCanvas.intMenuTmp : 1);
            this.gameCanvas.splitLines(this.gameCanvas.strGoodsInfo[(this.gameCanvas.intMenuTmp - 1)], 120);
          }
          else if (this.gameCanvas.keyRightone == 1)
          {
            this.gameCanvas.intMenuTmp = (this.gameCanvas.intMenuTmp < 8 ? ++this.gameCanvas.intMenuTmp : 8);
            this.gameCanvas.splitLines(this.gameCanvas.strGoodsInfo[(this.gameCanvas.intMenuTmp - 1)], 120);
          }
          else if (this.gameCanvas.keyUpone == 1)
          {
            if (this.gameCanvas.intMenuTmp > 4)
              this.gameCanvas.intMenuTmp -= 4;
            this.gameCanvas.splitLines(this.gameCanvas.strGoodsInfo[(this.gameCanvas.intMenuTmp - 1)], 120);
          }
          else if (this.gameCanvas.keyDownone == 1)
          {
            if (this.gameCanvas.intMenuTmp <= 4)
              this.gameCanvas.intMenuTmp += 4;
            this.gameCanvas.splitLines(this.gameCanvas.strGoodsInfo[(this.gameCanvas.intMenuTmp - 1)], 120);
          }
          else if (this.gameCanvas.keyCancelone == 1)
          {
            // Leaving the shop advances to the next level. A new highest level is saved with
            // storeData, and intMenuIndex 8 skips resetGame, so purchases carry over.
            this.gameCanvas.intScrNextStatus = 1;
            this.gameCanvas.intChangeIndex = 3;
            this.gameCanvas.intMenuIndex = 8;
            this.gameCanvas.intGameLevel += 1;
            if (this.gameCanvas.intGameLevel > this.gameCanvas.intMaxLevel)
            {
              this.gameCanvas.intMaxLevel = this.gameCanvas.intGameLevel;
              this.gameCanvas.storeData();
            }
            this.gameCanvas.initGame();
          }
          else if ((this.gameCanvas.keyConfirmone == 1) || (this.gameCanvas.keyFireone == 1))
          {
            // Each purchase checks its limit and then the money, or the money first for items 5 to
            // 8. A failed money check shows strNoticeInfo[0], and a reached limit shows the item's
            // own notice.
            if (this.gameCanvas.intMenuTmp == 2)
            {
              // Bombs cost 450 each and stop at 9.
              if (this.gameCanvas.mPlane.bomb < 9)
              {
                if (this.gameCanvas.intMoneyScore >= 450)
                {
                  this.gameCanvas.mPlane.bomb += 1;
                  this.gameCanvas.intMoneyScore -= 450;
                }
                else
                {
                  this.gameCanvas.splitLines(this.gameCanvas.strNoticeInfo[0], 120);
                }
              }
              else
                this.gameCanvas.splitLines(this.gameCanvas.strNoticeInfo[(this.gameCanvas.intMenuTmp - 1)], 120);
            }
            else if (this.gameCanvas.intMenuTmp == 3)
            {
              // Costs 550 and refills blood to intBlood; it is refused when already full.
              if (this.gameCanvas.mPlane.blood < this.gameCanvas.intBlood)
              {
                if (this.gameCanvas.intMoneyScore >= 550)
                {
                  this.gameCanvas.mPlane.blood = this.gameCanvas.intBlood;
                  this.gameCanvas.intMoneyScore -= 550;
                }
                else
                {
                  this.gameCanvas.splitLines(this.gameCanvas.strNoticeInfo[0], 120);
                }
              }
              else
                this.gameCanvas.splitLines(this.gameCanvas.strNoticeInfo[(this.gameCanvas.intMenuTmp - 1)], 120);
            }
            else if (this.gameCanvas.intMenuTmp == 4)
            {
              // Costs 1200 once; it sets bolProtect and intTmpBlood 15 and is refused while
              // bolProtect is already set.
              if (!this.gameCanvas.bolProtect)
              {
                if (this.gameCanvas.intMoneyScore >= 1200)
                {
                  this.gameCanvas.bolProtect = true;
                  this.gameCanvas.intTmpBlood = 15;
                  this.gameCanvas.intMoneyScore -= 1200;
                }
                else
                {
                  this.gameCanvas.splitLines(this.gameCanvas.strNoticeInfo[0], 120);
                }
              }
              else
                this.gameCanvas.splitLines(this.gameCanvas.strNoticeInfo[(this.gameCanvas.intMenuTmp - 1)], 120);
            }
            else if (this.gameCanvas.intMenuTmp == 5)
            {
              if (this.gameCanvas.intMoneyScore >= 300)
              {
                // Item 5 drives fireType through 5, 6, 7 at 300 each. From below 4 it jumps to 5,
                // for example fireType 2 and 400 money give fireType 5 and 100 money. At 7 the
                // limit notice shows and nothing is charged.
                if ((this.gameCanvas.mPlane.fireType >= 5) && (this.gameCanvas.mPlane.fireType < 7))
                {
                  this.gameCanvas.mPlane.fireType += 1;
                  this.gameCanvas.intMoneyScore -= 300;
                }
                else
                {
                  if (this.gameCanvas.mPlane.fireType < 4)
                  {
                    this.gameCanvas.mPlane.fireType = 5;
                    this.gameCanvas.intMoneyScore -= 300;
                  }
                  if (this.gameCanvas.mPlane.fireType == 7)
                    this.gameCanvas.splitLines(this.gameCanvas.strNoticeInfo[(this.gameCanvas.intMenuTmp - 1)], 120);
                }
              }
              else
              {
                this.gameCanvas.splitLines(this.gameCanvas.strNoticeInfo[0], 120);
              }
            }
            else if (this.gameCanvas.intMenuTmp == 6)
            {
              if (this.gameCanvas.intMoneyScore >= 300)
              {
                // Item 6 raises fireType 1 to 3 at 300 each. From above 3 it resets to 1 for the
                // same price, for example fireType 6 and 300 money give 1 and 0.
                if (this.gameCanvas.mPlane.fireType < 3)
                {
                  this.gameCanvas.mPlane.fireType += 1;
                  this.gameCanvas.intMoneyScore -= 300;
                }
                else
                {
                  if (this.gameCanvas.mPlane.fireType > 3)
                  {
                    this.gameCanvas.mPlane.fireType = 1;
                    this.gameCanvas.intMoneyScore -= 300;
                  }
                  if (this.gameCanvas.mPlane.fireType == 3)
                    this.gameCanvas.splitLines(this.gameCanvas.strNoticeInfo[(this.gameCanvas.intMenuTmp - 1)], 120);
                }
              }
              else
                this.gameCanvas.splitLines(this.gameCanvas.strNoticeInfo[0], 120);
            }
            else if (this.gameCanvas.intMenuTmp == 7)
            {
              if (this.gameCanvas.intMoneyScore >= 350)
              {
                // Item 7 raises eFireType 1 to 3 at 350 each; from 4 or more it resets to 1.
                if (this.gameCanvas.mPlane.eFireType < 3)
                {
                  this.gameCanvas.mPlane.eFireType += 1;
                  this.gameCanvas.intMoneyScore -= 350;
                }
                else
                {
                  if (this.gameCanvas.mPlane.eFireType >= 4)
                  {
                    this.gameCanvas.mPlane.eFireType = 1;
                    this.gameCanvas.intMoneyScore -= 350;
                  }
                  if (this.gameCanvas.mPlane.eFireType == 3)
                    this.gameCanvas.splitLines(this.gameCanvas.strNoticeInfo[(this.gameCanvas.intMenuTmp - 1)], 120);
                }
              }
              else
                this.gameCanvas.splitLines(this.gameCanvas.strNoticeInfo[0], 120);
            }
            else if (this.gameCanvas.intMenuTmp == 8)
            {
              if (this.gameCanvas.intMoneyScore >= 350)
              {
                // Item 8 drives eFireType through 4, 5, 6 at 350 each; from 3 or below it jumps to
                // 4.
                if ((this.gameCanvas.mPlane.eFireType >= 4) && (this.gameCanvas.mPlane.eFireType < 6))
                {
                  this.gameCanvas.mPlane.eFireType += 1;
                  this.gameCanvas.intMoneyScore -= 350;
                }
                else
                {
                  if (this.gameCanvas.mPlane.eFireType <= 3)
                  {
                    this.gameCanvas.mPlane.eFireType = 4;
                    this.gameCanvas.intMoneyScore -= 350;
                  }
                  if (this.gameCanvas.mPlane.eFireType == 6)
                    this.gameCanvas.splitLines(this.gameCanvas.strNoticeInfo[(this.gameCanvas.intMenuTmp - 1)], 120);
                }
              }
              else
                this.gameCanvas.splitLines(this.gameCanvas.strNoticeInfo[0], 120);
            }
          }
          // The shown price is recomputed every shop tick from the selection. Item 1 has price 0
          // and matches no purchase branch.
          if (this.gameCanvas.intMenuTmp == 1)
            this.gameCanvas.intValue = 0;
          else if (this.gameCanvas.intMenuTmp == 2)
            this.gameCanvas.intValue = 450;
          else if (this.gameCanvas.intMenuTmp == 3)
            this.gameCanvas.intValue = 550;
          else if (this.gameCanvas.intMenuTmp == 4)
            this.gameCanvas.intValue = 1200;
          else if ((this.gameCanvas.intMenuTmp == 5) || (this.gameCanvas.intMenuTmp == 6))
            this.gameCanvas.intValue = 300;
          else if ((this.gameCanvas.intMenuTmp == 7) || (this.gameCanvas.intMenuTmp == 8))
            this.gameCanvas.intValue = 350;
        }
        else if (this.gameCanvas.intScrStatus == 1)
        {
          // Input is ignored until intShowTime exceeds timeFrame * 2, and also while name entry
          // (bolUserInput) is pending.
          if (intShowTime <= this.gameCanvas.timeFrame * 2)
            intShowTime += 1;
          else if (!this.gameCanvas.bolUserInput)
          {
            // Cancel pauses the game; resuming is then handled by the pause branch at the top of
            // run.
            if ((this.gameCanvas.keyCancelone == 1) && (!this.gameCanvas.bolAppPause))
            {
              playSoundBg(2);
              this.gameCanvas.bolAppPause = true;
            }
            else if (this.gameCanvas.bolAppPause)
            {
              if (this.gameCanvas.keyCancelone == 1)
                this.gameCanvas.bolAppPause = false;
            }
            else if (this.gameCanvas.bolGameOver)
            {
              playSoundBg(2);
              // The game-over screen counts intShowDelay down and ends when it reaches 0 or on any
              // action key.
              this.gameCanvas.intShowDelay -= 1;
              if ((this.gameCanvas.intShowDelay <= 0) || (this.gameCanvas.keyCancelone == 1) || (this.gameCanvas.keyConfirmone == 1) || (this.gameCanvas.keyFireone == 1))
              {
                // Only a score above the lowest entry of topScores, read as the last element,
                // opens name entry. Otherwise the game returns to the menu with item 0 selected.
                if (this.gameCanvas.intGameScore > this.gameCanvas.topScores[(this.gameCanvas.topScores.length - 1)])
                {
                  this.gameCanvas.bolUserInput = true;
                  Main.main.inputName(this.gameCanvas);
                }
                else
                {
                  this.gameCanvas.intScrNextStatus = 3;
                  this.gameCanvas.intShowDelay = 0;
                  this.gameCanvas.intChangeIndex = 3;
                  this.gameCanvas.intMenuIndex = 0;
                }
                // Clearing bolAppReturn makes the menu stop offering to resume the finished game.
                this.gameCanvas.bolAppReturn = false;
              }
            }
            else
            {
              // Confirm during play opens the menu with index 8 selected, so confirming there
              // returns to this game.
              if (this.gameCanvas.keyConfirmone == 1)
              {
                playSoundBg(2);
                this.gameCanvas.intScrNextStatus = 3;
                this.gameCanvas.intShowDelay = 0;
                this.gameCanvas.intChangeIndex = 3;
                this.gameCanvas.intMenuIndex = 8;
              }
              else
              {
                playSoundBg(1);
                if (this.gameCanvas.keyTouched == 0)
                  this.gameCanvas.mPlane.eFrame = 1;
                // Running out of life and blood only requests the menu transition; movement,
                // firing and scrolling below still run on this tick.
                if ((this.gameCanvas.mPlane.life <= 0) && (this.gameCanvas.mPlane.blood <= 0))
                {
                  this.gameCanvas.keyCancelone = 0;
                  this.gameCanvas.intScrNextStatus = 3;
                  this.gameCanvas.intChangeIndex = 3;
                }
                // Straight moves step 8 pixels and diagonal keys (1, 3, 7, 9) step 5 on each axis.
                // The checks give the same bounds either way: x stays in 0..intScrWidth - 21 and y
                // in 0..intScrHeight - 22, for example width-29+8 and width-26+5 both equal
                // width-21.
                if ((this.gameCanvas.keyLeft == 1) || (this.gameCanvas.keyLeftone == 1))
                {
                  // eFrame picks the plane sprite: 0 when moving left, 2 when moving right, 1
                  // otherwise or when no key is touched.
                  this.gameCanvas.mPlane.eFrame = 0;
                  if (this.gameCanvas.mPlane.x >= 8)
                    this.gameCanvas.mPlane.x -= 8;
                }
                if ((this.gameCanvas.keyUp == 1) || (this.gameCanvas.keyUpone == 1))
                {
                  this.gameCanvas.mPlane.eFrame = 1;
                  if (this.gameCanvas.mPlane.y >= 8)
                    this.gameCanvas.mPlane.y -= 8;
                }
                if ((this.gameCanvas.keyRight == 1) || (this.gameCanvas.keyRightone == 1))
                {
                  this.gameCanvas.mPlane.eFrame = 2;
                  if (this.gameCanvas.mPlane.x <= this.gameCanvas.intScrWidth - 29)
                    this.gameCanvas.mPlane.x += 8;
                }
                if ((this.gameCanvas.keyDown == 1) || (this.gameCanvas.keyDownone == 1))
                {
                  this.gameCanvas.mPlane.eFrame = 1;
                  if (this.gameCanvas.mPlane.y <= this.gameCanvas.intScrHeight - 30)
                    this.gameCanvas.mPlane.y += 8;
                }
                if ((this.gameCanvas.key1 == 1) || (this.gameCanvas.key1one == 1))
                {
                  this.gameCanvas.mPlane.eFrame = 0;
                  if (this.gameCanvas.mPlane.x >= 5)
                    this.gameCanvas.mPlane.x -= 5;
                  if (this.gameCanvas.mPlane.y >= 5)
                    this.gameCanvas.mPlane.y -= 5;
                }
                if ((this.gameCanvas.key3 == 1) || (this.gameCanvas.key3one == 1))
                {
                  this.gameCanvas.mPlane.eFrame = 2;
                  if (this.gameCanvas.mPlane.x <= this.gameCanvas.intScrWidth - 26)
                    this.gameCanvas.mPlane.x += 5;
                  if (this.gameCanvas.mPlane.y >= 5)
                    this.gameCanvas.mPlane.y -= 5;
                }
                if ((this.gameCanvas.key7 == 1) || (this.gameCanvas.key7one == 1))
                {
                  this.gameCanvas.mPlane.eFrame = 0;
                  if (this.gameCanvas.mPlane.x >= 5)
                    this.gameCanvas.mPlane.x -= 5;
                  if (this.gameCanvas.mPlane.y <= this.gameCanvas.intScrHeight - 27)
                    this.gameCanvas.mPlane.y += 5;
                }
                if ((this.gameCanvas.key9 == 1) || (this.gameCanvas.key9one == 1))
                {
                  this.gameCanvas.mPlane.eFrame = 2;
                  if (this.gameCanvas.mPlane.x <= this.gameCanvas.intScrWidth - 26)
                    this.gameCanvas.mPlane.x += 5;
                  if (this.gameCanvas.mPlane.y <= this.gameCanvas.intScrHeight - 27)
                    this.gameCanvas.mPlane.y += 5;
                }
                // A bomb needs the held fire key, no bomb animation running and at least one bomb.
                // Its drop starts from the screen height.
                if ((this.gameCanvas.keyFire == 1) && (!this.gameCanvas.bolmBombPlay) && (this.gameCanvas.mPlane.bomb > 0))
                {
                  this.gameCanvas.intBombY = this.gameCanvas.intScrHeight;
                  this.gameCanvas.mPlane.bomb -= 1;
                  this.gameCanvas.bolmBombPlay = true;
                }
                // The map is decoded only while bolDrawPass is clear, before objects move and the
                // plane fires.
                if (!this.gameCanvas.bolDrawPass)
                  this.gameCanvas.decodeMap();
                this.gameCanvas.objMove();
                this.gameCanvas.mPlaneFire();
                // intCurrentY scrolls down by intGameSpeed and stops once below one step, so it
                // never goes negative.
                if (this.gameCanvas.intCurrentY >= this.gameCanvas.intGameSpeed)
                  this.gameCanvas.intCurrentY -= this.gameCanvas.intGameSpeed;
                // The background loops: with speed 2 intBgY goes -38, -36, ..., -2 and then back
                // to -38.
                if (this.intBgY >= -this.gameCanvas.intGameSpeed)
                  this.intBgY = -38;
                else
                  this.intBgY += this.gameCanvas.intGameSpeed;
              }
            }
          }
        }
      }
    // Runs at the end of every tick except screen 99's early return.
    this.gameCanvas.clearKeyStatus();
    this.gameCanvas.repaint();
  }
}
