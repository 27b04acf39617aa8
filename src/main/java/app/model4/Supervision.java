/*
 * Holds sixteen text and list fields about a restaurant's business: addresses, license and permit
 * numbers, scope, hours, company and legal representative names, certificate URL lists, a
 * restaurant id, a snowflake id and a version string. equals compares all sixteen by value, and
 * hashCode and toString walk them in declaration order, so the three methods cover the same set. A
 * new field must go into the constructor, equals, all three hashCode stages and the toString chain
 * together; otherwise equal records may hash differently or print incompletely.
 */
package app.model4;

import app.checkout.api.HashCombiner;
import app.order3.BuilderHelpers;
import app.ui6.HashUtils;
import java.util.ArrayList;

public final class Supervision {
    public final String businessAddress;
    public final String businessImage;
    public final String businessLicenseExpireTime;
    public final String businessLicenseNumber;
    public final ArrayList businessLicenseUrlList;
    public final String businessPermitNumber;
    public final String businessScope;
    public final String businessTime;
    public final String companyName;
    public final String legalRepresentative;
    public final String primaryBusiness;
    public final String restaurantId;
    public final ArrayList sanitationCertificateUrlList;
    public final String shanghaiBusinessLicenseUrl;
    public final String snowflakeId;
    public final String version;

    /**
     * Takes sixteen positional parameters: fourteen Strings and two raw ArrayLists. Because most
     * share the String type, swapping two arguments compiles and silently puts values in the wrong
     * fields, so callers must follow the declared order exactly.
     */
    public Supervision(String businessAddress, String businessImage, String businessLicenseExpireTime, String businessLicenseNumber, ArrayList businessLicenseUrlList, String businessPermitNumber, String businessScope, String businessTime, String companyName, String legalRepresentative, String primaryBusiness, String restaurantId, ArrayList sanitationCertificateUrlList, String shanghaiBusinessLicenseUrl, String snowflakeId, String version) {
        this.businessAddress = businessAddress;
        this.businessImage = businessImage;
        this.businessLicenseExpireTime = businessLicenseExpireTime;
        this.businessLicenseNumber = businessLicenseNumber;
        this.businessLicenseUrlList = businessLicenseUrlList;
        this.businessPermitNumber = businessPermitNumber;
        this.businessScope = businessScope;
        this.businessTime = businessTime;
        this.companyName = companyName;
        this.legalRepresentative = legalRepresentative;
        this.primaryBusiness = primaryBusiness;
        this.restaurantId = restaurantId;
        this.sanitationCertificateUrlList = sanitationCertificateUrlList;
        this.shanghaiBusinessLicenseUrl = shanghaiBusinessLicenseUrl;
        this.snowflakeId = snowflakeId;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Supervision)) {
            return false;
        }
        Supervision supervision = (Supervision) obj;
        // Every field is dereferenced, so a null field throws NullPointerException once the &&
        // chain reaches it; the chain stops at the first mismatch.
        if (this.businessAddress.equals(supervision.businessAddress) && this.businessImage.equals(supervision.businessImage) && this.businessLicenseExpireTime.equals(supervision.businessLicenseExpireTime) && this.businessLicenseNumber.equals(supervision.businessLicenseNumber) && this.businessLicenseUrlList.equals(supervision.businessLicenseUrlList) && this.businessPermitNumber.equals(supervision.businessPermitNumber) && this.businessScope.equals(supervision.businessScope) && this.businessTime.equals(supervision.businessTime) && this.companyName.equals(supervision.companyName) && this.legalRepresentative.equals(supervision.legalRepresentative) && this.primaryBusiness.equals(supervision.primaryBusiness) && this.restaurantId.equals(supervision.restaurantId) && this.sanitationCertificateUrlList.equals(supervision.sanitationCertificateUrlList) && this.shanghaiBusinessLicenseUrl.equals(supervision.shanghaiBusinessLicenseUrl) && this.snowflakeId.equals(supervision.snowflakeId) && this.version.equals(supervision.version)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Stage one seeds the hash with businessAddress * 31.
        int hashCode = this.businessAddress.hashCode() * 31;
        // Folds businessImage, the license expiry time and the license number into the seed, in
        // that order.
        int hash1 = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(hashCode, 31, this.businessImage), 31, this.businessLicenseExpireTime), 31, this.businessLicenseNumber);
        // Stage two continues from hash1 with the license URL list, then the permit number, scope,
        // business time, company name, legal representative, primary business and restaurant id,
        // keeping declaration order.
        int hash2 = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(BuilderHelpers.hashObject(this.businessLicenseUrlList, hash1, 31), 31, this.businessPermitNumber), 31, this.businessScope), 31, this.businessTime), 31, this.companyName), 31, this.legalRepresentative), 31, this.primaryBusiness), 31, this.restaurantId);
        // The final stage folds in the sanitation certificate list, the Shanghai license URL and
        // the snowflake id, then adds version's hash last with no further multiplier.
        return this.version.hashCode() + HashUtils.combineString(HashUtils.combineString(BuilderHelpers.hashObject(this.sanitationCertificateUrlList, hash2, 31), 31, this.shanghaiBusinessLicenseUrl), 31, this.snowflakeId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Supervision(businessAddress=");
        sb.append(this.businessAddress);
        sb.append(", businessImage=");
        sb.append(this.businessImage);
        sb.append(", businessLicenseExpireTime=");
        // Each helper call from here on receives values and labels interleaved in field order. A
        // field added to the class needs its label and value inserted at the matching place in
        // this chain.
        HashCombiner.wrap(sb, this.businessLicenseExpireTime, ", businessLicenseNumber=", this.businessLicenseNumber, ", businessLicenseUrlList=");
        BuilderHelpers.appendArrayList(sb, this.businessLicenseUrlList, ", businessPermitNumber=", this.businessPermitNumber, ", businessScope=");
        HashCombiner.wrap(sb, this.businessScope, ", businessTime=", this.businessTime, ", companyName=");
        HashCombiner.wrap(sb, this.companyName, ", legalRepresentative=", this.legalRepresentative, ", primaryBusiness=");
        HashCombiner.wrap(sb, this.primaryBusiness, ", restaurantId=", this.restaurantId, ", sanitationCertificateUrlList=");
        BuilderHelpers.appendArrayList(sb, this.sanitationCertificateUrlList, ", shanghaiBusinessLicenseUrl=", this.shanghaiBusinessLicenseUrl, ", snowflakeId=");
        // The last call closes the text with the closing parenthesis and returns the finished
        // string.
        return HashCombiner.wrap(sb, this.snowflakeId, ", version=", this.version, ")");
    }
}
