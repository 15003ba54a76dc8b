package unnamed;

/** ByteString with the shared empty value. */
public class ByteString3 extends ByteSequence3 {
    public static final ByteString3 EMPTY = new ByteString3(new byte[0]);

    public ByteString3(byte[] bytes) {
        super(bytes);
    }
}
