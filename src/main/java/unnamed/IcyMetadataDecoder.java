/*
 * Decodes an ICY stream metadata block into a single StreamInfo entry wrapped in TimedEntries. The
 * bytes are decoded as UTF-8 first, then ISO-8859-1 if that fails. Key='value'; pairs are then
 * scanned out of the decoded text. The raw bytes always travel with the entry, so callers keep the
 * data even when no text could be decoded.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends StreamMetadataDecoder {
    /**
     * Flag 32 is Pattern.DOTALL, so a value may span line breaks; both groups are non-greedy, so
     * each match stops at the first "';".
     */
    public static final Pattern METADATA_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();

    @Override
    public final TimedEntries decode(DecoderInputChunk inputBuffer, ByteBuffer buffer) {
        CharsetDecoder latin1Decoder = this.latin1Decoder;
        CharsetDecoder utf8Decoder = this.utf8Decoder;

        String rawMetadata;
        try {
            // Decoding consumes the buffer, so the finally block rewinds it and resets the decoder
            // before the fallback attempt and the raw-byte copy reuse it.
            rawMetadata = utf8Decoder.decode(buffer).toString();
        } catch (CharacterCodingException e) {
            rawMetadata = null;
        } finally {
            utf8Decoder.reset();
            ((Buffer) buffer).rewind();
        }

        // Fall back to ISO-8859-1 when the data is not valid UTF-8
        if (rawMetadata == null) {
            try {
                rawMetadata = latin1Decoder.decode(buffer).toString();
            } catch (CharacterCodingException e) {
                rawMetadata = null;
            } finally {
                latin1Decoder.reset();
                ((Buffer) buffer).rewind();
            }
        }

        // After the rewind, the position is back at zero, so this copies the whole block up to its
        // limit.
        byte[] rawMetadataBytes = new byte[buffer.limit()];
        buffer.get(rawMetadataBytes);
        // Neither charset could decode the bytes, so the entry carries no title or URL, only the
        // raw bytes.
        if (rawMetadata == null) {
            StreamInfo rawEntry = new StreamInfo(null, null, rawMetadataBytes);
            return new TimedEntries(new MetadataEntry[] {rawEntry});
        } else {
            String title = null;
            String url = null;
            Matcher matcher = METADATA_PATTERN.matcher(rawMetadata);



            // Each search resumes at the previous match's end. For
            // "StreamTitle='A';StreamUrl='B';", group 1 is StreamTitle with value A, then
            // StreamUrl with value B. A repeated key overwrites the earlier value.
            for(int matchFromIndex = 0; matcher.find(matchFromIndex); matchFromIndex = matcher.end()) {
                String key = matcher.group(1);
                String value = matcher.group(2);
                if (key != null) {
                    switch (ColorStandards.normalizeKey(key)) {
                        case "streamtitle":
                            title = value;
                            break;
                        case "streamurl":
                            url = value;
                            break;
                        default:
                            //indicates an unknown key
                            break;
                    }
                }
            }
            StreamInfo oVal = new StreamInfo(title, url, rawMetadataBytes);
            return new TimedEntries(new MetadataEntry[] {oVal});
        }
    }
}
