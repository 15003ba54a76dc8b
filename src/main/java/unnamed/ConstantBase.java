package unnamed;

/** Common base of the shared constant ConstantBase2 carried by ContentHolder. */
public abstract class ConstantBase {
}
