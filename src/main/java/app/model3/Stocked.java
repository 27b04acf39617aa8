package app.model3;

/**
 * Only Leveled; MenuRemoteCategoryBase.stocked() returns this type.
 */
public interface Stocked extends Leveled {
}
