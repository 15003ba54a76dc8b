/*
 * Abstract JsonTypeAdapter that adds nothing; subclasses still implement both typed methods.
 */
package unnamed;

public abstract class JsonValueAdapter extends JsonTypeAdapter {
}
