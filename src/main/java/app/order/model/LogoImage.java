/*
 * Pairs a logo map with its LogoData, with value equality over both. Neither may be null, since
 * equals and hashCode call methods on them.
 */
package app.order.model;

import java.util.LinkedHashMap;

public final class LogoImage {
    public final LogoData logoData;
    public final LinkedHashMap logoMap;

    public LogoImage(LinkedHashMap logoMap, LogoData logoData) {
        this.logoMap = logoMap;
        this.logoData = logoData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoImage)) {
            return false;
        }
        LogoImage logoImage = (LogoImage) obj;
        return this.logoMap.equals(logoImage.logoMap) && this.logoData.equals(logoImage.logoData);
    }

    @Override
    public final int hashCode() {
        // Map hash times 31 plus the LogoData hash. An empty map hashes to 0, which leaves only
        // the LogoData hash.
        return this.logoData.hashCode() + (this.logoMap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LogoImage(logoMap=" + this.logoMap + ", logoData=" + this.logoData + ")";
    }
}
