/*
 * A query result wrapping the user face config, printed under the field name userFaceConfigV1.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

data class UserFaceConfigData(
    val config: UserFaceConfig
): Query.Data {
    override fun toString(): String =
        "Data(userFaceConfigV1=$config)"
}
