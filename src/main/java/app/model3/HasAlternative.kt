package app.model3

import api.input.PriceType

/**
 * MenuRemotePrice and MenuRemotePriceEntry both extend this without adding members.
 */
interface HasAlternative {
    val name: String
    val price: String
    val type: PriceType
}
