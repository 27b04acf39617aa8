package ui.iteration

/**
 * The iterator of a snapshot state list (the compose runtime's own class is internal), read as a
 * plain list iterator.
 */
typealias StateListIterator = ListIterator<Any?>
