package com.lorrara.android.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.order.model.InvitationBase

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
