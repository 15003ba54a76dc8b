package unnamed;

/** Observer of an ItemAdapter's data, registered on its AdapterObservable. */
public abstract class DataObserver {
    public void onChanged() {
    }

    public void onRangeChanged(int positionStart, int itemCount) {
    }
}
