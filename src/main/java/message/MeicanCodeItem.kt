package message

/** The pay-code push items (WSData.BrivoRaData), a kind of share item. */
typealias MeicanCodeItem = app.lorrara.model.FavouriteShareItem
