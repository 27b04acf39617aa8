package app.model4

import api.OperationData

data class RememberLastOrderAddressData(
    val rememberLastOrderAddress: RememberLastOrderAddress
): OperationData {
    /**
     * Prints as Data(...), not the class name, like other operation data.
     */
    override fun toString(): String {
        return "Data(rememberLastOrderAddress=$rememberLastOrderAddress)"
    }
}
