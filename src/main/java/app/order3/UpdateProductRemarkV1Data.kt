/*
 * Holds the single updateProductRemarkV1 result of the UpdateProductRemarkV1 mutation response.
 * Equality, hash and text come from that field alone, and toString prints it under the name Data.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

class UpdateProductRemarkV1Data(val updateProductRemarkV1:UpdateProductRemarkResult) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateProductRemarkV1Data) return false

        if (updateProductRemarkV1 != other.updateProductRemarkV1) return false

        return true
    }

    override fun hashCode(): Int {
        return updateProductRemarkV1.hashCode()
    }

    override fun toString(): String {
        return "Data(updateProductRemarkV1=$updateProductRemarkV1)"
    }
}
