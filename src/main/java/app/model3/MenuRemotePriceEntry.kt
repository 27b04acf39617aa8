package app.model3

import api.input.PriceType

/**
 * Adds nothing to HasAlternative; MenuRemotePrice has the same contract.
 */
interface MenuRemotePriceEntry : HasAlternative {
    override val name: String
    override val price: String
    override val type: PriceType
}
