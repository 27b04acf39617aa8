/*
 * Converts InvitationV4BizData.AlreadyJoinData to and from a JSON object with five keys:
 * invitationID, clientID, clientName, mealPlanList and registerType. fromJson matches each key
 * against options and decodes it with one of three child adapters taken from Moshi when this
 * adapter is created. It then builds the object with the plain constructor when mealPlanList was
 * present, or otherwise with a constructor found by reflection that fills in that property's
 * default. toJson writes all five keys in the same fixed order, and the cached constructor is the
 * only state that changes after creation.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import app.order3.BuilderHelpers
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options
class InvitationV4BizData_AlreadyJoinDataJsonAdapter(moshi: Moshi) : JsonAdapter<InvitationV4BizData.AlreadyJoinData>() {
    /**
     * selectName returns a key's position in this list, so the numbers in the when branches of
     * fromJson must follow this exact order; keys not in the list yield -1.
     */
    private val options: Options = Options.of("invitationID", "clientID", "clientName", "mealPlanList", "registerType")

    /**
     * One String adapter decodes and encodes all three string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "invitationID")

    private val mealPlanListAdapter: JsonAdapter<List<SimpleMealPlan>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SimpleMealPlan::class.java),
        Util.NO_ANNOTATIONS,
        "mealPlanList",
    )

    /**
     * Looked up with the primitive int type, matching the non-null Int held by registerType.
     */
    private val registerTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, Util.NO_ANNOTATIONS, "registerType")

    @Volatile
    private var constructorRef: Constructor<InvitationV4BizData.AlreadyJoinData>? = null

    override fun fromJson(reader: JsonReader): InvitationV4BizData.AlreadyJoinData {
        reader.beginObject()
        // Marks which defaulted constructor parameters were read from the JSON.
        var flag = -1
        // Each holder stays null until its key is seen, which is how missing keys are detected
        // after the loop.
        var invitationID: String? = null
        var clientID: String? = null
        var clientName: String? = null
        var mealPlanList: List<SimpleMealPlan>? = null
        var registerType: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for any listed key throws at once, while an absent key is caught
                // only after the loop by missingProperty.
                0 -> { invitationID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitationID", "invitationID", reader) }
                1 -> { clientID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientID", "clientID", reader) }
                2 -> { clientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName", "clientName", reader) }
                // -9 is -1 with bit 3 cleared, bit 3 being the position of mealPlanList among the
                // constructor parameters; it is the only defaulted property here, so a plain
                // assignment is enough.
                3 -> { mealPlanList = mealPlanListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mealPlanList", "mealPlanList", reader); flag = -9 }
                4 -> { registerType = registerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registerType", "registerType", reader) }
            }
        }
        reader.endObject()
        // Example: input with all five keys gives flag -9 and the direct constructor, while input
        // without mealPlanList leaves flag at -1 and takes the reflective path so the class
        // default fills it.
        if (flag == -9) {
            return InvitationV4BizData.AlreadyJoinData(
                invitationID ?: throw Util.missingProperty("invitationID", "invitationID", reader),
                clientID ?: throw Util.missingProperty("clientID", "clientID", reader),
                clientName ?: throw Util.missingProperty("clientName", "clientName", reader),
                mealPlanList as List<SimpleMealPlan>,
                registerType ?: throw Util.missingProperty("registerType", "registerType", reader),
            )
        } else {
            // Some defaulted properties are absent: use the synthetic constructor that fills in defaults.
            val ctor = constructorRef
                ?: (InvitationV4BizData.AlreadyJoinData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it })
            // The arguments are the five values, the mask with bit 3 still set so that
            // mealPlanList (null here) is replaced by its default, and null for the marker
            // parameter; a missing string or registerType still throws before this call.
            return ctor.newInstance(
                invitationID ?: throw Util.missingProperty("invitationID", "invitationID", reader),
                clientID ?: throw Util.missingProperty("clientID", "clientID", reader),
                clientName ?: throw Util.missingProperty("clientName", "clientName", reader),
                mealPlanList,
                registerType ?: throw Util.missingProperty("registerType", "registerType", reader),
                flag,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InvitationV4BizData.AlreadyJoinData?) {
        // Only non-null values are accepted; nullable positions must go through nullSafe(), as the
        // message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, so the output always carries the five keys in options order.
        writer.beginObject()
        writer.name("invitationID"); stringAdapter.toJson(writer, value.invitationID)
        writer.name("clientID"); stringAdapter.toJson(writer, value.clientID)
        writer.name("clientName"); stringAdapter.toJson(writer, value.clientName)
        writer.name("mealPlanList"); mealPlanListAdapter.toJson(writer, value.mealPlanList)
        writer.name("registerType"); registerTypeAdapter.toJson(writer, value.registerType)
        writer.endObject()
    }

    override fun toString(): String = BuilderHelpers.concatIntString(57, "GeneratedJsonAdapter(InvitationV4BizData.AlreadyJoinData)")
}
