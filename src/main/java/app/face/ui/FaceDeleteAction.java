/*
 * Refreshable callback tied to a FaceSettingFragment, with kind choosing the action. Kind 0 calls
 * owner.setFaceActive(false). Any other kind sends the /face/delete request and reports the
 * outcome through the fragment's tagged handlers. FaceMineAction builds it with kind 1 as the
 * confirm step of its delete dialog.
 */
package app.face.ui;

import app.balance.NoticeProcessor;
import app.dispatch5.DispatchConsumer;
import app.balance.TaggedDelegate;

import app.di.BaseFragment2;

import app.ui5.PopupComposablesKt;

import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.api.requests.ResponseAdapter;
import com.lorrara.android.common.views.Refreshable;

public final class FaceDeleteAction implements Refreshable {
  public final int kind;
  public final FaceSettingFragment owner;
  public FaceDeleteAction(FaceSettingFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void refresh() {
    switch (this.kind) {
      case 0:
        this.owner.setFaceActive(false);
        return;
      default: {
        BaseFragment2 fragment2 = this.owner;
        io.reactivex.disposables.CompositeDisposable disposables = fragment2.disposables;
        // The response passes through ResponseAdapter.ackTrueTen before reaching the success
        // handler (tag 26). Errors go to the page's error consumer (DispatchConsumer).
        io.reactivex.Single single = PopupComposablesKt.createSuffixFlowOnce(new LorraraRequest(14), "/face/delete", new NoticeProcessor(22)).map(ResponseAdapter.ackTrueTen);
        TaggedDelegate onSuccess = new TaggedDelegate(fragment2, 26);
        DispatchConsumer onError = new DispatchConsumer(fragment2, 21);
        app.rx.ConsumerSingleObserver observer = new app.rx.ConsumerSingleObserver(onSuccess, onError);
        single.subscribe(observer);
        // The observer joins the fragment's CompositeDisposable, so it is disposed along with the
        // fragment's other subscriptions.
        disposables.add(observer);
        return;
      }
    }
  }
}
