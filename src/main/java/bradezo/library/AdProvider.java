package bradezo.library;

/**
 * The banner providers, in the order of the weights that AdSelector.chooseProvider reads.
 */
public enum AdProvider {
	ADHUB,
	ADMOB,
	APPNEXUS,
	MMEDIA
}
