package unnamed;

/** What attaching a target to a holder (StateHolder2.attach) gives back. */
public class AttachResult {
}
