package unnamed;

/** Marks a factory subclass that serves one type only (KindedFactory.isSpecialized). */
public interface SpecializedFactory {
}
