package app.groupsheet

/**
 * The drawer menu's add button: DispatchTask kind 1, which sets the home view model up for a new group (the first
 * free "<title> n" as its name, no meal types or plans) and opens the group editor sheet.
 */
typealias GroupConfirmAction = app.checkout.lambda.DispatchTask
