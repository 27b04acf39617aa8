package com.lorrara.android.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.order.model.InvitationBase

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
