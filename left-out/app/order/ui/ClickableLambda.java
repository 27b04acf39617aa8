// Not built: kind 3 of app.order.ui.ClickableLambda, the restart block of navigation-compose's LocalOwnersProvider (left-out/app/ui5/DeliveryAddressComponents.kt); nothing in the app builds it.
import app.ui5.DeliveryAddressComponents;
            case 3: {
                ((Integer) p2).intValue();
                Composer paramComposer = (Composer) p1;
                J2.k_2 entry = (J2.k_2) this.first;
                K0.c_2 stateHolder = (K0.c_2) this.second;
                I0.e_2 content = (I0.e_2) this.third;
                DeliveryAddressComponents.WithProviders(entry, stateHolder, content, paramComposer, ComposeNodeUpdater.updateChangedFlags(this.index | 1));
                break;
            }
