package bradezo.library;

/**
 * The sound flag, which Start reads from and writes back to its preferences.
 */
public final class SoundSettings {

	private static boolean soundOn = true;

	public static void setSoundOn(boolean on) {
		soundOn = on;
	}

	public static boolean isSoundOn() {
		return soundOn;
	}
}
