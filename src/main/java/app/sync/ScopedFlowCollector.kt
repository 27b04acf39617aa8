/*
 * Handles values from several unrelated flows, picking one of eight behaviours by label and
 * recasting the four untyped fields to what that behaviour needs. Label 0 runs each value's block
 * in a fresh child job after cancelling and joining the previous one. Labels 1, 2 and 5 act on a
 * UiState<Boolean> for a view model: on error they push state and an event, and on a loaded result
 * they either run the stored action or park it and request a new token. Labels 3 and 4 turn parts
 * or transport events into responses for a downstream collector, sharing one merger object between
 * calls. Label 6 keeps interaction counters in sync with three flags on a node, and any other
 * label switches on a Boolean.
 */
package app.sync

import account.join.JoinViewModel
import app.auth3.LoginErrorEvent
import app.auth3.LoginErrorReducer
import app.auth3.LoginViewModel
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.isTokenExpired
import app.invitation.InvitationViewModel
import app.invitation.TokenEvent
import app.ui5.ErrorEventFactory
import app.ui5.ErrorStateReducer
import com.lorrara.android.data.model.OAuthToken
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collector shared by several unrelated flows; [label] selects which behaviour applies.
 */
class ScopedFlowCollector(
    val outer: Any?,
    val last: Any?,
    val labels: Any?,
    val scope: Any?,
    val label: Int
) : FlowCollector<Any?> {

    /**
     * Places the request in outer, the merger in last, the transport in labels and the downstream
     * collector in scope, with label 4 fixed; branch 4 casts the fields back in this layout.
     */
    constructor(
        scope: FlowCollector<Any?>,
        request: F4.e_2<*>,
        merger: N4.c_2,
        transport: Q4.q_2
    ) : this(request, merger, transport, scope, 4)

    /**
     * Places the merger reference in outer, the operation in last and the adapters in labels, with
     * label 3 fixed, as branch 3 expects.
     */
    constructor(
        scope: FlowCollector<Any?>,
        operation: F4.v_2<*>,
        adapters: F4.j_2,
        mergerRef: Ref.ObjectRef<N4.c_2?>
    ) : this(mergerRef, operation, adapters, scope, 3)

    /**
     * Keeps view model, action, list and token in the slots branch 1 reads, with label 1 fixed.
     */
    constructor(
        outer: InvitationViewModel,
        last: suspend () -> Unit,
        labels: List<*>,
        scope: OAuthToken
    ) : this(outer, last, labels, scope, 1)

    /**
     * Each branch casts the fields to the types its label expects, so pairing a label with fields
     * of other types fails with ClassCastException at the first cast.
     */
    override suspend fun emit(value: Any?) {
        when (label) {
        0 -> {
            val previousJob = outer as Ref.ObjectRef<Job?>
            // Cancel the block still running for the previous value before starting the next one.
            val job = previousJob.element
            if (job != null) {
                job.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                // Joining waits until the cancelled block has finished, so two blocks never run at
                // the same time.
                job.join()
            }
            val launchScope = last as CoroutineScope
            // UNDISPATCHED starts the new block on the calling thread until its first suspension,
            // and the Job is stored so the next emit can cancel it.
            previousJob.element = launchScope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = TransformLatestBlock(
                    labels as TransformLatestFlow<*, *>,
                    scope as FlowCollector<*>,
                    value
                )
            )
        }
        1 -> {
            val state = value as UiState<Boolean>
            val action = last as (suspend () -> Unit)
            val data = outer as InvitationViewModel
            when (state) {
                is UiError -> {
                    // An error sets state through the reducer and sends one event;
                    // EmptyResultState is ignored.
                    data.setState(ErrorStateReducer(state, 14))
                    data.sendEvent(ErrorEventFactory(state, 17))
                }
                is EmptyResultState -> {
                }
                is LoadedResultState -> {
                    val shouldReauth = state.isTokenExpired()
                    // When the token has expired, the action is kept on the view model and a
                    // TokenEvent with tag 0 asks for a new token; otherwise the action runs at
                    // once.
                    if (shouldReauth) {
                        data.loginJob = action
                        data.sendEvent(TokenEvent(labels as List<*>, scope as OAuthToken, 0))
                    } else {
                        action()
                    }
                }
            }
        }
        2 -> {
            val state = value as UiState<Boolean>
            val action = last as (suspend () -> Unit)
            val data = outer as JoinViewModel
            when (state) {
                is UiError -> {
                    data.setState(ErrorStateReducer(state, 22))
                    data.sendEvent(ErrorEventFactory(state, 24))
                }
                is EmptyResultState -> {
                }
                is LoadedResultState -> {
                    val shouldReauth = state.isTokenExpired()
                    if (shouldReauth) {
                        // The same flow as branch 1, but the action is parked in uiState and the
                        // TokenEvent carries tag 2's sibling value 1.
                        data.uiState = action
                        data.sendEvent(TokenEvent(labels as List<*>, scope as OAuthToken, 1))
                    } else {
                        action()
                    }
                }
            }
        }
        3 -> {
            val mergerRef = outer as Ref.ObjectRef<N4.c_2?>
            val downstream = scope as FlowCollector<Any?>
            val part = value as xi.k_2
            // The merger is created on the first part and then reused through the shared
            // reference, so later parts are merged into the same object.
            if (mergerRef.element == null) {
                mergerRef.element = N4.c_2()
            }
            val merged = mergerRef.element!!.b(e6.z6_2.a(J4.c_2(part)) as Map<String, Any?>)
            val fragmentIds = mergerRef.element!!.d
            // e is read after merging the current part, so isLast reflects the state that includes
            // this part.
            val isLast = !mergerRef.element!!.e
            val isEmptyPayload = mergerRef.element!!.f
            var response: F4.g_2<*>? = null
            // Parts without payload produce no response.
            if (!isEmptyPayload) {
                val builder = app.ui5.Q4_2.b(
                    J4.i(merged, emptyList()),
                    last as F4.v_2<*>,
                    null,
                    labels as F4.j_2,
                    fragmentIds
                ).c()
                // The builder's flag a receives isLast before the response is built.
                builder.a = isLast
                response = builder.d()
            }
            if (response != null) {
                downstream.emit(response)
            }
        }
        4 -> {
            val transport = labels as Q4.q_2
            val merger = last as N4.c_2
            val request = outer as F4.e_2<*>
            val operation = request.a
            val downstream = scope as FlowCollector<Any?>
            val event = value as R4.d_2
            val response = when (event) {
                is R4.j_2 -> {
                    val payload = event.b
                    val adapters = request.c.c(F4.j_2.b)!! as F4.j_2
                    // A payload with a "hasNext" key goes through the merger and takes the
                    // merger's d as fragment ids. A payload without that key is parsed as it is,
                    // with null fragment ids.
                    val (data, fragmentIds) = if (payload.keys.contains("hasNext")) {
                        Pair(merger.b(payload), merger.d)
                    } else {
                        Pair(payload, null)
                    }
                    val parsed = app.ui5.Q4_2.b(J4.i(data, emptyList()), operation, request.b, adapters, fragmentIds)
                    // Reset the merger once the last part has arrived.
                    if (!merger.e) {
                        merger.a.clear()
                        merger.c.clear()
                        merger.e = true
                        merger.f = false
                    }
                    parsed
                }
                is R4.i -> {
                    // Both the R4.i and R4.g_2 cases build their response through Q4.q_2.a,
                    // passing an L4 value that carries the operation name.
                    Q4.q_2.a(transport, request, L4.f_2(operation.name(), event.b as Map<String, Any?>))
                }
                is R4.g_2 -> {
                    Q4.q_2.a(
                        transport,
                        request,
                        L4.d_2("Network error while executing ".plus(operation.name()), event.a)
                    )
                }
                is R4.b_2, is R4.h_2, is R4.e_2 -> {
                    // These three event kinds are rejected, so the throw ends collection for this
                    // flow.
                    throw IllegalStateException("Unexpected event $event")
                }
            }
            // Exactly one response is emitted for each event that is not rejected.
            downstream.emit(response)
        }
        5 -> {
            val state = value as UiState<Boolean>
            val action = last as (suspend () -> Unit)
            val data = outer as LoginViewModel
            when (state) {
                is UiError -> {
                    data.setState(LoginErrorReducer(state, 8))
                    data.sendEvent(LoginErrorEvent(state, 4))
                }
                is EmptyResultState -> {
                }
                is LoadedResultState -> {
                    val shouldReauth = state.isTokenExpired()
                    if (shouldReauth) {
                        // The action is stored in pendingAction and the TokenEvent uses tag 2.
                        data.pendingAction = action
                        data.sendEvent(TokenEvent(labels as List<*>, scope as OAuthToken, 2))
                    } else {
                        action()
                    }
                }
            }
        }
        6 -> {
            val interaction = value as f0.j_2
            // The counters persist across emits through the IntRefs. f0.m_2 raises the press
            // count, and both f0.n_2 and f0.l_2 lower it.
            val focusCount = labels as Ref.IntRef
            val hoverCount = last as Ref.IntRef
            val pressCount = outer as Ref.IntRef
            when (interaction) {
                is f0.m_2 -> pressCount.element++
                is f0.n_2 -> pressCount.element--
                is f0.l_2 -> pressCount.element--
                is f0.h_2 -> hoverCount.element++
                is f0.i -> hoverCount.element--
                is f0.d_2 -> focusCount.element++
                is f0.e_2 -> focusCount.element--
            }
            // For example, one f0.m_2 then one f0.l_2 moves pressCount from 0 to 1 to 0, so
            // pressed turns true and then false again.
            val pressed = pressCount.element > 0
            val hovered = hoverCount.element > 0
            val focused = focusCount.element > 0
            val node = scope as b0.H_2
            var changed = false
            if (node.p != pressed) {
                node.p = pressed
                changed = true
            }
            if (node.q != hovered) {
                node.q = hovered
                changed = true
            }
            if (node.r != focused) {
                node.r = focused
                changed = true
            }
            // Redraw only when one of the flags flipped.
            if (changed) {
                // l1.f_2.m is called at most once per value, even when several flags change.
                l1.f_2.m(node)
            }
        }
        else -> {
            val enabled = value as Boolean
            val options = labels as t0.S_2
            val state = outer as p0.b0_2
            // X_2.p runs only when value is true and state.b() also returns true; in every other
            // case X_2.l is called with the state.
            if (enabled && state.b()) {
                app.screens.X_2.p(last as B1.z_2, state, options.k(), scope as B1.k_2, options.b)
            } else {
                app.screens.X_2.l(state)
            }
        }
    }
}
}
