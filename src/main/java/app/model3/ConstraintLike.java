package app.model3;

public interface ConstraintLike extends HasConstraint {
    /**
     * Narrows HasConstraint.identified(); this compiles only because CountConstraint extends
     * IdentifiedItem.
     */
    CountConstraint identified();
}
