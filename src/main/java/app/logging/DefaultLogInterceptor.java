package app.logging;

/**
 * The log interceptor that LogConfigHolder's shared list starts with. LogWriter walks that list
 * and hands each entry nothing, so it has no members.
 */
public final class DefaultLogInterceptor {
}
