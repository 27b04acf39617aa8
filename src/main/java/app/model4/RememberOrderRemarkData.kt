/*
 * Wraps the rememberOrderRemark result as Apollo's Mutation.Data. Equality compares the whole
 * result, while the hash uses only its success flag, so all results with the same flag share one
 * hash.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

public class RememberOrderRemarkData(
    public val rememberOrderRemark: RememberOrderRemarkResult,
) : Mutation.Data {
    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RememberOrderRemarkData) return false
        if (rememberOrderRemark != other.rememberOrderRemark) return false
        return true
    }

    override public fun hashCode(): Int = rememberOrderRemark.success.hashCode()

    override public fun toString(): String = "Data(rememberOrderRemark=$rememberOrderRemark)"
}
