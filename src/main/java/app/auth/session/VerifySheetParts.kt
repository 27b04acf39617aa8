@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.session

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui4.ComposeComponents

/** The scope's helpers hash, which the verify sheet content compares before and after laying out its helpers. */
val ConstraintLayoutScope.changed: Int get() = helpersHashCode

/** A drawable as a tappable icon, as the verify sheet content names it. */
@Composable
fun ComposeComponents.ClickableIcon(id: Int, modifier: Modifier = Modifier, onClick: () -> Unit) =
    app.ui4.ClickableIcon(id, modifier, onClick)
