package app.model3;

/**
 * MenuRemoteCategory arrives twice; constraint() comes back as the narrower ConstraintLike.
 */
public interface MenuRemoteCategoryOption extends MenuRemoteCategory, MenuRemoteGroupItem {
}
