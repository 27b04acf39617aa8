/*
 * Supplies one of two values from a BaseViewModel on demand. Selector 0 yields buildState(), and
 * every other selector wraps the view model's lazily obtained MapStateSource with StateFlows.from.
 */
package app.errors;

import app.flow.StateFlows;
import functions.NoArgFunction;

public final class StateSupplier implements NoArgFunction {
  public final int selector;
  public final BaseViewModel viewModel;

  public StateSupplier(BaseViewModel baseViewModel, int selector) {
    this.selector = selector;
    this.viewModel = baseViewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return this.viewModel.buildState();
      default:
        return StateFlows.from((MapStateSource) this.viewModel.lazyChannel.getValue());
    }
  }
}
