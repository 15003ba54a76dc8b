package unnamed;

/**
 * The code points of one emoji, the key path under which TrieNode stores it.
 */
public final class KeySequence {
    public final int[] codepoints;

    public KeySequence(int[] codepoints) {
        this.codepoints = codepoints;
    }

    public int keyAt(int index) {
        return this.codepoints[index];
    }
}
