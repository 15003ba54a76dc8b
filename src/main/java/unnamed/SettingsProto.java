/*
 * Protobuf-lite message holding three enum codes, each read through a getter that maps the stored
 * number to a value starting at 1. The static block creates and registers the default instance
 * that dynamicMethod returns or builds from.
 */
package unnamed;

public final class SettingsProto extends LiteMessage {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int bitField;
    private int kindCode;
    private int modeCode;
    private int stateCode;

    static {
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        LiteMessage.registerDefaultInstance(SettingsProto.class, settingsProto);
    }

    /**
     * Maps codes 0, 1 and 2 to 1, 2 and 3. Any other code, such as 7, falls back to 1.
     */
    public final int getPrimaryMode() {
        switch (this.stateCode) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 1;
        }
    }

    public final int getSecondaryMode() {
        switch (this.modeCode) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 1;
        }
    }

    public final int getKind() {
        int kind = KindMapper.fromNumber(this.kindCode);
        // A mapped kind of 0 is reported as 1, so callers never see 0.
        return kind == 0 ? 1 : kind;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are compared after subtracting one: 1 gives the byte 1, 3 the schema, 4 a new
        // instance, 5 a builder and 6 the default instance. Any other value throws a
        // NullPointerException through throw null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            SettingsProto settingsProto = DEFAULT_INSTANCE;
            return new SchemaInfo(settingsProto, "", new Object[]{"", "", EnumVerifiers.KIND, "", EnumVerifiers.SECONDARY_MODE, "", EnumVerifiers.PRIMARY_MODE});
        } else if (i2 == 3) {
            return new SettingsProto();
        } else {
            if (i2 == 4) {
                return new SettingsProtoBuilder(DEFAULT_INSTANCE);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
    }
}
