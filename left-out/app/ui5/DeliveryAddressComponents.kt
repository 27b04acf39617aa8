// Not built: navigation-compose's LocalOwnersProvider and its private SaveableStateProvider (with BackStackEntryIdViewModel), library code merged by R8 into app/ui5/DeliveryAddressComponents.kt; the app calls the library's own (see README "Left out").
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.blocks.ProviderRestartBlock
import app.entry.EntryContentLambda
import app.entry.EntryIdViewModel
import app.extras.EmptyExtras
import app.factory.FactoryBuilder
import app.functions.InitializerFunction
import app.init.InitializerLambda
import androidx.compose.runtime.internal.ComposableLambda
import app.state.ComposeNodeUpdater as ComposableLambdas
import app.lifecycle.LifecycleOwnerLocal
import androidx.navigation.NavBackStackEntry as BackStackEntry
import app.refs.HolderReference
import app.restart.HolderRestartBlock
import app.saveable.StateHolder
import app.savedstate.SavedStateOwnerLocal
import app.state.ComposerEmptyKeys
import app.viewmodel.ViewModelOwnerLocal

fun ProvideEntryLocals(entry: BackStackEntry, holder: StateHolder, content: ComposableLambda, composer: Composer, changed: Int) {
    composer as Composer
    composer.startRestartGroup(233973821)
    // Skips only when the composer allows it and the masked bits equal 146: entry unchanged (2),
    // holder unchanged (16) and content's unchanged bit (128) from changed.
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

/**
 * Binds a view model from the current owner to holder and renders content under that view model's
 * id. Under ProvideEntryLocals, the owner is the back stack entry.
 */
fun SaveableEntryContent(holder: StateHolder, content: ComposableLambda, composer: Composer, changed: Int) {
    composer as Composer
    composer.startRestartGroup(832919318)
    val i2 = composer.changedInstance(holder).let { c -> if (c) 4 else 2 } or changed or
        composer.changedInstance(content).let { c -> if (c) 32 else 16 }
    // 18 is the unchanged bits of holder (2) and content (16); a set bit 0 forces the body to run.
    if ((i2 and 0x13) == 18 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        // The initializer is created once at this position and reused on recomposition, so the
        // factory always receives the same instance.
        var remembered = composer.rememberedValue()
        if (remembered === ComposerEmptyKeys.empty) {
            remembered = InitializerLambda(22)
            composer.updateRememberedValue(remembered)
        }
        val initializer = remembered as InitializerFunction
        // Fails at once when no owner is provided above this call.
        val owner = ViewModelOwnerLocal.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val kClass = EntryIdViewModel::class
        val builder = FactoryBuilder(5)
        builder.addInitializer(EntryIdViewModel::class, initializer)
        // Uses the owner's default creation extras when it offers them, and empty extras
        // otherwise.
        val viewModel = ViewModelLoader.get(owner, kClass, builder.build(),
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance) as EntryIdViewModel
        // The reference is reassigned on every composition, so the view model always points at the
        // current holder.
        viewModel.holderRef = HolderReference(holder)
        // Holder's change bits move from slot 1 to slot 3 (shifted left 6, mask 0x380), and
        // content's stay in slot 2 (mask 0x70). Slot 1 is left 0.
        holder.provide(viewModel.id, content, composer, (i2 shl 6 and 0x380) or (i2 and 0x70))
    }
    val T = composer.endRestartGroup()
    if (T != null) T.block = HolderRestartBlock(holder, content, changed, 26)
}
