package errors

/** A search that came back with nothing: its observer shows the empty panel instead of the error one. */
class EmptyResultException : RuntimeException()
