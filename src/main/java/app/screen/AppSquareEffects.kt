package app.screen

/** The app square's effect to show the meal tab (an empty app list, or an accepted disclaimer that asks for the location). */
object MenuCalendar : ScreenState

/** The app square's effect once a disclaimer is accepted: the square is ordering (its flag set). */
object DisclaimerAccepted : ScreenState
