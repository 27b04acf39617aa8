package app.model3;

/**
 * totals() resolves to TotalHolder's narrower TotalProvider, not MenuRemoteCategoryBase's
 * MealPointTotalProvider.
 */
public interface MenuRemoteSubCategory extends MenuRemoteCategoryBase, TotalHolder {
}
