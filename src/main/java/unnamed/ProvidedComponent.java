package unnamed;

/** Component type that ComponentController asks its container for. */
public interface ProvidedComponent {
}
