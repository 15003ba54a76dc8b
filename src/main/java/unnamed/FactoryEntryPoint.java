package unnamed;

/** The app-level component as the view-model factory lookup sees it; AppComponent implements it. */
public interface FactoryEntryPoint {
}
