package unnamed;

/** Fetches one image's data; a suspending call in compiled form (continuation last). */
public interface ResultFactory {
    Object create(Continuation continuation);
}
