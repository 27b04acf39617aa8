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

// Not built: kind 0 of app.order.ui.ClickableLambda (its constructor and its case), the restart of a QuantityStepper composable that exists nowhere in this version (OrderComponents has none); no code builds kind 0 (MealSection builds kind 5).
    /**
     * changed is not stored. index is the value QuantityStepper receives.
     */
    public ClickableLambda(MealCard dayMeals, int index, Function1 onQuantityChange, Modifier modifier, int changed) {
        kind = 0;
        this.first = dayMeals;
        this.index = index;
        this.second = onQuantityChange;
        this.third = modifier;
    }

    // in invoke():
            case 0: {
                ((Integer) p2).intValue();
                Composer paramComposer = (Composer) p1;
                MealCard dayMeals = (MealCard) this.first;
                Function1 onQuantityChange = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                OrderComponents.QuantityStepper(dayMeals, this.index, onQuantityChange, modifier, paramComposer, ComposeNodeUpdater.updateChangedFlags(1));
                break;
            }
