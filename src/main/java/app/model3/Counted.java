package app.model3;

/**
 * count() is a boxed Integer, so null is possible and unboxing it throws.
 */
public interface Counted {
    String unit();

    String label();

    String color();

    Integer count();

    boolean isSelected();
}
