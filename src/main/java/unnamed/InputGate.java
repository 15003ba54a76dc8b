package unnamed;

/** Decides whether input is let through: as a whole, and per offered value. */
public interface InputGate {
    boolean isEnabled();

    boolean accepts(float value);

    /** Offers the value; true when the gate took it. */
    boolean consume(float value);
}
