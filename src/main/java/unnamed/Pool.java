package unnamed;

/**
 * A sized ObjectPool that many threads may share (androidx Pools' SynchronizedPool): taking and
 * giving back hold the pool's lock.
 */
public final class Pool extends ObjectPool {
    public Pool(int size) {
        super(size);
    }

    @Override
    public synchronized Object pop() {
        return super.pop();
    }

    @Override
    public synchronized boolean addIfAbsent(Object obj) {
        return super.addIfAbsent(obj);
    }
}
