/*
 * Immutable value record for one cafeteria: its address, area and city ids, plate mode, an Extra4
 * block of contact and payment details, a Location4, a name, opening times and three identifiers.
 * Construction only stores the eleven references. equals, hashCode and toString all read every
 * field, so each reference must be non-null or those methods throw NullPointerException.
 */
package app.order3;

import api.input.PlateMode;
import java.util.List;
import app.cardadd.AppendHelper;
import app.ui6.HashUtils;
import java.util.ArrayList;

public final class Cafeteria2 {
    public final String address;
    public final String areaId;
    public final String cityId;
    public final PlateMode plateMode;
    public final Extra4 extra;
    public final String id;
    public final Location4 location;
    public final String name;
    public final List<OpenTime3> openTime;
    public final String snowflakeId;
    public final String uuid;

    /**
     * Arguments are stored exactly as passed, with no copying and no null checks. openTime keeps
     * the caller's list, so later changes to that list show up in equals, hashCode and toString.
     */
    public Cafeteria2(String address, String areaId, String cityId, PlateMode plateMode, Extra4 extra, String id, Location4 location, String name, List<OpenTime3> openTime, String snowflakeId, String uuid) {
        this.address = address;
        this.areaId = areaId;
        this.cityId = cityId;
        this.plateMode = plateMode;
        this.extra = extra;
        this.id = id;
        this.location = location;
        this.name = name;
        this.openTime = openTime;
        this.snowflakeId = snowflakeId;
        this.uuid = uuid;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Cafeteria2)) {
                return false;
            }
            Cafeteria2 other = (Cafeteria2) obj;
            // Fields are compared in declaration order, and the first mismatch ends the check.
            // plateMode is compared by reference identity with != rather than with equals, so two
            // records match only if they hold the same PlateMode object.
            if (!this.address.equals(other.address) || !this.areaId.equals(other.areaId) || !this.cityId.equals(other.cityId) || this.plateMode != other.plateMode || !this.extra.equals(other.extra) || !this.id.equals(other.id) || !this.location.equals(other.location) || !this.name.equals(other.name) || !this.openTime.equals(other.openTime) || !this.snowflakeId.equals(other.snowflakeId) || !this.uuid.equals(other.uuid)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order, address first and uuid last, multiplying the
        // running value by 31 before each step. The string fields go through
        // HashUtils.combineString, while plateMode, extra, location and openTime add their own
        // hashCode directly, so any of them being null throws here.
        return this.uuid.hashCode() + HashUtils.combineString((this.openTime.hashCode() + HashUtils.combineString((this.location.hashCode() + HashUtils.combineString((this.extra.hashCode() + ((this.plateMode.hashCode() + HashUtils.combineString(HashUtils.combineString((this.address.hashCode() + 0) * 31, 31, this.areaId), 31, this.cityId)) * 31)) * 31, 31, this.id)) * 31, 31, this.name)) * 31, 31, this.snowflakeId);
    }

    public final String toString() {
        // The printed label reads CafeteriaV1 and the plate mode appears as ePlateMode, so log
        // searches must use those spellings rather than the Java names.
        StringBuilder sb = new StringBuilder("CafeteriaV1(address=");
        sb.append(this.address);
        sb.append(", areaId=");
        sb.append(this.areaId);
        sb.append(", cityId=");
        sb.append(this.cityId);
        sb.append(", ePlateMode=");
        sb.append(this.plateMode);
        sb.append(", extra=");
        sb.append(this.extra);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", openTime=");
        // The openTime list and the remaining labels and values are handed to BuilderHelpers and
        // AppendHelper instead of further append calls. The arguments carry the snowflakeId and
        // uuid labels and the closing parenthesis.
        BuilderHelpers.appendArrayList(sb, this.openTime, ", snowflakeId=", this.snowflakeId, ", uuid=");
        return AppendHelper.finishWithString(this.uuid, ")", sb);
    }
}
