package unnamed;

/** The app-level component as the Application sees it; the component class implements it. */
public interface AppInjector {
}
