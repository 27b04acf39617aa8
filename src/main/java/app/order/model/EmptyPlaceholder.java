/*
 * Declares no members. MessageType's Companion field holds one instance of it.
 */
package app.order.model;

public final class EmptyPlaceholder {
}
