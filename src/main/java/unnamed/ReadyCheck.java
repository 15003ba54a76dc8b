package unnamed;

/** Whether a renderer can play now and whether it is done. */
public interface ReadyCheck {
    boolean isReady(ReadyContext context);

    boolean isEnded();
}
