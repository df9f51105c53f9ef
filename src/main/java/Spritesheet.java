/*
 * Holds one image and cuts it into equally sized rectangular tiles. The constructors and the
 * setSprite and loadSprite overloads set the image together with the tile width and height, which
 * default to 16 pixels. getSprite picks a tile by column and row, and getSprite1D picks a
 * full-height column strip. A tile index that falls outside the image returns null.
 */
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class Spritesheet {
    private BufferedImage img;
    
    private int sectorSizeX;
    private int sectorSizeY;
    
    private final int SECTOR_SIZE_DEFAULT = 16;
    
    
    
    public Spritesheet() {
        
        img = null;
        sectorSizeX = SECTOR_SIZE_DEFAULT;
        sectorSizeY = SECTOR_SIZE_DEFAULT;
        
    }
    
    public Spritesheet(BufferedImage bi) {
        
        img = bi;
        sectorSizeX = SECTOR_SIZE_DEFAULT;
        sectorSizeY = SECTOR_SIZE_DEFAULT;
        
    }
    
    
    public Spritesheet(BufferedImage bi, int secSize) {
        
        img = bi;
        sectorSizeX = secSize;
        sectorSizeY = secSize;
        
    }
    
    public Spritesheet(BufferedImage bi, int secSizeX, int secSizeY) {
        
        img = bi;
        sectorSizeX = secSizeX;
        sectorSizeY = secSizeY;
        
    }
    
    
    public void setSprite(BufferedImage bi) {
        
        img = bi;
        sectorSizeX = SECTOR_SIZE_DEFAULT;
        sectorSizeY = SECTOR_SIZE_DEFAULT;
        
    }
    
    
    public void setSprite(BufferedImage bi, int secSize) {
        
        img = bi;
        sectorSizeX = secSize;
        sectorSizeY = secSize;
        
    }
    
    public void setSprite(BufferedImage bi, int secSizeX, int secSizeY) {
        
        img = bi;
        sectorSizeX = secSizeX;
        sectorSizeY = secSizeY;
        
    }
    
        /**
         * Only the tile width is reset here; the tile height keeps its previous value, which
         * matters only to getSprite.
         */
        public void setSprite1D(BufferedImage bi) {
        
        img = bi;
        sectorSizeX = SECTOR_SIZE_DEFAULT;
        
    }
    
    
    public void setSprite1D(BufferedImage bi, int secSizeX) {
        
        img = bi;
        sectorSizeX = secSizeX;
        
    }
    
    /**
     * Reads from a file system path, not the classpath; if reading throws, img becomes null, and
     * the sector sizes are set either way.
     */
    public void loadSprite(String uri) {  // default SECTOR_SIZE
        
        try {
            img = ImageIO.read(new File(uri));
        } catch (Exception ex) {
            img = null;
        }
        
        sectorSizeX = SECTOR_SIZE_DEFAULT;
        sectorSizeY = SECTOR_SIZE_DEFAULT;
        
    }
    
    public void loadSprite(String uri, int secSize) {
        
        try {
            img = ImageIO.read(new File(uri));
        } catch (Exception ex) {
            img = null;
        }
        
        sectorSizeX = secSize;
        sectorSizeY = secSize;
        
    }
    
    public void loadSprite(String uri, int secSizeX, int secSizeY) {
        
        try {
            img = ImageIO.read(new File(uri));
        } catch (Exception ex) {
            img = null;
        }
        
        sectorSizeX = secSizeX;
        sectorSizeY = secSizeY;
        
    }
    
    public BufferedImage getSprite(int x, int y) {
        
        // With 16-pixel tiles on a 64x32 image, x may be 0 to 3 and y 0 to 1: x=3 needs
        // (3+1)*16=64, which is within 64, while x=4 needs 80 and returns null.
        if((x + 1) * sectorSizeX > img.getWidth() || (y + 1) * sectorSizeY > img.getHeight() || x < 0 || y < 0)   // Prüfung ob die Ausmaße stimmen
            return null;
        
        // Tile (2,1) starts at pixel (32,16); getSubimage shares its pixel data with img instead
        // of copying it.
        return img.getSubimage(x * sectorSizeX, y * sectorSizeY, sectorSizeX, sectorSizeY);
        
    }
    
    public BufferedImage getSprite1D(int x) {
        
        if((x + 1) * sectorSizeX > img.getWidth() || x < 0 )   // Prüfung ob die Ausmaße stimmen
            return null;
        
        // The strip spans the whole image height, so sectorSizeY plays no part; with width 16, x=1
        // covers pixel columns 16 to 31.
        return img.getSubimage(x * sectorSizeX, 0 , sectorSizeX, img.getHeight());
        
    }

        
}
