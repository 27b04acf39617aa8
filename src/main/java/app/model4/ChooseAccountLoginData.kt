package app.model4

import app.graphql.api.OperationData

data class ChooseAccountLoginData(
    val chooseAccountLogin: ChooseAccountLogin,
) : OperationData {
    /**
     * Prints as Data(...), so logs do not show the class name.
     */
    override fun toString(): String = "Data(chooseAccountLogin=$chooseAccountLogin)"
}
