package unnamed;

/** Builds a component from the container it is registered in. */
public interface ExecutorFactory {
    Object createExecutor(CalendarSheetBinding container);
}
