package unnamed;

/** A delegate result handed back wrapped in a ResultWrapper. */
public final class ResultData {
    public final DelegateTarget value;

    public ResultData(DelegateTarget value) {
        this.value = value;
    }
}
