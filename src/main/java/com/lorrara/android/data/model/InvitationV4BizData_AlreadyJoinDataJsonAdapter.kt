package com.lorrara.android.data.model

import collections.PreferencesUtils
import json.CancelableDialog
import json.CardController
import json.CodeEnum
import json.OrderEffect
import json.SavedStateCreator
import jsonutil.BaseChargeDetailFragment
import app.order3.BuilderHelpers
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options
/**
 * Reads and writes InvitationV4BizData.AlreadyJoinData as a JSON object with five fixed keys. Keys
 * not in options are ignored on read.
 */
class InvitationV4BizData_AlreadyJoinDataJsonAdapter(moshi: CodeEnum) : SavedStateCreator<InvitationV4BizData.AlreadyJoinData>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order.
     */
    private val options: Options = Options.of("invitationID", "clientID", "clientName", "mealPlanList", "registerType")

    private val stringAdapter: SavedStateCreator<String> = moshi.adapter(String::class.java, PreferencesUtils.noAnnotations, "invitationID")

    private val mealPlanListAdapter: SavedStateCreator<List<SimpleMealPlan>> = moshi.adapter(
        CancelableDialog.newParameterizedType(List::class.java, SimpleMealPlan::class.java),
        PreferencesUtils.noAnnotations,
        "mealPlanList",
    )

    private val registerTypeAdapter: SavedStateCreator<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, PreferencesUtils.noAnnotations, "registerType")

    /**
     * Looked up once by reflection and then reused. Two threads racing here each find an
     * equivalent constructor, so whichever write lands works.
     */
    @Volatile
    private var constructorRef: Constructor<InvitationV4BizData.AlreadyJoinData>? = null

    override fun fromJson(reader: OrderEffect): InvitationV4BizData.AlreadyJoinData {
        reader.beginObject()
        // Marks which defaulted constructor parameters were read from the JSON.
        var flag = -1
        var invitationID: String? = null
        var clientID: String? = null
        var clientName: String? = null
        var mealPlanList: List<SimpleMealPlan>? = null
        var registerType: Int? = null

        while (reader.hasNext()) {
            // An unknown name gives -1 and its value is skipped. A repeated key overwrites the
            // earlier value. An explicit JSON null throws rather than falling back to a default.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { invitationID = stringAdapter.fromJson(reader) ?: throw BaseChargeDetailFragment.unexpectedNull("invitationID", "invitationID", reader) }
                1 -> { clientID = stringAdapter.fromJson(reader) ?: throw BaseChargeDetailFragment.unexpectedNull("clientID", "clientID", reader) }
                2 -> { clientName = stringAdapter.fromJson(reader) ?: throw BaseChargeDetailFragment.unexpectedNull("clientName", "clientName", reader) }
                // mealPlanList is constructor parameter 3, so reading it clears bit 8 and -1
                // becomes -9. It is the only defaulted parameter, so assigning gives the same mask
                // as clearing the bit.
                3 -> { mealPlanList = mealPlanListAdapter.fromJson(reader) ?: throw BaseChargeDetailFragment.unexpectedNull("mealPlanList", "mealPlanList", reader); flag = -9 }
                4 -> { registerType = registerTypeAdapter.fromJson(reader) ?: throw BaseChargeDetailFragment.unexpectedNull("registerType", "registerType", reader) }
            }
        }
        reader.endObject()
        // -9 proves mealPlanList was read, so the cast below cannot see null. Required fields are
        // checked for absence only after the whole object has been consumed.
        if (flag == -9) {
            return InvitationV4BizData.AlreadyJoinData(
                invitationID ?: throw BaseChargeDetailFragment.missingProperty("invitationID", "invitationID", reader),
                clientID ?: throw BaseChargeDetailFragment.missingProperty("clientID", "clientID", reader),
                clientName ?: throw BaseChargeDetailFragment.missingProperty("clientName", "clientName", reader),
                mealPlanList as List<SimpleMealPlan>,
                registerType ?: throw BaseChargeDetailFragment.missingProperty("registerType", "registerType", reader),
            )
        } else {
            // Some defaulted properties are absent: use the synthetic constructor that fills in defaults.
            val ctor = constructorRef
                ?: (InvitationV4BizData.AlreadyJoinData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, BaseChargeDetailFragment.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it })
            // An unread mealPlanList is passed as null with bit 8 still set in flag, so the
            // constructor substitutes its default. The trailing null fills the marker parameter.
            return ctor.newInstance(
                invitationID ?: throw BaseChargeDetailFragment.missingProperty("invitationID", "invitationID", reader),
                clientID ?: throw BaseChargeDetailFragment.missingProperty("clientID", "clientID", reader),
                clientName ?: throw BaseChargeDetailFragment.missingProperty("clientName", "clientName", reader),
                mealPlanList,
                registerType ?: throw BaseChargeDetailFragment.missingProperty("registerType", "registerType", reader),
                flag,
                null,
            )
        }
    }

    /**
     * Every key is always written, in the same order as options.
     */
    override fun toJson(writer: CardController, value: InvitationV4BizData.AlreadyJoinData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
