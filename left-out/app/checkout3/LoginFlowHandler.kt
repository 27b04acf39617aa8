// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// Kinds 1, 6, 8 and 9 of app.checkout3.LoginFlowHandler: Compose foundation/material internals (interaction
// tracking, the ripple host view and node, an offset animation) under obfuscated names; no app code builds these kinds.
// Kind 11: the R8 copy of accompanist's BottomSheetNavigator (app.bottomsheet) hiding its sheet while it collects the
// back stack; only that library copy builds it.
package app.checkout3

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.material.ripple.RippleNode

            1 -> {
                val interaction = value as f0.j_2
                val indicator = data as p0.c0_2
                val interactions = viewModel as X.E_2
                // These three types are added to the tracked list; the other four types pass their
                // a to i. Any other type is ignored, but the mask is still recomputed.
                if (interaction is f0.h_2 || interaction is f0.d_2 || interaction is f0.m_2) {
                    interactions.a(interaction)
                } else if (interaction is f0.i) {
                    interactions.i(interaction.a)
                } else if (interaction is f0.e_2) {
                    interactions.i(interaction.a)
                } else if (interaction is f0.n_2) {
                    interactions.i(interaction.a)
                } else if (interaction is f0.l_2) {
                    interactions.i(interaction.a)
                }
                // Rebuild the bit mask from the interactions that are still active
                val content = interactions.a
                // Bit 1 is d_2, bit 2 is h_2 and bit 4 is m_2, ORed across the active entries; h_2
                // and m_2 both active give 6. Only the first b entries of a are read.
                var mask = 0
                for (index in 0 until interactions.b) {
                    val item = content[index] as f0.j_2
                    if (item is f0.h_2) {
                        mask = mask or 2
                    } else if (item is f0.d_2) {
                        mask = mask or 1
                    } else if (item is f0.m_2) {
                        mask = mask or 4
                    }
                }
                indicator.b.setIntValue(mask)
            }

            8 -> {
                val interaction = value as f0.j_2
                val instance = viewModel as w0.a_2
                if (interaction is f0.m_2) {
                    // The container is created once and cached in g, so later interactions reuse
                    // it.
                    var container: RippleContainer? = instance.g
                    if (container == null) {
                        container = app.cart.detail.I4_2.a(instance.f)
                        instance.g = container
                    }
                    val view: RippleHostView = container.a(instance)
                    view.b(
                        interaction,
                        instance.b,
                        instance.j,
                        instance.k,
                        (instance.d.value as U0.t_2).a,
                        (instance.e.value as w0.f_2).d,
                        instance.l
                    )
                    // Stored so a later n_2 or l_2 can call d on this view; with nothing stored,
                    // the safe call does nothing.
                    instance.h.value = view
                } else if (interaction is f0.n_2) {
                    (instance.h.value as RippleHostView?)?.d()
                } else if (interaction is f0.l_2) {
                    (instance.h.value as RippleHostView?)?.d()
                } else {
                    instance.a.j(interaction, data as CoroutineScope)
                }
            }

            9 -> {
                val action = value as f0.j_2
                val ripple = viewModel as RippleNode
                if (action is f0.o_2) {
                    // When v is false, o_2 is not passed to N0 but added to w instead.
                    if (ripple.v) {
                        ripple.N0(action)
                    } else {
                        ripple.w.a(action)
                    }
                } else {
                    val scope = data as CoroutineScope
                    // s is created lazily, and l1.f_2.m runs only on that first creation.
                    var existing = ripple.s
                    if (existing == null) {
                        existing = L6.m_2(ripple.r, ripple.p)
                        l1.f_2.m(ripple)
                        ripple.s = existing
                    }
                    existing.j(action, scope)
                }
            }

            6 -> {
                val target = (value as T0.b_2).a
                val animatable = viewModel as a0.d_2
                // 0x7FC000007FC00000 marks an unspecified offset; the low 32 bits hold y
                if (((animatable.d() as T0.b_2).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.d() as T0.b_2).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (data as CoroutineScope).launch(block = t0.A_2(animatable, target, null))
                } else {
                    animatable.e(T0.b_2(target))
                }
            }

            11 -> {
                val downstream = viewModel as FlowCollector<Any?>
                val items = value as List<*>
                // The list element is forwarded once the wait ends, even when it was cancelled
                try {
                    (data as app.bottomsheet.BottomSheetNavigator).sheetState.hide()
                } catch (e: CancellationException) {
                } finally {
                    // Runs on normal return, on a swallowed cancellation and before any other
                    // exception propagates, so downstream always sees the list once per emit.
                    downstream.emit(items.lastOrNull())
                }
            }
