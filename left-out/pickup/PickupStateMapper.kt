// Not built: other-version roles of this R8-merged class that nothing builds (see README "Left out"): kinds 2-5 (a card binding's state and a processing flag of types that exist nowhere), 13 (another version's meal point account), 14 (a card style query that exists nowhere), 27 and the fallback (supervision and qualification queries and UI models that exist nowhere).
// @@ -7 +6,0 @@ import app.order3.UserDebtOrderList
import binding.ProcessingState
// @@ -9 +7,0 @@ import app.ui.navigation.CardManagerState
import com.lorrara.android.data.model.MealPointAccount
// @@ -11 +8,0 @@ import app.auth7.EmailState as SubmitState
import app.model4.BindCardData
// @@ -14 +10,0 @@ import app.model4.CardView2
import graphql.CardStyleData
// @@ -16,2 +11,0 @@ import app.model4.GenNewTokenData
import graphql.QualificationData
import graphql.SupervisionData
// @@ -27 +20,0 @@ import app.auth4.LoadedResultState
import uimodel.BindCardState
// @@ -29,5 +21,0 @@ import app.order.model.Card
import uimodel.CardStyleState
import app.model3.KeyValueGroup
import uimodel.KeyValueItem
import uimodel.Qualification
import util.toLinkedMap
// @@ -53,10 +40,0 @@ class PickupStateMapper(private val kind: Int) : (Any?) -> Any? {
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
// @@ -116,12 +93,0 @@ class PickupStateMapper(private val kind: Int) : (Any?) -> Any? {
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
// @@ -155,49 +120,0 @@ class PickupStateMapper(private val kind: Int) : (Any?) -> Any? {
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
