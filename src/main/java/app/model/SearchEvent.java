/*
 * BaseEvent carrying a mutable query string, null until a caller assigns it.
 */
package app.model;

public final class SearchEvent extends BaseEvent {

    public String query;
}
