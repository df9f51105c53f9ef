/**
 * Holds one player's position, spawn point, hp, ammo and walking and shooting flags inside a play
 * area of the given width and height. The walk methods step by WALK_SPEED only while the fixed 100
 * by 100 box stays in bounds, with a 60-pixel top margin. The per-direction walking setters keep
 * isWalking true while any direction is set, and setWalking(false) clears all four flags and
 * stamps an idle time. kill, reset and spawn chain these setters to move the player between dead,
 * fresh and respawned states.
 */
public class Player {
    
    private int width;
    private int height;
    
    private int posX;
    private int posY;
    
    private int spawnX;
    private int spawnY;
    
    private int hp;
    
    private int shootCoolDown;
    
    private boolean isShooting;
    
    private boolean isDead;
    
    /**
     * A double, so setAmmo(double) can hold fractional values; getAmmo truncates, e.g. 999.7 reads
     * as 999.
     */
    private double ammo;
    
    private boolean isReloading;
    
    
    private boolean isWalking;
    
    private boolean isWalkingUp;
    private boolean isWalkingDown;
    private boolean isWalkingLeft;
    private boolean isWalkingRight;
    
    private boolean wonGame;
    
    /**
     * Milliseconds of the last setWalking(false) call; it is 0 after construction and after reset.
     */
    private long idle_timeStamp;
    
    private final int HP_BEGINNING = 3;
    
    public final int WALK_SPEED = 3;
    public final int FULL_MAGAZINE = 1000;
    
    public final int PLAYER_WIDTH = 100;
    public final int PLAYER_HEIGHT = 100;
    
    public final int SHOOT_INTERVAL = 35;
    
    /**
     * Starts at (0, 0) with spawnX and spawnY left at their default 0, without the 60-pixel floor
     * that setSpawnY applies.
     */
    public Player(int wi, int he) {
        
        width = wi;
        height = he;
        
        posX = 0;
        posY = 0;
        
        
        hp = HP_BEGINNING;
        
        ammo = FULL_MAGAZINE;
        
        wonGame = false;
        
        isShooting = false;
        isReloading = false;
        isDead = false;
        
        isWalking = false;
        
        isWalkingUp = false;
        isWalkingDown = false;
        isWalkingLeft = false;
        isWalkingRight = false;
        
        idle_timeStamp = 0;
        
        
        
    }
    
    /**
     * Copies the start position straight into the spawn point, so a y below 60 is kept here
     * although setSpawnY would raise it to 60.
     */
    public Player(int wi, int he, int x, int y) {
        
        width = wi;
        height = he;
        
        
        posX = x;
        posY = y;
        spawnX = posX;
        spawnY = posY;
        
        
        hp = HP_BEGINNING;
        
        ammo = FULL_MAGAZINE;
            
        wonGame = false;
        
        isShooting = false;
        isReloading = false;
        isDead = false;
        
        isWalking = false;
        
        isWalkingUp = false;
        isWalkingDown = false;
        isWalkingLeft = false;
        isWalkingRight = false;
        
        idle_timeStamp = 0;
        
        
        
    }
    
    public int getWidth() {
        
        return width;
        
    }
    
    public int getHeight() {
        
        return height;
        
    }
    
    
    public void setX(int x) {
        
        posX = x;
        
    }
    
    public int getX() {
        
        return posX;
        
    }
    
    public void setY(int y) {
        
        posY = y;
        
    }
    
    public int getY() {
        
        return posY;
        
    }
    
    public void setSpawnX(int x) {
        
        spawnX = x;
        
    }
    
    public int getSpawnX() {
        
        return spawnX;
        
    }
    
    public void setSpawnY(int y) {
        
        // Clamps the spawn row to at least 60, the same top margin walkUp keeps; e.g. 40 becomes
        // 60.
        if(y >= 60) spawnY = y;
        else if(y < 60) spawnY = 60;
        
    }
    
    public int getSpawnY() {
        
        return spawnY;
        
    }
    
    public int getTop() {
        
        return posY;
        
    }
    
    /**
     * Edges use the fixed 100-pixel player size; the width and height fields hold the play area,
     * not the sprite.
     */
    public int getBottom() {
        
        return posY + PLAYER_HEIGHT;
        
    }
    
    public int getLeft() {
        
        return posX;
        
    }
    
    public int getRight() {
        
        return posX + PLAYER_WIDTH;
        
    }    
    
    public void setShootCoolDown(int s) {
        
        shootCoolDown = s;
        
    }
    
    public int getShootCoolDown() {
        
        return shootCoolDown;
        
    }
    
    public void walkUp() {
        
        // Steps only if posY stays at or above 60 afterwards, e.g. posY 62 stays put because 62 <
        // 63.
        if(posY >=  60 + WALK_SPEED)
            posY = posY - WALK_SPEED;
        
    }
    
    public void walkDown() {
        
        // Keeps the bottom edge at least 25 pixels above the area height; with height 734, posY
        // steps only while it is at most 606, so it stops at 609.
        if(posY + PLAYER_HEIGHT + WALK_SPEED <= height - 25)
            posY = posY + WALK_SPEED;
        
    }
    
    public void walkLeft() {
        
        // posX stops once it is below 3, so it never becomes negative.
        if(posX >= WALK_SPEED)
            posX = posX - WALK_SPEED;
        
    }
    
    public void walkRight() {
        
        // Leaves at least a 5-pixel margin on the right; with width 1366, posX steps only while it
        // is at most 1258, so it stops at 1261.
        if(posX + PLAYER_WIDTH + WALK_SPEED + 5 <= width)
            posX = posX + WALK_SPEED;
        
    }
    
    public void setWalking(boolean w) {
        
        isWalking = w;
        
        // Only false clears every direction and records the idle time; true sets isWalking without
        // choosing a direction.
        if(w == false) {
            isWalkingUp = w;
            isWalkingDown = w;

            isWalkingLeft = w;
            isWalkingRight = w;
            
            idle_timeStamp = System.currentTimeMillis();
        }
        
    }
    
    public boolean isWalking() {
        
        return isWalking;
        
    }
    
    public void setWalkingUp(boolean w) {
        
        isWalkingUp = w;
        
        if(w == true)
            isWalking = w;
        
        // Releasing one direction keeps isWalking true while another is still held; isWalking
        // drops only when all four flags are false, and unlike setWalking(false) this path leaves
        // the idle time unchanged.
        if(isWalkingUp == false && isWalkingDown == false && isWalkingLeft == false && isWalkingRight == false)
            isWalking = false;
        
        
    }
    
    public boolean isWalkingUp() {
        
        return isWalkingUp;
        
    }
    
    public void setWalkingDown(boolean w) {
        
        isWalkingDown = w;
        
        if(w == true)
            isWalking = w;
        
        if(isWalkingUp == false && isWalkingDown == false && isWalkingLeft == false && isWalkingRight == false)
            isWalking = false;
        
    }
    
    public boolean isWalkingDown() {
        
        return isWalkingDown;
        
    }
    
    public void setWalkingLeft(boolean w) {
        
        isWalkingLeft = w;
        
        if(w == true)
            isWalking = w;
        
        if(isWalkingUp == false && isWalkingDown == false && isWalkingLeft == false && isWalkingRight == false)
            isWalking = false;
        
    }
    
    public boolean isWalkingLeft() {
        
        return isWalkingLeft;
        
    }
    
    public void setWalkingRight(boolean w) {
        
        isWalkingRight = w;
        
        if(w == true)
            isWalking = w;
        
        if(isWalkingUp == false && isWalkingDown == false && isWalkingLeft == false && isWalkingRight == false)
            isWalking = false;
        
    }
    
    public boolean isWalkingRight() {
        
        return isWalkingRight;
        
    }
    
    public void setShooting(boolean b) {
        
        isShooting = b;
        
        if(b == false) {
            // Stopping fire leaves the cooldown at SHOOT_INTERVAL - 1, which is 34.
            setShootCoolDown(SHOOT_INTERVAL - 1);
        }
        
    }
    
    public long getIdleTimeStamp() {
        
        return idle_timeStamp;
        
    }
    
    public boolean isShooting() {
        return isShooting;
    }
    
    public void setReloading(boolean b) {
        
        isReloading = b;
        
    }
    
    public boolean isReloading() {
        
        return isReloading;
        
    }
    
    public void Win() {
     
        wonGame = true;
        // Winning also stops all walking and records the idle time.
        setWalking(false);
        
    }
    
    public boolean WonGame() {
        
        return wonGame;
        
    }
    
    public void setHp(int h) {
        
        hp = h;
        
    }
    
    public int getHp() {
        
        return hp;
        
    }
    
    public void resetHp() {
        
        hp = HP_BEGINNING;
        
    }

    public void setDead(boolean b) {
        
        isDead = b;
        
    }
    
    public boolean isDead() {
        
        return isDead;
        
    }
    
    public void shoot() {
        
        // Takes one round while ammo is above zero and flags reloading once ammo is exactly 0,
        // e.g. a shot at 1 leaves 0 and sets reloading.
        if(ammo > 0)
            ammo -= 1;
        
        if(ammo == 0)
            setReloading(true);
        
    }
    
    public void setAmmo(int a) {
        
        ammo = a;
        
    }
    
    public void setAmmo(double a) {
        
        ammo = a;
        
    }
    
    public int getAmmo() {
        
        return (int) ammo;
        
    }
    
    public double getAmmoDouble() {
        
        return ammo;
        
    }
    
    /**
     * Stops shooting (setting the cooldown), marks the player dead, takes one hp with no lower
     * limit and stops walking.
     */
    public void kill() {
        
        setShooting(false);
        setDead(true);
        setHp(getHp() - 1);
        setWalking(false);
        
    }
    
    public void reset() {
        
        setShooting(false);
        setDead(false);
        setWalking(false);
        resetHp();
        
        // Runs after setWalking(false), which stamped the current time, so the idle time ends at
        // 0; reset restores hp to 3 but neither moves the player nor refills ammo.
        idle_timeStamp = 0;

    }
    
    /**
     * Refills ammo, clears the win flag and moves to the spawn point, but leaves hp and the
     * reloading flag as they were.
     */
    public void spawn() {
        
        setDead(false);
        wonGame = false;
        
        ammo = FULL_MAGAZINE;
       
        posX = spawnX;
        posY = spawnY;
        
        setWalking(false);
        
    }
    
    
}
