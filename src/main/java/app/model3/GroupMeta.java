package app.model3;

/**
 * Adds nothing to ItemsHolder; any ItemsHolder implementation fits once it declares this.
 */
public interface GroupMeta extends ItemsHolder {
}
