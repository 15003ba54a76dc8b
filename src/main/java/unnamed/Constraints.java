/*
 * Holds a set of requirements: a network type code with an optional NetworkRequest, four
 * device-state flags, and content URI triggers with two delays. All fields are final; instances
 * come from copying another, from the full constructor, which rejects network type 0, or from the
 * no-argument constructor, whose values also back the shared NONE instance. equals and hashCode
 * cover every field, so instances work as map keys.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.Set;

public final class Constraints {
    public static final Constraints NONE = new Constraints();
    /**
     * Wraps a possibly null NetworkRequest; the default constructor wraps null, so
     * getNetworkRequest then returns null.
     */
    public final NetworkRequestWrapper networkRequestSpec;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresStorageNotLow;
    public final int requiredNetworkType;
    /**
     * Must not be null: equals and hashCode call methods on it without a check.
     */
    public final Set contentUriTriggers;
    public final long contentTriggerMaxDelayMillis;
    public final long contentTriggerUpdateDelayMillis;

    public final NetworkRequest getNetworkRequest() {
        return (NetworkRequest) networkRequestSpec.networkRequest;
    }

    /**
     * Throws NullPointerException for a null source; the wrapper and the trigger set are shared by
     * reference with it, not copied.
     */
    public Constraints(Constraints constraints) {
        constraints.getClass();
        this.networkRequestSpec = constraints.networkRequestSpec;
        this.requiredNetworkType = constraints.requiredNetworkType;
        this.requiresCharging = constraints.requiresCharging;
        this.requiresDeviceIdle = constraints.requiresDeviceIdle;
        this.requiresBatteryNotLow = constraints.requiresBatteryNotLow;
        this.requiresStorageNotLow = constraints.requiresStorageNotLow;
        this.contentUriTriggers = constraints.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = constraints.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = constraints.contentTriggerMaxDelayMillis;
    }

    public Constraints(NetworkRequestWrapper networkRequestSpec, int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        // a network type of 0 is not a valid value
        if (requiredNetworkType == 0) {
            // throw null raises NullPointerException, so callers see that exception type for this
            // case.
            throw null;
        }
        this.networkRequestSpec = networkRequestSpec;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    public Constraints() {
        this.networkRequestSpec = new NetworkRequestWrapper(null);
        // Network type 1 is the default here, while the full constructor refuses 0.
        this.requiredNetworkType = 1;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        // Both delays default to -1, which contributes 0 to hashCode.
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        this.contentUriTriggers = ts.lI1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Constraints.class != obj.getClass()) {
            return false;
        }
        Constraints constraints = (Constraints) obj;
        // Primitive fields and the network request are compared before the trigger set.
        if (this.requiresCharging == constraints.requiresCharging && this.requiresDeviceIdle == constraints.requiresDeviceIdle && this.requiresBatteryNotLow == constraints.requiresBatteryNotLow && this.requiresStorageNotLow == constraints.requiresStorageNotLow && this.contentTriggerUpdateDelayMillis == constraints.contentTriggerUpdateDelayMillis && this.contentTriggerMaxDelayMillis == constraints.contentTriggerMaxDelayMillis && GuideState.areEqual(getNetworkRequest(), constraints.getNetworkRequest()) && this.requiredNetworkType == constraints.requiredNetworkType) {
            return this.contentUriTriggers.equals(constraints.contentUriTriggers);
        }
        return false;
    }

    public final int hashCode() {
        int hashInt = (HashUtil.hashInt(this.requiredNetworkType) * 31) + (this.requiresCharging ? 1 : 0);
        long j = this.contentTriggerUpdateDelayMillis;
        long j2 = this.contentTriggerMaxDelayMillis;
        // Standard 31-multiplier combination; each long is folded as (j >>> 32) ^ j, so -1
        // (0xFFFFFFFFFFFFFFFF) gives 0xFFFFFFFF00000000, whose low int is 0.
        int hashCode = (this.contentUriTriggers.hashCode() + (((((((((((hashInt * 31) + (this.requiresDeviceIdle ? 1 : 0)) * 31) + (this.requiresBatteryNotLow ? 1 : 0)) * 31) + (this.requiresStorageNotLow ? 1 : 0)) * 31) + ((int) ((j >>> 32) ^ j))) * 31) + ((int) ((j2 >>> 32) ^ j2))) * 31)) * 31;
        NetworkRequest networkRequest = getNetworkRequest();
        // A null network request adds 0.
        return hashCode + (networkRequest != null ? networkRequest.hashCode() : 0);
    }

    public final String toString() {
        // The network request is left out of this text even though equals compares it.
        return "Constraints{requiredNetworkType=" + StringUtils2.networkTypeName(this.requiredNetworkType) + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }
}
