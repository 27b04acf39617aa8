// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// Kinds 3, 5-10, 16 and 23-26 of ui.compose.LambdaDispatcher, with the constructor that selects kind 6: Ktor's request
// retry backoff and client plumbing, Navigation's navigate internals and other library lambdas under obfuscated
// names (De, Kf, Ke, Hh, Dh, F4, J2, Hf, K0, Yf); no app code builds them.
package ui.compose

import android.os.Bundle
import androidx.core.os.bundleOf
import app.theme.ThemeColors as AppColors
import appearance.ColorLocals
import common.Strings
import common.TextLabels
import components.DrawableIcons
import components.Indicators
import app.dialog.DeductionOrderComposables
import deductions.DeductionOrderDefaults
import app.cart.detail.M2_2
import model.ListItem
import palette.Colors
import parts.Separators
import spacing.Gaps
import kotlin.jvm.functions.Function2
import kotlin.math.pow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

    /**
     * config is not stored. This constructor always selects kind 6, the capped backoff.
     */
    constructor(config: De.U_2) {
        kind = 6
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        3 -> {
            // Counts elements: each call adds 1 and ignores the element.
            val sum = p1 as Int
            val element = p2 as Kf.g_2
            sum + 1
        }

        5 -> {
            val receiver = p1 as De.b0_2
            val request = p2 as Ke.c_2
            Unit
        }

        6 -> {
            val delayContext = p1 as De.a0_2
            val attemptNo = p2 as Int
            val maxBackoff = 60_000L
            val baseBackoff = 1_000L
            val multiplier = 2.0
            // Exponential backoff from 1 s, doubling per attempt and capped at 60 s: attempt 1
            // gives 1000 ms, 3 gives 4000, 7 would give 64000 but is capped at 60000. Attempt 0
            // gives 500 ms. A very large attempt makes pow return Infinity, toLong turns that into
            // Long.MAX_VALUE, and minOf still caps it at 60000, so it never overflows.
            val nextDelay = minOf(
                (multiplier.pow(attemptNo - 1) * baseBackoff).toLong(),
                maxBackoff,
            )
            // The result is the value from Yf.e_2.b.f() plus the delay, not the delay alone.
            Yf.e_2.b.f() + nextDelay
        }

        7 -> {
            val counter = p1
            val context = p2 as Kf.g_2
            if (context is Hh.a_2) {
                // A counter that is not an Int counts as 1, so the first Hh.a_2 element gives 2.
                val baseCounter =
                    (counter as? Int) ?: 1
                // A counter of 0 returns the element itself rather than a number.
                if (baseCounter == 0) {
                    context
                } else {
                    baseCounter + 1
                }
            } else {
                // Elements that are not Hh.a_2 leave the accumulator unchanged.
                counter
            }
        }

        8 -> {
            val poisoned = p1 as Hh.a_2?
            val context = p2 as Kf.g_2
            // The first non-null Hh.a_2 is kept; later elements never replace it.
            if (poisoned != null) {
                poisoned
            } else if (context is Hh.a_2) {
                context
            } else {
                null
            }
        }

        9 -> {
            val poisonCtx = p1 as Dh.w_2
            val context = p2 as Kf.g_2
            if (context is Hh.a_2) {
                val element = context
                val cause = element.w0(poisonCtx.a)
                poisonCtx.b[poisonCtx.d] = cause
                poisonCtx.c[poisonCtx.d] = element
                poisonCtx.d++
            }
            poisonCtx
        }

        10 -> {
            val left = p1 as F4.r_2
            val element = p2 as F4.p_2
            // The element's key is removed from left first, so an earlier entry with the same key
            // is replaced and never duplicated.
            val removed = left.a(element.key)
            // When nothing is left after the removal, the element stands alone rather than being
            // paired with the empty value.
            if (removed === F4.m_2.a) element else F4.h_2(removed, element)
        }

        16 -> {
            val delayContext = p1 as De.a0_2
            val attemptNo = p2 as Int
            // Always a zero delay, whatever the attempt number.
            0L
        }

        23 -> {
            val delayContext = p1 as De.a0_2
            val attemptNo = p2 as Int
            // Linear delay with no cap: attempt 4 gives 12000 ms.
            attemptNo * 3_000L
        }

        24 -> {
            val saverScope = p1 as K0.b_2
            val controller = p2 as NavHostController
            val navState = controller.b
            val backQueueState = navState.m
            val backStackOrigins = navState.f
            val backStackDestData = navState.l
            val namesList = ArrayList<String>()
            val navigatorExtras = bundleOf()
            M2_2.b(navigatorExtras)
            for ((key, value) in Hf.F_2.l(navState.s.a)) {
                val name = key as String
                value as J2.O_2<*>
            }
            // Stays null unless some section below has data, so an empty state returns null. Each
            // section creates the bundle the first time it needs it.
            var backStacks: Bundle? = null
            if (namesList.isNotEmpty()) {
                backStacks = bundleOf()
                M2_2.g("android-support-nav:controller:navigatorState:names", namesList, navigatorExtras)
                M2_2.d("android-support-nav:controller:navigatorState", backStacks, navigatorExtras)
            }
            if (backStackOrigins.isNotEmpty()) {
                if (backStacks == null) {
                    backStacks = bundleOf()
                    M2_2.b(backStacks)
                }
                val backStack = ArrayList<Bundle>()
                for (entry in backStackOrigins) {
                    val destinationId = entry.b.b.a
                    val entryId = entry.f
                    val state = entry.h
                    // The entry's arguments may be null. They are replaced by an empty bundle
                    // below so "nav-entry-state:args" is always written.
                    var entryState = state.a()
                    val savedNavigatorExtras = bundleOf()
                    M2_2.b(savedNavigatorExtras)
                    state.h.b(savedNavigatorExtras)
                    val entryBundle = bundleOf()
                    M2_2.e(entryBundle, "nav-entry-state:id", entryId)
                    entryBundle.putInt("nav-entry-state:destination-id", destinationId)
                    if (entryState == null) {
                        entryState = bundleOf()
                        M2_2.b(entryState)
                    }
                    M2_2.d("nav-entry-state:args", entryBundle, entryState)
                    M2_2.d("nav-entry-state:saved-state", entryBundle, savedNavigatorExtras)
                    backStack.add(entryBundle)
                }
                backStacks.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
            }
            if (backStackDestData.isNotEmpty()) {
                if (backStacks == null) {
                    backStacks = bundleOf()
                    M2_2.b(backStacks)
                }
                val backStackDestinationIds = IntArray(backStackDestData.size)
                val backStackDestinationNames = ArrayList<String>()
                var index = 0
                for ((destinationId, name) in backStackDestData) {
                    backStackDestinationIds[index] = (destinationId as Number).toInt()
                    // A null name is stored as "" so the names list stays index-aligned with the
                    // id array.
                    backStackDestinationNames.add(name as String? ?: "")
                    index++
                }
                backStacks.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestinationIds)
                M2_2.g("android-support-nav:controller:backStackIds", backStackDestinationNames, backStacks)
            }
            if (backQueueState.isNotEmpty()) {
                if (backStacks == null) {
                    backStacks = bundleOf()
                    M2_2.b(backStacks)
                }
                val backStackNames = ArrayList<String>()
                for ((key, value) in backQueueState) {
                    val commonNavName = key as String
                    val queue = value as Hf.l_2<*>
                    backStackNames.add(commonNavName)
                    val queueBundles = ArrayList<Bundle>()
                    for (backQueueEntry in queue) {
                        val entry = (backQueueEntry as J2.l_2).a
                        val entryBundle = bundleOf()
                        M2_2.e(entryBundle, "nav-entry-state:id", entry.c as String?)
                        entryBundle.putInt("nav-entry-state:destination-id", entry.b)
                        // Missing args become an empty bundle, as in the back stack entries above.
                        var args = entry.d as Bundle?
                        if (args == null) {
                            args = bundleOf()
                            M2_2.b(args)
                        }
                        M2_2.d("nav-entry-state:args", entryBundle, args)
                        M2_2.d("nav-entry-state:saved-state", entryBundle, entry.e as Bundle?)
                        queueBundles.add(entryBundle)
                    }
                    // Each queue is stored under a key ending in its name. The list of names
                    // written afterwards is what lists these keys.
                    backStacks.putParcelableArrayList("android-support-nav:controller:backStackStates:$commonNavName", queueBundles)
                }
                M2_2.g("android-support-nav:controller:backStackStates", backStackNames, backStacks)
            }
            // The flag is written only when true, so false leaves the key absent.
            if (controller.e) {
                if (backStacks == null) {
                    backStacks = bundleOf()
                    M2_2.b(backStacks)
                }
                backStacks.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e)
            }
            backStacks
        }

        25 -> {
            val acc = p1 as String
            val element = p2 as Kf.g_2
            // The first element gets no leading separator: "" then a gives "a", then b gives "a,
            // b".
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }

        26 -> {
            val left = p1 as Kf.i
            val element = p2 as Kf.g_2
            val empty = Kf.j_2.a
            // As with kind 10, the element's key is removed first so the element replaces any
            // entry with that key.
            val removed = left.D(element.key)
            if (removed !== empty) {
                val interceptorKey = Kf.e_2.a
                // An entry under interceptorKey is taken out of the rest and always passed as the
                // first argument of the outer Kf.c_2, so it ends up in the same place however many
                // elements are added after it.
                val interceptor = removed.W(interceptorKey)
                if (interceptor == null) {
                    Kf.c_2(element, removed)
                } else {
                    val rest = removed.D(interceptorKey)
                    // With only the interceptor left, it is paired with the element directly
                    // rather than with an empty remainder.
                    if (rest === empty) {
                        Kf.c_2(interceptor, element)
                    } else {
                        Kf.c_2(interceptor, Kf.c_2(element, rest))
                    }
                }
            } else {
                element
            }
        }

    }
