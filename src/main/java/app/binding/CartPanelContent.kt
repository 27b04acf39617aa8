/*
 * Composes a panel column whose modifier is built from a PanelNestedScrollConnection. Inside come
 * an action button titled with the current product header's name, then a product card, then the
 * section list. vm.isCheckoutEnabled() chooses between ExpandedProductCard and CompactProductCard
 * and also sets the button's bottom padding. Both branches build the same four callbacks around
 * productState, but with different kind codes for ProductActionLambda, ProductCallbackLambda and
 * PanelLayoutLambda. Each callback object is kept from the composer and rebuilt only when one of
 * its change checks reports true.
 */
package app.binding

import androidx.compose.foundation.layout.HorizontalAlignElement
import app.common.StateActionLambda
import app.components.CommonComposables
import app.compose.ComposeHelpers
import app.mealplan.MenuViewModel
import app.order.model.Product
import app.product.model.ProductHeader
import app.order.model.RestaurantMenu
import app.product.ui.ProductPanel

/**
 * The fields are the captured inputs of one composable body. e runs it, takes the composer from
 * its second argument and never reads the first or third.
 */
@Suppress("UNCHECKED_CAST")
class CartPanelContent(
    @JvmField val position: Int,
    @JvmField val displayType: Int,
    @JvmField val dialogState: A0.j0_2<*>,
    @JvmField val sectionState: A0.j0_2<*>,
    @JvmField val offsetState: A0.U0_2,
    @JvmField val productState: A0.q1_2<*>,
    @JvmField val titleState: A0.q1_2<*>,
    @JvmField val loadingState: A0.q1_2<*>,
    @JvmField val density: N1.c_2,
    @JvmField val onClose: Uf.a_2<*>,
    @JvmField val onSelect: Uf.k_2<*, *>,
    @JvmField val onRemove: Uf.k_2<*, *>,
    @JvmField val onAdd: Uf.n_2<*, *, *>,
    @JvmField val onRemark: Uf.n_2<*, *, *>,
    @JvmField val vm: MenuViewModel,
    @JvmField val menu: RestaurantMenu,
    @JvmField val listState: j0.w_2,
    @JvmField val sectionListState: j0.w_2,
    @JvmField val scope: yh.A_2
) : Uf.o_2<Any?, Any?, Any?, Any?> {
    override fun e(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as A0.t_2
        var connection = composer.M()
        val listState = this.listState
        val empty: A0.e0_2 = A0.m_2.a
        // The scroll connection is built only when composer.M() returns the A0.m_2.a object, and
        // is then passed to composer.j0. No change check follows, so it keeps the listState, scope
        // and offsetState it first captured.
        if (connection === empty) {
            connection = PanelNestedScrollConnection(listState, this.scope, offsetState)
            composer.j0(connection)
        }
        val scrollConnection = connection as PanelNestedScrollConnection
        val modifierCompanion = N0.o_2.a
        var title: String? = null
        val modifier = androidx.compose.ui.input.nestedscroll.a_2.a(modifierCompanion, scrollConnection, null)
        // Column layout node
        val policy = h0.u_2.a(h0.j_2.c, N0.d_2.m, composer, 0)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = N0.a_2.c(composer, modifier)
        val factory = l1.j_2.b
        composer.c0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.m0()
        }
        A0.B_2.u(composer, l1.j_2.g, policy)
        A0.B_2.u(composer, l1.j_2.f, locals)
        val setKeyHash = l1.j_2.j
        if (composer.O || composer.M() != keyHash) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        A0.B_2.u(composer, l1.j_2.d, materialized)
        val alignment = N0.d_2.n
        val aligned = h0.d_2.p(HorizontalAlignElement(alignment))
        val horizontal = 32f
        val vm = this.vm
        // The bottom value is 0 when checkout is enabled and 42 otherwise, matching the expanded
        // or compact card composed below.
        val buttonModifier = androidx.compose.foundation.layout.d_2.q(
            androidx.compose.foundation.layout.a_2.q(
                aligned, horizontal, 10f, horizontal, if (vm.isCheckoutEnabled()) 0f else 42f
            )
        )
        // The button label falls back to an empty string when titleState holds no header or the
        // header's productName is null.
        val header = titleState.value as ProductHeader?
        if (header != null) {
            title = header.productName
        }
        if (title == null) {
            title = ""
        }
        val loadingState = this.loadingState
        // Loading and enabled both come from loadingState; the button is enabled while not loading.
        val loading = loadingState.value as Boolean
        val enabled = !(loadingState.value as Boolean)
        // The click handler is built only when composer.M() returns the A0.m_2.a object, with no
        // change check, so it keeps the dialogState first seen.
        var onClick = composer.M()
        if (onClick === empty) {
            onClick = StateActionLambda(7, dialogState)
            composer.j0(onClick)
        }
        CommonComposables.ActionButton(
            title, buttonModifier, false, loading, enabled, false, false, 0L, null, onClick as Uf.a_2<*>,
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
        // The two branches differ only in which card is drawn and in the kind codes. The expanded
        // branch uses layout 0, select 1, add 0, remark 1 and remove 2. The compact branch uses
        // layout 1, select 3, add 2, remark 3 and remove 0.
        if (checkoutEnabled) {
            composer.Y(-1580062143)
            // The layout block is rebuilt when any of the checks on vm, position or density
            // returns true, or when composer.M() returns the A0.m_2.a object.
            val changed = composer.i(vm) or composer.e(position) or composer.g(density)
            var layoutBlock = composer.M()
            if (changed || layoutBlock === empty) {
                layoutBlock = PanelLayoutLambda(vm, position, density, 0)
                composer.j0(layoutBlock)
            }
            val layoutModifier = androidx.compose.ui.layout.a_2.d(modifierCompanion, layoutBlock as Uf.k_2<*, *>)
            // productState must hold a non-null Product, or the cast fails.
            val product = productState.value as Product
            val loadingFlag = vm.isLoading()
            val status = vm.flowStatus()
            // Each callback is rebuilt when the check on its handler or on productState returns
            // true, and it captures the productState holder rather than the Product read above.
            val changed1 = composer.g(onSelect) or composer.g(productState)
            var selectBlock = composer.M()
            if (changed1 || selectBlock === empty) {
                selectBlock = ProductActionLambda(onSelect, productState, 1)
                composer.j0(selectBlock)
            }
            val selectAction = selectBlock as Uf.a_2<*>
            val changed2 = composer.g(onAdd) or composer.g(productState)
            var addBlock = composer.M()
            if (changed2 || addBlock === empty) {
                addBlock = ProductCallbackLambda(onAdd, productState, 0)
                composer.j0(addBlock)
            }
            val addAction = addBlock as Uf.k_2<*, *>
            val changed3 = composer.g(onRemark) or composer.g(productState)
            var remarkBlock = composer.M()
            if (changed3 || remarkBlock === empty) {
                remarkBlock = ProductCallbackLambda(onRemark, productState, 1)
                composer.j0(remarkBlock)
            }
            val remarkAction = remarkBlock as Uf.k_2<*, *>
            val changed4 = composer.g(onRemove) or composer.g(productState)
            var removeBlock = composer.M()
            if (changed4 || removeBlock === empty) {
                removeBlock = ProductActionLambda(onRemove, productState, 2)
                composer.j0(removeBlock)
            }
            ProductPanel.ExpandedProductCard(
                product, loadingFlag, status, selectAction, addAction, remarkAction, removeBlock as Uf.a_2<*>,
                onClose, layoutModifier, composer, 0
            )
            composer.p(false)
        } else {
            composer.Y(-1578515987)
            // Same checks as the expanded branch; only the kind passed to PanelLayoutLambda
            // differs.
            val changed = composer.i(vm) or composer.e(position) or composer.g(density)
            var layoutBlock = composer.M()
            if (changed || layoutBlock === empty) {
                layoutBlock = PanelLayoutLambda(vm, position, density, 1)
                composer.j0(layoutBlock)
            }
            val layoutModifier = androidx.compose.ui.layout.a_2.d(modifierCompanion, layoutBlock as Uf.k_2<*, *>)
            val product = productState.value as Product
            val loadingFlag = vm.isLoading()
            val status = vm.flowStatus()
            val changed1 = composer.g(onSelect) or composer.g(productState)
            var selectBlock = composer.M()
            if (changed1 || selectBlock === empty) {
                selectBlock = ProductActionLambda(onSelect, productState, 3)
                composer.j0(selectBlock)
            }
            val selectAction = selectBlock as Uf.a_2<*>
            val changed2 = composer.g(onAdd) or composer.g(productState)
            var addBlock = composer.M()
            if (changed2 || addBlock === empty) {
                addBlock = ProductCallbackLambda(onAdd, productState, 2)
                composer.j0(addBlock)
            }
            val addAction = addBlock as Uf.k_2<*, *>
            val changed3 = composer.g(onRemark) or composer.g(productState)
            var remarkBlock = composer.M()
            if (changed3 || remarkBlock === empty) {
                remarkBlock = ProductCallbackLambda(onRemark, productState, 3)
                composer.j0(remarkBlock)
            }
            val remarkAction = remarkBlock as Uf.k_2<*, *>
            val changed4 = composer.g(onRemove) or composer.g(productState)
            var removeBlock = composer.M()
            if (changed4 || removeBlock === empty) {
                removeBlock = ProductActionLambda(onRemove, productState, 0)
                composer.j0(removeBlock)
            }
            ProductPanel.CompactProductCard(
                product, loadingFlag, status, selectAction, addAction, remarkAction, removeBlock as Uf.a_2<*>,
                layoutModifier, composer, 0
            )
            composer.p(false)
        }
        // The section list comes after the card in both cases. It reads expansion from a fresh
        // vm.flowStatus() call and the selected index from vm.selectedIndexState.
        val expanded = vm.flowStatus().isExpanded
        // sectionState must hold a List, or the cast fails.
        val sections = this.sectionState.value as List<*>
        val selectedProduct = productState.value as Product
        val checkoutEnabled1 = vm.isCheckoutEnabled()
        val menuSections = menu.sections
        val selectedIndex = vm.selectedIndexState.intValue
        ProductPanel.SectionList(
            null, expanded, listState, sectionListState, sections, selectedProduct, checkoutEnabled1, menuSections,
            selectedIndex, displayType, composer, 0
        )
        composer.p(true)
        return Unit
    }
}
