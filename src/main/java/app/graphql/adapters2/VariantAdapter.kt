package app.graphql.adapters2

import com.apollographql.apollo.api.Optional
import app.dispatch.StringUtils
import app.order3.BuilderHelpers
import app.request.AccountVersion
import app.request.NameOnlyInput
import app.request.SsoIdpType
import app.request.TablewareOptionRememberRequest
import app.request.UpdateClientMemberInfoInput
import app.request.UserBindClientMemberPhoneInput
import app.request.UserCenterProfilesV1AddressInput
import app.request.UserCenterProfilesV1LastAddressRememberRequest
import app.request.UserCenterProfilesV1RemarkForOrderRememberRequest
import app.request.UserCenterSsoV2DomainVerificationRequest
import app.request.UserCenterSsoV2EmailVerificationCodeRequest
import app.request.UserCenterSsoV2GetAccountVersionListByEmailRequest
import app.request.UserCenterSsoV2GetClientMemberAccountSecurityStrategyRequest
import app.request.UserCenterSsoV2GetUserAccountSecurityStrategyRequest
import app.request.UserCenterSsoV2PhoneVerificationCodeRequest
import app.request.UserCenterSsoV2RefreshRequest
import app.request.UserVerifyEmailInput
import app.request.ValidateEmailCodeByMemberIdInput
import app.request.ValidateVerificationCodeInput
import app.request.VerifyBindUserInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes the request types selected by adapterIndex, and reads the two enums. Each companion
 * instance pins one index, and fromJson and toJson branch on that same number. Renumbering an instance changes
 * which type its value is cast to.
 */
internal class VariantAdapter(private val adapterIndex: Int) : Adapter<Any> {
  /**
   * The number in each instance is the only link to a branch in fromJson and toJson. Branches 3
   * and 18 reuse idAdapter and enumIdpAdapter. Renumbering either one changes how address items
   * and nested idpType values are written.
   */
  companion object {
    val nameAdapter = VariantAdapter(0)

    val phoneVerifyAdapter = VariantAdapter(1)

    val idAdapter = VariantAdapter(2)

    val addressAdapter = VariantAdapter(3)

    val contentAdapter = VariantAdapter(4)

    val rememberAdapter = VariantAdapter(5)

    /**
     * This is one of only two instances, with enumIdpAdapter, whose fromJson returns a value; it
     * maps AccountVersion to and from its raw string.
     */
    val enumAdapter = VariantAdapter(6)

    val domainAdapter = VariantAdapter(7)

    val emailIdpAdapter = VariantAdapter(8)

    val emailAdapter = VariantAdapter(9)

    val clientMemberIdAdapter = VariantAdapter(10)

    val snowflakeIdAdapter = VariantAdapter(11)

    /**
     * This instance also serves as the inner adapter for ValidateVerificationCodeInput's idpType
     * in index 18, so its output format affects that field too.
     */
    val enumIdpAdapter = VariantAdapter(12)

    val idpPhoneAdapter = VariantAdapter(13)

    val tokenPairAdapter = VariantAdapter(14)

    val nameOnlyAdapter = VariantAdapter(15)

    val clientIdentityAdapter = VariantAdapter(16)

    val clientVerifyAdapter = VariantAdapter(17)

    val emailVerifyAdapter = VariantAdapter(18)

    /**
     * Index 19 has no branch of its own in either method; it reaches the else arms, which for
     * toJson means the VerifyBindUserInput cast.
     */
    val clientMemberTokenAdapter = VariantAdapter(19)
  }

  /**
   * Only indexes 6 and 12 read anything. Every other index, including numbers outside 0 to 19,
   * throws whatever unexpectedInputType returns, and the reader is left unconsumed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
      when (adapterIndex) {
        0 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        1 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        2 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        3 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        4 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        5 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        // This mirrors toJson index 6. The string read here goes to AccountVersion.safeValueOf,
        // and writing the result back emits its rawValue.
        6 -> AccountVersion.Companion.safeValueOf(StringUtils.readStringValue(reader, "reader", customScalarAdapters, "customScalarAdapters"))
        7 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        8 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        9 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        10 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        11 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        // This mirrors toJson index 12, the same read path as index 6 but resolved through
        // SsoIdpType.safeValueOf.
        12 -> SsoIdpType.Companion.safeValueOf(StringUtils.readStringValue(reader, "reader", customScalarAdapters, "customScalarAdapters"))
        13 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        14 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        15 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        16 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        17 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        18 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        19 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        else -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
      }

  /**
   * Each branch casts value to its own type, so passing an instance of the wrong class fails with
   * a ClassCastException before anything is written. The object branches emit only name and value
   * pairs and never open or close braces. The enclosing object must already be begun by the
   * caller, as obj() does for index 2 inside index 3.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    when (adapterIndex) {
      0 -> {
        val inputObject = value as UpdateClientMemberInfoInput
        writer.name("name")
        // StringAdapter is used for non-null String fields. The nullable fields further down go
        // through NullableStringAdapter instead.
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.name)
      }
      1 -> {
        val inputObject = value as UserBindClientMemberPhoneInput
        writer.name("phone")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.phone)
        writer.name("verifyCode")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.verifyCode)
      }
      2 -> {
        val inputObject = value as UserCenterProfilesV1AddressInput
        writer.name("id")
        // This writes the body of a single address. On its own it emits just the id pair, and
        // index 3 wraps it in braces per item.
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.id)
      }
      3 -> {
        val inputObject = value as UserCenterProfilesV1LastAddressRememberRequest
        writer.name("address")
        // Each address is written as an object inside a JSON array
        val itemAdapter = VariantAdapter.idAdapter.obj()
        // The beginArray()/endArray() pair must enclose the loop. An empty address list still writes an empty
        // array.
        writer.beginArray()
        // With two addresses whose ids are "a" and "b", this writes
        // "address":[{"id":"a"},{"id":"b"}]. The order follows the list's iteration order.
        for (item in inputObject.address) {
          itemAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        // The array is already closed here, so mealPlanId and remark land as siblings of address
        // in the same enclosing object.
        writer.name("mealPlanId")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.mealPlanId)
        writer.name("remark")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.remark)
      }
      4 -> {
        val inputObject = value as UserCenterProfilesV1RemarkForOrderRememberRequest
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.content)
      }
      5 -> {
        val inputObject = value as TablewareOptionRememberRequest
        writer.name("remember")
        // No writer.name call for tablewareOption appears in this branch. That name is only passed to the
        // helper, whose call comes right before its raw value is written, so keep the two calls in
        // this order.
        BuilderHelpers.writeBooleanAdapter(inputObject.remember, BooleanAdapter, writer, customScalarAdapters, "tablewareOption")
        writer.value(inputObject.tablewareOption.rawValue)
      }
      // This is the write side of fromJson's index 6. The enum goes out as its rawValue string.
      6 -> {
        val enum = value as AccountVersion
        // The bare string is written with no name, so this branch is valid only where a value is
        // expected. An example is after writer.name in another branch, or as an array element, not
        // inside obj().
        writer.value(enum.rawValue)
      }
      7 -> {
        val inputObject = value as UserCenterSsoV2DomainVerificationRequest
        writer.name("domain")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.domain)
      }
      8 -> {
        val inputObject = value as UserCenterSsoV2EmailVerificationCodeRequest
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.email)
        writer.name("idpType")
        // The enum is written inline from rawValue instead of through enumIdpAdapter. The JSON
        // comes out the same as index 12 would produce for a non-null value.
        writer.value(inputObject.idpType.rawValue)
      }
      9 -> {
        val inputObject = value as UserCenterSsoV2GetAccountVersionListByEmailRequest
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.email)
      }
      10 -> {
        val inputObject = value as UserCenterSsoV2GetClientMemberAccountSecurityStrategyRequest
        writer.name("clientMemberId")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.clientMemberId)
      }
      11 -> {
        val inputObject = value as UserCenterSsoV2GetUserAccountSecurityStrategyRequest
        writer.name("snowflakeId")
        // Unlike the Optional check in index 14, the snowflakeId key is always written. A null
        // snowflakeId becomes "snowflakeId":null instead of being left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, inputObject.snowflakeId)
      }
      12 -> {
        val enum = value as SsoIdpType
        writer.value(enum.rawValue)
      }
      13 -> {
        val inputObject = value as UserCenterSsoV2PhoneVerificationCodeRequest
        writer.name("idpType")
        // The enum field comes before phone, the reverse of the order in index 8. Each branch
        // fixes its own key order in the output.
        writer.value(inputObject.idpType.rawValue)
        writer.name("phone")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.phone)
      }
      14 -> {
        val inputObject = value as UserCenterSsoV2RefreshRequest
        // The access token is only written when a value is present
        if (inputObject.accessToken is Optional.Present) {
          writer.name("accessToken")
          // present() unwraps the Optional and hands its content to NullableStringAdapter.
          // Present("t") writes "accessToken":"t", Present(null) writes "accessToken":null, and
          // Absent skips both lines.
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, inputObject.accessToken)
        }
        writer.name("refreshToken")
        // refreshToken is written unconditionally and as a non-null String, after the optional
        // accessToken.
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.refreshToken)
      }
      15 -> {
        val inputObject = value as NameOnlyInput
        val nameValue = inputObject.name
        writer.name("name")
        // The name key is written without checking for Optional.Present, unlike the accessToken
        // handling in index 14. Present(null) therefore yields "name":null.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, nameValue)
      }
      16 -> {
        val inputObject = value as UserVerifyEmailInput
        writer.name("clientId")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.clientId)
        writer.name("clientMemberId")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.clientMemberId)
        writer.name("token")
        // token and verificationId are plain nullable Strings, so each key is always present, with
        // JSON null when the value is null. clientId, clientMemberId and verifyCode go through the
        // non-null StringAdapter.
        NullableStringAdapter.toJson(writer, customScalarAdapters, inputObject.token)
        writer.name("verificationId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, inputObject.verificationId)
        writer.name("verifyCode")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.verifyCode)
      }
      17 -> {
        val inputObject = value as ValidateEmailCodeByMemberIdInput
        writer.name("clientMemberId")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.clientMemberId)
        writer.name("verifyCode")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.verifyCode)
      }
      18 -> {
        val inputObject = value as ValidateVerificationCodeInput
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.email)
        val idpTypeValue = inputObject.idpType
        writer.name("idpType")
        // The adapter chain is read from the outside in. present() takes the Optional's content,
        // nullable() writes JSON null for a null content, and the remaining non-null SsoIdpType
        // goes to index 12 for its rawValue. Present(null) thus gives "idpType":null.
        VariantAdapter.enumIdpAdapter.nullable().present().toJson(writer, customScalarAdapters, idpTypeValue as Optional.Present<Any?>)
        writer.name("verifyCode")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.verifyCode)
      }
      else -> {
        // This arm handles index 19 and also every index with no branch, such as 20 or a negative
        // number. Any such instance attempts the VerifyBindUserInput cast.
        val inputObject = value as VerifyBindUserInput
        writer.name("clientMemberId")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.clientMemberId)
        writer.name("clientMemberToken")
        StringAdapter.toJson(writer, customScalarAdapters, inputObject.clientMemberToken)
      }
    }
  }
}
