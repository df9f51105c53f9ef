/*
 * Checks Player limits, the cleanup of destroyed blocks by GUI and the bounds of Spritesheet, each
 * on its own without a Brain.
 */
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;

import org.junit.Test;

// The rules that the game's jobs rest on
public class RulesTest {
	
	@Test
	public void playerStaysOnTheFieldAndSpawnsBelowTheScoreboard() {
		Player p = new Player(1366, 734, 1261, 60);
		// Spawning at 1261,60, walking up or right does not move the player, so 60 and 1261 are
		// limits; 609 is the bottom limit, and a spawn y below 60 is raised to 60.
		p.walkUp();
		assertEquals(60, p.getY());
		p.walkRight();
		assertEquals(1261, p.getX());
		p.setY(609);
		p.walkDown();
		assertEquals(609, p.getY());
		p.setSpawnY(10);
		assertEquals(60, p.getSpawnY());
	}
	
	@Test
	public void destroyedBlockIsCleanedOnceItsAnimationIsOver() throws Exception {
		GUI gui = new GUI(1366, 734);
		BufferedImage frame = new BufferedImage(1366, 734, BufferedImage.TYPE_INT_RGB);
		Block b = new Block(64, 64);
		b.destroy();
		gui.drawBlock(frame.getGraphics(), b);
		assertEquals(64, b.getX());
		// After 400 ms the destroy animation is over, and drawBlock moves the block to x -1 with
		// hp -1.
		Thread.sleep(400);
		gui.drawBlock(frame.getGraphics(), b);
		assertEquals(-1, b.getX());
		assertEquals(-1, b.getHp());
	}
	
	@Test
	public void spritesheetHasNoCellOutsideItsImage() {
		// A 64 by 32 image cut into 32-pixel cells has 2 columns and 1 row, so cells outside that,
		// including negative ones, give null.
		Spritesheet sheet = new Spritesheet(new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB), 32);
		assertNotNull(sheet.getSprite(1, 0));
		assertNull(sheet.getSprite(2, 0));
		assertNull(sheet.getSprite(0, 1));
		assertNull(sheet.getSprite(-1, 0));
	}
	
}
