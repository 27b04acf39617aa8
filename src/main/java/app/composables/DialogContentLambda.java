/*
 * Draws one of several text-based dialog or screen pieces from a single captured string, with kind
 * choosing the composable. Kinds 0 to 3 and the default call a composable directly with fixed
 * changed flags. Kinds 4 to 6 read the incoming changed mask themselves, then either draw a titled
 * text block with a progress indicator or skip the group.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cart.detail.ClientProvider;
import app.ui5.CodeInputScreens;
import app.ui5.ViewModelHelpersKt;
import app.dialog.CancelableDialog;
import app.feedback.FeedbackResult;

import app.ui4.LabelWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {

   // selects which lambda body runs
   public final int kind;
   public final String content;

   public DialogContentLambda(String content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   /**
    * Behaves like the two-argument constructor. The middle int is not stored.
    */
   public DialogContentLambda(String content, int unused, int kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      // Only kinds 4 to 6 read this value.
      Integer changed = (Integer) changedArg;
      switch (kind) {
         case 0: {
            CancelableDialog.Message(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
            break;
         }
         case 1: {
            ViewModelHelpersKt.HelperText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
            break;
         }
         case 2: {
            // Unlike the neighbouring kinds, this call passes 7 rather than 1 to
            // updateChangedFlags.
            com.bumptech.glide.c_2.c(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.content);
            break;
         }
         case 3: {
            CodeInputScreens.CodeHint(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
            break;
         }
         case 4: {
            int flags = changed;
            // Bits 0 and 1 of the mask decide skipping: a value of 2 in those bits leaves
            // paramsChanged false, and any other value makes it true. For example, flags 2 gives
            // false with force 0, and flags 3 gives true with force 1.
            boolean paramsChanged = (flags & 3) != 2;
            int force = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // When composerImpl.P returns false, the whole body is skipped and the group is closed
            // with skipToGroupEnd instead.
            if (composerImpl.P(force, paramsChanged)) {
               // Kinds 4, 5 and 6 differ only in this string resource id, which is passed as the
               // title above the content.
               String title = ClientProvider.stringResource(composerImpl, 2131952228);
               String content = this.content;
               // A null content is shown as an empty string, so this branch never passes null
               // text.
               android.support.v4.media.session.g_2.d(title, content == null ? "" : content, null, null, composerImpl, 0, 12);
               LabelWidgets.ProgressIndicator(null, 0L, 16, 0.0F, composerImpl, 384, 11);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            int flags = changed;
            boolean paramsChanged = (flags & 3) != 2;
            int force = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.P(force, paramsChanged)) {
               String title = ClientProvider.stringResource(composerImpl, 2131952218);
               String content = this.content;
               android.support.v4.media.session.g_2.d(title, content == null ? "" : content, null, null, composerImpl, 0, 12);
               LabelWidgets.ProgressIndicator(null, 0L, 16, 0.0F, composerImpl, 384, 11);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 6: {
            int flags = changed;
            boolean paramsChanged = (flags & 3) != 2;
            int force = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.P(force, paramsChanged)) {
               String title = ClientProvider.stringResource(composerImpl, 2131952173);
               String content = this.content;
               android.support.v4.media.session.g_2.d(title, content == null ? "" : content, null, null, composerImpl, 0, 12);
               LabelWidgets.ProgressIndicator(null, 0L, 16, 0.0F, composerImpl, 384, 11);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         // Covers kind 7 and any other value outside 0 to 6.
         default: {
            FeedbackResult.ResultText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
