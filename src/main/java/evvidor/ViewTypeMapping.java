/*
 * Gives each OrderViewType ordinal a case number from 1 to 6, so a switch can branch on those
 * numbers. A constant missing at run time keeps 0 and matches no case.
 */
package evvidor;

import app.order.model.OrderViewType;

public abstract class ViewTypeMapping {
  public static final int[] $SwitchMap$app$order$model$ReceiveOrderViewType;

  static {
    // The array is sized to the enum, so any ordinal not listed below stays 0.
    int[] is = new int[OrderViewType.values().length];
    try {
      is[OrderViewType.Unknown.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[OrderViewType.ErrorView.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[OrderViewType.PendingReceiveOrderView.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[OrderViewType.LoginView.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[OrderViewType.OrderDetailView.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      is[OrderViewType.ReceiveOrderView.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$order$model$ReceiveOrderViewType = is;
  }
}
