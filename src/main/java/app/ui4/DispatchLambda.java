/*
 * Captures two untyped values plus flags and changedBits. On invoke it casts the two values to the
 * types its variant expects and replays one of four composables with the caller's Composer. The
 * constructor chosen fixes the variant, except the general one, which takes it as an argument.
 * Each case treats flags and changedBits differently, so the mask passed is not the same across
 * variants.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import api.input.CommentLevel;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;
import app.ui5.ComponentHelpers;
import app.ui5.PaymentComposables;
import app.ui6.UrlUtils;

/**
 * Composable lambda shared by several call sites; the variant selects the composable
 * that receives the captured arguments.
 *
 * @see ComposeComponents.AgreementButtons
 * @see UrlUtils.CommentLevelIcon
 * @see PaymentComposables.ErrorContent
 * @see ComponentHelpers.showIcon
 */
public final class DispatchLambda implements Function2 {
   /**
    * Values 0 and 2 come from the dedicated constructors, and 1 and 3 only from the general one.
    * There, any value other than 0, 1 or 2 falls to the default case.
    */
   private final int variant;

   private final int flags;

   private final int changedBits;

   /**
    * The types of first and second depend on variant: two Function0s, a CommentLevel and a
    * Modifier2, two Strings, or a Modifier2 and a Color. A mismatch throws ClassCastException
    * when invoked.
    */
   private final Object first;

   private final Object second;

   /**
    * Only this constructor types its two values, as Function0; the trailing int is ignored.
    */
   public DispatchLambda(final int flags, final int changedBits, final Function0 first,
      final Function0 second, final int unused) {
      this.variant = 0;
      this.flags = flags;
      this.changedBits = changedBits;
      this.first = first;
      this.second = second;
   }

   public DispatchLambda(final Object first, final Object second, final int flags,
      final int changedBits, final int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.flags = flags;
      this.changedBits = changedBits;
   }

   /**
    * The order is interleaved: first string, flags, second string, changedBits.
    */
   public DispatchLambda(final String first, final int flags, final String second,
      final int changedBits) {
      this.variant = 2;
      this.first = first;
      this.flags = flags;
      this.second = second;
      this.changedBits = changedBits;
   }

   public Object invoke(Object p1, Object p2) {
      switch (this.variant) {
         case 0: {
            Function0 first = (Function0)this.first;
            Function0 second = (Function0)this.second;
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            // Variant 0 passes flags and changedBits as plain ints and uses the fixed mask
            // updateChangedFlags(1).
            int updatedFlags = ComposeNodeUpdater.updateChangedFlags(1);
            ComposeComponents.AgreementButtons(this.flags, this.changedBits, first, second, composer, updatedFlags);
            break;
         }
         case 1: {
            CommentLevel level = (CommentLevel)this.first;
            Modifier modifier = (Modifier)this.second;
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            // Here flags gets bit 0 and becomes the mask, and changedBits follows untouched.
            UrlUtils.CommentLevelIcon(level, modifier, composer, ComposeNodeUpdater.updateChangedFlags(this.flags | 1), this.changedBits);
            break;
         }
         case 2: {
            String first = (String)this.first;
            String second = (String)this.second;
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            // This is the only case that sets bit 0 on changedBits rather than on flags:
            // changedBits 6 gives 7. flags goes through raw between the two strings.
            int updatedFlags = ComposeNodeUpdater.updateChangedFlags(this.changedBits | 1);
            PaymentComposables.ErrorContent(first, this.flags, second, composer, updatedFlags);
            break;
         }
         default: {
            // Here first holds the Modifier and second the Color, the reverse of case 1, where
            // second is the Modifier.
            Modifier modifier = (Modifier)this.first;
            Color color = (Color)this.second;
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            ComponentHelpers.showIcon(modifier, color, composer, ComposeNodeUpdater.updateChangedFlags(this.flags | 1), this.changedBits);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
