package unnamed;

/** An event sent as a message. */
public class Message extends Event {
}
