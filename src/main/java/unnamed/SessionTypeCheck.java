package unnamed;

/** Tells which classes are protobuf message types, and gives their message info. */
public interface SessionTypeCheck {
    boolean isSessionType(Class clazz);

    ProtoMessageInfo getMessageInfo(Class clazz);
}
