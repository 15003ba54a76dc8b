/*
 * Keeps two per-card boolean maps, exposed and collapsed, for one user, stored together as one
 * JSON string in PrefsStore under a key that includes the user id. The constructor loads both
 * maps, and a missing or blank value or any read failure leaves them empty. save() writes both
 * maps back in full, replacing the stored string. getExposedCount counts the cards marked true in
 * the exposed map.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DailyCheckinStateStore {
    public final PrefsStore preferences;
    public final String storageKey;

    public LinkedHashMap exposedStates;
    public LinkedHashMap collapsedStates;

    public static final List DEFAULT_CARD_IDS = ViewBinder.listOf(new String[]{
            "daily_connection",
            "daily_verse",
            "daily_devotional",
            "daily_prayer"
    });

    public DailyCheckinStateStore(PrefsStore preferences, String userId) {
        this.preferences = preferences;
        // Each user gets a separate key; for example, user id 42 gives
        // home_daily_checkin_module_state_42.
        this.storageKey = "home_daily_checkin_module_state_".concat(userId);
        Gson gson = new Gson();
        this.exposedStates = new LinkedHashMap();
        this.collapsedStates = new LinkedHashMap();

        String storedJson = preferences.getString(this.storageKey, null);
        // No stored value, or only whitespace, keeps both maps empty.
        if (storedJson == null || StringUtils.isBlank(storedJson)) {
            return;
        }

        try {
            JsonObject root = (JsonObject) gson.I(JsonObject.class, storedJson);

            JsonObject exposedJson = (JsonObject) root.members.get("exposed");
            JsonObject collapsedJson = (JsonObject) root.members.get("collapsed");

            this.exposedStates = new LinkedHashMap();
            this.collapsedStates = new LinkedHashMap();

            if (exposedJson != null) {
                Iterator it = exposedJson.members.keySet().iterator();
                // Every member is read as a boolean; a value that cannot be read that way throws
                // and lands in the catch below.
                while (((NodeIterator) it).hasNext()) {
                    String key = (String) ((NodeIterator) it).advance().key;
                    JsonElement exposedElement = exposedJson.get(key);
                    boolean isExposed = exposedElement.getAsBoolean();
                    this.exposedStates.put(key, isExposed);
                }
            }

            if (collapsedJson != null) {
                Iterator it = collapsedJson.members.keySet().iterator();
                while (((NodeIterator) it).hasNext()) {
                    String key = (String) ((NodeIterator) it).advance().key;
                    JsonElement collapsedElement = collapsedJson.get(key);
                    boolean isCollapsed = collapsedElement.getAsBoolean();
                    this.collapsedStates.put(key, isCollapsed);
                }
            }
        } catch (Throwable th) {
            // Any failure while parsing discards partly filled maps, so a bad stored value never
            // yields half-loaded state.
            this.exposedStates = new LinkedHashMap();
            this.collapsedStates = new LinkedHashMap();
        }
    }

    public final void save() {
        JsonObject root = new JsonObject();
        JsonObject exposedJson = new JsonObject();

        // LinkedHashMap iteration keeps insertion order, so the JSON members follow the order in
        // which cards were first put.
        for (Map.Entry entry : (Set<Map.Entry>) this.exposedStates.entrySet()) {
            String key = (String) entry.getKey();
            Boolean value = (Boolean) entry.getValue();
            exposedJson.addProperty(key, value);
        }

        JsonObject collapsedJson = new JsonObject();
        for (Map.Entry entry : (Set<Map.Entry>) this.collapsedStates.entrySet()) {
            String key = (String) entry.getKey();
            Boolean value = (Boolean) entry.getValue();
            collapsedJson.addProperty(key, value);
        }

        root.add("exposed", exposedJson);
        root.add("collapsed", collapsedJson);

        String jsonString = root.toString();

        // Overwrites the whole stored value under the same key.
        this.preferences.putString(this.storageKey, jsonString);
    }

    public final int getExposedCount() {
        LinkedHashMap map = this.exposedStates;
        if (map.isEmpty()) {
            return 0;
        }

        int exposedCount = 0;
        // For example, exposed states a true, b false, c true give 2.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Boolean value = (Boolean) entry.getValue();
            boolean boolValue = value.booleanValue();
            if (boolValue) {
                exposedCount++;
            }
        }
        return exposedCount;
    }
}
