package app.auth7

import androidx.navigation.NavHostController
import app.almetro.SendStatus
import app.auth3.VerificationScreens
import app.order.model.VersionOptions
import app.settings.AccountAction
import app.settings.LoginFlow
import app.ui4.MessageState

/*
 * The email page's effect handler calls the tree's navigation helpers as members of its navigator and message
 * state; these hand them on to the helpers as they are written (app.ui5.showAlmeTro, app.cart.detail.trackScene,
 * VerificationScreens.trackSmsSend in LoginEventHandler's form for the email reset, MessageState.show).
 */
internal fun MessageState.showHeadsUpNotification(text: String) = show(text)

internal fun NavHostController.showAlmeTro(status: SendStatus) = app.ui5.showAlmeTro(this, status)

internal fun NavHostController.trackScene(scene: LoginFlow, versionOptions: VersionOptions) =
    app.cart.detail.trackScene(this, scene, versionOptions)

internal fun NavHostController.trackSmsSend(scene: AccountAction, email: String?, onLoginFlow: LoginFlow) =
    VerificationScreens.trackSmsSend(this, scene, email, null, null, null, onLoginFlow, null, null, 220)
