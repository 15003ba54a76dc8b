package unnamed;

/**
 * Creates the payload reader for each elementary stream a program map lists (media3's
 * TsPayloadReader.Factory). AC-3 and E-AC-3 (stream types 0x81, 0x87) and AC-4 (0xAC) get an
 * {@link AudioElementaryReader} behind a PES reader; other streams are not read.
 */
public class ExtractorOutputProvider {
    public TsPayloadReader createPayloadReader(int streamType, String language) {
        switch (streamType) {
            case 0x81:
            case 0x87:
                return new SectionReader2(new AudioElementaryReader(0, language, 0, "video/mp2t"));
            case 0xAC:
                return new SectionReader2(new AudioElementaryReader(0, language, 1, "video/mp2t"));
            default:
                return null;
        }
    }
}
