package app.groupselect

/**
 * The drawer menu's group select (a tap on a group node's info): ComposeLambda kind 3, which makes the node the
 * home's current group, with the names of its parents, and closes the group sheet.
 */
typealias GroupSelectAction = ui.compose.ComposeLambda
