package app.empty;

/**
 * The value StateFactory gives for a kind it does not know.
 */
public enum EmptyState {
    DEFAULT
}
