package app.binding

import androidx.compose.foundation.layout.HorizontalAlignElement
import app.common.StateActionLambda
import app.components.CommonComposables
import app.state.ComposeNodeUpdater as ComposeHelpers
import app.mealplan.MenuViewModel
import app.order.model.Product
import app.product.model.ProductHeader
import app.order.model.RestaurantMenu
import app.product.ui.ProductPanel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope

/**
 * Lays out a column holding the action button, one product card and the section list, with
 * scrolling passed through the connection to offsetState.
 */
@Suppress("UNCHECKED_CAST")
class CartPanelContent(
    @JvmField val position: Int,
    @JvmField val displayType: Int,
    @JvmField val dialogState: MutableState<*>,
    @JvmField val sectionState: MutableState<*>,
    @JvmField val offsetState: MutableFloatState,
    @JvmField val productState: State<*>,
    @JvmField val titleState: State<*>,
    @JvmField val loadingState: State<*>,
    @JvmField val density: Density,
    @JvmField val onClose: Function0<*>,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val onRemove: Function1<*, *>,
    @JvmField val onAdd: Function2<*, *, *>,
    @JvmField val onRemark: Function2<*, *, *>,
    @JvmField val vm: MenuViewModel,
    @JvmField val menu: RestaurantMenu,
    @JvmField val listState: j0.w_2,
    @JvmField val sectionListState: j0.w_2,
    @JvmField val scope: CoroutineScope
) : Function3<Any?, Any?, Any?, Any?> {
    override fun e(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as Composer
        var connection = composer.rememberedValue()
        val listState = this.listState
        val empty: A0.e0_2 = Composer.Empty
        // The connection is built only when the empty marker is found. It compares no inputs, so
        // it keeps the listState, scope and offsetState it captured.
        if (connection === empty) {
            connection = PanelNestedScrollConnection(listState, this.scope, offsetState)
            composer.updateRememberedValue(connection)
        }
        val scrollConnection = connection as PanelNestedScrollConnection
        val modifierCompanion = Modifier
        var title: String? = null
        val modifier = androidx.compose.ui.input.nestedscroll.a_2.a(modifierCompanion, scrollConnection, null)
        // Column layout node
        val policy = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materializeModifier(modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, policy)
        app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        app.state.ComposeNodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
        val alignment = Alignment.CenterHorizontally
        val aligned = h0.d_2.p(HorizontalAlignElement(alignment))
        val horizontal = 32f
        val vm = this.vm
        val buttonModifier = androidx.compose.foundation.layout.d_2.q(
            androidx.compose.foundation.layout.a_2.q(
                aligned, horizontal, 10f, horizontal, if (vm.isCheckoutEnabled()) 0f else 42f
            )
        )
        val header = titleState.value as ProductHeader?
        if (header != null) {
            title = header.productName
        }
        // From here on title is never null.
        if (title == null) {
            title = ""
        }
        val loadingState = this.loadingState
        // Loading and enabled both come from loadingState, so they always agree.
        val loading = loadingState.value as Boolean
        val enabled = loadingState.value as Boolean
        var onClick = composer.rememberedValue()
        if (onClick === empty) {
            onClick = StateActionLambda(7, dialogState)
            composer.updateRememberedValue(onClick)
        }
        CommonComposables.ActionButton(
            title, buttonModifier, false, loading, enabled, false, false, 0L, null, onClick as Function0<*>,
            composer, 805306368, 484
        )
        val checkoutEnabled = vm.isCheckoutEnabled()
        val position = this.position
        val density = this.density
        val onSelect = this.onSelect
        val productState = this.productState
        val onAdd = this.onAdd
        val onRemark = this.onRemark
        val onRemove = this.onRemove
        // Both arms build the same callbacks and differ only in the kind numbers and the card they
        // render. The expanded arm uses layout 0, select 1, add 0, remark 1 and remove 2; the
        // compact arm uses 1, 3, 2, 3 and 0. Each number must stay with its arm.
        if (checkoutEnabled) {
            composer.startReplaceGroup(-1580062143)
            // The layout lambda captures vm, position and density, so a change to any of them
            // rebuilds it.
            val changed = composer.changedInstance(vm) or composer.changed(position) or composer.changed(density)
            var layoutBlock = composer.rememberedValue()
            if (changed || layoutBlock === empty) {
                layoutBlock = PanelLayoutLambda(vm, position, density, 0)
                composer.updateRememberedValue(layoutBlock)
            }
            val layoutModifier = androidx.compose.ui.layout.a_2.d(modifierCompanion, layoutBlock as Function1<*, *>)
            // productState must hold a Product here; a null value fails the cast.
            val product = productState.value as Product
            val loadingFlag = vm.isLoading()
            val status = vm.flowStatus()
            // Each callback captures its handler and productState, so it is rebuilt when either
            // changes.
            val changed1 = composer.changed(onSelect) or composer.changed(productState)
            var selectBlock = composer.rememberedValue()
            if (changed1 || selectBlock === empty) {
                selectBlock = ProductActionLambda(onSelect, productState, 1)
                composer.updateRememberedValue(selectBlock)
            }
            val selectAction = selectBlock as Function0<*>
            val changed2 = composer.changed(onAdd) or composer.changed(productState)
            var addBlock = composer.rememberedValue()
            if (changed2 || addBlock === empty) {
                addBlock = ProductCallbackLambda(onAdd, productState, 0)
                composer.updateRememberedValue(addBlock)
            }
            val addAction = addBlock as Function1<*, *>
            val changed3 = composer.changed(onRemark) or composer.changed(productState)
            var remarkBlock = composer.rememberedValue()
            if (changed3 || remarkBlock === empty) {
                remarkBlock = ProductCallbackLambda(onRemark, productState, 1)
                composer.updateRememberedValue(remarkBlock)
            }
            val remarkAction = remarkBlock as Function1<*, *>
            val changed4 = composer.changed(onRemove) or composer.changed(productState)
            var removeBlock = composer.rememberedValue()
            if (changed4 || removeBlock === empty) {
                removeBlock = ProductActionLambda(onRemove, productState, 2)
                composer.updateRememberedValue(removeBlock)
            }
            ProductPanel.ExpandedProductCard(
                product, loadingFlag, status, selectAction, addAction, remarkAction, removeBlock as Function0<*>,
                onClose, layoutModifier, composer, 0
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1578515987)
            val changed = composer.changedInstance(vm) or composer.changed(position) or composer.changed(density)
            var layoutBlock = composer.rememberedValue()
            if (changed || layoutBlock === empty) {
                layoutBlock = PanelLayoutLambda(vm, position, density, 1)
                composer.updateRememberedValue(layoutBlock)
            }
            val layoutModifier = androidx.compose.ui.layout.a_2.d(modifierCompanion, layoutBlock as Function1<*, *>)
            val product = productState.value as Product
            val loadingFlag = vm.isLoading()
            val status = vm.flowStatus()
            val changed1 = composer.changed(onSelect) or composer.changed(productState)
            var selectBlock = composer.rememberedValue()
            if (changed1 || selectBlock === empty) {
                selectBlock = ProductActionLambda(onSelect, productState, 3)
                composer.updateRememberedValue(selectBlock)
            }
            val selectAction = selectBlock as Function0<*>
            val changed2 = composer.changed(onAdd) or composer.changed(productState)
            var addBlock = composer.rememberedValue()
            if (changed2 || addBlock === empty) {
                addBlock = ProductCallbackLambda(onAdd, productState, 2)
                composer.updateRememberedValue(addBlock)
            }
            val addAction = addBlock as Function1<*, *>
            val changed3 = composer.changed(onRemark) or composer.changed(productState)
            var remarkBlock = composer.rememberedValue()
            if (changed3 || remarkBlock === empty) {
                remarkBlock = ProductCallbackLambda(onRemark, productState, 3)
                composer.updateRememberedValue(remarkBlock)
            }
            val remarkAction = remarkBlock as Function1<*, *>
            val changed4 = composer.changed(onRemove) or composer.changed(productState)
            var removeBlock = composer.rememberedValue()
            if (changed4 || removeBlock === empty) {
                removeBlock = ProductActionLambda(onRemove, productState, 0)
                composer.updateRememberedValue(removeBlock)
            }
            ProductPanel.CompactProductCard(
                product, loadingFlag, status, selectAction, addAction, remarkAction, removeBlock as Function0<*>,
                layoutModifier, composer, 0
            )
            composer.endReplaceGroup()
        }
        val expanded = vm.flowStatus().isExpanded
        // sectionState must hold a List, or the cast throws.
        val sections = this.sectionState.value as List<*>
        val selectedProduct = productState.value as Product
        val checkoutEnabled1 = vm.isCheckoutEnabled()
        val menuSections = menu.sections
        val selectedIndex = vm.selectedIndexState.intValue
        ProductPanel.SectionList(
            null, expanded, listState, sectionListState, sections, selectedProduct, checkoutEnabled1, menuSections,
            selectedIndex, displayType, composer, 0
        )
        composer.endNode()
        return Unit
    }
}
