package app.binding

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The cart search list's top and bottom spacing (CheckoutLambda kind 0). */
val listHeader: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

val listFooter: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
