package unnamed;

import java.util.regex.Pattern;

/**
 * The class holds only a constant. Loading it compiles the placeholder pattern.
 */
public abstract class PlaceholderUtils {
	public static final int unset = 0;

	static {
		// pattern for ${name} placeholders
		Pattern.compile("\\$\\{(.*?)\\}");
	}
}
