/*
 * Supplies the constant buffer size 512 through a static call.
 */
package unnamed;

public abstract class BufferSizes {
  public static int bufferSize() {
    return 512;
  }
}
