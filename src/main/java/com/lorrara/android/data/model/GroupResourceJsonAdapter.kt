/*
 * Converts GroupResource to and from JSON for Moshi. fromJson fills six nullable locals from the
 * keys in options, then checks each one and calls the data class constructor directly. No field
 * has a default, so there is no mask or reflective constructor here. All six fields are required
 * and none may be null. toJson writes the same six keys back in the same order.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import api.input.Meal
import api.input.MealGroupResourceType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
class GroupResourceJsonAdapter(moshi: Moshi) : JsonAdapter<GroupResource>() {
    /**
     * The branch indices in fromJson follow this order: 0 id, 1 meals, 2 name, 3 subName, 4 type,
     * 5 isAllowEdit.
     */
    private val options: Options = Options.of("id", "meals", "name", "subName", "type", "isAllowEdit")
    /**
     * Serves id, name and subName alike, since all three are String.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val mealTypeListAdapter: JsonAdapter<List<Meal>> = moshi.adapter(Types.newParameterizedType(List::class.java, Meal::class.java), emptySet(), "mealTypeList")
    private val typeAdapter: JsonAdapter<MealGroupResourceType> = moshi.adapter(MealGroupResourceType::class.java, emptySet(), "type")
    private val isAllowEditAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAllowEdit")

    /**
     * A JSON null for any field fails at once through unexpectedNull, a repeated key keeps its
     * last value, and unknown keys are skipped with their whole value.
     */
    override fun fromJson(reader: JsonReader): GroupResource {
        var isAllowEditValue: Boolean? = null
        var idValue: String? = null
        var mealTypeListVar: List<Meal>? = null
        var nameVar: String? = null
        var subNameVar: String? = null
        var typeVar: MealGroupResourceType? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idValue = idAdapter.fromJson(reader)
                    if (idValue == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    mealTypeListVar = mealTypeListAdapter.fromJson(reader)
                    // The error pairs the Kotlin name mealTypeList with the JSON key meals, so the
                    // message shows both.
                    if (mealTypeListVar == null) throw Util.unexpectedNull("mealTypeList", "meals", reader)
                }
                2 -> {
                    nameVar = idAdapter.fromJson(reader)
                    if (nameVar == null) throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    subNameVar = idAdapter.fromJson(reader)
                    if (subNameVar == null) throw Util.unexpectedNull("subName", "subName", reader)
                }
                4 -> {
                    typeVar = typeAdapter.fromJson(reader)
                    if (typeVar == null) throw Util.unexpectedNull("type", "type", reader)
                }
                5 -> {
                    isAllowEditValue = isAllowEditAdapter.fromJson(reader)
                    if (isAllowEditValue == null) throw Util.unexpectedNull("isAllowEdit", "isAllowEdit", reader)
                }
            }
        }
        reader.endObject()

        // These checks run in this order after the object closes; with both id and name absent,
        // the error names id.
        val id = idValue ?: throw Util.missingProperty("id", "id", reader)
        val mealTypeList = mealTypeListVar ?: throw Util.missingProperty("mealTypeList", "meals", reader)
        val name = nameVar ?: throw Util.missingProperty("name", "name", reader)
        val subName = subNameVar ?: throw Util.missingProperty("subName", "subName", reader)
        val type = typeVar ?: throw Util.missingProperty("type", "type", reader)
        val isAllowEdit = isAllowEditValue ?: throw Util.missingProperty("isAllowEdit", "isAllowEdit", reader)

        return GroupResource(
            id = id,
            mealTypeList = mealTypeList,
            name = name,
            subName = subName,
            type = type,
            isAllowEdit = isAllowEdit
        )
    }

    /**
     * Writes the keys in options order; a null argument throws because null handling is left to
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_ : GroupResource?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("meals")
        mealTypeListAdapter.toJson(writer, value_.mealTypeList)
        writer.name("name")
        idAdapter.toJson(writer, value_.name)
        writer.name("subName")
        idAdapter.toJson(writer, value_.subName)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("isAllowEdit")
        isAllowEditAdapter.toJson(writer, value_.isAllowEdit)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length of the appended text.
        return buildString(35) { append("GeneratedJsonAdapter(GroupResource)") }
    }
}
