/*
 * Tracks a running total and an acknowledged amount per stream. addToCounters adds deltas under
 * the object's lock, rejecting negative deltas and an acknowledged amount above the total, and
 * getUnacknowledged returns their difference. computeSunriseSunset reuses the same fields, writing
 * the times after and before the solar transit into total and acknowledged and a 0 or 1 flag into
 * streamId.
 */
package app.compat;

public final class WindowCounter {
    public static WindowCounter instancePool;
    /**
     * The streamId constructor sets 1 and the no-argument one sets 0, and toString shows the
     * fields only for 1.
     */
    public final int kind;
    public long total;
    public int streamId;
    public long acknowledged;

    public WindowCounter(int streamId) {
        this.kind = 1;
        this.streamId = streamId;
    }

    // Bit 1 of the mask resets the total delta, bit 2 the acknowledged delta.
    public static void addToCounters(WindowCounter counter, long totalDelta, long acknowledgedDelta, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            totalDelta = 0L;
        }
        if ((defaultMask & 2) != 0) {
            acknowledgedDelta = 0L;
        }

        // Locks the counter, the same lock that getUnacknowledged takes through its synchronized
        // modifier.
        synchronized(counter) {
            if (totalDelta < 0L) {
                throw new IllegalStateException("Check failed.".toString());
            } else if (acknowledgedDelta < 0L) {
                throw new IllegalStateException("Check failed.".toString());
            } else {
                counter.total += totalDelta;
                counter.acknowledged += acknowledgedDelta;
                // The sums are stored before this check. Total 10 and acknowledged 4 with deltas
                // (5, 3) give 15 and 7, while deltas (0, 7) give 11 > 10, which throws with 11
                // already stored.
                if (counter.acknowledged > counter.total) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
        }
    }
    public WindowCounter() {
        this.kind = 0;
    }

    // Approximates the solar position relative to the J2000 epoch.
    public void computeSunriseSunset(long timestamp, double latitude, double longitude) {
        float daysSince2000 = (float)(timestamp - 946728000000L) / 8.64E7F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double eclipticLongitude = (double)meanAnomaly + Math.sin((double)meanAnomaly) * 0.03341960161924362 + Math.sin((double)(2.0F * meanAnomaly)) * 0.00034906598739326 + Math.sin((double)(3.0F * meanAnomaly)) * 5.236000106378924E-6 + 1.796593063 + 3.141592653589793;
        double longitudeWest = -longitude / 360.0;
        double solarTransit = Math.round((double)(daysSince2000 - 9.0E-4F) - longitudeWest) + 9.0E-4F + longitudeWest + Math.sin((double)meanAnomaly) * 0.0053 + Math.sin((double)2.0F * eclipticLongitude) * -0.0069;
        double declination = Math.asin(Math.sin(eclipticLongitude) * Math.sin(0.4092797040939331));
        double latitudeRadians = 0.01745329238474369 * latitude;
        double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(latitudeRadians) * Math.sin(declination)) / (Math.cos(latitudeRadians) * Math.cos(declination));
        // The sun does not cross the threshold altitude that day, so streamId is 1 and both times
        // are -1; the next branch is the opposite case, with streamId 0.
        if (cosHourAngle >= 1.0) {
            this.streamId = 1;
            this.total = -1L;
            this.acknowledged = -1L;
        } else if (cosHourAngle <= -1.0) {
            this.streamId = 0;
            this.total = -1L;
            this.acknowledged = -1L;
        } else {
            // The hour angle as a fraction of a day. total is that much after the transit, and
            // acknowledged is that much before it.
            float hourAngle = (float)(Math.acos(cosHourAngle) / 6.283185307179586);
            this.total = 946728000000L + Math.round((solarTransit + (double)hourAngle) * (double)8.64E7F);
            this.acknowledged = 946728000000L + Math.round((solarTransit - (double)hourAngle) * (double)8.64E7F);
            // 0 only when the timestamp lies strictly between acknowledged and total.
            this.streamId = this.acknowledged < timestamp && this.total > timestamp ? 0 : 1;
        }
    }

    public synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + this.getUnacknowledged() + ")";
            default:
                return super.toString();
        }
    }
}
