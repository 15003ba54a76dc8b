/*
 * Wraps an AdapterSource by handing it to AdapterWrapperBase, adding nothing.
 */
package unnamed;

public final class ApiAdapterWrapper extends AdapterWrapperBase {
	public ApiAdapterWrapper(AdapterSource source) {
        super(source);
    }
}
