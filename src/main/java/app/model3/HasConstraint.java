package app.model3;

public interface HasConstraint {
    /**
     * identified() is narrowed to CountConstraint by ConstraintLike.
     */
    IdentifiedItem identified();
}
