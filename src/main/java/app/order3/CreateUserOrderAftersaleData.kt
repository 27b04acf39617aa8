/*
 * Mutation result holding the AftersaleOrderId returned under the createUserOrderAftersaleV1
 * field, which can also be read through create.
 */
package app.order3

import com.apollographql.apollo.api.Mutation


data class CreateUserOrderAftersaleData(
  val createUserOrderAftersaleV1: AftersaleOrderId,
) : Mutation.Data {
  /** The after-sale mapping's name (StateMapperFunction 20) for [createUserOrderAftersaleV1]. */
  val create: AftersaleOrderId get() = createUserOrderAftersaleV1

  override fun toString(): String = "Data(createUserOrderAftersaleV1=$createUserOrderAftersaleV1)"
}
