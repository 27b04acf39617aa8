/*
 * Converts client-wide system settings between JSON and ClientSetting. The settings cover client
 * support data, domain, email and user login method objects, a set of feature switches, field
 * aliases and requirements, password complexity texts and a payment type. fromJson keeps one
 * nullable local per field, fills it when selectName reports that field's index, and passes all of
 * them to ClientSetting. Nested objects go through their own adapters wrapped with
 * obj().nullable(), so a JSON null becomes a Kotlin null. Only passwordComplexityDisplay is
 * required, and toJson writes all fourteen names in SETTINGS_FIELDS order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import app.graphql.adapters2.InputAdapters
import app.model4.ClientSetting
import app.model4.ClientSupport
import app.model4.DomainLoginMethod
import app.model4.EmailLoginMethod
import app.model4.FieldAlias
import app.model4.FieldRequirement
import app.model4.UserLoginMethod
import app.request.ModuleKindEnum
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SystemSettingsAdapter : Adapter<ClientSetting> {
    /**
     * Fourteen alphabetically sorted names, indexed 0 to 13, and each position is the branch
     * number in fromJson. For example, fieldAlias sits at 9, so selectName returns 9 and branch 9
     * decodes it with EmployeeAdapter.
     */
    val SETTINGS_FIELDS = listOf(
        "clientSupport", "disableMultiLevelDepartment", "domainLoginMethod", "emailLoginMethod",
        "enableClientMemberUserBinding", "enableDisplayRealName", "enableEditRealName",
        "enableEmailRegistration", "enableFaceRecognition", "fieldAlias", "fieldRequirement",
        "passwordComplexityDisplay", "paymentType", "userLoginMethod"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientSetting {
        var clientSupport: ClientSupport? = null
        var disableMultiLevelDepartment: Boolean? = null
        var domainLoginMethod: DomainLoginMethod? = null
        var emailLoginMethod: EmailLoginMethod? = null
        var enableClientMemberUserBinding: Boolean? = null
        var enableDisplayRealName: Boolean? = null
        var enableEditRealName: Boolean? = null
        var enableEmailRegistration: Boolean? = null
        var enableFaceRecognition: Boolean? = null
        var fieldAlias: FieldAlias? = null
        var fieldRequirement: FieldRequirement? = null
        var passwordComplexityDisplay: List<String>? = null
        var paymentType: ModuleKindEnum? = null
        var userLoginMethod: UserLoginMethod? = null

        while (true) {
            when (reader.selectName(SETTINGS_FIELDS)) {
                // The adapter names here do not follow the field names, so each branch pairs a
                // field with the adapter that builds its type; for example, WorkWechatUrlAdapter
                // builds ClientSupport.
                0 -> clientSupport = WorkWechatUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // The boolean switches use NullableBooleanAdapter, so each may be true, false or
                // null, and a null is passed on to ClientSetting unchanged.
                1 -> disableMultiLevelDepartment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> domainLoginMethod = DomainSettingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> emailLoginMethod = DomainConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> enableClientMemberUserBinding = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> enableDisplayRealName = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> enableEditRealName = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> enableEmailRegistration = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> enableFaceRecognition = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> fieldAlias = EmployeeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                10 -> fieldRequirement = EmployeeInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // This list is read with StringAdapter.list() and no nullable() wrapper, and it is
                // the one field required when building the result.
                11 -> passwordComplexityDisplay = StringAdapter.list().fromJson(reader, customScalarAdapters)
                // The result of the nullable login method adapter is cast to ModuleKindEnum?, so
                // that adapter must yield a ModuleKindEnum for the cast to succeed.
                12 -> paymentType = InputAdapters.loginMethodAdapter.nullable().fromJson(reader, customScalarAdapters) as ModuleKindEnum?
                13 -> userLoginMethod = EnabledAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field except passwordComplexityDisplay is passed through as read, so an absent key
        // and an explicit JSON null both end up null. Only the password list goes through
        // throwMissingField, and it is copied into a new ArrayList.
        return ClientSetting(
            clientSupport = clientSupport,
            disableMultiLevelDepartment = disableMultiLevelDepartment,
            domainLoginMethod = domainLoginMethod,
            emailLoginMethod = emailLoginMethod,
            enableClientMemberUserBinding = enableClientMemberUserBinding,
            enableDisplayRealName = enableDisplayRealName,
            enableEditRealName = enableEditRealName,
            enableEmailRegistration = enableEmailRegistration,
            enableFaceRecognition = enableFaceRecognition,
            fieldAlias = fieldAlias,
            fieldRequirement = fieldRequirement,
            passwordComplexityDisplay = ArrayList(passwordComplexityDisplay ?: throwMissingField(reader, "passwordComplexityDisplay")),
            paymentType = paymentType,
            userLoginMethod = userLoginMethod
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientSetting) {
        // The nullable() wrappers write a JSON null for any absent nested object instead of
        // calling the inner adapter.
        writer.name("clientSupport").apply { WorkWechatUrlAdapter.obj().nullable().toJson(this, customScalarAdapters, value.clientSupport) }
        writer.name("disableMultiLevelDepartment").apply { NullableBooleanAdapter.toJson(this, customScalarAdapters, value.disableMultiLevelDepartment) }
        writer.name("domainLoginMethod").apply { DomainSettingAdapter.obj().nullable().toJson(this, customScalarAdapters, value.domainLoginMethod) }
        writer.name("emailLoginMethod").apply { DomainConfigAdapter.obj().nullable().toJson(this, customScalarAdapters, value.emailLoginMethod) }
        writer.name("enableClientMemberUserBinding").apply { NullableBooleanAdapter.toJson(this, customScalarAdapters, value.enableClientMemberUserBinding) }
        writer.name("enableDisplayRealName").apply { NullableBooleanAdapter.toJson(this, customScalarAdapters, value.enableDisplayRealName) }
        writer.name("enableEditRealName").apply { NullableBooleanAdapter.toJson(this, customScalarAdapters, value.enableEditRealName) }
        writer.name("enableEmailRegistration").apply { NullableBooleanAdapter.toJson(this, customScalarAdapters, value.enableEmailRegistration) }
        writer.name("enableFaceRecognition").apply { NullableBooleanAdapter.toJson(this, customScalarAdapters, value.enableFaceRecognition) }
        writer.name("fieldAlias").apply { EmployeeAdapter.obj().nullable().toJson(this, customScalarAdapters, value.fieldAlias) }
        writer.name("fieldRequirement").apply { EmployeeInfoAdapter.obj().nullable().toJson(this, customScalarAdapters, value.fieldRequirement) }
        // The password list is cast to List<String> and written with a non-nullable list adapter,
        // matching how fromJson reads it.
        writer.name("passwordComplexityDisplay").apply { StringAdapter.list().toJson(this, customScalarAdapters, (value.passwordComplexityDisplay as List<String>)) }
        // paymentType is written with the same loginMethodAdapter that reads it, so both
        // directions use one mapping.
        writer.name("paymentType").apply { InputAdapters.loginMethodAdapter.nullable().toJson(this, customScalarAdapters, value.paymentType) }
        writer.name("userLoginMethod").apply { EnabledAdapter.obj().nullable().toJson(this, customScalarAdapters, value.userLoginMethod) }
    }
}
