package unnamed;

/** Tells the measurement service which screen is now current. */
public final class SetCurrentScreenTask implements Runnable {
    public final ServiceClient client;
    public final TimedEntry screen;

    public SetCurrentScreenTask(ServiceClient client, TimedEntry screen) {
        this.client = client;
        this.screen = screen;
    }

    @Override
    public void run() {
        client.currentScreen = screen;
    }
}
