/*
 * Function0 callback tied to a FaceSettingFragment. Kind 0 sends the /face/mine request, routes
 * success to ActionCallback tag 14 and errors to DispatchConsumer tag 18, and adds the observer to
 * the fragment's disposables. Any other kind opens a ConfirmDialog and hands it FaceDeleteAction
 * kind 1, which sends the delete request. Every path returns Unit.INSTANCE.
 */
package app.face.ui;



import app.balance.NoticeProcessor;

import app.callback.ActionCallback;

import app.dispatch5.DispatchConsumer;

import app.ui5.PopupComposablesKt;

import com.lorrara.android.R;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.views.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FaceMineAction implements Function0 {
  public final int kind;
  public final FaceSettingFragment owner;
  public FaceMineAction(FaceSettingFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }
  @Override
  public final Object invoke() {
    switch (this.kind) {
        case 0: {
          FaceSettingFragment faceSettingFragment = this.owner;
          faceSettingFragment.requestActivityCleanup();
          io.reactivex.disposables.CompositeDisposable disposables = faceSettingFragment.disposables;
          // Unlike FaceDeleteAction, the response is not mapped through ResponseAdapter before it
          // reaches ActionCallback.
          io.reactivex.Single single = PopupComposablesKt.createSuffixFlowOnce(new LorraraRequest(14), "/face/mine", new NoticeProcessor(22));
          app.rx.ConsumerSingleObserver observer = new app.rx.ConsumerSingleObserver(new ActionCallback(faceSettingFragment, 14), new DispatchConsumer(faceSettingFragment, 18));
          single.subscribe(observer);
          disposables.add(observer);
          break;
        }
        default:
        {
            FaceSettingFragment owner = this.owner;
            new ConfirmDialog(owner.activity, owner.getString(R.string.my_face_hint), owner.getString(R.string.face_delete_hint), new FaceDeleteAction(owner, 1)).show();
            break;
        }
    }
      return Unit.INSTANCE;
  }
}
