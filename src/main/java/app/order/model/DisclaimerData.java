/*
 * Disclaimer record of an id, reason text, an int version and an authority list, with value
 * equality over all four fields.
 */
package app.order.model;

import java.util.ArrayList;

import app.checkout.api.HashCombiner;
import app.ui6.HashUtils;

public final class DisclaimerData {
    /**
     * Compared with List equality, so the same items in a different order make two records
     * unequal.
     */
    public final ArrayList appAuthorityList;
    public final String id;
    public final String reason;
    public final int version;

    public DisclaimerData(String id, String reason, int version, ArrayList appAuthorityList) {
        this.id = id;
        this.reason = reason;
        this.version = version;
        this.appAuthorityList = appAuthorityList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisclaimerData)) {
            return false;
        }
        DisclaimerData disclaimerData = (DisclaimerData) obj;
        return this.id.equals(disclaimerData.id) && this.reason.equals(disclaimerData.reason) && this.version == disclaimerData.version && this.appAuthorityList.equals(disclaimerData.appAuthorityList);
    }

    @Override
    public final int hashCode() {
        // Folds id, reason and version with factor 31, then adds the list hash. Every reference
        // field must be non-null.
        return this.appAuthorityList.hashCode() + HashCombiner.combine(this.version, HashUtils.combineString(this.id.hashCode() * 31, 31, this.reason), 31);
    }

    @Override
    public final String toString() {
        // The text labels use appId for id and content for reason, so searches of log text must
        // use those names.
        StringBuilder sb = HashUtils.startBuilder("DisclaimerData(appId=", this.id, ", content=", this.reason, ", version=");
        sb.append(this.version);
        sb.append(", appAuthorityList=");
        sb.append(this.appAuthorityList);
        sb.append(")");
        return sb.toString();
    }
}
