package unnamed;

/** Something that holds the app's dependency component (the Application does). */
public interface ComponentHolder {
    Object component();
}
