package com.lorrara.android.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.order.model.DisplayNameType
import app.order.model.InvitationBase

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
