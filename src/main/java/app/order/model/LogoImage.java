package app.order.model;

import java.util.LinkedHashMap;

/**
 * Both fields must be non-null, since equals and hashCode dereference them; despite the get
 * prefix, these are fields.
 */
public final class LogoImage {
    public final LogoData getLogoData;
    public final LinkedHashMap getLogoMap;

    public LogoImage(LinkedHashMap logoMap, LogoData logoData) {
        this.getLogoMap = logoMap;
        this.getLogoData = logoData;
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
        return this.getLogoMap.equals(logoImage.getLogoMap) && this.getLogoData.equals(logoImage.getLogoData);
    }

    /**
     * logoMap's hash times 31 plus logoData's hash.
     */
    @Override
    public final int hashCode() {
        return this.getLogoData.hashCode() + (this.getLogoMap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LogoImage(logoMap=" + this.getLogoMap + ", logoData=" + this.getLogoData + ")";
    }
}
