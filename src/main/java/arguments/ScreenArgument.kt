package arguments

import java.io.Serializable

/** An argument handed whole to a screen's route (a Serializable navigation argument). */
class ScreenArgument : Serializable
