// Not built: kind 6 of app.feedback.switchmap.DispatchLambda (the address list screen through app.ui6.ItemListScreens,
// another version's screen): no code builds that kind (only kind 8 is constructed, by order5.PayEffectHandler).
// Moved verbatim from that file; see README "Left out".
import app.delivery2.AddressViewModel
import app.ui6.ItemListScreens

            6 -> {
                ItemListScreens.Screen(target as Navigator, payload as AddressViewModel, obj as Composer, ComposeNodeUpdater.updateChangedFlags(1))
                return unit
            }
