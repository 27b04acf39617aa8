package switches

/** Whether a nullable switch is on (a missing value counts as off). */
object Switches {
    @JvmStatic
    fun isOn(value: Boolean?): Boolean = value == true
}
