package message

/** The offline-pay push items (WSData.OfflinePayData), a kind of share item. */
typealias OfflinePayItem = app.lorrara.model.DefaultShareItem
