package io.sentry.hints

/** A type that LogHelper is also handed on as; it asks for no members. */
interface h_2
