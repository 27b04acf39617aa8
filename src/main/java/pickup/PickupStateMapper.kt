package pickup

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.order3.DeviceOaidCertData
import app.order3.InitDeviceAppData
import app.order3.UserDebtOrderList
import binding.ProcessingState
import app.ui.navigation.CardManagerState
import com.lorrara.android.data.model.MealPointAccount
import forms.SubmitState
import app.model4.BindCardData
import app.model4.CardListData
import graphql.CardStyleData
import app.model4.GenNewTokenData
import graphql.QualificationData
import graphql.SupervisionData
import app.model4.UnbindCardData
import app.model4.UpdateCardData
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultTransformers
import kotlinx.coroutines.CoroutineDispatcher
import app.request.CardLayout
import screens.SimpleScreenState
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import uimodel.BindCardState
import app.order.model.Card
import uimodel.CardStyleState
import app.model3.KeyValueGroup
import uimodel.KeyValueItem
import uimodel.Qualification
import util.toLinkedMap
import util.toUiModel
import kotlin.coroutines.CoroutineContext

// Shared mapping functions; [kind] selects which one runs.
class PickupStateMapper(private val kind: Int) : (Any?) -> Any? {
    /**
     * Each kind expects one input type. A value of another type throws ClassCastException. Any
     * kind outside 0–27 goes to the QualificationData branch.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val data = value as GenNewTokenData
                toUiModel(data.genNewToken)
            }
            1 -> {
                val data = value as UserDebtOrderList
                data.orderList
            }
            2 -> {
                val data = value as BindCardData
                val bindCard = data.bindCard
                val code = bindCard.code
                val message = bindCard.message
                BindCardState(code, message)
            }
            3 -> ProcessingState(false)
            4 -> ProcessingState(false)
            5 -> ProcessingState(true)
            6 -> SimpleScreenState(EmptyResultState)
            7 -> {
                val data = value as UnbindCardData
                data.unbindCard.result
            }
            8 -> {
                val data = value as CardListData
                // A null cardList yields an empty list.
                val cards = SnapshotStateList<Card>()
                val cardList = data.cardList
                if (cardList != null) {
                    for (item in cardList.cards) {
                        // A card whose fields throw is skipped without notice, so the list may be
                        // shorter than cards.
                        try {
                            val id = item.id
                            val name = item.name
                            val cardNo = item.cardNo
                            val status = item.status
                            val view = item.view
                            val backgroundUrl = view?.backgroundUrl
                            val textColor = view?.textColor
                            // With no view, backgroundUrl and textColor are null and layout falls
                            // back to horizontal.
                            val layout = if (view != null) view.layout else CardLayout.CARD_INFO_LAYOUT_HORIZONTAL
                            val info = item.info
                            // With no info, the fixed default card type string is used.
                            val cardType = if (info != null) info.cardType else "LORRARA_PHYSICAL_CARD"
                            cards.add(Card(id, name, cardNo, status, backgroundUrl, textColor, layout, cardType))
                        } catch (e: Exception) {
                        }
                    }
                }
                cards
            }
            9 -> {
                val data = value as UpdateCardData
                data.updateCard.result
            }
            10 -> {
                // Kinds 10 and 11 both clear isProcessing and 12 sets it, with other fields copied
                // unchanged.
                val state = value as CardManagerState
                state.copy(isProcessing = false)
            }
            11 -> {
                val state = value as CardManagerState
                state.copy(isProcessing = false)
            }
            12 -> {
                val state = value as CardManagerState
                state.copy(isProcessing = true)
            }
            13 -> {
                val account = value as MealPointAccount
                // No separator is added: "Ab" and "123" give "Ab123".
                account.accountName + account.accountNumber
            }
            14 -> {
                val data = value as CardStyleData
                val cardStyle = data.cardStyle
                val backgroundUrl = cardStyle?.backgroundUrl
                val layout = if (cardStyle != null) cardStyle.layout else CardLayout.CARD_INFO_LAYOUT_HORIZONTAL
                CardStyleState(backgroundUrl, layout)
            }
            15 -> {
                val client = value as HttpClient
                // Any return value is discarded, and this kind always yields Unit.
                client.defaultTransformers()
                Unit
            }
            16 -> Unit
            17 -> Unit
            18 -> SubmitState.of(EmptyResultState)
            19 -> SubmitState.of(LoadedResultState(""))
            20 -> SubmitState.of(LoadedResultState(""))
            21 -> SubmitState.of(EmptyResultState)
            22 -> {
                val data = value as InitDeviceAppData
                data.initDeviceApp.result
            }
            23 -> Unit
            24 -> {
                val data = value as DeviceOaidCertData
                data.deviceOaidCert.result
            }
            25 -> Unit
            26 -> {
                val element = value as CoroutineContext.Element
                // null when the element is not a dispatcher.
                element as? CoroutineDispatcher
            }
            27 -> {
                val data = value as SupervisionData
                val profile = data.supervision.info.profile
                // A null profile gives an empty name and an empty map.
                val name = profile?.name ?: ""
                val items = profile?.extra?.items
                val map = LinkedHashMap<Any?, Any?>()
                if (items != null) {
                    for (entry in items) {
                        // A later duplicate key overwrites the earlier value, and first-insertion
                        // order is kept.
                        map[entry.key] = entry.value
                    }
                }
                name to map
            }
            else -> {
                val data = value as QualificationData
                // Throws NullPointerException when qualification is null.
                val info = data.qualification!!
                val detail = info.detail
                val group = info.group
                val title = group.title
                val entries = group.entries
                val items = ArrayList<KeyValueItem>()
                for (entry in entries) {
                    var item: KeyValueItem? = null
                    // An entry whose key or value throws is dropped instead of failing the whole
                    // group.
                    try {
                        val key = entry.key
                        val entryValue = entry.value
                        item = KeyValueItem(key, entryValue)
                    } catch (e: Exception) {
                    }
                    if (item != null) {
                        items.add(item)
                    }
                }
                val keyValueGroup = KeyValueGroup(title, items)
                Qualification(
                    keyValueGroup,
                    detail.name,
                    detail.description,
                    toLinkedMap(detail.attributes),
                    toLinkedMap(detail.extras),
                    detail.remark
                )
            }
        }
    }
}
