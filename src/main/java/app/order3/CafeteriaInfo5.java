/*
 * Immutable value for one cafeteria, holding address, id, location, name, opening times and phone
 * numbers, compared field by field. Besides the public fields it offers three read accessors. The
 * coordinate is the stored location, while head images and assessments are always empty. The
 * constructor keeps the given lists themselves, so changing one afterwards changes this object's
 * equality and hash.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class CafeteriaInfo5 {
    public final String address;
    public final String id;
    public final Location5 location;
    public final String name;
    public final List<OpenTime9> openTime;
    public final List<String> phone;

    public CafeteriaInfo5(String address, String id, Location5 location, String name, List<OpenTime9> openTime, List<String> phone) {
        this.address = address;
        this.id = id;
        this.location = location;
        this.name = name;
        this.openTime = openTime;
        this.phone = phone;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CafeteriaInfo5)) return false;
        CafeteriaInfo5 that = (CafeteriaInfo5) other;
        // Every field is dereferenced, so a null field here makes equals throw
        // NullPointerException, and the same holds for hashCode.
        if (!this.address.equals(that.address)) return false;
        if (!this.id.equals(that.id)) return false;
        if (!this.location.equals(that.location)) return false;
        if (!this.name.equals(that.name)) return false;
        if (!this.openTime.equals(that.openTime)) return false;
        return this.phone.equals(that.phone);
    }

    public int hashCode() {
        // Folds the fields with 31 in declaration order,
        // ((((address*31+id)*31+location)*31+name)*31+openTime)*31+phone, and int overflow simply
        // wraps.
        int result = this.address.hashCode();
        result *= 31;
        result += this.id.hashCode();
        result *= 31;
        result += this.location.hashCode();
        result *= 31;
        result += this.name.hashCode();
        result *= 31;
        result += this.openTime.hashCode();
        result *= 31;
        return result + this.phone.hashCode();
    }

    public String toString() {
        return "CafeteriaInfo(address=" + this.address + ", id=" + this.id + ", location=" + this.location + ", name=" + this.name + ", openTime=" + this.openTime + ", phone=" + this.phone + ")";
    }

    /** The map detail mapping's names (StateMapperFunction 22): the place; the query asks for no head images or assessments. */
    public final Location5 getCoordinate() {
        return location;
    }

    /**
     * Collections.emptyMap is immutable, so a caller that tries to put into the result gets
     * UnsupportedOperationException; the same applies to the list from getAssessments.
     */
    public final java.util.Map<String, Object> getHeadImages() {
        return java.util.Collections.emptyMap();
    }

    public final List<app.order.model.Assessment> getAssessments() {
        return java.util.Collections.emptyList();
    }
}
