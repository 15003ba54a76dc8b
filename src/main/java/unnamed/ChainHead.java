/*
 * A job context that always reports itself scoped and works out once, at construction, whether its
 * chain of handles reaches a root job. isRoot then returns that stored answer.
 */
package unnamed;

import sun.misc.Unsafe;

public class ChainHead extends JobContext {
    public final boolean rootFound;

    public ChainHead(CoroutineJob parent) {
        super(true);
        initParent(parent);

        // After initParent, the volatile state read through Unsafe may be a ChildHandleNode. The
        // loop follows each handle's job and re-reads that job's state. It stops with true at the
        // first job whose isRoot is true, or with false once a state is not a ChildHandleNode.
        boolean found = false;
        Unsafe unsafe = UnsafeAccess.unsafe;
        long stateOffset = JobContext.stateOffset;
        ParentExceptionHandler state = (ParentExceptionHandler) unsafe.getObjectVolatile(this, stateOffset);
        ChildHandle childHandle = state instanceof ChildHandleNode ? (ChildHandleNode) state : null;
        if (childHandle != null) {
            JobContext root = childHandle.getChildJob();
            while (true) {
                if (root.isRoot()) {
                    found = true;
                    break;
                }
                state = (ParentExceptionHandler) UnsafeAccess.unsafe.getObjectVolatile(root, stateOffset);
                childHandle = state instanceof ChildHandleNode ? (ChildHandleNode) state : null;
                if (childHandle == null) {
                    break;
                }

                root = childHandle.getChildJob();
            }
        }
        this.rootFound = found;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final boolean isRoot() {
        return rootFound;
    }
}
