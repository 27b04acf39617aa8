package app.event2

/** Whether [value] is true; null counts as false. */
fun isTrue(value: Boolean?): Boolean = value == true
