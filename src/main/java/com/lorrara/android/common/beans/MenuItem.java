/*
 * Describes one menu entry: a title resource id, an optional title colour id and a type from the
 * nested MenuType enum. Equality and hashing use only the title id and the type, so two items that
 * differ only in colour count as the same item in sets and list lookups.
 */
package com.lorrara.android.common.beans;

public class MenuItem extends BaseBean {
    private int titleId;
    private MenuType menuType;
    private int titleColorId;

    public MenuItem(int titleId, MenuType menuType) {
        this.titleId = titleId;
        this.menuType = menuType;
    }

    /**
     * Only this constructor sets the title colour id; the two-argument one leaves it at 0.
     */
    public MenuItem(int titleId, int titleColorId, MenuType menuType) {
        this.titleId = titleId;
        this.titleColorId = titleColorId;
        this.menuType = menuType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuItem)) {
            return false;
        }
        MenuItem menuItem = (MenuItem) o;
        if (titleId != menuItem.titleId) {
            return false;
        }
        return menuType == menuItem.menuType;
    }

    public MenuType getMenuType() {
        return menuType;
    }

    public int getTitleColorId() {
        return titleColorId;
    }

    public int getTitleId() {
        return titleId;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares. For titleId 5 this is 155 plus the
        // enum constant's hash.
        return (titleId * 31) + menuType.hashCode();
    }

    public void setMenuType(MenuType menuType) {
        this.menuType = menuType;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public enum MenuType {
        REMARK,
        RATING,
        FAVOURITE,
        DELETE,
        DELETE_AND_RESTORE,
        ORDER_PAY_DETAIL,
        DISABLE,
        UNBIND,
    }
}
