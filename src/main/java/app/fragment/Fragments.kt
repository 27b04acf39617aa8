/*
 * Declares the shapes that account and meal plan fragment data must offer, so code can read a
 * token, a client, a member or a meal plan without naming a concrete data class. TokenFields is
 * the single token shape behind Token, LogoutResult and LoginOutputFields. MemberDetail repeats
 * ClientMemberInfoFields with fuller return types. Of those types, ClientMemberInfo and UserInfo
 * extend the matching markers.
 */
package app.fragment

import app.request.UserState2
import app.request.UserState3

/*
 * The GraphQL fragments of the account operations, as the interfaces that their data classes in
 * app.model4 implement. Where two data classes of one fragment hold different classes for a field,
 * the field has the type that both are.
 */

interface TokenFields {
    val accessToken: String
    val expiry: String
    val needResetPassword: Boolean?
    val refreshToken: String
    val tokenType: String
    val x: Boolean?
}

interface Token : TokenFields

interface LogoutResult {
    /**
     * Logout and login outputs both hand back the same TokenFields, so one token reader serves
     * either.
     */
    val token: TokenFields
}

interface LoginOutputFields {
    val token: TokenFields
}

interface KeyValueEntry {
    val key: String
    val value: String
}

interface CdnImageFields : KeyValueEntry

interface AddressEnabledInfo {
    fun isEnabled(): Boolean
    fun isUserRequired(): Boolean
}

interface AddressFieldInfo {
    fun getPlaceholder(): String
}

interface ClientFields

interface ClientBase {
    val id: String
    val setting: Any?
}

/**
 * Property form of what ClientInfo exposes as getters; client may be null.
 */
interface ClientSummaryBase : ClientFields {
    val client: ClientBase?
    val name: String
}

interface ClientInfo {
    fun getClient(): ClientBase?
    fun getName(): String
}

interface ClientMemberFields

interface ClientMemberInfo : ClientMemberFields {
    val email: String
    val employeeNumber: String
    val estimatedDeleteTime: Any?
    val id: String
    val isSetPassword: Boolean
    val name: String
    val profilePicture: String
    val state: UserState2
}

interface ClientMemberInfoFields {
    fun client(): ClientFields
    fun clientMember(): ClientMemberFields
    fun user(): UserFields?
    fun verifications(): List<Any?>
}

interface MemberDetail {
    /**
     * Unlike clientMember() and user(), client() returns ClientInfo, which does not extend
     * ClientFields.
     */
    fun client(): ClientInfo
    fun clientMember(): ClientMemberInfo
    fun user(): UserInfo?
    fun verifications(): List<*>
}

interface ClientSupportInfo {
    fun getPhone(): PhoneNumberInfo?
    fun getWorkWechatUrl(): String
}

interface PhoneNumberInfo {
    fun getNumber(): String
}

interface PictureInfo {
    fun getHome(): String?
}

interface TimeValue {
    fun text(): String
}

interface UserBase3 {
    val id: String
    val permanentUnregisterTimestamp: String?
    val phone: String
    val state: UserState3
}

/**
 * Adds nothing to UserBase3; UserInfo builds on it with name.
 */
interface UserFields : UserBase3

interface UserInfo : UserFields {
    val name: String
}

interface VerificationUserFields

interface VerificationDetailFields

interface VerificationFields {
    fun user(): VerificationUserFields?
    fun verification(): VerificationDetailFields?
}

interface OpenTimeBase {
    val closeTime: String
    val endTime: String
    val id: String
    val mealTime: String
    val startTime: String
}

interface MealTimeRange : OpenTimeBase

interface MealPlanListItem {
    val isRestaurantAvailable: Boolean
    val managerIds: ArrayList<String>
    /**
     * mealplan and openTimes carry no concrete element type here, so readers must cast them.
     */
    val mealplan: Any
    val name: String
    val openTimes: ArrayList<*>
    val orderRule: String
}
