package app.order3

public data class AftersaleOrderId(
  public val id: String,
) {
  /**
   * Prints as CreateUserOrderAftersaleV1, not AftersaleOrderId, so search logs for that name.
   */
  public override fun toString(): String = "CreateUserOrderAftersaleV1(id=$id)"
}
