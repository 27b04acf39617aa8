/*
 * Fragment base that owns a title bar holder, created by bindTitleView from the fragment's view.
 * Every accessor that touches the holder (getBackButton, setTitle, setTitleResId) throws a
 * RuntimeException when bindTitleView has not run, so binding must come first. When
 * shouldShowBackButton is true, which is the default, binding also sets the back button's shadowed
 * image.
 */
package app.di;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import auth.AuthRepository;
import com.lorrara.android.R;
import app.bill.convert.ViewExtensionsKt;

public class TitleFragment extends BaseFragment2 {
    /**
     * Null until bindTitleView runs; each call replaces it with a holder for the new view.
     */
    public AuthRepository titleHolder;

    public boolean shouldShowBackButton() {
        return true;
    }

    public final ImageView getBackButton() {
        AuthRepository holder = this.titleHolder;
        if (holder != null) {
            ImageView backBtn = (ImageView) holder.backButton;
            // A bound holder without a back button also throws, so the layout of any fragment that
            // shows back must contain one.
            if (backBtn != null) {
                return backBtn;
            }
            throw new RuntimeException("请确保titleHolder.backBtn不为空");
        }
        throw new RuntimeException("请保证在bindTitleView()之后调用");
    }

    public void setTitleResId(int i) {
        AuthRepository holder = this.titleHolder;
        if (holder != null) {
            ((TextView) holder.titleView).setText(i);
            return;
        }
        throw new RuntimeException("请保证在bindTitleView()之后调用");
    }

    public final void bindTitleView(View view) {
        this.titleHolder = new AuthRepository(this, view);
        if (shouldShowBackButton()) {
            getBackButton().setImageBitmap(ViewExtensionsKt.createLargeShadowBitmap(R.drawable.top_navi_back, getBackButton().getContext()));
        }
    }

    public final void setTitle(CharSequence charSequence) {
        AuthRepository holder = this.titleHolder;
        if (holder != null) {
            ((TextView) holder.titleView).setText(charSequence);
            return;
        }
        throw new RuntimeException("请保证在bindTitleView()之后调用");
    }
}
