package unnamed;

import java.util.ArrayList;

/** The shared empty, frozen repeated-field list. */
public final class EmptyProtobufList extends ProtobufList {
    public static final EmptyProtobufList EMPTY = new EmptyProtobufList();

    private EmptyProtobufList() {
        super(new ArrayList(0), false);
    }
}
