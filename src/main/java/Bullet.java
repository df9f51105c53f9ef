public class Bullet {

    private int posX;
    private int posY;
    private int direction;
    private final int NON_EXISTING = -32768;
    public final int MOVE_RIGHT = 1;
    public final int MOVE_LEFT = 2;
    public final int SPEED = 30;
    public final int BULLET_WIDTH = 34;
    public final int BULLET_HEIGHT = 34;


    public Bullet(){
        posX = NON_EXISTING;
        posY = NON_EXISTING;
    }

    public Bullet(int x, int y, int dir){
        posX = x;
        posY = y;
        direction = dir;
    }

    public void setX(int x) {
        posX = x;
    }

    //Sets the Y coordinate
    public void setY(int y) {
        posY = y;
    }

    //Returns the X coordinate
    public int getX() {
        return posX;
    }

    //Returns the Y coordinate
    public int getY() {
        return posY;
    }

    //Returns the upper Y bound
    public int getTop(){
        return posY;
    }

    //Returns the lower Y bound
    public int getBottom(){
        return posY + BULLET_HEIGHT;
    }

    //Returns the lower X bound
    public int getLeft(){
        return posX;
    }

    //Returns the upper X bound
    public int getRight(){
        return posX + BULLET_WIDTH;
    }

    //Takes one step either left or right
    public void move() {
        if(direction == MOVE_RIGHT){
            posX = posX + SPEED;
        }
        if(direction == MOVE_LEFT){
            posX = posX - SPEED;
        }
    }


    public void setDirection(int d) {
        this.direction = d;
    }

    public int getDirection(){
        return direction;
    }

    //Sets bullet coordinates and direction to the non-existing marker value
    public void destroy(){
        setX(NON_EXISTING);
        setY(NON_EXISTING);
        setDirection(NON_EXISTING);
    }
}
