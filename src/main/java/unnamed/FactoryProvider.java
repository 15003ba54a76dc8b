/*
 * Value source whose get chooses its work by the type code given to the constructor. Codes 0, 1
 * and 2 all pass the stored class and the factory parameter to Instances.create. Any other code
 * treats the stored object as a CalendarSheetBinding and returns a BoundValue that pairs the
 * parameter with that binding's binding field.
 */
package unnamed;

public final class FactoryProvider implements ValueSource {
    public final int type;
    public final Object arg;
    public final DataSourceFactory param;

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                Class cls = (Class) this.arg;
                DataSourceFactory dataSourceFactory = this.param;
                return Instances.create(cls, dataSourceFactory);
            case 1:
                Class cls2 = (Class) this.arg;
                DataSourceFactory dataSourceFactory2 = this.param;
                return Instances.create(cls2, dataSourceFactory2);
            case 2:
                Class cls3 = (Class) this.arg;
                DataSourceFactory dataSourceFactory3 = this.param;
                return Instances.create(cls3, dataSourceFactory3);
            default:
                // Every code other than 0 to 2 lands here, so a stored object of the wrong type
                // fails with ClassCastException.
                CalendarSheetBinding sheetBinding = (CalendarSheetBinding) this.arg;
                return new BoundValue(this.param, (Binding) sheetBinding.binding);
        }
    }

    /**
     * obj must match the type code: a Class for 0 to 2, otherwise a CalendarSheetBinding.
     */
    public FactoryProvider(Object obj, EventQueue eventQueue, int i) {
        this.type = i;
        this.arg = obj;
        this.param = eventQueue;
    }
}
