/*
 * Collects tab steps in a list, and on commit replays them in the order they were added onto one
 * FragmentTransaction, which it then commits. commit does not clear ops, so the steps stay in the
 * list after it runs.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/** The main screen's tab switch: steps collected first, then run as one fragment transaction. */
public final class TabTransaction {
    public final FragmentManager fragmentManager;
    public final ArrayList<TabOp> ops = new ArrayList<>();

    public TabTransaction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * The given cmd is stored as it is; the container and tag are read only when cmd is 1.
     */
    public void addFragment(int containerId, Fragment fragment, String tag, int cmd) {
        TabOp op = new TabOp(cmd, fragment);
        op.containerId = containerId;
        op.tag = tag;
        addOp(op);
    }

    public void addOp(TabOp op) {
        ops.add(op);
    }

    public int commit() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (TabOp op : ops) {
            // A cmd outside 1 and 3 to 7 throws before commit is reached, so no step of the batch
            // is applied.
            switch (op.cmd) {
                case 1: transaction.add(op.containerId, op.fragment, op.tag); break;
                case 3: transaction.remove(op.fragment); break;
                case 4: transaction.hide(op.fragment); break;
                case 5: transaction.show(op.fragment); break;
                case 6: transaction.detach(op.fragment); break;
                case 7: transaction.attach(op.fragment); break;
                default: throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
        // Returns the identifier from FragmentTransaction.commit, which is negative unless the
        // transaction was added to the back stack.
        return transaction.commit();
    }
}
