package unnamed;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.Map;

/** The JSON type of a chapter's stored verse states: verse number (as text) to VerseState. */
public final class VerseStateMapType extends TypeToken<Map<String, VerseState>> {
    public final Type type = getType();
    public final Type I = type;
}
