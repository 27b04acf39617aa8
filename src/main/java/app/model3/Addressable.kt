package app.model3

import api.input.StorageModel
import api.input.StorageType

/**
 * Identifiable extends this without adding members.
 */
interface Addressable {
    val address: Any
    val id: String
    val model: StorageModel
    val name: String
    val type: StorageType
}
