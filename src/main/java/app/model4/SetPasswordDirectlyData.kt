/*
 * Holds the setPasswordDirectly result of a mutation response.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

class SetPasswordDirectlyData(val setPasswordDirectly: SetPasswordDirectlyResult) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetPasswordDirectlyData) return false

        if (setPasswordDirectly != other.setPasswordDirectly) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash depends only on the result's success value, while equals compares the whole
        // SetPasswordDirectlyResult.
        return setPasswordDirectly.success.hashCode()
    }

    override fun toString(): String {
        return "Data(setPasswordDirectly=$setPasswordDirectly)"
    }
}
