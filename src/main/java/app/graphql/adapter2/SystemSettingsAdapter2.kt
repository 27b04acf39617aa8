package app.graphql.adapter2

import app.graphql.adapters2.InputAdapters
import app.graphql.api.GraphQlApi.Adapters
import app.graphql.api.GraphQlApi.CustomScalarAdapters
import app.graphql.api.GraphQlApi.ResponseAdapter
import app.graphql.json.JsonIo.JsonReader
import app.graphql.json.JsonIo.JsonWriter
import app.model4.ClientSetting2
import app.model4.ClientSupport2
import app.model4.DomainLoginMethod2
import app.model4.EmailLoginMethodState
import app.model4.FieldAlias2
import app.model4.FieldRequirements
import app.model4.UserLoginMethodStatus
import app.request.ModuleKindEnum
import app.ui5.listOfMany
import app.ui5.throwMissingField

/**
 * Maps client settings to ClientSetting2. Only "passwordComplexityDisplay" is required; the other
 * thirteen fields may be absent or null and stay null.
 */
object SystemSettingsAdapter2: ResponseAdapter<ClientSetting2> {
    /**
     * The fourteen names map by position to branches 0 to 13. Add a name only together with
     * renumbered branches, or values land in the wrong fields.
     */
    private val RESPONSE_FIELDS =
        listOfMany("clientSupport","disableMultiLevelDepartment","domainLoginMethod","emailLoginMethod","enableClientMemberUserBinding","enableDisplayRealName","enableEditRealName","enableEmailRegistration","enableFaceRecognition","fieldAlias","fieldRequirement","passwordComplexityDisplay","paymentType","userLoginMethod")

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
                0 -> clientSupport = Adapters.nullable(Adapters.notNull(ContactDataAdapter)).fromJson(reader,customScalarAdapters)
                // nullableBooleanAdapter keeps a JSON null as null rather than false, so an unset
                // flag stays distinct from a disabled one.
                1 -> disableMultiLevelDepartment = Adapters.nullableBooleanAdapter.fromJson(reader,customScalarAdapters)
                2 -> domainLoginMethod = Adapters.nullable(Adapters.notNull(DomainEnabledAdapter)).fromJson(reader,customScalarAdapters)
                3 -> emailLoginMethod = Adapters.nullable(Adapters.notNull(DomainsEnabledAdapter)).fromJson(reader,customScalarAdapters)
                4 -> enableClientMemberUserBinding = Adapters.nullableBooleanAdapter.fromJson(reader,customScalarAdapters)
                5 -> enableDisplayRealName = Adapters.nullableBooleanAdapter.fromJson(reader,customScalarAdapters)
                6 -> enableEditRealName = Adapters.nullableBooleanAdapter.fromJson(reader,customScalarAdapters)
                7 -> enableEmailRegistration = Adapters.nullableBooleanAdapter.fromJson(reader,customScalarAdapters)
                8 -> enableFaceRecognition = Adapters.nullableBooleanAdapter.fromJson(reader,customScalarAdapters)
                9 -> fieldAlias = Adapters.nullable(Adapters.notNull(EmployeeAdapter2)).fromJson(reader,customScalarAdapters)
                10 -> fieldRequirement = Adapters.nullable(Adapters.notNull(EmployeeInfoAdapter2)).fromJson(reader,customScalarAdapters)
                // The elements are non-null strings, and the list itself has no nullable wrapper.
                // An empty list still counts as present.
                11 -> passwordComplexityDisplay = Adapters.stringAdapter.list().fromJson(reader,customScalarAdapters)
                // paymentType is decoded through InputAdapters.moduleKindEnumAdapter, wrapped in
                // nullable so that a missing value stays null.
                12 -> paymentType = Adapters.nullable(InputAdapters.moduleKindEnumAdapter).fromJson(reader,customScalarAdapters)
                13 -> userLoginMethod = Adapters.nullable(Adapters.notNull(EnabledAdapter2)).fromJson(reader,customScalarAdapters)
                else -> {
                    // This is the only required check. A settings object with none of the flags
                    // set still parses as long as this list is present.
                    if (passwordComplexityDisplay == null) throwMissingField(reader,"passwordComplexityDisplay")
                    return ClientSetting2(clientSupport,disableMultiLevelDepartment,domainLoginMethod,emailLoginMethod,enableClientMemberUserBinding,enableDisplayRealName,enableEditRealName,enableEmailRegistration,enableFaceRecognition,fieldAlias,fieldRequirement,passwordComplexityDisplay,paymentType,userLoginMethod)
                }
            }
        }
    }

    /**
     * Every field is written, nulls included, in RESPONSE_FIELDS order, inside an object the
     * caller opens.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientSetting2) {
        writer.name("clientSupport")
        Adapters.nullable(Adapters.notNull(ContactDataAdapter)).toJson(writer, customScalarAdapters, value.clientSupport)


        writer.name("disableMultiLevelDepartment")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.disableMultiLevelDepartment)


        writer.name("domainLoginMethod")
        Adapters.nullable(Adapters.notNull(DomainEnabledAdapter)).toJson(writer, customScalarAdapters, value.domainLoginMethod)


        writer.name("emailLoginMethod")
        Adapters.nullable(Adapters.notNull(DomainsEnabledAdapter)).toJson(writer, customScalarAdapters, value.emailLoginMethod)


        writer.name("enableClientMemberUserBinding")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableClientMemberUserBinding)


        writer.name("enableDisplayRealName")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableDisplayRealName)


        writer.name("enableEditRealName")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableEditRealName)


        writer.name("enableEmailRegistration")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableEmailRegistration)


        writer.name("enableFaceRecognition")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableFaceRecognition)


        writer.name("fieldAlias")
        Adapters.nullable(Adapters.notNull(EmployeeAdapter2)).toJson(writer, customScalarAdapters, value.fieldAlias)


        writer.name("fieldRequirement")
        Adapters.nullable(Adapters.notNull(EmployeeInfoAdapter2)).toJson(writer, customScalarAdapters, value.fieldRequirement)


        writer.name("passwordComplexityDisplay")
        Adapters.stringAdapter.list().toJson(writer, customScalarAdapters, value.passwordComplexityDisplay)


        writer.name("paymentType")
        Adapters.nullable(InputAdapters.moduleKindEnumAdapter).toJson(writer, customScalarAdapters, value.paymentType)


        writer.name("userLoginMethod")
        Adapters.nullable(Adapters.notNull(EnabledAdapter2)).toJson(writer, customScalarAdapters, value.userLoginMethod)
    }
}
