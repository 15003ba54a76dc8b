package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** A composable lambda under a group key (Compose's ComposableLambdaImpl); setBody gives it its body. */
public final class UStyleSection {
    public final ComposableLambdaImpl lambda;

    public UStyleSection(int key, boolean tracked) {
        this.lambda = new ComposableLambdaImpl(key, tracked, null);
    }

    public void setBody(Object body) {
        lambda.update(body);
    }
}
