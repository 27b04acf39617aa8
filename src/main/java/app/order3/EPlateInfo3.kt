package app.order3

data class EPlateInfo3(
    @JvmField val ePlateId: String,
) {
    /**
     * The label drops the 3 suffix, and ePlateId is the only field printed.
     */
    override fun toString(): String = "EPlateInfo(ePlateId=$ePlateId)"
}
