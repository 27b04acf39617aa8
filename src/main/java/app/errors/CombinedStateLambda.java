/*
 * Captures the arguments of ErrorScreenKtKt.SectionWithContent so the call can be replayed later
 * with a UiComposer. invoke casts its first argument to the composer, reruns SectionWithContent
 * with the stored title, modifier, error flag, message and default mask, and returns
 * EmptyResult.INSTANCE.
 */
package app.errors;

import app.state.ChangedFlags;
import app.state.UiComposer;
import common.EmptyResult;
import functions.TwoArgFunction;
import ui.Modifier2;

public final class CombinedStateLambda implements TwoArgFunction {
  public final int $errorTitle;
  public final Modifier2 $modifier;
  public final boolean $isError;
  public final TwoArgFunction $message;
  public final int $$changed;
  public final int $$default;

  public CombinedStateLambda(
      int errorTitle, Modifier2 modifier, boolean isError, TwoArgFunction message, int changed, int defaults) {
    $errorTitle = errorTitle;
    $modifier = modifier;
    $isError = isError;
    $message = message;
    $$changed = changed;
    $$default = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    UiComposer composer = (UiComposer) obj;
    ((Integer) obj2).intValue();
    // The stored changed mask gets its lowest bit set and goes through ChangedFlags.update before
    // the call. The second argument is only unboxed, so it must be an Integer, but its value is
    // ignored.
    int changedFlags = ChangedFlags.update(this.$$changed | 1);
    ErrorScreenKtKt.SectionWithContent(
        $errorTitle, $modifier, $isError, $message, composer, changedFlags, this.$$default);
    return EmptyResult.INSTANCE;
  }
}
