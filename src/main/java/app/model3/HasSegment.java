package app.model3;

/**
 * Mirrors SegmentFields except segmentCode() versus segment(); the two types are unrelated.
 */
public interface HasSegment {
    String segmentCode();

    String getId();

    String getName();
}
