package app.ui5

/** The collection checks under the name the join and restaurant list screens import. */
typealias CollectionUtils = CollectionUtils2
