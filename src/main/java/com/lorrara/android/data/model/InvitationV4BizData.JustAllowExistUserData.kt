package com.lorrara.android.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.order.model.InvitationBase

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
