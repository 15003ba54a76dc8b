package unnamed;

import androidx.fragment.app.Fragment;

/**
 * One step of a tab transaction (androidx FragmentTransaction.Op): cmd 1 add, 3 remove, 4 hide,
 * 5 show, 6 detach, 7 attach. An add also names its container and tag.
 */
public final class TabOp {
    public final int cmd;
    public final Fragment fragment;
    public int containerId;
    public String tag;

    public TabOp(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
