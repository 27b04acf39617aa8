package app.order3

data class UploadFileTokenListData(val userOrderAftersaleUploadFileTokenListV1: AftersaleUploadTokenList) : F4.u_2 {
    /**
     * Prints under the generic name Data, as the other response wrappers here do.
     */
    override fun toString(): String =
        "Data(userOrderAftersaleUploadFileTokenListV1=$userOrderAftersaleUploadFileTokenListV1)"
}
