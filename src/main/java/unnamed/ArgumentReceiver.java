package unnamed;

/** Takes one int argument, such as a size in dp. */
public interface ArgumentReceiver {
    void receive(int value);
}
