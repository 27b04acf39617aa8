package util

/** Whether the list holds anything. */
fun hasItems(list: Collection<*>?): Boolean = !list.isNullOrEmpty()
