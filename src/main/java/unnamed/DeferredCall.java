package unnamed;

/** A call run later on a worker thread; kind 3 is a SemaphoreRunner's bitmap decode. */
public final class DeferredCall implements Listener {
    public final int kind;
    public final Object owner;

    public DeferredCall(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalArgumentException("DeferredCall kind " + kind);
        }
        SemaphoreRunner runner = (SemaphoreRunner) owner;
        return new BackgroundTask(3, new BitmapDecoder(runner.context, runner.allowUpscaling)).invoke();
    }
}
