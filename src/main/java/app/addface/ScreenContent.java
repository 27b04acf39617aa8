/*
 * Replays one of two composable calls with the arguments captured at construction. The constructor
 * used decides the kind: the UiState constructor sets kind 0, which renders ScanResultContent, and
 * the String constructor sets kind 1, which renders renderVerifyHint. The Object fields are shared
 * by both shapes, and invoke casts them back according to kind. A field holding the wrong type for
 * its kind would throw ClassCastException.
 */
package app.addface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.auth4.UiState;

import app.ui5.PaymentComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.auth3.VerificationScreensKt;

public final class ScreenContent implements Function2 {
  public final Function1 onChange;
  /**
   * Holds the UiState for kind 0 or the title String for kind 1.
   */
  public final Object subject;
  public final int kind;
  public final Function0 onDismiss;
  public final boolean flag;
  /**
   * For kind 0 these hold the error, data and third callbacks. For kind 1 they hold the hint text
   * and two Modifiers.
   */
  public final Object extra;
  public final Object first;
  public final Object second;

  /**
   * The flags argument is not kept, because invoke computes the changed flags afresh on every
   * call.
   */
  public ScreenContent(UiState container, boolean flag, Function1 onChange, Function1 error, Function1 data, Function1 third, Function0 asyncState, int flags) {
    this.kind = 0;
    this.subject = container;
    this.flag = flag;
    this.onChange = onChange;
    this.extra = error;
    this.first = data;
    this.second = third;
    this.onDismiss = asyncState;
  }

  public ScreenContent(boolean flag, String title, String s, Function1 onChange, Function0 onDismiss, Modifier firstModifier, Modifier secondModifier, int flags) {
    this.kind = 1;
    this.flag = flag;
    this.subject = title;
    this.extra = s;
    this.onChange = onChange;
    this.onDismiss = onDismiss;
    this.first = firstModifier;
    this.second = secondModifier;
  }

  @Override
  public final Object invoke(Object object, Object object1) {
    int changed;
    switch (this.kind) {
      case 0: {
        UiState container = (UiState)this.subject;
        Function1 error = (Function1)this.extra;
        Function1 data = (Function1)this.first;
        Function1 third = (Function1) this.second;
        Integer n = (Integer)object1;
        Composer composer = (Composer) object;
        // A null changed argument throws NullPointerException here. Otherwise its value is
        // ignored.
        n.getClass();
        changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PaymentComposablesKt.ScanResultContent(container, this.flag, this.onChange, error, data, third, this.onDismiss, composer, changed);
        break;
      }
      // Handles kind 1, and would also handle any other kind value.
      default: {
        String title = (String)this.subject;
        String text = (String)this.extra;
        Modifier modifier = (Modifier) this.first;
        Modifier second = (Modifier) this.second;
        Integer n = (Integer)object1;
        Composer composer = (Composer) object;
        n.getClass();
        // The base flags 199681 go through updateChangedFlags and are forwarded unchanged to
        // renderVerifyHint.
        changed = RecomposeScopeImplKt.updateChangedFlags(199681);
        VerificationScreensKt.renderVerifyHint(this.flag, title, text, this.onChange, this.onDismiss, modifier, second, composer, changed);
        break;
      }
    }
    
    return Unit.INSTANCE;
  }
}
