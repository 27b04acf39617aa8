/*
 * Converts between JSON objects and GroupNode values for Moshi. fromJson reads up to ten known
 * keys into nullable locals, then builds the node. An Int mask records which of subGroupNodeList
 * and parentId actually appeared. When both appeared, the primary constructor is called directly;
 * otherwise a reflective constructor fills in the missing ones. The per-type adapters are created
 * once in the constructor and shared across fields of the same type. toJson writes every field
 * back in a fixed order under the same JSON keys.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import api.input.Meal
import api.input.MealGroupSectionUIType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class GroupNodeJsonAdapter(moshi: Moshi) : JsonAdapter<GroupNode>() {

    /**
     * Order matters: selectName returns a name's index here, and each when branch in fromJson is
     * keyed to that index, so inserting a name shifts every later branch. The key "displayName"
     * fills name and "meals" fills mealTypeList.
     */
    private val options : Options = Options.of("type", "subGroupNodeList", "clientId", "displayName", "id", "isAllowEdit", "isSelected", "meals", "resources", "parentId")
    private val typeAdapter: JsonAdapter<MealGroupSectionUIType> = moshi.adapter(MealGroupSectionUIType::class.java, emptySet(), "type")
    private val subGroupNodeListAdapter: JsonAdapter<List<GroupNode>> = moshi.adapter(Types.newParameterizedType(List::class.java, GroupNode::class.java), emptySet(), "subGroupNodeList")
    /**
     * Serves clientId, name and id alike because all three are String, the same way
     * isAllowEditAdapter serves both Boolean fields; only the JSON key handled in each branch
     * tells them apart.
     */
    private val clientIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientId")
    private val isAllowEditAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAllowEdit")
    private val mealTypeListAdapter: JsonAdapter<List<Meal>> = moshi.adapter(Types.newParameterizedType(List::class.java, Meal::class.java), emptySet(), "mealTypeList")
    private val resourcesAdapter: JsonAdapter<List<GroupResourceWrapper>> = moshi.adapter(Types.newParameterizedType(List::class.java, GroupResourceWrapper::class.java), emptySet(), "resources")
    /**
     * Nullable, so a JSON null for parentId is kept instead of being rejected like every other
     * field.
     */
    private val parentIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "parentId")

    // Cached synthetic constructor that applies the default values for the masked parameters
    @Volatile
    private var constructorRef: Constructor<GroupNode>? = null

    override fun toString(): String {
        // 31 is the exact length of the appended text.
        return buildString(31) { append("GeneratedJsonAdapter(GroupNode)") }
    }

    /**
     * A repeated key overwrites the earlier value, and an explicit null for any field but parentId
     * throws at once through unexpectedNull. A field still unset when the object closes throws
     * through missingProperty, except the two tracked by mask.
     */
    override fun fromJson(reader: JsonReader) : GroupNode {
        reader.beginObject()
        // All bits start set. Clearing bit 1 (value 2) records that subGroupNodeList was read, and
        // clearing bit 9 (value 512) records parentId. With both read, -1 - 2 - 512 = -515, the
        // value tested after the loop.
        var mask = -1
        var typeVar: MealGroupSectionUIType? = null
        var subGroupNodeListVar: List<GroupNode>? = null
        var clientIdVar: String? = null
        var nameVar: String? = null
        var idVar: String? = null
        var isAllowEditVar: Boolean? = null
        var isSelectedVar: Boolean? = null
        var mealTypeListVar: List<Meal>? = null
        var resourcesVar: List<GroupResourceWrapper>? = null
        var parentIdVar: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their whole value, nested
                    // arrays and objects included, so unknown keys never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    typeVar = typeAdapter.fromJson(reader)
                    if (typeVar == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                1 -> {
                    subGroupNodeListVar = subGroupNodeListAdapter.fromJson(reader)
                    if (subGroupNodeListVar == null) {
                        throw Util.unexpectedNull("subGroupNodeList", "subGroupNodeList", reader)
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    clientIdVar = clientIdAdapter.fromJson(reader)
                    if (clientIdVar == null) {
                        throw Util.unexpectedNull("clientId", "clientId", reader)
                    }
                }

                3 -> {
                    nameVar = clientIdAdapter.fromJson(reader)
                    if (nameVar == null) {
                        throw Util.unexpectedNull("name", "displayName", reader)
                    }
                }

                4 -> {
                    idVar = clientIdAdapter.fromJson(reader)
                    if (idVar == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                5 -> {
                    isAllowEditVar = isAllowEditAdapter.fromJson(reader)
                    if (isAllowEditVar == null) {
                        throw Util.unexpectedNull("isAllowEdit", "isAllowEdit", reader)
                    }
                }

                6 -> {
                    isSelectedVar = isAllowEditAdapter.fromJson(reader)
                    if (isSelectedVar == null) {
                        throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    }
                }

                7 -> {
                    mealTypeListVar = mealTypeListAdapter.fromJson(reader)
                    if (mealTypeListVar == null) {
                        throw Util.unexpectedNull("mealTypeList", "meals", reader)
                    }
                }

                8 -> {
                    resourcesVar = resourcesAdapter.fromJson(reader)
                    if (resourcesVar == null) {
                        throw Util.unexpectedNull("resources", "resources", reader)
                    }
                }

                9 -> {
                    parentIdVar = parentIdAdapter.fromJson(reader)
                    // There is no null check, so an explicit JSON null still counts as present and
                    // clears the bit; the node then gets null rather than the default.
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()
        // Both defaultable properties were present, so the primary constructor can be used directly
        if (mask == -515) {
            // The cast holds because reaching this branch means bit 1 was cleared, which happens
            // only after a non-null subGroupNodeList was stored.
            return GroupNode(
                typeVar ?: throw Util.missingProperty("type", "type", reader),
                subGroupNodeListVar as List<GroupNode>,
                clientIdVar ?: throw Util.missingProperty("clientId", "clientId", reader),
                nameVar ?: throw Util.missingProperty("name", "displayName", reader),
                idVar ?: throw Util.missingProperty("id", "id", reader),
                isAllowEditVar ?: throw Util.missingProperty("isAllowEdit", "isAllowEdit", reader),
                isSelectedVar ?: throw Util.missingProperty("isSelected", "isSelected", reader),
                mealTypeListVar ?: throw Util.missingProperty("mealTypeList", "meals", reader),
                resourcesVar ?: throw Util.missingProperty("resources", "resources", reader),
                parentIdVar
            )
        }
        // Reached when a bit is still set; for example, only parentId present gives -1 - 512 =
        // -513. The constructor found here takes the ten fields, then an Int mask and the marker
        // type, and is stored in constructorRef so the lookup happens only when it is still unset.
        val localConstructor: Constructor<GroupNode> = this.constructorRef
            ?: GroupNode::class.java.getDeclaredConstructor(
                MealGroupSectionUIType::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask is passed as is, so each set bit makes the constructor use that parameter's
        // default, and subGroupNodeListVar may be null here. The trailing null fills the marker
        // parameter. Required fields are still checked first, so a missing id throws whatever the
        // mask holds.
        return localConstructor.newInstance(
            typeVar ?: throw Util.missingProperty("type", "type", reader),
            subGroupNodeListVar,
            clientIdVar ?: throw Util.missingProperty("clientId", "clientId", reader),
            nameVar ?: throw Util.missingProperty("name", "displayName", reader),
            idVar ?: throw Util.missingProperty("id", "id", reader),
            isAllowEditVar ?: throw Util.missingProperty("isAllowEdit", "isAllowEdit", reader),
            isSelectedVar ?: throw Util.missingProperty("isSelected", "isSelected", reader),
            mealTypeListVar ?: throw Util.missingProperty("mealTypeList", "meals", reader),
            resourcesVar ?: throw Util.missingProperty("resources", "resources", reader),
            parentIdVar,
            mask,
            null
        )
    }

    /**
     * Null is rejected because this adapter handles only non-null values; callers that need null
     * output wrap it with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GroupNode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("subGroupNodeList")
        subGroupNodeListAdapter.toJson(writer, value_.subGroupNodeList)
        writer.name("clientId")
        clientIdAdapter.toJson(writer, value_.clientId)
        writer.name("displayName")
        clientIdAdapter.toJson(writer, value_.name)
        writer.name("id")
        clientIdAdapter.toJson(writer, value_.id)
        writer.name("isAllowEdit")
        isAllowEditAdapter.toJson(writer, value_.isAllowEdit)
        writer.name("isSelected")
        isAllowEditAdapter.toJson(writer, value_.isSelected)
        writer.name("meals")
        mealTypeListAdapter.toJson(writer, value_.mealTypeList)
        writer.name("resources")
        resourcesAdapter.toJson(writer, value_.resources)
        // Written even when null; whether it then appears as null or is dropped depends on the
        // writer's serializeNulls setting.
        writer.name("parentId")
        parentIdAdapter.toJson(writer, value_.parentId)
        writer.endObject()
    }
}
