package unnamed;

import java.util.List;

/** The format of a subtitle stream as a parser factory sees it: MIME type and initialization data. */
public final class MediaErrorEvent {
    public final String mimeType;
    public final List<byte[]> initData;

    public MediaErrorEvent(String mimeType, List<byte[]> initData) {
        this.mimeType = mimeType;
        this.initData = initData;
    }
}
