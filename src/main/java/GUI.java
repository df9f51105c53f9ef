import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

/**
 * 
 * This class draws all the graphics for this game.
*/

public class GUI {
	private int width;
	private int height;
	
	// Scoreboard colors:
	private final Color scoreboardColor = new Color(9, 48, 2);
	
	// General Images
	private BufferedImage grass = null;
	private BufferedImage knife_l = null;
	private BufferedImage knife_r = null;
	private BufferedImage heart_full = null;
	private BufferedImage heart_empty = null;
	private BufferedImage soundEnabled = null;
	private BufferedImage soundDisabled = null;
	
	// Spritesheet Images: Player
	private BufferedImage[] player_win = new BufferedImage[9];
	private BufferedImage[] player_walk = new BufferedImage[12];
	private BufferedImage[] player_throw = new BufferedImage[8];
	private BufferedImage[] player_death = new BufferedImage[6];
	private BufferedImage[] player_idle = new BufferedImage[18];
	
	// Spritesheet Images: Block
	private BufferedImage[] block_destroy = new BufferedImage[9];
	
	// Spritesheet Images: Numbers
	private BufferedImage num0 = null;
	private BufferedImage num1 = null;
	private BufferedImage num2 = null;
	private BufferedImage num3 = null;
	private BufferedImage num4 = null;
	private BufferedImage num5 = null;
	private BufferedImage num6 = null;
	private BufferedImage num7 = null;
	private BufferedImage num8 = null;
	private BufferedImage num9 = null;
	
	private BufferedImage numDpoint = null;
	
	private BufferedImage block_hp1 = null;
	private BufferedImage block_hp2 = null;
	private BufferedImage block_hp3 = null;
	private BufferedImage block_hp4 = null;
	
	private int[] x = new int[12];
	private int[] y = new int[12];
	
	// Spritesheet Loader & cutter objects:
	Spritesheet playerSprite = new Spritesheet();
	Spritesheet numbersSprite = new Spritesheet();
	Spritesheet blockSprite = new Spritesheet();
	
	// Data / Variables for Image Transformations:
	AffineTransform at;
	AffineTransformOp op;
	Graphics2D g2d;
	
	// Timestamps
	long deathStartTimeP1;		// The time when p1 died
	long deathStartTimeP2;		// The time when p2 died
	long timeNow;				// current System.currentTimeMillis()
	
	/**
	 * Constructor requires width and height (screen size)
	 * @param wi
	 * @param he
	 */
	public GUI(int wi, int he) {
		width = wi;
		height = he;
		
		try { loadImages(); } catch (Exception e) { }
		
		reset();
	}

	/**
	 * Clearing the death timestamps makes the next death restart its animation from the first
	 * frame.
	 */
	public void reset() {
		deathStartTimeP1 = 0;
		deathStartTimeP2 = 0;
		timeNow = 0;
	}
	
	/**
	 * Loads all the images. Make sure that the texture folder is in the working directory.
	 * @throws IOException
	 */
	private void loadImages() throws IOException {
		try {
			// Load & Cut sprite images. Attention: Constants hardcoded in here!
			playerSprite.loadSprite("texture/playerSprite.png", 50);
			numbersSprite.loadSprite("texture/numbers.png", 7, 10);
			blockSprite.loadSprite("texture/blocksprite.png", 32);
			
			// Load other images
			soundEnabled = ImageIO.read(new File("texture/soundEnabled.png"));
			soundDisabled = ImageIO.read(new File("texture/soundDisabled.png"));
			grass = ImageIO.read(new File("texture/grass.png"));
			knife_l = ImageIO.read(new File("texture/knife_l.png"));
			knife_r = ImageIO.read(new File("texture/knife_r.png"));
			heart_full = ImageIO.read(new File("texture/heart_full.png"));
			heart_empty = ImageIO.read(new File("texture/heart_empty.png"));
			
			
			// Player Sprites:
			
			// Win:
			player_win[0] = playerSprite.getSprite(0, 0);
			player_win[1] = playerSprite.getSprite(1, 0);
			player_win[2] = playerSprite.getSprite(2, 0);
			player_win[3] = playerSprite.getSprite(3, 0);
			player_win[4] = playerSprite.getSprite(4, 0);
			player_win[5] = playerSprite.getSprite(5, 0);
			player_win[6] = playerSprite.getSprite(6, 0);
			player_win[7] = playerSprite.getSprite(7, 0);
			player_win[8] = playerSprite.getSprite(8, 0);
			
			// Walk:
			// Up
			player_walk[0] = playerSprite.getSprite(0, 1);
			player_walk[1] = playerSprite.getSprite(1, 1);
			player_walk[2] = playerSprite.getSprite(2, 1);
			// Left
			player_walk[3] = playerSprite.getSprite(0, 2);
			player_walk[4] = playerSprite.getSprite(1, 2);
			player_walk[5] = playerSprite.getSprite(2, 2);
			// Down
			player_walk[6] = playerSprite.getSprite(0, 3);
			player_walk[7] = playerSprite.getSprite(1, 3);
			player_walk[8] = playerSprite.getSprite(2, 3);
			// Right
			player_walk[9] = playerSprite.getSprite(0, 4);
			player_walk[10] = playerSprite.getSprite(1, 4);
			player_walk[11] = playerSprite.getSprite(2, 4);
			
			// Throw:
			player_throw[0] = playerSprite.getSprite(0, 5);
			player_throw[1] = playerSprite.getSprite(1, 5);
			player_throw[2] = playerSprite.getSprite(2, 5);
			player_throw[3] = playerSprite.getSprite(3, 5);
			
			player_throw[4] = playerSprite.getSprite(0, 6);
			player_throw[5] = playerSprite.getSprite(1, 6);
			player_throw[6] = playerSprite.getSprite(2, 6);
			player_throw[7] = playerSprite.getSprite(3, 6);
			
			// Death:
			player_death[0] = playerSprite.getSprite(0, 7);
			player_death[1] = playerSprite.getSprite(1, 7);
			player_death[2] = playerSprite.getSprite(2, 7);
			player_death[3] = playerSprite.getSprite(3, 7);
			player_death[4] = playerSprite.getSprite(4, 7);
			player_death[5] = playerSprite.getSprite(5, 7);
			
			// Idle:
			// player 2
			player_idle[0] = playerSprite.getSprite(0, 8);
			player_idle[1] = playerSprite.getSprite(1, 8);
			player_idle[2] = playerSprite.getSprite(2, 8);
			player_idle[3] = playerSprite.getSprite(3, 8);
			player_idle[4] = playerSprite.getSprite(4, 8);
			player_idle[5] = playerSprite.getSprite(5, 8);
			player_idle[6] = playerSprite.getSprite(6, 8);
			player_idle[7] = playerSprite.getSprite(7, 8);
			player_idle[8] = playerSprite.getSprite(8, 8);
			// player 1
			player_idle[9] = playerSprite.getSprite(0, 9);
			player_idle[10] = playerSprite.getSprite(1, 9);
			player_idle[11] = playerSprite.getSprite(2, 9);
			player_idle[12] = playerSprite.getSprite(3, 9);
			player_idle[13] = playerSprite.getSprite(4, 9);
			player_idle[14] = playerSprite.getSprite(5, 9);
			player_idle[15] = playerSprite.getSprite(6, 9);
			player_idle[16] = playerSprite.getSprite(7, 9);
			player_idle[17] = playerSprite.getSprite(8, 9);
			
			// Block Sprites:
			// Destroyable:
			block_destroy[0] = blockSprite.getSprite(0, 1);
			block_destroy[1] = blockSprite.getSprite(1, 1);
			block_destroy[2] = blockSprite.getSprite(2, 1);
			block_destroy[3] = blockSprite.getSprite(3, 1);
			block_destroy[4] = blockSprite.getSprite(4, 1);
			block_destroy[5] = blockSprite.getSprite(5, 1);
			block_destroy[6] = blockSprite.getSprite(6, 1);
			block_destroy[7] = blockSprite.getSprite(7, 1);
			block_destroy[8] = blockSprite.getSprite(8, 1);
			
			// Numbers:
			num0 = numbersSprite.getSprite(0, 0);
			num1 = numbersSprite.getSprite(1, 0);
			num2 = numbersSprite.getSprite(2, 0);
			num3 = numbersSprite.getSprite(3, 0);
			num4 = numbersSprite.getSprite(4, 0);
			num5 = numbersSprite.getSprite(5, 0);
			num6 = numbersSprite.getSprite(6, 0);
			num7 = numbersSprite.getSprite(7, 0);
			num8 = numbersSprite.getSprite(8, 0);
			num9 = numbersSprite.getSprite(9, 0);
			
			numDpoint = numbersSprite.getSprite(10, 0);
			
			// The block sheet runs from intact to damaged: column 0 is 4 hp and column 3 is 1 hp.
			block_hp1 = blockSprite.getSprite(3, 0);
			block_hp2 = blockSprite.getSprite(2, 0);
			block_hp3 = blockSprite.getSprite(1, 0);
			block_hp4 = blockSprite.getSprite(0, 0);
			
		} catch(Exception e) {
			// if images are not in folder: show error.
			JOptionPane.showMessageDialog(null, "Images couldn't be found!",
			 		"Error", JOptionPane.ERROR_MESSAGE);
			// Any loading failure ends the program after the dialog, so the drawing methods can
			// assume every image field is set.
			System.exit(0);
		}
	}
	
	/**
	 * Paints the grass Background.
	 * @param g | the Graphics object.
	 */
	public void drawBackGround(Graphics g) {
		// Tiles start at the origin, and the last row and column may extend past the edge.
		for(int i = 0; i < width; i += grass.getWidth()) { 
			for(int k = 0; k < height; k += grass.getHeight()) { 
				g.drawImage(grass, i, k, null);
			}
		}
	}
	
	/**
	 * Paints a scoreboard on top of the screen.
	 * @param g | the Graphics object.
	 * @param hp1 | player 1 health.
	 * @param hp2 | player 2 health.
	 * @param time | the time to be displayed.
	 * @param ammo1 | player 1 ammunition.
	 * @param ammo2 | player 2 ammunition.
	 * @param introShowing | if the intro is showing, the time is not displayed.
	 */
	public void drawScoreboard(Graphics g, int hp1, int hp2, String time, int ammo1, int ammo2, boolean introShowing) {
		// main background: solid color:
		g.setColor(scoreboardColor);
		// The outline is a 6 px strip across the full width, plus a centred tab. The tab is 600 px
		// wide at y = 6 and narrows to 400 px at y = 55.
		int[] x = {0, width, width, width/2 + 300, width/2 + 200, width/2 - 200, width/2 - 300, 0};
		int y[] = {0, 0, 6, 6, 55, 55, 6, 6};
		g.fillPolygon(x, y, x.length);
		
		// draw a light border line along the scoreboard's lower edge.
		g.setColor(new Color(200, 200, 200));
		
		int[] x2 = {0, width/2 - 300, width/2 - 200, width/2 + 200, width/2 + 300, width, width, width/2 + 300, width/2 + 200, width/2 - 200, width/2 - 300, 0};
		// This traces the same outline shifted 2 px down, leaving a 2 px border under the strip
		// and the tab.
		int y2[] = {6, 6, 55, 55, 6, 6, 8, 8, 57, 57, 8, 8};
		
		g.fillPolygon(x2, y2, x2.length);
		
		// draw hearts, depending on the health of the player.
		// p1 health:
		if(hp1 >= 1) g.drawImage(heart_full, width/2 - 210, 10, 32, 32, null);
		if(hp1 >= 2) g.drawImage(heart_full, width/2 - 170, 10, 32, 32, null);
		if(hp1 == 3) g.drawImage(heart_full, width/2 - 130, 10, 32, 32, null);
		
		// Empty hearts fill exactly the slots the full-heart checks skipped, so each slot is drawn
		// once.
		if(hp1 < 3) g.drawImage(heart_empty, width/2 - 130, 10, 32, 32, null);
		if(hp1 < 2) g.drawImage(heart_empty, width/2 - 170, 10, 32, 32, null);
		if(hp1 < 1) g.drawImage(heart_empty, width/2 - 210, 10, 32, 32, null);
		
		// p2 health:
		if(hp2 >= 1) g.drawImage(heart_full, width/2 + 210 - 32, 10, 32, 32, null);
		if(hp2 >= 2) g.drawImage(heart_full, width/2 + 170 - 32, 10, 32, 32, null);
		if(hp2 == 3) g.drawImage(heart_full, width/2 + 130 - 32, 10, 32, 32, null);
		
		if(hp2 < 3) g.drawImage(heart_empty, width/2 + 130 - 32, 10, 32, 32, null);
		if(hp2 < 2) g.drawImage(heart_empty, width/2 + 170 - 32, 10, 32, 32, null);
		if(hp2 < 1) g.drawImage(heart_empty, width/2 + 210 - 32, 10, 32, 32, null);
		
		if(!introShowing) {
			// draw the top time display.
			for(int i = 0; i < 4; i++) {
				if(time.charAt(i) == '0') g.drawImage(num0,  width/2 - 40 + i*20, 10, 21, 30, null);
				if(time.charAt(i) == '1') g.drawImage(num1,  width/2 - 40 + i*20, 10, 21, 30, null);
				if(time.charAt(i) == '2') g.drawImage(num2,  width/2 - 40 + i*20, 10, 21, 30, null);
				if(time.charAt(i) == '3') g.drawImage(num3,  width/2 - 40 + i*20, 10, 21, 30, null);
				if(time.charAt(i) == '4') g.drawImage(num4,  width/2 - 40 + i*20, 10, 21, 30, null);
				if(time.charAt(i) == '5') g.drawImage(num5,  width/2 - 40 + i*20, 10, 21, 30, null);
				if(time.charAt(i) == '6') g.drawImage(num6,  width/2 - 40 + i*20, 10, 21, 30, null);
				if(time.charAt(i) == '7') g.drawImage(num7,  width/2 - 40 + i*20, 10, 21, 30, null);
				if(time.charAt(i) == '8') g.drawImage(num8,  width/2 - 40 + i*20, 10, 21, 30, null);
				if(time.charAt(i) == '9') g.drawImage(num9,  width/2 - 40 + i*20, 10, 21, 30, null);
				if(time.charAt(i) == ':') g.drawImage(numDpoint,  width/2 - 40 + i*20, 10, 21, 30, null);
			}		
		}
	}
	
	/**
	 * Paints the two players in the game.
	 * @param g | the Graphics object.
	 * @param p1 | player 1.
	 * @param p2 | player 2.
	 * @param gameOver | if the game is over, display a happy victory animation for the winning player.
	 */
	public void drawPlayers(Graphics g, Player p1, Player p2, boolean gameOver) {
		/******************* Player 1 *********************/
		if(!p1.isDead() && !p1.WonGame()) {
			// when player 1 is shooting:
			if(p1.isShooting()) {
				if(p1.getShootCoolDown() <= 6) {
					// Player 1 uses throw frames 4 to 7 (sprite row 6) for cooldown 0 to 6, two
					// cooldown steps per frame. For example, cooldown 5 gives 4 + 5/2 = 6. Above 6
					// the right-facing walk frame is held.
					g.drawImage(player_throw[4 + p1.getShootCoolDown()/2], p1.getX(), p1.getY(), p1.PLAYER_WIDTH, p1.PLAYER_HEIGHT, null);
				} else {
					// first frame only (right).
					g.drawImage(player_walk[9], p1.getX(), p1.getY(), p1.PLAYER_WIDTH, p1.PLAYER_HEIGHT, null);
				}
			} else {
				// when player 1 is walking (up), a different image is selected, depending on the y position.
				if(p1.isWalkingUp()) {
					// frame = 0 + (y/30)%3
					g.drawImage(player_walk[0 + (p1.getY()/30)%3], p1.getX(), p1.getY(), p1.PLAYER_WIDTH, p1.PLAYER_HEIGHT, null);
				}
				// when player 1 is walking (down), a different image is selected, depending on the y position.
				else if(p1.isWalkingDown()) {
					// frame = 6 + (y/30)%3
					g.drawImage(player_walk[6 + (p1.getY()/30)%3], p1.getX(), p1.getY(), p1.PLAYER_WIDTH, p1.PLAYER_HEIGHT, null);
				}
				// when player 1 is walking (left), a different image is selected, depending on the x position.
				else if(p1.isWalkingLeft()) {
					// frame = 3 + (x/30)%3
					g.drawImage(player_walk[3 + (p1.getX()/30)%3], p1.getX(), p1.getY(), p1.PLAYER_WIDTH, p1.PLAYER_HEIGHT, null);
				} 
				// when player 1 is walking (right), a different image is selected, depending on the x position.
				// frame = 9 + (x/30)%3
				else if(p1.isWalkingRight()) {
					// Walk frames advance every 30 px of travel. For example, x = 95 gives 95/30 =
					// 3, 3 % 3 = 0, so frame 9. Coordinates are expected to be non-negative,
					// because Java's % keeps the sign of a negative operand and would select an
					// index outside this group.
					g.drawImage(player_walk[9 + (p1.getX()/30)%3], p1.getX(), p1.getY(), p1.PLAYER_WIDTH, p1.PLAYER_HEIGHT, null);
				}
				
				// when he's not walking -> he's standing Idle.
				if(!p1.isWalking()) {
					timeNow = System.currentTimeMillis();
					// The idle cycle runs 9 frames at 150 ms each, starting from the player's idle
					// timestamp. Player 1 uses indexes 9 to 17 (row 9). For example, 1000 ms idle
					// gives 1000/150 = 6, so player_idle[15].
					g.drawImage(player_idle[9 + (int)((timeNow - p1.getIdleTimeStamp())/150%9)], p1.getX(), p1.getY(), p1.PLAYER_WIDTH, p1.PLAYER_HEIGHT, null);
				}
			}
		}
		// When player 1 died:
		else if(p1.isDead()) {
			// Zero means the death animation has not started yet. The first frame drawn after
			// death records the start time. It stays set until reset() or resetDeathTime() clears
			// it.
			if(deathStartTimeP1 == 0) deathStartTimeP1 = System.currentTimeMillis();
			timeNow = System.currentTimeMillis();
			
			// The animation shows 6 frames at 50 ms each. Any elapsed time under 300 ms maps to
			// 0..5 (299/50 = 5), so the index stays in range. After that the last frame is held.
			if(timeNow - deathStartTimeP1 < 300) {
				g.drawImage(player_death[(int)((timeNow - deathStartTimeP1)/50)], p1.getX(), p1.getY(), p1.PLAYER_WIDTH, p1.PLAYER_HEIGHT, null);				
			} else {
				g.drawImage(player_death[5], p1.getX(), p1.getY(), p1.PLAYER_WIDTH, p1.PLAYER_HEIGHT, null);
			}
		}
		
		/************** Player 2 ***************/
		// The same stuff for player number 2:
		if(!p2.isDead() && !p2.WonGame()) {
			// when player 2 is shooting:
			if(p2.isShooting()) {
				if(p2.getShootCoolDown() <= 6) {
					// Player 2 uses throw frames 0 to 3 (sprite row 5) with the same
					// cooldown-to-frame rule. Above 6 it holds the first left-facing walk frame.
					g.drawImage(player_throw[p2.getShootCoolDown()/2], p2.getX(), p2.getY(), p2.PLAYER_WIDTH, p2.PLAYER_HEIGHT, null);
				} else {
					g.drawImage(player_walk[3], p2.getX(), p2.getY(), p2.PLAYER_WIDTH, p2.PLAYER_HEIGHT, null);
				}
			} else {
				// when player 2 is walking (up), a different image is selected, depending on the y position.
				if(p2.isWalkingUp()) {
					// frame = 0 + (y/30)%3
					g.drawImage(player_walk[0 + (p2.getY()/30)%3], p2.getX(), p2.getY(), p2.PLAYER_WIDTH, p2.PLAYER_HEIGHT, null);
				}
				// when player 2 is walking (down), a different image is selected, depending on the y position.
				else if(p2.isWalkingDown()) {
					// frame = 6 + (y/30)%3
					g.drawImage(player_walk[6 + (p2.getY()/30)%3], p2.getX(), p2.getY(), p2.PLAYER_WIDTH, p2.PLAYER_HEIGHT, null);
				}
				// when player 2 is walking (left), a different image is selected, depending on the x position.
				else if(p2.isWalkingLeft()) {
					// frame = 3 + (x/30)%3
					g.drawImage(player_walk[3 + (p2.getX()/30)%3], p2.getX(), p2.getY(), p2.PLAYER_WIDTH, p2.PLAYER_HEIGHT, null);
				} 
				// when player 2 is walking (right), a different image is selected, depending on the x position.
				// frame = 9 + (x/30)%3
				else if(p2.isWalkingRight()) {
					g.drawImage(player_walk[9 + (p2.getX()/30)%3], p2.getX(), p2.getY(), p2.PLAYER_WIDTH, p2.PLAYER_HEIGHT, null);
				}
				
				// when he's not walking -> he's standing Idle.
				if(!p2.isWalking()) {
					timeNow = System.currentTimeMillis();
					// Player 2 uses idle indexes 0 to 8 (row 8), with the same 150 ms timing.
					g.drawImage(player_idle[0 + (int)((timeNow - p2.getIdleTimeStamp())/150%9)], p2.getX(), p2.getY(), p2.PLAYER_WIDTH, p2.PLAYER_HEIGHT, null);
				}
			}
		} 
		// When player 2 died:
		else if(p2.isDead()) {
			// Same zero-means-unstarted rule as player 1.
			if(deathStartTimeP2 == 0) deathStartTimeP2 = System.currentTimeMillis();
			timeNow = System.currentTimeMillis();
			
			if(timeNow - deathStartTimeP2 < 300) {
				g.drawImage(player_death[(int)((timeNow - deathStartTimeP2)/50)], p2.getX(), p2.getY(), p2.PLAYER_WIDTH, p2.PLAYER_HEIGHT, null);				
			} else {
				g.drawImage(player_death[5], p2.getX(), p2.getY(), p2.PLAYER_WIDTH, p2.PLAYER_HEIGHT, null);
			}
		}
		
		
		// Winners are skipped by the alive branch above, so this is the only place a winning
		// player is drawn.
		if(gameOver) {
			timeNow = System.currentTimeMillis();
			// idle, jumping animation for the player who won the game.
			// if player 1 is the winner:
			if(p1.WonGame() && !p1.isDead()) {
				// The win animation is phased on the absolute clock, not on when the game ended.
				// It shows 9 frames at 75 ms each, and both winners would animate in step.
				g.drawImage(player_win[(int)((timeNow)/75%9)], p1.getX(), p1.getY(), p1.PLAYER_WIDTH, p1.PLAYER_HEIGHT, null);
			}
			// if player 2 is the winner:
			if(p2.WonGame() && !p2.isDead()) {
				g.drawImage(player_win[(int)((timeNow)/75%9)], p2.getX(), p2.getY(), p2.PLAYER_WIDTH, p2.PLAYER_HEIGHT, null);
			}
		}
	}
	
	/**
	 * Paints a single bullet in the game. When bulletWidth is negative, nothing will be painted.
	 * @param g | the Graphics object.
	 * @param bulletX | the bullet's x position.
	 * @param bulletY | the bullet's y position.
	 * @param bulletWidth | the number of extra times the bullet is painted.
	 * @param dir | the direction.
	 */
	public void drawBullet(Graphics g, int bulletX, int bulletY, int bulletWidth, int dir) {
		// The knife is drawn bulletWidth + 1 times. A negative bulletWidth draws nothing.
		for(int i = bulletWidth; i >= 0; i--) {
			at = new AffineTransform(); // create empty transformation.
			// Shifting by half the image size centres the knife on (bulletX, bulletY), not on its
			// top-left corner.
			at.translate(-(knife_r.getWidth() / 2), -(knife_r.getHeight() / 2)); // offset by half the image size.
			// bulletX/50 is integer division, so the angle grows by 1 radian for every 50 px of
			// travel.
			at.rotate(bulletX/50, knife_r.getWidth()/2, knife_r.getHeight()/2); // rotate image depending on the x-position
			op = new AffineTransformOp(at, AffineTransformOp.TYPE_BILINEAR); // perform transformation.
			// The Graphics passed in must be a Graphics2D, or this cast throws ClassCastException.
			g2d = (Graphics2D) g; // cast to 2D graphics object
			
			// draw images in the game according to the direction it's flying to.
			if(dir == 1) g2d.drawImage(knife_r, op, bulletX, bulletY);
			if(dir == 2) g2d.drawImage(knife_l, op, bulletX, bulletY);
		}
	}
	
	/**
	 * Paints a diamond block with damage stated.
	 * @param g | the Graphics object.
	 * @param b | the Block object.
	 */
	public void drawBlock(Graphics g, Block b) {
		// only paint the block if its location is inside the game area (above 0.)
		if(b.getX() >= 0 && b.getY() >= 0) {
			// draw the block graphic representing damage state:
			if(b.getHp() == 4) g.drawImage(block_hp4, b.getX()+1, b.getY()+1, b.getWidth()-2, b.getHeight()-2, null);
			if(b.getHp() == 3) g.drawImage(block_hp3, b.getX()+1, b.getY()+1, b.getWidth()-2, b.getHeight()-2, null);
			if(b.getHp() == 2) g.drawImage(block_hp2, b.getX()+1, b.getY()+1, b.getWidth()-2, b.getHeight()-2, null);
			if(b.getHp() == 1) g.drawImage(block_hp1, b.getX()+1, b.getY()+1, b.getWidth()-2, b.getHeight()-2, null);
			// At 0 hp the block plays 9 destroy frames at 40 ms each. Under 360 ms the index is
			// 0..8 (359/40 = 8). Once that time has passed, the block is cleaned instead of drawn.
			if(b.getHp() == 0) {
				timeNow = System.currentTimeMillis();
				// create the destroy effect:
				if(timeNow - b.getDestroyedTimestamp() < 360) {
					g.drawImage(block_destroy[(int)((timeNow - b.getDestroyedTimestamp())/40)], b.getX()+1, b.getY()+1, b.getWidth()-2, b.getHeight()-2, null);
				} else {
					// destroy animation finished: clean up the block.
					b.clean();
				}
			}
		}
	}
	
	/**
	 * Draws a simple shadow and the title at the start of the game over the entire game screen.
	 * @param g | the Graphics object.
	 * @param timeStamp | the time the game started. Used to create the fading effect.
	 */
	public void drawIntro(Graphics g, long timeStamp) {
		int alpha = 192;
		
		// Alpha falls one step for every 10 ms between timeNow and timeStamp. For example, 1000 ms
		// gives 192 - 100 = 92, and it reaches 0 at 1920 ms.
		alpha = 192 - (int)((timeNow - timeStamp)/10);
		
		// Color rejects alpha values outside 0..255 with an IllegalArgumentException, so the value
		// is clamped first.
		if(alpha > 255) alpha = 255;
		if(alpha < 0) alpha = 0;
		
		timeNow = System.currentTimeMillis();
		// create dark overlay with increasing transparency.
		g.setColor(new Color(40, 40, 40, alpha/3));
		g.fillRect(0, 0, width, height);
		
		g.setFont(new Font("Verdana", Font.BOLD, 80));
		
		// game title:
		String titleStr = "One On One";
		// Text is centred by starting at half the screen width minus half the measured string
		// width in the current font.
		int titleLength = g.getFontMetrics().stringWidth(titleStr);
		
		// shadow:
		g.setColor(new Color(128, 96, 0, alpha));
		// The shadow is offset 4 px down and to the right and drawn first, so the main text covers
		// it.
		g.drawString(titleStr, width/2 - titleLength/2 + 4, 154);
		// font:
		g.setColor(new Color(255, 192, 0, alpha));
		g.drawString(titleStr,  width/2 - titleLength/2, 150);
		
		g.setFont(new Font("Verdana", Font.BOLD, 25));
		// credits line:
		String madebyStr = "by Alex Doe";
		int madebyLength = g.getFontMetrics().stringWidth(madebyStr);
		// shadow:
		g.setColor(new Color(128, 20, 20, alpha));
		g.drawString(madebyStr, width/2 - madebyLength/2 + 2, height - 90 + 2);
		
		g.setColor(new Color(255, 40, 40, alpha));
		g.drawString(madebyStr, width/2 - madebyLength/2, height - 90);	
	}
	
	/**
	 * Paints the notification to the player that a new game can be started when game ended.
	 * @param g | the Graphics object.
	 * @param gameOver
	 * @param gameOverTimeStamp
	 */
	public void drawNewGameBanner(Graphics g, boolean gameOver, long gameOverTimeStamp) {
		if(gameOver) {
			int alpha = 0;
			timeNow = System.currentTimeMillis();
			// The banner blinks in 2000 ms halves. It is hidden (alpha 0) for the first 2 s after
			// game over, then fully opaque for the next 2 s.
			alpha = (int)(((timeNow - gameOverTimeStamp)/2000)%2) * 255;
			
			g.setFont(new Font("Verdana", Font.BOLD, 35));
			
			String str = "Press ESC for a new game.";
			int strLength = g.getFontMetrics().stringWidth(str);
			
			// shadow:
			g.setColor(new Color(100, 100, 100, alpha));
			g.drawString(str, width/2 - strLength/2 + 2, height - 65 + 2);
			// font:
			g.setColor(new Color(210, 210, 210, alpha));
			g.drawString(str,  width/2 - strLength/2, height - 65);
		}			
	}
	
	/**
	 * Shows whether the sound is on/off. [sound mute/sound enabled]
	 * @param g | the Graphics object.
	 * @param soundEnabled | if the sound is on or off.
	 */
	public void drawSoundEnabledChanged(Graphics g, boolean soundEnabled) {
		// The icon is drawn at double its pixel size, centred on the screen. Both icons use the
		// enabled icon's dimensions.
		int wi = this.soundEnabled.getWidth()*2;
		int he = this.soundEnabled.getHeight()*2;
		if(soundEnabled) {
			// draw sound enabled icon
			g.drawImage(this.soundEnabled, width/2 - wi/2, height/2 - he/2, wi, he, null);
		}
		else {
			g.drawImage(soundDisabled, width/2 - wi/2, height/2 - he/2, wi, he, null);
		}
	}
	
	/**
	 * Resets the death animation timestamps of both players.
	 */
	public void resetDeathTime() {
		deathStartTimeP1 = 0;
		deathStartTimeP2 = 0;
	}
}
