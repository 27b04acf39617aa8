/*
 * Pairs an uploaded file's id with its name, and both are required.
 */
package api.input

data class UserOrderAftersaleUploadFileV1Input(
  val id: String,
  val name: String
)
