package evvidor;

import app.order.model.ReceiveOrderViewType;

/**
 * Maps ReceiveOrderViewType ordinals to fixed case numbers 1 to 6 for switch statements. Any
 * ordinal not listed keeps 0.
 */
public abstract class ViewTypeMapping {
  public static final int[] $SwitchMap$app$order$model$ReceiveOrderViewType;

  static {
    int[] is = new int[ReceiveOrderViewType.values().length];
    // Each entry is guarded separately, so a constant missing at runtime leaves its slot 0 instead
    // of failing class initialisation.
    try {
      is[ReceiveOrderViewType.Unknown.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[ReceiveOrderViewType.ErrorView.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[ReceiveOrderViewType.PendingReceiveOrderView.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[ReceiveOrderViewType.LoginView.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[ReceiveOrderViewType.OrderDetailView.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      is[ReceiveOrderViewType.ReceiveOrderView.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$order$model$ReceiveOrderViewType = is;
  }
}
