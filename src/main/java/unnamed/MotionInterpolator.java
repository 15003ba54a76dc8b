/*
 * Produces a one-dimensional motion profile over elapsed time. configure picks one to three
 * segments (ramp or coast, then cruise or brake, then brake) so the travel ends exactly at the
 * given distance, and phase records how many are in use. getInterpolation returns start plus or
 * minus the offset reached at a time, and valueAt gives the matching speed. getVelocity reads the
 * time saved by the last getInterpolation call, so it is only meaningful after one; start and
 * reverse are not set by configure.
 */
package unnamed;

public final class MotionInterpolator extends BaseInterpolator {
    public float accel;
    public float accelDuration;
    public float accelEndVelocity;
    public float cruiseDuration;
    public float cruiseVelocity;
    public float decelDuration;
    public float endValue;
    public float lastInput;
    public float midValue;
    public int phase;
    public boolean reverse = false;
    public float start;
    public float target;

    @Override
    public final float getInterpolation(float f) {
        float f2;
        float f3 = this.accelDuration;
        if (f <= f3) {
            float f4 = this.accel;
            // Speed ramps linearly from accel to accelEndVelocity over accelDuration, so the
            // offset is the integral v0·t + (v1 − v0)·t²/(2T).
            f2 = ((this.accelEndVelocity - f4) * f * f / (f3 * 2.0f)) + (f4 * f);
        } else {
            int i = this.phase;
            // With a single segment the distance is already covered, so any later time holds at
            // midValue.
            if (i == 1) {
                f2 = this.midValue;
            } else {
                float f5 = f - f3;
                float f6 = this.cruiseDuration;
                if (f5 < f6) {
                    float f7 = this.midValue;
                    float f8 = this.accelEndVelocity;
                    f2 = ((this.cruiseVelocity - f8) * f5 * f5 / (f6 * 2.0f)) + ((f8 * f5) + f7);
                } else if (i == 2) {
                    f2 = this.endValue;
                } else {
                    float f9 = f5 - f6;
                    float f10 = this.decelDuration;
                    if (f9 < f10) {
                        float f11 = this.endValue;
                        float f12 = this.cruiseVelocity * f9;
                        // Braking from cruiseVelocity to zero over decelDuration adds v·t −
                        // v·t²/(2T) beyond endValue, which equals target exactly at t = T.
                        f2 = f11 + f12 - (f12 * f9 / (f10 * 2.0f));
                    } else {
                        f2 = this.target;
                    }
                }
            }
        }
        this.lastInput = f;
        float f13 = this.start;
        // reverse mirrors the profile around start.
        return this.reverse ? f13 - f2 : f13 + f2;
    }

    @Override
    public final float getVelocity() {
        boolean reverse = this.reverse;
        float m = valueAt(this.lastInput);
        return reverse ? -m : m;
    }

    /**
     * Derivative of each getInterpolation segment, split at the same phase boundaries; it is 0
     * once the profile has ended.
     */
    public final float valueAt(float f) {
        float f5 = this.accelDuration;
        if (f <= f5) {
            float f6 = this.accel;
            return (this.accelEndVelocity - f6) * f / f5 + f6;
        }
        int i = this.phase;
        if (i == 1) {
            return 0.0f;
        }
        float f7 = f - f5;
        float f8 = this.cruiseDuration;
        if (f7 < f8) {
            float f9 = this.accelEndVelocity;
            return (this.cruiseVelocity - f9) * f7 / f8 + f9;
        }
        if (i == 2) {
            return 0.0f;
        }
        float f10 = f7 - f8;
        float f11 = this.decelDuration;
        if (f10 < f11) {
            float f13 = this.cruiseVelocity;
            return f13 - f10 * f13 / f11;
        }
        return 0.0f;
    }

    public final void configure(float f, float f2, float f3, float f4, float f5) {
        // A zero start speed is nudged to 1.0E-4 so the later divisions by f stay finite.
        if (f == 0.0f) {
            f = 1.0E-4f;
        }
        this.accel = f;
        float f6 = f / f3;
        // f6 is the time and f7 the distance needed to brake from speed f to rest at rate f3.
        float f7 = (f * f6) / 2.0f;
        if (f < 0.0f) {
            // The peak speed comes from balancing ramp and braking distances, (v² − f²)/(2·f3) +
            // v²/(2·f3) = f2, which gives v = sqrt(f3·f2 + f²/2); the non-negative branch below
            // uses the same formula.
            float sqrt = (float) Math.sqrt((f2 - -f / f3 * f / 2.0f) * f3);
            if (sqrt < f4) {
                this.phase = 2;
                this.accel = f;
                this.accelEndVelocity = sqrt;
                this.cruiseVelocity = 0.0f;
                float f8 = (sqrt - f) / f3;
                this.accelDuration = f8;
                this.cruiseDuration = sqrt / f3;
                this.midValue = ((f + sqrt) * f8) / 2.0f;
                this.endValue = f2;
                this.target = f2;
                return;
            }
            // The peak would exceed the cap f4, so speed is held at f4 for whatever distance the
            // two ramps leave.
            this.phase = 3;
            this.accel = f;
            this.accelEndVelocity = f4;
            this.cruiseVelocity = f4;
            float f9 = (f4 - f) / f3;
            this.accelDuration = f9;
            float f10 = f4 / f3;
            this.decelDuration = f10;
            float f11 = ((f + f4) * f9) / 2.0f;
            float f12 = (f10 * f4) / 2.0f;
            this.cruiseDuration = ((f2 - f11) - f12) / f4;
            this.midValue = f11;
            this.endValue = f2 - f12;
            this.target = f2;
            return;
        }
        float f13 = f2;
        // Braking alone covers the distance: one segment slowing linearly to 0 over 2·f2/f; for
        // example f = 2, f2 = 1 gives 1 time unit, ending exactly at offset 1.
        if (f7 >= f13) {
            this.phase = 1;
            this.accel = f;
            this.accelEndVelocity = 0.0f;
            this.midValue = f13;
            this.accelDuration = (f13 * 2.0f) / f;
            return;
        }
        float f14 = f13 - f7;
        float f15 = f14 / f;
        float f16 = f6 + f15;
        // Coasts at speed f for f15, then brakes for f6; for example f = 1, f3 = 1, f2 = 2 gives
        // f6 = 1, f7 = 0.5 and a coast of 1.5, for a total of 2.5, used only when that total is
        // under f5.
        if (f16 < f5) {
            this.phase = 2;
            this.accel = f;
            this.accelEndVelocity = f;
            this.cruiseVelocity = 0.0f;
            this.midValue = f14;
            this.endValue = f13;
            this.accelDuration = f15;
            this.cruiseDuration = f6;
            return;
        }
        // Otherwise the profile ramps to the peak sqrt(f²/2 + f3·f2) and then brakes; while that
        // peak stays under the cap f4, those two segments are the whole profile.
        float sqrt2 = (float) Math.sqrt(f * f / 2.0f + f3 * f13);
        float f17 = (sqrt2 - f) / f3;
        this.accelDuration = f17;
        this.cruiseDuration = sqrt2 / f3;
        if (sqrt2 < f4) {
            this.phase = 2;
            this.accel = f;
            this.accelEndVelocity = sqrt2;
            this.cruiseVelocity = 0.0f;
            this.accelDuration = (sqrt2 - f) / f3;
            this.cruiseDuration = sqrt2 / f3;
            this.midValue = ((f + sqrt2) * f17) / 2.0f;
            this.endValue = f13;
            return;
        }
        // Three segments: ramp to f4, cruise for the distance both ramps leave divided by f4, then
        // brake over f4/f3.
        this.phase = 3;
        this.accel = f;
        this.accelEndVelocity = f4;
        this.cruiseVelocity = f4;
        float f18 = (f4 - f) / f3;
        this.accelDuration = f18;
        float f19 = f4 / f3;
        this.decelDuration = f19;
        float f20 = ((f + f4) * f18) / 2.0f;
        float f21 = (f19 * f4) / 2.0f;
        this.cruiseDuration = ((f2 - f20) - f21) / f4;
        this.midValue = f20;
        this.endValue = f2 - f21;
        this.target = f2;
    }
}
