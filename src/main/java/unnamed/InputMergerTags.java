/*
 * Holds the log tag that LogTags.tag builds from "InputMerger".
 */
package unnamed;

public abstract class InputMergerTags {
    public static final String TAG = LogTags.tag("InputMerger");
}
