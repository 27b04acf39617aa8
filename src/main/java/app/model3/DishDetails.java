package app.model3;

/**
 * No members; MenuRemoteInfo.description() returns it, narrowing DishDescription.
 */
public interface DishDetails extends DishDescription {
}
