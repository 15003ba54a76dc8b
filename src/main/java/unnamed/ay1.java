package unnamed;

/**
 * Base type for SCTE-35 splice commands.
 */
public abstract class ay1 implements MetadataEntry{

    @Override
    public String toString()
    {
        // Uses the runtime subclass name, so each command type prints distinctly.
        return (new StringBuilder("SCTE-35 splice command: type=")).append(getClass().getSimpleName()).toString();
    }
}
