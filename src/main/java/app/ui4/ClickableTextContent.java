/*
 * Row-scope content that first checks whether its scope and modifier changed and lets the composer
 * skip the group. Otherwise it draws text aligned to the row's vertical centre in the theme's
 * headlineSmall style. alphaEnabled decides whether the text is the captured AnnotatedString or
 * one assembled from a builder. isPrimary picks the colour, read inside a composer group of its
 * own.
 */
package app.ui4;

import core.Unit;
import ui.Alignments;
import ui.Modifier2;
import functions.ComposableFunction4;
import textlayout.TextIndent;
import app.state.Composer;
import app.state.ComposerImpl;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.theme.Typography;
import app.util.CommonUtils;
import layout.RowScope;
import java.util.ArrayList;
import java.util.List;
import text.style.AnnotatedString;
import text.style.ItemPlacer;
import text.style.TextStyle;
import components.BasicText;

/**
 * Composable content of a clickable row: a vertically centred text, coloured with the
 * theme's primary or secondary colour.
 */
public final class ClickableTextContent implements ComposableFunction4 {
   private final boolean alphaEnabled;

   private final AnnotatedString annotatedText;

   private final boolean isPrimary;

   public ClickableTextContent(final boolean alphaEnabled,
      final AnnotatedString annotatedText, final boolean isPrimary) {
      this.alphaEnabled = alphaEnabled;
      this.annotatedText = annotatedText;
      this.isPrimary = isPrimary;
   }

   public Object invoke(Object p1, Object p2, Object p3, Object p4) {
      RowScope scope = (RowScope)p1;
      Modifier2 modifier = (Modifier2)p2;
      Composer composer = (Composer)p3;
      // The mask comes from the boxed fourth argument; scope and modifier are passed in with two
      // label strings.
      int changed = CommonUtils.requireNonNullInt((Integer)p4, scope, "$this$MCClickable", modifier, "alphaModifier");
      // Bits 2 and 4 record the scope check only when neither is already set; for example, a mask
      // of 0 with a changed scope becomes 4.
      if ((changed & 6) == 0) {
         changed |= ((ComposerImpl)composer).changed(scope) ? 4 : 2;
      }

      // Bits 16 and 32 do the same for the modifier: continuing the example, an unchanged modifier
      // makes the mask 20.
      if ((changed & 48) == 0) {
         changed |= ((ComposerImpl)composer).changed(modifier) ? 32 : 16;
      }

      // The second argument is false only when changed & 147 equals 146; a mask of 20 gives 16, so
      // it is true there. When shouldExecute returns false, the group is skipped and nothing is
      // drawn.
      if (!((ComposerImpl)composer).shouldExecute(changed & 1, (changed & 147) != 146)) {
         ((ComposerImpl)composer).skipToGroupEnd();
         return Unit.INSTANCE;
      }

      AnnotatedString text;
      if (this.alphaEnabled) {
         StringBuilder builder = new StringBuilder(16);
         new ArrayList();
         List<ItemPlacer> placers = new ArrayList();
         new ArrayList();
         String plainText = builder.toString();
         List destination = new ArrayList(placers.size());
         int count = placers.size();

         // Each placer is re-anchored at builder.length() through atOffset, and the list keeps its
         // order.
         for(int index = 0; index < count; ++index) {
            destination.add(placers.get(index).atOffset(builder.length()));
         }

         text = new AnnotatedString(plainText, destination);
      } else {
         text = this.annotatedText;
      }

      TextStyle style = ((Typography)((ComposerImpl)composer).consume(AppTheme.typography)).headlineSmall;
      long color;
      // Each branch opens and closes its own group with a distinct key; keep every startGroup
      // paired with an endGroup(false).
      if (this.isPrimary) {
         ((ComposerImpl)composer).startGroup(-1482442843);
         color = ((ThemeColors)((ComposerImpl)composer).consume(AppTheme.colors)).primary;
         ((ComposerImpl)composer).endGroup(false);
      } else {
         ((ComposerImpl)composer).startGroup(-1482364475);
         color = ((ThemeColors)((ComposerImpl)composer).consume(AppTheme.colors)).secondary;
         ((ComposerImpl)composer).endGroup(false);
      }

      // Only text, the aligned modifier, color, a TextIndent of 3 and style vary here; the other
      // arguments and the trailing 130552 are fixed.
      BasicText.basicText(text, scope.align(modifier, Alignments.centerVertically), color, 0L, null, null, 0L, new TextIndent(3), 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 130552);
      return Unit.INSTANCE;
   }
}
