/*
 * Renders a changed-cart-item alert as highlighted body text, like AlertContent, but with values
 * from different sources and more change types. itemMessage takes the snapshot product name, the
 * origin product's name, inventory text and limit strategy, then calls message. message tolerates
 * a null logEventDropped, qosTier value or map. It formats a string resource chosen by change
 * type, highlights the inserted values in the theme highlight color, and renders the result in
 * bodyMedium with the theme text color. Both methods store a rerun block built from their
 * arguments on the restart scope.
 */
package app.ui5;

import androidx.compose.foundation.layout.FillElement;

import api.input.CartItemSubChangeType;

import app.order.model.CartProduct;
import app.order.model.ChangedCartItem;
import app.order.model.InventoryKt;
import app.order.model.LimitStrategy;
import app.order.model.Product;

import app.state.Composer;
import app.state.ComposerImpl;
import app.state.CompositionLocal;
import app.state.ScopeUpdateScope;

import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.theme.Typography;

import app.cart.detail.PainterUtilsKt;

import app.util.CommonUtils;

import app.menu.events.IndexedActionInvoker;

import text.style.AnnotatedBuilder;
import text.style.AnnotatedString;
import text.style.SpanStyle;
import text.style.TextStyle;

import ui.compose.ComposeLambda2;

import text.basic.BasicText;

import text.paragraph.TextIndent;

public abstract class StockAlertContent {
    public static final int DEFAULT_FLAGS = 0x0;

    public static final void message(final CartItemSubChangeType logEvent, final String logRequest, final String logEventDropped, final String qosTier, final LimitStrategy map, final Composer composer, final int n) {
        final ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1762224834);
        // One bit pair is ORed in for each of the five parameters, in order: 4/2, 32/16, 256/128,
        // 2048/1024 and 16384/8192. In each pair, the higher value means changed.
        final int n6 = n | (startRestartGroup.changedInt(logEvent.ordinal()) ? 4 : 2) | (startRestartGroup.changed(logRequest) ? 32 : 16) | (startRestartGroup.changed(logEventDropped) ? 256 : 128)
                | (startRestartGroup.changed(qosTier) ? 2048 : 1024) | (startRestartGroup.changed(map) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of each pair. With n = 0 and nothing changed, the
        // flags are 0x2492, so the test is false and the body is skipped.
        if (!startRestartGroup.shouldExecute(n6 & 0x1, (n6 & 0x2493) != 0x2492)) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            final CompositionLocal colorsLocal = AppTheme.colors;
            // This single highlight style is reused for every highlighted value in every case.
            final SpanStyle spanStyle = new SpanStyle(((ThemeColors) startRestartGroup.consume(colorsLocal)).highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
            startRestartGroup.startReplaceGroup(-1280939661);
            final AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
            // Each case opens a replace group with its own key and closes it before break, so the
            // group nesting stays the same for any branch. Six listed types append nothing and
            // render empty text.
            switch (logEvent) {
                case UNKNOWN__: {
                    startRestartGroup.startReplaceGroup(-830029435);
                    startRestartGroup.endGroup(false);
                    break;
                }
                case NameChanged: {
                    startRestartGroup.startReplaceGroup(-832122834);
                    String blankOrDefault;
                    // A null logEventDropped becomes "", so the format call never receives null
                    // for that argument.
                    if (logEventDropped == null) {
                        blankOrDefault = "";
                    }
                    else {
                        blankOrDefault = logEventDropped;
                    }
                    final String formattedStringFromComposition = PainterUtilsKt.getFormattedStringFromComposition(2131952147, new Object[] { logRequest, blankOrDefault }, startRestartGroup);
                    annotatedBuilder.append(formattedStringFromComposition);
                    // logRequest is highlighted with false as the last argument, while the second
                    // value below uses true, as in every other case.
                    HighlightSpans.addSpan(annotatedBuilder, spanStyle, formattedStringFromComposition, logRequest, false);
                    String s;
                    // The null check is repeated so that the highlighted substring equals the
                    // inserted format argument. For example, null gives "" in both places.
                    if (logEventDropped != null) {
                        s = logEventDropped;
                    }
                    else {
                        s = "";
                    }
                    HighlightSpans.addSpan(annotatedBuilder, spanStyle, formattedStringFromComposition, s, true);
                    startRestartGroup.endGroup(false);
                    break;
                }
                case UnderStock: {
                    startRestartGroup.startReplaceGroup(-831738713);
                    // qosTier here is the inventory text from itemMessage. It is both inserted and
                    // highlighted.
                    final String formattedStringFromComposition2 = PainterUtilsKt.getFormattedStringFromComposition(2131952158, new Object[] { logRequest, qosTier }, startRestartGroup);
                    annotatedBuilder.append(formattedStringFromComposition2);
                    HighlightSpans.addSpan(annotatedBuilder, spanStyle, formattedStringFromComposition2, logRequest, true);
                    HighlightSpans.addSpan(annotatedBuilder, spanStyle, formattedStringFromComposition2, qosTier, true);
                    startRestartGroup.endGroup(false);
                    break;
                }
                case SoldOut: {
                    startRestartGroup.startReplaceGroup(-831414856);
                    final String formattedStringFromComposition3 = PainterUtilsKt.getFormattedStringFromComposition(2131952162, new Object[] { logRequest }, startRestartGroup);
                    annotatedBuilder.append(formattedStringFromComposition3);
                    HighlightSpans.addSpan(annotatedBuilder, spanStyle, formattedStringFromComposition3, logRequest, true);
                    startRestartGroup.endGroup(false);
                    break;
                }
                case MoveMenu: {
                    startRestartGroup.startReplaceGroup(-832377096);
                    // MoveMenu produces text here, unlike AlertContent, and highlights only
                    // logRequest.
                    final String formattedStringFromComposition4 = PainterUtilsKt.getFormattedStringFromComposition(2131952154, new Object[] { logRequest }, startRestartGroup);
                    annotatedBuilder.append(formattedStringFromComposition4);
                    HighlightSpans.addSpan(annotatedBuilder, spanStyle, formattedStringFromComposition4, logRequest, true);
                    startRestartGroup.endGroup(false);
                    break;
                }
                case OrderLevelLimitMax: {
                    startRestartGroup.startReplaceGroup(-831153278);
                    Integer max;
                    // Both a null map and a null max lead to 0. For example, a null map gives "0",
                    // and max 5 gives "5". The same string is used for formatting and for the
                    // highlight.
                    if (map != null) {
                        max = map.max;
                    }
                    else {
                        max = null;
                    }
                    int intValue;
                    if (max != null) {
                        intValue = max;
                    }
                    else {
                        intValue = 0;
                    }
                    final String valueOf = String.valueOf(intValue);
                    final String formattedStringFromComposition5 = PainterUtilsKt.getFormattedStringFromComposition(2131952150, new Object[] { logRequest, valueOf }, startRestartGroup);
                    annotatedBuilder.append(formattedStringFromComposition5);
                    HighlightSpans.addSpan(annotatedBuilder, spanStyle, formattedStringFromComposition5, logRequest, true);
                    HighlightSpans.addSpan(annotatedBuilder, spanStyle, formattedStringFromComposition5, valueOf, true);
                    startRestartGroup.endGroup(false);
                    break;
                }
                // The limit-minimum, product-level, price, new-item and meal-point types open and
                // close their group without appending text.
                case OrderLevelLimitMin: {
                    startRestartGroup.startReplaceGroup(-830747829);
                    startRestartGroup.endGroup(false);
                    break;
                }
                case ProductLevelLimitMax: {
                    startRestartGroup.startReplaceGroup(-830359368);
                    startRestartGroup.endGroup(false);
                    break;
                }
                case ProductLevelLimitMin: {
                    startRestartGroup.startReplaceGroup(-830290920);
                    startRestartGroup.endGroup(false);
                    break;
                }
                case PriceChanged: {
                    startRestartGroup.startReplaceGroup(-830229478);
                    startRestartGroup.endGroup(false);
                    break;
                }
                case HaveNew: {
                    startRestartGroup.startReplaceGroup(-830145096);
                    startRestartGroup.endGroup(false);
                    break;
                }
                case MealPointChanged: {
                    startRestartGroup.startReplaceGroup(-830096891);
                    startRestartGroup.endGroup(false);
                    break;
                }
                case MealPointInsufficient: {
                    startRestartGroup.startReplaceGroup(-830057211);
                    startRestartGroup.endGroup(false);
                    break;
                }
                default: {
                    // A type outside the listed cases closes the open group through
                    // closeComposeGroup and throws what that call returns.
                    throw CommonUtils.closeComposeGroup(startRestartGroup, 111696683, false);
                }
            }
            // Closing the outer replace group here matches the startReplaceGroup made before the
            // switch.
            final AnnotatedString h = annotatedBuilder.toAnnotatedString();
            startRestartGroup.endGroup(false);
            final FillElement fillElement = androidx.compose.foundation.layout.d_2.a;
            final long textColor = ((ThemeColors) startRestartGroup.consume(colorsLocal)).text;
            final TextStyle bodyMedium = ((Typography) startRestartGroup.consume(AppTheme.typography)).bodyMedium;
            // The arguments match AlertContent's call, so both alerts share the same layout and
            // indent.
            BasicText.render(h, fillElement, textColor, 0L, null, null, 0L, new TextIndent(3), 0L, 0, false, 0, 0, null, null, bodyMedium, startRestartGroup, 48, 0, 130552);
        }
        final ScopeUpdateScope t = startRestartGroup.endRestartGroup();
        if (t != null) {
            // The block carries all five arguments and n, so a rerun of this scope gets the inputs
            // of the last call.
            t.block = new ComposeLambda2(logEvent, logRequest, logEventDropped, qosTier, map, n, 8);
        }
    }

    public static final void itemMessage(final ChangedCartItem changedCartItem, final Composer composer, final int n) {
        // originProduct is read before the group starts because both branches of the null checks
        // below use it.
        final Product originProduct = changedCartItem.originProduct;
        final ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(688183734);
        // Only the item is tracked: 4 if its instance changed, otherwise 2. The body is skipped
        // when (flags & 3) equals 2.
        final int n2 = (startRestartGroup.changedInstance(changedCartItem) ? 4 : 2) | n;
        if (!startRestartGroup.shouldExecute(n2 & 0x1, (n2 & 0x3) != 0x2)) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            final CartItemSubChangeType subChangeType = changedCartItem.subChangeType;
            final CartProduct snapshotProduct = changedCartItem.snapshotProduct;
            String s;
            if (snapshotProduct != null) {
                s = snapshotProduct.name;
            }
            else {
                s = null;
            }
            String s2;
            // A missing snapshot product or name gives "", so logRequest is never null when it
            // reaches message.
            if (s == null) {
                s2 = "";
            }
            else {
                s2 = s;
            }
            String s3;
            // The origin product name may stay null here. message's NameChanged case then turns it
            // into "".
            if (originProduct != null) {
                s3 = originProduct.productName;
            }
            else {
                s3 = null;
            }
            // The inventory goes through toCountString even when originProduct is null, and the
            // limit strategy may be passed as null. The flags argument 0 makes message compute
            // every change bit itself.
            StockAlertContent.message(subChangeType, s2, s3, InventoryKt.toCountString(originProduct != null ? originProduct.inventory : null), originProduct != null ? originProduct.limitStrategy : null, startRestartGroup, 0);
        }
        final ScopeUpdateScope t = startRestartGroup.endRestartGroup();
        if (t != null) {
            t.block = new IndexedActionInvoker(changedCartItem, n, 3);
        }
    }
}
