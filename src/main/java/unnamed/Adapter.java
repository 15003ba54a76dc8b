package unnamed;

/** One operation a holder (StateHolder2.createOp) hands out. */
public class Adapter {
}
