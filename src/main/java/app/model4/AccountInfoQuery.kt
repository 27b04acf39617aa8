/*
 * Describes the AccountInfo GraphQL query, which takes no variables, for the Apollo client. It
 * pairs the query text with a fixed operation id, the operation name and the adapter that reads
 * the response into AccountInfoData. The client takes document() or id() to build the request and
 * calls serializeVariables, which writes nothing here. It then passes the response's data object
 * to the adapter from adapter(). The query holds no input, so every instance stands for the same
 * request, and equals and hashCode reflect that.
 */
package app.model4

import app.graphql.adapter2.AccountInfoAdapter3
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * Holds no state, so any two instances are the same request.
 */
class AccountInfoQuery : Query<AccountInfoData> {
    /**
     * Wraps AccountInfoAdapter3 with obj() so it reads the data object as a JSON object. The
     * fields that adapter reads have to match the selections in document(), so a change to the
     * query text needs a matching change to the adapter.
     */
    override fun adapter(): Adapter<AccountInfoData> {
        return AccountInfoAdapter3.obj()
    }

    /**
     * Fixed operation id that can stand in for the full text when operations are looked up by id.
     * It has to stay in step with document(): editing the query text alone leaves the two
     * describing different operations.
     */
    override fun id(): String {
        return "7b3ca24681451fc7d8bd15561852a726de73e219a9cd6a43aa7dbaaa77785e9e"
    }

    /**
     * The single top-level accountInfo selection expands through nested fragments. It brings back
     * frozen-account validation, client member detail with client settings and verifications, the
     * legacy SSO user and the user center user view. Every fragment named in a spread must also be
     * defined in this same string.
     */
    override fun document(): String {
        return ("query AccountInfo { accountInfo { ...AccountInfoOutputFields } }  fragment AccountValidationClientMemberFields on AccountValidationClientMember { isAccountFrozen leftFrozenTimestamp }  fragment AccountValidationUserFields on AccountValidationUser { isAccountFrozen leftFrozenTimestamp }  fragment AccountValidationFields on AccountValidation { clientMember { ...AccountValidationClientMemberFields } user { ...AccountValidationUserFields } }  fragment CommonI18nContentFields on CommonI18nContent { content language }  fragment PhoneFields on Phone { countryCode number }  fragment ClientSupportFields on ClientSupport { phone { ...PhoneFields } workWechatUrl }  fragment ClientDomainLoginMethodFields on ClientDomainLoginMethod { domain enabled }  fragment ClientEmailLoginMethodFields on ClientEmailLoginMethod { domains enabled }  fragment ClientFieldAliasFields on ClientFieldAlias { department employeeNumber name }  fragment ClientFieldRequirementFields on ClientFieldRequirement { costCenter department email employeeNumber name }  fragment ClientUserLoginMethodFields on ClientUserLoginMethod { enabled }  fragment ClientSettingFields on ClientSetting { clientSupport { ...ClientSupportFields } disableMultiLevelDepartment domainLoginMethod { ...ClientDomainLoginMethodFields } emailLoginMethod { ...ClientEmailLoginMethodFields } enableClientMemberUserBinding enableDisplayRealName enableEditRealName enableEmailRegistration enableFaceRecognition fieldAlias { ...ClientFieldAliasFields } fieldRequirement { ...ClientFieldRequirementFields } passwordComplexityDisplay paymentType userLoginMethod { ...ClientUserLoginMethodFields } }  fragment ClientViewClientFields on ClientViewClient { id isDeveloperTest names { ...CommonI18nContentFields } remarks { ...CommonI18nContentFields } setting { ...ClientSettingFields } state }  fragment ClientViewFields on ClientView { client { ...ClientViewClientFields } isLegacy name remark }  fragment GooglePbTimestampFields on GooglePbTimestamp { nanos seconds }  fragment ClientMemberFields on ClientMember { clientId costCenterId createTime { ...GooglePbTimestampFields } deleteTime { ...GooglePbTimestampFields } departmentId email employeeNumber estimatedDeleteTime { ...GooglePbTimestampFields } id isDeveloperTest isSetPassword mealplanIds name operateDeletionAt { ...GooglePbTimestampFields } profilePicture reservedDeletedAt { ...GooglePbTimestampFields } state userId }  fragment UserViewFields on UserView { countryCode id name permanentUnregisterTimestamp phone profilePicture state }  fragment VerificationFields on Verification { clientMemberId createdAt { ...GooglePbTimestampFields } email expiredAt { ...GooglePbTimestampFields } id state type userId }  fragment VerificationViewFields on VerificationView { user { ...UserViewFields } verification { ...VerificationFields } }  fragment ClientMemberDetailFields on ClientMemberDetail { client { ...ClientViewFields } clientMember { ...ClientMemberFields } isUnauthorized user { ...UserViewFields } verifications { ...VerificationViewFields } }  fragment UserCenterSsoV2UserExtraFields on UserCenterSsoV2UserExtra { isAccountFrozen leftFrozenTimestamp needResetPassword playOauthClientId playUniqueId userSerialNo }  fragment UserCenterSsoV2IdpInfoFields on UserCenterSsoV2IdpInfo { id type }  fragment UserCenterSsoV2WechatUserFields on UserCenterSsoV2WechatUser { active appId loginToken openId removed wechatType }  fragment UserCenterSsoV2UserFields on UserCenterSsoV2User { accountVersion avatar email extra { ...UserCenterSsoV2UserExtraFields } id idpInfo { ...UserCenterSsoV2IdpInfoFields } name phone realName snowflakeId type wechatUser { ...UserCenterSsoV2WechatUserFields } }  fragment GoogleProtobufTimestampFields on GoogleProtobufTimestamp { nanos seconds }  fragment UserCenterUserV1UserViewFields on UserCenterUserV1UserView { avatar countryCode deleteTime { ...GoogleProtobufTimestampFields } id name permanentUnregisterTime { ...GoogleProtobufTimestampFields } phone state }  fragment AccountInfoOutputFields on AccountInfoOutput { accountValidation { ...AccountValidationFields } clientMemberInfo { ...ClientMemberDetailFields } legacyUserInfo { ...UserCenterSsoV2UserFields } userInfo { ...UserCenterUserV1UserViewFields } }")
    }

    /**
     * The writer is left untouched because the query text declares no variables, so
     * withDefaultValues has no effect here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This operation has no variables.
    }

    /**
     * Equal to any other AccountInfoQuery and false for null or any other type. A class check is
     * enough because there are no fields to compare.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == AccountInfoQuery::class
    }

    /**
     * Uses the class's own hash so that all instances hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        return AccountInfoQuery::class.hashCode()
    }

    /**
     * Matches the operation name written after the query keyword in document().
     */
    override fun name(): String {
        return "AccountInfo"
    }

    /**
     * Builds a new CompiledField named data, typed as the Query root, on each call.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
