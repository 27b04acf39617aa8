package app.order.model

import com.lorrara.android.data.model.DeliveryAddress as Address
import app.order.model.CommonAddress as SimpleAddress
import com.lorrara.android.data.model.DeliveryAddress as OrderDeliveryAddress

import api.input.TablewareType

/**
 * 订单填写数据
 */
data class FillOrderData(
    //支付方式信息
    val paymentInfo: PaymentInfoV1?,
    //订单餐厅列表
    val orderRestaurantList: ArrayList<OrderRestaurant>,
    //订单未支付信息
    val unpaidInfo: UnPaidInfo,
    //地址列表
    val addressList: List<Address>,
    //常用地址列表
    val commonAddressList: List<SimpleAddress>,
    //订单配送地址
    val orderDeliveryAddress: List<OrderDeliveryAddress>,
    //备注
    val remark: String?,
    //餐具
    val tablewareType: TablewareType,
    //支付方式
    val paymentMethodInfo: PaymentMethodInfo,
    //地址备注
    val addressRemarkConfig: AddressRemarkConfig,
    //标题
    val title: String
)
