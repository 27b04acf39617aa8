/*
 * Adapts one of five composables to a Compose content lambda that takes (Composer, changed). It
 * holds a modifier and a click block and picks the target composable by kind. The two constructors
 * differ only in argument order, and neither stores flags. Each call passes flags newly built by
 * updateChangedFlags rather than the incoming Integer.
 */
package app.addface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui5.ButtonComponents;
import app.ui5.FaceIconKt;
import app.ui5.PollOrderPrefs;
import app.ui6.ComposeScreens;

import app.dialog.InfoDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
  /**
   * Values 0 to 3 select a specific composable. Any other value renders AddFaceButton.
   */
  public final int kind;
  public final Modifier modifier;
  public final Function0 block;

  public ContentLambda(Modifier modifier, Function0 receiveEvviDorState, int flags, int kind) {
    this.kind = kind;

    this.modifier = modifier;
    this.block = receiveEvviDorState;
  }

  public ContentLambda(Function0 receiveEvviDorState, Modifier modifier, int flags, int kind) {
    this.kind = kind;
    this.block = receiveEvviDorState;
    this.modifier = modifier;
  }
    
  @Override
  public final Object invoke(Object object, Object object1) {
    int kind = this.kind;
    Composer composer = (Composer) object;
    ((Integer) object1).getClass();
    switch (kind) {
      case 0: {
        ButtonComponents.IconTextButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.block);
        break;
      }
      case 1: {
        // FadeInBox gets base flags 49, while every other branch passes 1. The value is forwarded
        // exactly as given.
        PollOrderPrefs.FadeInBox(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.block);
        break;
      }
      case 2: {
        InfoDialogs.showDismissableDialog(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.block);
        break;
      }
      case 3: {
        ComposeScreens.ActionCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.block);
        break;
      }
      default: {
        FaceIconKt.AddFaceButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.block);
      }
    }
    return Unit.INSTANCE;
  }
}
