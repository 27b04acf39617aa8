package app.ui5

import app.balance.BindingSpec
import com.lorrara.android.common.api.requests.LorraraRequest
import io.reactivex.Single

/** The R8-merged helper object of app.ui5 under its callers' name; only the members its Kotlin callers use. */
object BoundUtils {
    /** The joined account becomes a member of the scanned cafeteria ([cafeteriaId] sent as "cid"). */
    @JvmStatic
    fun load(cafeteriaId: String?): Single<Any> = createSuffixFlowOnce(LorraraRequest(2), "/cafeteria/addMember", BindingSpec(cafeteriaId, 5))

    /** [app.ui7.ItemListContent] in compiled form (its restart block, app.ui7.ListContentLambda); [color] packed. */
    @JvmStatic
    fun showList(items: List<*>, enabled: Boolean, color: Long, dimens: app.ui7.Dimens, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.state.invokeComposable(composer, changed) { app.ui7.ItemListContent(items, enabled, androidx.compose.ui.graphics.Color(color.toULong()), dimens) }
}
