package unnamed;

import kotlin.text.Regex;

/** A stored device id: 32 hex digits (a UUID without hyphens). */
public final class DeviceIdFormat {
    public static final Regex pattern = new Regex("[0-9a-fA-F]{32}");

    private DeviceIdFormat() {
    }
}
