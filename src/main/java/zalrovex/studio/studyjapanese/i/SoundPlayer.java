package zalrovex.studio.studyjapanese.i;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public class SoundPlayer {

	private static SoundPool soundPool;
	// Sample ids by resource id: each sound is loaded into the pool once.
	private static final Map<Integer, Integer> sampleIds = new HashMap<>();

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
			// Playing needs the sample to be loaded, so play waits for the load callback, which
			// names the sample that has loaded.
			soundPool.setOnLoadCompleteListener((sp, sampleId, status) -> sp.play(sampleId, 1F, 1F, 1, 0, 1F));
		}

		Integer loaded = sampleIds.get(rawSoundId);
		if (loaded != null) {
			soundPool.play(loaded, 1F, 1F, 1, 0, 1F);
			return;
		}
		// Play the sound once it has finished loading
		sampleIds.put(rawSoundId, soundPool.load(ctx, rawSoundId, 1));
	}

}
