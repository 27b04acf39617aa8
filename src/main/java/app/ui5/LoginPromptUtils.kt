/*
 * Shows, inside a Column, a DetailLine that calls onContinue, then TermsText with an 80dp
 * withSpacing modifier that calls onGo2Login; the JVM class is LoginPromptUtils.
 */
@file:JvmName("LoginPromptUtils")

package app.ui5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.DetailLine
import app.ui4.withSpacing as withTopPadding

@Composable
fun ColumnScope.showContinueOrLoginPrompt(onContinue: () -> Unit, onGo2Login: () -> Unit) {
    DetailLine(true, false, onClick = onContinue)
    TermsText(Modifier.withTopPadding(80.dp), onGo2Login)
}

