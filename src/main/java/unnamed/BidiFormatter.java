package unnamed;

import android.text.SpannableStringBuilder;

/**
 * Wraps text with directional marks and embeddings so that it displays
 * correctly inside a left-to-right or right-to-left context.
 */
public final class BidiFormatter {

	static {
		DirectionHeuristic defaultHeuristic = DirectionHeuristics.DEFAULT;
	}

	/** Left-to-Right Mark: U+200E */
	public static final String LRM = Character.toString('\u200E');

	/** Right-to-Left Mark: U+200F */
	public static final String RLM = Character.toString('\u200F');

	/** Instance for Left-to-Right context */
	public static final BidiFormatter LTR = new BidiFormatter(false);

	/** Instance for Right-to-Left context */
	public static final BidiFormatter RTL = new BidiFormatter(true);

	/**
	 * True for a right-to-left context. It decides whether RLM or LRM marks are emitted and when
	 * the text needs an embedding.
	 */
	public final boolean isRtl;

	/**
	 * @param isRtl whether the context being formatted is RTL
	 */
	public BidiFormatter(boolean isRtl) {
		DirectionHeuristic heuristic = DirectionHeuristics.LTR;
		this.isRtl = isRtl;
	}

	/**
	 * Scans [text] backwards and returns -1 if it ends left-to-right,
	 * 1 if it ends right-to-left, or 0 if no direction is found.
	 */
	public static int getExitDirection(CharSequence text) {
		// Scanning starts at the end. An empty text never enters the loop and yields 0.
		BidiScanner tokenizer = new BidiScanner(text);
		tokenizer.index = tokenizer.length;

		// Levels are counted walking backwards, so a PDF raises the level and an opening embedding
		// lowers it.
		int embeddingLevel = 0;
		// Stays 0 until a non-BN character inside an embedding is seen. The opener at that level
		// then decides the direction.
		int lastNonEmptyLevel = 0;

		while (tokenizer.index > 0) {
			byte dirType = tokenizer.previousDirectionality();

			switch (dirType) {
				case 0: // L (left to right)
					if (embeddingLevel == 0) return -1;
					if (lastNonEmptyLevel == 0) lastNonEmptyLevel = embeddingLevel;
					break;

				case 1: // R (right to left)
				case 2: // AL (arabic letter)
					if (embeddingLevel == 0) return 1;
					if (lastNonEmptyLevel == 0) lastNonEmptyLevel = embeddingLevel;
					break;

				case 9: // BN (boundary neutral) — ignored
					break;

				case 14: // LRE (left-to-right embedding)
				case 15: // LRO (left-to-right override)
					// Example: text ending RLE, Hebrew, PDF. The PDF makes the level 1, the Hebrew
					// records 1, and the RLE matches, so the result is 1.
					if (lastNonEmptyLevel == embeddingLevel) return -1;
					embeddingLevel--;
					break;

				case 16: // RLE (right-to-left embedding)
				case 17: // RLO (right-to-left override)
					if (lastNonEmptyLevel == embeddingLevel) return 1;
					embeddingLevel--;
					break;

				case 18: // PDF (pop directional formatting)
					embeddingLevel++;
					break;

				default:
					if (lastNonEmptyLevel == 0) lastNonEmptyLevel = embeddingLevel;
					break;
			}
		}
		return 0;
	}

	/**
	 * Scans [text] forwards and returns -1 if it starts left-to-right,
	 * 1 if it starts right-to-left, or 0 if no direction is found.
	 */
	public static int getEntryDirection(CharSequence text) {
		BidiScanner tokenizer = new BidiScanner(text);
		tokenizer.index = 0;

		int firstNonEmptyLevel = 0;
		int embeddingDirection = 0;
		int embeddingLevel = 0;

		// Stops at the first non-BN character inside an embedding. A strong character at level 0
		// returns at once.
		while (tokenizer.index < tokenizer.length && firstNonEmptyLevel == 0) {
			// Read the directionality of the next code point
			int index = tokenizer.index;
			CharSequence chars = tokenizer.text;
			// Reads forward the way previousDirectionality reads backward. A surrogate pair
			// advances by two chars and bypasses the cache.
			tokenizer.lastChar = chars.charAt(index);
			byte current;
			if (Character.isHighSurrogate(tokenizer.lastChar)) {
				int codepoint = Character.codePointAt(chars, index);
				tokenizer.index += Character.charCount(codepoint);
				current = Character.getDirectionality(codepoint);
			} else {
				tokenizer.index = index + 1;
				char c = tokenizer.lastChar;
				current = c < 0x700 ? BidiScanner.DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
			}

			switch (current) {
				case 0: // L (left to right)
					if (embeddingLevel == 0) {
						return -1;
					}
					firstNonEmptyLevel = embeddingLevel;
					break;

				case 1: // R (right to left)
				case 2: // AL (arabic letter)
					if (embeddingLevel == 0) {
						return 1;
					}
					firstNonEmptyLevel = embeddingLevel;
					break;

				case 9: // BN — ignored
					break;

				case 14: // LRE
				case 15: // LRO
					embeddingLevel++;
					embeddingDirection = -1;
					break;

				case 16: // RLE
				case 17: // RLO
					embeddingLevel++;
					embeddingDirection = 1;
					break;

				case 18: // PDF
					embeddingLevel--;
					embeddingDirection = 0;
					break;

				default:
					// At level 0 this leaves firstNonEmptyLevel at 0, so a leading neutral does
					// not stop the scan.
					firstNonEmptyLevel = embeddingLevel;
					break;
			}
		}

		if (firstNonEmptyLevel != 0) {
			// The last embedding push or pop seen before the stop gives the direction directly.
			if (embeddingDirection != 0) {
				return embeddingDirection;
			}
			// Scan backwards for the embedding that opened the first strong character
			while (tokenizer.index > 0) {
				byte backward = tokenizer.previousDirectionality();

				switch (backward) {
					case 14: // LRE
					case 15: // LRO
						if (firstNonEmptyLevel == embeddingLevel) return -1;
						embeddingLevel--;
						break;

					case 16: // RLE
					case 17: // RLO
						if (firstNonEmptyLevel == embeddingLevel) return 1;
						embeddingLevel--;
						break;

					case 18: // PDF
						embeddingLevel++;
						break;

					default:
						break;
				}
			}
		}

		return 0;
	}

	/**
	 * Wraps [text] with bidi embedding characters if its direction differs
	 * from this formatter's context direction.
	 *
	 * @param text the text to wrap
	 * @return the bidi-wrapped string, or null if text is null
	 */
	public final SpannableStringBuilder unicodeWrap(CharSequence text) {
		DirectionHeuristic heuristic = DirectionHeuristics.DEFAULT;

		if (text == null) return null;

		boolean textIsRtl = heuristic.isRtl(text, text.length());

		SpannableStringBuilder builder = new SpannableStringBuilder();

		// Mark placed before the text so it does not take on the context's direction
		String beforeMark = "";
		// This is the verdict of the heuristic matching the text's own direction.
		boolean rtlOverrides = (textIsRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(text, text.length());

		// LRM is only emitted in an LTR context and RLM only in an RTL context.
		if (!isRtl && (rtlOverrides || getEntryDirection(text) == 1)) {
			beforeMark = LRM;
		} else if (isRtl && (!rtlOverrides || getEntryDirection(text) == -1)) {
			beforeMark = RLM;
		}
		builder.append(beforeMark);

		// The text is embedded only when its direction differs from the context: 0x202B is RLE,
		// 0x202A is LRE, and 0x202C is the closing PDF.
		if (textIsRtl != isRtl) {
			builder.append(textIsRtl ? (char) 0x202B : (char) 0x202A);
			builder.append(text);
			builder.append((char) 0x202C);
		} else {
			builder.append(text);
		}

		boolean exitOverrides = (textIsRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(text, text.length());
		String afterMark = "";

		// Mirrors the leading mark, but decided by the text's exit direction.
		if (!isRtl && (exitOverrides || getExitDirection(text) == 1)) {
			afterMark = LRM;
		} else if (isRtl && (!exitOverrides || getExitDirection(text) == -1)) {
			afterMark = RLM;
		}
		builder.append(afterMark);

		return builder;
	}
}
