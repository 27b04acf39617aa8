@file:JvmName("VerifyScreenKt")

package app.login4

import androidx.compose.runtime.Composer
import app.state.invokeComposable

/** [ClientMemberScaffold] in compiled form, for its restart lambda (VerifyAction). */
fun BindScaffold(
    state: LoginUserBindedState, phone: String, accountName: String, onBack: () -> Unit, onLogin: () -> Unit,
    onGo2Frozen: () -> Unit, onMore: () -> Unit, composer: Composer, changed: Int,
) = invokeComposable(composer, changed) { ClientMemberScaffold(state, phone, accountName, onBack, onLogin, onGo2Frozen, onMore) }
