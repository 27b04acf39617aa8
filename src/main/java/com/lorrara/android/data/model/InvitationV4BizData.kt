package com.lorrara.android.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.order.model.InvitationBase
import app.order.model.DisplayNameType

/**
 * The business data of a v4 invitation QR code, one class per kind; each is read by its
 * InvitationV4BizData_<Kind>JsonAdapter.
 */
interface InvitationV4BizData {
/**
 * Moshi decodes a missing mealPlanList as empty; every other field must be present in the JSON.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AlreadyJoinData(
    override val invitationID: String,
    val clientID: String,
    val clientName: String,
    val mealPlanList: List<SimpleMealPlan> = emptyList(),
    val registerType: Int
) : InvitationBase(invitationID), Parcelable

/**
 * A missing mealPlanList decodes to an empty list; absent required fields make Moshi fail.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CorpNotEqualData(
    override val invitationID: String,
    val clientID: String,
    val clientName: String,
    val mealPlanList: List<SimpleMealPlan> = emptyList(),
    val registerType: Int
) : InvitationBase(invitationID), Parcelable

/**
 * Missing list fields decode to empty lists. needFillInfo matches raw ints against the Nickname
 * ordinal, so reordering DisplayNameType changes the result.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class JoinClientData(
    override val invitationID: String,
    val clientID: String,
    val clientName: String,
    val mealPlanList: List<SimpleMealPlan> = emptyList(),
    val registerType: Int,
    val personalInfoTypeList: List<Int> = emptyList(),
    val emailSuffixList: List<String> = emptyList()
) : InvitationBase(invitationID), Parcelable {

    // True when the nickname is among the personal info the user must fill in.
    fun needFillInfo() = personalInfoTypeList.any { it == DisplayNameType.Nickname.ordinal }
}

/**
 * personalInfoTypeList has no default and may be null; needFillInfo then returns false. Matching
 * uses the Nickname ordinal, so enum order matters.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class JoinMealPlanData(
    override val invitationID: String,
    val clientID: String,
    val clientName: String,
    val clientMemberID: String,
    val mealPlanList: List<SimpleMealPlan> = emptyList(),
    val registerType: Int,
    val personalInfoTypeList: List<Int>?
) : InvitationBase(invitationID), Parcelable {

    // True when the nickname is among the personal info the user must fill in.
    fun needFillInfo() = personalInfoTypeList?.any { it == DisplayNameType.Nickname.ordinal } ?: false
}

/**
 * Only mealPlanList has a default (empty); Moshi rejects JSON missing any other field.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class JoinSuccessData(
    override val invitationID: String,
    val clientID: String,
    val clientName: String,
    val mealPlanList: List<SimpleMealPlan> = emptyList(),
    val registerType: Int
) : InvitationBase(invitationID), Parcelable

/**
 * An absent mealPlanList becomes empty; the ID, name and registerType fields are required.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class JustAllowExistUserData(
    override val invitationID: String,
    val clientID: String,
    val clientName: String,
    val mealPlanList: List<SimpleMealPlan> = emptyList(),
    val registerType: Int
) : InvitationBase(invitationID), Parcelable

/**
 * Unlike emailSuffixList, personalInfoTypeList may be null, which makes needFillInfo false. It
 * compares against the Nickname ordinal, so DisplayNameType order matters.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RegisterJoinData(
    override val invitationID: String,
    val clientID: String,
    val clientName: String,
    val mealPlanList: List<SimpleMealPlan> = emptyList(),
    val registerType: Int,
    val emailSuffixList: List<String> = emptyList(),
    val personalInfoTypeList: List<Int>?
) : InvitationBase(invitationID), Parcelable {

    // True when the nickname is among the personal info the user must fill in.
    fun needFillInfo() = personalInfoTypeList?.any { it == DisplayNameType.Nickname.ordinal } ?: false
}
}
