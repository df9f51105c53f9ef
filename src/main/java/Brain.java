/*
 * A two-player shooting game runs inside one window: each repaint of the inner label first
 * advances the game one step through calc and then draws it through drawGame, so the caller of
 * repaintScreen sets the tick rate. Key events only set movement and shooting flags on the two
 * players, and calcPlayer acts on those flags on the next tick. The blocks and bullets arrays are
 * shared by map generation, collision checks, bullet stepping and drawing. A match lasts GAMETIME
 * wall-clock seconds. After a kill a new round starts through init while both players still have
 * hp, and Escape at game over starts a whole new match through newGame.
 */
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.sound.sampled.Clip;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class Brain extends JFrame{
	
	
	//Game Variables
	private Screen screen;
	private int width;
	private int height;
	/**
	 * Sizes the blocks array and bounds the reveal animation, which steps by 3, so it must stay a
	 * multiple of 3 for the equality check in drawGenerateBlocks to stop the reveal.
	 */
	private final int MAX_BLOCKS = 75;
	/**
	 * Match length in seconds, added to timeStart, which is also in seconds.
	 */
	private final int GAMETIME = 90;
	/**
	 * Index of the last block drawn so far during the reveal animation; it grows 0, 3, 6 ... up to
	 * 75.
	 */
	private double generateBlockStep;
	private boolean generateBlocksShowing;
	private boolean introShowing;
	private long introTimeStamp;
	/**
	 * Milliseconds of the latest kill; calcPlayer waits 3000 ms from it before starting the next
	 * round.
	 */
	private long deathTimeStamp;
	/**
	 * timeStart and timeEnd hold seconds, while timeNow holds seconds in calcTime but milliseconds
	 * in calcPlayer and drawGame, so always reset it before comparing.
	 */
	long timeStart;
	long timeEnd;
	long timeNow;
	private boolean timeOver;
	private boolean gameOver;
	private long gameOverTimeStamp;
	/**
	 * Remaining time as minutes and two-digit seconds, for example "1:05", built by calcTime for
	 * the scoreboard.
	 */
	String timeStr;
	
	//Game Objects
	GUI gui;
	Player p1;
	Player p2;
	SoundEngine sound = new SoundEngine();
	private boolean soundEnabled = true;
	/**
	 * Milliseconds of the last sound toggle; drawGame shows the toggle notice for 2000 ms after
	 * it.
	 */
	long soundEnabledChangedTimeStamp;
	/**
	 * Template block used only for its cell width, height and HP_MAX when laying out the map.
	 */
	Block block = new Block();
	Block[] blocks = new Block[MAX_BLOCKS];
	/**
	 * Fixed pool of bullets; createNewBullet treats a slot whose y is negative as free to reuse.
	 */
	Bullet[] bullets = new Bullet[15];
	
	//Sounds
	Clip bgm;
	Clip block_hit0;
	Clip block_hit1;
	Clip block_hit2;
	Clip block_hit3;
	Clip throw_knife;
	Clip hit_player;
	Clip hit_player2;
	Clip win;
	Clip walk_grass;
	
	public Brain(int wi, int he) {
		super("One On One");
		screen = new Screen();
		
		screen.setBounds(0, 0, wi, he);
		add(screen);
		addKeyListener(new KeyHandler());
		width = wi;
		height = he;
		gui = new GUI(wi, he);
		p1 = new Player(width, height, 80, (height / 2) - 40);
		p2 = new Player(width, height, width - 120, (height / 2) - 40);
		
		// A failed load is only printed, so the window still opens and the game runs without
		// whatever clips did not load.
		try {
			loadSounds();
		} catch (Exception e) {
			System.err.println(e.toString());
		}
		
		if (soundEnabled) {
			sound.playClip(bgm);
		}
		
		// The intro starts counting here; drawGame hides it after 3000 ms and then pushes timeEnd
		// back 3 seconds, because the timer runs on the wall clock during the intro.
		introTimeStamp = System.currentTimeMillis();
		introShowing = true;
		
		newGame();
	}
	
	// Loads the sound into memory
	public void loadSounds() throws IOException {
		bgm = sound.loadClip("bgm.wav");
		block_hit0 = sound.loadClip("block_hit0.wav");
		block_hit1 = sound.loadClip("block_hit1.wav");
		block_hit2 = sound.loadClip("block_hit2.wav");
		block_hit3 = sound.loadClip("block_hit3.wav");
		throw_knife = sound.loadClip("throw_knife.wav");
		hit_player = sound.loadClip("hit_player.wav");
		// Both player-hit sounds play the very same Clip object.
		hit_player2 = hit_player;
		win = sound.loadClip("win.wav");
		walk_grass = sound.loadClip("walk_grass.wav");
	}
	
	public void newGame() {
		// Whole seconds since the epoch; with GAMETIME 90 the clock reads 1:30 when calcTime runs
		// just below.
		timeStart = (System.currentTimeMillis() / 1000L);
		timeEnd = timeStart + GAMETIME;
		timeOver = false;
		gameOver = false;
		p1.reset();
		p2.reset();
		gui.reset();
		calcTime();
		gui.resetDeathTime();
		init();
	}
	
	public void init() {
		p1.setWalking(false);
		p2.setWalking(false);
		// One step below the interval, so the first tick with shoot held brings the cooldown up to
		// SHOOT_INTERVAL and fires at once.
		p1.setShootCoolDown(p1.SHOOT_INTERVAL - 1);
		p2.setShootCoolDown(p2.SHOOT_INTERVAL - 1);
		generateBlockStep = 0;
		// Blocks calc until drawGenerateBlocks has revealed the whole map.
		generateBlocksShowing = true;
		p1.setSpawnX(p1.getSpawnX() / 3);
		p1.setSpawnX(p1.getSpawnX() * 3);
		p2.setSpawnX(p2.getSpawnX() / 3);
		p2.setSpawnX(p2.getSpawnX() * 3);
		// Random y from 100 up to height minus 100, floored to a multiple of 3; with height 600 a
		// draw of 250.7 becomes 83 after the cast and 249 after the multiply.
		p1.setSpawnY((int)(((Math.random() * (height - 200)) + 100) / 3));
		p2.setSpawnY((int)(((Math.random() * (height - 200)) + 100) / 3));
		p1.setSpawnY(p1.getSpawnY() * 3);
		p2.setSpawnY(p2.getSpawnY() * 3);
		p1.spawn();
		p2.spawn();
		gameOver = false;
		timeOver = false;
		generateMap();
	}
	
	public void generateMap() {
		// Picks a grid cell with column 3 to 17 and row 1 to 10, 150 cells in all, for each of the
		// 75 blocks; a cell already taken by an earlier index sets i back so the same index draws
		// again.
		for(int i = 0; i <= blocks.length - 1; i++) {
			boolean generate = true;
			int x = (int)(Math.random() * 15) + 3;
			int y = (int)(Math.random() * 10) + 1;
			x = x * block.getWidth();
			y = y * block.getHeight();
			for(int j = 0; j < i; j++) {
				if(blocks[j].getX() == x && blocks[j].getY() == y) {
					generate = false;
					break;
				}
			}
			if(generate) {
				blocks[i] = new Block(x, y);
				// Starting hp is a random whole number from 1 to HP_MAX.
				blocks[i].setHp((int)(Math.random() * block.HP_MAX) + 1);
			} else {
				i--;
			}
		}
		// Every bullet slot is replaced, so bullets left over from the previous round disappear.
		for(int i = 0; i <= bullets.length - 1; i++) {
			bullets[i] = new Bullet();
		}
	}
	
	/**
	 * Direction 1 to 4 means up, down, left or right. The player's box, stretched WALK_SPEED
	 * pixels that way, is tested against each block that has hp left. The bounds are inclusive, so
	 * just touching also blocks: with top 100, WALK_SPEED 3 and a block bottom at 98, 97 <= 98
	 * blocks the move up.
	 */
	public boolean blockOnTheWay(final Player p, int direction) {
		for(int i = 0; i <= MAX_BLOCKS - 1; i++) {
			if(blocks[i].getHp() <= 0) continue;
			if(direction == 1) { // W
				if(p.getTop() - p.WALK_SPEED <= blocks[i].getBottom() && p.getBottom() >= blocks[i].getTop() && p.getRight() >= blocks[i].getLeft() && p.getLeft() <= blocks[i].getRight()) {
					return true;
				}
			}
			if(direction == 2) { // S
				if(p.getBottom() + p.WALK_SPEED >= blocks[i].getTop() && p.getTop() <= blocks[i].getBottom() && p.getLeft() <= blocks[i].getRight() && p.getRight() >= blocks[i].getLeft()) {
					return true;
				}
			}
			if(direction == 3) { // A
				if(p.getLeft() - p.WALK_SPEED <= blocks[i].getRight() && p.getRight() >= blocks[i].getLeft() && p.getTop() <= blocks[i].getBottom() && p.getBottom() >= blocks[i].getTop()) {
					return true;
				}
			}
			if(direction == 4) { // D
				if(p.getRight() + p.WALK_SPEED >= blocks[i].getLeft() && p.getBottom() >= blocks[i].getTop() && p.getTop() <= blocks[i].getBottom() && p.getLeft() <= blocks[i].getRight()) {
					return true;
				}
			}
		}
		return false;
	}

	public void calcTime() {
		timeNow = (System.currentTimeMillis() / 1000L);
		// Remaining seconds split into minutes: 75 gives 1 and 15, and 5 gives 0 and 5, shown as
		// "0:05".
		int s = (int)(timeEnd - timeNow);
		int m = 0;
		while(s >= 60){
			s -= 60;
			m++;
		}
		// At timeNow equal to timeEnd the clock shows 0:00 but time is not over yet; one second
		// later a negative s skips the loop and is zeroed here.
		if(timeNow > timeEnd) {
			timeOver = true;
			m = 0;
			s = 0;
		}
		String mStr = Integer.toString(m);
		String sStr = Integer.toString(s);
		if(s < 10) {
			sStr = "0" + s;
		}
		timeStr = mStr + ":" + sStr;
	}
	
	public void calcPlayer() {
		if(!gameOver) {
			if(!p1.isDead()) {
				
				// Shooting freezes movement. Vertical and horizontal keys are checked on their
				// own, so diagonal walking works, with up winning over down and left over right.
				if(!p1.isShooting()) {
					if(p1.isWalkingUp()) {
						if(!blockOnTheWay(p1,1)) {
							p1.walkUp();
						}
						// Footstep sound fires only when the coordinate is a multiple of 25
						// walking steps.
						if(p1.getY() % (p1.WALK_SPEED * 25) == 0 && soundEnabled) {
							sound.playClip(walk_grass);
						}
					} else if (p1.isWalkingDown()) {
						if(!blockOnTheWay(p1,2)) {
							p1.walkDown();
						}
						if(p1.getY() % (p1.WALK_SPEED * 25) == 0 && soundEnabled) {
							sound.playClip(walk_grass);
						}
					}
					if(p1.isWalkingLeft()) {
						if(!blockOnTheWay(p1,3)) {
							p1.walkLeft();
						}
						if(p1.getX() % (p1.WALK_SPEED * 25) == 0 && soundEnabled) {
							sound.playClip(walk_grass);
						}
					} else if (p1.isWalkingRight()) {
						if(!blockOnTheWay(p1,4)) {
							p1.walkRight();
						}
						if(p1.getX() % (p1.WALK_SPEED * 25) == 0 && soundEnabled) {
							sound.playClip(walk_grass);
						}
					}
				}
				
				if (p1.isShooting()) {
					p1.setShooting(true);
					p1.setWalking(false);
				} else {
					p1.setShooting(false);
				}
				// Holding shoot raises the cooldown each tick and fires at SHOOT_INTERVAL, then
				// resets it to 0, giving one knife every SHOOT_INTERVAL ticks while ammo lasts.
				if(p1.isShooting() && !p1.isReloading()) {
					p1.setShootCoolDown(p1.getShootCoolDown() + 1);
					if(p1.getShootCoolDown() == p1.SHOOT_INTERVAL) {
						if (p1.getAmmo() > 0) {
							p1.shoot();
							p1.setShootCoolDown(0);
							// Knife leaves just right of player one moving with direction 1, 60
							// pixels below its top.
							createNewBullet(p1.getRight() + 1, p1.getY() + 60, 1);
						}
					}
				} else if (!p1.isShooting()) {
					// When idle the cooldown climbs only to SHOOT_INTERVAL minus 1, so the next
					// press shoots on its first tick.
					if(p1.getShootCoolDown() < p1.SHOOT_INTERVAL - 1) {
						p1.setShootCoolDown(p1.getShootCoolDown() + 1);
					}
				}
				
				// Reload adds 0.2 per tick, about five ticks per round of ammo, and stops at a
				// full magazine.
				if (p1.isReloading()) {
					p1.setAmmo(p1.getAmmoDouble() + 0.2);
					if(p1.getAmmo() >= p1.FULL_MAGAZINE) {
						p1.setAmmo(p1.FULL_MAGAZINE);
						p1.setReloading(false);
					}
				}
				
			}
			if(!p2.isDead()) {

				if(!p2.isShooting()) {
					if(p2.isWalkingUp()) {
						if(!blockOnTheWay(p2,1)) {
							p2.walkUp();
						}
						if(p2.getY() % (p2.WALK_SPEED * 25) == 0 && soundEnabled) {
							sound.playClip(walk_grass);
						}
					} else if (p2.isWalkingDown()) {
						if(!blockOnTheWay(p2,2)) {
							p2.walkDown();
						}
						if(p2.getY() % (p2.WALK_SPEED * 25) == 0 && soundEnabled) {
							sound.playClip(walk_grass);
						}
					}
					if(p2.isWalkingLeft()) {
						if(!blockOnTheWay(p2,3)) {
							p2.walkLeft();
						}
						if(p2.getX() % (p2.WALK_SPEED * 25) == 0 && soundEnabled) {
							sound.playClip(walk_grass);
						}
					} else if (p2.isWalkingRight()) {
						if(!blockOnTheWay(p2,4)) {
							p2.walkRight();
						}
						if(p2.getX() % (p2.WALK_SPEED * 25) == 0 && soundEnabled) {
							sound.playClip(walk_grass);
						}
					}
				}
				
				if (p2.isShooting()) {
					p2.setShooting(true);
					p2.setWalking(false);
				} else {
					p2.setShooting(false);
				}
				if(p2.isShooting() && !p2.isReloading()) {
					p2.setShootCoolDown(p2.getShootCoolDown() + 1);
					if(p2.getShootCoolDown() == p2.SHOOT_INTERVAL) {
						if (p2.getAmmo() > 0) {
							p2.setShootCoolDown(0);
							// Player two's knife starts just left of it and moves with direction
							// 2.
							createNewBullet(p2.getX() - 1, p2.getY() + 60, 2);
							p2.shoot();
						}
					}
				} else if (!p2.isShooting()) {
					if(p2.getShootCoolDown() < p2.SHOOT_INTERVAL - 1) {
						p2.setShootCoolDown(p2.getShootCoolDown() + 1);
					}
				}
				
				if (p2.isReloading()) {
					p2.setAmmo(p2.getAmmoDouble() + 0.2);
					if(p2.getAmmo() >= p2.FULL_MAGAZINE) {
						p2.setAmmo(p2.FULL_MAGAZINE);
						p2.setReloading(false);
					}
				}
				
			}
		}
		// At time over the player with more hp wins; equal hp decides nothing here.
		if(timeOver) {
			if(p1.getHp() > p2.getHp()) {
				p1.Win();
				gameOver();
			} else if (p1.getHp() < p2.getHp()) {
				p2.Win();
				gameOver();
			}
		}
		if(p1.getHp() == 0 && p2.getHp() > 0) {
			p2.Win();
			gameOver();
		}
		if(p2.getHp() == 0 && p1.getHp() > 0) {
			p1.Win();
			gameOver();
		}
		// Both at zero hp ends the match with no winner.
		if(p1.getHp() == 0 && p2.getHp() == 0) {
			gameOver();
		}
		if(p1.isDead() || p2.isDead()) {
			// Both still have hp left, so the kill only ends the round and the next round starts 3
			// seconds after the kill.
			if(p1.getHp() > 0 && p2.getHp() > 0) {
				timeNow = System.currentTimeMillis();
				if(timeNow - deathTimeStamp >= 3000) {
					deathTimeStamp = 0;
					gui.resetDeathTime();
					newRound();
				}
			} else {
				if(timeOver) {
					timeNow = System.currentTimeMillis();
					gameOver();
				}
			}
		}
	}
	
	public void createNewBullet(int x, int y, int dir) {
		// Takes the first free slot in the pool; if none is found, no knife appears and no sound
		// plays.
		for(int i = 0; i < bullets.length - 1; i++) {
			if(bullets[i].getY() < 0) {
				bullets[i] = new Bullet(x, y, dir);
				if(soundEnabled) {
					sound.playClip(throw_knife);
				}
				break;
			}
		}
	}
	
	public void calcBullet() {
		for(int i = 0; i <= bullets.length - 1; i++) {
			Bullet bullet = bullets[i];
			// Only live bullets, with positive y, move.
			if(bullet.getY() > 0) {
				bullet.move();
			}
			if(bullet.getX() > width || bullet.getX() < -bullet.BULLET_WIDTH) {
				bullet.destroy();
			} else { // HIT BLOCK?
				for(int k = 0; k <= blocks.length - 1; k++) {
					if(bullet.getDirection() == bullet.MOVE_RIGHT) {
						if(bullet.getRight() >= blocks[k].getX() && bullet.getX() <= blocks[k].getRight() && bullet.getY() >= blocks[k].getY() && bullet.getY() <= blocks[k].getBottom() && blocks[k].getHp() > 0) {
							// The hit sound follows the block's hp before the hit: 4 plays
							// block_hit3 down to 1 playing block_hit0.
							if (blocks[k].getHp() == 4 && soundEnabled) {
								sound.playClip(block_hit3);
							}
							if (blocks[k].getHp() == 3 && soundEnabled) {
								sound.playClip(block_hit2);
							}
							if (blocks[k].getHp() == 2 && soundEnabled) {
								sound.playClip(block_hit1);
							}
							if (blocks[k].getHp() == 1 && soundEnabled) {
								sound.playClip(block_hit0);
							}
							blocks[k].subtractHp();
							bullet.destroy();
						}
					} else if (bullet.getDirection() == bullet.MOVE_LEFT) {
						if(bullet.getLeft() <= blocks[k].getRight() && bullet.getRight() >= blocks[k].getLeft() && bullet.getY() >= blocks[k].getY() && bullet.getY() <= blocks[k].getBottom() && blocks[k].getHp() > 0) {
							if (blocks[k].getHp() == 4 && soundEnabled) {
								sound.playClip(block_hit3);
							}
							if (blocks[k].getHp() == 3 && soundEnabled) {
								sound.playClip(block_hit2);
							}
							if (blocks[k].getHp() == 2 && soundEnabled) {
								sound.playClip(block_hit1);
							}
							if (blocks[k].getHp() == 1 && soundEnabled) {
								sound.playClip(block_hit0);
							}
							blocks[k].subtractHp();
							bullet.destroy();
						}
					}
				}
				// A knife kills only the player it is flying toward, so a player's own knife never
				// hits them on the way out.
				if(bullet.getX() >= p1.getX() && bullet.getX() <= p1.getRight() && bullet.getY() >= p1.getY() && bullet.getY() <= p1.getBottom()) {
					if(bullet.getDirection() == bullet.MOVE_LEFT && !p1.isDead()) {
						p1.kill();
						// Starts the 3-second pause that calcPlayer waits out before the next
						// round.
						deathTimeStamp = System.currentTimeMillis();
						bullet.destroy();
						if(soundEnabled) {
							sound.playClip(hit_player);
						}
					}
				}
				if(bullet.getX() >= p2.getX() && bullet.getRight() <= p2.getRight() && bullet.getY() >= p2.getY() && bullet.getY() <= p2.getBottom()) {
					if(bullet.getDirection() == bullet.MOVE_RIGHT && !p2.isDead()) {
						p2.kill();
						deathTimeStamp = System.currentTimeMillis();
						bullet.destroy();
						if(soundEnabled) {
							sound.playClip(hit_player2);
						}
					}
				}
			}
		}
	}
	
	public void gameOver() {
		// calcPlayer may call this on every tick after the match is decided; the guard keeps the
		// first timestamp and plays the win sound once.
		if(!gameOver) {
			gameOver = true;
			gameOverTimeStamp = System.currentTimeMillis();
			if(soundEnabled) {
				sound.playClip(win);
			}
		}
	}
	
	public void newRound() {
		// After time runs out a kill does not start a new round.
		if(!timeOver) {
			init();
		}
	}
	
	public void calc() {
		// The game state stands still during the block reveal, the intro and the game-over screen,
		// while drawGame keeps drawing.
		if(!generateBlocksShowing && !gameOver && !introShowing) {
			calcTime();
			calcPlayer();
			calcBullet();
		}
	}
	
	public void drawGenerateBlocks(Graphics g) {
		// Draws blocks 0 to generateBlockStep inclusive, three more each frame, so 75 blocks take
		// 26 frames.
		for(int i = 0; i <= generateBlockStep; i++) {
			gui.drawBlock(g, blocks[i]);
		}
		generateBlockStep += 3;
		if(generateBlockStep == MAX_BLOCKS) {
			generateBlocksShowing = false;
		}
	}
	
	public void drawGame(final Graphics g) {
		timeNow = System.currentTimeMillis();
		gui.drawBackGround(g);
		gui.drawPlayers(g, p1, p2, gameOver);
		for(int i = 0; i <= bullets.length - 1; i++) {
			// Slots with a non-positive x or y are treated as empty and are not drawn.
			if(bullets[i].getX() > 0 && bullets[i].getY() > 0) {
				gui.drawBullet(g, bullets[i].getX(), bullets[i].getY(), bullets[i].BULLET_WIDTH, bullets[i].getDirection());
			}
		}
		if(!generateBlocksShowing) {
			for(int i = 0; i <= blocks.length - 1; i++) {
				gui.drawBlock(g, blocks[i]);
			}
		} else {
			drawGenerateBlocks(g);
		}
		gui.drawScoreboard(g, p1.getHp(), p2.getHp(), timeStr, p1.getAmmo(), p2.getAmmo(), introShowing);
		if(introShowing) {
			gui.drawIntro(g, introTimeStamp + 1000);
			timeNow = System.currentTimeMillis();
			if(timeNow - introTimeStamp >= 3000) {
				introShowing = false;
				timeEnd += 3;
			}
		}
		if(gameOver) {
			gui.drawNewGameBanner(g, gameOver, gameOverTimeStamp);
		}
		if (timeNow - soundEnabledChangedTimeStamp < 2000) {
			gui.drawSoundEnabledChanged(g, soundEnabled);
		}
		g.dispose();
	}
	
	public void repaintScreen() {
		screen.repaint();
	}
	
	private class Screen extends JLabel {
		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			// Each paint is one game tick: state advances before it is drawn.
			calc();
			drawGame(g);
		}
	}
	
	/** Key Listener for game **/
	private class KeyHandler implements KeyListener {
		@Override
		public void keyPressed(KeyEvent e) {
			// During game over every key but Escape is ignored.
			if(!gameOver) {
				if(e.getKeyCode() == KeyEvent.VK_W) { // UP
					p1.setWalkingUp(true);
				}
				if(e.getKeyCode() == KeyEvent.VK_S) { // DOWN
					p1.setWalkingDown(true);
				}
				if(e.getKeyCode() == KeyEvent.VK_A) { // LEFT
					p1.setWalkingLeft(true);
				}
				if(e.getKeyCode() == KeyEvent.VK_D) { // RIGHT
					p1.setWalkingRight(true);
				}
				if(e.getKeyCode() == KeyEvent.VK_SPACE) { // SHOOT
					p1.setShooting(true);
				}
				if(e.getKeyCode() == KeyEvent.VK_UP) { // UP
					p2.setWalkingUp(true);
				}
				if(e.getKeyCode() == KeyEvent.VK_DOWN) { // DOWN
					p2.setWalkingDown(true);
				}
				if(e.getKeyCode() == KeyEvent.VK_LEFT) { // LEFT
					p2.setWalkingLeft(true);
				}
				if(e.getKeyCode() == KeyEvent.VK_RIGHT) { // RIGHT
					p2.setWalkingRight(true);
				}
				if(e.getKeyCode() == KeyEvent.VK_ENTER) { // SHOOT
					p2.setShooting(true);
				}
				if(e.getKeyCode() == KeyEvent.VK_M) { // SOUND TOGGLE
					// Muting stops the background music and unmuting starts it again, and the
					// timestamp shows the notice for two seconds.
					soundEnabled = !soundEnabled;
					soundEnabledChangedTimeStamp = System.currentTimeMillis();
					if(!soundEnabled) {
						sound.muteClip(bgm);
					} else {
						sound.playClip(bgm);
					}
				}
			}
			if(e.getKeyCode() == KeyEvent.VK_ESCAPE && gameOver) {
				newGame();
			}
		}

		@Override
		public void keyReleased(KeyEvent e) {
			// Releasing a key clears the flag its press set, so a player walks or shoots only
			// while the key is held.
			if(!gameOver) {
				if(e.getKeyCode() == KeyEvent.VK_W) { // UP
					p1.setWalkingUp(false);
				}
				if(e.getKeyCode() == KeyEvent.VK_S) { // DOWN
					p1.setWalkingDown(false);
				}
				if(e.getKeyCode() == KeyEvent.VK_A) { // LEFT
					p1.setWalkingLeft(false);
				}
				if(e.getKeyCode() == KeyEvent.VK_D) { // RIGHT
					p1.setWalkingRight(false);
				}
				if(e.getKeyCode() == KeyEvent.VK_SPACE) { // SHOOT
					p1.setShooting(false);
				}
				if(e.getKeyCode() == KeyEvent.VK_UP) { // UP
					p2.setWalkingUp(false);
				}
				if(e.getKeyCode() == KeyEvent.VK_DOWN) { // DOWN
					p2.setWalkingDown(false);
				}
				if(e.getKeyCode() == KeyEvent.VK_LEFT) { // LEFT
					p2.setWalkingLeft(false);
				}
				if(e.getKeyCode() == KeyEvent.VK_RIGHT) { // RIGHT
					p2.setWalkingRight(false);
				}
				if(e.getKeyCode() == KeyEvent.VK_ENTER) { // SHOOT
					p2.setShooting(false);
				}
			}
		}

		@Override
		public void keyTyped(KeyEvent e) {
			
		}
	}
	
}
