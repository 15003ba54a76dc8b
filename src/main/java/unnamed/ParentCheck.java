package unnamed;

/** A job whose parent handle can be read (see {@link JobContext#PARENT_HANDLE_OFFSET}). */
public interface ParentCheck {
}
