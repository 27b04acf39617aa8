/*
 * Holds the changePasswordByCode result of a mutation response.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

class ChangePasswordByCodeData(val changePasswordByCode: ChangePasswordByCodeResult) :
    Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePasswordByCodeData) return false

        if (changePasswordByCode != other.changePasswordByCode) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash draws only on the result's success value, while equals compares whole results.
        // Results that differ in other fields but share success therefore land in the same bucket.
        return changePasswordByCode.success.hashCode()
    }

    override fun toString(): String {
        return "Data(changePasswordByCode=$changePasswordByCode)"
    }
}
