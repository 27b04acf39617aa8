/*
 * Bundles a target, a boolean flag and a kind into a no-argument function; invoke casts the target
 * by kind and applies the flag to that single action. Kinds 0, 3, 5 and 6 forward the flag to a
 * view model or fragment and return Unit, and kinds 1 and 2 start an animation. Kinds 4 and 7
 * compute and return a value, and any other kind builds a push-settings mutation. The two
 * constructors differ only in argument order.
 */
package app.groups.ui;

import app.auth4.LoadAuthHeaderCoroutine;
import app.auth4.TokenStore;
import app.checkout.ui2.PulseAnimation;
import app.checkout.ui2.PulseState;
import app.checkout3.OrderConfirmViewModel;
import app.checkout3.ToggleOffEvent;
import app.checkout3.ToggleOnEvent;
import app.delivery2.AddressViewModel;
import app.join.JoinAccountFragment;
import app.join.JoinFragment;
import app.order3.UpdateDeviceAppPushSettingsV1Mutation;
import androidx.compose.runtime.MutableState;
import app.ui4.DragAnimationJob;
import app.ui4.DragState;

import api.input.DeviceInfoV1Input;
import api.input.UpdateDeviceAppPushSettingsInput;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.android.material.internal.w_2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public SwitchAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public SwitchAction(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((AddMealplanInMealGroupViewModel) this.target).onEvent(new RefreshEvent(this.flag));
                return Unit.INSTANCE;
            case 1: {
                DragState dragState = (DragState) this.target;
                boolean dragging = (Boolean) dragState.getDragging().getValue();
                boolean flag = this.flag;
                // Acts only when the requested dragging state differs from the current one, so
                // repeated calls with the same flag never restart the animation; the offset resets
                // to 0 and the coroutine then animates toward minOffset when the flag is true, or
                // toward 0 when it is false.
                if (dragging != flag) {
                    dragState.getDragging().setValue(flag);
                    dragState.getOffsetValue().setFloatValue(0.0F);
                    float targetOffset = flag ? dragState.getMinOffset() : 0.0F;
                    BuildersKt.launch(dragState.getAnimationScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DragAnimationJob(dragState, targetOffset, null));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PulseState pulseState = (PulseState) this.target;
                boolean running = (Boolean) pulseState.getRunning().getValue();
                boolean flag = this.flag;
                // Same pattern as kind 1: nothing happens when running already equals the flag;
                // otherwise progress restarts at 0 and the animation aims at minScale or 0.
                if (running != flag) {
                    pulseState.getRunning().setValue(flag);
                    pulseState.getProgress().setFloatValue(0.0F);
                    float targetScale = flag ? pulseState.getMinScale() : 0.0F;
                    BuildersKt.launch(pulseState.getAnimationScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PulseAnimation(pulseState, targetScale, null));
                }
                return Unit.INSTANCE;
            }
            // True sends the shared ToggleOnEvent instance; false creates a new ToggleOffEvent
            // with a null argument.
            case 3:
                ((OrderConfirmViewModel) this.target).onEvent(this.flag ? ToggleOnEvent.INSTANCE : new ToggleOffEvent(null));
                return Unit.INSTANCE;
            case 4: {
                AddressViewModel viewModel = (AddressViewModel) this.target;
                int count = viewModel.getAddressIndexMap().size() + (this.flag ? 1 : 0);
                // Returns the map size, plus one when the flag is set, plus one when another page
                // exists; for example, 10 entries with the flag true and a next page give 12.
                return (viewModel.isHasNextPage() ? 1 : 0) + count;
            }
            case 5:
                ((JoinAccountFragment) this.target).sendVerifyCode(this.flag, null);
                return Unit.INSTANCE;
            case 6:
                ((JoinFragment) this.target).requestVerifyCode(this.flag, null);
                return Unit.INSTANCE;
            case 7: {
                MutableState textState = (MutableState) this.target;
                // True only when the flag is set and the current text has at least one character.
                return this.flag && ((String) textState.getValue()).length() > 0;
            }
            default: {
                w_2 source = (w_2) this.target;
                TokenStore tokenStore = (TokenStore) source.d;
                String deviceId = tokenStore.getDeviceId();
                tokenStore.getClass();
                LoadAuthHeaderCoroutine loadAuthHeaderCoroutine = new LoadAuthHeaderCoroutine(tokenStore, null);
                try {
                // runBlocking blocks the calling thread until the auth header coroutine finishes;
                // that String and the device id go to source.A, whose result becomes the device
                // info, and an interruption is rethrown as IllegalStateException.
                DeviceInfoV1Input deviceInfo = source.A(deviceId, (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loadAuthHeaderCoroutine));
                UpdateDeviceAppPushSettingsInput input = new UpdateDeviceAppPushSettingsInput(deviceInfo, this.flag);
                return new UpdateDeviceAppPushSettingsV1Mutation(input);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
