package app.auth4

/** The order detail collectors' name for a running request: the request flows emit [EmptyResultState] while loading. */
typealias Pending = EmptyResultState
