/*
 * Interface for an attachable object offering snapshot, peek, flush, release and a long position
 * setter.
 */
package unnamed;

public interface Handle {
    void attach(Listener3 l3);

    Object snapshot();

    void flush();

    void release();

    Object peek();

    void seekTo(long j);
}
