package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the app config JSON; text that is not a JSON object gives null. */
public class ConfigParser {
    public static AppConfig parseConfig(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new AppConfig(optLong(object, "splashDelayMs"), optLong(object, "splashTimeout"),
                    object.optInt("startIndex", 0));
        } catch (JSONException e) {
            return null;
        }
    }

    private static Long optLong(JSONObject object, String key) {
        return object.has(key) && !object.isNull(key) ? object.optLong(key) : null;
    }
}
