import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;

class Sound {   // holds what SoundClosure opens
    
   Clip clip;
   AudioInputStream inputStream;
   
}
