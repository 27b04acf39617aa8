/*
 * Collects qualification data: assessment items with a level icon URL, lists of licence and
 * sanitation certificate URLs, an open-kitchen URL, a separate business licence URL, nested
 * storefront image URL lists and two support flags. Value equality covers all nine fields, and
 * hashCode folds them in declaration order with the 31 multiplier.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class Qualification {
    public final List<AssessmentItem> assessmentItems;
    public final String assessmentLevelIconUrl;
    public final List<BusinessLicenseUrl> businessLicenseUrls;
    public final String openKitchenUrl;
    public final List<SanitationCertificateUrl> sanitationCertificateUrls;
    public final String shanghaiBusinessLicenseUrl;
    /**
     * This is declared as a list of lists, so equality compares each inner list element by
     * element. Two values match only with the same number of inner lists, the same inner lengths
     * and equal elements in the same positions.
     */
    public final ArrayList<ArrayList<StorefrontImageUrl>> storefrontImageUrls;
    public final boolean supportDineIn;
    public final boolean supportOpenKitchen;

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any single mismatch, or an object that is not a Qualification, returns false at
            // once. Getting through every check without a mismatch falls through to true.
            if (!(obj instanceof Qualification) || !this.assessmentItems.equals(((Qualification) obj).assessmentItems) || !this.assessmentLevelIconUrl.equals(((Qualification) obj).assessmentLevelIconUrl) || !this.businessLicenseUrls.equals(((Qualification) obj).businessLicenseUrls) || !this.openKitchenUrl.equals(((Qualification) obj).openKitchenUrl) || !this.sanitationCertificateUrls.equals(((Qualification) obj).sanitationCertificateUrls) || !this.shanghaiBusinessLicenseUrl.equals(((Qualification) obj).shanghaiBusinessLicenseUrl) || !this.storefrontImageUrls.equals(((Qualification) obj).storefrontImageUrls) || this.supportDineIn != ((Qualification) obj).supportDineIn || this.supportOpenKitchen != ((Qualification) obj).supportOpenKitchen) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The last two steps are (h*31 + Boolean.hashCode(supportDineIn))*31 +
        // Boolean.hashCode(supportOpenKitchen), where h is the fold of the seven earlier fields.
        // With supportDineIn true and supportOpenKitchen false, this gives h*961 + 1231*31 + 1237
        // = h*961 + 39398.
        return Boolean.hashCode(this.supportOpenKitchen) + ((Boolean.hashCode(this.supportDineIn) + ((this.storefrontImageUrls.hashCode() + ((this.shanghaiBusinessLicenseUrl.hashCode() + ((this.sanitationCertificateUrls.hashCode() + ((this.openKitchenUrl.hashCode() + ((this.businessLicenseUrls.hashCode() + ((this.assessmentLevelIconUrl.hashCode() + (this.assessmentItems.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Qualification(assessmentItems=");
        builder.append(this.assessmentItems);
        builder.append(", assessmentLevelIconUrl=");
        builder.append(this.assessmentLevelIconUrl);
        builder.append(", businessLicenseUrls=");
        builder.append(this.businessLicenseUrls);
        builder.append(", openKitchenUrl=");
        builder.append(this.openKitchenUrl);
        builder.append(", sanitationCertificateUrls=");
        builder.append(this.sanitationCertificateUrls);
        builder.append(", shanghaiBusinessLicenseUrl=");
        builder.append(this.shanghaiBusinessLicenseUrl);
        builder.append(", storefrontImageUrls=");
        builder.append(this.storefrontImageUrls);
        builder.append(", supportDineIn=");
        builder.append(this.supportDineIn);
        builder.append(", supportOpenKitchen=");
        builder.append(this.supportOpenKitchen);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The parameters come in a different order from the fields: three strings, then four lists,
     * then two flags. The lists arrive as raw ArrayList and are assigned as they are.
     */
    public Qualification(String assessmentLevelIconUrl, String openKitchenUrl, String shanghaiBusinessLicenseUrl, ArrayList assessmentItems, ArrayList businessLicenseUrls, ArrayList sanitationCertificateUrls, ArrayList storefrontImageUrls, boolean supportDineIn, boolean supportOpenKitchen) {
        this.assessmentItems = assessmentItems;
        this.assessmentLevelIconUrl = assessmentLevelIconUrl;
        this.businessLicenseUrls = businessLicenseUrls;
        this.openKitchenUrl = openKitchenUrl;
        this.sanitationCertificateUrls = sanitationCertificateUrls;
        this.shanghaiBusinessLicenseUrl = shanghaiBusinessLicenseUrl;
        this.storefrontImageUrls = storefrontImageUrls;
        this.supportDineIn = supportDineIn;
        this.supportOpenKitchen = supportOpenKitchen;
    }
}
