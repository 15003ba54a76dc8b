package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * A journal written through a buffer (ChatHistoryCoroutine kind 1): writeBuffer() appends the
 * pending lines to the journal file and counts them in bufferSize; flushBuffer() starts the journal
 * afresh. After a failed flush, error takes the journal's place and discards what follows.
 */
public final class StreamWriter {
    public final File journal;
    public final StringBuilder pending = new StringBuilder();
    public boolean open;
    public boolean closed;
    public boolean writeFailed;
    public boolean flushFailed;
    public int bufferSize;
    public Sink error;

    public StreamWriter(File journal) {
        this.journal = journal;
    }

    public void writeBuffer() throws IOException {
        try (Writer out = new FileWriter(journal, true)) {
            out.write(pending.toString());
        }
        for (int i = 0; i < pending.length(); i++) {
            if (pending.charAt(i) == '\n') {
                bufferSize++;
            }
        }
        pending.setLength(0);
    }

    public void flushBuffer() throws IOException {
        new FileWriter(journal, false).close();
        bufferSize = 0;
    }
}
