/*
 * Bundles an index, a receiver and a payload with a kind number, and invoke casts the receiver and
 * payload to whatever types that kind expects, then acts on them. Kind 1 may pass the next index
 * to a callback, kind 2 writes the index into tab state, kind 6 builds one of two fragments and
 * posts it, and any other kind replaces a card's status in a list. Every branch returns Unit, and
 * a receiver or payload of the wrong type fails at its cast.
 */
package serialization

import app.face.ui.AccountFragment
import app.join.RealNameFragment
import app.join.RealNameListFragment


import android.os.Bundle

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import app.di.BaseFragment
import app.di.BaseFragment2

import app.request.CardStatus


import java.io.Serializable

import app.order.model.Card as CardItem
import app.order.model.UIOrderProduct

import app.model.TargetEvent

// Runs one of several callbacks, chosen by [kind], on the captured receiver and payload.
class CallbackDispatcher(
    val index: Int,
    val receiver: Any?,
    val payload: Any?,
    val kind: Int,
) : () -> Any {
    /**
     * Both secondary constructors only reorder arguments before forwarding to the primary one, so
     * callers must match the order of the overload they pick.
     */
    constructor(receiver: Any?, index: Int, payload: Any?, kind: Int) : this(index, receiver, payload, kind)

    constructor(receiver: Any?, payload: Any?, index: Int, kind: Int) : this(index, receiver, payload, kind)

    override fun invoke(): Any {
        return when (kind) {
            1 -> {
                val pager = receiver as UIOrderProduct
                val function1 = payload as (Int) -> Any?
                if (pager.count > index) {
                    function1.invoke(index + 1)
                }
                Unit
            }

            2 -> {
                val selectedTabIndex = receiver as MutableIntState
                val wasScrolled = payload as MutableState<Boolean>
                selectedTabIndex.intValue = index
                wasScrolled.value = false
                Unit
            }



            6 -> {
                val host: BaseFragment2 = receiver as AccountFragment
                val accountNameAndRealName = payload as List<*>
                // Index 1 opens the single-name screen with just the list's first element, and any
                // other index opens the list screen with the whole list, which must be
                // Serializable at run time or the cast throws.
                val fragment: BaseFragment = if (index == 1) {
                    val activity = host.baseActivity
                    val created = activity.supportFragmentManager.fragmentFactory
                        .instantiate(activity.classLoader, RealNameFragment::class.java.name)
                    val args = Bundle()
                    args.putSerializable("realName", accountNameAndRealName.get(0) as Serializable?)
                    created.arguments = args
                    created as RealNameFragment
                } else {
                    val activity = host.baseActivity
                    val created = activity.supportFragmentManager.fragmentFactory
                        .instantiate(activity.classLoader, RealNameListFragment::class.java.name)
                    val args = Bundle()
                    args.putSerializable("realNameList", accountNameAndRealName as Serializable)
                    created.arguments = args
                    created as RealNameListFragment
                }
                // The fragment is only wrapped in a TargetEvent and posted to the host; this
                // branch does not show it itself.
                host.postEvent(TargetEvent(fragment))
                Unit
            }

            else -> {
                val cardList = receiver as SnapshotStateList<CardItem>
                val cardStatus = payload as CardStatus
                val card = cardList.get(index)
                // Every field but the status is copied, and set swaps the card at the same index
                // so observers of the state list see the change; an out-of-range index throws at
                // get.
                cardList.set(index, CardItem(card.id, card.insideNo, card.outsideNo, cardStatus, card.backImg, card.coverImg, card.layout, card.type))
                Unit
            }
        }
    }
}
