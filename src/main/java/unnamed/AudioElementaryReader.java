/*
 * Extracts audio frames from a byte stream with a three-step state machine: find a two-byte sync
 * pattern, gather a fixed-size header into scratchBuffer and parse it through bitBuffer, then copy
 * the rest of the frame to the track output and emit its sample metadata. Variant 0 parses a
 * 128-byte header inline, while other variants parse 16 bytes with LifecycleScope.parseSyncFrame.
 * onBind must run before onEvent because it creates the output and the format id. onProgress sets
 * the timestamp of the next frame, and onComplete sends the parser back to sync search.
 */
package unnamed;

import java.util.Objects;

// Reads AC-3/E-AC-3 sync frames (variant 0) or AC-4 sync frames (other variants) and writes them to the track output.
public final class AudioElementaryReader implements SessionListener {
    /**
     * Parser state: 0 while searching for the sync bytes, 1 while collecting the header, 2 while
     * copying the frame body. A finished frame returns it to 0.
     */
    public int state;
    /**
     * Bit-level reader used to parse the collected header from bit 0. It is sized 16 bytes when
     * the constructor's variant argument is 1, and 128 bytes otherwise.
     */
    public final BitReader bitBuffer;
    /**
     * Byte-level reader constructed from the bit reader's data array. Header bytes are stored
     * through its data array and later handed to the output as the start of each sample.
     */
    public final DataReader scratchBuffer;
    /**
     * Set by onBind from the id generator's formatId and used as the id of every published format,
     * not as a sample MIME type. The variant 0 parse declares a local of the same name that holds
     * the sample MIME type.
     */
    public String mimeType;
    public TrackOutput output;
    /**
     * Timestamp in microseconds for the next finished frame. The value -9223372036854775807L marks
     * it unset, and finishing a frame passes timeUs != that value to GeneralUtils.checkArgument.
     */
    public long timeUs;
    /**
     * True when the last byte read in state 0 was the first sync byte. Because it is a field, a
     * sync pattern split across two onEvent calls is still found.
     */
    public boolean seenSyncWord;
    /**
     * Total sample size in bytes, header included, taken from the last parsed header.
     */
    public int frameSize;
    /**
     * Bytes of the current frame already consumed, counting the 2 sync bytes and the header. State
     * 1 compares it with the header length and state 2 compares it with frameSize.
     */
    public int bytesWritten;
    /**
     * Microseconds added to timeUs after each frame: samples per frame times 1000000, divided by
     * the format's sample rate.
     */
    public long frameDurationUs;
    /**
     * 0 selects the 128-byte inline parser and the sync bytes 11 then 119. Any other value selects
     * the 16-byte header and the sync byte 172 followed by 64 or 65.
     */
    public int variant;
    public final String trackName;
    public final int trackType;
    public final String language;
    /**
     * Last format sent to output, compared against each new header to decide whether another
     * format must be sent.
     */
    public LoaderArgs format;

    /**
     * Stores the third argument as variant and sizes the header buffers by it: 1 gets 16 bytes,
     * any other value gets 128. outputDir becomes trackName and outputName becomes language, which
     * later feeds containerMimeType. timeUs starts unset, so onProgress must run before the first
     * frame completes.
     */
    public AudioElementaryReader(int trackType, String outputDir, int unused, String outputName) {

        variant = unused;

        switch (unused) {
            case 1:

                BitReader bitBuf = new BitReader(16, new byte[16]);
                bitBuffer = bitBuf;
                scratchBuffer = new DataReader(bitBuf.data);
                state = 0;
                bytesWritten = 0;
                seenSyncWord = false;
                timeUs = -9223372036854775807L;
                trackName = outputDir;
                this.trackType = trackType;
                language = outputName;
                return;

        }
        BitReader bitBuf = new BitReader(128, new byte[128]);
        bitBuffer = bitBuf;
        scratchBuffer = new DataReader(bitBuf.data);
        state = 0;
        timeUs = -9223372036854775807L;
        trackName = outputDir;
        this.trackType = trackType;
        language = outputName;
    }

    private final void setReadyFlag(boolean flag) {
    }

    private final void clearReadyFlag(boolean flag) {
    }

    /**
     * Takes the long argument as the timestamp for the next frame to finish. The int argument is
     * not read, and both variants act alike.
     */
    @Override
    public final void onProgress(long l, int i) {

        switch (variant) {
            case 0:

                timeUs = l;
                return;
            default:
                timeUs = l;
                return;
        }
    }

    @Override
    public final void onStateChanged(boolean flag) {
        switch (variant) {
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * Creates a new id, reads its formatId into mimeType, and opens track trackId of type argument
     * 1 on the extractor output. ensureInitialized is called before each read from the generator.
     * onEvent writes to output, so this must come first.
     */
    @Override
    public final void onBind(ExtractorOutput2 extractorOutput, TrackIdGenerator idGenerator) {
        switch (variant) {
            case 0: {

                TrackIdGenerator reader = idGenerator;

                reader.generateNewId();
                reader.ensureInitialized();

                mimeType = reader.formatId;

                reader.ensureInitialized();

                TrackOutput trackOutput = extractorOutput.track(reader.trackId, 1);
                output = trackOutput;

                return;
            }
            default: {

                TrackIdGenerator reader = idGenerator;

                reader.generateNewId();
                reader.ensureInitialized();

                mimeType = reader.formatId;

                reader.ensureInitialized();

                TrackOutput trackOutput = extractorOutput.track(reader.trackId, 1);
                output = trackOutput;

                return;
            }
        }
    }

    /**
     * Drops any half-read frame and returns to sync search with timeUs unset, so a fresh
     * onProgress timestamp is needed before the next frame can finish. format is kept, so an
     * unchanged stream is not republished.
     */
    @Override
    public final void onComplete() {
        switch (variant) {
            case 0:
                state = 0;
                bytesWritten = 0;
                seenSyncWord = false;
                timeUs = -9223372036854775807L;
                return;
            default:
                state = 0;
                bytesWritten = 0;
                seenSyncWord = false;
                timeUs = -9223372036854775807L;
                return;
        }
    }

    // Scans for sync words and buffers header bytes.
    @Override
    public final void onEvent(DataReader reader) {
        // Both branches loop until the reader is empty, moving between states as each step fills
        // its target. A call may end mid-sync, mid-header or mid-body, and the next call resumes
        // from the saved fields.
        switch (variant) {
            case 0: {

                GeneralUtils.checkNotNull(output);

                while (reader.bytesLeft() > 0) {
                    int currentState = state;
                    if (currentState == 0) {
                        while (reader.bytesLeft() > 0) {
                            if (!seenSyncWord) {
                                // Example: bytes 11, 11, 119 arrive. The first 11 sets the flag.
                                // The second 11 is not 119 but keeps the flag set through the
                                // reassignment below. 119 then completes the pattern.
                                seenSyncWord = reader.readUnsignedByte() == 11;
                            } else {
                                int secondByte = reader.readUnsignedByte();

                                // The pattern is written back into the header buffer because the
                                // sync bytes were consumed one at a time. Setting bytesWritten to
                                // 2 makes state 1 fill from index 2.
                                if (secondByte == 119) {
                                    seenSyncWord = false;
                                    state = 1;
                                    scratchBuffer.data[0] = 11;
                                    scratchBuffer.data[1] = 119;
                                    bytesWritten = 2;
                                    break;
                                }
                                seenSyncWord = secondByte == 11;
                            }
                        }
                    } else if (currentState != 1) {
                        if (currentState == 2) {
                            // frameSize counts the header already sent. With frameSize 1536 and
                            // bytesWritten 128, up to 1408 more bytes are copied, or fewer if the
                            // reader runs out first.
                            int bytesRead = Math.min(reader.bytesLeft(), frameSize - bytesWritten);
                            output.sampleData(reader, bytesRead, 0);
                            bytesWritten += bytesRead;
                            if (bytesWritten == frameSize) {
                                GeneralUtils.checkArgument(timeUs != -9223372036854775807L);
                                // The sample size passed is frameSize, so the sample covers the
                                // whole frame including its header bytes.
                                output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                                // Advances the clock so consecutive frames get consecutive
                                // timestamps without another onProgress. For example, a
                                // 1536-sample frame at 48000 Hz adds 32000 µs.
                                timeUs += frameDurationUs;
                                state = 0;
                            }
                        }
                    } else {

                        byte[] dest = scratchBuffer.data;
                        // Fills the header up to 128 bytes across as many calls as needed. Parsing
                        // starts only once all 128 are present.
                        int bytesToRead = Math.min(reader.bytesLeft(), 128 - bytesWritten);
                        reader.readBytes(dest, bytesWritten, bytesToRead);
                        bytesWritten += bytesToRead;
                        if (bytesWritten == 128) {
                            bitBuffer.setPosition(0);
                            int[] channelCounts = DimensUtils.CHANNEL_COUNTS;
                            int[] sampleRates = DimensUtils.SAMPLE_RATES;
                            // Peeks at the 5-bit field after the first 40 bits without consuming
                            // it. The position is saved and restored, so both parsers below start
                            // again from bit 0. A value above 10 selects the E-AC-3 layout.
                            int initialPosition = bitBuffer.getPosition();
                            bitBuffer.skipBits(40);
                            boolean isEac3 = bitBuffer.readBits(5) > 10;
                            bitBuffer.setPosition(initialPosition);
                            int sampleRate = -1;
                            int frameSize;
                            int sampleCount;
                            String mimeType;
                            int bitrate;
                            int channelCount;
                            if (isEac3) {
                                // E-AC-3 header: after 16 bits comes a 2-bit stream type, mapped
                                // to 0, 1 or 2, or to -1 for value 3. The mapped type decides
                                // which optional fields below are present.
                                bitBuffer.skipBits(16);
                                int streamType = bitBuffer.readBits(2);
                                int mappedType = 0;
                                if (streamType != 0) {
                                    if (streamType == 1) {
                                        mappedType = 1;
                                    } else if (streamType == 2) {
                                        mappedType = 2;
                                    } else {
                                        mappedType = -1;
                                    }
                                }
                                int type = mappedType;
                                bitBuffer.skipBits(3);
                                // The 11-bit field counts 16-bit words minus one: 767 gives (767 +
                                // 1) * 2 = 1536 bytes.
                                frameSize = (bitBuffer.readBits(11) + 1) * 2;
                                int fscod = bitBuffer.readBits(2);
                                int numblkscod;
                                int blocks;
                                // fscod 3 switches to the reduced sample-rate table, indexed by
                                // the next 2 bits, and fixes six blocks. Otherwise those 2 bits
                                // index the block-count table and fscod indexes the normal
                                // sample-rate table.
                                if (fscod == 3) {
                                    sampleRate = DimensUtils.SAMPLE_RATES_REDUCED[bitBuffer.readBits(2)];
                                    numblkscod = 3;
                                    blocks = 6;
                                } else {
                                    numblkscod = bitBuffer.readBits(2);
                                    blocks = DimensUtils.BLOCKS_PER_FRAME[numblkscod];
                                    sampleRate = sampleRates[fscod];
                                }
                                // Each block holds 256 samples, so six blocks give 1536. Example
                                // bitrate with frameSize 1536, 48000 Hz and six blocks: 1536 *
                                // 48000 / 192 = 384000.
                                sampleCount = blocks * 256;
                                bitrate = frameSize * sampleRate / (blocks * 32);
                                int acmod = bitBuffer.readBits(3);
                                int lfeon = bitBuffer.readBit() ? 1 : 0;
                                // Channel count is the table entry for acmod plus one when the
                                // lfeon bit is set.
                                channelCount = channelCounts[acmod] + lfeon;
                                // From here to the end of the branch the reader only skips
                                // optional fields, each guarded by a presence bit or by acmod,
                                // fscod, type or numblkscod. This reaches the trailing bits
                                // checked for the joc MIME type. Every read must mirror the
                                // bitstream order, or the final check reads the wrong bits.
                                bitBuffer.skipBits(10);
                                if (bitBuffer.readBit()) {
                                    bitBuffer.skipBits(8);
                                }
                                if (acmod == 0) {
                                    bitBuffer.skipBits(5);
                                    if (bitBuffer.readBit()) {
                                        bitBuffer.skipBits(8);
                                    }
                                }
                                if (type == 1 && bitBuffer.readBit()) {
                                    bitBuffer.skipBits(16);
                                }
                                if (bitBuffer.readBit()) {
                                    if (acmod > 2) {
                                        bitBuffer.skipBits(2);
                                    }

                                    if ((acmod & 1) != 0 && acmod > 2) {
                                        bitBuffer.skipBits(6);
                                    }

                                    if ((acmod & 4) != 0) {
                                        bitBuffer.skipBits(6);
                                    }

                                    if (lfeon != 0 && bitBuffer.readBit()) {
                                        bitBuffer.skipBits(5);
                                    }

                                    // Mixing metadata is present only for mapped type 0.
                                    if (type == 0) {
                                        if (bitBuffer.readBit()) {
                                            bitBuffer.skipBits(6);
                                        }

                                        if (acmod == 0 && bitBuffer.readBit()) {
                                            bitBuffer.skipBits(6);
                                        }

                                        if (bitBuffer.readBit()) {
                                            bitBuffer.skipBits(6);
                                        }

                                        int mixdef = bitBuffer.readBits(2);
                                        if (mixdef == 1) {
                                            bitBuffer.skipBits(5);
                                        } else if (mixdef == 2) {
                                            bitBuffer.skipBits(12);
                                        } else if (mixdef == 3) {
                                            // mixdef 3 carries a 5-bit length. After the optional
                                            // flagged fields, (length + 2) bytes are skipped; for
                                            // example, length 3 skips 40 bits. The reader then
                                            // aligns to the next byte.
                                            int mixdefLength = bitBuffer.readBits(5);
                                            if (bitBuffer.readBit()) {
                                                bitBuffer.skipBits(5);
                                                if (bitBuffer.readBit()) {
                                                    bitBuffer.skipBits(4);
                                                }

                                                if (bitBuffer.readBit()) {
                                                    bitBuffer.skipBits(4);
                                                }

                                                if (bitBuffer.readBit()) {
                                                    bitBuffer.skipBits(4);
                                                }

                                                if (bitBuffer.readBit()) {
                                                    bitBuffer.skipBits(4);
                                                }

                                                if (bitBuffer.readBit()) {
                                                    bitBuffer.skipBits(4);
                                                }

                                                if (bitBuffer.readBit()) {
                                                    bitBuffer.skipBits(4);
                                                }

                                                if (bitBuffer.readBit()) {
                                                    bitBuffer.skipBits(4);
                                                }

                                                if (bitBuffer.readBit()) {
                                                    if (bitBuffer.readBit()) {
                                                        bitBuffer.skipBits(4);
                                                    }

                                                    if (bitBuffer.readBit()) {
                                                        bitBuffer.skipBits(4);
                                                    }
                                                }
                                            }

                                            if (bitBuffer.readBit()) {
                                                bitBuffer.skipBits(5);
                                                if (bitBuffer.readBit()) {
                                                    bitBuffer.skipBits(7);
                                                    if (bitBuffer.readBit()) {
                                                        bitBuffer.skipBits(8);
                                                    }
                                                }
                                            }

                                            bitBuffer.skipBits((mixdefLength + 2) * 8);
                                            bitBuffer.byteAlign();
                                        }

                                        if (acmod < 2) {
                                            if (bitBuffer.readBit()) {
                                                bitBuffer.skipBits(14);
                                            }

                                            if (acmod == 0 && bitBuffer.readBit()) {
                                                bitBuffer.skipBits(14);
                                            }
                                        }

                                        if (bitBuffer.readBit()) {
                                            // With numblkscod 0 a single 5-bit field follows the
                                            // flag. Otherwise each block has its own presence bit
                                            // and optional 5 bits.
                                            if (numblkscod != 0) {
                                                int block = 0;

                                                while (block < blocks) {
                                                    if (bitBuffer.readBit()) {
                                                        bitBuffer.skipBits(5);
                                                    }

                                                    ++block;
                                                }
                                            } else {
                                                bitBuffer.skipBits(5);
                                            }
                                        }
                                    }
                                }

                                // The last single bit in this group exists only when fscod is
                                // below 3.
                                if (bitBuffer.readBit()) {
                                    bitBuffer.skipBits(5);
                                    if (acmod == 2) {
                                        bitBuffer.skipBits(4);
                                    }

                                    if (acmod >= 6) {
                                        bitBuffer.skipBits(2);
                                    }

                                    if (bitBuffer.readBit()) {
                                        bitBuffer.skipBits(8);
                                    }

                                    if (acmod == 0 && bitBuffer.readBit()) {
                                        bitBuffer.skipBits(8);
                                    }

                                    if (fscod < 3) {
                                        bitBuffer.skipBit();
                                    }
                                }

                                // Type 0 has one more bit unless numblkscod is 3. For type 2, 6
                                // bits follow when numblkscod is 3 or a presence bit is set.
                                if (type == 0 && numblkscod != 3) {
                                    bitBuffer.skipBit();
                                }

                                if (type == 2 && (numblkscod == 3 || bitBuffer.readBit())) {
                                    bitBuffer.skipBits(6);
                                }

                                // The three reads short-circuit left to right. A set flag followed
                                // by a 6-bit value of 1 and an 8-bit value of 1 yields
                                // audio/eac3-joc. Any earlier mismatch stops reading and yields
                                // audio/eac3.
                                if (bitBuffer.readBit() && bitBuffer.readBits(6) == 1 && bitBuffer.readBits(8) == 1) {
                                    mimeType = "audio/eac3-joc";
                                } else {
                                    mimeType = "audio/eac3";
                                }
                            } else {
                                // AC-3 header: the first 32 bits are skipped, then fscod and
                                // frmsizecod are read. fscod 3 leaves mimeType null and sampleRate
                                // at -1.
                                bitBuffer.skipBits(32);
                                int fscod = bitBuffer.readBits(2);
                                mimeType = fscod == 3 ? null : "audio/ac3";
                                int frmsizecod = bitBuffer.readBits(6);
                                // frmsizecod / 2 indexes the bitrate table, so codes 18 and 19
                                // share entry 9, and the entry is multiplied by 1000. The frame
                                // size comes from both codes via DimensUtils.getFrameSize.
                                bitrate = DimensUtils.BITRATES[frmsizecod / 2] * 1000;
                                frameSize = DimensUtils.getFrameSize(fscod, frmsizecod);
                                bitBuffer.skipBits(8);
                                int acmod = bitBuffer.readBits(3);
                                // The conditional 2-bit fields depend on acmod. acmod 7 skips 4
                                // bits (it is odd and not 1, and has bit value 4 set), acmod 2
                                // skips 2, and acmod 1 skips none. The lfeon bit follows them.
                                if ((acmod & 1) != 0 && acmod != 1) {
                                    bitBuffer.skipBits(2);
                                }

                                if ((acmod & 4) != 0) {
                                    bitBuffer.skipBits(2);
                                }

                                if (acmod == 2) {
                                    bitBuffer.skipBits(2);
                                }

                                if (fscod < 3) {
                                    sampleRate = sampleRates[fscod];
                                }

                                int lfeon = bitBuffer.readBit() ? 1 : 0;
                                channelCount = channelCounts[acmod] + lfeon;
                                // Each AC-3 frame is counted as 1536 samples, whatever the header
                                // says.
                                sampleCount = 1536;
                            }

                            // Publish a new format only when the stream parameters changed.
                            LoaderArgs existingFormat = format;
                            if (existingFormat == null || channelCount != existingFormat.channelCount || sampleRate != existingFormat.sampleRate || !Objects.equals(mimeType, existingFormat.sampleMimeType)) {
                                LoaderArgsBuilder formatBuilder = new LoaderArgsBuilder();

                                // this.mimeType is the id from onBind. The unqualified mimeType
                                // below is the local parsed from the header.
                                formatBuilder.id = this.mimeType;
                                formatBuilder.containerMimeType = StringUtil.normalize(language);
                                formatBuilder.sampleMimeType = StringUtil.normalize(mimeType);
                                formatBuilder.channelCount = channelCount;
                                formatBuilder.sampleRate = sampleRate;
                                formatBuilder.trackName = trackName;
                                formatBuilder.trackType = trackType;

                                formatBuilder.averageBitrate = bitrate;
                                // Only plain AC-3 also gets a peak bitrate, equal to the average.
                                // E-AC-3 formats carry just the average.
                                if ("audio/ac3".equals(mimeType)) {
                                    formatBuilder.peakBitrate = bitrate;
                                }

                                existingFormat = new LoaderArgs(formatBuilder);
                                format = existingFormat;

                                output.format(existingFormat);
                            }

                            this.frameSize = frameSize;
                            // Uses format.sampleRate, which matches the parsed sampleRate here
                            // because a mismatch would have rebuilt format above. Example: 1536
                            // samples at 48000 Hz give 32000 µs.
                            frameDurationUs = ((long) sampleCount) * 1000000L / ((long) format.sampleRate);

                            scratchBuffer.setPosition(0);
                            // The 128 header bytes are sent before the body so the sample begins
                            // with its sync bytes. State 2 then counts on from bytesWritten 128.
                            output.sampleData(scratchBuffer, 128, 0);
                            state = 2;
                        }
                    }
                }
                return;
            }

            default: {

                GeneralUtils.checkNotNull(output);

                while (reader.bytesLeft() > 0) {
                    int currentState = state;
                    if (currentState == 0) {
                        while (reader.bytesLeft() > 0) {
                            if (!seenSyncWord) {
                                // Same two-byte search as variant 0 but with first byte 172, and
                                // the second byte may be 64 or 65. A repeated 172 keeps the search
                                // armed, so 172, 172, 64 is found.
                                seenSyncWord = reader.readUnsignedByte() == 172;
                            } else {
                                int secondByte = reader.readUnsignedByte();
                                seenSyncWord = secondByte == 172;
                                if (secondByte == 64 || secondByte == 65) {
                                    boolean useAltSync;
                                    if (secondByte == 65) {
                                        useAltSync = true;
                                    } else {
                                        useAltSync = false;
                                    }

                                    state = 1;
                                    // -84 is 172 as a signed byte. The matched second byte is
                                    // written back as 64 or 65, so the header holds the exact
                                    // pattern read.
                                    scratchBuffer.data[0] = -84;
                                    DataReader header = scratchBuffer;
                                    int syncByte = 64;
                                    if (useAltSync) {
                                        syncByte = 65;
                                    }

                                    header.data[1] = (byte) syncByte;
                                    bytesWritten = 2;
                                    break;
                                }
                            }
                        }
                    } else if (currentState != 1) {
                        if (currentState == 2) {
                            int bytesRead = Math.min(reader.bytesLeft(), frameSize - bytesWritten);
                            output.sampleData(reader, bytesRead, 0);
                            bytesWritten += bytesRead;
                            if (bytesWritten == frameSize) {
                                GeneralUtils.checkArgument(timeUs != -9223372036854775807L);
                                output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                                timeUs += frameDurationUs;
                                state = 0;
                            }
                        }
                    } else {
                        DataReader header = scratchBuffer;
                        int written = bytesWritten;
                        int headerSize = 16;
                        // Collects 16 header bytes, possibly over several calls, before parsing.
                        int bytesToRead = Math.min(reader.bytesLeft(), headerSize - written);
                        reader.readBytes(header.data, bytesWritten, bytesToRead);
                        bytesWritten += bytesToRead;
                        if (bytesWritten == headerSize) {
                            bitBuffer.setPosition(0);
                            // parseSyncFrame supplies the sampleRate, frameSize and sampleCount
                            // used below. Channel count is fixed at 2 and the MIME type at
                            // audio/ac4, so after the first format only a sample-rate change
                            // publishes a new one.
                            SyncFrameInfo syncInfo = LifecycleScope.parseSyncFrame(bitBuffer);
                            int sampleRate = syncInfo.sampleRate;
                            LoaderArgs existingFormat = format;
                            if (existingFormat == null || existingFormat.channelCount != 2 || sampleRate != existingFormat.sampleRate || !"audio/ac4".equals(existingFormat.sampleMimeType)) {
                                LoaderArgsBuilder formatBuilder = new LoaderArgsBuilder();

                                formatBuilder.id = mimeType;
                                formatBuilder.containerMimeType = StringUtil.normalize(language);
                                formatBuilder.sampleMimeType = StringUtil.normalize("audio/ac4");
                                formatBuilder.channelCount = 2;
                                formatBuilder.sampleRate = sampleRate;
                                formatBuilder.trackName = trackName;
                                formatBuilder.trackType = trackType;
                                LoaderArgs newFormat = new LoaderArgs(formatBuilder);
                                format = newFormat;

                                output.format(newFormat);
                            }

                            frameSize = syncInfo.frameSize;
                            // Example: 2048 samples at 48000 Hz give 2048000000 / 48000 = 42666 µs
                            // after integer division.
                            frameDurationUs = syncInfo.sampleCount * 1000000L / format.sampleRate;
                            scratchBuffer.setPosition(0);
                            // The 16 header bytes open the sample. The body copy then runs until
                            // bytesWritten reaches syncInfo.frameSize.
                            output.sampleData(scratchBuffer, headerSize, 0);
                            state = 2;
                        }
                    }
                }
                return;
            }
        }
    }

    // Creates a variant 0 reader with only the container type set.
    public AudioElementaryReader(String outputName) {
        // trackType 0 and a null trackName go into every format this reader publishes. The third
        // argument, 0, gives it the 128-byte buffers.
        this(0, null, 0, outputName);
    }
}
