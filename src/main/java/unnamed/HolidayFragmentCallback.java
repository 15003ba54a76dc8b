package unnamed;

import android.content.Context;

/** One-argument callback of the holiday calendar screen; kind picks the action. */
public final class HolidayFragmentCallback implements IntCallback {
    public final HolidayCalendarFragment fragment;
    public final int kind;

    public HolidayFragmentCallback(HolidayCalendarFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Looks up a string resource by its name for the bundled holiday list; null when there is none.
                Context context = fragment.requireContext();
                int id = context.getResources().getIdentifier((String) value, "string", context.getPackageName());
                return id != 0 ? context.getString(id) : null;
            }
            default:
                throw new IllegalStateException("HolidayFragmentCallback kind " + kind);
        }
    }
}
