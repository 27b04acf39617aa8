/*
 * Value object for one navigation tab: a title id, an icon id and the NavRoute screen, compared,
 * hashed and printed field by field.
 */
package app.order;

import app.checkout.api.HashCombiner;
import app.dispatch.StringUtils;
import app.navigation3.NavRoute;

public final class TabData {
    public final int titleId;
    public final int iconId;
    public final NavRoute screen;

    public TabData(int titleId, int iconId, NavRoute screen) {
        this.titleId = titleId;
        this.iconId = iconId;
        this.screen = screen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabData)) {
            return false;
        }
        TabData tabData = (TabData) other;
        // screen must be non-null in this instance, since equals and hashCode call methods on it.
        return this.titleId == tabData.titleId
                && this.iconId == tabData.iconId
                && this.screen.equals(tabData.screen);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(titleId) is titleId itself, so titleId 5 passes 155 to
        // HashCombiner.combine along with iconId and 31; the screen's hash is then added.
        return this.screen.hashCode()
                + HashCombiner.combine(this.iconId, Integer.hashCode(this.titleId) * 31, 31);
    }

    @Override
    public final String toString() {
        // StringUtils.startBuilder receives both ids and their labels; the screen and the closing
        // parenthesis are appended afterwards.
        return StringUtils.startBuilder(this.titleId, "TabData(titleId=", this.iconId, ", iconId=", ", screen=")
                .append(this.screen)
                .append(")")
                .toString();
    }
}
