package app.model3;

/**
 * Only CountRange; HasConstraint.identified() returns it, and ConstraintLike narrows it further.
 */
public interface IdentifiedItem extends CountRange {
}
