/*
 * Serializable meal point balance entry with its amount, type, name, id and type description.
 */
package app.balance.api

import kotlinx.serialization.Serializable

@Serializable
data class MealPointBalance(
  val balance: Amount,
  val type: String,
  val name: String,
  val id: String,
  val typeDescription: String,
)
