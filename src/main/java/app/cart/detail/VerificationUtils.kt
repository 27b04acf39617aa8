/*
 * Groups stateless helpers for member verification. They are a check for letters or non-ASCII
 * characters, a coroutine wrapper that ends quietly on one signal exception, two adapters that
 * forward a ViewBinding's drag state and calls to drag helpers, and a mapper that flattens a
 * LoginMember into a ClientMemberAccount. None of them keeps state between calls.
 */
package app.cart.detail

import androidx.compose.ui.Modifier
import app.talvonex.toState
import app.member.LoginMember
import app.order.model.ClientMemberAccount
import app.order.model.ClientSupport
import app.order.model.VerificationInfo
import app.request.ClientMemberState
import app.request.ClientVerificationType
import app.viewbinding.ViewBinding
import kotlinx.coroutines.coroutineScope

object VerificationUtils {

    /**
     * Returns true at the first character that is a Unicode letter or has a code of 128 or more,
     * so any non-ASCII character counts even if it is not a letter. For example, "12a" stops at
     * 'a' and "€5" stops at '€' (code 8364), while "123-45" and the empty string return false.
     */
    fun containsLetters(str: String): Boolean {
        str.forEach { letter ->
            if (letter.code >= 128 || Character.isLetter(letter)) {
                return true
            }
        }
        return false
    }

    /**
     * Evaluates block and passes its result to action inside a coroutineScope, so the call returns
     * only after action and any children it starts have finished. Only u0.a_2 is caught, whether
     * block or action throws it. Every other exception propagates, and nothing is returned.
     */
    suspend fun <T> runCatching(
        block: () -> T,
        action: suspend (T) -> Unit
    ) {
        try {
            coroutineScope {
                action(block())
            }
        } catch (signal: u0.a_2) {
            // This signal only ends the scope; it is not an error.
        }
    }

    /**
     * Forwards the binding's draggableState and an onDragStopped callback to d0.r0_2.a. The flag
     * after scrollable is true while binding.pendingTarget holds a value. It is read once, when
     * the modifier is built, so a later change reaches the modifier only if buildContainer is
     * called again.
     */
    fun buildContainer(
        modifier: Modifier,
        binding: ViewBinding,
        orientation: d0.Q0_2,
        scrollable: Boolean,
        enableHorizontalScroll: Boolean = false
    ): Modifier = d0.r0_2.a(
        modifier,
        binding.draggableState,
        orientation,
        scrollable,
        binding.pendingTarget.value != null,
        { binding.onDragStopped() },
        enableHorizontalScroll
    )

    /**
     * Suspends for as long as binding.runDrag runs with input and b0.t0_2.Default. The block
     * handed to runDrag settles the binding at updateProgress.
     */
    suspend fun updateAsync(
        binding: ViewBinding,
        input: Any?,
        updateProgress: Float
    ) {
        binding.runDrag(input, b0.t0_2.Default) {
            binding.settle(updateProgress)
        }
    }

    fun toVerificationStatus(member: LoginMember): ClientMemberAccount {
        val config = member.a().a()?.a()
        val enablePhoneLogin = config?.e()?.a().omitNull { true }
        val enableDomainLogin = config?.h()?.a().omitNull { true }
        val enableEmailLogin = config?.g()?.a().omitNull { true }
        val isEnablePortstd = config?.c().omitNull { true }
        val enabledRealNameRegionView = config?.b().omitNull { true }
        val enabledRealNameRegionEdit = config?.d().omitNull { true }
        val binding = config?.g()?.getDomain()
        // A missing phone number or region becomes an empty string, so ClientSupport always
        // receives non-null text.
        val phoneNo = (config?.f()?.a()?.getNumber() ?: "")
        val region = config?.f()?.b()
        val clientSupport = ClientSupport(phoneNo = phoneNo, region = region ?: "")

        val user = member.a().a()
        val clientMemberId = user?.getId()
        val clientMemberName = member.a().getName()
        val pendingVerifications = member.d()

        // Keeps only the entries whose d() has the new-user-phone type and the pending state, then
        // uses the first match, or null if there is none. With two such entries, the earlier one
        // in the list wins. The three blocks below repeat this for the other types.
        val verificationPhone = pendingVerifications
            .filter {
                it.d()?.getType() == ClientVerificationType.VERIFICATION_TYPE_NEW_USER_PHONE &&
                        it.d()?.getState() == ClientMemberState.VERIFICATION_STATE_PENDDING
            }
            .takeUnless { it.isEmpty() }
            ?.let {
                VerificationInfo(
                    id = it.get(0).d()?.getId(),
                    state = (it.get(0).c()?.getState())?.toState(),
                    content = (it.get(0).c()?.a()),
                )
            }

        val verificationChangePhone = pendingVerifications
            .filter {
                it.d()?.getType() == ClientVerificationType.VERIFICATION_TYPE_CHANGE_USER_PHONE &&
                        it.d()?.getState() == ClientMemberState.VERIFICATION_STATE_PENDDING
            }
            .takeUnless { it.isEmpty() }
            ?.let {
                VerificationInfo(
                    id = it.get(0).d()?.getId(),
                    state = (it.get(0).c()?.getState())?.toState(),
                    content = (it.get(0).c()?.a()),
                )
            }

        val verificationEmail = pendingVerifications
            .filter {
                it.d()?.getType() == ClientVerificationType.VERIFICATION_TYPE_NEW_EMAIL &&
                        it.d()?.getState() == ClientMemberState.VERIFICATION_STATE_PENDDING
            }
            .takeUnless { it.isEmpty() }
            ?.let {
                // The email variants fill email from d()?.a(), while the phone variants fill
                // content from c()?.a(). All four take id and state from the same places.
                VerificationInfo(
                    id = it.get(0).d()?.getId(),
                    state = (it.get(0).c()?.getState())?.toState(),
                    email = (it.get(0).d()?.a()),
                )
            }

        val verificationChangeEmail = pendingVerifications
            .filter {
                it.d()?.getType() == ClientVerificationType.VERIFICATION_TYPE_CHANGE_EMAIL &&
                        it.d()?.getState() == ClientMemberState.VERIFICATION_STATE_PENDDING
            }
            .takeUnless { it.isEmpty() }
            ?.let {
                VerificationInfo(
                    id = it.get(0).d()?.getId(),
                    state = (it.get(0).c()?.getState())?.toState(),
                    email = (it.get(0).d()?.a()),
                )
            }

        // Each client field falls back to the first verification's client on its own.
        val id = member.c()?.getId() ?: pendingVerifications.takeUnless { it.isEmpty() }?.get(0)?.c()?.getId()
        val name = member.c()?.a() ?: pendingVerifications.takeUnless { it.isEmpty() }?.get(0)?.c()?.a()
        val stateClient = member.c()?.getState() ?: pendingVerifications.takeUnless { it.isEmpty() }?.get(0)?.c()?.getState()
        val domain = member.c()?.b() ?: pendingVerifications.takeUnless { it.isEmpty() }?.get(0)?.c()?.b()
        // clientName has no fallback, so it is null whenever member.c() is null, even when a
        // pending verification exists.
        val clientName = member.c()?.getName()

        // An empty userPhone or userEmail becomes null, and so does a blank takeFoodAddress.
        // clientRealName is 0 when domain is null. bindTime multiplies its value by 1000, so 1500
        // gives 1500000, and is 0 when any link of that chain is null.
        return ClientMemberAccount(
            enablePhoneLogin = enablePhoneLogin,
            enableDomainLogin = enableDomainLogin,
            enableEmailLogin = enableEmailLogin,
            isEnablePortstd = isEnablePortstd,
            enabledRealNameRegionView = enabledRealNameRegionView,
            enabledRealNameRegionEdit = enabledRealNameRegionEdit,
            emailDomain = binding,
            clientMemberId = clientMemberId,
            clientMemberName = clientMemberName,
            userId = member.b().getId(),
            userPhone = member.b().e().takeIf { it.isNotEmpty() },
            userEmail = member.b().a().takeIf { it.isNotEmpty() },
            userRealName = member.b().getName(),
            userName = name,
            clientId = id,
            userStatus = stateClient?.toState() ?: null,
            clientRealName = domain?.toLong() ?: 0L,
            clientDomain = clientName,
            verificationPhone = verificationPhone,
            verificationChangePhone = verificationChangePhone,
            verificationEmail = verificationEmail,
            verificationChangeEmail = verificationChangeEmail,
            takeFoodAddress = member.b().b().takeUnless { it.isBlank() },
            clientState = member.b().getState(),
            bindTime = member.b().d()?.a()?.toLong()?.times(1000) ?: 0L,
            clientSupport = clientSupport,
            enableBindFlow = member.b().c(),
            verificationTypes = config?.a() ?: emptyList()
        )
    }

}
