/*
 * Immutable holder of three maps, status bar, notice bar and a third map. Each map takes part in
 * equality, hashing and toString, always in constructor order.
 */
package app.order.model;

import java.util.Map;

public final class HomeStatusBarWrapper {
    public final Object evviDorMap;
    public final Object noticeBarMap;
    public final Object statusBarMap;

    /**
     * The maps are stored as passed and typed as Object, so only their own equals, hashCode and
     * toString are used afterward.
     */
    public HomeStatusBarWrapper(Map statusBarMap, Map noticeBarMap, Map evviDorMap) {
        this.statusBarMap = statusBarMap;
        this.noticeBarMap = noticeBarMap;
        this.evviDorMap = evviDorMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HomeStatusBarWrapper)) {
                return false;
            }
            HomeStatusBarWrapper other = (HomeStatusBarWrapper) obj;
            // Comparison short-circuits in constructor order; a null map throws
            // NullPointerException instead of returning false.
            if (!this.statusBarMap.equals(other.statusBarMap) || !this.noticeBarMap.equals(other.noticeBarMap) || !this.evviDorMap.equals(other.evviDorMap)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is computed as (31*statusBar + noticeBar)*31 + evviDor, in constructor order.
        int i = this.statusBarMap.hashCode() * 31;
        // Map hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return this.evviDorMap.hashCode() + ((this.noticeBarMap.hashCode() + i) * 31);
    }

    @Override
    public String toString() {
        return "HomeStatusBarWrapper(statusBarMap=" + this.statusBarMap + ", noticeBarMap=" + this.noticeBarMap + ", evviDorMap=" + this.evviDorMap + ")";
    }
}
