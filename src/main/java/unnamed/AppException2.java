/*
 * Final exception type that passes a reason, and optionally a cause, to AppException3.
 */
package unnamed;

public final class AppException2 extends AppException3 {
    public AppException2(String reason) {
        super(reason);
    }

    public AppException2(String reason, Throwable cause) {
        super(reason, cause);
    }
}
