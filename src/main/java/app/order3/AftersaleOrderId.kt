package app.order3

public data class AftersaleOrderId(
  public val id: String,
) {
  /**
   * Prints as CreateUserOrderAftersaleV1, not AftersaleOrderId, so search logs for that name.
   */
  /** The after-sale mapping's name (StateMapperFunction 20) for [id]. */
  public val aftersaleId: String get() = id

  public override fun toString(): String = "CreateUserOrderAftersaleV1(id=$id)"
}
