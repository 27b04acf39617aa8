/*
 * Draws one row of a lazy list for a given index in one of four styles chosen by kind. Kinds 0 and
 * 2 draw account rows with the same code and different group keys; kind 1 draws regulation item
 * rows, and every other kind draws debt order rows. Each call builds dirty bits from the item
 * scope and the index, and skips to the group end when those bits allow it. Otherwise it reads
 * items[index], casts it to the type its kind expects and draws it. Account and regulation rows
 * get a divider above the first row and below each row, while regulation and debt rows wrap
 * onClick in a remembered per-item callback.
 */
package app.login

import actions.ItemActionCallback
import callbacks.ItemClickCallback
import com.lorrara.android.data.model.RegulationItem
import components.AccountRows
import app.order3.DebtOrder
import model.Account
import regulation.ItemRows
import rows.ListRows
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/** Item content of a lazy list; [kind] selects how the entry of [items] at the given index is drawn. */
class LazyItemContent(
    val kind: Int,
    val onClick: Function1<*, *>,
    val items: List<*>,
) : kotlin.jvm.internal.Lambda<Any?>(4), kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * items must hold at least index + 1 entries, all of the type the kind expects; otherwise
     * items[index] or its cast throws.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composerRef = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                // When bits 1–2 of changed are clear, composer.changed(itemScope) fills them with
                // 4 or 2. In the same way, clear 0x30 bits get 32 or 16 from
                // composer.changed(index).
                if ((changed and 6) == 0) {
                    dirty = (if ((composerRef as Composer).changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composerRef as Composer).changed(index)) 32 else 16)
                }
                // The body is skipped only when dirty masked with 0x93 equals 146. For example,
                // changed = 128 with scope and index unchanged gives 128 or 2 or 16 = 146, so the
                // row is skipped; if the index changed, dirty is 162, masked to 130, and the row
                // is drawn. changed = 0 gives at most 36, so the row is always drawn.
                val shouldRender = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composer = composerRef as Composer
                if (composer.shouldExecute(shouldRender, forceFlag)) {
                    val account = items[index] as Account
                    // This group is closed by the last endReplaceGroup of the branch. The nested
                    // group opened in either arm of the index check is closed right after that
                    // check, so each arm must open exactly one group.
                    composer.startReplaceGroup(908429198)
                    val modifier = Modifier
                    // The divider above the row appears only for index 0, and one divider follows
                    // every row. So three accounts get four dividers, with exactly one between
                    // each pair of rows.
                    if (index == 0) {
                        composer.startReplaceGroup(908440171)
                        components.Dividers.horizontal(androidx.compose.foundation.layout.a_2.p(modifier, 32f, 0.0f, 2), 0L, 0.0f, 0.0f, composer, 6, 14)
                    } else {
                        composer.startReplaceGroup(898841517)
                    }
                    composer.endReplaceGroup()
                    // onClick goes to accountRow unwrapped here, while the regulation and debt
                    // branches remember a callback per item.
                    AccountRows.accountRow(account, onClick, composer, 0)
                    components.Dividers.horizontal(androidx.compose.foundation.layout.a_2.p(modifier, 32f, 0.0f, 2), 0L, 0.0f, 0.0f, composer, 6, 14)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same layout as kind 0 but for RegulationItem: both dividers add .then(d_2.a) to
            // their modifier, and the click goes through a remembered callback.
            1 -> {
                val itemScope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composerRef = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composerRef as Composer).changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composerRef as Composer).changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composer = composerRef as Composer
                if (composer.shouldExecute(shouldRender, forceFlag)) {
                    val item = items[index] as RegulationItem
                    composer.startReplaceGroup(-1780192557)
                    val modifier = Modifier
                    if (index == 0) {
                        composer.startReplaceGroup(-1780186420)
                        components.Dividers.horizontal(
                            androidx.compose.foundation.layout.a_2.p(modifier, 32f, 0.0f, 2)
                                .then(androidx.compose.foundation.layout.d_2.a), 0L, 0.0f, 0.0f, composer, 6, 14,
                        )
                    } else {
                        composer.startReplaceGroup(-1782469787)
                    }
                    composer.endReplaceGroup()
                    val name = item.name
                    val callback = onClick
                    // The ItemActionCallback is rebuilt when onClick or item changes, or when
                    // nothing is stored yet (Composer.Empty), so it always holds the item drawn in
                    // this row.
                    val invalid = composer.changed(callback) or composer.changed(item)
                    var cached = composer.rememberedValue()
                    if (invalid || cached === Composer.Empty) {
                        cached = ItemActionCallback(callback, item, 18)
                        composer.updateRememberedValue(cached)
                    }
                    ItemRows.ItemRow(name, cached as Function0<*>, composer, 0)
                    components.Dividers.horizontal(
                        androidx.compose.foundation.layout.a_2.p(modifier, 32f, 0.0f, 2)
                            .then(androidx.compose.foundation.layout.d_2.a), 0L, 0.0f, 0.0f, composer, 6, 14,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Identical to kind 0 apart from the three group keys.
            2 -> {
                val itemScope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composerRef = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composerRef as Composer).changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composerRef as Composer).changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composer = composerRef as Composer
                if (composer.shouldExecute(shouldRender, forceFlag)) {
                    val account = items[index] as Account
                    composer.startReplaceGroup(560002257)
                    val modifier = Modifier
                    if (index == 0) {
                        composer.startReplaceGroup(560013230)
                        components.Dividers.horizontal(androidx.compose.foundation.layout.a_2.p(modifier, 32f, 0.0f, 2), 0L, 0.0f, 0.0f, composer, 6, 14)
                    } else {
                        composer.startReplaceGroup(551410544)
                    }
                    composer.endReplaceGroup()
                    AccountRows.accountRow(account, onClick, composer, 0)
                    components.Dividers.horizontal(androidx.compose.foundation.layout.a_2.p(modifier, 32f, 0.0f, 2), 0L, 0.0f, 0.0f, composer, 6, 14)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val itemScope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composerRef = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composerRef as Composer).changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composerRef as Composer).changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composer = composerRef as Composer
                if (composer.shouldExecute(shouldRender, forceFlag)) {
                    // This style draws no dividers.
                    val debtOrder = items[index] as DebtOrder
                    composer.startReplaceGroup(108593438)
                    val callback = onClick
                    // changedInstance compares debtOrder by identity, so the remembered
                    // ItemClickCallback is rebuilt when onClick changes or a different DebtOrder
                    // instance arrives at this index.
                    val invalid = composer.changed(callback) or composer.changedInstance(debtOrder)
                    var cached = composer.rememberedValue()
                    if (invalid || cached === Composer.Empty) {
                        cached = ItemClickCallback(callback, debtOrder, 1)
                        composer.updateRememberedValue(cached)
                    }
                    ListRows.debtOrderRow(debtOrder, cached as Function0<*>, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
