package app.model3;

/**
 * Inherits minCount, maxCount and getId from CountRange and adds nothing.
 */
public interface HasSectionId extends CountRange {
}
