package app.model3

import api.input.PriceType

/**
 * Adds nothing to HasAlternative; same contract as MenuRemotePriceEntry.
 */
interface MenuRemotePrice : HasAlternative {
    override val name: String
    override val price: String
    override val type: PriceType
}
