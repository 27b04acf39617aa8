package app.checkout.ui;

/**
 * Marker type with no members, joining group events to the notification list's events.
 */
public interface GroupEvent extends NotificationEvent {
}
