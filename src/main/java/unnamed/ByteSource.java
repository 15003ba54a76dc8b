package unnamed;

/** An image's raw bytes as an okio source (what DecodeSource.source() gives). */
public interface ByteSource extends okio.Source {
}
