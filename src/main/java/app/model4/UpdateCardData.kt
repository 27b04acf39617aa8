/*
 * Holds the parsed result of the updateCard mutation as one non-null field, which alone drives
 * equality, hashing and the Data(...) text form.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

class UpdateCardData(
    val updateCard: UpdateCardResult
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateCardData) return false

        if (updateCard != other.updateCard) return false

        return true
    }

    override fun hashCode(): Int {
        return updateCard.hashCode()
    }

    override fun toString(): String {
        return "Data(updateCard=$updateCard)"
    }
}
