/*
 * Concrete, member-less subclass of the abstract BaseEvent, usable wherever an instance is needed.
 */
package app.model;

public final class EmptyBaseEvent extends BaseEvent {
}
