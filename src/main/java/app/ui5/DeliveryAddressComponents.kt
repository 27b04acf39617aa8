/*
 * Renders a delivery or pickup summary card, and gives navigation destinations their per-entry
 * environment. AddressSummary builds a column by hand: a title row with a divider, a label, an
 * address or stall-code row, and a time row shown only for delivery. Every startReusableNode is
 * closed by end(true) and every replace group by end(false), so edits must keep that nesting
 * balanced. ProvideEntryLocals publishes a back stack entry as the owner locals.
 * SaveableEntryContent needs such a view model store owner in scope: it takes an EntryIdViewModel
 * from it and keys the holder's content by that model's id.
 */
package app.ui5

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.blocks.AddressSummaryBlock
import app.blocks.ProviderRestartBlock
import app.cart.detail.ClientProvider
import app.collections.CollectionUtils
import app.entry.EntryContentLambda
import app.entry.EntryIdViewModel
import app.extras.EmptyExtras
import app.factory.FactoryBuilder
import app.functions.InitializerFunction
import app.init.InitializerLambda
import app.checkout.api.HashCombiner
import app.lambdas.ComposableLambda
import app.lambdas.ComposableLambdas
import app.layout.Arrangement
import app.layout.ColumnKt
import app.layout.RowKt
import app.layout.RowScopeInstance
import app.lifecycle.LifecycleOwnerLocal
import app.lists.ItemList
import app.modifier.Alignments
import app.modifier.Modifier2
import app.modifier.ModifierCompanion
import app.modifier.ModifierKt
import app.navigation.BackStackEntry
import app.node.ComposeNodeDefaults
import app.refs.HolderReference
import app.restart.HolderRestartBlock
import text.style.AnnotatedBuilder
import text.style.SpanStyle
import app.saveable.StateHolder
import app.savedstate.SavedStateOwnerLocal
import app.settings.PaymentHelper
import app.state.ComposeNodeUpdater
import app.state.Composer
import app.state.ComposerEmptyKeys
import app.state.ComposerImpl
import app.text.BasicText
import app.theme.ThemeColors
import app.theme.ThemeLocals
import app.theme.Typography
import app.ui3.ComposeErrors
import app.ui4.ComposeComponents
import app.ui4.PermissionComposables
import app.dispatch.StringUtils
import app.viewmodel.ViewModelOwnerLocal
import com.lorrara.android.data.model.DeliveryAddress

/**
 * The cast on the first line throws ClassCastException for any composer that is not a
 * ComposerImpl; the same holds for every function here.
 */
fun AddressSummary(isDelivery: Boolean, title: String, time: Long, addressList: ItemList, stallCodeList: String, composer: Composer, changed: Int) {
    // Read once and shared by all three rows, so they align their children the same way.
    val value2 = Alignments.rowAlignment
    composer as ComposerImpl
    composer.startRestartGroup(28071031)
    // Each parameter gets its own bit slot: 4 means changed and 2 means unchanged, shifted by
    // three bits per parameter. With all five unchanged and no caller bits, i2 is
    // 2|16|128|1024|8192 = 9362.
    val i2 = composer.changedBoolean(isDelivery).let { c -> if (c) 4 else 2 } or changed or
        composer.changed(title).let { c -> if (c) 32 else 16 } or
        composer.changedLong(time).let { c -> if (c) 256 else 128 } or
        composer.changedInstance(addressList).let { c -> if (c) 2048 else 1024 } or
        composer.changed(stallCodeList).let { c -> if (c) 16384 else 8192 }
    // Masking with 9363 keeps bit 0 plus the unchanged bit of each slot. The second argument is
    // false only when every slot reports unchanged (9362); the body may then be skipped through
    // skipToGroupEnd below.
    if (composer.shouldExecute(i2 and 1, (i2 and 9363) != 9362)) {
        val l2 = ModifierCompanion.instance
        // 12 and 16 are the padding values reused by the column, the rows and the texts below.
        val l = 12
        val m = 16
        // Pads the card, then paints the theme background clipped to the theme card shape.
        val modifier: Modifier2 = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.a_2.r(l2, m.toFloat(), l.toFloat(), m.toFloat(), 0.0f, 8),
            AppTheme.colors(composer).background, AppTheme.shapes(composer).card)
        val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.columnArrangement, Alignments.columnAlignment, composer, 0)
        val keyHash = composer.compoundKeyHash
        val compositionLocalMap = composer.currentLocalMap()
        val modifier2 = ModifierKt.materialize(composer, modifier)
        val lVar = ComposeNodeDefaults.factory
        composer.startReusableNode()
        // On first composition a new layout node is created; on later passes the existing node is
        // reused and only its properties are updated below.
        if (composer.inserting)
            composer.createNode(lVar)
        else
            composer.useNode()
        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.measurePolicySetter, measurePolicy)
        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.localMapSetter, compositionLocalMap)
        val pVar = ComposeNodeDefaults.keyHashSetter
        // The key hash is written only for a new node or when the stored value differs, which
        // avoids a redundant write on every recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            HashCombiner.setKeyHash(keyHash, composer, keyHash, pVar)
        }
        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.modifierSetter, modifier2)
        // The shared fill element is used as the base modifier for the title row and the address
        // row.
        val fill: FillElement = androidx.compose.foundation.layout.d_2.a
        val value3: Modifier2 = androidx.compose.foundation.layout.a_2.n(fill, m.toFloat())
        val value4 = Arrangement.rowArrangement
        val value5 = RowKt.rowMeasurePolicy(value4, value2, composer, 0)
        val keyHash2 = composer.compoundKeyHash
        val compositionLocalMap2 = composer.currentLocalMap()
        val modifier3 = ModifierKt.materialize(composer, value3)
        composer.startReusableNode()
        if (composer.inserting)
            composer.createNode(lVar)
        else
            composer.useNode()
        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.measurePolicySetter, value5)
        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.localMapSetter, compositionLocalMap2)
        if (composer.inserting || composer.rememberedValue() != keyHash2) {
            HashCombiner.setKeyHash(keyHash2, composer, keyHash2, pVar)
        }
        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.modifierSetter, modifier3)
        val value6: Modifier2 = androidx.compose.foundation.layout.d_2.f(PermissionComposables.decorate(l2, 2), 18f, 0f, 2)
        // `i2 and 14` passes only isDelivery's change bits, which already sit in the divider's
        // first slot.
        ComposeComponents.SectionDivider(isDelivery, value6, composer, i2 and 14, 0)
        val value7: Modifier2 = androidx.compose.foundation.layout.a_2.r(l2, 8f, 0f, 0f, 0f, 14)
        val r0Var = RowScopeInstance.instance
        // Shifting right by 3 moves title's change bits into the first slot the text call expects.
        // Weight 1 lets the title take the width the divider leaves.
        BasicText.text(title, r0Var.weight(1.0f, value7, true), AppTheme.colors(composer).titleText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).title, composer, (i2 shr 3) and 14, 0, 65528)
        // Closes the title row node opened above.
        composer.end(true)
        val value8: Modifier2 = androidx.compose.foundation.layout.a_2.r(l2, m.toFloat(), 0f, 0f, 0f, 14)
        BasicText.text(ClientProvider.getString(composer, 2131953222), value8, AppTheme.colors(composer).labelText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).label, composer, 48, 0, 65528)
        // The address row gets the same horizontal padding as the card but a smaller top inset.
        val value9: Modifier2 = androidx.compose.foundation.layout.a_2.q(fill, m.toFloat(), 4f, m.toFloat(), l.toFloat())
        val value10 = RowKt.rowMeasurePolicy(value4, value2, composer, 0)
        val keyHash3 = composer.compoundKeyHash
        val compositionLocalMap3 = composer.currentLocalMap()
        val modifier4 = ModifierKt.materialize(composer, value9)
        composer.startReusableNode()
        if (composer.inserting)
            composer.createNode(lVar)
        else
            composer.useNode()
        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.measurePolicySetter, value10)
        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.localMapSetter, compositionLocalMap3)
        if (composer.inserting || composer.rememberedValue() != keyHash3) {
            HashCombiner.setKeyHash(keyHash3, composer, keyHash3, pVar)
        }
        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.modifierSetter, modifier4)
        // Both branches open a replace group with its own key, so the composer does not mix the
        // slots of the delivery and pickup content.
        if (isDelivery) {
            composer.startReplaceGroup(-1030375206)
            // With exactly one address, the plain address string is shown; a null first element
            // gives an empty string.
            if (addressList.size == 1) {
                composer.startReplaceGroup(-1030343524)
                val value11: Modifier2 = r0Var.weight(1.0f, l2, true)
                val addr = CollectionUtils.firstOrNull(addressList) as DeliveryAddress?
                var s3: String? = null
                if (addr != null) s3 = addr.address
                BasicText.text(s3 ?: "", value11, AppTheme.colors(composer).bodyText, 0L, null, null, null, 0L, null, 0L, 2, false, 0, 0, null, AppTheme.typography(composer).body, composer, 0, 48, 63480)
                composer.end(false)
            } else {
                // Zero or several addresses take this path. An empty list runs the loop zero times
                // and yields empty annotated text.
                composer.startReplaceGroup(-1029936463)
                composer.startReplaceGroup(2044988099)
                val annotatedBuilder = AnnotatedBuilder()
                composer.startReplaceGroup(2044989906)
                // Joins all addresses into one text, separated by " / ".
                var i3 = 0
                for (next in addressList) {
                    val i4 = i3 + 1
                    // The index went negative, meaning the counter wrapped past Int.MAX_VALUE.
                    if (i3 < 0) {
                        CollectionsFailure.throwIndexOverflow()
                    }
                    val addr2 = next as DeliveryAddress
                    val colorsLocal = ThemeLocals.colors
                    // Each address is styled in the theme primary color. The pop in the finally
                    // block keeps the style stack balanced even if append throws.
                    val pushStyle = annotatedBuilder.pushStyle(SpanStyle((composer.consume(colorsLocal) as ThemeColors).primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                    try {
                        annotatedBuilder.append(addr2.address)
                    } finally {
                        annotatedBuilder.pop(pushStyle)
                    }
                    // A separator follows every item except the last. For three addresses this
                    // gives "A / B / C". The two branches open groups with different keys so the
                    // composer can tell them apart.
                    if (i3 < CollectionsFailure.lastIndex(addressList)) {
                        composer.startReplaceGroup(-1584723736)
                        val pushStyle2 = annotatedBuilder.pushStyle(SpanStyle((composer.consume(colorsLocal) as ThemeColors).divider, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                        try {
                            annotatedBuilder.append(" / ")
                        } finally {
                            annotatedBuilder.pop(pushStyle2)
                        }
                    } else {
                        composer.startReplaceGroup(-1588259131)
                    }
                    // Closes whichever per-item group was opened above.
                    composer.end(false)
                    i3 = i4
                }
                composer.end(false)
                val annotatedText = annotatedBuilder.build()
                composer.end(false)
                // The joined text takes the same weight as the single-address text, so both
                // layouts fill the row in the same way.
                BasicText.annotatedText(annotatedText, r0Var.weight(1.0f, l2, true), (composer.consume(ThemeLocals.colors) as ThemeColors).primary, 0L, null, null, 0L, null, 0L, 2, false, 0, 0, null, null, (composer.consume(ThemeLocals.typography) as Typography).bodyStyle, composer, 0, 48, 129016)
                composer.end(false)
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1028911758)
            val value12: Modifier2 = r0Var.weight(1.0f, l2, true)
            // For pickup, the row shows a resource string, a space, and then stallCodeList as
            // given.
            BasicText.text(StringUtils.concat(ClientProvider.getString(composer, 2131953223), " ", stallCodeList), value12, AppTheme.colors(composer).bodyText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).body, composer, 0, 0, 65528)
            composer.end(false)
        }
        // Closes the address row node.
        composer.end(true)
        // The time row exists only for delivery. The empty group in the else branch keeps the
        // group structure the same shape on both paths.
        if (isDelivery) {
            composer.startReplaceGroup(1640801048)
            val value13: Modifier2 = androidx.compose.foundation.layout.a_2.r(l2, m.toFloat(), 4f, 0f, 0f, 12)
            BasicText.text(ClientProvider.getString(composer, 2131952129), value13, (composer.consume(ThemeLocals.colors) as ThemeColors).secondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(ThemeLocals.typography) as Typography).labelStyle, composer, 48, 0, 65528)
            val value14: Modifier2 = androidx.compose.foundation.layout.a_2.r(l2, 0f, 0f, 0f, 4f, 7).then(androidx.compose.foundation.layout.d_2.a)
            val value15: Modifier2 = androidx.compose.foundation.layout.a_2.q(value14, m.toFloat(), 4f, m.toFloat(), l.toFloat())
            val value16 = RowKt.rowMeasurePolicy(Arrangement.rowArrangement, value2, composer, 0)
            val keyHash4 = composer.compoundKeyHash
            val compositionLocalMap4 = composer.currentLocalMap()
            val modifier5 = ModifierKt.materialize(composer, value15)
            val lVar2 = ComposeNodeDefaults.factory
            composer.startReusableNode()
            if (composer.inserting)
                composer.createNode(lVar2)
            else
                composer.useNode()
            ComposeNodeUpdater.set(composer, ComposeNodeDefaults.measurePolicySetter, value16)
            ComposeNodeUpdater.set(composer, ComposeNodeDefaults.localMapSetter, compositionLocalMap4)
            val pVar2 = ComposeNodeDefaults.keyHashSetter
            if (composer.inserting || composer.rememberedValue() != keyHash4) {
                HashCombiner.setKeyHash(keyHash4, composer, keyHash4, pVar2)
            }
            ComposeNodeUpdater.set(composer, ComposeNodeDefaults.modifierSetter, modifier5)
            val f2 = 1.0f
            if (f2 <= 0.0f) {
                ComposeErrors.fail("invalid weight; must be greater than zero")
            }
            // Renders `time` through PaymentHelper.formatLocalDateTime. The weight element lets it
            // fill the row.
            BasicText.text(PaymentHelper.formatLocalDateTime(time), LayoutWeightElement(f2, true), (composer.consume(ThemeLocals.colors) as ThemeColors).primary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(ThemeLocals.typography) as Typography).bodyStyle, composer, 0, 0, 65528)
            composer.end(true)
        } else {
            composer.startReplaceGroup(1636242529)
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val T = composer.endRestartGroup()
    // The restart block holds the original arguments and the caller's `changed`, not i2, so the
    // composer can rerun this function alone.
    if (T != null) T.block = AddressSummaryBlock(isDelivery, title, time, addressList, stallCodeList, changed)
}

fun ProvideEntryLocals(entry: BackStackEntry, holder: StateHolder, content: ComposableLambda, composer: Composer, changed: Int) {
    composer as ComposerImpl
    composer.startRestartGroup(233973821)
    // Mask 0x93 checks bit 0 and the unchanged bits of three slots. Content is never compared
    // here, so its unchanged bit (128) must come from the caller. Skipping needs all of: entry
    // unchanged, holder unchanged, and the caller marking content as unchanged.
    if (((composer.changedInstance(entry).let { c -> if (c) 4 else 2 } or changed or
            composer.changedInstance(holder).let { c -> if (c) 32 else 16 }) and 0x93) == 146 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        // The back stack entry serves as view model store, lifecycle and saved state owner for the content.
        ComposeNodeUpdater.provide(
            arrayOf(
                ViewModelOwnerLocal.local.provides(entry),
                LifecycleOwnerLocal.local.provides(entry),
                SavedStateOwnerLocal.local.provides(entry)
            ),
            ComposableLambdas.rememberLambda(1808964477, EntryContentLambda(holder, content, 1), composer), composer, 56)
    }
    val T = composer.endRestartGroup()
    if (T != null) T.block = ProviderRestartBlock(entry, holder, content, changed, 3)
}

fun SaveableEntryContent(holder: StateHolder, content: ComposableLambda, composer: Composer, changed: Int) {
    composer as ComposerImpl
    composer.startRestartGroup(832919318)
    // Only the first two slots are computed here, so the mask 0x13 against 18 (2|16) skips only
    // when holder and content are both unchanged and bit 0 is clear.
    val i2 = composer.changedInstance(holder).let { c -> if (c) 4 else 2 } or changed or
        composer.changedInstance(content).let { c -> if (c) 32 else 16 }
    if ((i2 and 0x13) == 18 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        var remembered = composer.rememberedValue()
        // The initializer is created on the first composition only; later passes reuse the
        // remembered instance.
        if (remembered === ComposerEmptyKeys.empty) {
            remembered = InitializerLambda(22)
            composer.updateRememberedValue(remembered)
        }
        val initializer = remembered as InitializerFunction
        // Fails fast when no view model store owner is in scope, for example when
        // ProvideEntryLocals does not wrap this call.
        val owner = ViewModelOwnerLocal.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val kClass = EntryIdViewModel::class
        val builder = FactoryBuilder(5)
        builder.addInitializer(EntryIdViewModel::class, initializer)
        // The factory has one initializer, for EntryIdViewModel. Creation extras come from the
        // owner's defaults when it offers them, otherwise they are empty.
        val viewModel = ViewModelLoader.get(owner, kClass, builder.build(),
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance) as EntryIdViewModel
        // Runs on every pass, so the view model always refers to the current holder.
        viewModel.holderRef = HolderReference(holder)
        // The shift moves holder's change bits into the third slot, and `i2 and 0x70` keeps
        // content's bits in the second slot to match the provide call's parameters.
        holder.provide(viewModel.id, content, composer, (i2 shl 6 and 0x380) or (i2 and 0x70))
    }
    val T = composer.endRestartGroup()
    if (T != null) T.block = HolderRestartBlock(holder, content, changed, 26)
}
