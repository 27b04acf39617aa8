/*
 * Holds a single aftersaleId string, with generated equals and toString.
 */
package app.order3

public data class OrderAftersaleInfo(
  public val aftersaleId: String
)
