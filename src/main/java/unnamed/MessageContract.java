package unnamed;

/** A protobuf-lite message: dispatches the runtime operations by their 1-based method number. */
public interface MessageContract {
    Object dynamicMethod(int method);
}
