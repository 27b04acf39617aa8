package app.model3;

public interface MenuRemoteGroupItem extends MenuRemoteCategory {
    /**
     * Narrows MenuRemoteCategory.constraint() from HasConstraint to ConstraintLike, which extends
     * it.
     */
    ConstraintLike constraint();
}
