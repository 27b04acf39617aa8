package app.ui

/** The Scaffold bridge under the package the account screen imports it from. */
typealias DropdownMenuComposable = app.vector.DropdownMenuComposable
