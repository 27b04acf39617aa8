package api.input

/**
 * The content is passed as a single String, and no length limit is set here.
 */
data class AddUserFaceInput(
    val base64Content: String
)
