package io.sentry.internal.debugmeta

/** The callers' name of [TaggedDispatcher]. */
typealias c_2 = TaggedDispatcher
