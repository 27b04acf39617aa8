package com.lorrara.android.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.order.model.DisplayNameType
import app.order.model.InvitationBase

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
