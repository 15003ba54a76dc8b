package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the app's fragments. The lifecycle hooks its subclasses override under shorter or other
 * names are called from the matching androidx callbacks; the R8-named accessors map to Fragment's
 * public API.
 */
public class BaseFragment extends Fragment {
    /** Written by subclass hooks where the inlined super call marked itself as called. */
    public boolean lI1l;
    public boolean called;
    public boolean calledSuper;
    public boolean superCalled;
    public boolean mCalled;
    public boolean needsRefresh;
    public boolean active;

    /** The fragment's view while it exists. */
    public View lI11;

    /** Run by TaskRunner before the fragment's edge-to-edge insets are applied; subclasses set it. */
    public kotlin.jvm.functions.Function0<?> callback = () -> kotlin.Unit.INSTANCE;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        lI11 = view;
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
        setupViews(view);
    }

    public void setupViews(View view) {
        onViewReady(view);
    }

    public void onViewReady(View view) {
    }

    /**
     * Fragment's state as the inlined registerForActivityResult of some screens reads it: -1 until
     * attached, 0 from then on; registrations made before are kept in onPreAttachedListeners and
     * run on attach.
     */
    public int state = -1;
    public final java.util.ArrayList<Runnable> onPreAttachedListeners = new java.util.ArrayList<>();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        state = 0;
        for (Runnable listener : onPreAttachedListeners) {
            listener.run();
        }
        onPreAttachedListeners.clear();
    }

    /** Called when the fragment comes to the front (after onResume). */
    public void onAttach() {
        onFragmentStart();
    }

    public void onFragmentStart() {
        llI1();
    }

    public void llI1() {
    }

    /** Called when the fragment's tab is shown. */
    public void onTabShown() {
        onShow();
    }

    public void onShow() {
        trackScreenView();
    }

    public void trackScreenView() {
    }

    /** Refreshes the views from current state. */
    public void refreshViews() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onAttach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        llll();
        lI11 = null;
    }

    public void llll() {
    }

    public final Context lII1() {
        return requireContext();
    }

    public final Context requireHostContext() {
        return requireContext();
    }

    public final Context hostContext() {
        return requireContext();
    }

    public final Context getHostContext() {
        return requireContext();
    }

    public final Resources lII() {
        return requireContext().getResources();
    }

    public final Resources appResources() {
        return requireContext().getResources();
    }

    public final Resources requireResources() {
        return requireContext().getResources();
    }

    public final String lI1(int resId) {
        return getString(resId);
    }

    public final String resolveString(int resId) {
        return getString(resId);
    }

    public final LifecycleOwner l1l() {
        return getViewLifecycleOwner();
    }

    public final LifecycleOwner getLifecycleOwner() {
        return getViewLifecycleOwner();
    }

    public final Bundle getArgs() {
        return requireArguments();
    }

    public final boolean Ill() {
        return isAdded();
    }

    public final boolean IlI() {
        return isHidden();
    }

    public final FragmentActivity lIIl() {
        return requireActivity();
    }

    public final void l1ll(android.content.Intent intent) {
        startActivity(intent);
    }

    public final androidx.fragment.app.FragmentManager llI() {
        return getChildFragmentManager();
    }
}
