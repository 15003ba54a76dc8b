package unnamed;

/** A suspending block of one receiver: invoked with (receiver, continuation). */
public interface TwoArgBlock extends kotlin.jvm.functions.Function2 {
}
