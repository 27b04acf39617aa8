package app.event

/** Reloads the face setting. */
object RefreshEvent : FaceEventMarker

/** Dismisses the page's error. */
object CalendarEvent : FaceEventMarker

/** Asks the user to log in first (the face page's toast). */
object LoginPageEffect : FaceEvent

/** The face was deleted: the previous page is told ("deleteFaceSuccess") and this one closes. */
object FaceDeleteEffect : FaceEvent
