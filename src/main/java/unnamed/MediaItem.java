package unnamed;

/**
 * Transfer listener of a data source (the name is the caller's): told when a transfer is being
 * set up, starts, moves bytes and ends.
 */
public interface MediaItem {
    void onTransferInitializing(DataSource source, StreamSpec spec, boolean isNetwork);

    void onTransferStart(DataSource source, StreamSpec spec, boolean isNetwork);

    void onBytesTransferred(DataSource source, StreamSpec spec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(DataSource source, StreamSpec spec, boolean isNetwork);
}
