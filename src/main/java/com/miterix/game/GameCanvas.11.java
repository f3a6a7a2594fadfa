package com.miterix.game;

import com.miterix.lcdui.Canvas;
import com.miterix.lcdui.Graphics;
import com.miterix.lcdui.Image;
import java.util.Vector;

public class GameCanvas extends Canvas
{
	/**
	 * Width and height are used as the full-screen clip and as the bounce bounds in goodsMove.
	 */
	int intScrWidth=320;		//Screen Resolution
	int intScrHeight=455;
	
	int		intBombFrame=0;
	
	/**
	 * A single counter shared by all type-5 explosions.
	 */
	int		mTailCount;				//FireBomb Frame Count
	
	Vector<Enemy> vecScrObj2=new Vector<Enemy>();		//Enemy Bullet
	
	//If true, the game is paused
	protected boolean	bolAppPause=false;
	Image[]		imgPlane;
	Image[]		imgGoods;
	Image[]		imgAerolite;
	
	/*********Bomb Animation*******/	
	public void eBomb(Graphics g,Enemy e)
	{
		// Type 5 is timed by the class-wide mTailCount, not by the enemy's own eFrame.
		if(e.type == 5)//bullet
		{	
	        // Each burst runs six frames, starting k frames late, and receives frame-k, so each
	        // one plays its own 0..5 sequence. The bursts overlap into a staggered explosion
	        // lasting ten frames.
	        if(mTailCount<=5)
	        	bombPlay(g, 1, e.x-1, e.y+10, mTailCount);
	        if(mTailCount>=2&&mTailCount<=7)
	        	bombPlay(g, 1, e.x, e.y-5, mTailCount-2);
	        if(mTailCount>=4&&mTailCount<=9)
	        	bombPlay(g, 2, e.x-7, e.y, mTailCount-4);        
		}
		
       else if(e.type == 31||e.type == 32)//cannon(down)
        {
	        if(e.eFrame<=5)
	        {
	        	bombPlay(g, 1, e.x-10, e.y+70, e.eFrame);
	        	bombPlay(g, 1, e.x+5, e.y+60, e.eFrame);
	        }
	        
	        if(e.eFrame>=1&&e.eFrame<=6)
	        {
	        	bombPlay(g, 1, e.x-5, e.y+40, e.eFrame-1);
	        	bombPlay(g, 1, e.x+5, e.y+20, e.eFrame-1);
	        }
	        
	        if(e.eFrame>=2&&e.eFrame<=7)
	        {
	        	bombPlay(g, 1, e.x, e.y, e.eFrame-2);
	        	bombPlay(g, 2, e.x-5, e.y+35, e.eFrame-2);        	
	        }
	        
	        if(e.eFrame>=3&&e.eFrame<=8)	        		        
	        	bombPlay(g, 2, e.x-11, e.y+50, e.eFrame-3);
	        
	        if(e.eFrame>=4&&e.eFrame<=9)	        
	        	bombPlay(g, 2, e.x-11, e.y+20, e.eFrame-4);
        }      
       else if(e.type == 33)//delta
        {
	        if(e.eFrame<=5)
	        {
	        	bombPlay(g, 1, e.x-10, e.y+50, e.eFrame);
	        	bombPlay(g, 1, e.x+5, e.y+30, e.eFrame);
	        }
	        
	        if(e.eFrame>=2&&e.eFrame<=7)
	        {
	        	bombPlay(g, 1, e.x, e.y, e.eFrame-2);
	        	bombPlay(g, 2, e.x-5, e.y+10, e.eFrame-2);
	        }
	        
	        if(e.eFrame>=3&&e.eFrame<=8)
	        {
	        	bombPlay(g, 2, e.x-15, e.y+10, e.eFrame-3);
	        }
	        
	        if(e.eFrame>=4&&e.eFrame<=9)
	        {	        	
	        	bombPlay(g, 1, e.x-5, e.y+50, e.eFrame-4);        	
	        }        
        }               
       else if((e.type>=34&&e.type<=39)||(e.type>=45&&e.type<=48))//trianle
        {
	        if(e.type>=34&&e.type<=39)	        
	        {
	        	if(e.eFrame>=5) //Bullet Share
	        		vecScrObj2.addElement(new Enemy(16,e.x-3, e.y-2, 28, 29));
	        	
	        	bombPlay(g, 1, e.x-4, e.y-2, e.eFrame);        
	        }
	        else	        
	        	bombPlay(g, 1, e.x, e.y, e.eFrame);        		  
        }       
		else if(e.type==41)//butterfly
        {
	        if(e.eFrame<=5)
	        {
	        	bombPlay(g, 1, e.x-2, e.y, e.eFrame);
	        }
	        
	        if(e.eFrame>=2&&e.eFrame<=7)
	        {
	        	bombPlay(g, 1, e.x+20, e.y, e.eFrame-2);
	        }
	        
	        if(e.eFrame>=4&&e.eFrame<=9)
	        {
	        	bombPlay(g, 2, e.x+2, e.y, e.eFrame-4); 
	        }        
        }
		else if(e.type==42)//mantis
        {
	        if(e.eFrame<=5)
	        {
	        	bombPlay(g, 1, e.x-2, e.y, e.eFrame);
	        }
	        
	        if(e.eFrame>=2&&e.eFrame<=7)
	        {
	        	bombPlay(g, 1, e.x+20, e.y, e.eFrame-2);
	        }
	        
	        if(e.eFrame>=4&&e.eFrame<=9)
	        {
	        	bombPlay(g, 2, e.x+2, e.y, e.eFrame-4);
	        }        
        }
		else if(e.type==43||e.type==49)//form1 or form2
        {
	        if(e.eFrame<=5)
	        {
	        	bombPlay(g, 1, e.x-1, e.y+20, e.eFrame);
	        }
	        
	        if(e.eFrame>=2&&e.eFrame<=7)
	        {
	        	bombPlay(g, 1, e.x, e.y-5, e.eFrame-2);
	        }
	        
	        if(e.eFrame>=4&&e.eFrame<=9)
	        {
	        	bombPlay(g, 2, e.x-7, e.y, e.eFrame-4);        	
	        }          
        }
		else if(e.type==44)//bird
        {
	        if(e.eFrame<=5)
	        {
	        	bombPlay(g, 1, e.x-2, e.y, e.eFrame);        	
	        }
	        
	        if(e.eFrame>=2&&e.eFrame<=7)
	        {
	        	bombPlay(g, 1, e.x+20, e.y, e.eFrame-2);        	
	        }
	        
	        if(e.eFrame>=4&&e.eFrame<=9)	        
	        	bombPlay(g, 2, e.x+2, e.y, e.eFrame-4); 
        }
		else if(e.type==50)//small aerolite
        {
	        // The subtracted 19, 26 and 30 cancel the one-cell clip offset inside bombPlay for
	        // sizes 10, 11 and 12.
	        bombPlay(g, 10, e.x-3-19, e.y-3, e.eFrame);	        
        } 
		else if(e.type==51)//mid aerolite
        {
	        bombPlay(g, 11, e.x-6-26, e.y-5, e.eFrame);	        
        }
		else if(e.type==52)//large aerolite
        {
	        bombPlay(g, 12, e.x-5-30, e.y-7, e.eFrame);	        
        }
		else if(e.type==102||e.type==103||e.type==105||e.type==106)//weapon item
        {
	        bombPlay(g, 0, e.x-4, e.y-4, e.eFrame);	        
        }
        else if(e.type==400)//boss
      	{
          	// The boss explosion uses eight staggered waves, from frame 0 to frame 13.
          	if(e.eFrame<=5)
          	{
          		bombPlay(g, 1, e.x, e.y+90, e.eFrame);
          		bombPlay(g, 1, e.x+5, e.y+85, e.eFrame);
          		bombPlay(g, 2, e.x-10, e.y+80, e.eFrame);
          		bombPlay(g, 2, e.x-5, e.y+60, e.eFrame);
          	}
          	
          	if(e.eFrame>=2&&e.eFrame<=7)
          	{
          		bombPlay(g, 2, e.x+8, e.y+30, e.eFrame-2);
          		bombPlay(g, 1, e.x, e.y, e.eFrame-2);
          		bombPlay(g, 1, e.x+10, e.y+10, e.eFrame-2);
          		bombPlay(g, 2, e.x, e.y+20, e.eFrame-2);
          	}
          	
          	if(e.eFrame>=3&&e.eFrame<=8)	        		        
          	{
          		bombPlay(g, 1, e.x+5, e.y+35, e.eFrame-3);
          		bombPlay(g, 1, e.x+5, e.y+40, e.eFrame-3);
          		bombPlay(g, 2, e.x-10, e.y+30, e.eFrame-3);
          	}
          	if(e.eFrame>=4&&e.eFrame<=9)	        
          	{
          		bombPlay(g, 2, e.x+2, e.y, e.eFrame-4);
          		bombPlay(g, 2, e.x, e.y+30, e.eFrame-4);
          		bombPlay(g, 2, e.x+5, e.y+60, e.eFrame-4);
          	}
          	
          	if(e.eFrame>=5&&e.eFrame<=10)	        
          	{
          		bombPlay(g, 3, e.x-30, e.y+5, e.eFrame-5);
          		bombPlay(g, 3, e.x-20, e.y+15, e.eFrame-5);
          		bombPlay(g, 2, e.x-15, e.y+50, e.eFrame-5);
          	}
          	
          	if(e.eFrame>=6&&e.eFrame<=11)	        
          	{
          		bombPlay(g, 2, e.x, e.y, e.eFrame-6);
          		bombPlay(g, 2, e.x, e.y+25, e.eFrame-6);
          		bombPlay(g, 2, e.x-5, e.y+90, e.eFrame-6);
          	}
          	
          	if(e.eFrame>=7&&e.eFrame<=12)	        
          	{
          		bombPlay(g, 2, e.x+5, e.y+100, e.eFrame-7);
          		bombPlay(g, 2, e.x-8, e.y+75, e.eFrame-7);
          		bombPlay(g, 2, e.x-5, e.y+90, e.eFrame-7);
          	}
          	if(e.eFrame>=8&&e.eFrame<=13)	        
          	{
          		bombPlay(g, 3, e.x-20, e.y+30, e.eFrame-8);
          		bombPlay(g, 2, e.x+5, e.y+70, e.eFrame-8);
          		bombPlay(g, 2, e.x-5, e.y+50, e.eFrame-8);
          		bombPlay(g, 1, e.x, e.y, e.eFrame-8);        
          	}
      	}
      	else if(e.type==200||e.type==300||e.type==500)//elite
		{
          	if(e.eFrame<=5)
          	{
          		bombPlay(g, 1, e.x, e.y+50, e.eFrame);
          		bombPlay(g, 1, e.x+35, e.y+45, e.eFrame);          		
          	}
          	
          	if(e.eFrame>=2&&e.eFrame<=7)
          	{
          		bombPlay(g, 2, e.x+8, e.y+30, e.eFrame-2);	

          	}
          	
          	if(e.eFrame>=3&&e.eFrame<=8)	        		        
          	{
          		bombPlay(g, 1, e.x+5, e.y+35, e.eFrame-3);
          		bombPlay(g, 1, e.x+40, e.y+40, e.eFrame-3);
          	}
             
          	if(e.eFrame>=4&&e.eFrame<=9)	        
          	{
          		bombPlay(g, 2, e.x+2, e.y, e.eFrame-4);
          		bombPlay(g, 2, e.x, e.y, e.eFrame-4);
          		bombPlay(g, 2, e.x+50, e.y, e.eFrame-4);
          	}
          	if(e.eFrame>=5&&e.eFrame<=10)	        
          	{
          		bombPlay(g, 2, e.x+30, e.y+10, e.eFrame-5);
          		bombPlay(g, 2, e.x, e.y+15, e.eFrame-5);
          		bombPlay(g, 3, e.x, e.y+5, e.eFrame-5);        
          	}
          	
          	if(e.eFrame>=6&&e.eFrame<=11)	        
          	{
          		bombPlay(g, 3, e.x-10, e.y, e.eFrame-6);
          		bombPlay(g, 2, e.x+10, e.y+20, e.eFrame-6);
          		bombPlay(g, 2, e.x, e.y, e.eFrame-6);
          	}
          	
          	if(e.eFrame>=7&&e.eFrame<=12)	        
          	{
          		bombPlay(g, 3, e.x+10, e.y+5, e.eFrame-7);
          		bombPlay(g, 3, e.x, e.y, e.eFrame-7);
          		bombPlay(g, 2, e.x+10, e.y+10, e.eFrame-7);
          	}
          	if(e.eFrame>=8&&e.eFrame<=13)	        
          	{
          		bombPlay(g, 3, e.x+15, e.y+10, e.eFrame-8);
          		bombPlay(g, 3, e.x-5, e.y+15, e.eFrame-8);
          		bombPlay(g, 2, e.x+20, e.y+20, e.eFrame-8);
          		bombPlay(g, 2, e.x+5, e.y+10, e.eFrame-8);   
          		
          	}
      	}

		//Next animation frame, unless paused
		if(!bolAppPause)
		{
			// The counters advance only while not paused, so a paused game redraws the same cell
			// each frame.
			if(e.type==5)
				mTailCount++;
			
			else
				e.eFrame++;
		}
	}
	
	public void mBombPlay(Graphics g,int y)
	{
		
		/*******Reset the clip to the whole screen**********/
		g.setClip(0,0,intScrWidth,intScrHeight);
		
		/******Some Bombs around Boss*******/
		if(y>=-33)
			g.drawImage(imgPlane[11], intScrWidth/2-31, y, 20);
		
		// The side images are drawn 32 and 37 pixels lower, so they use their own vertical range.
		if((y<=intScrHeight-33)&&(y>=-70))
		{
			g.drawImage(imgPlane[11], 20, y+32, 20);
			
			g.drawImage(imgPlane[11], intScrWidth-82, y+37, 20);
		}		
		// The bursts start at frames 3 through 11 and each lasts six frames, so nothing is drawn
		// after intBombFrame 16. The counter still keeps climbing after that.
		if(intBombFrame>=3&&intBombFrame<=8)	
			bombPlay(g, 2, 20,140, intBombFrame-3);
			
		
		if(intBombFrame>=4&&intBombFrame<=9)
		{
			bombPlay(g, 3, 0,130, intBombFrame-4);
			bombPlay(g, 2, 50,130, intBombFrame-4);
		}	
		
		if(intBombFrame>=5&&intBombFrame<=10)
		{
			bombPlay(g, 2, 30,150, intBombFrame-5);
			bombPlay(g, 3, 40, 120, intBombFrame-5);
			bombPlay(g, 2,120, 130, intBombFrame-5);
			bombPlay(g, 2,100, 80, intBombFrame-5);
		}
		if(intBombFrame>=6&&intBombFrame<=11)	        
		{			
			bombPlay(g, 3,60,140, intBombFrame-6);
			bombPlay(g, 3,100,140, intBombFrame-6);
			bombPlay(g, 3,90,70, intBombFrame-6);
			bombPlay(g, 2,30,70,intBombFrame-6);			
		}	
		
		if(intBombFrame>=7&&intBombFrame<=12)	        
		{
			bombPlay(g, 2,130,140, intBombFrame-7);
			bombPlay(g, 2,110,60, intBombFrame-7);
			bombPlay(g, 3,10,70, intBombFrame-7);
			bombPlay(g, 2, 120,70, intBombFrame-7);
			bombPlay(g, 2, 10, 10, intBombFrame-7);
		}		


		if(intBombFrame>=8&&intBombFrame<=13)	        
		{
			bombPlay(g, 2,40,60, intBombFrame-8);
			bombPlay(g, 3, 110,70, intBombFrame-8);
			bombPlay(g, 3, 0,5, intBombFrame-8);
			bombPlay(g, 2, 60,10, intBombFrame-8);
		}		


		if(intBombFrame>=9&&intBombFrame<=14)	        
		{
			bombPlay(g, 2,130,60, intBombFrame-9);
			bombPlay(g, 2, 20,20, intBombFrame-9);
			bombPlay(g, 3,50, 0, intBombFrame-9);
			bombPlay(g, 2, 110, 10, intBombFrame-9);			
		}		
		
		if(intBombFrame>=10&&intBombFrame<=15)	        
		{
			bombPlay(g, 2, 50,20, intBombFrame-10);
			bombPlay(g, 3, 100,10, intBombFrame-10);			
		}		
		
		if(intBombFrame>=11&&intBombFrame<=16)	        
			bombPlay(g, 2, 120,20, intBombFrame-11);
		
		// Paused frames do not advance the sequence.
		if(!bolAppPause)	
			intBombFrame++;
	}
	
	/*********Show Bomb Animation*********
	 * 
	 * @param size		0--item(15*15)	1--small(29*29)		2--middle(29*29, then 42*44)
	 * 					10,11,12--aerolite	13--item	other--large(42*44, then 58*58)
	 * @param x
	 * @param y
	 * @param bombFrame	animation frame
	 */
	public void bombPlay(Graphics g,int size,int x,int y,int bombFrame)
	{
		// Each effect is a horizontal sprite strip. The clip limits drawing to one cell, and the
		// strip is shifted left by index times the cell width so only that cell shows through.
		int index;
		
		if(size==0)	//item bomb
		{
			// Each item cell is held for two frames: frames 0..5 map to cells 0,0,1,1,2,2.
			bombFrame=bombFrame/2;
			
			g.setClip(x,y,15,15);
			g.drawImage(imgGoods[5], x-bombFrame*15, y, 20);
		}
		
		else if(size==1)	//small bomb
		{
			
			// Frames 0 and 1 show cells 0 and 1; after that each cell is held for two frames, so
			// frames 2-3 show cell 2 and frames 4-5 show cell 3.
			if(bombFrame>1) 
				index = bombFrame/2+1;				
			else
				index = bombFrame;	
			
			g.setClip(x,y,29,29);
        	g.drawImage(imgGoods[2], x-index*29, y, 20);        	
		}
		
		else if(size==2)	//middle bomd
		{
        	// Frames 0-1 use the small strip. From frame 2 the larger strip starts at its cell 0,
        	// so caller frames 0..5 show small cells 0,1 and then large cells 0..3.
        	if(bombFrame<=1)
        	{
        		g.setClip(x,y,29,29);
        		g.drawImage(imgGoods[2], x-bombFrame*29, y, 20);
        	}
        	else
        	{
        		bombFrame=bombFrame-2;
        		
        		
        		g.setClip(x,y,42,44);
        		g.drawImage(imgGoods[3], x-bombFrame*42, y, 20);
        	}		
		}
		
		//Aerolite Bomb
		else if(size==10)	//small aerolite
		{
			if(bombFrame>1) 
				index = bombFrame/2+1;				
			else
				index = bombFrame;	
			
			// The clip starts one cell to the right of x while the strip is drawn at x, so index 0
			// shows cell 1 and the first cell is never shown. Callers subtract the 19 back, for
			// example e.x-3-19, so the clip lands at e.x-3.
			g.setClip(x+19,y,19,16);
        	g.drawImage(imgAerolite[0], x-index*19, y, 20);        	
			}

		else if(size==11)	//mid aerolite
		{
			if(bombFrame>1) 
				index = bombFrame/2+1;				
			else
				index = bombFrame;	
			
			g.setClip(x+26,y,26,29);
        	g.drawImage(imgAerolite[1], x-index*26, y, 20);        	
			}
		else if(size==12)	//large aerolite
		{
			if(bombFrame>1) 
				index = bombFrame/2+1;				
			else
				index = bombFrame;	
			
			g.setClip(x+30,y,30,30);
        	g.drawImage(imgAerolite[2], x-index*30, y, 20);        	
			}
		
		else if(size==13)	//add item bomb
		{
			g.setClip(x,y,15,15);
        	g.drawImage(imgGoods[5], x-bombFrame*15, y, 20);
        	
        	// Only this branch restores the full-screen clip. Every other size leaves the clip
        	// narrowed to the last cell, so later drawing must reset it.
        	g.setClip(0,0,intScrWidth,intScrHeight);			
		}
		else	//large bomb
		{			
        	// Same two-stage pattern as size 2, one size up: the 42x44 strip for frames 0-1, then
        	// the 58x58 strip.
        	if(bombFrame<=1)
        	{
        		g.setClip(x,y,42,44);
        		g.drawImage(imgGoods[3], x-bombFrame*42, y, 20);
        	}
        	else
        	{
        		bombFrame=bombFrame-2;
        		
        		g.setClip(x,y,58,58);
        		g.drawImage(imgGoods[4], x-bombFrame*58, y, 20);
        	}		
		}
		
	}
	
	//Goods moving diagonally, bouncing off the screen edges
	public void goodsMove(Enemy e)
	{		
		
		int	mMoveStep=3;
		
		// tailFrame counts bounces. Once it passes 9, edges are no longer checked and the item
		// keeps its last direction until it leaves the screen.
		if(e.tailFrame<=9)
		{
			if(e.moveType==0)
			{
				// Edges are tested before moving. Right bound example with width 15: x > 320-15-3
				// = 302, so the last move before reversing stops at x at most 305, and the item
				// never crosses the edge. The x edge is tested first, so in a corner only x
				// reverses on that step.
				if(e.x>(intScrWidth-e.width-mMoveStep))
				{
					e.tailFrame++;
					
					// Reversing x keeps the vertical direction: 0 (right-down) becomes 3
					// (left-down).
					e.moveType=3;
				}
				else if(e.y>(intScrHeight-e.height-mMoveStep))
				{
					e.tailFrame++;
					
					e.moveType=1;
				}
			}
			else if(e.moveType==1)
			{
				if(e.x>(intScrWidth-e.width-mMoveStep))
				{
					e.tailFrame++;
					
					e.moveType=2;
				}
				else if(e.y<mMoveStep)
				{
					e.tailFrame++;
					
					e.moveType=0;					
				}				
			}
			else if(e.moveType==2)
			{
				if(e.x<mMoveStep)
				{
					e.tailFrame++;
					
					e.moveType=1;
				}
				else if(e.y<mMoveStep)
				{
					e.tailFrame++;
					
					e.moveType=3;
				}				
			}
			else
			{
				if(e.x<mMoveStep)
				{
					e.tailFrame++;
					
					e.moveType=0;
				}
								
				else if(e.y>(intScrHeight-e.height-mMoveStep))
				{
					e.tailFrame++;
					
					e.moveType=2;
				}
			}

			
		}
		
		//Now Move Type
		if(e.moveType==0)
		{
			e.x+=mMoveStep;
			e.y+=mMoveStep;			
		}
		else if(e.moveType==1)
		{
			e.x+=mMoveStep;
			e.y-=mMoveStep;				
		}	
		else if(e.moveType==2)
		{
			e.x-=mMoveStep;
			e.y-=mMoveStep;			
		}
		else
		{
			e.x-=mMoveStep;
			e.y+=mMoveStep;				
		}
		
	}	

}
