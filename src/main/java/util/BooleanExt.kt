package util

/** A nullable flag's value, or its default's when it is null: the tree's TextFormatUtils.orDefault. */
typealias BooleanExt = app.cart.detail.TextFormatUtils
