package app.auth4

/** The loaded value of a loaded state; any other state has none, and asking for it throws. */
fun UiState.requireData(): Any? {
    check(this is LoadedResultState) { "No data in $this" }
    return data
}
