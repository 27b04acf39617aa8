package app.events

/** The shared queue of pending events that LazyFactory 10 makes (app.state2's sharedLazy). */
typealias EventQueue = java.util.concurrent.ConcurrentLinkedQueue<Any?>
