package unnamed;

import com.airbnb.lottie.model.KeyPath;

/** A key path to contents by name, with wildcards (Lottie KeyPath). */
public class PathKey extends KeyPath {
    public PathKey(String... keys) {
        super(keys);
    }
}
