package unnamed;

/** Builds a component from the container it is registered in. */
public interface ComponentProvider {
    Object createExecutorService(CalendarSheetBinding container);
}
