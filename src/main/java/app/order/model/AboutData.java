package app.order.model;

import java.util.List;

public final class AboutData {
    public final String copyrightText;
    /**
     * Typed Object but only ever assigned the List constructor argument, so List equality and
     * hashing apply.
     */
    public final Object getRegulationList;

    public AboutData(String copyrightText, List regulationList) {
        this.copyrightText = copyrightText;
        this.getRegulationList = regulationList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AboutData)) {
            return false;
        }
        AboutData aboutData = (AboutData) obj;
        return this.copyrightText.equals(aboutData.copyrightText) && this.getRegulationList.equals(aboutData.getRegulationList);
    }

    @Override
    public final int hashCode() {
        return this.getRegulationList.hashCode() + (this.copyrightText.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AboutData(copyrightText=" + this.copyrightText + ", regulationList=" + this.getRegulationList + ")";
    }
}
