package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** File operations the disk cache needs. */
public class FileAccess {
    public byte[] read(StoragePath path) throws IOException {
        return Files.readAllBytes(path.toFile().toPath());
    }

    /** Writes through a temporary file, so a reader never sees half a file. */
    public void write(StoragePath path, byte[] bytes) throws IOException {
        File target = path.toFile();
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File temp = new File(target.getPath() + ".tmp");
        Files.write(temp.toPath(), bytes);
        Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }
}
