package unnamed;

/** An action that can be performed. */
public abstract class BaseAction {
    public abstract void perform();
}
