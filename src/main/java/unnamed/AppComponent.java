package unnamed;

import javax.inject.Provider;

/** The app-level dependency component: hands out the view-model factory holder. */
public class AppComponent implements FactoryEntryPoint {
    public final Provider factoryProvider;

    public AppComponent(Provider factoryProvider) {
        this.factoryProvider = factoryProvider;
    }
}
