package unnamed;

import android.app.Application;
import com.tencent.mmkv.MMKV;

/** The store the app installs once MMKV is initialised: bound to the app's default MMKV store. */
public final class AppPrefsStore extends PrefsStore {
    public final Application app;

    public AppPrefsStore(Application app) {
        super(MMKV.defaultMMKV());
        this.app = app;
    }
}
