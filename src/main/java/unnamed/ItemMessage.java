/*
 * Protobuf-lite message with a presence bit set, a numeric kind, a flag, a string and a repeated
 * list. Its shared default instance is registered with GeneratedMessageLite when the class loads.
 * Accessors read the fields directly, and lII answers the framework's requests by operation
 * number.
 */
package unnamed;

public final class ItemMessage extends GeneratedMessageLite {
    private static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();
    // Field names are resolved by name through the message info.
    private int zzb;
    private int zzd;
    private boolean zzf;
    private String zze = "";
    /**
     * Starts as the shared empty list, so a new message reports 0 items.
     */
    private ProtobufList zzg = EmptyProtobufList.EMPTY;

    static {
        GeneratedMessageLite.ll1(ItemMessage.class, DEFAULT_INSTANCE);
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getKindNumber() {
        int i;
        // Maps stored values 0 through 6 to 1 through 7, and anything else to 0, which the check
        // below turns into 1; so zzd 3 gives 4 and zzd 9 gives 1.
        switch (this.zzd) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            case 5:
                i = 6;
                break;
            case 6:
                i = 7;
                break;
            default:
                i = 0;
                break;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final int getItemsCount() {
        return this.zzg.size();
    }

    public final ProtobufList getItemsList() {
        return this.zzg;
    }

    public final boolean getFlag() {
        return this.zzf;
    }

    public final boolean hasFlagC() {
        // Presence bits 1, 2 and 4 are tested by hasFlagA, hasFlagB and this method; for example
        // zzb 5 makes A and C true and B false.
        return (this.zzb & 4) != 0;
    }

    public final String getStringValue() {
        return this.zze;
    }

    public final boolean hasFlagB() {
        return (this.zzb & 2) != 0;
    }

    public final boolean hasFlagA() {
        return (this.zzb & 1) != 0;
    }

    // Dispatches the generated-message operations by their ordinal.
    @Override // unnamed.GeneratedMessageLite
    public final Object lII(int i) {
        // Operation numbers are shifted to zero-based. 1 yields the byte 1, 3 the message info, 4
        // a new message, 5 a builder and 6 the default instance. 2 and any other value reach throw
        // null, which raises NullPointerException.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ItemMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ItemMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", KindVerifier.INSTANCE, "", "", ""});
        }
        return (byte) 1;
    }
}
