package app.model3;

/**
 * Mirrors HasSegment except segment() versus segmentCode(); the two types are unrelated.
 */
public interface SegmentFields {
    String segment();

    String getId();

    String getName();
}
