/*
 * Reports visit analytics from activity lifecycle callbacks into one shared EventReporter. On
 * resume it stamps the start time on the reporter and, unless the reporter's active flag is set,
 * dispatches an event with the current page and a fixed origin. On destroy it logs one event,
 * dispatches the time elapsed since the last resume, and then calls launchCollection. Start and
 * stop only reject a null owner, and pause and create do nothing.
 */
package unnamed;

public final class AnalyticsLifecycleListener implements LifecycleEvents {
    public final EventReporter analytics;

    public AnalyticsLifecycleListener(EventReporter eventReporter) {
        this.analytics = eventReporter;
    }

    @Override
    public final void onActivityStopped(LifecycleSource owner) {
        // getClass() serves as a null check, so a null owner throws NullPointerException.
        owner.getClass();
    }

    @Override
    public final void onActivityStarted(LifecycleSource owner) {
        owner.getClass();
    }

    @Override
    public final void onActivityPaused(LifecycleSource owner) {
    }

    @Override
    public final void onActivityCreated(LifecycleSource owner) {
    }

    @Override
    public final void onActivityResumed(LifecycleSource owner) {
        owner.getClass();
        this.analytics.startTimeMillis = System.currentTimeMillis();
        boolean active = this.analytics.active;
        EventReporter eventReporter = this.analytics;
        // A set active flag suppresses exactly one resume event: it is cleared here, so the next
        // resume reports again.
        if (active) {
            eventReporter.active = false;
            return;
        }

        EventReporter eventReporter2 = this.analytics;


        KeyValuePair[] pairArr = new KeyValuePair[2];
        Object page = eventReporter.sessionTag.get();

        pairArr[0] = new KeyValuePair("page", page);
        pairArr[1] = new KeyValuePair("from", "icon");

        eventReporter2.dispatchEvent("tYyLEGZwi4d", "O7chGHuLXNL", PairMaps.pairsToMap(pairArr), true);
    }

    @Override
    public final void onActivityDestroyed(LifecycleSource owner) {
        this.analytics.logEvent("qXAGkYLBIzIe");
        KeyValuePair[] pairArr = new KeyValuePair[2];

        // Measured from the startTimeMillis written on resume: resumed at 10000 and destroyed at
        // 13500 gives 3500, which is narrowed to int below.
        long timeSpan = System.currentTimeMillis() - this.analytics.startTimeMillis;
        EventReporter eventReporter = this.analytics;


        pairArr[0] = new KeyValuePair("time", Integer.valueOf((int) timeSpan));
        pairArr[1] = new KeyValuePair("name", "LightFit");

        eventReporter.dispatchEvent("tYyLEGZwi4d", "FEB0r", PairMaps.pairsToMap(pairArr), true);
        this.analytics.launchCollection();
    }
}
