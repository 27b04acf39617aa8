/*
 * Carries one assessment record in seven final fields: area code, evaluation time, icon URL, item
 * list, restaurant id, snowflake id and version. Equality requires every field to match, with the
 * list compared element by element in order. Hashing and the text form use the same fields in the
 * same order, so a field added to one of the three methods must be added to the other two.
 */
package app.model4;

import app.cardadd.AppendHelper;
import app.ui6.HashUtils;
import app.order3.BuilderHelpers;
import app.checkout.api.HashCombiner;
import java.util.ArrayList;

public final class Assessment2 {
    public final String areaCode;
    public final String evaluationTime;
    public final String iconURL;
    public final ArrayList itemList;
    public final String restaurantId;
    public final String snowflakeId;
    public final String version;

    public Assessment2(String areaCode, String evaluationTime, String iconURL, ArrayList itemList, String restaurantId, String snowflakeId, String version) {
        this.areaCode = areaCode;
        this.evaluationTime = evaluationTime;
        this.iconURL = iconURL;
        this.itemList = itemList;
        this.restaurantId = restaurantId;
        this.snowflakeId = snowflakeId;
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Assessment2)) {
            return false;
        }
        Assessment2 assessment2 = (Assessment2) obj;
        // Each field is dereferenced, so a null field throws NullPointerException instead of
        // returning false.
        if (!this.areaCode.equals(assessment2.areaCode) || !this.evaluationTime.equals(assessment2.evaluationTime) || !this.iconURL.equals(assessment2.iconURL) || !this.itemList.equals(assessment2.itemList) || !this.restaurantId.equals(assessment2.restaurantId) || !this.snowflakeId.equals(assessment2.snowflakeId) || !this.version.equals(assessment2.version)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Read it inside out. The areaCode hash times 31 seeds the chain, then evaluationTime,
        // iconURL, itemList, restaurantId and snowflakeId are folded in with 31, and version's
        // hash is added last. BuilderHelpers.hashObject takes the value before the running hash,
        // unlike the other helper.
        return this.version.hashCode() + HashUtils.combineString(HashUtils.combineString(BuilderHelpers.hashObject(this.itemList, HashUtils.combineString(HashUtils.combineString(this.areaCode.hashCode() * 31, 31, this.evaluationTime), 31, this.iconURL), 31), 31, this.restaurantId), 31, this.snowflakeId);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("Assessment(areaCode=", this.areaCode, ", evaluationTime=", this.evaluationTime, ", iconURL=");
        builder.append(this.iconURL);
        builder.append(", itemList=");
        builder.append(this.itemList);
        builder.append(", restaurantId=");
        HashCombiner.wrap(builder, this.restaurantId, ", snowflakeId=", this.snowflakeId, ", version=");
        return AppendHelper.finishWithString(this.version, ")", builder);
    }
}
