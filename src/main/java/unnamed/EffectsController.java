package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The special effects of one fragment container (androidx.fragment SpecialEffectsController): the
 * operations waiting to run and those running.
 */
public class EffectsController {
    public final ViewGroup container;
    public final ArrayList<PendingOperation> pending = new ArrayList<>();
    public final ArrayList<PendingOperation> running = new ArrayList<>();

    public EffectsController(ViewGroup container) {
        this.container = container;
    }
}
