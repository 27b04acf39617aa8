/*
 * Converts InvitationV4BizData.JoinClientData to and from a JSON object with seven keys: the five
 * shared with the other invitation adapters plus personalInfoTypeList and emailSuffixList.
 * fromJson decodes each listed key through a child adapter taken from Moshi at construction and
 * clears a bit in flag for each of the three list properties that has a default. After the object
 * closes, it picks the direct constructor when all three lists arrived. Otherwise it uses a cached
 * reflective constructor that fills the missing lists from their defaults. toJson writes all seven
 * keys in options order.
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
class InvitationV4BizData_JoinClientDataJsonAdapter(moshi: Moshi) : JsonAdapter<InvitationV4BizData.JoinClientData>() {
    /**
     * selectName answers with the position in this list (0 to 6) or -1, and the when branches
     * below depend on that exact order.
     */
    private val options: Options = Options.of("invitationID", "clientID", "clientName", "mealPlanList", "registerType", "personalInfoTypeList", "emailSuffixList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "invitationID")

    private val mealPlanListAdapter: JsonAdapter<List<SimpleMealPlan>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SimpleMealPlan::class.java),
        Util.NO_ANNOTATIONS,
        "mealPlanList",
    )

    private val registerTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, Util.NO_ANNOTATIONS, "registerType")

    /**
     * The element type is the boxed Integer because elements of a parameterized List type cannot
     * be primitive.
     */
    private val personalInfoTypeListAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Integer::class.java),
        Util.NO_ANNOTATIONS,
        "personalInfoTypeList",
    )

    private val emailSuffixListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        Util.NO_ANNOTATIONS,
        "emailSuffixList",
    )

    /**
     * Caches the nine-parameter constructor (seven properties, the Int mask and the marker), which
     * is looked up only when some defaulted list is missing.
     */
    @Volatile
    private var constructorRef: Constructor<InvitationV4BizData.JoinClientData>? = null

    override fun fromJson(reader: JsonReader): InvitationV4BizData.JoinClientData {
        reader.beginObject()
        // Bit mask of defaulted constructor parameters; a cleared bit means the value was read.
        var flag = -1
        // Holders stay null until their key is read, so missing required values can be reported
        // after the loop.
        var invitationID: String? = null
        var clientID: String? = null
        var clientName: String? = null
        var mealPlanList: List<SimpleMealPlan>? = null
        var registerType: Int? = null
        var personalInfoTypeList: List<Int>? = null
        var emailSuffixList: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A null value throws here, whereas an absent key for a required property fails
                // only when the object is built.
                0 -> { invitationID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitationID", "invitationID", reader) }
                1 -> { clientID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientID", "clientID", reader) }
                2 -> { clientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName", "clientName", reader) }
                // "and -9" clears bit 3 for mealPlanList and keeps any bits already cleared by
                // other keys, so the order of the keys in the input does not matter.
                3 -> { mealPlanList = mealPlanListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mealPlanList", "mealPlanList", reader); flag = flag and -9 }
                4 -> { registerType = registerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registerType", "registerType", reader) }
                // -33 is the complement of 32, so it clears bit 5, the position of
                // personalInfoTypeList among the constructor parameters.
                5 -> { personalInfoTypeList = personalInfoTypeListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personalInfoTypeList", "personalInfoTypeList", reader); flag = flag and -33 }
                // -65 is the complement of 64 and clears bit 6 for emailSuffixList.
                6 -> { emailSuffixList = emailSuffixListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailSuffixList", "emailSuffixList", reader); flag = flag and -65 }
            }
        }
        reader.endObject()
        // -105 is -1 with bits 3, 5 and 6 cleared (8 + 32 + 64 = 104), meaning every defaulted
        // list was read, so the casts cannot fail; if only emailSuffixList is absent, flag is -1
        // and -9 and -33 = -41 and the else branch runs.
        if (flag == -105) {
            return InvitationV4BizData.JoinClientData(
                invitationID ?: throw Util.missingProperty("invitationID", "invitationID", reader),
                clientID ?: throw Util.missingProperty("clientID", "clientID", reader),
                clientName ?: throw Util.missingProperty("clientName", "clientName", reader),
                mealPlanList as List<SimpleMealPlan>,
                registerType ?: throw Util.missingProperty("registerType", "registerType", reader),
                personalInfoTypeList as List<Int>,
                emailSuffixList as List<String>,
            )
        } else {
            // Some defaulted properties are absent: use the synthetic constructor that fills in defaults.
            val ctor = constructorRef
                ?: (InvitationV4BizData.JoinClientData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it })
            // Each absent list is passed as null with its bit still set in flag, so the
            // constructor uses that parameter's default; missing required values still throw while
            // the arguments are evaluated, before any instance is created.
            return ctor.newInstance(
                invitationID ?: throw Util.missingProperty("invitationID", "invitationID", reader),
                clientID ?: throw Util.missingProperty("clientID", "clientID", reader),
                clientName ?: throw Util.missingProperty("clientName", "clientName", reader),
                mealPlanList,
                registerType ?: throw Util.missingProperty("registerType", "registerType", reader),
                personalInfoTypeList,
                emailSuffixList,
                flag,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InvitationV4BizData.JoinClientData?) {
        // Null is refused instead of written; use nullSafe() for nullable positions.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written, so decoding this output with fromJson takes the
        // direct-constructor branch.
        writer.beginObject()
        writer.name("invitationID"); stringAdapter.toJson(writer, value.invitationID)
        writer.name("clientID"); stringAdapter.toJson(writer, value.clientID)
        writer.name("clientName"); stringAdapter.toJson(writer, value.clientName)
        writer.name("mealPlanList"); mealPlanListAdapter.toJson(writer, value.mealPlanList)
        writer.name("registerType"); registerTypeAdapter.toJson(writer, value.registerType)
        writer.name("personalInfoTypeList"); personalInfoTypeListAdapter.toJson(writer, value.personalInfoTypeList)
        writer.name("emailSuffixList"); emailSuffixListAdapter.toJson(writer, value.emailSuffixList)
        writer.endObject()
    }

    override fun toString(): String = BuilderHelpers.concatIntString(56, "GeneratedJsonAdapter(InvitationV4BizData.JoinClientData)")
}
