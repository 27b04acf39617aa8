/*
 * Lays out a verification result screen in a constraint scope: an icon, a message placed relative
 * to the icon, and a button column pinned to the parent's bottom. isVerified picks the message and
 * the first button: true uses the userName format with onVerifiedClick, and false uses the
 * accountName and userName format with onCancelClick. Back presses and icon clicks both go to
 * StateUpdater objects built on dismissState.
 */
package app.auth.session

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.constraint.ChainScope
import app.login.ClickForwarder
import app.login.RefConstraints
import app.login.StateUpdater
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.ui4.ComposeComponents
import app.ui4.TextComponents

@Composable
fun VerifyScreenContent(visibleState: MutableState<Unit>, scope: ChainScope, onDismiss: () -> Unit, userName: String, accountName: String, isVerified: Boolean, dismissState: MutableState<Boolean>, onVerifiedClick: () -> Unit, onCancelClick: () -> Unit, onHelpClick: () -> Unit) {
	visibleState.value = Unit
	// changed is read before reset and compared at the end, so a change made while building refs
	// and constraints below triggers the side effect.
	val previousChanged = scope.changed
	scope.reset()
	// remember has no keys, so later compositions keep the StateUpdater built from the first
	// dismissState.
	BackHandler(onBack = remember { StateUpdater(1, dismissState) })
	val (iconRef, textRef, columnRef) = scope.createRefs()
	ComposeComponents.ClickableIcon(2131231332, with(scope) { Modifier.constrainAs(iconRef, ConstraintBlock.STRETCH_TO_PARENT) }, onClick = remember { StateUpdater(2, dismissState) })
	val verifiedFormat = stringResource(2131952224)
	val text = String.format(verifiedFormat, userName)
	val bodyLarge = stringResource(2131953215)
	val unverifiedText = String.format(bodyLarge, accountName, userName)
	// Both formats are always computed; for isVerified false, accountName fills the first argument
	// and userName the second.
	val message = if (isVerified) text else unverifiedText
	val labelLarge = stringResource(2131952430)
	// Keyed on iconRef, so the text constraints are rebuilt only when the icon reference changes.
	val textConstraints = remember(iconRef) { RefConstraints(iconRef, 19) }
	TextComponents.CounterText(labelLarge, with(scope) { Modifier.padding(start = 32.dp, top = 64.dp, end = 32.dp).constrainAs(textRef, textConstraints) }, message)
	Column(with(scope) { Modifier.padding(start = 32.dp, end = 32.dp, bottom = 94.dp).constrainAs(columnRef, ConstraintBlock.BOTTOM_TO_TOP) }) {
		if (isVerified) {
			// Keyed on the callback: a new onVerifiedClick lambda makes a new forwarder, and an
			// unchanged one reuses it.
			val onClick = remember(onVerifiedClick) { ClickForwarder(5, onVerifiedClick) }
			ComposeComponents.ActionButton(2131951850, Modifier.fillMaxWidth().height(56.dp).clip(LocalAppShapes.current.button), LocalAppColors.current.primary, textColor = LocalAppColors.current.onPrimary, onClick = onClick)
		} else {
			val onClick = remember(onCancelClick) { ClickForwarder(6, onCancelClick) }
			ComposeComponents.ActionButton(2131952418, Modifier.fillMaxWidth().height(56.dp).clip(LocalAppShapes.current.button), LocalAppColors.current.primary, textColor = LocalAppColors.current.onPrimary, onClick = onClick)
		}
		// The help button shows in both states, 16dp below the first button.
		val onHelp = remember(onHelpClick) { ClickForwarder(7, onHelpClick) }
		ComposeComponents.ActionButton(2131952423, Modifier.padding(top = 16.dp).fillMaxWidth().height(56.dp).clip(LocalAppShapes.current.button), LocalAppColors.current.secondary, textColor = LocalAppColors.current.onPrimary, onClick = onHelp)
	}

	// Constraint helpers changed during this composition, so the layout must be updated
	if (scope.changed != previousChanged) {
		// onDismiss runs after this composition is applied, and only in compositions where changed
		// moved.
		SideEffect(onDismiss)
	}
}
