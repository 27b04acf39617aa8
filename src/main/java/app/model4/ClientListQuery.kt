/*
 * Describes the variable-free ClientList GraphQL query for Apollo. document() supplies the query
 * text, id() an identifier for the same operation, and adapter() the parser that turns the
 * response's data object into ClientMemberDetailsData. The class holds no state, so every instance
 * is interchangeable, and equals and hashCode reflect that.
 */
package app.model4

import app.graphql.adapter2.ClientMemberDetailsListAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class ClientListQuery : Query<ClientMemberDetailsData> {

    override fun name(): String = "ClientList"

    /**
     * Opaque operation identifier paired with document(). If the query text changes, this value
     * stops matching it wherever it is sent in place of the text.
     */
    override fun id(): String = "b295870cc2937c3cb6156819b35301e1e8e0dd75b29a091c5cace51518e01e7e"

    /**
     * The document declares no variables, so nothing is written and withDefaultValues has no
     * effect.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {}

    /**
     * obj() opens and closes the enclosing JSON object around the list adapter, which has to read
     * the fields selected in document().
     */
    override fun adapter(): Adapter<ClientMemberDetailsData> = ClientMemberDetailsListAdapter.obj()

    /**
     * The root selects clientMemberDetails through ClientMemberDetailFields, which nests client,
     * member, user and verifications. Adding or removing a field changes the response shape the
     * adapter reads.
     */
    override fun document(): String =
        "query ClientList { clientMemberDetails { ...ClientMemberDetailFields } }  fragment CommonI18nContentFields on CommonI18nContent { content language }  fragment PhoneFields on Phone { countryCode number }  fragment ClientSupportFields on ClientSupport { phone { ...PhoneFields } workWechatUrl }  fragment ClientDomainLoginMethodFields on ClientDomainLoginMethod { domain enabled }  fragment ClientEmailLoginMethodFields on ClientEmailLoginMethod { domains enabled }  fragment ClientFieldAliasFields on ClientFieldAlias { department employeeNumber name }  fragment ClientFieldRequirementFields on ClientFieldRequirement { costCenter department email employeeNumber name }  fragment ClientUserLoginMethodFields on ClientUserLoginMethod { enabled }  fragment ClientSettingFields on ClientSetting { clientSupport { ...ClientSupportFields } disableMultiLevelDepartment domainLoginMethod { ...ClientDomainLoginMethodFields } emailLoginMethod { ...ClientEmailLoginMethodFields } enableClientMemberUserBinding enableDisplayRealName enableEditRealName enableEmailRegistration enableFaceRecognition fieldAlias { ...ClientFieldAliasFields } fieldRequirement { ...ClientFieldRequirementFields } passwordComplexityDisplay paymentType userLoginMethod { ...ClientUserLoginMethodFields } }  fragment ClientViewClientFields on ClientViewClient { id isDeveloperTest names { ...CommonI18nContentFields } remarks { ...CommonI18nContentFields } setting { ...ClientSettingFields } state }  fragment ClientViewFields on ClientView { client { ...ClientViewClientFields } isLegacy name remark }  fragment GooglePbTimestampFields on GooglePbTimestamp { nanos seconds }  fragment ClientMemberFields on ClientMember { clientId costCenterId createTime { ...GooglePbTimestampFields } deleteTime { ...GooglePbTimestampFields } departmentId email employeeNumber estimatedDeleteTime { ...GooglePbTimestampFields } id isDeveloperTest isSetPassword mealplanIds name operateDeletionAt { ...GooglePbTimestampFields } profilePicture reservedDeletedAt { ...GooglePbTimestampFields } state userId }  fragment UserViewFields on UserView { countryCode id name permanentUnregisterTimestamp phone profilePicture state }  fragment VerificationFields on Verification { clientMemberId createdAt { ...GooglePbTimestampFields } email expiredAt { ...GooglePbTimestampFields } id state type userId }  fragment VerificationViewFields on VerificationView { user { ...UserViewFields } verification { ...VerificationFields } }  fragment ClientMemberDetailFields on ClientMemberDetail { client { ...ClientViewFields } clientMember { ...ClientMemberFields } isUnauthorized user { ...UserViewFields } verifications { ...VerificationViewFields } }"

    /**
     * With no variables to compare, any two instances are equal. Kotlin classes are final by
     * default, so the javaClass check admits only this class.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == ClientListQuery::class.java

    /**
     * All instances share one hash, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = ClientListQuery::class.hashCode()

    /**
     * Root field named data of type Query, built with no arguments or selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
