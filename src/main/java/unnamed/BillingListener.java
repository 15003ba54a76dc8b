package unnamed;

/** Billing listener stand-in: no billing service is connected, so no purchase is ever reported. */
public final class BillingListener {
}
