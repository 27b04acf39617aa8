/*
 * Holds the single result field of the AddUserFaceV1 mutation response. Equality, hash and text
 * are built from that field alone, so two responses match exactly when their results do.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

class AddUserFaceV1Data(val addUserFaceV1:AddUserFaceResult) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddUserFaceV1Data) return false

        if (addUserFaceV1 != other.addUserFaceV1) return false

        return true
    }

    override fun hashCode(): Int {
        return addUserFaceV1.hashCode()
    }

    override fun toString(): String {
        return "Data(addUserFaceV1=$addUserFaceV1)"
    }
}
