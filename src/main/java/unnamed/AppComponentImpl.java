package unnamed;

import javax.inject.Provider;

/** The app's component as built for the Application: also provides the event reporter. */
public class AppComponentImpl extends AppComponent implements AppInjector {
    public final Provider eventReporterProvider;

    public AppComponentImpl(Provider factoryProvider, Provider eventReporterProvider) {
        super(factoryProvider);
        this.eventReporterProvider = eventReporterProvider;
    }
}
