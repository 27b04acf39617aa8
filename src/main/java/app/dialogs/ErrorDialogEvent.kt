package app.dialogs

/** The result states' effects (kind 5: the login toast) under the name the login collector builds them by. */
typealias ErrorDialogEvent = app.almetro.ViewModelFactory
