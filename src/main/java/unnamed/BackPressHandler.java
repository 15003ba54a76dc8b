package unnamed;

import com.google.android.material.motion.MaterialBackHandler;

/**
 * Receives the steps of a back gesture (Material MaterialBackHandler).
 */
public interface BackPressHandler extends MaterialBackHandler {
}
