package unnamed;

import android.text.Editable;

import com.belnotia.audio.controller.EditProfileActivity;

/**
 * Keeps a profile field within max characters: longer text is cut back through the setter (which
 * also moves the cursor and updates the counter); otherwise the field's counter shows the length.
 */
public final class CounterTextWatcher extends AfterTextWatcher {
    public final int max;
    public final EditProfileActivity activity;
    public final ProfileTextSetter setter;

    public CounterTextWatcher(int max, EditProfileActivity activity, ProfileTextSetter setter) {
        this.max = max;
        this.activity = activity;
        this.setter = setter;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > max) {
            setter.invoke(s.subSequence(0, max).toString());
            return;
        }
        ProfileBinding binding = activity.binding;
        // The setter's mode tells the field: 0 the name, any other the introduction.
        EditProfileActivity.setCounterText(setter.mode == 0 ? binding.nameCounter : binding.introCounter, s.length(), max);
    }
}
