// Not built: other-version roles of this R8-merged class that nothing builds (see README "Left out"): kind 3 (an after-sales detail of another version's fields), kinds 7-10 (the state of the other-version after-sales detail page), kind 11 (another version's about data), kind 22 (another version's takeaway cancel detail).
// @@ -6 +5,0 @@ import androidx.navigation.PopUpToBuilder
import app.aftersale.AftersaleState
// @@ -12,3 +10,0 @@ import app.cart.detail.toOrderDetailModel
import app.cart.detail.toTakeawayCancelDetailModel
import app.cart.detail.toUIOrderProduct
import app.talvonex.isKnownEnumValue
// @@ -18,6 +13,0 @@ import app.order.detail2.OrderDetailState
import app.order.model.AboutData
import app.order.model.AftersaleDetail
import app.order.model.AftersaleInfo
import app.order.model.AftersaleOperatingButton
import app.order.model.KeyValue
import app.order.model.OrderProgress
// @@ -25 +14,0 @@ import app.order.model.Storage
import app.order3.AboutUsData
// @@ -30 +18,0 @@ import app.order3.NotificationSettingPromptCloseV2Data
import app.order3.TakeawayCancelAlterUserOrderData
// @@ -32 +19,0 @@ import app.order3.TakeawayGiftUserOrderData
import app.order3.UserOrderAftersaleUIDetailData
// @@ -34 +20,0 @@ import app.order3.UserOrderUIDetailV1Data
import app.ui6.toDisplayString
// @@ -37,2 +20,0 @@ import com.lorrara.android.data.model.DeliveryAddress
import com.lorrara.android.data.model.Regulation
import com.lorrara.android.data.model.RegulationItem
// @@ -55,65 +36,0 @@ class ReducerLambda(val id: Int) : (Any?) -> Any? {
      3 -> {
        val detail = (o as UserOrderAftersaleUIDetailData).userOrderAftersaleUIDetail
        val info = detail.aftersaleInfo
        // Each list is mapped entry by entry inside try/catch, so one malformed entry is dropped
        // instead of failing the whole aftersale detail.
        val progresses = detail.progresses.mapNotNull { progress ->
          try {
            // A time that is not numeric throws here and drops only this progress. For example,
            // "1234567890" becomes 1234567890000 ms, while a 13-digit value is used unchanged.
            val time = progress.time
            // A 10-digit time is given in seconds
            val timestamp = if (time.length == 10) time.toLong() * 1000L else time.toLong()
            OrderProgress(progress.title, progress.description, timestamp)
          } catch (e: Exception) {
            null
          }
        }
        val products = detail.products.mapNotNull { product ->
          try {
            product.toUIOrderProduct()
          } catch (e: Exception) {
            null
          }
        }
        val visible = detail.visibility.visible
        val keyValues = info.keyValues.mapNotNull { keyValue ->
          try {
            KeyValue(keyValue.key, keyValue.value, emptyList())
          } catch (e: Exception) {
            null
          }
        }
        // A null attachment list yields an empty list, and any attachment that maps to null is
        // dropped.
        val descriptions = info.attachments?.mapNotNull { attachment ->
          try {
            if (attachment.isMultiple) {
              // A multiple-value attachment without values falls back to its single value.
              attachment.values?.toDisplayString() ?: attachment.value
            } else {
              attachment.value
            }
          } catch (e: Exception) {
            null
          }
        } ?: emptyList()
        val button = detail.operatingButton
        // A button whose type is not a known enum value is hidden instead of shown with an unknown
        // action.
        val operatingButton = if (button != null && isKnownEnumValue(button.type)) {
          AftersaleOperatingButton(button.text, button.type)
        } else {
          null
        }
        AftersaleDetail(
          detail.title,
          info.statusText,
          progresses,
          products,
          AftersaleInfo(keyValues, descriptions),
          operatingButton,
          visible,
        )
      }

// @@ -132,35 +48,0 @@ class ReducerLambda(val id: Int) : (Any?) -> Any? {
      }

      7 -> (o as AftersaleState).copy(requestState = EMPTY_RESULT)

      8 -> (o as AftersaleState).copy(requestState = EmptyResultState)

      9 -> (o as AftersaleState).copy(requestState = EMPTY_RESULT)

      10 -> (o as AftersaleState).copy(confirmState = LoadedResultState(false))

      11 -> {
        val aboutUs = (o as AboutUsData).aboutUs
        // A regulation is kept even if some of its items fail. A missing link gives an empty url
        // but a null name.
        val regulations = aboutUs.regulations.mapNotNull { regulation ->
          try {
            val items = regulation.items.mapNotNull { item ->
              try {
                RegulationItem(item.title, item.itemUrl.url, item.itemUrl.text)
              } catch (e: Exception) {
                null
              }
            }
            Regulation(
              regulation.title,
              regulation.category,
              regulation.link?.url ?: "",
              regulation.link?.name,
              items,
            )
          } catch (e: Exception) {
            null
          }
        }
        AboutData(aboutUs.content, regulations)
// @@ -203,2 +106,0 @@ class ReducerLambda(val id: Int) : (Any?) -> Any? {
      22 -> (o as TakeawayCancelAlterUserOrderData).takeawayCancelAlterUserOrder.toTakeawayCancelDetailModel()
