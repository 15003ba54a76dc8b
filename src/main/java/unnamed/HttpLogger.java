/*
 * Formats one-line request, response and stream-completion messages and writes each one to the
 * platform log at info level under a single tag. Requests are prefixed ">>>" and results "<<<",
 * and a non-null error switches each result message to its error form.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class HttpLogger {
    public static final AtomicInteger requestCounter = new AtomicInteger(0);

    /**
     * Bit flags 4, 8, 16 and 32 null out httpCode, bizCode, preview and error respectively before
     * delegating; for example, flags 12 drops both codes, so they print as null.
     */
    public static void logResponseWithDefaults(String method, String path, Integer httpCode, Integer bizCode, String preview, String error, int flags) {
        if ((flags & 4) != 0) {
            httpCode = null;
        }
        if ((flags & 8) != 0) {
            bizCode = null;
        }
        if ((flags & 16) != 0) {
            preview = null;
        }
        if ((flags & 32) != 0) {
            error = null;
        }
        logResponse(method, path, httpCode, bizCode, preview, error);
    }

    public static void logRequest(String method, String path, String url, LinkedHashMap params) {
        StringBuilder sb = new StringBuilder();
        sb.append(">>> REQ ");
        sb.append(method);
        sb.append(" ");
        sb.append(path);
        sb.append(" ");
        sb.append(url);
        sb.append(" params=");
        // Uses the map's own toString, so parameters appear in insertion order.
        sb.append(params);
        String message = sb.toString();
        // Logging failures are swallowed so they never reach the caller.
        try {
            Log.i("BV_HTTP", message);
        } catch (Throwable th) {
        }
    }

    public static void logResponse(String method, String path, Integer httpCode, Integer bizCode, String preview, String error) {
       String previewOut = null;
       // Bodies longer than 2000 chars are cut via StringUtils.truncate and tagged with the full
       // length, so a 2500-char body ends in "...(len=2500)"; a null preview prints as "null".
       if (preview == null) {
           // stays null
       } else if (preview.length() > 2000) {
           previewOut = StringUtils.truncate(2000, preview) + "...(len=" + preview.length() + ")";
       } else {
           previewOut = preview;
       }
       String message;
       // A non-null error always selects the ERR format, even when an HTTP code and a body are
       // present.
       if (error != null) {
           StringBuilder sb = new StringBuilder();
           sb.append("<<< ERR ");
           sb.append(method);
           sb.append(" ");
           sb.append(path);
           sb.append(" error=");
           sb.append(error);
           sb.append(" http=");
           sb.append(httpCode);
           sb.append(" biz=");
           sb.append(bizCode);
           sb.append(" body=");
           sb.append(previewOut);
           message = sb.toString();
       } else {
           StringBuilder sb = new StringBuilder();
           sb.append("<<< RSP ");
           sb.append(method);
           sb.append(" ");
           sb.append(path);
           sb.append(" http=");
           sb.append(httpCode);
           sb.append(" biz=");
           sb.append(bizCode);
           sb.append(" body=");
           sb.append(previewOut);
           message = sb.toString();
       }
       try {
           Log.i("BV_HTTP", message);
       } catch (Throwable th) {
       }
    }

    public static void logStream(String method, String path, String error) {
        String message = null;
        // A null error means the stream finished normally and yields STREAM_DONE with no detail.
        if (error != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("<<< STREAM_ERR ");
            sb.append(method);
            sb.append(" ");
            sb.append(path);
            sb.append(" error=");
            sb.append(error);
            message = sb.toString();
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("<<< STREAM_DONE ");
            sb.append(method);
            sb.append(" ");
            sb.append(path);
            message = sb.toString();
        }
        try {
            Log.i("BV_HTTP", message);
        } catch (Throwable th) {
        }
    }
}
