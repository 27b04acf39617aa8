package app.order3

data class UpdateUserFaceConfigData(val updateUserFaceConfigV1: UpdateUserFaceConfigResult) : OperationData {

    /**
     * Prints as Data rather than the class name.
     */
    override fun toString(): String = "Data(updateUserFaceConfigV1=$updateUserFaceConfigV1)"
}
