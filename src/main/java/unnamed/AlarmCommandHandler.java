package unnamed;

import android.content.Context;
import android.content.Intent;

/** Handles SystemAlarmService commands (WorkManager systemalarm CommandHandler). */
public class AlarmCommandHandler {
    public static final String TAG = LogTags.tagWithPrefix("CommandHandler");
    public final Context context;
    public final TimeSource clock;
    public final WorkLaunchHelper launcher;

    public AlarmCommandHandler(Context context, TimeSource clock, WorkLaunchHelper launcher) {
        this.context = context;
        this.clock = clock;
        this.launcher = launcher;
    }

    /** Stores the work id in the intent's KEY_WORKSPEC_ID and KEY_WORKSPEC_GENERATION extras. */
    public static Intent putWorkId(Intent intent, WorkId id) {
        return intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId).putExtra("KEY_WORKSPEC_GENERATION", id.generation);
    }
}
