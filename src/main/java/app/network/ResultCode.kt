package app.network

/** The card number page's name for a bind's result code. */
typealias ResultCode = app.request.BindResultCode
