package unnamed;

/**
 * Tokenizes a CharSequence for BiDi (bidirectional) text processing.
 * Optimized with a direction type cache for characters below U+0700.
 */
public final class BidiScanner {

	/** Direction cache for lookups up to U+06FF (1792 characters). */
	public static final byte[] DIR_TYPE_CACHE = new byte[0x700];

	static {
		// Caches U+0000 to U+06FF, 1792 entries. Surrogates lie above this range, so they never
		// use the cache.
		for (int i = 0; i < 0x700; i++) {
			DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
		}
	}

	/** Last character processed. */
	public char lastChar;

	/** Current scanning position. */
	public int index;

	/** The text being scanned. */
	public final CharSequence text;

	/** Length of the text. */
	public final int length;

	/**
	 * @param text the CharSequence to scan
	 */
	public BidiScanner(CharSequence text) {
		this.text = text;
		// Length is read once. The scan bounds do not follow later changes to a mutable text.
		this.length = text.length();
	}

	/**
	 * Scans backwards and returns the directionality type of the previous codepoint.
	 */
	public final byte previousDirectionality() {
		// Requires index > 0. A trailing low surrogate steps back over the whole pair, moving
		// index by 2.
		lastChar = text.charAt(index - 1);
		if (Character.isLowSurrogate(lastChar)) {
			int codepoint = Character.codePointBefore(text, index);
			index -= Character.charCount(codepoint);
			return Character.getDirectionality(codepoint);
		} else {
			index--;
			char c = lastChar;
			return c < 0x700 ? DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
		}
	}
}
