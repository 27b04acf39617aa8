package app.auth5

import androidx.lifecycle.d0_2
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.aftersale.AftersaleState
import app.auth4.EMPTY_RESULT
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.cart.detail.putStateBoolean
import app.cart.detail.toOrderDetailModel
import app.cart.detail.toTakeawayCancelDetailModel
import app.cart.detail.toUIOrderProduct
import app.talvonex.isKnownEnumValue
import app.navigation3.Destination
import app.navigation3.buildRoute
import app.order.detail2.OrderDetailState
import app.order.model.AboutData
import app.order.model.AftersaleDetail
import app.order.model.AftersaleInfo
import app.order.model.AftersaleOperatingButton
import app.order.model.KeyValue
import app.order.model.OrderProgress
import app.order.model.Storage
import app.order3.AboutUsData
import app.order3.CancelOrderData
import app.order3.CancelUserOrderAftersaleData
import app.order3.CancelUserOrderV1Data
import app.order3.NotificationSettingPromptCloseV2Data
import app.order3.TakeawayCancelAlterUserOrderData
import app.order3.TakeawayGiftUserOrderData
import app.order3.UserOrderAftersaleUIDetailData
import app.order3.UserOrderUIDetailV1Data
import app.ui6.toDisplayString
import com.lorrara.android.data.EvviDorData
import com.lorrara.android.data.model.DeliveryAddress
import com.lorrara.android.data.model.Regulation
import com.lorrara.android.data.model.RegulationItem

/**
 * State reducers, navigation builders and response mappers, selected by [id].
 */
class ReducerLambda(val id: Int) : (Any?) -> Any? {
  override fun invoke(o: Any?): Any? {
    // Each branch casts o to the type it expects, so a mismatched id and argument throws
    // ClassCastException. Any id not listed, including negatives and 29 and above, falls to the
    // OrderDetailState branch.
    return when (id) {
      0 -> (o as MeState).copy(loginByPasswordLoading = false)

      1 -> (o as MeState).copy(loginByPasswordLoading = false)

      2 -> (o as CancelUserOrderV1Data).cancelUserOrderV1.result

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

      4 -> (o as CancelUserOrderAftersaleData).cancelUserOrderAftersale.result

      5 -> {
        val builder = o as NavOptionsBuilder
        // Inclusive, so the record detail screen is popped from the back stack as well.
        builder.popUpTo(buildRoute(Destination.AfterSalesRecordDetail)) { inclusive = true }
        Unit
      }

      6 -> {
        (o as PopUpToBuilder).inclusive = true
        Unit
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
      }

      12 -> (o as DeliveryAddress).name

      13 -> (o as Storage).name

      14 -> (o as Storage).name

      15 -> (o as Storage).name

      16 -> {
        // Only checks the type; the string itself is ignored.
        o as String
        Unit
      }

      17 -> {
        (o as d0_2).putStateBoolean("cancelOrderAndRestoreCart", false)
        Unit
      }

      18 -> {
        (o as d0_2).putStateBoolean("cancelOrderAndRestoreCart", true)
        Unit
      }

      19 -> (o as CancelUserOrderV1Data).cancelUserOrderV1.result

      20 -> (o as UserOrderUIDetailV1Data).userOrderUIDetailV1.toOrderDetailModel()

      21 -> {
        // Any CancelOrderData maps to true; its content is not read.
        o as CancelOrderData
        true
      }

      22 -> (o as TakeawayCancelAlterUserOrderData).takeawayCancelAlterUserOrder.toTakeawayCancelDetailModel()

      23 -> {
        val detail = (o as TakeawayGiftUserOrderData).takeawayGiftUserOrder
        val options = detail.options.mapNotNull { option ->
          try {
            val extra = option.extra
            EvviDorData.GiftOption(
              EvviDorData.GiftOption.Extra(
                extra.imageUrl ?: "",
                extra.title,
                extra.subtitle,
                extra.tags,
                extra.description,
              ),
              option.name,
              option.type,
            )
          } catch (e: Exception) {
            null
          }
        }
        EvviDorData(detail.title, options)
      }

      24 -> (o as NotificationSettingPromptCloseV2Data).notificationSettingPromptCloseV2.result

      25 -> (o as OrderDetailState).copy(payState = EmptyResultState)

      26 -> (o as OrderDetailState).copy(payState = EMPTY_RESULT)

      27 -> (o as OrderDetailState).copy(remindState = LoadedResultState(false))

      28 -> (o as OrderDetailState).copy(giftState = LoadedResultState(false))

      else -> (o as OrderDetailState).copy(giftState = EmptyResultState)
    }
  }
}
