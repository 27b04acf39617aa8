/*
 * Implements a Compose slot function whose twelve branches are chosen by caseIndex. It takes a
 * scope receiver, a modifier, a Composer and a changed-flag word. Each branch casts the receiver
 * to ColumnScope (cases 0, 5 and 11) or RowScope (the rest) and settles the modifier's change
 * bits. It then asks the composer whether to run, and either draws a headline text, an icon with
 * label or an image wired to callback, or skips the group. Cases 2, 3, 4, 5 and 11 cache a wrapper
 * around callback in the composer's remembered slot, so the wrapper is rebuilt only when callback
 * changes or the slot is empty.
 */
package account.join;

import app.callbacks.DelegatingAction;

import checks.ScopeChecks;

import app.ui4.ComposeComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function0;

import app.group.detail.BackClickLambda;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

import app.state.ComposerEmptyKeys;

import androidx.compose.runtime.ComposerImpl;

import material.TextComposable;

import app.theme.AppTheme;

import app.theme.MCShape;

import app.theme.ThemeColors;

import app.theme.Typography;

import androidx.compose.ui.draw.ClipKt;

// Title bar slot content; caseIndex selects which variant is drawn.
public final class TitleBarLambda implements Function4 {
   /**
    * Selects one of the variants; 1 (left out: left-out/account/join/TitleBarLambda.java) and any
    * value outside 0 to 11, negatives included, fall to the default case.
    */
   public final int caseIndex;
   /**
    * Click handler used by every branch, passed either directly or inside a remembered wrapper. In
    * the wrapping cases it is also the key whose change forces the wrapper to be rebuilt.
    */
   public final Function0 callback;

   /**
    * No check is made here: any int is accepted, and an unmatched value only shows up at draw
    * time, when the default branch runs.
    */
   public TitleBarLambda(int caseIndex, Function0 callback) {
      this.caseIndex = caseIndex;
      this.callback = callback;
   }

   /**
    * Arguments arrive untyped. The receiver must match the scope type the chosen case casts to, or
    * a ClassCastException is thrown, and changedArg must be a non-null Integer because it is
    * unboxed. Every branch returns Unit.INSTANCE whether it drew or skipped.
    */
   @Override
   public final Object invoke(Object receiver, Object modifierArg, Object composerArg, Object changedArg) {
      switch (this.caseIndex) {
      case 0: {
         ColumnScope scope = (ColumnScope) receiver;
         Modifier startModifier = (Modifier) modifierArg;
         Composer composer = (Composer) composerArg;
         // The int returned by the check becomes the flag word that every test below reads, so
         // later bit tests see whatever it returned.
         int changed = ScopeChecks.checkColumnArgs((Integer) changedArg, scope, "$this$BottomSheetTitleBar", startModifier, "startModifier");
         // 0x30 unset: the caller did not report whether the modifier changed
         if ((changed & 0x30) == 0) {
            // Records 32 if the composer reports startModifier as different from the last
            // composition and 16 if not. This leaves bits 4 and 5 in a settled state for the mask
            // test below.
            changed |= ((ComposerImpl) composer).changed(startModifier) ? 32 : 16;
         }
         // mayRun is false only when bit 0 is clear and bits 0x10 and 0x80 are both set. For
         // example, changed = 0x90 gives 0x90 & 0x91 = 144, so mayRun is false; with the modifier
         // reported as changed, 0xA0 & 0x91 = 0x80 = 128, so mayRun is true.
         boolean mayRun = (changed & 0x91) != 144;
         // Bit 0 is also inside the 0x91 mask, so a set bit 0 alone already makes mayRun true
         // before this value is passed on.
         int forced = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         // The composer decides from both values whether to emit the body. When it declines,
         // skipToGroupEnd moves past this group so the output from the previous composition is
         // left in place.
         if (impl.shouldExecute(mayRun, forced)) {
            // Here callback goes straight to a_2.f with no remembered wrapper, unlike case 11,
            // which draws the same text from a ColumnScope.
            Modifier clickable = androidx.compose.foundation.a_2.f(startModifier, false, null, this.callback, 7);
            // The text uses string resource 2131951909, the onSurface color from LocalColors and
            // headlineSmall from LocalTypography, both read through the composer. Cases 2, 3 and
            // 11 repeat this call with only the modifier changed.
            TextComposable.text(StringResources_androidKt.stringResource(2131951909, impl, 0), clickable, ((ThemeColors) impl.consume(AppTheme.LocalColors)).getOnSurface(), 0L, null, null, null, 0L, null,
                  0L, 0, false, 0, 0, null, ((Typography) impl.consume(AppTheme.LocalTypography)).getHeadlineSmall(), impl, 0, 0, 65528);
         } else {
            impl.skipToGroupEnd();
         }

         // The same Unit is returned on the skip path, so a caller cannot tell a drawn slot from a
         // skipped one.
         return Unit.INSTANCE;
      }
      // Row variant of the text label. The modifier is passed through a_2.r with 12, clipped to
      // the theme's oval shape from LocalShapes, then given to a_2.f with the remembered callback
      // and to a_2.p with 4, in that order.
      case 2: {
         RowScope scope = (RowScope) receiver;
         Modifier innerModifier = (Modifier) modifierArg;
         Composer composer = (Composer) composerArg;
         // Same flag handling as case 0, but checked against RowScope with innerModifier.
         int changed = ScopeChecks.checkRowArgs((Integer) changedArg, scope, "$this$TwoLineTitleBar", innerModifier, "innerModifier");
         if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(innerModifier) ? 32 : 16;
         }
         boolean mayRun = (changed & 0x91) != 144;
         int forced = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.shouldExecute(mayRun, forced)) {
            Modifier clipped = ClipKt.clip(androidx.compose.foundation.layout.a_2.r(innerModifier, 12, 0.0F, 0.0F, 0.0F, 14),
                  ((MCShape) impl.consume(AppTheme.LocalShapes)).getOval());
            Function0 callback = this.callback;
            boolean callbackChanged = impl.changed(callback);
            Object remembered = impl.rememberedValue();
            // Remember pattern: a new wrapper is built when callback differs from the value the
            // composer last saw, or when the slot holds the ComposerEmptyKeys.EMPTY sentinel on
            // first composition, and is then stored. Otherwise the stored instance is reused, so
            // recompositions with the same callback hand a_2.f the same object.
            if (callbackChanged || remembered == ComposerEmptyKeys.EMPTY) {
               // This case wraps with DelegatingAction, while cases 3, 4, 5 and 11 wrap with
               // BackClickLambda; the first int argument differs per case.
               remembered = new DelegatingAction(29, callback);
               impl.updateRememberedValue(remembered);
            }
            Modifier padded = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.f(clipped,
                  false, null, (Function0) remembered, 7), 4, 0.0F, 2);
            TextComposable.text(StringResources_androidKt.stringResource(2131951909, impl, 0), padded, ((ThemeColors) impl.consume(AppTheme.LocalColors)).getOnSurface(), 0L, null, null, null, 0L,
                  null, 0L, 0, false, 0, 0, null, ((Typography) impl.consume(AppTheme.LocalTypography)).getHeadlineSmall(), impl, 0, 0, 65528);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Same text and remember flow as case 2, but without the clip or the a_2.p step. a_2.r gets
      // 16 instead of 12, and the wrapper is a BackClickLambda.
      case 3: {
         RowScope scope = (RowScope) receiver;
         Modifier innerModifier = (Modifier) modifierArg;
         Composer composer = (Composer) composerArg;
         int changed = ScopeChecks.checkRowArgs((Integer) changedArg, scope, "$this$TwoLineTitleBar", innerModifier, "innerModifier");
         if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(innerModifier) ? 32 : 16;
         }
         boolean mayRun = (changed & 0x91) != 144;
         int forced = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         // The same composer slot rule applies here: the wrapper is rebuilt only when callback
         // changes or nothing has been stored yet.
         if (impl.shouldExecute(mayRun, forced)) {
            Modifier padded = androidx.compose.foundation.layout.a_2.r(innerModifier, 16, 0.0F, 0.0F, 0.0F, 14);
            Function0 callback = this.callback;
            boolean callbackChanged = impl.changed(callback);
            Object remembered = impl.rememberedValue();
            if (callbackChanged || remembered == ComposerEmptyKeys.EMPTY) {
               remembered = new BackClickLambda(4, callback);
               impl.updateRememberedValue(remembered);
            }
            Modifier clickable = androidx.compose.foundation.a_2.f(padded, false, null, (Function0) remembered, 7);
            TextComposable.text(StringResources_androidKt.stringResource(2131951909, impl, 0), clickable, ((ThemeColors) impl.consume(AppTheme.LocalColors)).getOnSurface(), 0L, null, null, null, 0L,
                  null, 0L, 0, false, 0, 0, null, ((Typography) impl.consume(AppTheme.LocalTypography)).getHeadlineSmall(), impl, 0, 0, 65528);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Draws icon 2131231228 behind a remembered BackClickLambda. Case 8 and the default branch
      // draw the same icon but pass callback directly.
      case 4: {
         RowScope scope = (RowScope) receiver;
         Modifier innerModifier = (Modifier) modifierArg;
         Composer composer = (Composer) composerArg;
         int changed = ScopeChecks.checkRowArgs((Integer) changedArg, scope, "$this$TwoLineTitleBar", innerModifier, "innerModifier");
         if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(innerModifier) ? 32 : 16;
         }
         boolean mayRun = (changed & 0x91) != 144;
         int forced = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.shouldExecute(mayRun, forced)) {
            Function0 callback = this.callback;
            boolean callbackChanged = impl.changed(callback);
            Object remembered = impl.rememberedValue();
            if (callbackChanged || remembered == ComposerEmptyKeys.EMPTY) {
               remembered = new BackClickLambda(6, callback);
               impl.updateRememberedValue(remembered);
            }
            // changed & 0x70 forwards only the modifier's three-bit field (16, 32 or 64) to
            // IconWithLabel. For example, changed = 0xA1 passes 0x20, dropping the force bit and
            // the 0x80 bit.
            ComposeComponents.IconWithLabel(2131231228, innerModifier, null, 0L, false, (Function0) remembered, impl, changed & 0x70, 28);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Column-scoped image variant: draws LocalizedResourceImage 2131231269, not text or an icon
      // with label, and passes a remembered BackClickLambda to a_2.f on the modifier.
      case 5: {
         ColumnScope scope = (ColumnScope) receiver;
         Modifier modifier = (Modifier) modifierArg;
         Composer composer = (Composer) composerArg;
         int changed = ScopeChecks.checkColumnArgs((Integer) changedArg, scope, "$this$BottomSheetTitleBar", modifier, "modifier");
         if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(modifier) ? 32 : 16;
         }
         boolean mayRun = (changed & 0x91) != 144;
         int forced = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.shouldExecute(mayRun, forced)) {
            Function0 callback = this.callback;
            boolean callbackChanged = impl.changed(callback);
            Object remembered = impl.rememberedValue();
            if (callbackChanged || remembered == ComposerEmptyKeys.EMPTY) {
               remembered = new BackClickLambda(9, callback);
               impl.updateRememberedValue(remembered);
            }
            ComposeComponents.LocalizedResourceImage(2131231269, androidx.compose.foundation.a_2.f(modifier, false, null, (Function0) remembered, 7), 0L, impl, 0,
                  4);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Cases 6 through 10 and the default branch differ only in the icon id, the scope label
      // given to checkRowArgs and the label for the modifier argument. They all pass callback
      // directly, so no composer slot is read or written.
      case 6: {
         RowScope scope = (RowScope) receiver;
         Modifier modifier = (Modifier) modifierArg;
         Composer composer = (Composer) composerArg;
         int changed = ScopeChecks.checkRowArgs((Integer) changedArg, scope, "$this$TitleBar", modifier, "it");
         if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(modifier) ? 32 : 16;
         }
         boolean mayRun = (changed & 0x91) != 144;
         int forced = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.shouldExecute(mayRun, forced)) {
            // The icon id 2131231269 is also used by case 10 and by the image in case 5.
            ComposeComponents.IconWithLabel(2131231269, modifier, null, 0L, false, this.callback, impl, changed & 0x70, 28);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Draws the same icon as case 9; the two differ only in the scope label passed to
      // checkRowArgs.
      case 7: {
         RowScope scope = (RowScope) receiver;
         Modifier modifier = (Modifier) modifierArg;
         Composer composer = (Composer) composerArg;
         int changed = ScopeChecks.checkRowArgs((Integer) changedArg, scope, "$this$TitleBar", modifier, "it");
         if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(modifier) ? 32 : 16;
         }
         boolean mayRun = (changed & 0x91) != 144;
         int forced = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.shouldExecute(mayRun, forced)) {
            ComposeComponents.IconWithLabel(2131231238, modifier, null, 0L, false, this.callback, impl, changed & 0x70, 28);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Draws the same icon as case 4 and the default branch. Unlike case 4 it keeps no remembered
      // wrapper, and unlike the default branch it labels the modifier "it".
      case 8: {
         RowScope scope = (RowScope) receiver;
         Modifier modifier = (Modifier) modifierArg;
         Composer composer = (Composer) composerArg;
         int changed = ScopeChecks.checkRowArgs((Integer) changedArg, scope, "$this$TitleBar", modifier, "it");
         if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(modifier) ? 32 : 16;
         }
         boolean mayRun = (changed & 0x91) != 144;
         int forced = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.shouldExecute(mayRun, forced)) {
            ComposeComponents.IconWithLabel(2131231228, modifier, null, 0L, false, this.callback, impl, changed & 0x70, 28);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // The only IconWithLabel branch that checks against the TwoLineTitleBar label while passing
      // callback directly.
      case 9: {
         RowScope scope = (RowScope) receiver;
         Modifier modifier = (Modifier) modifierArg;
         Composer composer = (Composer) composerArg;
         int changed = ScopeChecks.checkRowArgs((Integer) changedArg, scope, "$this$TwoLineTitleBar", modifier, "it");
         if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(modifier) ? 32 : 16;
         }
         boolean mayRun = (changed & 0x91) != 144;
         int forced = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.shouldExecute(mayRun, forced)) {
            ComposeComponents.IconWithLabel(2131231238, modifier, null, 0L, false, this.callback, impl, changed & 0x70, 28);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Same code as case 6, including the icon id and both labels, so caseIndex 6 and 10 draw the
      // same output.
      case 10: {
         RowScope scope = (RowScope) receiver;
         Modifier modifier = (Modifier) modifierArg;
         Composer composer = (Composer) composerArg;
         int changed = ScopeChecks.checkRowArgs((Integer) changedArg, scope, "$this$TitleBar", modifier, "it");
         if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(modifier) ? 32 : 16;
         }
         boolean mayRun = (changed & 0x91) != 144;
         int forced = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.shouldExecute(mayRun, forced)) {
            ComposeComponents.IconWithLabel(2131231269, modifier, null, 0L, false, this.callback, impl, changed & 0x70, 28);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Column-scoped text variant; it needs a ColumnScope receiver, or the cast throws.
      case 11: {
         ColumnScope scope = (ColumnScope) receiver;
         Modifier modifier = (Modifier) modifierArg;
         Composer composer = (Composer) composerArg;
         int changed = ScopeChecks.checkColumnArgs((Integer) changedArg, scope, "$this$BottomSheetTitleBar", modifier, "modifier");
         if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(modifier) ? 32 : 16;
         }
         boolean mayRun = (changed & 0x91) != 144;
         int forced = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.shouldExecute(mayRun, forced)) {
            Function0 callback = this.callback;
            boolean callbackChanged = impl.changed(callback);
            Object remembered = impl.rememberedValue();
            if (callbackChanged || remembered == ComposerEmptyKeys.EMPTY) {
               // Same caching as case 2, with a BackClickLambda wrapper; the drawn label matches
               // case 0.
               remembered = new BackClickLambda(17, callback);
               impl.updateRememberedValue(remembered);
            }
            Modifier clickable = androidx.compose.foundation.a_2.f(modifier, false, null, (Function0) remembered, 7);
            TextComposable.text(StringResources_androidKt.stringResource(2131951909, impl, 0), clickable, ((ThemeColors) impl.consume(AppTheme.LocalColors)).getOnSurface(), 0L, null, null, null, 0L, null,
                  0L, 0, false, 0, 0, null, ((Typography) impl.consume(AppTheme.LocalTypography)).getHeadlineSmall(), impl, 0, 0, 65528);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Because this branch casts to RowScope, any unmatched index must be paired with a row
      // receiver, or the cast throws ClassCastException.
      default: {
         RowScope scope = (RowScope) receiver;
         Modifier modifier = (Modifier) modifierArg;
         Composer composer = (Composer) composerArg;
         int changed = ScopeChecks.checkRowArgs((Integer) changedArg, scope, "$this$TitleBar", modifier, "modifier");
         if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(modifier) ? 32 : 16;
         }
         boolean mayRun = (changed & 0x91) != 144;
         int forced = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.shouldExecute(mayRun, forced)) {
            // Passes callback directly and labels the modifier "modifier" in the check, unlike
            // cases 6 to 10, which use "it".
            ComposeComponents.IconWithLabel(2131231228, modifier, null, 0L, false, this.callback, impl, changed & 0x70, 28);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
