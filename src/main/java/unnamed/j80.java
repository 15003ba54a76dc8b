package unnamed;

/** ve1's schema factory (kind 2, protobuf's ManifestSchemaFactory): l1l is its message-info factory. */
public final class j80 {
    public final int kind;
    public final Object l1l;

    public j80(int kind) {
        this.kind = kind;
        this.l1l = kind == 2 ? MessageInfoFactory.generated : null;
    }
}
