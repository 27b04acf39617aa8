package app.graphql.adapter2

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

/**
 * Maps the client settings object. Only passwordComplexityDisplay is required. Every other field
 * stays null when it is absent or given as null.
 */
object SystemSettingsAdapter : ResponseAdapter<ClientSetting> {
    /**
     * Each name's index drives the when-branches below, from 0 for clientSupport to 13 for
     * userLoginMethod. Keep the list and the branches aligned.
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
                0 -> clientSupport = Adapters.nullable(Adapters.nonNull(WorkWechatUrlAdapter)).fromJson(reader, customScalarAdapters)
                // The nullable boolean adapter lets a JSON null through as null, where the plain
                // boolean adapter would not.
                1 -> disableMultiLevelDepartment = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> domainLoginMethod = Adapters.nullable(Adapters.nonNull(DomainSettingAdapter)).fromJson(reader, customScalarAdapters)
                3 -> emailLoginMethod = Adapters.nullable(Adapters.nonNull(DomainConfigAdapter)).fromJson(reader, customScalarAdapters)
                4 -> enableClientMemberUserBinding = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> enableDisplayRealName = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> enableEditRealName = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> enableEmailRegistration = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> enableFaceRecognition = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> fieldAlias = Adapters.nullable(Adapters.nonNull(EmployeeAdapter)).fromJson(reader, customScalarAdapters)
                10 -> fieldRequirement = Adapters.nullable(Adapters.nonNull(EmployeeInfoAdapter)).fromJson(reader, customScalarAdapters)
                // The outer list must be present and must not be null, and every entry must be a
                // non-null string. An empty list passes.
                11 -> passwordComplexityDisplay = Adapters.StringAdapter.list().fromJson(reader, customScalarAdapters)
                // Unlike the other nested objects, this value is read with an adapter from
                // InputAdapters that is not wrapped in nonNull.
                12 -> paymentType = Adapters.nullable(InputAdapters.loginMethodAdapter).fromJson(reader, customScalarAdapters)
                13 -> userLoginMethod = Adapters.nullable(Adapters.nonNull(EnabledAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Nullable fields are passed through unchanged, so a caller must handle null for each flag
        // rather than assume false.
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
            passwordComplexityDisplay = passwordComplexityDisplay ?: throwMissingField(reader, "passwordComplexityDisplay"),
            paymentType = paymentType,
            userLoginMethod = userLoginMethod
        )
    }

    /**
     * Every key is written even when its value is null, so the output always has all fourteen
     * names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientSetting) {
        writer.name("clientSupport").apply { Adapters.nullable(Adapters.nonNull(WorkWechatUrlAdapter)).toJson(this, customScalarAdapters, value.clientSupport) }
        writer.name("disableMultiLevelDepartment").apply { Adapters.NullableBooleanAdapter.toJson(this, customScalarAdapters, value.disableMultiLevelDepartment) }
        writer.name("domainLoginMethod").apply { Adapters.nullable(Adapters.nonNull(DomainSettingAdapter)).toJson(this, customScalarAdapters, value.domainLoginMethod) }
        writer.name("emailLoginMethod").apply { Adapters.nullable(Adapters.nonNull(DomainConfigAdapter)).toJson(this, customScalarAdapters, value.emailLoginMethod) }
        writer.name("enableClientMemberUserBinding").apply { Adapters.NullableBooleanAdapter.toJson(this, customScalarAdapters, value.enableClientMemberUserBinding) }
        writer.name("enableDisplayRealName").apply { Adapters.NullableBooleanAdapter.toJson(this, customScalarAdapters, value.enableDisplayRealName) }
        writer.name("enableEditRealName").apply { Adapters.NullableBooleanAdapter.toJson(this, customScalarAdapters, value.enableEditRealName) }
        writer.name("enableEmailRegistration").apply { Adapters.NullableBooleanAdapter.toJson(this, customScalarAdapters, value.enableEmailRegistration) }
        writer.name("enableFaceRecognition").apply { Adapters.NullableBooleanAdapter.toJson(this, customScalarAdapters, value.enableFaceRecognition) }
        writer.name("fieldAlias").apply { Adapters.nullable(Adapters.nonNull(EmployeeAdapter)).toJson(this, customScalarAdapters, value.fieldAlias) }
        writer.name("fieldRequirement").apply { Adapters.nullable(Adapters.nonNull(EmployeeInfoAdapter)).toJson(this, customScalarAdapters, value.fieldRequirement) }
        writer.name("passwordComplexityDisplay").apply { Adapters.StringAdapter.list().toJson(this, customScalarAdapters, value.passwordComplexityDisplay) }
        writer.name("paymentType").apply { Adapters.nullable(InputAdapters.loginMethodAdapter).toJson(this, customScalarAdapters, value.paymentType) }
        writer.name("userLoginMethod").apply { Adapters.nullable(Adapters.nonNull(EnabledAdapter)).toJson(this, customScalarAdapters, value.userLoginMethod) }
    }
}
