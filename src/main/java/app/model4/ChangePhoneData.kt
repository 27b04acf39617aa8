/*
 * Holds the parsed result of the changePhone mutation as one non-null field, which alone drives
 * equality, hashing and the Data(...) text form.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

class ChangePhoneData(
    val changePhone: ChangePhoneResult
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePhoneData) return false

        if (changePhone != other.changePhone) return false

        return true
    }

    override fun hashCode(): Int {
        return changePhone.hashCode()
    }

    override fun toString(): String {
        return "Data(changePhone=$changePhone)"
    }
}
