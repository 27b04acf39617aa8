package api.input

/**
 * Wraps a single key and serves as the element type of
 * CreateUserOrderAftersaleV1Input.attachments.
 */
data class CreateUserOrderAftersaleAttachmentInput(
    val key: String
)
