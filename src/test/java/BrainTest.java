/*
 * Drives a Brain built for a 1366 by 734 field without a real window or timer. It hands fake key
 * events to the listeners Brain has registered and steps calcPlayer, calcBullet and calcTime by
 * hand. It then reads Brain's public state, such as blocks, bullets, timeStr, bgm and both
 * players. setUp builds a fresh Brain for each test and tearDown disposes of it, so no state
 * carries from one test to the next.
 */
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The game's jobs, through Brain as OneOnOne builds it (run under Xvfb, with texture/ and stubs/asoundrc)
public class BrainTest {
	
	private Brain brain;
	private Player p1;
	private Player p2;
	
	@Before
	public void setUp() {
		brain = new Brain(1366, 734);
		p1 = brain.p1;
		p2 = brain.p2;
	}
	
	@After
	public void tearDown() {
		brain.dispose();
	}
	
	/**
	 * The event uses Brain as its source and is passed straight to every registered listener, so
	 * no window focus or event queue is involved.
	 */
	private void key(int code, boolean pressed) {
		KeyEvent e = new KeyEvent(brain, pressed ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		for(KeyListener l : brain.getKeyListeners()) {
			if(pressed) l.keyPressed(e); else l.keyReleased(e);
		}
	}
	
	// Moves every block off the field and puts both players face to face
	private void clearField() {
		for(int i = 0; i < brain.blocks.length; i++) {
			brain.blocks[i] = new Block(-1000, -1000);
		}
		p1.setX(300);
		p1.setY(300);
		p2.setX(900);
		p2.setY(300);
	}
	
	/**
	 * One press and a single calcPlayer step must move the player by exactly dx and dy; the walk
	 * tests expect 3 pixels per step, or 0 when the move is refused.
	 */
	private void assertWalk(Player p, int code, int dx, int dy) {
		int x = p.getX(), y = p.getY();
		key(code, true);
		brain.calcPlayer();
		key(code, false);
		assertEquals(x + dx, p.getX());
		assertEquals(y + dy, p.getY());
	}
	
	private Bullet throwKnife(int code) {
		key(code, true);
		brain.calcPlayer();
		key(code, false);
		// The tests read the new knife from slot 0 of bullets.
		return brain.bullets[0];
	}
	
	private void fly(Bullet knife) {
		// At most 60 steps, stopping early once y drops below zero, which is how a knife that has
		// gone, or an unused slot, shows up.
		for(int i = 0; i < 60 && knife.getY() > 0; i++) {
			brain.calcBullet();
		}
	}
	
	@Test
	public void startHasFullMapPlayersAtSpawnAndDrawsAFrame() {
		Set<String> places = new HashSet<>();
		for(Block b : brain.blocks) {
			places.add(b.getX() + "," + b.getY());
			assertTrue(b.getHp() >= 1 && b.getHp() <= 4);
		}
		// 75 distinct positions means no two blocks share a place.
		assertEquals(75, places.size());
		for(Player p : new Player[] {p1, p2}) {
			assertFalse(p.isDead());
			assertEquals(3, p.getHp());
			assertEquals(p.getSpawnX(), p.getX());
			assertEquals(p.getSpawnY(), p.getY());
		}
		assertEquals("1:30", brain.timeStr);
		// spawn rows spread over the field: few rounds start on the top spawn row (y 180)
		int onTopRow = 0;
		for(int i = 0; i < 400; i++) {
			brain.newRound();
			if(p1.getSpawnY() == 180) onTopRow++;
		}
		// Fewer than 100 of 400 rounds is under a quarter.
		assertTrue(onTopRow < 100);
		
		BufferedImage frame = new BufferedImage(1366, 734, BufferedImage.TYPE_INT_RGB);
		brain.drawGame(frame.getGraphics());
		// A corner pixel must differ from a pixel inside p1, so the frame drew something at the
		// player.
		assertNotEquals(frame.getRGB(5, 720), frame.getRGB(p1.getX() + 50, p1.getY() + 50));
	}
	
	@Test
	public void keysWalkPlayersUntilABlockOrTheEdge() {
		clearField();
		assertWalk(p1, KeyEvent.VK_W, 0, -3);
		assertWalk(p1, KeyEvent.VK_S, 0, 3);
		assertWalk(p1, KeyEvent.VK_A, -3, 0);
		assertWalk(p1, KeyEvent.VK_D, 3, 0);
		assertWalk(p2, KeyEvent.VK_UP, 0, -3);
		assertWalk(p2, KeyEvent.VK_DOWN, 0, 3);
		assertWalk(p2, KeyEvent.VK_LEFT, -3, 0);
		assertWalk(p2, KeyEvent.VK_RIGHT, 3, 0);
		
		// The block sits 2 pixels past p1's right edge, so a 3-pixel step would overlap it and is
		// refused; once the block is destroyed, the same step goes through.
		brain.blocks[0] = new Block(p1.getRight() + 2, p1.getY());
		assertWalk(p1, KeyEvent.VK_D, 0, 0);
		brain.blocks[0].destroy();
		assertWalk(p1, KeyEvent.VK_D, 3, 0);
		p1.setX(0);
		assertWalk(p1, KeyEvent.VK_A, 0, 0);
	}
	
	@Test
	public void holdingThrowKeyThrowsKnivesAfterTheCooldown() {
		clearField();
		// Moving p2 down to y 600 keeps p1's knives from hitting it.
		p2.setY(600);
		key(KeyEvent.VK_SPACE, true);
		brain.calcPlayer();
		Bullet knife = brain.bullets[0];
		assertEquals(1, knife.getDirection());
		assertEquals(p1.getRight() + 1, knife.getX());
		// One throw costs one knife.
		assertEquals(999, p1.getAmmo());
		// The first step threw, these 34 throw nothing, and step 36 throws the second knife while
		// the key is still held.
		for(int i = 0; i < 34; i++) {
			brain.calcPlayer();
		}
		assertTrue(brain.bullets[1].getY() < 0);
		brain.calcPlayer();
		assertEquals(1, brain.bullets[1].getDirection());
		key(KeyEvent.VK_SPACE, false);
		
		int x = knife.getX();
		brain.calcBullet();
		// Direction 1 moves 30 pixels to the right per step.
		assertEquals(x + 30, knife.getX());
		fly(knife);
		assertTrue(knife.getY() < 0);
		
		Bullet knife2 = throwKnife(KeyEvent.VK_ENTER);
		assertEquals(2, knife2.getDirection());
		assertEquals(p2.getX() - 1, knife2.getX());
	}
	
	@Test
	public void knifeTakesHitPointsOffABlockUntilItIsDestroyed() {
		clearField();
		Block block = new Block(p1.getRight() + 100, p1.getY() + 30);
		brain.blocks[0] = block;
		// Each knife takes one hit point. The third knife passes the destroyed block and reaches
		// p2, which stands on the same row.
		block.setHp(2);
		Bullet knife = throwKnife(KeyEvent.VK_SPACE);
		fly(knife);
		assertEquals(1, block.getHp());
		assertFalse(p2.isDead());
		fly(throwKnife(KeyEvent.VK_SPACE));
		assertEquals(0, block.getHp());
		assertTrue(block.getDestroyedTimestamp() > 0);
		fly(throwKnife(KeyEvent.VK_SPACE));
		assertEquals(0, block.getHp());
		assertTrue(p2.isDead());
	}
	
	@Test
	public void hitPlayerLosesAHeartAndANewRoundStartsThreeSecondsLater() throws Exception {
		clearField();
		fly(throwKnife(KeyEvent.VK_ENTER));
		assertTrue(p1.isDead());
		assertEquals(2, p1.getHp());
		// Right after the hit, p1 stays dead. After 3 seconds it respawns with the lost heart
		// still gone.
		brain.calcPlayer();
		assertTrue(p1.isDead());
		Thread.sleep(3000);
		brain.calcPlayer();
		assertFalse(p1.isDead());
		assertEquals(2, p1.getHp());
		assertEquals(p1.getSpawnX(), p1.getX());
	}
	
	@Test
	public void playerWithoutHeartsLosesAndOnlyEscStartsANewGame() {
		clearField();
		p1.setHp(1);
		// ESC has no effect during a running game.
		key(KeyEvent.VK_ESCAPE, true);
		assertEquals(1, p1.getHp());
		fly(throwKnife(KeyEvent.VK_ENTER));
		brain.calcPlayer();
		assertTrue(p2.WonGame());
		assertFalse(p1.WonGame());
		// After the game is won, movement keys are ignored until ESC resets both players to 3
		// hearts.
		key(KeyEvent.VK_W, true);
		assertFalse(p1.isWalkingUp());
		
		key(KeyEvent.VK_ESCAPE, true);
		assertEquals(3, p1.getHp());
		assertEquals(3, p2.getHp());
		assertFalse(p2.WonGame());
		key(KeyEvent.VK_W, true);
		assertTrue(p1.isWalkingUp());
	}
	
	@Test
	public void whenTimeIsOverMoreHeartsWinAndEqualHeartsPlayOn() {
		clearField();
		// timeEnd is in epoch seconds. 65 seconds ahead prints "1:05", and a time already past
		// prints "0:00".
		brain.timeEnd = System.currentTimeMillis() / 1000L + 65;
		brain.calcTime();
		assertEquals("1:05", brain.timeStr);
		brain.timeEnd -= 66;
		brain.calcTime();
		assertEquals("0:00", brain.timeStr);
		brain.calcPlayer();
		// With 3 hearts each there is no winner. After p1 loses one heart, it is 2 against 3 and
		// p2 wins.
		assertFalse(p1.WonGame() || p2.WonGame());
		fly(throwKnife(KeyEvent.VK_ENTER));
		brain.calcPlayer();
		assertTrue(p2.WonGame());
	}
	
	@Test
	public void emptyMagazineReloadsBeforeTheNextThrow() {
		clearField();
		p1.setAmmo(1);
		throwKnife(KeyEvent.VK_SPACE);
		assertTrue(p1.isReloading());
		// While reloading, holding the key throws nothing, so slot 1 stays unused.
		key(KeyEvent.VK_SPACE, true);
		brain.calcPlayer();
		assertTrue(brain.bullets[1].getY() < 0);
		p1.setAmmo(999.9);
		// One step from 999.9 reaches 1000 and ends the reload.
		brain.calcPlayer();
		assertEquals(1000, p1.getAmmo());
		assertFalse(p1.isReloading());
	}
	
	@Test
	public void soundLoadsAndMTogglesTheMusic() {
		assertNotNull(brain.bgm);
		assertNotNull(brain.walk_grass);
		// The first M stops the music.
		key(KeyEvent.VK_M, true);
		assertFalse(brain.bgm.isRunning());
		// the null device does not always restart a clip, so the rewind shows that M plays the music again
		brain.bgm.setFramePosition(4000);
		key(KeyEvent.VK_M, true);
		assertNotEquals(4000, brain.bgm.getFramePosition());
	}
	
}
