/*
 * Converts InvitationV4BizData.RegisterJoinData to and from a seven-key JSON object through Moshi.
 * fromJson reads the object key by key and hands each value to a per-type adapter. Two properties,
 * mealPlanList and emailSuffixList, have defaults, and a bit mask records whether each of them was
 * read. If both were read, the public constructor is called. Otherwise a constructor found by
 * reflection fills in the defaults from the mask. The only mutable state is that cached
 * constructor; toJson writes all seven keys back.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InvitationV4BizData_RegisterJoinDataJsonAdapter(moshi: Moshi) : JsonAdapter<InvitationV4BizData.RegisterJoinData>() {
    /**
     * selectName returns each key's position in this list, so 0 is invitationID and 6 is
     * personalInfoTypeList; reordering it without the when branches would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("invitationID", "clientID", "clientName", "mealPlanList", "registerType", "emailSuffixList", "personalInfoTypeList")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "invitationID")
    private val mealPlanListAdapter: JsonAdapter<List<SimpleMealPlan>> = moshi.adapter(Types.newParameterizedType(List::class.java, SimpleMealPlan::class.java), emptySet(), "mealPlanList")
    private val registerTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "registerType")
    private val emailSuffixListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "emailSuffixList")
    private val personalInfoTypeListAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "personalInfoTypeList")
    @Volatile
    private var cachedConstructor: Constructor<InvitationV4BizData.RegisterJoinData>? = null

    override fun fromJson(reader: JsonReader): InvitationV4BizData.RegisterJoinData {
        // Starts with every bit set. Reading mealPlanList clears bit 3 (value 8) and reading
        // emailSuffixList clears bit 5 (value 32), matching their constructor positions. Example:
        // only mealPlanList present gives -1 and -9 = -9; both present gives -41.
        var mask0 = -1
        var invitationID: String? = null
        var clientID: String? = null
        var clientName: String? = null
        var mealPlanList: List<SimpleMealPlan>? = null
        var registerType: Int? = null
        var emailSuffixList: List<String>? = null
        var personalInfoTypeList: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A key not in options is skipped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here through unexpectedNull, while an absent key
                    // is reported later through missingProperty. If a key repeats, its last value
                    // wins.
                    invitationID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitationID", "invitationID", reader)
                }
                1 -> {
                    clientID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientID", "clientID", reader)
                }
                2 -> {
                    clientName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName", "clientName", reader)
                }
                3 -> {
                    mealPlanList = this.mealPlanListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mealPlanList", "mealPlanList", reader)
                    // -9 has every bit set except 8, so this marks mealPlanList as supplied, and
                    // only after a non-null value was stored.
                    mask0 = mask0 and -9
                }
                4 -> {
                    registerType = this.registerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registerType", "registerType", reader)
                }
                5 -> {
                    emailSuffixList = this.emailSuffixListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailSuffixList", "emailSuffixList", reader)
                    // -33 has every bit set except 32, so this marks emailSuffixList as supplied.
                    mask0 = mask0 and -33
                }
                6 -> {
                    // This field has no null check, so an explicit null or a missing key both
                    // leave it null, and it is passed on that way.
                    personalInfoTypeList = this.personalInfoTypeListAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were read, so the primary constructor can be used directly.
        if (mask0 == -41) {
            // -41 is -1 minus 8 minus 32: exactly bits 3 and 5 cleared, whatever other keys
            // appeared.
            if (invitationID == null) {
                throw Util.missingProperty("invitationID", "invitationID", reader)
            }
            if (clientID == null) {
                throw Util.missingProperty("clientID", "clientID", reader)
            }
            if (clientName == null) {
                throw Util.missingProperty("clientName", "clientName", reader)
            }
            if (registerType == null) {
                throw Util.missingProperty("registerType", "registerType", reader)
            }
            // These casts hold because bits 3 and 5 are cleared only right after a non-null read
            // of these two lists.
            return InvitationV4BizData.RegisterJoinData(invitationID, clientID, clientName, mealPlanList as List<SimpleMealPlan>, registerType, emailSuffixList as List<String>, personalInfoTypeList)
        }
        // Otherwise go through the synthetic constructor that fills in defaults by mask.
        val localConstructor = this.cachedConstructor
            ?: InvitationV4BizData.RegisterJoinData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.cachedConstructor = it }
        // These checks run after the lookup, so even a failed read leaves the constructor cached.
        if (invitationID == null) {
            throw Util.missingProperty("invitationID", "invitationID", reader)
        }
        if (clientID == null) {
            throw Util.missingProperty("clientID", "clientID", reader)
        }
        if (clientName == null) {
            throw Util.missingProperty("clientName", "clientName", reader)
        }
        if (registerType == null) {
            throw Util.missingProperty("registerType", "registerType", reader)
        }
        // mask0 is passed as the extra Int; a still-set bit 3 or 5 makes the constructor replace
        // the null list in that position with its default. The trailing null fills the marker
        // parameter.
        val localInstance = localConstructor.newInstance(invitationID, clientID, clientName, mealPlanList, registerType, emailSuffixList, personalInfoTypeList, mask0, null)
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value: InvitationV4BizData.RegisterJoinData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written every time, in options order. Because defaulted lists are
        // written with their values, reading the output back takes the direct-constructor path.
        writer.beginObject()
        writer.name("invitationID")
        this.stringAdapter.toJson(writer, value.invitationID)
        writer.name("clientID")
        this.stringAdapter.toJson(writer, value.clientID)
        writer.name("clientName")
        this.stringAdapter.toJson(writer, value.clientName)
        writer.name("mealPlanList")
        this.mealPlanListAdapter.toJson(writer, value.mealPlanList)
        writer.name("registerType")
        this.registerTypeAdapter.toJson(writer, value.registerType)
        writer.name("emailSuffixList")
        this.emailSuffixListAdapter.toJson(writer, value.emailSuffixList)
        writer.name("personalInfoTypeList")
        this.personalInfoTypeListAdapter.toJson(writer, value.personalInfoTypeList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InvitationV4BizData.RegisterJoinData)"
    }

}
