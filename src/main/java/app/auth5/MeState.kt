package app.auth5

import app.auth4.EmptyResultState
import app.auth4.UiState
import app.errors.MapStateSource
import app.model3.MealPlanInfo

/**
 * The "me" page's state (BindPresenter): the member's meal plans, the flags of the requests under
 * way (page load, logout of the user and of the client member, login by password), the page's load
 * and the customer-service contact's answer, whether unread notifications wait, and a message to toast.
 */
data class MeState(
    val mealPlanList: List<MealPlanInfo>?,
    val loading: Boolean,
    val logoutLoading: Boolean,
    val logoutClientMemberLoading: Boolean,
    val logoutUserLoading: Boolean,
    val loginByPasswordLoading: Boolean,
    val uiState: UiState,
    val contactUIState: UiState,
    val hasNotifications: Boolean = false,
    /** A message for the page to toast (ToastEvent). */
    val eventChannel: ToastEvent? = null,
) : MapStateSource
