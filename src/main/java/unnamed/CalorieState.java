package unnamed;

import java.util.Map;

/** A batch of log fields to report, sent as one JSON object. */
public final class CalorieState {
    public final Map<String, Object> data;

    public CalorieState(Map<String, Object> data) {
        this.data = data;
    }
}
