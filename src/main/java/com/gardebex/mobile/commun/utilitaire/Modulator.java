/*
 * Maps a float linearly from one range onto another, as in (s - fromLow) / (fromHigh - fromLow)
 * scaled onto the target span. The public constructor always clamps the result to the target
 * range.
 */
package com.gardebex.mobile.commun.utilitaire;

public class Modulator {
    private final float mFromHigh;
    private final float mFromLow;
    private final boolean mLimit;
    private final float mToHigh;
    private final float mToLow;

    /**
     * Delegates with limit set to true; the unclamped variant can only be built through the
     * private constructor.
     */
    public Modulator(float fromLow, float fromHigh, float toLow, float toHigh) {
        this(fromLow, fromHigh, toLow, toHigh, true);
    }

    private Modulator(float fromLow, float fromHigh, float toLow, float toHigh, boolean limit) {
        this.mFromLow = fromLow;
        this.mFromHigh = fromHigh;
        this.mToLow = toLow;
        this.mToHigh = toHigh;
        this.mLimit = limit;
    }

    public float modulate(float s) {
        // Example: from 0..10 to 100..200, s = 5 gives 100 + 0.5 * 100 = 150, and s = 15 gives
        // 250, which is then clamped to 200.
        float modulated = this.mToLow + (((s - this.mFromLow) / (this.mFromHigh - this.mFromLow)) * (this.mToHigh - this.mToLow));
        if (this.mLimit) {
            // Min and max make clamping work for reversed targets too; for a 1..0 target, a raw
            // 1.3 is clamped to 1.
            float lowLimit = Math.min(this.mToLow, this.mToHigh);
            float highLimit = Math.max(this.mToLow, this.mToHigh);
            if (modulated < lowLimit) {
                modulated = lowLimit;
            }
            if (modulated > highLimit) {
                return highLimit;
            }
            return modulated;
        }
        return modulated;
    }
}
