package app.model3;

/**
 * Adds nothing to Addressable; any Addressable implementation fits once it declares this.
 */
public interface Identifiable extends Addressable {
}
