/*
 * Slide-in popup for picking family members from a two-column grid and requesting a family scheme
 * for them. The constructor inflates the layout, puts the grid and its FamilyMembersWindowAdapter
 * on the FamilyMemberPopup subclass, and wires the click handlers and the outside-touch dismiss
 * listener. Confirm collects member codes into MakeSchemeParams, shows a loading dialog and
 * enqueues makeScheme with a FamilySchemeCallback, which handles the result. Showing dims the
 * activity window to half alpha and dismissing restores it, so the context must be an
 * AppCompatActivity.
 */
package app.priveria.popup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.network.param.MakeSchemeParams;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.base.AppHelper;
import app.data2.CollectionUtils;
import app.databinding.ListBindingBase;
import app.network.api.InsuranceRepository;
import app.ui.adapter.FamilyMembersWindowAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract only by declaration: the constructor and onClick cast this to FamilyMemberPopup, so any
 * subclass must be that class or extend it.
 */
public abstract class MemberPickerPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Used for sizing, dialogs and requests, and cast to AppCompatActivity by setWindowAlpha to
     * change the window's alpha.
     */
    public Context context;
    public ListBindingBase binding;

    public MemberPickerPopup(Context context) {
        super();
        this.context = context;
        final View view = LayoutInflater.from(context).inflate(R.layout.app_layout_common_pop, null);
        binding = (ListBindingBase) DataBindingUtil.bind(view);

        // 唯一的实现是 FamilyMemberPopup，列表相关字段都在子类上
        FamilyMemberPopup popup = (FamilyMemberPopup) this;
        // Runs before the subclass constructor body; FamilyMemberPopup gives selectMode no
        // initializer, so this 2 survives.
        popup.selectMode = 2;


        GridLayoutManager layoutManager = new GridLayoutManager(popup.context, 2);
        // 15 dp gap between grid cells.
        popup.binding.recyclerView.addItemDecoration(new SpaceDecoration(ViewUtils.dp2px(popup.context, 15)));
        popup.binding.recyclerView.setLayoutManager(layoutManager);

        // Stored on the subclass field, where setFamilyData and onClick read it; the listener
        // keeps a reference to this popup.
        FamilyMembersWindowAdapter adapter = popup.adapter = new FamilyMembersWindowAdapter(popup.context, new MemberSelectListener(popup));
        binding.titleText.setAlpha(0.7f);

        binding.recyclerView.setAdapter(adapter);

        // Both views route to onClick, which decides by view id.
        binding.iconView.setOnClickListener(this::onClick);
        binding.titleText.setOnClickListener(this::onClick);


        setContentView(binding.getRoot());
        // Sizes the popup for its empty list; setFamilyData calls this again after filling it.
        adjustHeight();
        setBackgroundDrawable(new ColorDrawable());
        this.setOutsideTouchable(true);
        this.setFocusable(true);

        // PopupDismissTouchListener runs the animated dismiss on ACTION_OUTSIDE and returns false,
        // so the popup's own touch handling still happens.
        this.setTouchInterceptor(new PopupDismissTouchListener(this));
    }

    /**
     * Width is the full screen width; height is the content's natural height clamped to 335–530
     * dp, e.g. content measuring 600 dp gives 530 dp and 200 dp gives 335 dp.
     */
    public void adjustHeight() {
        this.setWidth(ViewUtils.getScreenSize(context)[0]);
        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its full unconstrained
        // height.
        this.getContentView().measure(0, 0);
        int height = this.getContentView().getMeasuredHeight();
        int maxHeight = ViewUtils.dp2px(context, 530);
        int minHeight = ViewUtils.dp2px(context, 335);

        if (height >= maxHeight) {
            height = maxHeight;
        } else if (height <= minHeight) {
            height = minHeight;
        }
        this.setHeight(height);
    }

    /**
     * The close id dismisses; the confirm id builds and sends the scheme request; any other id
     * does nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            this.dismiss();
            return;
        }
        if (id == R.id.tv_confirm) {
            FamilyMemberPopup popup = (FamilyMemberPopup) this;
            FamilyMembersWindowAdapter adapter = popup.adapter;
            if (adapter == null) {
                return;
            }


            // No holder or no selected member ends the click without a request.
            List<FamilyMembersInfoData> selectedMembers = adapter.windowHolder != null ? adapter.windowHolder.getSelectedMembers() : null;
            if (CollectionUtils.isEmpty(selectedMembers)) {
                return;
            }

            // Only mode 0 sends the click track event, tagged with the user id.
            if (popup.mode == 0) {

                GetTrackCommonParam.Extend endTrackExtend = new GetTrackCommonParam.Extend();
                endTrackExtend.fsUserId = popup.userId;
                AppHelper.trackClick(popup.context, "BYTAPP225152", popup.trackEventName, endTrackExtend, -1);
            }


            // Prior codes come first, then each selected member's code in list order:
            // selectedCodes [A] with members B and C sends [A, B, C].
            List<String> codes = new ArrayList<>();
            if (!CollectionUtils.isEmpty(popup.selectedCodes)) {
                codes.addAll(popup.selectedCodes);
            }

            for (int i = 0; i < selectedMembers.size(); i++) {
                FamilyMembersInfoData data = selectedMembers.get(i);
                codes.add(data.familyMemberCode);
            }
            String[] ss = new String[codes.size()];
            codes.toArray(ss);

            MakeSchemeParams params = new MakeSchemeParams(ss, popup.userId, popup.schemeName, popup.schemeDesc);


            // FamilySchemeCallback dismisses this loading dialog on both success and failure.
            LoadingDialog.showLoading(popup.context, true);
            InsuranceRepository.getInstance().getPublicApi().makeScheme(RequestBodyUtils.createRequestBody(params)).enqueue(new FamilySchemeCallback(popup, popup.context));
        }

    }

    /**
     * The window is shown, and the activity dimmed, only when the 100 ms slide-in ends, not when
     * this method returns.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {

        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                MemberPickerPopup.super.showAtLocation(parent, gravity, x, y);
                setWindowAlpha(MemberPickerPopup.this, 0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };
        // Slides rootLayout from an offset of its current height up to 0.
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, binding.rootLayout.getHeight(), 0);
        ObjectAnimator mAnimator = new ObjectAnimator();
        mAnimator.setTarget(binding.rootLayout);
        mAnimator.setValues(holder);
        mAnimator.setDuration(100);
        mAnimator.start();
        mAnimator.addListener(animatorListener);

    }

    @Override
    public void dismiss() {
        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                MemberPickerPopup.super.dismiss();
                setWindowAlpha(MemberPickerPopup.this, 1);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0, binding.rootLayout.getHeight());
        ObjectAnimator mAnimator = new ObjectAnimator();
        mAnimator.setTarget(binding.rootLayout);
        mAnimator.setValues(holder);
        mAnimator.setDuration(300);
        mAnimator.start();
        mAnimator.addListener(animatorListener);

    }



    /**
     * Type 0 dims the activity window to 0.5 and 1 restores 1.0; 2 or any other value writes the
     * attributes back unchanged.
     */
    private static void setWindowAlpha(MemberPickerPopup quickWritePopup, int type) {

        WindowManager.LayoutParams lp = ((AppCompatActivity) quickWritePopup.context).getWindow().getAttributes();
        switch (type) {
            case 0:

                lp.alpha = 0.5F;
                break;
            case 1:
                lp.alpha = 1F;
                break;
            case 2:
                break;
        }
        ((AppCompatActivity) quickWritePopup.context).getWindow().setAttributes(lp);
    }
}
