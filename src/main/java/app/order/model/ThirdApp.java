/*
 * Immutable description of an external app: id, name, logo URL, two availability flags and a list
 * of available times. All six fields decide equality and hashing, which chains them in constructor
 * order with multiplier 31 through helper methods. toString prints them labelled, with the id and
 * name under short labels.
 */
package app.order.model;

import app.checkout.api.HashCombiner;
import app.ui6.HashUtils;

import java.util.List;

public final class ThirdApp {
    public final Object availableTimeList;
    public final String appName;
    public final boolean isAvailable;
    public final boolean isCanEnterWhenUnavailable;
    public final String logoUrl;
    public final String thirdAppId;

    public ThirdApp(String thirdAppId, String appName, String logoUrl, boolean isAvailable, boolean isCanEnterWhenUnavailable, List availableTimeList) {
        this.thirdAppId = thirdAppId;
        this.appName = appName;
        this.logoUrl = logoUrl;
        this.isAvailable = isAvailable;
        this.isCanEnterWhenUnavailable = isCanEnterWhenUnavailable;
        this.availableTimeList = availableTimeList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ThirdApp)) {
                return false;
            }
            ThirdApp other = (ThirdApp) obj;
            // Strings are compared first, then both flags, then the list; any null string or list
            // field throws NullPointerException.
            if (!this.thirdAppId.equals(other.thirdAppId) || !this.appName.equals(other.appName) || !this.logoUrl.equals(other.logoUrl) || this.isAvailable != other.isAvailable || this.isCanEnterWhenUnavailable != other.isCanEnterWhenUnavailable || !this.availableTimeList.equals(other.availableTimeList)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.thirdAppId.hashCode() * 31;
        // The id hash times 31 is folded with appName and then logoUrl by HashUtils.combineString,
        // then with each flag by HashCombiner.hashWithFlag, all with multiplier 31, and the list
        // hash is added at the end.
        return this.availableTimeList.hashCode() + HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(HashUtils.combineString(HashUtils.combineString(i, 31, this.appName), 31, this.logoUrl), 31, this.isAvailable), 31, this.isCanEnterWhenUnavailable);
    }

    @Override
    public String toString() {
        // HashUtils.startBuilder takes the opening label, the id, the name label, the name and the
        // logo label; appendTextAndFlag then takes the logo URL, both flag labels, the builder and
        // isAvailable, and the appends below add the second flag, the list and the closing
        // parenthesis.
        StringBuilder builder = HashUtils.startBuilder("ThirdApp(id=", this.thirdAppId, ", name=", this.appName, ", logoUrl=");
        HashUtils.appendTextAndFlag(this.logoUrl, ", isAvailable=", ", isCanEnterWhenUnavailable=", builder, this.isAvailable);
        builder.append(this.isCanEnterWhenUnavailable);
        builder.append(", availableTimeList=");
        builder.append(this.availableTimeList);
        builder.append(")");
        return builder.toString();
    }
}
