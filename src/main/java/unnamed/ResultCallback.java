package unnamed;

import androidx.activity.result.ActivityResultCallback;

/** Receives the result of an activity launched for a result. */
public interface ResultCallback extends ActivityResultCallback<Object> {
}
