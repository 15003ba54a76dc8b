package unnamed;

/** Verifiers of SettingsProto's three enum fields (three values each). */
public final class EnumVerifiers {
    public static final KindVerifier KIND = new KindVerifier(3);
    public static final KindVerifier PRIMARY_MODE = new KindVerifier(3);
    public static final KindVerifier SECONDARY_MODE = new KindVerifier(3);
}
