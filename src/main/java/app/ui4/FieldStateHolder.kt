package app.ui4

/**
 * The effect collectors' name for [MessageState] (the meal plan and map collectors carry it; the login result handler
 * shows its text with setText, as the other collectors do with MessageState.setText).
 */
typealias FieldStateHolder = MessageState
