package unnamed;

/**
 * Reader bound to one coded input: the input keeps it in its allocation slot, so the same reader
 * is reused for that input. Media periods are handed one as their allocator.
 */
public final class Allocation {
    public final ByteInput input;

    public Allocation(ByteInput input) {
        this.input = input;
        input.allocation = this;
    }
}
