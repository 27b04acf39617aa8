package app.screen

/** A page's title as its title bar shows it (CartContentLambda2 1). */
data class ScreenInfo(val title: String)

/** Whether a page shows its indicator next to the title bar (CartContentLambda2 1). */
enum class ScreenMode {
    Active, Inactive;

    companion object {
        @JvmStatic fun isActive(mode: ScreenMode): Boolean = mode == Active
    }
}
