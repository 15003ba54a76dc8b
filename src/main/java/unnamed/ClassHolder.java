package unnamed;

/** Something that stands for a Java class (kotlin ClassBasedDeclarationContainer). */
public interface ClassHolder {
    Class getType();
}
