/*
 * Builds one UI effect from a UiState, with kind selecting the effect class. Almost every kind
 * takes the state's message through messageOrEmpty and wraps it in a toast-style effect, and
 * several kinds share the same class. Kind 9 instead takes the loaded data and wraps it in
 * NeedAgreeEffect. Kind 0 produces NoClaimPermissionEffect, which ViewEffectCollector turns into
 * navigation to the sorry-tips page.
 */
package evvidor;

import app.addface.ToastEffect;

import app.auth4.LoadedResultState;
import app.auth4.ResultUtilsKt;
import app.auth4.UiState;

import app.order.model.PrivacyAgreement;

import app.screen.AppSquareToast;

import disclaimer.DisclaimerToast;

import app.order.HomeToastEffect;
import app.order.NeedAgreeEffect;

import kotlin.jvm.functions.Function0;

import app.auth3.MessageToastEffect;

import app.notice.NoticeToastEffect;


import app.scan.ScanToastEffect;

import toast.ShowToastEffect;

public final class ProviderFactory implements Function0 {
  /**
   * Values 0 to 28 select the effects listed below. Any other value, negative ones included,
   * produces DisclaimerToast.
   */
  public final int kind;
  /**
   * The state is read only when invoke runs, not at construction.
   */
  public final UiState container;

  public ProviderFactory(UiState container, int kind) {
    this.kind = kind;
    this.container = container;
  }
    
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new NoClaimPermissionEffect(s);
      }
      case 1: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new ToastEffect(s);
      }
      case 2: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new ShowToastEffect(s);
      }
      case 3: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new ShowToastEffect(s);
      }
      case 4: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new ScanToastEffect(s);
      }
      case 5: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new HomeToastEffect(s);
      }
      case 6: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new HomeToastEffect(s);
      }
      case 7: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new HomeToastEffect(s);
      }
      case 8: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new HomeToastEffect(s);
      }
      case 9: {
        // This requires a LoadedResultState whose data is a PrivacyAgreement. Any other state
        // throws ClassCastException.
        PrivacyAgreement privacyAgreement = (PrivacyAgreement) ((LoadedResultState) this.container).data;
        return new NeedAgreeEffect(privacyAgreement);
      }
      case 10: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new HomeToastEffect(s);
      }
      case 11: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new HomeToastEffect(s);
      }
      case 12: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new NoticeToastEffect(s);
      }
      case 13: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new NoticeToastEffect(s);
      }
      case 14: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new NoticeToastEffect(s);
      }
      case 15: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new MessageToastEffect(s);
      }
      case 16: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new MessageToastEffect(s);
      }
      case 17: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new MessageToastEffect(s);
      }
      case 18: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new MessageToastEffect(s);
      }
      case 19: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new MessageToastEffect(s);
      }
      case 20: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new MessageToastEffect(s);
      }
      case 21: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new MessageToastEffect(s);
      }
      case 22: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new AppSquareToast(s);
      }
      case 23: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new AppSquareToast(s);
      }
      case 24: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        // The class is written fully qualified because app.addface.ToastEffect is already imported
        // under the same simple name.
        return new account.join.ToastEffect(s);
      }
      case 25: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new account.join.ToastEffect(s);
      }
      case 26: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new account.join.ToastEffect(s);
      }
      case 27: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new account.join.ToastEffect(s);
      }
      case 28: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new account.join.ToastEffect(s);
      }
      // Also reached by negative kinds.
      default: {
        String s = ResultUtilsKt.messageOrEmpty(this.container);
        return new DisclaimerToast(s);
      }
    }
  }
}
