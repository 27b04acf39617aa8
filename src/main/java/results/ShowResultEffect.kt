package results

import app.ui.navigation.NavigationOption

/** The effect a card request's outcome posts ([kind]): 20 the card was unbound, 21 it was not. */
class ShowResultEffect(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        20 -> NavigationOption.primary
        21 -> NavigationOption.secondary
        else -> throw IllegalArgumentException("ShowResultEffect kind $kind")
    }
}
