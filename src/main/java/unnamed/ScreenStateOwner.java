package unnamed;

/** The service end that screen reports reach; DispatchTask (opcode 0) updates its state. */
public final class ScreenStateOwner {
    public final ScreenState state;

    public ScreenStateOwner(ScreenState state) {
        this.state = state;
    }
}
