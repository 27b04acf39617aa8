package app.model3;

/**
 * Only CountRange; MenuRemoteCategoryBase.limits() returns this type.
 */
public interface LimitRangeSource extends CountRange {
}
