package messages

/** A message as its page shows it: title, optional subtitle, text with links, and its time in epoch milliseconds. */
data class Message(val title: String, val subtitle: String, val content: String, val time: Long)
