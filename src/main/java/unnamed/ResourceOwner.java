package unnamed;

/** A memory cache of loaded images (a strong cache in front of the weak one). */
public interface ResourceOwner {
}
