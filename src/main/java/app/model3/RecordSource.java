package app.model3;

/**
 * recordId() and getId() are separate accessors; nothing here ties them.
 */
public interface RecordSource {
    String recordId();

    String recordName();

    String getId();
}
