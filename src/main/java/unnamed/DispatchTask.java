/*
 * Runs one of three deferred actions chosen by an opcode, applying the stored arguments and
 * timestamp to the target cast to the type that action expects. Opcode 0 updates a screen state's
 * key and current entry, and opcode 1 records a property. Every other opcode, including the 2 set
 * by the screen-tracker constructor, logs a screen_view event.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class DispatchTask implements Runnable{

    public final int opcode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object target;
    public final long timestamp;

    /**
     * The opcode comes last here, and s, s1 and obj1 become the first, second and third arguments
     * in that order.
     */
    public DispatchTask(Object obj, String s, String s1, Object obj1, long l, int i)
    {
        opcode = i;
        firstArg = s;
        secondArg = s1;
        thirdArg = obj1;
        timestamp = l;
        target = obj;
    }

    @Override
    public final void run()
    {
        switch(opcode) {
            default: {
                ScreenTracker tracker = (ScreenTracker) target;
                Bundle bundle = (Bundle)firstArg;
                TimedEntry timedEntry = (TimedEntry)secondArg;
                TimedEntry timedEntry1 = (TimedEntry)thirdArg;

                // Screen name and class are removed before the event bundle is built, so only the
                // remaining keys go into screen_view.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                EventBundleBuilder builder = ((ControllerHost) tracker.host).bundleBuilder;
                ControllerHost.checkInitialized(builder);
                Bundle bundle1 = builder.createEventBundle("screen_view", bundle, null, false);
                tracker.logScreenEvent(timedEntry, timedEntry1, timestamp, true, bundle1);
                break;
            }
            case 0: {
                String s = (String) secondArg;
                ScreenState state = ((ScreenStateOwner) target).state;
                String s1 = (String) firstArg;
                // A null first argument clears the current entry, but it adopts the new key only
                // when no key is set or the set key already matches.
                if (s1 == null) {
                    state.getScheduler().checkOnThread();
                    String s2 = state.screenKey;
                    if (s2 == null || s2.equals(s)) {
                        state.screenKey = s;
                        state.currentEntry = null;
                    }
                } else {
                    String s3 = (String) thirdArg;

                    // Otherwise a new entry built from the timestamp and the third and first
                    // arguments replaces both the key and the entry unconditionally.
                    TimedEntry entry = new TimedEntry(timestamp, s3, s1);
                    state.getScheduler().checkOnThread();
                    String s4 = state.screenKey;
                    if (s4 != null) {
                        s4.equals(s);
                    }
                    state.screenKey = s;
                    state.currentEntry = entry;
                }
                break;
            }
            case 1: {
                PropertyRecorder recorder = (PropertyRecorder) target;
                String s5 = (String) firstArg;
                String s6 = (String) secondArg;
                Object value = thirdArg;
                recorder.recordProperty(timestamp, value, s5, s6);
                break;
            }

        }
    }

    /**
     * Sets opcode 2, which no case names, so run takes the default screen_view branch.
     */
    public DispatchTask(ScreenTracker obj, Bundle bundle, TimedEntry event, TimedEntry event1, long l)
    {
        opcode = 2;
        firstArg = bundle;
        secondArg = event;
        thirdArg = event1;
        timestamp = l;
        Objects.requireNonNull(obj);
        target = obj;
    }
}
