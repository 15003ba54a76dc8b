package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the default (lightweight) executor component. */
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultExecutorTag {
}
