/*
 * Converts the fourteen-member client settings object ClientSetting2 to and from JSON. Only
 * passwordComplexityDisplay is required; every other member goes through a nullable adapter and
 * stays null when omitted or sent as null. Nested objects go to their own adapters wrapped with
 * obj(), flags use NullableBooleanAdapter, and paymentType uses an adapter taken from
 * InputAdapters. toJson writes all fourteen keys in list order, nulls included.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import app.graphql.adapters2.InputAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.ClientSetting2
import app.model4.ClientSupport2
import app.model4.DomainLoginMethod2
import app.model4.EmailLoginMethodState
import app.model4.FieldAlias2
import app.model4.FieldRequirements
import app.model4.UserLoginMethodStatus
import app.request.ModuleKindEnum
import app.ui5.throwMissingField
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SystemSettingsAdapter2: Adapter<ClientSetting2> {
    /**
     * The index in this list equals the branch number in fromJson; for example, "fieldAlias" is 9,
     * "passwordComplexityDisplay" is 11 and "paymentType" is 12. The list and the when branches
     * must change together.
     */
    private val RESPONSE_FIELDS =
        listOf("clientSupport","disableMultiLevelDepartment","domainLoginMethod","emailLoginMethod","enableClientMemberUserBinding","enableDisplayRealName","enableEditRealName","enableEmailRegistration","enableFaceRecognition","fieldAlias","fieldRequirement","passwordComplexityDisplay","paymentType","userLoginMethod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientSetting2 {
        var clientSupport: ClientSupport2? = null
        var disableMultiLevelDepartment: Boolean? = null
        var domainLoginMethod: DomainLoginMethod2? = null
        var emailLoginMethod: EmailLoginMethodState? = null
        var enableClientMemberUserBinding: Boolean? = null
        var enableDisplayRealName: Boolean? = null
        var enableEditRealName: Boolean? = null
        var enableEmailRegistration: Boolean? = null
        var enableFaceRecognition: Boolean? = null
        var fieldAlias: FieldAlias2? = null
        var fieldRequirement: FieldRequirements? = null
        var passwordComplexityDisplay: List<String>? = null
        var paymentType: ModuleKindEnum? = null
        var userLoginMethod: UserLoginMethodStatus? = null
        while (true) {
            when(reader.selectName(RESPONSE_FIELDS)) {
                // Each nested object adapter is wrapped as obj().nullable(). A JSON null becomes a
                // Kotlin null, and a present object is opened and closed around the inner
                // adapter's members.
                0 -> clientSupport = ContactDataAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                // NullableBooleanAdapter accepts true, false or null. An absent member and an
                // explicit null both leave the flag null, so the result cannot tell them apart.
                1 -> disableMultiLevelDepartment = NullableBooleanAdapter.fromJson(reader,customScalarAdapters)
                2 -> domainLoginMethod = DomainEnabledAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                3 -> emailLoginMethod = DomainsEnabledAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                4 -> enableClientMemberUserBinding = NullableBooleanAdapter.fromJson(reader,customScalarAdapters)
                5 -> enableDisplayRealName = NullableBooleanAdapter.fromJson(reader,customScalarAdapters)
                6 -> enableEditRealName = NullableBooleanAdapter.fromJson(reader,customScalarAdapters)
                7 -> enableEmailRegistration = NullableBooleanAdapter.fromJson(reader,customScalarAdapters)
                8 -> enableFaceRecognition = NullableBooleanAdapter.fromJson(reader,customScalarAdapters)
                9 -> fieldAlias = EmployeeAdapter2.obj().nullable().fromJson(reader,customScalarAdapters)
                10 -> fieldRequirement = EmployeeInfoAdapter2.obj().nullable().fromJson(reader,customScalarAdapters)
                // list() without nullable() expects a JSON array of strings. This is the only
                // member checked once the object ends.
                11 -> passwordComplexityDisplay = StringAdapter.list().fromJson(reader,customScalarAdapters)
                // paymentType is decoded through InputAdapters.loginMethodAdapter, wrapped in
                // nullable so that a missing value stays null.
                12 -> paymentType = InputAdapters.loginMethodAdapter.nullable().fromJson(reader,customScalarAdapters) as ModuleKindEnum?
                13 -> userLoginMethod = EnabledAdapter2.obj().nullable().fromJson(reader,customScalarAdapters)
                else -> {
                    // Only passwordComplexityDisplay is checked here, and its absence is reported
                    // by name. The other thirteen members may reach ClientSetting2 as null.
                    if (passwordComplexityDisplay == null) throwMissingField(reader,"passwordComplexityDisplay")
                    // ArrayList(passwordComplexityDisplay) copies the strings into a new ArrayList
                    // before they are stored in ClientSetting2.
                    return ClientSetting2(clientSupport,disableMultiLevelDepartment,domainLoginMethod,emailLoginMethod,enableClientMemberUserBinding,enableDisplayRealName,enableEditRealName,enableEmailRegistration,enableFaceRecognition,fieldAlias,fieldRequirement,ArrayList(passwordComplexityDisplay),paymentType,userLoginMethod)
                }
            }
        }
    }

    /**
     * Every key is written even when its value is null, because each nullable adapter writes a
     * JSON null instead of skipping the key. The order follows RESPONSE_FIELDS.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientSetting2) {
        writer.name("clientSupport")
        ContactDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.clientSupport)


        writer.name("disableMultiLevelDepartment")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.disableMultiLevelDepartment)


        writer.name("domainLoginMethod")
        DomainEnabledAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.domainLoginMethod)


        writer.name("emailLoginMethod")
        DomainsEnabledAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.emailLoginMethod)


        writer.name("enableClientMemberUserBinding")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableClientMemberUserBinding)


        writer.name("enableDisplayRealName")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableDisplayRealName)


        writer.name("enableEditRealName")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableEditRealName)


        writer.name("enableEmailRegistration")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableEmailRegistration)


        writer.name("enableFaceRecognition")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableFaceRecognition)


        writer.name("fieldAlias")
        EmployeeAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.fieldAlias)


        writer.name("fieldRequirement")
        EmployeeInfoAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.fieldRequirement)


        writer.name("passwordComplexityDisplay")
        // Not wrapped in nullable(), matching fromJson, where this list is required.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.passwordComplexityDisplay)


        writer.name("paymentType")
        // The same adapter as on the read side, so paymentType is written in the form
        // InputAdapters.loginMethodAdapter produces, and a null value becomes JSON null.
        InputAdapters.loginMethodAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentType)


        writer.name("userLoginMethod")
        EnabledAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.userLoginMethod)
    }
}
