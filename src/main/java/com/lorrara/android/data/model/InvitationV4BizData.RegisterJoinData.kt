package com.lorrara.android.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.order.model.DisplayNameType
import app.order.model.InvitationBase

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
