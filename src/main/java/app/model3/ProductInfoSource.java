package app.model3;

/**
 * Adds nothing; any ProductData implementation fits once it declares this type.
 */
public interface ProductInfoSource extends ProductData {
}
