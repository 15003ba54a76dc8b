package unnamed;

import com.google.android.gms.signin.SignInOptions;

/** The default sign-in options a client's settings start with (GMS SignInOptions' default instance). */
public final class DefaultSettings {
    public static final SignInOptions INSTANCE = SignInOptions.zaa;

    private DefaultSettings() {
    }
}
