/*
 * Configures one navigation argument, picked by type, with a default drawn from qrCheckInfo so the
 * destination gets the value without it in the route. Being a function of NavArgumentBuilder, an
 * instance can be passed where a navArgument builder lambda is expected.
 */
package cafeteria.call

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.settings.GsonUtils
import app.dispatch.StringUtils
import app.navigation3.nullToNullString
import com.lorrara.android.data.model.CafeteriaCallBizData.CafeteriaWaitingBizData
import com.lorrara.android.data.model.CafeteriaCallBizData.OrderFinishBizData
import com.lorrara.android.data.model.QrCheckData.CafeteriaCallViewData

/**
 * navArgument 配置：0 为等待页 bizData 的 JSON，1 为完成页的餐厅名，3 为等待页的 needLogin，其余为提示信息。
 */
class NavArgsConfigurer(
    private val qrCheckInfo: CafeteriaCallViewData?,
    private val type: Int
) : (NavArgumentBuilder) -> Unit {

    override fun invoke(builder: NavArgumentBuilder) {
        when (type) {
            // Waiting bizData is serialized with Gson as the default; any other or null bizData
            // leaves the empty string.
            0 -> {
                builder.type = NavType.StringType
                var json = ""
                if (qrCheckInfo?.bizData is CafeteriaWaitingBizData) {
                    json = GsonUtils.gson.toJson(qrCheckInfo.bizData, CafeteriaWaitingBizData::class.java)
                }
                builder.defaultValue = json
            }
            1 -> {
                builder.defaultValue =
                    if (qrCheckInfo?.bizData is OrderFinishBizData) (qrCheckInfo.bizData as OrderFinishBizData).restaurantName else ""
            }
            3 -> {
                builder.type = NavType.BoolType
                // Falls back to true when qrCheckInfo or its needLogin is null.
                builder.defaultValue = qrCheckInfo?.needLogin ?: true
            }
            else -> {
                // Type 2, values above 3 and negatives all land here, using the message passed
                // through nullToNullString.
                builder.defaultValue = StringUtils.nullToNullString(qrCheckInfo?.message)
            }
        }
    }

}
