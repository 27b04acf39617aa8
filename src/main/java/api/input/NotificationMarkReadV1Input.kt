package api.input

/**
 * Entries are nullable Ints, so the list may hold null elements.
 */
data class NotificationMarkReadV1Input(
  val ids: List<Int?>
)
