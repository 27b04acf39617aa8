/*
 * Calling invoke passes one fixed value to a stored one-argument callback and returns Unit. The
 * index given at construction picks the value: a Boolean, an empty string, a small Integer, an
 * address string, a HomeSection constant or a NavDestination constant. Case 17 reads
 * ApiConfig.useSandbox on every call rather than once at construction. TitleBarContent remembers
 * an instance with index 0, so a tap on its icon sends true.
 */
package app.addface;

import app.settings.ApiConfig;
import app.settings.HomeSection;

import app.ui4.NavDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
  /**
   * Chooses which constant invoke passes. It is fixed at construction, so one class can serve many
   * call sites.
   */
  public final int index;
  /**
   * Receives the chosen value. Its return value is discarded, because invoke always returns Unit.
   */
  public final Function1 callback;

  public CallbackInvoker(int index, Function1 receiveEvviDorState) {
    this.index = index;
    this.callback = receiveEvviDorState;
  }
    
  @Override
  public final Object invoke() {
    // Each case calls the callback exactly once and then breaks, so one invoke means one callback
    // call.
    switch (this.index) {
      case 0: {
        this.callback.invoke(Boolean.TRUE);
        break;
      }
      case 1: {
        this.callback.invoke(Boolean.FALSE);
        break;
      }
      case 2: {
        this.callback.invoke(Boolean.FALSE);
        break;
      }
      case 3: {
        this.callback.invoke(Boolean.FALSE);
        break;
      }
      case 4: {
        this.callback.invoke(Boolean.FALSE);
        break;
      }
      case 5: {
        this.callback.invoke(Boolean.FALSE);
        break;
      }
      case 6: {
        this.callback.invoke("");
        break;
      }
      case 7: {
        this.callback.invoke(Boolean.FALSE);
        break;
      }
      case 8: {
        this.callback.invoke(Boolean.FALSE);
        break;
      }
      case 9: {
        // The callback is an untyped Function1, so numbers are passed boxed. For example, index 9
        // passes Integer 1 and index 11 passes Integer 0.
        Integer n = 1;
        this.callback.invoke(n);
        break;
      }
      case 10: {
        Integer n = 2;
        this.callback.invoke(n);
        break;
      }
      case 11: {
        Integer n = 0;
        this.callback.invoke(n);
        break;
      }
      case 12: {
        this.callback.invoke(Boolean.TRUE);
        break;
      }
      case 13: {
        this.callback.invoke(Boolean.FALSE);
        break;
      }
      case 14: {
        this.callback.invoke(Boolean.FALSE);
        break;
      }
      case 15: {
        this.callback.invoke("https://about.app.example/agreement");
        break;
      }
      case 16: {
        this.callback.invoke("https://about.app.example/privacy");
        break;
      }
      case 17: {
        String s;
        // The flag is read on each invoke, so changing it between two calls changes which string
        // the second call passes.
        if (ApiConfig.useSandbox) {
          s = "https://about.sandbox.app.example/children-privacy";
        } else {
          s = "https://about.app.example/children-privacy";
        }
        this.callback.invoke(s);
        break;
      }
      case 18: {
        this.callback.invoke(HomeSection.FoodSafe);
        break;
      }
      case 19: {
        this.callback.invoke(HomeSection.BusinessLicense);
        break;
      }
      case 20: {
        this.callback.invoke(HomeSection.SanitationCertificate);
        break;
      }
      case 21: {
        this.callback.invoke(Boolean.FALSE);
        break;
      }
      case 22: {
        this.callback.invoke(Boolean.FALSE);
        break;
      }
      case 23: {
        this.callback.invoke(Boolean.FALSE);
        break;
      }
      case 24: {
        this.callback.invoke(Boolean.FALSE);
        break;
      }
      case 25: {
        this.callback.invoke(Boolean.FALSE);
        break;
      }
      case 26: {
        this.callback.invoke(Boolean.TRUE);
        break;
      }
      case 27: {
        this.callback.invoke(NavDestination.Proxy);
        break;
      }
      case 28: {
        this.callback.invoke(NavDestination.OldBff);
        break;
      }
      // Any index above 28, or any negative index, lands here and sends NavDestination.NewBff.
      default: {
        this.callback.invoke(NavDestination.NewBff);
      }
    }
    return Unit.INSTANCE;
  }
}
