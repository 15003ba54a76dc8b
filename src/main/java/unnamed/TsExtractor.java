/*
 * Demultiplexes an MPEG transport stream of 188-byte packets. sync finds packet alignment. Each
 * read call parses one buffered packet and routes its payload by PID to a payload reader. seek
 * resets adjusters, buffer, counters and readers. PID 0 starts with a section reader over a
 * ProgramTableReader that receives this extractor. Consuming a packet can set tracksEnded; after
 * that, read first probes the tail and head of the input for PCR timestamps to derive a duration,
 * installs a seek map, and delegates pending seeks to a binary search seeker. read returns 0 to
 * continue, 1 after filling seekPosition, and -1 at end of input.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.Collections;
import java.util.List;

public final class TsExtractor implements ExtractorInterface {
   /**
    * Holds the single adjuster passed to the constructor; seek may reset each entry.
    */
   public final List timestampAdjusters;
   public final TimestampSearcher timestampSearcher;
   /**
    * Packet buffer of 9400 bytes, room for 50 packets; read compacts and refills it.
    */
   public final DataReader TS_BUFFER;
   /**
    * Binary search seeker, created once a duration is known. seek only starts a search when it is
    * set.
    */
   public BinarySearchSeeker pendingReader;
   public final SparseBooleanArray seenStreamTypes;
   public int remainingPmts;
   public ExtractorOutput2 output;
   /**
    * Set when tracksEnded turns on and the length is known; the next read seeks to 0 and rewinds
    * the input.
    */
   public boolean pendingSeek;
   public boolean tracksEnded;
   public final int flags;
   /**
    * Packets on these PIDs are consumed only while tracksEnded is set.
    */
   public final SparseBooleanArray trackPids;
   public final Handler2 payloadReaderFactory;
   public final ExtractorOutputProvider extractorOutput;
   public final SparseArray payloadReaders;
   /**
    * Last continuity counter seen per PID; cleared on seek.
    */
   public final SparseIntArray continuityCounters;
   /**
    * PCR PID for the duration probe. It starts at -1, and while it is 0 or below, the probe
    * finishes without a duration.
    */
   public int pcrPid;
   /**
    * Guards the seek-map setup so that it runs once.
    */
   public boolean seekTimestampDone;

   public TsExtractor(int flags, Handler2 payloadReaderFactory, TimestampAdjuster timestampAdjuster, ExtractorOutputProvider extractorOutput) {
      this.extractorOutput = extractorOutput;
      this.flags = flags;
      this.payloadReaderFactory = payloadReaderFactory;
      timestampAdjusters = Collections.singletonList(timestampAdjuster);
      TS_BUFFER = new DataReader(0, new byte[9400]);
      seenStreamTypes = new SparseBooleanArray();
      trackPids = new SparseBooleanArray();
      payloadReaders = new SparseArray<>();
      continuityCounters = new SparseIntArray();
      timestampSearcher = new TimestampSearcher(1);
      output = ExtractorOutput2.PLACEHOLDER;
      pcrPid = -1;
      seenStreamTypes.clear();
      payloadReaders.clear();
      SparseArray initialReaders = new SparseArray<>();
      int size = initialReaders.size();
      for (int i = 0; i < size; i++) {
         payloadReaders.put(initialReaders.keyAt(i), (TsPayloadReader) initialReaders.valueAt(i));
      }
      // PID 0 has a reader from construction onward.
      payloadReaders.put(0, new SectionReader(new ProgramTableReader(this)));
   }

   @Override
   public final boolean sync(ExtractorInput input) {
      byte[] buffer = this.TS_BUFFER.data;
      ExtractorInputStream stream = (ExtractorInputStream) input;
      // Peeks five packets' worth (940 bytes) without consuming them.
      stream.peekFully(buffer, 0, 940, false);

      // Look for a start offset at which five consecutive packets begin with the sync byte.
      int start = 0;
      outer:
      while (start < 188) {
         for (int packet = 0; packet < 5; packet++) {
            // Example: sync bytes at 3, 191, 379, 567 and 755 give start 3, so 3 bytes are
            // skipped. If no offset below 188 has all five, false is returned and nothing is
            // skipped.
            if (buffer[packet * 188 + start] != 71) {
               start++;
               continue outer;
            }
         }

         stream.skipFully(start);
         return true;
      }

      return false;
   }

   @Override
   public final int read(ExtractorInput input, PositionHolder seekPosition) throws ParserException, CodedException, ExtractorException, UnrecognizedInputException, CodedException2, NetworkDataException, MediaParseException {
      // This is -1 when the length is unknown, which skips both the duration probe and the rewind.
      long inputLength = input.getLength();
      // While tracksEnded is set, duration probing and any pending seek search run before normal
      // packet reading.
      if (this.tracksEnded) {
         long lastTimestamp = -9223372036854775807L;
         TimestampSearcher searcher = this.timestampSearcher;
         // The probe spans several calls, each returning 0 or 1. Its progress lives in the
         // searcher and runs tail first, then head, then duration.
         if (inputLength != -1L && !searcher.finished) {
            int pcrPid = this.pcrPid;
            TimestampAdjuster adjuster = searcher.timestampAdjuster;
            DataReader searchBuffer = searcher.buffer;
            if (pcrPid <= 0) {
               searcher.finishRead(input);
               return 0;
            }

            if (!searcher.lastTimestampRead) {
               // Search the tail of the input for the last timestamp.
               long length = input.getLength();
               // Example: a 1,000,000-byte input searches the last 112800 bytes (600 packets),
               // starting at 887200. A shorter input is searched whole from 0.
               int bytesToSearch = (int) Math.min(112800L, length);
               long searchStart = length - bytesToSearch;
               // If the input is not there yet, the caller is asked to seek and 1 is returned;
               // this branch runs again on the next call.
               if (input.getPosition() != searchStart) {
                  seekPosition.position = searchStart;
                  return 1;
               }

               searchBuffer.reset(bytesToSearch);
               input.resetPeekPosition();
               input.peekBytes(searchBuffer.data, 0, bytesToSearch);
               int bufferStart = searchBuffer.position;
               int bufferEnd = searchBuffer.limit;
               // Candidate packet starts step back one byte at a time from the last full packet.
               int packetStart = bufferEnd - 188;
               outer:
               while (packetStart >= bufferStart) {
                  byte[] data = searchBuffer.data;
                  int offset = -4;
                  int syncCount = 0;
                  // A candidate is accepted only inside a run of five sync bytes 188 apart within
                  // four packets either side; every such run includes packetStart itself. A
                  // candidate with no timestamp on pcrPid moves the search back one byte.
                  while (true) {
                     if (offset <= 4) {
                        int index = offset * 188 + packetStart;
                        if (index < bufferStart || index >= bufferEnd || data[index] != 71) {
                           syncCount = 0;
                           offset++;
                           continue;
                        }

                        if (++syncCount != 5) {
                           offset++;
                           continue;
                        }

                        long timestamp = ColorStandards.readTimestamp(searchBuffer, packetStart, pcrPid);
                        if (timestamp != -9223372036854775807L) {
                           lastTimestamp = timestamp;
                           break;
                        }
                     }

                     packetStart--;
                     continue outer;
                  }

                  break;
               }

               // lastTimestamp stays unset if no packet qualified, and the probe then ends on the
               // next call.
               searcher.lastTimestamp = lastTimestamp;
               searcher.lastTimestampRead = true;
               return 0;
            }

            if (searcher.lastTimestamp == -9223372036854775807L) {
               searcher.finishRead(input);
               return 0;
            }

            if (!searcher.firstTimestampRead) {
               // Search the head of the input for the first timestamp.
               int bytesToSearch = (int) Math.min(112800L, input.getLength());
               // The head search needs the input at position 0, so it returns 1 first when it is
               // elsewhere.
               if (input.getPosition() != 0L) {
                  seekPosition.position = 0L;
                  return 1;
               }

               searchBuffer.reset(bytesToSearch);
               input.resetPeekPosition();
               input.peekBytes(searchBuffer.data, 0, bytesToSearch);
               int searchPosition = searchBuffer.position;
               int searchLimit = searchBuffer.limit;
               long firstTimestamp;
               while (true) {
                  if (searchPosition >= searchLimit) {
                     firstTimestamp = -9223372036854775807L;
                     break;
                  }

                  // Unlike the tail search, any single sync byte is tried, without the five-packet
                  // check.
                  if (searchBuffer.data[searchPosition] == 71) {
                     firstTimestamp = ColorStandards.readTimestamp(searchBuffer, searchPosition, pcrPid);
                     if (firstTimestamp != -9223372036854775807L) {
                        break;
                     }
                  }

                  searchPosition++;
               }

               searcher.firstTimestamp = firstTimestamp;
               searcher.firstTimestampRead = true;
               return 0;
            }

            long firstTimestamp = searcher.firstTimestamp;
            if (firstTimestamp == -9223372036854775807L) {
               searcher.finishRead(input);
               return 0;
            }

            long firstTimestampUs = adjuster.timestampToUs(firstTimestamp);
            // Duration in microseconds is last minus first, each converted by the searcher's
            // adjuster.
            searcher.duration = adjuster.adjustedTimestampToUs(searcher.lastTimestamp) - firstTimestampUs;
            searcher.finishRead(input);
            return 0;
         }

         // Runs once, on the first call after the probe has finished.
         if (!this.seekTimestampDone) {
            this.seekTimestampDone = true;
            long duration = searcher.duration;
            if (duration != -9223372036854775807L) {
               TimestampAdjuster adjuster = searcher.timestampAdjuster;
               int pcrPid = this.pcrPid;
               SeekTimestampConverter converter = new SeekTimestampConverter(17);
               TimestampSearchConverter searchConverter = new TimestampSearchConverter(pcrPid, adjuster);
               // Built from the probed duration, the PCR PID and the input length; its seekParams
               // become the seek map.
               BinarySearchSeeker seeker = this.pendingReader = new BinarySearchSeeker(converter, searchConverter, duration, duration + 1L, 0L, inputLength, 188L, 940);
               this.output.setSeekMap(seeker.seekParams);
            } else {
               // Without a duration, the output gets an unseekable map.
               this.output.setSeekMap(new UnseekableSeekMap(duration));
            }
         }

         // seek(0, 0) resets the readers and counters before rereading from byte 0. Returning 1
         // makes the caller move there first.
         if (this.pendingSeek) {
            this.pendingSeek = false;
            this.seek(0L, 0L);
            if (input.getPosition() != 0L) {
               seekPosition.position = 0L;
               return 1;
            }
         }

         BinarySearchSeeker seeker = this.pendingReader;
         // While a seek operation is pending, the seeker's search step replaces packet reading.
         if (seeker != null && seeker.currentSeekOp != null) {
            return seeker.searchForSeekPosition(input, seekPosition);
         }
      }

      DataReader buffer = this.TS_BUFFER;
      byte[] data = buffer.data;
      // When fewer than 188 bytes of room remain past position, the unread tail moves to the
      // front. Example: position 9300 with limit 9400 moves 100 bytes to index 0.
      if (9400 - buffer.position < 188) {
         int bytesLeft = buffer.bytesLeft();
         if (bytesLeft > 0) {
            System.arraycopy(data, buffer.position, data, 0, bytesLeft);
         }

         buffer.resetData(bytesLeft, data);
      }

      SparseArray readers;
      // Reads until a whole packet's worth is unread. Each read appends after limit, up to the
      // 9400-byte capacity.
      while (true) {
         int bytesLeft = buffer.bytesLeft();
         readers = this.payloadReaders;
         if (bytesLeft >= 188) {
            break;
         }

         int limit = buffer.limit;
         int read = input.read(data, limit, 9400 - limit);
         if (read == -1) {
            // At end of input, section readers in state 3 with payloadSize -1 get one last consume
            // with flag 1 and an empty reader before -1 is returned.
            for (int i = 0; i < readers.size(); i++) {
               TsPayloadReader reader = (TsPayloadReader) readers.valueAt(i);
               if (reader instanceof SectionReader2) {
                  SectionReader2 sectionReader = (SectionReader2) reader;
                  if (sectionReader.state == 3 && sectionReader.payloadSize == -1) {
                     sectionReader.consume(1, new DataReader());
                  }
               }
            }

            return -1;
         }

         buffer.setLimit(limit + read);
      }

      int position = buffer.position;
      int limit = buffer.limit;
      byte[] bufferData = buffer.data;

      // Skip to the next sync byte.
      for (; position < limit && bufferData[position] != 71; position++) {
      }

      buffer.setPosition(position);
      // If the packet starting at this sync byte is not fully buffered, 0 is returned so the next
      // call reads more.
      int endOfPacket = position + 188;
      int dataLimit = buffer.limit;
      if (endOfPacket > dataLimit) {
         return 0;
      }

      int header = buffer.readInt();
      // A set transport error bit drops the whole packet.
      if ((0x800000 & header) != 0) {
         buffer.setPosition(endOfPacket);
         return 0;
      }

      int packetFlags;
      // The payload unit start bit becomes flag 1 for the reader.
      if ((0x400000 & header) != 0) {
         packetFlags = 1;
      } else {
         packetFlags = 0;
      }

      // Extracts the 13-bit PID. Example: header 0x47010011 gives pid 0x100, no adaptation field,
      // payload present and counter 1.
      int pid = (0x1fff00 & header) >> 8;
      int adaptationFieldExists = (header & 0x20) != 0 ? 1 : 0;
      TsPayloadReader payloadReader;
      // Only packets with the payload bit set and a registered reader are passed on; the rest are
      // skipped whole.
      if ((header & 0x10) != 0) {
         payloadReader = (TsPayloadReader) readers.get(pid);
      } else {
         payloadReader = null;
      }

      if (payloadReader == null) {
         buffer.setPosition(endOfPacket);
         return 0;
      }

      int continuityCounter = header & 0xf;
      SparseIntArray counters = this.continuityCounters;
      // Defaulting to counter - 1 makes the first packet on a PID count as continuous.
      int previousCounter = counters.get(pid, continuityCounter - 1);
      counters.put(pid, continuityCounter);
      // A counter equal to the previous one marks a duplicate packet, which is dropped.
      if (previousCounter == continuityCounter) {
         buffer.setPosition(endOfPacket);
         return 0;
      }

      previousCounter++;
      // Counters wrap at 16, so previous 15 followed by 0 is continuous. Any other gap resets the
      // reader.
      if (continuityCounter != (previousCounter & 0xf)) {
         payloadReader.seek();
      }

      if (adaptationFieldExists != 0) {
         // Reads the length byte and the first flags byte; bit 0x40 there adds flag 2 (random
         // access). The remaining length - 1 bytes are then skipped.
         int adaptationFieldLength = buffer.readUnsignedByte();
         packetFlags |= (buffer.readUnsignedByte() & 0x40) != 0 ? 2 : 0;
         adaptationFieldLength--;
         buffer.skipBytes(adaptationFieldLength);
      }

      boolean wereTracksEnded = this.tracksEnded;
      if (wereTracksEnded || !this.trackPids.get(pid, false)) {
         // The limit is pinned to the packet end so the reader sees only this packet's payload,
         // then restored.
         buffer.setLimit(endOfPacket);
         payloadReader.consume(packetFlags, buffer);
         buffer.setLimit(dataLimit);
      }

      // If this packet turned on tracksEnded and the length is known, the next call rewinds to
      // byte 0.
      if (!wereTracksEnded && this.tracksEnded && inputLength != -1L) {
         this.pendingSeek = true;
      }

      buffer.setPosition(endOfPacket);
      return 0;
   }

   @Override
   public final void release() {
   }

   @Override
   public final void seek(long position, long timeUs) {
      SparseArray readers = this.payloadReaders;
      List adjusters = this.timestampAdjusters;
      int size = adjusters.size();
      int readerIndex = 0;

      for (int index = 0; index < size; index++) {
         TimestampAdjuster adjuster = (TimestampAdjuster) adjusters.get(index);
         long baseTimestamp;
         // The base timestamp is read under the adjuster's lock.
         synchronized (adjuster) {
            baseTimestamp = adjuster.baseTimestamp;
         }

         int resetAllowed = 1;
         int needsReset;
         // An adjuster is reset when no base timestamp is set, or when its first sample timestamp
         // is known, non-zero and different from timeUs. Otherwise it keeps its state.
         if (baseTimestamp == -9223372036854775807L) {
            needsReset = 1;
         } else {
            needsReset = 0;
         }

         if (needsReset == 0) {
            long firstSampleTimestampUs = adjuster.getFirstSampleTimestampUs();
            if (firstSampleTimestampUs == -9223372036854775807L || firstSampleTimestampUs == 0L || firstSampleTimestampUs == timeUs) {
               resetAllowed = 0;
            }

            needsReset = resetAllowed;
         }

         if (needsReset != 0) {
            adjuster.reset(timeUs);
         }
      }

      // A seek to time 0 starts no binary search.
      if (timeUs != 0L) {
         BinarySearchSeeker seeker = this.pendingReader;
         if (seeker != null) {
            seeker.startSearch(timeUs);
         }
      }

      // Buffered bytes and continuity counters are dropped, so the next read starts fresh at the
      // new position.
      this.TS_BUFFER.reset(0);
      this.continuityCounters.clear();

      for (; readerIndex < readers.size(); readerIndex++) {
         ((TsPayloadReader) readers.valueAt(readerIndex)).seek();
      }
   }

   @Override
   public final void setOutput(ExtractorOutput2 newOutput) {
      // With flag bit 0 clear, the output is wrapped together with the payload reader factory;
      // with it set, the output is used as given.
      this.output = (this.flags & 1) == 0 ? new ExtractorOutputAdapter(newOutput, this.payloadReaderFactory) : newOutput;
   }
}
