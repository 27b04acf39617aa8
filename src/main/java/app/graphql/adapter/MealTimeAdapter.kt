/*
 * Converts a meal plan entry, with its id, meal enum, name and list of opening times, between JSON
 * and MealPlan4. The opening-time array is decoded element by element by MealTimeAdapter2 through
 * obj().list(), while the enum travels as its raw string. Fields may arrive in any order, and the
 * object is built only after the loop ends.
 */
package app.graphql.adapter

import api.input.Meal
import app.order3.MealPlan4
import app.order3.OpenTime
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

internal object MealTimeAdapter : Adapter<MealPlan4> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "meal", "name", "openTime")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlan4 {
            var id: String? = null
            var meal: Meal? = null
            var name: String? = null
            var openTime: List<OpenTime>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        id = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        // !! throws on a JSON null here, before safeValueOf is reached.
                        meal = Meal.safeValueOf(reader.nextString()!!)
                    }
                    2 -> {
                        name = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    3 -> {
                        // An empty array gives an empty list, which counts as present.
                        openTime = MealTimeAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // The constructor is called positionally, so the arguments must follow MealPlan4's
            // parameter order; id and name are both Strings, and swapping them would still
            // compile.
            return MealPlan4(
                id ?: throwMissingField(reader, "id"),
                meal ?: throwMissingField(reader, "meal"),
                name ?: throwMissingField(reader, "name"),
                openTime ?: throwMissingField(reader, "openTime")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlan4) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("meal")
            writer.value(value.meal.rawValue)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("openTime")
            MealTimeAdapter2.obj().list().toJson(writer, customScalarAdapters, value.openTime)
        }
    }
