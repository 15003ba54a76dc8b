package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the blocking executor component. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ExecutorMarker {
}
