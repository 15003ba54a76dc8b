/*
 * Builds the open-helper configuration from the context, the database name, the Room open callback
 * the given OpenHelperCallback carries, and the backup and recovery flags.
 */
package unnamed;

import android.content.Context;

/** The open-helper configuration ChatHistoryDb_Impl builds around its OpenHelperCallback. */
public class OpenHelperConfig extends i3 {
    public OpenHelperConfig(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        super(context, name, callback.callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
