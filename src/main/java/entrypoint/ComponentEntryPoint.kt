package entrypoint

/** The initializers' name for the entry point that ApplicationComponent implements. */
typealias ComponentEntryPoint = app.holder.ComponentProvider
