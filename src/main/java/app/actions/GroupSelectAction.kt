package app.actions

/**
 * The home page's group pick (the group sheet's row tap): SwitchLambda kind 4, which loads the picked group's
 * name, id, meal types and resources into the home view model and opens the editor sheet.
 */
typealias GroupSelectAction = ui.compose.SwitchLambda
