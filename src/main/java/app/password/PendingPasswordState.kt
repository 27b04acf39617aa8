package app.password

/** The code and password flow's state (StateTransformer 20-28 on HomeViewModel's state) under the name the transforms use. */
typealias PendingPasswordState = app.auth3.SMSCodeState
