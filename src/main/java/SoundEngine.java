/*
 * Opens audio clips from classpath resources and restarts or stops them, with null clips ignored
 * by the play and mute methods.
 */
import java.io.IOException;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class SoundEngine {
	
	// Opens a clip on the classpath resource "name"
	public Clip loadClip(String name) throws IOException {
		try {
			Clip clip = AudioSystem.getClip();
			clip.open(AudioSystem.getAudioInputStream(getClass().getResource(name)));
			return clip;
		} catch (LineUnavailableException | UnsupportedAudioFileException e) {
			// Both audio failures are wrapped so callers handle only IOException.
			throw new IOException(e);
		}
	}
	
	// Plays the clip from its start
	public void playClip(Clip clip) {
		if(clip != null) {
			// Stopping first lets a clip that is still playing restart from frame zero.
			clip.stop();
			clip.setFramePosition(0);
			clip.start();
		}
	}
	
	public void muteClip(Clip clip) {
		if(clip != null) {
			clip.stop();
		}
	}
	
}
