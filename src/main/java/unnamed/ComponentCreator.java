package unnamed;

/** Builds a component from its container; implementers override the shape their container has. */
public interface ComponentCreator {
    default Object create(ComponentLookup container) {
        throw new UnsupportedOperationException();
    }

    default ComponentController createComponent(CalendarSheetBinding container) {
        throw new UnsupportedOperationException();
    }
}
