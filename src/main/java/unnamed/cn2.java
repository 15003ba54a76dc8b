package unnamed;

import androidx.core.util.AtomicFile;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A file replaced in one step (androidx AtomicFile): llll() starts a write, ll1 commits it and
 * lll throws it away.
 */
public final class cn2 {
    public final AtomicFile file;

    public cn2(File baseName) {
        this.file = new AtomicFile(baseName);
    }

    public FileOutputStream llll() throws IOException {
        return this.file.startWrite();
    }

    public void ll1(FileOutputStream stream) {
        this.file.finishWrite(stream);
    }

    public void lll(FileOutputStream stream) {
        this.file.failWrite(stream);
    }
}
