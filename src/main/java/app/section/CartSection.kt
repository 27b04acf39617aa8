package app.section

/** A restaurant's rating category under the name the feedback list's collapsible section (CartContentLambda2 2) casts it to. */
typealias CartSection = app.order3.CategoryComment
