/*
 * Runnable that, when run, opens a new clip from a classpath audio resource, stores the clip and
 * its stream on the given Sound, and starts playback.
 */
import javax.sound.sampled.AudioSystem;

class SoundClosure implements Runnable {   // Sound per Runnable
    
   final String url;
   final boolean[] loop;
   final Sound sound;
   
   SoundClosure(Sound sound, String url, boolean[] loop) {
      this.sound = sound;
      this.url = url;
      this.loop = loop;
   }

   public void run() {
      try {
         sound.clip = AudioSystem.getClip();
         sound.inputStream = AudioSystem.getAudioInputStream(getClass().getResource(url));
         sound.clip.open(sound.inputStream);
         
         // loop[0] is read only when run executes, so whoever holds the array can still change it
         // after construction.
         if(loop[0] == true)
             sound.clip.loop(Integer.MAX_VALUE);
         
         sound.clip.start();
      } catch (Exception e) { }
   }
   
}
