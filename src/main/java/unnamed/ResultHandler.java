/*
 * Handles a value passed to invoke in one of three ways chosen by mode, always returning the unit
 * value. Mode 0 posts download progress to the main activity's UI thread. Mode 1 parses a streamed
 * JSON chunk, appends its text to a shared buffer, and posts that text to the chat screen. Any
 * other mode removes a pending runnable from a dispatcher's handler.
 */
package unnamed;

import com.belnotia.audio.controller.ChatAIActivity;
import com.belnotia.audio.controller.MainTabActivity;

/** Callback that handles a received value according to its mode. */
public final class ResultHandler implements IntCallback {
  public final int mode;
  public final Object first;
  public final Object second;

  public ResultHandler(Object first, int mode, Object second) {
    this.mode = mode;
    this.first = first;
    this.second = second;
  }

  @Override
  public Object invoke(Object value) {
    UnitValue _t = UnitValue.INSTANCE;
    switch (mode) {
      case 0: {
        MainTabActivity host = (MainTabActivity) this.first;
        DownloadTask body = (DownloadTask) this.second;
        host.runOnUiThread(new UiTask(host, body, (Integer) value));
        break;
      }

      case 1: {
        StreamBuffer sb = (StreamBuffer) this.first;
        ChatAIActivity host = (ChatAIActivity) this.second;
        String _s = (String) value;
        _s.getClass();
        String content = StringUtils.trim(_s).toString();
        String contentToAppend = null;
        // A chunk that is empty after trimming appends nothing.
        if (content.length() != 0) {
          Object extracted;
          // Prefer the "data" field, fall back to "msg".
          parse: {
            try {
              JsonMap _el = CommonUtilsKt.parseJson(content).asJsonObject();
              JsonValue data;
              JsonValue _el1 = _el.get("data");
              // A JSON null counts as absent, so a chunk with data null and a msg value falls
              // through to msg.
              if (_el1 == null) data = null; else data = _el1 instanceof JsonNullValue ? null : _el1;
              if (data != null) {
                extracted = data.toValue();
                // A data value whose toValue is null also falls through to msg.
                if (extracted != null) break parse;
              }
              JsonValue message;
              JsonValue _el2 = _el.get("msg");
              if (_el2 == null) message = null; else message = _el2 instanceof JsonNullValue ? null : _el2;
              if (message != null) extracted = message.toValue(); else extracted = null;
            } catch (Throwable t) {
              // A parse failure is captured rather than thrown, and below it is treated like a
              // missing value.
              extracted = new ExceptionHolder(t);
            }
          }
          String s = extracted instanceof ExceptionHolder ? null : (String) extracted;
          // Only a non-empty string is appended, so an empty msg leaves the buffer unchanged.
          if (s != null && s.length() > 0) contentToAppend = s;
        }
        if (contentToAppend != null) {
          String _v20 = (String) sb.text;
          _v20.getClass();
          // The buffer holds all text received so far. The UI update carries only the new piece,
          // tagged 4.
          sb.text = _v20.concat(contentToAppend);
          host.runOnUiThread(new StreamUpdate(host, 4, contentToAppend));
        }
        break;
      }

      default: {
        MainDispatcher dispatcher = (MainDispatcher) this.first;
        PendingRunnable pending = (PendingRunnable) this.second;
        Throwable it = (Throwable) value;
        dispatcher.handler.removeCallbacks(pending);
        break;
      }
    }
    return _t;
  }
}
