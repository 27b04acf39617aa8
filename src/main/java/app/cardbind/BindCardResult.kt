package app.cardbind

/** The card number page's name for a bind's result (its code and description). */
typealias BindCardResult = app.model4.BindCard
