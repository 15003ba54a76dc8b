package unnamed;

/** A message value inside a field set: sized and written through a CodedOutput. */
public interface Message2 {
    int getSerializedSize();

    void writeTo(CodedOutput output);
}
