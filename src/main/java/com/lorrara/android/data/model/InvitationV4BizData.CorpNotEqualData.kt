package com.lorrara.android.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.order.model.InvitationBase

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
