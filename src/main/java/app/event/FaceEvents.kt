package app.event

/** Reloads the face setting. */
object RefreshEvent : FaceEventMarker

/** Dismisses the page's error. */
object CalendarEvent : FaceEventMarker
