package unnamed;

/** Protobuf ByteString as the field writers see it. */
public abstract class ByteString2 extends ByteSequence {
}
