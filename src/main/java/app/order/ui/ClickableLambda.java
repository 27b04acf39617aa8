/*
 * Holds the arguments for one of several composable calls and makes that call when invoked with a
 * Composer and an Integer, always returning Unit.INSTANCE. The int kind picks the branch, and each
 * branch casts the three Object fields to the types its callee needs. index reaches the callee
 * either folded into the ComposeNodeUpdater.updateChangedFlags argument or as a separate int. Each
 * constructor fills the same fields in a different order, so the caller must pick the constructor
 * whose parameter order suits the kind it passes.
 */
package app.order.ui;

import app.calendar.MealSectionKt;
import app.list.AppList;
import app.order.model.AftersaleRecord;
import app.order.model.MealCard;
import app.order.model.OrderDetailV1;
import app.ui.cards.CardScreens;
import app.ui5.CellListViews;
import app.ui5.LoginPromptUtils;
import app.ui5.OrderStatusList;

import app.state.ComposeNodeUpdater;


import restaurant.message.RestaurantMessageScreenKt;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 多个 Composable 共用的 lambda，kind 区分分支
 */
public final class ClickableLambda implements Function2 {
    /**
     * Every kind comes from the caller (kind 0, a QuantityStepper restart, is left out). The
     * shared fields change type per kind, so the caller must pair kind with the argument types
     * that branch casts to.
     */
    public final int kind;
    /**
     * Cast to ColumnScope for kind 1, a String title for kinds 2 and 4, MealCard for 5,
     * ImmutableList for 6, AftersaleRecord for 7 and NavHostController for the default branch.
     */
    public final Object first;
    /**
     * Kinds 2 and 5 pass it as the callee's second argument, and kinds 6 and 7 pass it as the last
     * argument, after the flags value.
     */
    public final int index;
    /**
     * Cast to Function0 for kinds 1 and 4, ArrayList for 2, Modifier for 5, 6 and 7, and Function2
     * for the default branch.
     */
    public final Object third;
    /**
     * Cast to Function0 for kinds 1, 5 and 7, String for 4, Function1 for 2, OrderDetailV1 for 6
     * and ImmutableList for the default branch.
     */
    public final Object second;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 1, 3, 4 and default pass index | 1 to ComposeNodeUpdater.updateChangedFlags, so the low bit is always set: index 6
        // becomes 7 and index 5 stays 5. The other kinds pass a fixed constant and hand index over
        // as a plain value.
        switch (this.kind) {
            // Like every branch, this one unboxes p2 only so that it must be a non-null Integer,
            // and casts p1 to Composer.
            case 1: {
                ((Integer) p2).intValue();
                Composer paramComposer = (Composer) p1;
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) this.first;
                Function0 onContinue = (Function0) this.second;
                Function0 onLogin = (Function0) this.third;
                LoginPromptUtils.showContinueOrLoginPrompt(scope, onContinue, onLogin, paramComposer, ComposeNodeUpdater.updateChangedFlags(this.index | 1));
                break;
            }
            // The ArrayList is read from third and the Function1 from second, which matches the
            // first constructor: its sortedOptions goes to third and selectedSort to second.
            case 2: {
                ((Integer) p2).intValue();
                Composer paramComposer = (Composer) p1;
                String title = (String) this.first;
                ArrayList items = (ArrayList) this.third;
                Function1 onSelect = (Function1) this.second;
                AppList.AppRow(title, this.index, items, onSelect, paramComposer, ComposeNodeUpdater.updateChangedFlags(1));
                break;
            }
            case 4: {
                ((Integer) p2).intValue();
                Composer paramComposer = (Composer) p1;
                String title = (String) this.first;
                String message = (String) this.second;
                Function0 onClick = (Function0) this.third;
                RestaurantMessageScreenKt.MessageContent(title, message, onClick, paramComposer, ComposeNodeUpdater.updateChangedFlags(this.index | 1));
                break;
            }
            case 5: {
                ((Integer) p2).intValue();
                Composer paramComposer = (Composer) p1;
                MealCard dayMeals = (MealCard) this.first;
                Modifier modifier = (Modifier) this.third;
                Function0 onClick = (Function0) this.second;
                MealSectionKt.DayMealsSection(dayMeals, this.index, modifier, onClick, paramComposer, ComposeNodeUpdater.updateChangedFlags(1));
                break;
            }
            case 6: {
                ((Integer) p2).intValue();
                Composer paramComposer = (Composer) p1;
                ImmutableList items = (ImmutableList) this.first;
                Modifier modifier = (Modifier) this.third;
                OrderDetailV1 orderDetailV1 = (OrderDetailV1) this.second;
                OrderStatusList.OrderStatusList(items, modifier, orderDetailV1, paramComposer, ComposeNodeUpdater.updateChangedFlags(1), this.index);
                break;
            }
            case 7: {
                ((Integer) p2).intValue();
                Composer paramComposer = (Composer) p1;
                AftersaleRecord record = (AftersaleRecord) this.first;
                Modifier modifier = (Modifier) this.third;
                Function0 onClick = (Function0) this.second;
                CellListViews.renderRecordRow(record, modifier, onClick, paramComposer, ComposeNodeUpdater.updateChangedFlags(1), this.index);
                break;
            }
            // Any kind without its own case, such as 0 or 3, runs this branch.
            default: {
                ((Integer) p2).intValue();
                Composer paramComposer = (Composer) p1;
                NavHostController navigator = (NavHostController) this.first;
                ImmutableList cards = (ImmutableList) this.second;
                Function2 content = (Function2) this.third;
                CardScreens.CardListContent(navigator, cards, content, paramComposer, ComposeNodeUpdater.updateChangedFlags(this.index | 1));
                break;
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Suits kind 2. sortedList becomes index, sortedOptions becomes third (the ArrayList) and
     * selectedSort becomes second (the Function1).
     */
    public ClickableLambda(Object value, int sortedList, Object sortedOptions, kotlin.Function selectedSort, int displayValue, int kind) {

        this.kind = kind;
        this.first = value;
        this.index = sortedList;
        this.third = sortedOptions;
        this.second = selectedSort;
    }

    /**
     * Suits kinds 5, 6 and 7, which all read a Modifier from third. The index parameter, not
     * changed, is what ends up in the index field.
     */
    public ClickableLambda(Object value, Modifier modifier, Object data, int changed, int index, int kind) {
        this.kind = kind;
        this.first = value;
        this.third = modifier;
        this.second = data;
        this.index = index;
    }

    /**
     * Field order suits kinds 1, 3, 4 and default, where index is folded into the ComposeNodeUpdater.updateChangedFlags argument.
     */
    public ClickableLambda(Object value, Object data, kotlin.Function content, int index, int kind) {
        this.kind = kind;
        this.first = value;
        this.second = data;
        this.third = content;
        this.index = index;
    }
}
