/*
 * Maps a value according to a kind fixed at construction. Some kinds unwrap GraphQL response data
 * into a field or UI model, and one turns a card list into Card rows. Others return copies of
 * CardManagerState with sheetLoading changed, and several ignore their input and return a
 * constant. Because the class is itself a function type, an instance can be passed straight in as
 * a mapper, as PickupLoader does with kind 0.
 */
package pickup

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.order3.DeviceOaidCertData
import app.order3.InitDeviceAppData
import app.order3.UserDebtOrderList
import app.ui.navigation.CardManagerState
import app.auth7.EmailState as SubmitState
import app.model4.CardListData
import app.model4.CardView2
import app.model4.GenNewTokenData
import app.model4.UnbindCardData
import app.model4.UpdateCardData
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultTransformers
import kotlinx.coroutines.CoroutineDispatcher
import app.request.CardLayout
import sollavia.SollaViaOrderState as SimpleScreenState
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.order.model.Card
import util.toUiModel
import kotlin.coroutines.CoroutineContext

// Shared mapping functions; [kind] selects which one runs.
class PickupStateMapper(private val kind: Int) : (Any?) -> Any? {
    /**
     * Each kind expects one input type. A value of another type throws ClassCastException. The
     * kinds of another version (2-5, 13, 14, 27 and the fallback) are kept in left-out/; asking for
     * one of them, or for a kind outside 0–26, throws IllegalArgumentException.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // PickupLoader uses kind 0: it unwraps genNewToken and converts it through
                // toUiModel.
                val data = value as GenNewTokenData
                toUiModel(data.genNewToken)
            }
            1 -> {
                val data = value as UserDebtOrderList
                data.userDebtOrderUIListV1
            }
            // Ignores the value and builds a new state on each call.
            6 -> SimpleScreenState(EmptyResultState)
            7 -> {
                val data = value as UnbindCardData
                data.unbindCard.success
            }
            8 -> {
                val data = value as CardListData
                // A fresh list on every call; a null cardList yields an empty list.
                val cards = SnapshotStateList<Card>()
                val cardList = data.cardList
                if (cardList != null) {
                    for (item in cardList.cardViews as List<CardView2>) {
                        try {
                            val id = item.id
                            val name = item.insideNo
                            val cardNo = item.outsideNo
                            val status = item.status
                            val view = item.cardInfo
                            val backgroundUrl = view?.backImg
                            val textColor = view?.coverImg
                            // A missing cardInfo falls back to the horizontal layout and leaves
                            // the background URL and text color null.
                            val layout = if (view != null) view.layout else CardLayout.CARD_INFO_LAYOUT_HORIZONTAL
                            val info = item.idCard
                            // A missing idCard gives the fixed default type string instead.
                            val cardType = if (info != null) info.type else "LORRARA_PHYSICAL_CARD"
                            // If reading a field or building the Card throws, the catch below
                            // drops only that item, so the result can be shorter than cardViews.
                            cards.add(Card(id, name, cardNo, status, backgroundUrl, textColor, layout, cardType))
                        } catch (e: Exception) {
                        }
                    }
                }
                cards
            }
            9 -> {
                val data = value as UpdateCardData
                data.updateCard.success
            }
            10 -> {
                // Kinds 10 and 11 both clear sheetLoading and 12 sets it, with other fields copied
                // unchanged.
                val state = value as CardManagerState
                state.copy(sheetLoading = false)
            }
            11 -> {
                val state = value as CardManagerState
                state.copy(sheetLoading = false)
            }
            12 -> {
                val state = value as CardManagerState
                state.copy(sheetLoading = true)
            }
            15 -> {
                val client = value as HttpClient
                // Called only for its effect on the client; this kind then returns Unit.
                client.defaultTransformers()
                Unit
            }
            // Kinds 16, 17, 23 and 25 discard the value and return Unit.
            16 -> Unit
            17 -> Unit
            // Kinds 18 and 21 return an empty submit state, while 19 and 20 wrap a
            // LoadedResultState; none of them reads the value.
            18 -> SubmitState.of(EmptyResultState)
            19 -> SubmitState.of(LoadedResultState(""))
            20 -> SubmitState.of(LoadedResultState(""))
            21 -> SubmitState.of(EmptyResultState)
            22 -> {
                val data = value as InitDeviceAppData
                // Returns only the device id from the init response.
                data.initDeviceAppV1.deviceId
            }
            23 -> Unit
            24 -> {
                val data = value as DeviceOaidCertData
                data.deviceOAIDCertV1.certPEM
            }
            25 -> Unit
            26 -> {
                val element = value as CoroutineContext.Element
                // The safe cast means an element that is not a dispatcher, such as a Job, yields
                // null instead of throwing; only a value that is not a context element throws.
                element as? CoroutineDispatcher
            }
            else -> throw IllegalArgumentException("PickupStateMapper kind $kind")
        }
    }
}
