package unnamed;

/** A message schema as ve1 caches it (protobuf's Schema); every MessageCodec is one. */
public interface no1 {
}
