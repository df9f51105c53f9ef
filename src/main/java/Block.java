/**
 * Models a 64-by-64 block at a position, with hit points starting at four. subtractHp removes one
 * point per call, and once hp is zero or below, destroy records the current time in milliseconds;
 * clean then sets x, y and hp to -1.
 */
public class Block {
	
	private int posX;
	private int posY;
	
	private int hp;
	/**
	 * Stays 0 until destroy runs.
	 */
	private long destroyed_timestamp;
	
	private final int NON_EXISTING = -1;
	
	public final int HP_MAX = 4; 
	public final int BLOCK_WIDTH = 64;
	public final int BLOCK_HEIGHT = 64;
	
	public Block() {
		this.posX = 0;
		this.posY = 0;
		this.hp = HP_MAX;
		this.destroyed_timestamp = 0;
	}
	
	public Block(int x, int y) {
		this.posX = x;
		this.posY = y;
		this.hp = HP_MAX;
		this.destroyed_timestamp = 0;
	}
	
	public int getWidth() { return BLOCK_WIDTH; }
	public int getHeight() { return BLOCK_HEIGHT; }
	
	public void setX(int x) { this.posX = x; }
	public int getX() { return this.posX; }
	public void setY(int y) { this.posY = y;}
	public int getY() { return this.posY; }
	public int getTop() { return this.posY; }
	/**
	 * Edges derive from the top-left corner, so a y of 100 gives a bottom of 164.
	 */
	public int getBottom() {return this.posY + BLOCK_HEIGHT; }
	public int getLeft() { return this.posX; }
	public int getRight() { return this.posX + BLOCK_WIDTH; }

	public void subtractHp() { 
		this.hp--;
		
		// From full hp, the fourth call reaches 0 and destroys the block.
		if(this.hp <= 0) {
			destroy();
		}
		
	}
	public void setHp(int h) { this.hp = h; }
	public int getHp() { return this.hp; }
	public long getDestroyedTimestamp() { return this.destroyed_timestamp; }
	
	public void destroy() {
		this.setHp(0);
		this.destroyed_timestamp = System.currentTimeMillis();
	}
	
	/**
	 * Leaves the destroyed timestamp as it was.
	 */
	public void clean() {
		this.setX(NON_EXISTING);
		this.setY(NON_EXISTING);
		this.setHp(NON_EXISTING);
	}
	
}
