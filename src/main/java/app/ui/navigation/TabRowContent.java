/*
 * Draws one cell of a row of card images. An index equal to the item count draws a trailing
 * clickable icon wired to a remembered NavigateCallback; an index matching selectedState draws
 * nothing; any other index draws that card's cover image, clickable through a remembered
 * ViewActionRunner that receives the index, theme, selectedState and visibilityState. Both drawn
 * cells build one modifier chain from horizontalPadding, verticalPadding, the theme background and
 * a clip to the theme's medium shape.
 */
package app.ui.navigation;

import app.state.ComposerEmptyKeys;
import app.state.ComposerImpl;
import app.state.Composer;
import app.state.EmptyMarker;
import app.state.IntValueHolder;
import app.state.MutableState;

import nav.Navigator;

import graphics.BindingKey;
import graphics.ColorUtils2;

import app.order.model.Card;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui4.ComposeComponents;
import app.ui4.PermissionComposables;

import app.ui6.ClipSurface;

import java.util.List;

import lazy.LazyListState;

import app.size.Size2;
import app.size.Scale;

import app.theme.AppTheme;
import app.theme.McShape;
import app.theme.ThemeColors;

import lang.Unit;

import functions.Function0;
import functions.Function2;

import modifier.Alignments;
import modifier.ModifierCompanion;
import modifier.Modifier2;

import layout.ColorConstants;

import image.ComposeImage;

import request.ImageRequestBuilder;

import collections.ItemList;

import app.auth3.ViewActionRunner;

import app.modifypassword.NavigateCallback;

import app.ui.cards.CardScreens;

public final class TabRowContent implements Function2 {


    public final float horizontalPadding;

    public final LazyListState theme;

    public final float verticalPadding;

    public final Navigator onClick;

    public final IntValueHolder selectedState;
    public final MutableState visibilityState;

    public final ItemList items;
   public final int selectedIndex;

    public TabRowContent(int idx, ItemList items, float horiPadding, float vertPadding, Navigator onClick,
                         LazyListState theme, IntValueHolder selectedState, MutableState visibilityState) {
        this.selectedIndex = idx;
        this.items = items;
        this.horizontalPadding = horiPadding;
        this.verticalPadding = vertPadding;
        this.onClick = onClick;
        this.theme = theme;
        this.selectedState = selectedState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer_1 = (Composer) composer;
        int changedFlags = (Integer) changed;
        // The low two bits of changed decide whether work is needed: for example 2 gives shouldRun
        // false and forceBit 0, while 3 gives shouldRun true and forceBit 1.
        boolean shouldRun = (changedFlags & 3) != 2 ? true : false;
        int forceBit = changedFlags & 1;
        ComposerImpl composer2 = (ComposerImpl) composer_1;
        // When shouldExecute says no, the else branch calls skipToGroupEnd and nothing in this
        // cell is rebuilt.
        if (composer2.shouldExecute(forceBit, shouldRun)) {

            List list= items;
            final int itemSize = list.size();
            BindingKey DEFAULT_KEY = ColorUtils2.DEFAULT_KEY;
            ModifierCompanion param = ModifierCompanion.INSTANCE;
            // Valid indexes run from 0 to items.size(); the value equal to size is the extra slot,
            // and only indexes below size are looked up in the list.
            int index = this.selectedIndex;

            float horizontalPadding = this.horizontalPadding;
           float verticalPadding= this.verticalPadding;
            EmptyMarker empty = ComposerEmptyKeys.Empty;
            if (index == itemSize) {
                // the slot after the last item shows the add icon
                composer2.startReplaceGroup(-646633492);
                Modifier2 clippedModifier = ClipSurface.clip(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2

                        .d(androidx.compose.foundation.layout.d_2.l(param, horizontalPadding), verticalPadding), ((ThemeColors) composer2.consume(AppTheme.LocalColors)).background, DEFAULT_KEY), ((McShape) composer2.consume(AppTheme.LocalShapes)).mediumShape);
                final Navigator navigator = this.onClick;
                boolean navigatorChanged = composer2.changed(navigator);
                Object funObj = composer2.rememberedValue();
                // The callback is rebuilt only when the navigator changed or nothing is remembered
                // yet, shown by the Empty marker; otherwise the stored one is reused.
                if (navigatorChanged || funObj == empty) {
                    funObj = new NavigateCallback(navigator, 15);
                    composer2.updateRememberedValue(funObj);
                }
                ComposeComponents.LocalizedResourceImage(2131231209, PermissionComposables.clickableEnabled(clippedModifier, true, (Function0) funObj), 0L, composer2, 0, 4);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-645978183);
                IntValueHolder selectedState = this.selectedState;
                // A selectedState of -1 never matches, so every index below size then draws its
                // image; with selectedState 2, index 2 leaves only an empty group.
                if (selectedState.getIntValue() != -1 && index == selectedState.getIntValue()) {
                    composer2.startReplaceGroup(-657253410);

                } else {
                    composer2.startReplaceGroup(-645902109);
                    Modifier2 clippedModifier = ClipSurface.clip(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2
                            .d(androidx.compose.foundation.layout.d_2.l(param, horizontalPadding), verticalPadding),
                            ((ThemeColors) composer2.consume(AppTheme.LocalColors)).background, DEFAULT_KEY),
                            ((McShape) composer2.consume(AppTheme.LocalShapes)).mediumShape);
                    LazyListState theme_2 = this.theme;
                    // The non-short-circuit | makes both inputs be checked on every pass; only
                    // theme and index are keys, so a new selectedState or visibilityState alone
                    // does not rebuild the runner.
                    boolean inputsChanged = composer2.changedInstance(theme_2) | composer2.changedInt(index);
                    Object funObj2 = composer2.rememberedValue();
                    if (inputsChanged || funObj2 == empty) {
                        funObj2 = new ViewActionRunner(index, 2, theme_2, selectedState, visibilityState);
                        composer2.updateRememberedValue(funObj2);
                    }
                    Modifier2 clickableModifier = PermissionComposables.clickableEnabled(clippedModifier, true, (Function0) funObj2);
                    // The Context is read from a composition local through composer2.consume and
                    // is needed to create the ImageRequestBuilder.
                    Context applicationCtx = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
                    ImageRequestBuilder builder = new ImageRequestBuilder(applicationCtx);
                    Size2 size = Size2.ORIGINAL;
                    builder.scale = new Scale();
                    builder.resolveSize();
                    // list.get(index) throws IndexOutOfBoundsException for an index above size or
                    // below 0, since only the size slot and the selected index avoid this lookup.
                    builder.data = ((Card) list.get(index)).coverImg;

                    CardScreens.PainterImage(ComposeImage.load(builder.build(), composer2), null, clickableModifier, Alignments.CENTER, ColorConstants.DEFAULT, 0.0F, null, composer2, 27696, 96);
                }
                // Two ends are needed: the first closes whichever inner group was started, the
                // second closes the outer group started before the selection check; dropping
                // either leaves groups unbalanced.
                composer2.end(false);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
