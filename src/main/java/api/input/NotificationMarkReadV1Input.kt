package api.input

/**
 * The ids of the notifications to mark read.
 */
data class NotificationMarkReadV1Input(
  val ids: List<String>
)
