package app.model3;

/**
 * Primitive ints; nothing here checks that minCount is at most maxCount.
 */
public interface CountRange {
    int minCount();

    int maxCount();

    String getId();
}
