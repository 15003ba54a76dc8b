/*
 * Base item with selection and timestamp fields plus start/stop callbacks.
 */
package unnamed;

public abstract class TimedItem extends BaseItem {
    public boolean selected;
    public long timestamp;

    public abstract void onStart();

    public abstract void onStop();
}
