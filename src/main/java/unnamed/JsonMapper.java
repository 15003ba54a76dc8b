/*
 * Subclass of Gson that adds no members of its own.
 */
package unnamed;

public class JsonMapper extends Gson {
}
