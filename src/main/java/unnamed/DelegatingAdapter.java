package unnamed;

/** An adapter that may hand serialization to another adapter. */
public abstract class DelegatingAdapter extends TypeAdapter {
    public abstract TypeAdapter getSerializationDelegate();
}
