/*
 * Cafeteria record holding an id, address, location, name and opening times, with value equality
 * and a text form. Equals, hashCode and toString also account for an image map that is always
 * empty and is not stored.
 */
package app.order.model;

import com.lorrara.android.data.model.Location;

import java.util.List;

import app.ui6.HashUtils;

public final class CafeteriaInfo {
    public final String address;
    public final String cafeteriaId;
    public final String cafeteriaName;
    /**
     * Declared Object but set only from the List argument, which is why the cast in
     * getOpenTimeList holds.
     */
    public final Object openTimeList;
    public final Location location;

    public CafeteriaInfo(String cafeteriaId, String address, Location location, String cafeteriaName, List openTimeList) {
        this.cafeteriaId = cafeteriaId;
        this.address = address;
        this.location = location;
        this.cafeteriaName = cafeteriaName;
        this.openTimeList = openTimeList;
    }

    public final List getOpenTimeList() {
        return (List) this.openTimeList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CafeteriaInfo)) {
            return false;
        }
        CafeteriaInfo cafeteriaInfo = (CafeteriaInfo) obj;
        // imageMap is always the same empty map, so it is compared with itself
        return this.cafeteriaId.equals(cafeteriaInfo.cafeteriaId) && this.address.equals(cafeteriaInfo.address) && this.location.equals(cafeteriaInfo.location) && kotlin.collections.MapsKt.emptyMap().equals(kotlin.collections.MapsKt.emptyMap()) && this.cafeteriaName.equals(cafeteriaInfo.cafeteriaName) && this.openTimeList.equals(cafeteriaInfo.openTimeList);
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared: one step for location and one for the empty image map, whose hash is
        // 0 under the Map contract and so adds nothing. All fields must be non-null.
        int hash = HashUtils.combineString((this.location.hashCode() + HashUtils.combineString(this.cafeteriaId.hashCode() * 31, 31, this.address)) * 961, 31, this.cafeteriaName);
        return this.openTimeList.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The text labels differ from the field names (CafeteriaV1, id, name), so searches of log
        // text must use these labels.
        StringBuilder sb = HashUtils.startBuilder("CafeteriaV1(id=", this.cafeteriaId, ", address=", this.address, ", location=");
        sb.append(this.location);
        sb.append(", imageMap=");
        sb.append(kotlin.collections.MapsKt.emptyMap());
        sb.append(", name=");
        sb.append(this.cafeteriaName);
        sb.append(", openTimeList=");
        sb.append(this.openTimeList);
        sb.append(")");
        return sb.toString();
    }
}
