package unnamed;

import java.util.Map;

/**
 * Type token for a map of string keys to {@link VerseState} values.
 */
public final class ResultMapStore extends TypeToken<Map<String, ? extends VerseState>> {
}
