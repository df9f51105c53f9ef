/*
 * Sets up a fixed-size, non-resizable Brain window with an icon and an invisible cursor, then
 * repaints it forever in a loop. After each frame it adjusts the sleep by one millisecond when the
 * frame took longer than 25 ms or shorter than about 8 ms.
 */
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

// Main
public class OneOnOne {
    
    public static void main(String args[]) {
        
        int width = 1366;
        int height = 734;

        Brain brain = new Brain(width, height);
        brain.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        try {
            // The icon is loaded from a path relative to the working directory, and any exception
            // here is ignored so the window still opens.
            brain.setIconImage(Toolkit.getDefaultToolkit().getImage("texture/icon.png"));
        }
        catch(Exception ex) {}
        
        brain.setSize(width, height);
        brain.setVisible(true);
        brain.setResizable(false);
        brain.setLocationRelativeTo(null);
        
        // A new ARGB image starts fully transparent, so the cursor built from it hides the pointer
        // over the content pane.
        BufferedImage cursorImg = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        Cursor blankCursor = Toolkit.getDefaultToolkit().createCustomCursor(cursorImg, new Point(0, 0), "blank cursor");
        brain.getContentPane().setCursor(blankCursor);
        
        int pause = 15;
        long timeNow;
        
        while(true) {
            
            timeNow = System.currentTimeMillis();
            
            brain.repaintScreen();
            
            try {Thread.sleep(pause);}
            catch(Exception ex){}
            
            long timeDiff = System.currentTimeMillis() - timeNow;
            
            // timeDiff * 60 > 1500 means a frame over 25 ms, e.g. 30 ms gives 1800, so the sleep
            // shrinks by 1 ms; below 500 (under about 8.3 ms) it grows by 1 ms.
            if(timeDiff * 60 > 1500)
                pause--;
            
            if(timeDiff * 60 < 500)
                pause++;
            
            
        }
        
    }
    
    public void buildFrame(JFrame frame) {
        
        
     
    }
        
    
    
}
