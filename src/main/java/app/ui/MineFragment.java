/*
 * Drives the profile screen. Each time it becomes visible, it either clears the header when no
 * employee id is stored, or queues detail, monthly-figure and allocation requests whose callbacks
 * get this fragment and update it. The same visible path refreshes the unread badge and, once
 * permissions are cached, runs adjustLayout. adjustLayout shows or hides a header group, pads the
 * footer and installs the scroll listener that fades the top divider. handleMenuClick maps each
 * clicked view id to a tracked screen or Flutter route when a token exists, and to the login
 * screen when it does not.
 */
package app.ui;

import android.widget.Toast;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.ClueInformationActivity;
import com.fs.diyi.mvvmui.MultipleLoginActivity;
import com.fs.diyi.network.bean.PermissionInfo;
import com.fs.diyi.network.bean.ResAllocationListDataByMonth;
import com.fs.diyi.network.param.GetResAllocationInfoByMonthParams;
import com.fs.diyi.ui.CPSAPIOrderActivity;
import com.fs.diyi.ui.IntegralMallActivity;
import com.fs.diyi.ui.InviteJoinActivity;
import com.fs.diyi.ui.MyClientActivity;
import com.fs.diyi.ui.ResourceAllocationActivity;
import com.fs.diyi.ui.SettingActivity;
import com.fs.diyi.ui.UserInfoActivity;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.diyi.ui.flutter.NativeRouter;
import com.fs.diyi.ui.team.MyTeamActivity;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.base.AppHelper;
import app.base.config.AppConfig;
import app.util2.TaggedValue;
import app.webview.BaseFragment;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import app.util3.ToastUtils;
import app.data2.CollectionUtils;
import app.data2.PermissionCache;
import app.databinding.DetailScreenBinding;
import app.network.api.InsuranceRepository;

public class MineFragment extends BaseFragment {
    /**
     * Set in onCreateView. The static update helpers and the scroll listener dereference it, so
     * they must only run after the view exists.
     */
    public DetailScreenBinding binding;
    /**
     * Updated on every scroll by ScrollAlphaListener2 as scroll y divided by headerHeight. It is
     * not clamped to 0–1 here.
     */
    public float scrollAlpha = ZERO;
    /**
     * Pixel size of dp_50, assigned in adjustLayout. It is 0 until then, and it is the divisor
     * used by the scroll listener.
     */
    public float headerHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the container adds it
        // itself.
        binding =  DataBindingUtil.inflate(inflater, R.layout.app_fragment_mine, container, false);
        // Binds this fragment as the layout's view model, so layout expressions can call its click
        // handlers.
        binding.setViewModel(this);
        ViewUtils.fitStatusBar(binding.dividerTop);
        return binding.getRoot();
    }

    @Override
    public void onReceiveEventFromEventBus(TaggedValue event) {
        super.onReceiveEventFromEventBus(event);
        // Only the new-message event triggers a badge reload. Every other event goes only to the
        // base handler.
        if (event.code == R.id.event_receive_new_message) {
            loadMessageCount();
        }
    }

    @Override
    public void onVisible() {
        AppHelper.trackPageShowExtended(getActivity(), "BYTAPP579871", getClassName(), "",null);
        // A missing employee id is treated as logged out: the status and count texts are blanked
        // and the avatar is loaded with the value "0". No request is made.
        if (TextUtils.isEmpty(AppHelper.getEmpId(getActivity()))) {
            binding.statusText.setText("");
            binding.countText.setText("");
            AppHelper.loadCircleImage(binding.avatarImage, String.valueOf(0));
        } else {
            // The requests below are queued one after another without waiting on each other, so
            // their callbacks may update the screen in any order.
            LoadingDialog.showLoading(getActivity(), false);
            InsuranceRepository.getInstance().getPublicApi().getAdviserDetail(AppHelper.getEmpId(getActivity()))
                    .enqueue(new PersonalDataCallback(this, getActivity()));
            InsuranceRepository.getInstance().getPublicApi().getMyCurrentMonthFyc()
                    .enqueue(new MonthlyFycCallback(this, getActivity()));
            // The allocation request is built with null params. Its callback feeds
            // updateAllocationCounts.
            InsuranceRepository.getInstance().getPublicApi().getResourceDispatchByMonth(RequestBodyUtils.createRequestBody(new GetResAllocationInfoByMonthParams(null)))
                    .enqueue(new MonthAllocationCallback(this, getActivity()));
            loadMessageCount();
            // With an empty permission cache the permissions are loaded first, with a listener
            // bound to this fragment. Otherwise the cached list is applied at once by
            // adjustLayout.
            if (PermissionCache.isPermissionEmpty()) {
                PermissionCache.loadPermissions(new ResultRefreshListener(this));
            } else {
                adjustLayout();
            }
        }
    }

    /**
     * Compares the clicked view's id against each menu id in turn, and an id that matches none
     * does nothing. It returns early when the fragment is detached, because every branch needs the
     * activity.
     */
    public void handleMenuClick(View view) {
        if (getActivity() == null) {
            return ;
        }
        //已登录状态下
        if (!TextUtils.isEmpty(AppHelper.getToken(getActivity()))) {

            if (R.id.ll_mine_work_order == view.getId()) {
                AppHelper.trackClick(getContext(),"BYTAPP034919",getClassName(),null,-1);
                String url = AppHelper.getWxWorkUrl("sellShareAllNew/myWorkOrder?appSkipLogin=true");
                WebViewActivity.start(getActivity(), url, "我的工单", 12);
            }

            else if (R.id.rl_mine_info == view.getId()) {
                AppHelper.trackClick(getContext(),"BYTAPP844322",getClassName(),null,-1);
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                getActivity().startActivity(intent);
            }

            else if (R.id.ll_mine_bookinfo == view.getId()) {
                // Clue info, client, policy and team clicks share one tracking event code. They
                // are told apart only by extend number 2, 1, 3 and 4 and the matching name.
                GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                extend.number = "2";
                extend.name = "线索信息";
                AppHelper.trackClick(getContext(),"BYTAPP430940",getClassName(),extend,-1);
                startActivity(new Intent(getActivity(), ClueInformationActivity.class));
            }


            else if (R.id.ll_mine_apiorder == view.getId()) {
                NativeRouter.routeFlutter(getActivity(), false, "flutter://my_insurance_bill", null);
                GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                extend.number = "3";
                extend.name = "我的保单";
                AppHelper.trackClick(getContext(),"BYTAPP430940",getClassName(),extend,-1);
            }
            else if (R.id.ll_mine_cpsorder == view.getId()) {
                // Opens CPS orders in order mode 2 and passes the current fyc visibility under
                // fyc_visible_state. Settings passes the same flag under a different key,
                // visible_state.
                Intent intent = new Intent(getActivity(), CPSAPIOrderActivity.class);
                intent.putExtra("orderModeConfig", 2);
                boolean visible = AppHelper.isFycVisible(getActivity());
                intent.putExtra("fyc_visible_state", visible);
                getActivity().startActivity(intent);
            }

            else if (R.id.ll_mine_myclent == view.getId()) {
                GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                extend.number = "1";
                extend.name = "我的客户";
                AppHelper.trackClick(getContext(),"BYTAPP430940",getClassName(),extend,-1);
                MyClientActivity.start(getActivity(), 4);
            }
            else if (R.id.ll_mine_invite == view.getId()) {
                Intent intent = new Intent(getActivity(), InviteJoinActivity.class);
                getActivity().startActivity(intent);
            }
            else if (R.id.ll_mine_aboutus == view.getId()) {
                NativeRouter.routeFlutter(getActivity(), true, "flutter://about_us", null);
            }
            else if (R.id.ll_mine_team == view.getId()) {
                GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                extend.number = "4";
                extend.name = "我的团队";
                AppHelper.trackClick(getContext(),"BYTAPP430940",getClassName(),extend,-1);
                Intent intent = new Intent(getActivity(), MyTeamActivity.class);
                getActivity().startActivity(intent);
            }

            else if (R.id.sp_mine_achievement == view.getId()) {
                AppHelper.trackClick(getContext(),"BYTAPP446367",getClassName(),null,-1);
                NativeRouter.routeFlutter(getActivity(), false, "flutter://my_performance", null);
            }
            else if (R.id.ll_mine_setting == view.getId()) {
                AppHelper.trackClick(getContext(),"BYTAPP822466",getClassName(),null,-1);
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                boolean isVisible = AppHelper.isFycVisible(getActivity());
                intent.putExtra("visible_state", isVisible);
                getActivity().startActivity(intent);
            }
            else if (R.id.v_btn_integral_mall == view.getId()) {
                //跳转积分商城
                AppHelper.getH5AppUrl();
                IntegralMallActivity.launch(getActivity(), "https://h5.vendor.example/#/integralMall");
            }
            else if (R.id.v_btn_res_allocation == view.getId()) {
                //跳转授权调控列表页
                Intent intent = new Intent(getActivity(), ResourceAllocationActivity.class);
                getActivity().startActivity(intent);
            }
            else if (R.id.ll_mine_policy_claim == view.getId()) {
                AppHelper.trackClick(getContext(),"BYTAPP670954",getClassName(),null,-1);

                //跳转理赔资料
                AppConfig.getInstance();
                String url = "https://m.vendor.example/" + "insurance-policy-claim/#/" + "policyClaim";
                IntegralMallActivity.launch(getActivity(), url);
            }
        } else {
            // The login screen starts in a new task, whichever menu view was tapped.
            Intent intent = new Intent(getActivity(), MultipleLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Asks the server for the unread count with argument 0. A null result and a failed request
     * both set the badge to 0, which hides it; a failure also toasts the error text.
     */
    public final void loadMessageCount() {
        InsuranceRepository.getInstance().getPublicApi().countUnreadMessages(0).enqueue(
                new CommonCallback(getActivity()) {
                    @Override
                    public void onSuccess(Object obj) {
                        Integer result = (Integer) obj;
                        if (result != null) {
                            updateUnreadBadge(MineFragment.this, result);
                        } else {
                            updateUnreadBadge(MineFragment.this, 0);
                        }
                    }

                    @Override
                    public void onFailure(int code, String bizErrorCode, String errorMsg) {
                        updateUnreadBadge(MineFragment.this, 0);
                        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
                    }
                }
        );
    }

    @SuppressLint("UseRequireInsteadOfGet")
    public void handleCloseClick() {
        // Tracks the click, then routes to the Flutter message page without closing this screen.
        AppHelper.trackClick(getContext(),"BYTAPP272216",getClassName(),null,-1);
        NativeRouter.routeFlutter(getActivity(), false, "flutter://message", null);
    }

    /**
     * Counts below 1, including negatives, hide the badge. Counts from 1 to 99 show the number,
     * and 100 or more show "99+". For example, 7 shows "7" and 150 shows "99+".
     */
    public static void updateUnreadBadge(MineFragment fragment, int unreadCount) {
        if (unreadCount < 1) {
            fragment.binding.noteText.setVisibility(View.GONE);
        } else {
            fragment.binding.noteText.setVisibility(View.VISIBLE);
            if (unreadCount < 100) {
                fragment.binding.noteText.setText(String.valueOf(unreadCount));
            } else {
                fragment.binding.noteText.setText("99+");
            }
        }
    }

    /**
     * A null data object or a null sum counts as 0. Each figure is capped separately: 99 shows
     * "99", and 100 shows "99+".
     */
    public static void updateAllocationCounts(MineFragment fragment, ResAllocationListDataByMonth data) {
        int authorizedCount = data != null && data.getPurchasedSum() != null
                ? data.getPurchasedSum() : 0;
        int dispatchedCount = data != null && data.getDispatchedSum() != null
                ? data.getDispatchedSum() : 0;

        if (authorizedCount > 99) {
            fragment.binding.priceText.setText("99+");
        } else {
            fragment.binding.priceText.setText(String.valueOf(authorizedCount));
        }

        if (dispatchedCount > 99) {
            fragment.binding.subtitleText.setText("99+");
        } else {
            fragment.binding.subtitleText.setText(String.valueOf(dispatchedCount));
        }
    }

    /**
     * Looks for the first cached permission whose code is LICHEN-SHOP, and its isShow() decides
     * whether groupHeader is visible. An empty cache or no matching code hides the group.
     */
    public final void adjustLayout() {
        boolean result = false;
        if (!CollectionUtils.isEmpty(PermissionCache.permissions)) {
            for (int i = 0; i < PermissionCache.permissions.size(); i++) {
                PermissionInfo permission = PermissionCache.permissions.get(i);
                if (permission.code.equals("LICHEN-SHOP")) {
                    result = permission.isShow();
                    break;
                }
            }
        }
        binding.groupHeader.setVisibility(result ? View.VISIBLE : View.GONE);

        //内容略高于可用屏幕高度时，调整底部间距
        binding.scrollView.measure(0, 0);
        int contentHeight = binding.scrollView.getMeasuredHeight();
        int[] screenSize = ViewUtils.getScreenSize(getActivity());
        headerHeight = (int) getResources().getDimension(R.dimen.dp_50);
        // This is how far the content exceeds the screen height minus dp_48. For example, content
        // 1900 px on a 1920 px screen with dp_48 at 144 px gives 1900 − 1776 = 124.
        int deltaHeight = (int) (contentHeight - (screenSize[1] - getResources().getDimension(R.dimen.dp_48)));
        // The footer is resized only when the content overflows by more than 0 and at most
        // headerHeight. Shorter content or larger overflow leaves the footer as laid out.
        if (deltaHeight > ZERO && deltaHeight <= headerHeight) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.footerDivider.getLayoutParams();
            // The footer height becomes headerHeight plus dp_12 plus dp_3, minus the overflow.
            // With headerHeight 150 and overflow 124, that is 26 px plus dp_12 and dp_3.
            params.height = (int) (headerHeight + getResources().getDimension(R.dimen.dp_12) - deltaHeight + getResources().getDimension(R.dimen.dp_3));
        }
        // The scroll listener is attached only after headerHeight is set, so its division does not
        // use the initial 0.
        binding.scrollView.setOnAdaptationScrollChanged(new ScrollAlphaListener2(this));
    }

    /**
     * Shared zero bound, used as the start value of scrollAlpha and as the lower limit of the
     * overflow check.
     */
    public static final int ZERO = 0;
}
