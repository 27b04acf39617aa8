package app.theme2

/** The product cells' name for the named colours read outside a composition. */
typealias Palette = ColorToken
