package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

/**
 * Base of the reader fragment: the Fragment lifecycle under its short hook names. I1l(Bundle) is
 * onCreate, I1I(inflater, container) builds the view, lIll(View) runs once it exists, llI1/llII are
 * resume/pause (llI1 and llll come from BaseFragment), I11 is onDestroy; ll1I is the parent fragment.
 */
public abstract class h40 extends BaseFragment {
    /** The parent fragment when it is one of these, else null. */
    public h40 ll1I;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment parent = getParentFragment();
        ll1I = parent instanceof h40 ? (h40) parent : null;
        I1l(savedInstanceState);
    }

    public void I1l(Bundle savedInstanceState) {
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return I1I(inflater, container);
    }

    public View I1I(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        lIll(view);
    }

    public void lIll(View view) {
    }

    @Override
    public void onPause() {
        super.onPause();
        llII();
    }

    public void llII() {
    }

    @Override
    public void onDestroy() {
        I11();
        super.onDestroy();
    }

    public void I11() {
    }

    /** The fragment's arguments; an empty bundle when it was created without any. */
    public final Bundle lIII() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments : Bundle.EMPTY;
    }

    /** View lookup by id among a root's descendants, as the view-binding code calls it. */
    public static final class l1IllI {
        private l1IllI() {
        }

        public static View I1I(View root, int id) {
            return ViewLookup.findChildViewById(root, id);
        }
    }
}
