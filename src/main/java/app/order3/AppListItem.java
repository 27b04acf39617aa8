/*
 * One app entry with an id, a display name, a logo, two availability flags and its weekly
 * AvailableTime windows. equals compares the strings and the list through equals and the two
 * booleans with ==, and hashCode folds the same six fields in declaration order.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class AppListItem {
    public final List<AvailableTime> availableTime;
    public final String id;
    public final boolean isAvailable;
    public final boolean isCanEnterWhenUnavailable;
    public final String logo;
    public final String name;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AppListItem) && this.availableTime.equals(((AppListItem) obj).availableTime) && this.id.equals(((AppListItem) obj).id) && this.isAvailable == ((AppListItem) obj).isAvailable && this.isCanEnterWhenUnavailable == ((AppListItem) obj).isCanEnterWhenUnavailable && this.logo.equals(((AppListItem) obj).logo) && this.name.equals(((AppListItem) obj).name);
        }
        return true;
    }

    public final int hashCode() {
        // Read from the inside out, this is ((((availableTime*31 + id)*31 + isAvailable)*31 +
        // isCanEnterWhenUnavailable)*31 + logo)*31 + name. Booleans add 1231 for true and 1237 for
        // false, and isAvailable's term is multiplied by 31 cubed, so flipping only that flag
        // moves the hash by 6*29791 = 178746.
        return this.name.hashCode() + ((this.logo.hashCode() + ((Boolean.hashCode(this.isCanEnterWhenUnavailable) + ((Boolean.hashCode(this.isAvailable) + ((this.id.hashCode() + (this.availableTime.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AppListV1(availableTime=");
        builder.append(this.availableTime);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", isAvailable=");
        builder.append(this.isAvailable);
        builder.append(", isCanEnterWhenUnavailable=");
        builder.append(this.isCanEnterWhenUnavailable);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The list is stored as passed, not copied, so a caller that later changes it also changes the
     * results of equals, hashCode and toString.
     */
    public AppListItem(List<AvailableTime> availableTime, String id, boolean isAvailable, boolean isCanEnterWhenUnavailable, String logo, String name) {
        this.availableTime = availableTime;
        this.id = id;
        this.isAvailable = isAvailable;
        this.isCanEnterWhenUnavailable = isCanEnterWhenUnavailable;
        this.logo = logo;
        this.name = name;
    }
}
