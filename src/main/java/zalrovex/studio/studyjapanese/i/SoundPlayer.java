package zalrovex.studio.studyjapanese.i;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

@SuppressWarnings("deprecation")
public class SoundPlayer {

	private static SoundPool soundPool;

	public static void playSound(Context ctx, int rawSoundId) {

		// A resource id of 0 means no sound, so nothing is loaded or played.
		if (rawSoundId == 0) {
			return;
		}

		AudioAttributes audioAttributes = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_MEDIA)
				.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();

		// The pool is built on first use and shared by all later calls, playing at most 6 streams
		// at once.
		if (soundPool == null) {
			soundPool = new SoundPool.Builder().setAudioAttributes(audioAttributes)
					.setMaxStreams(6).build();
		}

		// Play the sound once it has finished loading
		final int sid = soundPool.load(ctx, rawSoundId, 1);
		// Playing needs the sample to be loaded, so play waits for the load callback.
		soundPool.setOnLoadCompleteListener((sp, sampleId, status) -> sp.play(sid, 1F, 1F, 1, 0, 1F));
	}

}
