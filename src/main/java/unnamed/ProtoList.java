package unnamed;

import java.util.ArrayList;

/** Repeated string field list with its shared empty, frozen instance. */
public final class ProtoList extends ProtobufList {
    public static final ProtoList EMPTY = new ProtoList(new ArrayList(0), false);

    public ProtoList(ArrayList items, boolean isMutable) {
        super(items, isMutable);
    }

    @Override
    public ProtoList mutableCopy() {
        return new ProtoList(new ArrayList(items), true);
    }
}
