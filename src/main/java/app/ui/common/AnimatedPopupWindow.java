/*
 * Full-screen popup that shows a titled, height-capped list. It slides the list down from above
 * when shown and back up when dismissed, while fading a mask on the owning activity. The callback
 * passed in must be an ExternalPartnerClickHolder, because showing and dismissing cast it to reach
 * that activity and its view model. The constructor measures the content once, and both directions
 * use that height as the off-screen position through the shared animateTranslationY helper.
 */
package app.ui.common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;
import com.fs.diyi.mvvmui.viewmodel.ExternalPartnerBrokerMainViewModel;
import com.fs.lib_common.widget.MaxHeightScrollView;

import app.login.ExternalPartnerClickHolder;

public class AnimatedPopupWindow extends PopupWindow {
    public Context context;
    public PopupCallback listener;
    public LinearLayout popupParent;
    /**
     * The content's natural height, measured once in the constructor. The slide animations move
     * the panel between minus this value and 0.
     */
    public int contentHeight;

    public interface PopupCallback {
    }

    public AnimatedPopupWindow(Context context, String title, int maxScrollHeight, RecyclerView.Adapter adapter, RecyclerView.LayoutManager manager, PopupCallback listener, boolean backgroundClickable) {
        this.context = context;
        this.listener = listener;

        View inflate = LayoutInflater.from(context).inflate(R.layout.common_pop_list, null);
        popupParent = inflate.findViewById(R.id.public_pop_parent);
        TextView description = inflate.findViewById(R.id.des);
        MaxHeightScrollView contentLayout = inflate.findViewById(R.id.public_pop_content_layout);
        contentLayout.setMaxHeight(maxScrollHeight);
        if (!TextUtils.isEmpty(title)) {
            description.setText(title);
        }
        description.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        RecyclerView reItems = inflate.findViewById(R.id.rv);
        reItems.setLayoutManager(manager);
        reItems.setAdapter(adapter);

        setContentView(inflate);
        // -1 is MATCH_PARENT for both sizes, so the popup covers the whole window and its
        // surrounding area can receive taps.
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        setBackgroundDrawable(null);
        setOutsideTouchable(false);
        if (backgroundClickable) {
            // A tap on the parent layout closes the popup only when backgroundClickable is true.
            popupParent.setOnClickListener(new PopupDismissListener(this));
        }
        //阻止点击PopupWindow让其dismiss
        contentLayout.setOnClickListener(null);

        //测量内容高度，用于弹出动画
        getContentView().measure(0, 0);
        // Measuring with spec 0 (unspecified) yields the height the content wants, not the
        // full-screen size set above.
        contentHeight = getContentView().getMeasuredHeight();
    }

    /**
     * Animates the panel's y property from startValue to endValue over 200 ms. The optional
     * listener is attached before start, so its onAnimationStart is still called.
     */
    public final void animateTranslationY(final Animator.AnimatorListener listener, float startValue, float endValue) {
        ObjectAnimator dismissAnimator = ObjectAnimator.ofFloat(popupParent, "y", startValue, endValue);
        AnimatorSet dismissAnimatorSet = new AnimatorSet();
        dismissAnimatorSet.setDuration(200L);
        dismissAnimatorSet.playTogether(dismissAnimator);
        if (null != listener) {
            dismissAnimatorSet.addListener(listener);
        }
        dismissAnimatorSet.start();
    }

    @Override
    public void showAsDropDown(final View anchor) {
        animateTranslationY(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                //改变遮罩
                ExternalPartnerBrokerMainActivity.animateMask(((ExternalPartnerClickHolder) listener).activity, 0.00f, 1f);
                // The window is actually shown only when the slide begins, right after the mask
                // starts fading in.
                AnimatedPopupWindow.super.showAsDropDown(anchor);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }, contentHeight * -1, 0);
    }

    @Override
    public void dismiss() {
        // The holder and view model casts must both succeed. The view model's hasData is then set
        // false and its observers are notified before the slide-out starts.
        ExternalPartnerClickHolder holder = (ExternalPartnerClickHolder) this.listener;
        ExternalPartnerBrokerMainActivity activity = holder.activity;
        ((ExternalPartnerBrokerMainViewModel) activity.viewModel).hasData.set(Boolean.FALSE);
        ((ExternalPartnerBrokerMainViewModel) activity.viewModel).hasData.notifyChange();
        animateTranslationY(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                //改变遮罩
                ExternalPartnerBrokerMainActivity.animateMask(((ExternalPartnerClickHolder) listener).activity, 1f, 0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The window is removed only after the slide up to minus contentHeight finishes,
                // so the panel stays visible while it animates out.
                AnimatedPopupWindow.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }, 0, contentHeight * -1);

    }

    /**
     * Does nothing for a null popup or for one that is not currently showing.
     */
    public static void dismissIfShowing(PopupWindow popup) {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
