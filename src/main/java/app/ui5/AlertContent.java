/*
 * Renders a changed-cart-item alert as styled body text inside a composition. itemMessage takes
 * the section name, section inventory and section limit strategy from the item's origin product,
 * fills in a remembered fallback name and a default limit, and then calls message. message picks a
 * string resource by change type, formats it with those values, and highlights them in the theme
 * highlight color. It then renders the text with the theme text color and the bodyMedium style.
 * Each method stores a block built from its own arguments on its restart scope.
 */
package app.ui5;

import api.input.CartItemSubChangeType;

import app.func.Function0;

import app.mealplan.DispatchingAction;

import app.order.model.ChangedCartItem;
import app.order.model.InventoryKt;
import app.order.model.LimitStrategy;
import app.order.model.OrderLimitKt;
import app.order.model.Product;
import app.order.model.ProductAttachInfo;

import app.state.Composer;
import app.state.ComposerEmptyKeys;
import app.state.ComposerImpl;
import app.state.CompositionLocal;
import app.state.ScopeUpdateScope;

import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.theme.Typography;

import app.cart.detail.PainterUtilsKt;
import app.cart.detail.TextFormatUtils;

import app.util.CommonUtils;

import app.menu.events.IndexedActionInvoker;

import text.style.AnnotatedBuilder;
import text.style.AnnotatedString;
import text.style.SpanStyle;

import ui.compose.ComposeContentLambda;

import text.basic.BasicText;

import text.paragraph.TextIndent;

public abstract class AlertContent {
    public static final int DEFAULT_FLAGS = 0;

    public static final void message(CartItemSubChangeType cartItemSubChangeType, String str, String str2, LimitStrategy limitStrategy, Composer composer, int n) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(372867467);
        int $dirty = n;
        // One bit pair per parameter is ORed onto the caller's flags n: 4 or 2 for the type
        // (compared by ordinal), 32 or 16 for str, 256 or 128 for str2, and 2048 or 1024 for
        // limitStrategy. In each pair, the higher value means changed.
        int $changed$iv = $dirty | ($composer2.changedInt(cartItemSubChangeType.ordinal()) ? 4 : 2);
        $changed$iv |= $composer2.changed(str) ? 32 : 16;
        $changed$iv |= $composer2.changed(str2) ? 256 : 128;
        $changed$iv |= $composer2.changed(limitStrategy) ? 2048 : 1024;
        // 1171 keeps bit 0 plus the low bit of each pair. With n = 0 and nothing changed, the
        // flags are 2|16|128|1024 = 1170, so 1170 & 1171 == 1170 and the second argument is false.
        // If only str changed, the flags are 1186, and 1186 & 1171 = 1154, so it is true.
        if ($composer2.shouldExecute($changed$iv & 1, ($changed$iv & 1171) != 1170)) {
            CompositionLocal colorsLocal = AppTheme.colors;
            // Only the theme highlight color is set on this span style, and it is shared by every
            // highlighted value below.
            SpanStyle spanStyle = new SpanStyle(((ThemeColors) $composer2.consume(colorsLocal)).highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
            // This group wraps the whole text build and closes right after toAnnotatedString. The
            // reads of the composer inside it are therefore grouped together.
            $composer2.startReplaceGroup(1843359651);
            AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
            // Every case opens a replace group with its own key and closes it before break, so the
            // group structure stays balanced whichever branch runs. Only UnderStock, SoldOut and
            // OrderLevelLimitMax append text. The other listed types leave the builder empty.
            switch (cartItemSubChangeType) {
                case UNKNOWN__:
                    $composer2.startReplaceGroup(-967217550);
                    $composer2.endGroup(false);
                    break;
                case NameChanged:
                    $composer2.startReplaceGroup(-968666862);
                    $composer2.endGroup(false);
                    break;
                case UnderStock:
                    $composer2.startReplaceGroup(-967521164);
                    // str and str2 are both format arguments and highlighted substrings. The same
                    // strings are passed to both, so the highlight can find them in the formatted
                    // result.
                    String formattedString$iv = PainterUtilsKt.getFormattedStringFromComposition(2131952158, new Object[]{str, str2}, $composer2);
                    annotatedBuilder.append(formattedString$iv);
                    HighlightSpans.addSpan(annotatedBuilder, spanStyle, formattedString$iv, str, true);
                    HighlightSpans.addSpan(annotatedBuilder, spanStyle, formattedString$iv, str2, true);
                    $composer2.endGroup(false);
                    break;
                case SoldOut:
                    $composer2.startReplaceGroup(-967756795);
                    String formattedString$iv2 = PainterUtilsKt.getFormattedStringFromComposition(2131952162, new Object[]{str}, $composer2);
                    annotatedBuilder.append(formattedString$iv2);
                    HighlightSpans.addSpan(annotatedBuilder, spanStyle, formattedString$iv2, str, true);
                    $composer2.endGroup(false);
                    break;
                case MoveMenu:
                    $composer2.startReplaceGroup(-968696622);
                    $composer2.endGroup(false);
                    break;
                case OrderLevelLimitMax:
                    $composer2.startReplaceGroup(-968619525);
                    // The max is converted once per use with String.valueOf, so the highlighted
                    // substring is exactly the text inserted by formatting.
                    String formattedString$iv3 = PainterUtilsKt.getFormattedStringFromComposition(2131952150, new Object[]{str, String.valueOf(limitStrategy.max)}, $composer2);
                    annotatedBuilder.append(formattedString$iv3);
                    HighlightSpans.addSpan(annotatedBuilder, spanStyle, formattedString$iv3, str, true);
                    HighlightSpans.addSpan(annotatedBuilder, spanStyle, formattedString$iv3, String.valueOf(limitStrategy.max), true);
                    $composer2.endGroup(false);
                    break;
                case OrderLevelLimitMin:
                    $composer2.startReplaceGroup(-968241139);
                    $composer2.endGroup(false);
                    break;
                case ProductLevelLimitMax:
                    $composer2.startReplaceGroup(-967827630);
                    $composer2.endGroup(false);
                    break;
                case ProductLevelLimitMin:
                    $composer2.startReplaceGroup(-967788942);
                    $composer2.endGroup(false);
                    break;
                case PriceChanged:
                    $composer2.startReplaceGroup(-967866318);
                    $composer2.endGroup(false);
                    break;
                case HaveNew:
                    $composer2.startReplaceGroup(-968723406);
                    $composer2.endGroup(false);
                    break;
                case MealPointChanged:
                    $composer2.startReplaceGroup(-967182830);
                    $composer2.endGroup(false);
                    break;
                case MealPointInsufficient:
                    $composer2.startReplaceGroup(-967143150);
                    $composer2.endGroup(false);
                    break;
                default:
                    // A type outside the listed cases closes the open group through
                    // closeComposeGroup and throws what that call returns.
                    throw CommonUtils.closeComposeGroup($composer2, -1970911615, false);
            }
            // For a type that appended nothing, this is an empty string, and it still reaches
            // render below.
            AnnotatedString annotatedString = annotatedBuilder.toAnnotatedString();
            $composer2.endGroup(false);
            // The text fills the layout element given as the second argument, uses the theme text
            // color and bodyMedium style, and has an indent of TextIndent(3).
            BasicText.render(annotatedString, androidx.compose.foundation.layout.d_2.a, ((ThemeColors) $composer2.consume(colorsLocal)).text, 0L, null, null, 0L, new TextIndent(3), 0L, 0, false, 0, 0, null, null, ((Typography) $composer2.consume(AppTheme.typography)).bodyMedium, $composer2, 48, 0, 130552);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The block gets the same four arguments and n, so a rerun of this scope gets the
            // inputs of the last call.
            endRestartGroup.block = new ComposeContentLambda(cartItemSubChangeType, str, str2, limitStrategy, n, 18);
        }
    }

    public static final void itemMessage(ChangedCartItem changedCartItem, Composer composer, int n) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-1056824030);
        // Only the item is tracked: 4 if its instance changed, otherwise 2. Skipping is allowed
        // when (flags & 3) is 2, meaning unchanged with bit 0 clear.
        int $dirty = ($composer2.changedInstance(changedCartItem) ? 4 : 2) | n;
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            CartItemSubChangeType subChangeType = changedCartItem.subChangeType;
            Product originProduct = changedCartItem.originProduct;
            // attachInfo is null when there is no origin product. Each value read from it below
            // then falls back separately.
            ProductAttachInfo attachInfo = originProduct != null ? originProduct.attachInfo : null;
            String store$iv = attachInfo != null ? attachInfo.sectionName : null;
            // the fallback name supplier is remembered until the item changes
            boolean invalid$iv = $composer2.changedInstance(changedCartItem);
            Object it$iv = $composer2.rememberedValue();
            // EMPTY marks a slot with nothing stored yet, so the supplier is also created on the
            // first composition.
            if (invalid$iv || it$iv == ComposerEmptyKeys.EMPTY) {
                DispatchingAction dispatchingAction = new DispatchingAction(changedCartItem, 25);
                it$iv = dispatchingAction;
                $composer2.updateRememberedValue(dispatchingAction);
            }
            // The section name goes to blankOrDefault together with the remembered supplier.
            String originalName = TextFormatUtils.blankOrDefault(store$iv, (Function0) it$iv);
            // A missing attachInfo passes null to toCountString, so the inventory text comes from
            // that helper's null handling.
            String inventory = InventoryKt.toCountString(attachInfo != null ? attachInfo.sectionInventory : null);
            LimitStrategy limitStrategy = null;
            if (attachInfo != null) {
                limitStrategy = attachInfo.sectionLimitStrategy;
            }
            // This fallback guarantees that message always gets a non-null strategy. Its
            // OrderLevelLimitMax case reads limitStrategy.max without checking.
            if (limitStrategy == null) {
                limitStrategy = OrderLimitKt.NO_PRODUCT_LIMIT;
            }
            // The flags argument is 0, so message works out every change bit itself from its own
            // arguments.
            message(subChangeType, originalName, inventory, limitStrategy, $composer2, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IndexedActionInvoker(changedCartItem, n, 4);
        }
    }
}
