package com.lorrara.checkout.android.balance.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.state.ComposeNodeUpdater
import balance.ui.actions.BalanceContentLambda

/** The balance screen's content (BalanceActivity's setContent): its compiled-form root, BalanceContentLambda kind 0. */
@Composable
fun BalanceContent(activity: BalanceActivity) {
    val composer = currentComposer
    ComposeNodeUpdater.composableLambda(-1468233542, BalanceContentLambda(activity, 0), composer).invoke(composer, 0)
}
