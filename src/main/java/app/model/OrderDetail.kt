package app.model

/** The after-sales form's order: the selected restaurant's after-sale form (its lines to claim). */
typealias OrderDetail = app.order.model.AftersaleFormWrapper
