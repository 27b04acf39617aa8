package callbacks

/** The debt order rows' name for [actions.ItemActionCallback]. */
typealias ItemClickCallback = actions.ItemActionCallback
