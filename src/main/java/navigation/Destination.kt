package navigation

/** Destinations by their route; [HOME] is the home graph's start ("home", which app.binding.HomeItemProvider compares with). */
enum class Destination(val route: String) {
    HOME("home"),
}
