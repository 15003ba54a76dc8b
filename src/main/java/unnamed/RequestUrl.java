package unnamed;

/** The URL of an HTTP request (okhttp HttpUrl), shown as the URL text. */
public final class RequestUrl {
    public final String url;

    public RequestUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
