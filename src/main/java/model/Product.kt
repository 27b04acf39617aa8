package model

/** A product of the menu lists under the name the recommendation scroll (MultiCaseLambda 2) casts it to. */
typealias Product = app.order.model.Product
