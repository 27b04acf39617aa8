package app.groupselect

/**
 * The drawer menu's group info (a long press on a group node): ComposeLambda kind 3, which makes the node the
 * home's current group, with the names of its parents, and opens the group sheet.
 */
typealias GroupSelectAction = ui.compose.ComposeLambda
