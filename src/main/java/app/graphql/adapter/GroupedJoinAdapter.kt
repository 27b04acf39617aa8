/*
 * Maps GroupDetail to a JSON object with three required fields: an integer count, a groups array
 * parsed by CategoryAdapter2, and a joinItem array parsed by CartItemAdapter13. fromJson accepts
 * the fields in any order and checks all three afterwards. toJson emits them in the fixed order
 * count, groups, joinItem, and relies on BuilderHelpers to write the groups name.
 */
package app.graphql.adapter

import app.order3.GroupDetail
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.order3.BuilderHelpers
import app.order3.Group5
import app.order3.JoinItem2

object GroupedJoinAdapter : Adapter<GroupDetail> {
    /**
     * The position of each name here is the index matched by the when branches in fromJson, so the
     * list and the branches must change together.
     */
    val FIELD_NAMES = listOf("count", "groups", "joinItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupDetail {
        var count: Int? = null
        var groups: List<Group5>? = null
        var joinItem: List<JoinItem2>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    count = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    groups = CategoryAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    joinItem = CartItemAdapter13.obj().list().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Each list must be present, but an empty array passes these checks.
        if (count == null) throwMissingField(reader, "count")
        if (groups == null) throwMissingField(reader, "groups")
        if (joinItem == null) throwMissingField(reader, "joinItem")
        return GroupDetail(count, groups, joinItem)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupDetail) {
        writer.name("count")
        // Writes the count, then the name of the "groups" field
        BuilderHelpers.writeIntAdapter(value.count, IntAdapter, writer, customScalarAdapters, "groups")
        // There is no writer.name("groups") call here because the helper call above already wrote
        // that name before this array.
        CategoryAdapter2.obj().list().toJson(writer, customScalarAdapters, value.groups)
        writer.name("joinItem")
        CartItemAdapter13.obj().list().toJson(writer, customScalarAdapters, value.joinItem)
    }
}
