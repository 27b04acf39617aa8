package nodes

/** The compiled-form node updates (key hash, modifier, measure policy) under the name the product cells use. */
typealias NodeUpdates = app.state.ComposeNodeUpdater
