package unnamed;

/**
 * protobuf's MessageSchema.newSchema as ve1 calls it. This app has only the lite runtime, whose
 * schemas MessageSchemaFactory builds from the same message info; schemas of the full runtime
 * (null parts) cannot be built.
 */
public final class s01 {
    public static MessageCodec Il1(cg1 info, q51 instances, zp0 lists, kc2 unknownFields, dy extensions,
            Object maps) {
        if (instances != q51.LITE || lists != zp0.LITE || unknownFields == null || maps == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return MessageSchemaFactory.INSTANCE.createSchema(info.l.getClass());
    }
}
