/*
 * Describes the LoginByAuthWay GraphQL mutation for Apollo. It sends one input object as the
 * $input variable and reads the reply into LoginByAuthWayData through its adapter. That reply
 * nests a ticket, a signature, client member and user lists, and a code/msg meta block. Being a
 * data class, two mutations are equal when their inputs are equal.
 */
package app.model4

import app.graphql.adapter2.LoginByAuthWayMutationAdapter
import app.graphql.adapters2.InputAdapters
import app.request.LoginByAuthWayInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class LoginByAuthWayMutation(
    val input: LoginByAuthWayInput
) : Mutation<LoginByAuthWayData> {

    override fun name(): String = "LoginByAuthWay"

    /**
     * Opaque identifier for this operation; keep it paired with the text in document().
     */
    override fun id(): String = "9216b9a5b0cbfd5459fb9bd7d3fa2cca1aa791987e45ea0e887e9c30895edf59"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The key has to be input, matching the $input variable that document() declares as
        // non-null.
        writer.name("input")
        // The value is written as a JSON object by InputAdapters.createAccountAdapter wrapped with
        // obj().
        InputAdapters.createAccountAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * obj() opens and closes the data object around LoginByAuthWayMutationAdapter, which must read
     * the fields selected below.
     */
    override fun adapter(): Adapter<LoginByAuthWayData> = LoginByAuthWayMutationAdapter.obj()

    override fun document(): String =
        "mutation LoginByAuthWay(\$input: LoginByAuthWayInput!) { loginByAuthWay(input: \$input) { ...UserCenterSsoV2LoginByAuthWayViewFields } }  fragment UserCenterSsoV2ClientMemberExtraFields on UserCenterSsoV2ClientMemberExtra { isAccountFrozen leftFrozenTimestamp }  fragment UserCenterSsoV2ClientMemberFields on UserCenterSsoV2ClientMember { accountVersion clientId email extra { ...UserCenterSsoV2ClientMemberExtraFields } id name }  fragment UserCenterSsoV2UserExtraFields on UserCenterSsoV2UserExtra { isAccountFrozen leftFrozenTimestamp needResetPassword playOauthClientId playUniqueId userSerialNo }  fragment UserCenterSsoV2IdpInfoFields on UserCenterSsoV2IdpInfo { id type }  fragment UserCenterSsoV2WechatUserFields on UserCenterSsoV2WechatUser { active appId loginToken openId removed wechatType }  fragment UserCenterSsoV2UserFields on UserCenterSsoV2User { accountVersion avatar email extra { ...UserCenterSsoV2UserExtraFields } id idpInfo { ...UserCenterSsoV2IdpInfoFields } name phone realName snowflakeId type wechatUser { ...UserCenterSsoV2WechatUserFields } }  fragment UserCenterSsoV2LoginByAuthWayDataFields on UserCenterSsoV2LoginByAuthWayData { clientMemberList { ...UserCenterSsoV2ClientMemberFields } signature ticket userList { ...UserCenterSsoV2UserFields } }  fragment PbmetaV1MetaFields on PbmetaV1Meta { code msg }  fragment UserCenterSsoV2LoginByAuthWayViewFields on UserCenterSsoV2LoginByAuthWayView { data { ...UserCenterSsoV2LoginByAuthWayDataFields } meta { ...PbmetaV1MetaFields } }"

    /**
     * Root field data of type Mutation, with no arguments or selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
