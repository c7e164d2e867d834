/*
 * Shows one client's detail screen: a collapsible header with name, age, remark and tags, a
 * horizontal menu strip of actions, and a paged list under tabs for follow-ups, clues, plans and
 * policies. onCreate builds the views. onResume then either looks up the member id for a client
 * opened without a type, or calls onRefresh. onRefresh fetches the client detail.
 * onClientDetailLoaded lays out the header and calls loadCurrentTab, which enqueues a ten-item
 * page request for the selected tab. The on...Loaded methods take each outcome and fill the
 * matching adapter, and pageNum, currentTab and customerType are shared state read by every step.
 */
package com.fs.diyi.ui;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ClientCustomizedInfoListData;
import com.fs.diyi.network.bean.ClientDetailInfo;
import com.fs.diyi.network.bean.ClientFollowUpRecordListData;
import com.fs.diyi.network.bean.ClientPlanListData;
import com.fs.diyi.network.bean.CustomerOrderListData;
import com.fs.diyi.network.bean.FaimlyMembersListData;
import com.fs.diyi.network.param.ClientCustomizedInfoListParams;
import com.fs.diyi.network.param.ClientPlanListParams;
import com.fs.diyi.network.param.CustomerOrderParams;
import com.fs.diyi.network.param.GetFsUserIdByUserIdParams;
import com.fs.diyi.ui.flutter.NativeRouter;
import com.fs.lib_common.network.CommonApiConfig;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.network.params.GetTrackCommonParam;
import com.fs.lib_common.ui.CustomHorizontalScrollView;
import com.google.gson.internal.LinkedTreeMap;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import app.base.AppHelper;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.ui.common.CommonDialog;
import app.ui.common.OperatorListDialog;
import app.util2.TaggedValue;
import app.util3.ToastUtils;
import app.core.main.api.ApiClient;
import app.data.KeyValue;
import app.databinding.MainListBinding;
import app.core.main.presenter.ClientDetailCallback;
import app.core.main.presenter.ClientInfoPresenter;
import app.core.main.presenter.ClueCallback;
import app.core.main.presenter.CustomerOrderCallback;
import app.core.main.presenter.CustomizedInfoCallback;
import app.core.main.presenter.FamilyMembersCallback;
import app.core.main.presenter.FsUserIdCallback;
import app.core.main.presenter.LoadMoreListener;
import app.core.main.presenter.PermissionsCallback;
import app.core.main.presenter.PlanCallback;
import app.ui.ClientAppBarListener;
import app.ui.ClientInfoActionListener;
import app.ui.ClientInfoPlanListener;
import app.ui.ClientInfoRefreshListener;
import app.ui.ClientInfoSecondRefreshListener;
import app.ui.ClientManageClickListener;
import app.ui.LayoutScrollListener;
import app.ui.adapter.ClientInfoAdapter;
import app.ui.adapter.ClientPlanAdapter;
import app.ui.adapter.CustomerOrderAdapter;
import app.ui.adapter.FollowUpAdapter;
import app.ui.adapter.OperateUrlAdapter;
import app.ui.adapter.PayStatusTabAdapter;
import app.priveria.popup.FamilyMemberPopup;
import app.data2.CollectionUtils;
import app.data2.DirectoryCache;
import app.data2.PermissionCache;

import java.util.ArrayList;
import java.util.HashMap;

public class ClientInfoActivity extends BaseActivity implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, LoadMoreListener, CustomerOrderAdapter.OrderActionListener {
    public MainListBinding binding;
    public String userId;
    public String fsUserId;
    /**
     * One-based page of the list under the selected tab. It is shared by all tabs, so a tab switch
     * or a refresh must reset it to 1 before loading.
     */
    public int pageNum = 1;
    public PayStatusTabAdapter tabAdapter;
    /**
     * Key of the selected tab, not its position: "0" follow-up, "1" clue, "3" policy, and any
     * other key falls to the plan branch of loadCurrentTab.
     */
    public String currentTab = "0";
    public View emptyView;
    public FollowUpAdapter followUpAdapter;
    public ClientInfoAdapter customizedAdapter;
    public ClientPlanAdapter planAdapter;
    public ClientInfoPresenter presenter;
    public CustomerOrderAdapter orderAdapter;
    public ClientDetailInfo clientInfo;
    public CommonDialog callDialog;
    public boolean expanded = false;
    /**
     * Client kind: 5 is tracked as a visitor customer and 4 as a member customer. 6 is the default
     * when the launching intent has no type; it makes onResume look up the member id first.
     */
    public int customerType = 4;
    /**
     * Created on the first non-empty family member result and reused afterwards.
     */
    public FamilyMemberPopup familyPopup;
    public OperateUrlAdapter extraAdapter;
    /**
     * Button permission flags. They start false and are set from PermissionCache in
     * loadPermissionFlags or onPermissionsChecked; updateCallButtons and updateHeaderState read
     * them.
     */
    public boolean callEnabled;
    public boolean msgEnabled;
    public int loadState;
    public OperatorListDialog statusHelper;
    public boolean pendingRefresh;

    /**
     * Told by the menu strip while a finger drags it sideways.
     */
    public static class HorizontalScrollHandler implements CustomHorizontalScrollView.OnHorizontalScrollListener {
        public final ClientInfoActivity outer;

        public HorizontalScrollHandler(ClientInfoActivity outer) {
            this.outer = outer;
        }
    }

    /**
     * Sends a click event whose extend carries the visitor's userId when customerType is 5, or the
     * member's fsUserId otherwise, together with the matching visitor or member label.
     */
    public static void trackCustomerEvent(ClientInfoActivity activity, String eventId) {
        GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
        extend.customerId = (activity.customerType == 5 ? activity.userId : activity.fsUserId) + "";
        extend.customerType = activity.customerType == 5 ? "游客客户" : "会员客户";
        AppHelper.trackClick(activity, eventId, activity.getClassName(), extend, -1);
    }

    /**
     * Switches the pinned header between two looks. With showTitleBar true, the price and "ks"
     * texts show and the two action icons hide. With it false, group2 shows and each icon shows
     * only if its permission flag is set. In that case the name and either the photo or the text
     * placeholder are also refreshed from clientInfo, provided the detail has arrived.
     */
    public static void updateHeaderState(ClientInfoActivity activity, boolean showTitleBar) {

        activity.binding.headerBinding.tvLcddlPrice.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        activity.binding.headerBinding.tvLcddlKs.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        activity.binding.headerBinding.itemIcon2.setVisibility(showTitleBar || !activity.msgEnabled ? View.GONE : View.VISIBLE);
        activity.binding.headerBinding.itemIcon3.setVisibility(showTitleBar || !activity.callEnabled ? View.GONE : View.VISIBLE);
        activity.binding.headerBinding.group2.setVisibility(!showTitleBar ? View.VISIBLE : View.GONE);
        if (!showTitleBar && activity.clientInfo != null) {
            activity.binding.headerBinding.tvLcddlName.setText(activity.clientInfo.getDisplayName());
            // With no head image, the photo is made INVISIBLE rather than GONE, so it keeps its
            // space while the placeholder text sits in view.
            if (TextUtils.isEmpty(activity.clientInfo.headImg)) {
                activity.binding.headerBinding.imgPhoto.setVisibility(View.INVISIBLE);
                activity.binding.headerBinding.tvLcddlJdh.setVisibility(View.VISIBLE);
                activity.binding.headerBinding.tvLcddlJdh.setText(activity.clientInfo.headImgDisplayEle);
            } else {
                activity.binding.headerBinding.imgPhoto.setVisibility(View.VISIBLE);
                activity.binding.headerBinding.tvLcddlJdh.setVisibility(View.INVISIBLE);
                AppHelper.loadImageWithFallback(activity.binding.headerBinding.imgPhoto, activity.clientInfo.headImg, activity.clientInfo.sex);
            }
        }
    }

    /**
     * Launches the screen with the two ids and a type. Passing 4 or 5 skips the id lookup that
     * onResume does for type 6.
     */
    public static void start(Context context, String userId, String fsUserId, int type) {
        Intent intent = new Intent(context, ClientInfoActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("fsUserId", fsUserId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Lays out the toolbar with every field at full length and the arrow pointing up. Empty
     * nickname, age or remark hides its row, the remark gets unlimited lines, and tags are drawn
     * without a line limit.
     */
    public final void showCollapsedInfo(ClientDetailInfo clientInfo) {
        this.binding.toolbarBinding.rightIcon.setImageResource(R.drawable.app_ic_arraw_up);
        if (TextUtils.isEmpty(clientInfo.nickname)) {
            this.binding.toolbarBinding.priceLayout.setVisibility(View.GONE);
        } else {
            this.binding.toolbarBinding.priceLayout.setVisibility(View.VISIBLE);
            this.binding.toolbarBinding.nameText.setText(clientInfo.nickname);
        }
        if (!TextUtils.isEmpty(clientInfo.getBirthdayAge())) {
            this.binding.toolbarBinding.priceText.setText(clientInfo.getBirthdayAge());
            this.binding.toolbarBinding.detailLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.toolbarBinding.detailLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(clientInfo.remark)) {
            this.binding.toolbarBinding.actionLayout.setVisibility(View.GONE);
        } else {
            this.binding.toolbarBinding.actionLayout.setVisibility(View.VISIBLE);
            this.binding.toolbarBinding.statusText.setMaxLines(Integer.MAX_VALUE);
            this.binding.toolbarBinding.statusText.setText(this.clientInfo.remark);
        }
        showTags(clientInfo.getSourceTageList(), false);
    }

    /**
     * Rebuilds the tag row from scratch so repeated calls do not stack old tags. A null or empty
     * list hides the row. When collapse is true, the row is cut to one line after all tags are
     * added.
     */
    public void showTags(ArrayList<ClientDetailInfo.TagInfo> list, boolean collapse) {
        this.binding.toolbarBinding.tagLayout.removeAllViews();
        if (CollectionUtils.isEmpty(list)) {
            this.binding.toolbarBinding.tagLayout.setVisibility(View.GONE);
            return;
        }
        this.binding.toolbarBinding.tagLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.app_item_tag, null);
            String tagName = list.get(i).tagName;
            ((TextView) linearLayout.findViewById(R.id.text)).setText(tagName);
            this.binding.toolbarBinding.tagLayout.addView(linearLayout);
        }
        if (collapse) {
            this.binding.toolbarBinding.tagLayout.limitLines(1);
        }
    }

    /**
     * Both header icons are hidden here. The toolbar's call and message buttons then follow
     * callEnabled and msgEnabled, so the actions stay reachable only from the toolbar.
     */
    public final void updateCallButtons() {
        this.binding.headerBinding.itemIcon3.setVisibility(View.GONE);
        this.binding.headerBinding.itemIcon2.setVisibility(View.GONE);
        this.binding.toolbarBinding.remarkText.setVisibility(callEnabled ? View.VISIBLE : View.GONE);
        this.binding.toolbarBinding.tagText.setVisibility(msgEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Visitors (type 5) lose all four call and message buttons outright. Members (type 4) read two
     * button permissions from PermissionCache. If that cache is still empty, it is loaded through
     * a presenter callback and the flags are set later in onPermissionsChecked. Type 6 changes
     * nothing until onFsUserIdResolved fixes the type and calls this again.
     */
    public final void loadPermissionFlags() {
        if (customerType == 5) {
            binding.headerBinding.itemIcon3.setVisibility(View.GONE);
            binding.toolbarBinding.remarkText.setVisibility(View.GONE);
            binding.headerBinding.itemIcon2.setVisibility(View.GONE);
            binding.toolbarBinding.tagText.setVisibility(View.GONE);
        } else if (customerType == 4) {
            if (PermissionCache.isPermissionEmpty()) {
                if (this.presenter != null) {
                    PermissionCache.loadPermissions(new PermissionsCallback(this.presenter));
                }
            } else {
                // Both ids are opaque permission keys passed straight to the cache lookup.
                msgEnabled = PermissionCache.hasButtonPermission("1646719161161");
                callEnabled = PermissionCache.hasButtonPermission("1646718958754");
                updateCallButtons();
            }
        }
    }

    /**
     * Builds the tab strip and the list. Visitors get two tabs (follow-up and policy), anyone else
     * gets four. initViews can run twice: once in onCreate, and again when onFsUserIdResolved
     * turns the client into a visitor. Each run builds fresh adapters and puts the follow-up
     * adapter back in the list.
     */
    public final void initViews() {
        ArrayList<KeyValue> items = new ArrayList<>();
        if (customerType == 5) {
            items.add(new KeyValue("0", "跟进"));
            items.add(new KeyValue("3", "保单"));
        } else {
            items.add(new KeyValue("0", "跟进"));
            items.add(new KeyValue("1", "线索"));
            items.add(new KeyValue("2", "方案"));
            items.add(new KeyValue("3", "保单"));
        }

        // The first tab starts flagged and becomes currentTab, so the first loadCurrentTab after a
        // rebuild always targets follow-ups.
        items.get(0).modified = true;
        this.currentTab = items.get(0).key;
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.binding.recyclerView.setLayoutManager(layoutManager2);
        // The listener maps a position back to its key through items. For example, position 1 is
        // key "3" for a visitor but key "1" for a member.
        this.tabAdapter = new PayStatusTabAdapter(this, new PayStatusTabAdapter.TabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                ClientInfoActivity.this.tabAdapter.notifyDataSetChanged();
                String tab = items.get(position).key;
                // 点击当前Tab时不重新加载
                if (tab.equals(currentTab)) {
                    return;
                }
                // The new tab starts again at page 1, so loadCurrentTab clears its adapter and
                // shows the loading dialog instead of appending.
                currentTab = tab;
                pageNum = 1;
                loadCurrentTab();
            }
        });
        this.tabAdapter.selectedColor = R.color.c_7c75ff;
        this.tabAdapter.addAll(items);
        this.binding.recyclerView.setAdapter(this.tabAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The count check keeps a second initViews run from adding another 8dp spacing decoration
        // to the same RecyclerView.
        if (this.binding.listView.getRecyclerView().getItemDecorationCount() == 0) {
            this.binding.listView.getRecyclerView().addItemDecoration(new SpaceDecoration((int) getResources().getDimension(R.dimen.dp_8)));
        }
        this.binding.listView.setLayoutManager(layoutManager);
        this.binding.listView.setVerticalScrollBarEnabled(false);
        this.emptyView = View.inflate(this, R.layout.app_layout_empty_common, null);
        this.binding.listView.setEmptyView(this.emptyView);
        this.followUpAdapter = new FollowUpAdapter(this);
        this.followUpAdapter.setMore(R.layout.app_view_loadmore, this);
        this.followUpAdapter.setError(R.layout.app_view_error, new ClientInfoRefreshListener(this));
        // Visitors only get the follow-up and order adapters. Members also get the clue and plan
        // adapters, both built with fsUserId and each given its own retry listener for the error
        // view.
        if (customerType == 5) {
            this.orderAdapter = new CustomerOrderAdapter(this, this);
            this.orderAdapter.setMore(R.layout.app_view_loadmore, this);
            this.binding.listView.setAdapter(this.followUpAdapter);
        } else {
            this.customizedAdapter = new ClientInfoAdapter(this, this.fsUserId);
            this.customizedAdapter.setMore(R.layout.app_view_loadmore, this);
            this.customizedAdapter.setError(R.layout.app_view_error, new ClientInfoSecondRefreshListener(this));
            this.planAdapter = new ClientPlanAdapter(this, this.fsUserId);
            this.planAdapter.setMore(R.layout.app_view_loadmore, this);
            this.planAdapter.setError(R.layout.app_view_error, new ClientInfoPlanListener(this));
            this.orderAdapter = new CustomerOrderAdapter(this, this);
            this.orderAdapter.setMore(R.layout.app_view_loadmore, this);
            this.binding.listView.setAdapter(this.followUpAdapter);
        }
    }

    /**
     * Appends one page of clues. On page 1 it also stops the pull-to-refresh spinner and shows the
     * empty view when the page has no rows. Any empty page stops load-more. A failure stops both
     * the spinner and load-more. The order, plan and follow-up handlers below follow the same
     * pattern on their own adapters.
     */
    public void onCustomizedInfoLoaded(boolean isSuccess, ClientCustomizedInfoListData data) {
        LoadingDialog.dismissLoading();
        if (isSuccess) {
            if (this.pageNum == 1) {
                this.binding.refreshLayout.setRefreshing(false);
                if (CollectionUtils.isEmpty(data.getData())) {
                    this.binding.listView.showEmpty();
                }
            }
            if (CollectionUtils.isEmpty(data.getData())) {
                this.customizedAdapter.stopMore();
            } else {
                this.customizedAdapter.addAll(data.getData());
            }
        } else {
            this.binding.refreshLayout.setRefreshing(false);
            this.customizedAdapter.stopMore();
        }
    }

    /**
     * Handles the client detail fetched by onRefresh. A failed call or a successful call with no
     * data closes the screen; the null case also shows a toast first. Otherwise the header is laid
     * out and the selected tab is loaded.
     */
    public void onClientDetailLoaded(boolean isSuccess, ClientDetailInfo data) {
        LoadingDialog.dismissLoading();
        if (isSuccess) {
            if (data == null) {
                ToastUtils.showToast("客户信息出错", Toast.LENGTH_SHORT);
                finish();
                return;
            }
            this.clientInfo = data;
            // Ids from the response replace the launch ids only when non-empty, so later tab
            // requests and menu actions use the server's values.
            if (!TextUtils.isEmpty(this.clientInfo.fsUserId)) {
                this.fsUserId = this.clientInfo.fsUserId;
            }
            if (!TextUtils.isEmpty(this.clientInfo.userId)) {
                this.userId = this.clientInfo.userId;
            }
            this.binding.toolbarBinding.planText.setText(data.getDisplayName());
            // Three or more lines of display name drop the font to 13dp; anything shorter uses
            // 16dp.
            int lines = this.binding.toolbarBinding.planText.getLineCount();
            if (lines >= 3) {
                this.binding.toolbarBinding.planText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_13));
            } else {
                this.binding.toolbarBinding.planText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16));
            }
            // Prepares the placeholder text used below when there is no head image.
            data.handleHeadImgDisplayEle();
            if (TextUtils.isEmpty(data.headImg)) {
                this.binding.toolbarBinding.coverImage.setVisibility(View.INVISIBLE);
                this.binding.toolbarBinding.periodText.setVisibility(View.VISIBLE);
                this.binding.toolbarBinding.periodText.setText(data.headImgDisplayEle);
            } else {
                this.binding.toolbarBinding.coverImage.setVisibility(View.VISIBLE);
                this.binding.toolbarBinding.periodText.setVisibility(View.INVISIBLE);
                AppHelper.loadImageWithFallback(this.binding.toolbarBinding.coverImage, data.headImg, data.sex);
            }
            if (!TextUtils.isEmpty(data.getGenderName())) {
                this.binding.toolbarBinding.leftIcon.setImageResource(data.getGenderRes());
                this.binding.toolbarBinding.leftIcon.setVisibility(View.VISIBLE);
            } else {
                this.binding.toolbarBinding.leftIcon.setVisibility(View.GONE);
            }
            this.binding.toolbarBinding.amountText.setText(getString(R.string.app_client_info_customer, data.getCustomerEmpName()));
            boolean isNickEmpty = TextUtils.isEmpty(clientInfo.nickname);
            boolean isAgeEmpty = TextUtils.isEmpty(clientInfo.getBirthdayAge());
            boolean isNoteEmpty = TextUtils.isEmpty(clientInfo.remark);
            boolean isTagEmpty = CollectionUtils.isEmpty(clientInfo.getSourceTageList());
            int showType;
            showTags(clientInfo.getSourceTageList(), false);
            binding.toolbarBinding.statusText.setMaxLines(Integer.MAX_VALUE);
            binding.toolbarBinding.statusText.setText(clientInfo.remark);
            // True when exactly one of nickname and age is empty. For example, nickname "Li" with
            // no age gives true, and both empty gives false.
            boolean isNickOrAgeEmpty = (isNickEmpty && !isAgeEmpty) || (!isNickEmpty && isAgeEmpty);
            boolean isTagLongs = binding.toolbarBinding.tagLayout.getLineCount() > 1;
            boolean isNoteLong = binding.toolbarBinding.statusText.getLineCount() > 1;
            boolean isOtherLongs = isTagLongs || isNoteLong;
            // The first matching rule wins. Cases 1 to 4 fit everything without truncation. For
            // example, nickname and age present, no remark and one line of tags gives 1. Cases 5
            // to 8 need the expand toggle. For example, nickname, age and remark all present gives
            // 5 whatever the tag length. Anything else falls to 0.
            if (!isNickEmpty && !isAgeEmpty && isNoteEmpty && !isTagLongs) {
                showType = 1;
            } else if (isNickOrAgeEmpty && !isTagLongs && !isNoteLong) {
                showType = 2;
            } else if (isNickEmpty && isAgeEmpty && !isTagLongs && !isNoteLong) {
                showType = 3;
            } else if (isNickEmpty && isAgeEmpty && isNoteEmpty && isTagEmpty) {
                showType = 4;
            } else if (!isNickEmpty && !isAgeEmpty && !isNoteEmpty) {
                showType = 5;
            } else if (!isNickEmpty && !isAgeEmpty && isNoteEmpty && isTagLongs) {
                showType = 6;
            }else if (isNickOrAgeEmpty && isOtherLongs) {
                showType = 7;
            }else if (isNickEmpty && isAgeEmpty && isOtherLongs) {
                showType = 8;
            }
            else {
                showType = 0;
            }

            // Line counts above are read right after showTags and setText with unlimited lines, so
            // they measure the full, untruncated content.
            switch (showType) {
                case 1:
                case 2:
                case 3:
                case 4:
                    // 全部展开，不显示切换按钮
                    binding.toolbarBinding.rightIcon.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(data.nickname)) {
                        binding.toolbarBinding.priceLayout.setVisibility(View.GONE);
                    } else {
                        binding.toolbarBinding.priceLayout.setVisibility(View.VISIBLE);
                        binding.toolbarBinding.nameText.setText(data.nickname);
                    }
                    if (!TextUtils.isEmpty(data.getBirthdayAge())) {
                        binding.toolbarBinding.priceText.setText(data.getBirthdayAge());
                        binding.toolbarBinding.detailLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.toolbarBinding.detailLayout.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(data.remark)) {
                        binding.toolbarBinding.actionLayout.setVisibility(View.GONE);
                    } else {
                        binding.toolbarBinding.actionLayout.setVisibility(View.VISIBLE);
                        binding.toolbarBinding.statusText.setMaxLines(Integer.MAX_VALUE);
                        binding.toolbarBinding.statusText.setText(this.clientInfo.remark);
                    }
                    showTags(data.getSourceTageList(), false);
                    break;
                // Starts in the truncated form with the toggle visible and expanded false, so the
                // first toggle tap opens the full view through showCollapsedInfo.
                case 5:
                case 6:
                case 7:
                case 8:
                    showExpandedInfo(data);//显示切换按钮
                    binding.toolbarBinding.rightIcon.setVisibility(View.VISIBLE);
                    expanded = false;
                    break;
                // Full content is shown without a toggle.
                default:
                    showCollapsedInfo(data);
                    binding.toolbarBinding.rightIcon.setVisibility(View.GONE);
            }
            // Uses the current pageNum, which onRefresh has already reset to 1, so the tab list is
            // cleared and reloaded.
            loadCurrentTab();
        } else {
            finish();
        }
    }

    /**
     * Same page handling as the clue list, applied to the policy order adapter.
     */
    public void onOrderListLoaded(boolean isSuccess, CustomerOrderListData data) {
        LoadingDialog.dismissLoading();
        if (isSuccess) {
            if (this.pageNum == 1) {
                this.binding.refreshLayout.setRefreshing(false);
                if (CollectionUtils.isEmpty(data.getData())) {
                    this.binding.listView.showEmpty();
                }
            }
            if (CollectionUtils.isEmpty(data.getData())) {
                this.orderAdapter.stopMore();
            } else {
                this.orderAdapter.addAll(data.getData());
            }
        } else {
            this.binding.refreshLayout.setRefreshing(false);
            this.orderAdapter.stopMore();
        }
    }

    /**
     * Same page handling as the clue list, applied to the plan adapter.
     */
    public void onPlanListLoaded(boolean isSuccess, ClientPlanListData data) {
        LoadingDialog.dismissLoading();
        if (isSuccess) {
            if (this.pageNum == 1) {
                this.binding.refreshLayout.setRefreshing(false);
                if (CollectionUtils.isEmpty(data.getData())) {
                    this.binding.listView.showEmpty();
                }
            }
            if (CollectionUtils.isEmpty(data.getData())) {
                this.planAdapter.stopMore();
            } else {
                this.planAdapter.addAll(data.getData());
            }
        } else {
            this.binding.refreshLayout.setRefreshing(false);
            this.planAdapter.stopMore();
        }
    }

    /**
     * Result of the family member lookup started by the plan-making menu item. No members gives a
     * toast asking to add members first. Otherwise the popup gets the members and both ids, and it
     * is shown at the bottom only if not already on screen. A failed call just closes the loading
     * dialog.
     */
    public void onFamilyMembersLoaded(boolean isSuccess, FaimlyMembersListData data) {
        LoadingDialog.dismissLoading();
        if (isSuccess) {
            if (CollectionUtils.isEmpty(data)) {
                ToastUtils.showToast("暂无家庭成员，请添加后再次制作方案", Toast.LENGTH_SHORT);
                return;
            }
            if (this.familyPopup == null) {
                this.familyPopup = new FamilyMemberPopup(this, this.getClassName());
            }
            this.familyPopup.setFamilyData(data, this.fsUserId, this.userId, null);
            if (!this.familyPopup.isShowing()) {
                this.familyPopup.showAtLocation(this.binding.rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    /**
     * Same page handling as the clue list, applied to the follow-up adapter.
     */
    public void onFollowUpLoaded(boolean isSuccess, ClientFollowUpRecordListData data) {
        LoadingDialog.dismissLoading();
        if (isSuccess) {
            if (this.pageNum == 1) {
                this.binding.refreshLayout.setRefreshing(false);
                if (CollectionUtils.isEmpty(data.getData())) {
                    this.binding.listView.showEmpty();
                }
            }
            if (CollectionUtils.isEmpty(data.getData())) {
                this.followUpAdapter.stopMore();
            } else {
                this.followUpAdapter.addAll(data.getData());
            }
        } else {
            this.binding.refreshLayout.setRefreshing(false);
            this.followUpAdapter.stopMore();
        }
    }

    /**
     * Runs after PermissionCache has been loaded for a member client.
     */
    public void onPermissionsChecked(boolean isSuccess) {
        if (isSuccess) {
            msgEnabled = PermissionCache.hasButtonPermission("1646719161161");
            callEnabled = PermissionCache.hasButtonPermission("1646718958754");
            updateCallButtons();
        } else {
            callEnabled = false;
            msgEnabled = false;
            updateCallButtons();
        }
    }

    /**
     * Shows the truncated header, with the arrow pointing down. It first renders tags and remark
     * at full length to measure them, then trims by case. With nickname, age and remark all
     * present, the age row hides and the remark and tags are cut to one line. With nickname and
     * age but no remark, only long tags are cut. When one or both of nickname and age are missing,
     * whichever of tags and remark is long is cut to one line. If no case matches, the measured
     * full layout is left as is.
     */
    public final void showExpandedInfo(ClientDetailInfo data) {
        this.binding.toolbarBinding.rightIcon.setImageResource(R.drawable.app_ic_arraw_down);
        boolean isNickEmpty = TextUtils.isEmpty(data.nickname);

        boolean isAgeEmpty = TextUtils.isEmpty(data.getBirthdayAge());

        boolean isNoteEmpty = TextUtils.isEmpty(data.remark);

        boolean isNickOrAgeEmpty = (isNickEmpty && !isAgeEmpty) || (!isNickEmpty && isAgeEmpty);
        showTags(data.getSourceTageList(), false);
        this.binding.toolbarBinding.statusText.setMaxLines(Integer.MAX_VALUE);
        this.binding.toolbarBinding.statusText.setText(data.remark);

        // More than one line means the content would overflow the compact header.
        boolean isTagsLong = this.binding.toolbarBinding.tagLayout.getLineCount() > 1;
        boolean isNoteLong = this.binding.toolbarBinding.statusText.getLineCount() > 1;
        boolean isOtherLong = isTagsLong || isNoteLong;
        // Nickname, remark and a single line of tags fit; the age row is dropped for room.
        if (!isNickEmpty && !isAgeEmpty && !isNoteEmpty) {
            this.binding.toolbarBinding.priceLayout.setVisibility(View.VISIBLE);
            this.binding.toolbarBinding.nameText.setText(data.nickname);
            this.binding.toolbarBinding.detailLayout.setVisibility(View.GONE);
            this.binding.toolbarBinding.actionLayout.setVisibility(View.VISIBLE);
            this.binding.toolbarBinding.statusText.setText(data.remark);
            this.binding.toolbarBinding.statusText.setMaxLines(1);
            this.binding.toolbarBinding.tagLayout.limitLines(1);
        } else if (!isNickEmpty && !isAgeEmpty && isNoteEmpty && isTagsLong) {
            this.binding.toolbarBinding.priceLayout.setVisibility(View.VISIBLE);
            this.binding.toolbarBinding.nameText.setText(data.nickname);
            this.binding.toolbarBinding.detailLayout.setVisibility(View.VISIBLE);
            this.binding.toolbarBinding.priceText.setText(data.getBirthdayAge());
            this.binding.toolbarBinding.actionLayout.setVisibility(View.GONE);
            this.binding.toolbarBinding.tagLayout.limitLines(1);
        } else if (isNickOrAgeEmpty && isOtherLong) {
            if (isTagsLong) {
                this.binding.toolbarBinding.tagLayout.limitLines(1);
            }
            if (!isNoteEmpty) {
                this.binding.toolbarBinding.actionLayout.setVisibility(View.VISIBLE);
                this.binding.toolbarBinding.statusText.setMaxLines(1);
            }

            if (isNickEmpty) {
                this.binding.toolbarBinding.priceLayout.setVisibility(View.GONE);
            } else {
                this.binding.toolbarBinding.priceLayout.setVisibility(View.VISIBLE);
                this.binding.toolbarBinding.nameText.setText(data.nickname);
            }
            if (isAgeEmpty) {
                this.binding.toolbarBinding.detailLayout.setVisibility(View.GONE);
            } else {
                this.binding.toolbarBinding.priceText.setText(data.getBirthdayAge());
                this.binding.toolbarBinding.detailLayout.setVisibility(View.VISIBLE);
            }

        } else if (isNickEmpty && isAgeEmpty && isOtherLong) {
            this.binding.toolbarBinding.priceLayout.setVisibility(View.GONE);
            this.binding.toolbarBinding.detailLayout.setVisibility(View.GONE);
            if (isTagsLong) {
                this.binding.toolbarBinding.tagLayout.limitLines(1);
            }
            if (!isNoteEmpty) {
                this.binding.toolbarBinding.actionLayout.setVisibility(View.VISIBLE);
                this.binding.toolbarBinding.statusText.setMaxLines(1);
            }

        }
    }

    /**
     * Loads the page in pageNum for currentTab. On page 1 it first clears that tab's adapter, sets
     * the empty text, expands the app bar, shows a loading dialog and swaps the tab's adapter into
     * the list. Later pages skip this and just enqueue the request, so rows are appended. Each
     * request asks for 10 rows. Nothing is sent when presenter is null.
     */
    public final void loadCurrentTab() {
        if (this.currentTab.equals("0")) {
            // 跟进
            if (this.pageNum == 1) {
                this.followUpAdapter.clear();
                ((TextView) this.emptyView.findViewById(R.id.text_view)).setText("暂无跟进");
                this.binding.appBar.setExpanded(true);
                LoadingDialog.showLoading(this, false);
                this.binding.listView.setAdapter(this.followUpAdapter);
            }
            // Each request gets a callback wrapping the presenter and its context; the callback
            // objects decide where the result goes.
            ClientInfoPresenter presenter = this.presenter;
            if (presenter != null) {
                ApiClient apiClient = ApiClient.getInstance();
                CustomizedInfoCallback callback = new CustomizedInfoCallback(presenter, presenter.context);
                // Follow-ups go through listFollowUpRecords with both ids.
                apiClient.getCustomerApi().listFollowUpRecords(RequestBodyUtils.createRequestBody(new ClientCustomizedInfoListParams(this.userId, this.fsUserId, this.pageNum, 10))).enqueue(callback);
            }
        } else if (this.currentTab.equals("1")) {
            // 线索
            if (this.pageNum == 1) {
                this.customizedAdapter.clear();
                this.binding.appBar.setExpanded(true);
                LoadingDialog.showLoading(this, false);
                ((TextView) this.emptyView.findViewById(R.id.text_view)).setText("暂无线索");
                this.binding.listView.setAdapter(this.customizedAdapter);
            }
            ClientInfoPresenter presenter = this.presenter;
            if (presenter != null) {
                ApiClient apiClient = ApiClient.getInstance();
                ClueCallback callback = new ClueCallback(presenter, presenter.context);
                // Clues are fetched with the same parameter type as follow-ups, through the clue
                // API.
                apiClient.getClueApi().listSchemesByUserId(RequestBodyUtils.createRequestBody(new ClientCustomizedInfoListParams(this.userId, this.fsUserId, this.pageNum, 10))).enqueue(callback);
            }
        } else if (this.currentTab.equals("3")) {
            // 保单
            if (this.pageNum == 1) {
                this.orderAdapter.clear();
                this.binding.appBar.setExpanded(true);
                LoadingDialog.showLoading(this, false);
                this.binding.listView.setAdapter(this.orderAdapter);
                ((TextView) this.emptyView.findViewById(R.id.text_view)).setText("暂无保单");
            }
            ClientInfoPresenter presenter = this.presenter;
            if (presenter != null) {
                int type = this.customerType;
                ApiClient apiClient = ApiClient.getInstance();
                CustomerOrderCallback callback = new CustomerOrderCallback(presenter, presenter.context);
                // Members query orders by fsUserId and userId. Visitors send an empty fsUserId and
                // only userId. Any other type sends nothing.
                if (type == 4) {
                    apiClient.getCustomerApi().listCustomerOrders(RequestBodyUtils.createRequestBody(new CustomerOrderParams(this.fsUserId, this.userId, "0", this.pageNum, 10))).enqueue(callback);
                } else if (type == 5) {
                    apiClient.getCustomerApi().listCustomerOrders(RequestBodyUtils.createRequestBody(new CustomerOrderParams("", this.userId, "0", this.pageNum, 10))).enqueue(callback);
                }
            }
        } else {
            // 方案
            if (this.pageNum == 1) {
                this.planAdapter.clear();
                ((TextView) this.emptyView.findViewById(R.id.text_view)).setText("暂无方案");
                this.binding.appBar.setExpanded(true);
                LoadingDialog.showLoading(this, false);
                this.binding.listView.setAdapter(this.planAdapter);
            }
            ClientInfoPresenter presenter = this.presenter;
            if (presenter != null) {
                ApiClient apiClient = ApiClient.getInstance();
                PlanCallback callback = new PlanCallback(presenter, presenter.context);
                // Plans are keyed by fsUserId alone.
                apiClient.getCustomerApi().listSchemes(RequestBodyUtils.createRequestBody(new ClientPlanListParams(this.fsUserId, this.pageNum, 10))).enqueue(callback);
            }
        }
    }

    /**
     * Result of the userId-to-fsUserId lookup made in onResume for type 6. A failed call or an
     * empty id makes the client a visitor (type 5) and rebuilds the tabs to the visitor pair. A
     * non-empty id makes it a member (type 4) and keeps the four tabs built in onCreate. Either
     * way, permissions are applied and the detail is fetched.
     */
    public void onFsUserIdResolved(boolean isSuccess, String data) {
        if (isSuccess) {
            if (TextUtils.isEmpty(data)) {
                this.customerType = 5;
                this.initViews();
                this.loadPermissionFlags();
            } else {
                this.fsUserId = data;
                this.customerType = 4;
                this.loadPermissionFlags();
            }
        } else {
            this.customerType = 5;
            this.initViews();
            this.loadPermissionFlags();
        }
        // customerType is now 4 or 5, so onRefresh sends a detail request instead of skipping it.
        this.onRefresh();
    }

    /**
     * Pull-to-refresh and resume both land here. pageNum goes back to 1, a page-show event is
     * tracked for types 4 and 5, and the detail is fetched. Members use the environment type,
     * fsUserId and userId; visitors use userId alone. The loading dialog is shown before the type
     * check.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        if (customerType == 5 || customerType == 4) {
            GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
            extend.customerId = (customerType == 5 ? userId : fsUserId) + "";
            extend.customerType = customerType == 5 ? "游客客户" : "会员客户";
            AppHelper.trackPageShowExtended(this, "BYTAPP506360", getClassName(), "", extend);
        }
        ClientInfoPresenter presenter = this.presenter;
        if (presenter != null) {
            int type = customerType;
            LoadingDialog.showLoading(presenter.context, false);
            ApiClient apiClient = ApiClient.getInstance();
            ClientDetailCallback callback = new ClientDetailCallback(presenter, presenter.context);
            if (type == 4) {
                apiClient.getCustomerApi().getCustomerInfo(String.valueOf(CommonApiConfig.getEnvType4Module()), fsUserId, userId).enqueue(callback);
            } else if (type == 5) {
                apiClient.getCustomerApi().getVisitorInfo(userId).enqueue(callback);
            }
        }
    }

    /**
     * Text and icon variants of the phone and call actions share code by falling through: the text
     * case tracks a click, then runs the icon case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_btn_exit:
                finish();
                break;
            case R.id.tv_phone:
                AppHelper.trackClick(ClientInfoActivity.this, "BYTAPP642484", getClassName(), null, -1);
            // Opens the dialer with the client's mobile prefilled, but only once the detail has
            // arrived with a non-empty number.
            case R.id.iv_btn_phone:
                if (this.clientInfo != null && !TextUtils.isEmpty(this.clientInfo.mobile)) {
                    String phone = this.clientInfo.mobile;
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
                break;
            case R.id.tv_yhujiao:
                AppHelper.trackClick(ClientInfoActivity.this, "BYTAPP382872", getClassName(), null, -1);
            case R.id.iv_btn_yhujiao:
                // A new dialog is built only when none is on screen, so repeated taps do not stack
                // dialogs. The dialog explains that the user's phone will be called first and then
                // connected to the client. Its confirm button goes to ClientInfoActionListener.
                if (callDialog == null || !callDialog.isShowing()) {
                    callDialog = new CommonDialog(this);
                    callDialog.content = "拨打后，将会有电话拨打至你的手机。请先接听电话，随后会自动呼叫客户";
                    callDialog.leftText = getString(R.string.text_cancel);
                    callDialog.rightText = "呼叫";
                    callDialog.title = getString(R.string.app_title_prompt);
                    callDialog.contentGravity = 1;
                    callDialog.twoListener = new ClientInfoActionListener(this);
                    callDialog.show();
                }
                break;
            // The toggle flips between the two header layouts. After onClientDetailLoaded sets
            // expanded to false, the first tap shows the full layout and the next shows the
            // truncated one.
            case R.id.iv_switch:
                if (expanded) {
                    showExpandedInfo(clientInfo);
                } else {
                    showCollapsedInfo(clientInfo);
                }
                expanded = !expanded;
                break;
            default:
                break;
        }
    }

    /**
     * Reads the ids and type from the intent, binds the layout and creates the presenter before
     * anything reads binding or presenter. It then wires listeners, builds the tabs and sets up
     * the menu strip. No data is requested here; the first fetch comes from onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.userId = this.getIntent().getStringExtra("userId");
        this.fsUserId = this.getIntent().getStringExtra("fsUserId");
        // A missing type gives 6, which makes onResume resolve fsUserId from userId before
        // loading.
        this.customerType = this.getIntent().getIntExtra("type", 6);
        this.binding = DataBindingUtil.setContentView(this, R.layout.app_activity_client_info);
        this.presenter = new ClientInfoPresenter(this, this);
        // For type 6 this does nothing. Members read or load permissions; visitors hide the call
        // and message buttons.
        loadPermissionFlags();
        this.binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        this.binding.toolbarBinding.tagText.setOnClickListener(this);
        this.binding.toolbarBinding.remarkText.setOnClickListener(this);
        this.binding.toolbarBinding.rightIcon.setOnClickListener(this);
        this.binding.headerBinding.itemIcon.setOnClickListener(this);
        this.binding.headerBinding.itemIcon2.setOnClickListener(this);
        this.binding.headerBinding.itemIcon3.setOnClickListener(this);
        this.binding.refreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutScrollListener(this));
        this.binding.headerBinding.tvLcddlKs.setOnClickListener(new ClientManageClickListener(this));
        this.binding.appBar.addOnOffsetChangedListener(new ClientAppBarListener(this));
        this.initViews();
        // Directory data is loaded once per process, with no callback, when the cache is still
        // empty.
        if (DirectoryCache.isDirectoryEmpty()) {
            DirectoryCache.loadDirectory(null);
        }
        this.binding.toolbarBinding.scrollView.setOnHorizontalScrollChanged(new HorizontalScrollHandler(this));
        this.binding.refreshLayout.setHorizontalAdapter(this);
        // The strip's labels and icons are picked from customerType as it stands now. A type 6
        // client, resolved later, keeps the member set.
        this.binding.toolbarBinding.scrollView.setupTabs(this,
                customerType == 5 ? R.array.customer_details_user_title : R.array.customer_details_fs_user_title,
                customerType == 5 ? R.array.customer_details_user_drawable : R.array.customer_details_fs_user_drawable);
        binding.toolbarBinding.scrollView.invalidate();
        // Menu items are matched by their visible label. A label that matches no case does
        // nothing.
        binding.toolbarBinding.scrollView.setOnClickContainerListener(new CustomHorizontalScrollView.OnClickContainerListener() {
            @Override
            public void onItemClick(String text) {
                switch (text) {
                    case "记录跟进": {
                        trackCustomerEvent(ClientInfoActivity.this, "BYTAPP240114");
                        Intent intent = new Intent(ClientInfoActivity.this, CreateClientFollowUpRecordActivity.class);
                        intent.putExtra("userId", userId);
                        intent.putExtra("fsUserId", fsUserId);
                        startActivity(intent);
                        break;
                    }
                    case "委托协议": {
                        GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                        extend.customerId = (customerType == 5 ? userId : fsUserId) + "";
                        extend.customerType = customerType != 5 ? "会员客户" : "游客客户";
                        AppHelper.trackClick(ClientInfoActivity.this, "BYTAPP311177", getClassName(), extend, -1);
                        // A null userId becomes an empty query value, so the URL never contains
                        // the text "null".
                        WebViewActivity.start(ClientInfoActivity.this,
                                AppHelper.getWxWorkUrl("sellShareAllNew/entrustmentAgreement?appSkipLogin=true&userId=" + (userId != null ? userId : "")), "委托协议", 15);
                        break;
                    }
                    case "聊天信息": {
                        trackCustomerEvent(ClientInfoActivity.this, "BYTAPP386035");
                        ClientDetailInfo info = ClientInfoActivity.this.clientInfo;
                        // Chat needs the loaded detail; before it arrives, the tap is ignored
                        // after tracking.
                        if (info == null) {
                            break;
                        }
                        String chatUserId = info.userId;
                        String displayName = info.getDisplayName();
                        String headImg = ClientInfoActivity.this.clientInfo.headImg;
                        Intent intent = new Intent(ClientInfoActivity.this, ChatMsgActivity.class);
                        intent.putExtra("fsUserId", chatUserId);
                        intent.putExtra("image_url", headImg);
                        intent.putExtra("nickname", displayName);
                        startActivity(intent);
                        break;
                    }
                    case "家庭成员": {
                        trackCustomerEvent(ClientInfoActivity.this, "BYTAPP935293");
                        Intent intent = new Intent(ClientInfoActivity.this, FamilyMembersActivity.class);
                        intent.putExtra("fsUserId", fsUserId);
                        startActivity(intent);
                        break;
                    }
                    // Making a plan first fetches the family members; onFamilyMembersLoaded either
                    // warns that there are none or opens the picker popup. The loading dialog here
                    // is shown with true, unlike the list loads.
                    case "制作方案": {
                        GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                        extend.fsUserId = fsUserId;
                        AppHelper.trackClick(ClientInfoActivity.this, "BYTAPP931346", getClassName(), extend, -1);
                        ClientInfoPresenter presenter = ClientInfoActivity.this.presenter;
                        if (presenter != null) {
                            LoadingDialog.showLoading(presenter.context, true);
                            ApiClient apiClient = ApiClient.getInstance();
                            FamilyMembersCallback callback = new FamilyMembersCallback(presenter, presenter.context);
                            apiClient.getCustomerApi().listFamilyMembers(fsUserId).enqueue(callback);
                        }
                        break;
                    }
                    case "保单体检": {
                        if (customerType == 5 || customerType == 4) {
                            GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                            extend.customerId = (customerType == 5 ? userId : fsUserId) + "";
                            extend.customerType = customerType != 5 ? "会员客户" : "游客客户";
                            AppHelper.trackClick(ClientInfoActivity.this, "BYTAPP709849", getClassName(), extend, -1);
                        }
                        // The Flutter page receives both ids, with nulls turned into empty
                        // strings, plus isFromOrigin "1". They are nested under the key
                        // entrypointArgs in the route arguments.
                        HashMap<String, String> entrypointArgs = new HashMap<>();
                        entrypointArgs.put("fsUserId", fsUserId == null ? "" : fsUserId);
                        entrypointArgs.put("userId", userId != null ? userId : "");
                        entrypointArgs.put("isFromOrigin", "1");
                        LinkedTreeMap<String, Object> args = new LinkedTreeMap<>();
                        args.put("entrypointArgs", entrypointArgs);
                        NativeRouter.routeFlutter(ClientInfoActivity.this, false, "flutter://insurance_check", args);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * For the close-toast event code, the event's value must be a String; it is shown as a toast
     * after the base class handles the event.
     */
    @Override
    public void onReceiveEventFromEventBus(TaggedValue taggedValue) {
        super.onReceiveEventFromEventBus(taggedValue);
        if (taggedValue.code == R.id.event_receive_close_toast) {
            ToastUtils.showToastSafe(this, (String) taggedValue.value);
        }
    }

    /**
     * Runs on first show and on every return to the screen. On the policy tab it returns early, so
     * coming back from a policy page does not refetch. A type 6 client without a userId gets a
     * toast and the screen closes; with one, its fsUserId is looked up. Any other type is fully
     * refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (currentTab.equals("3")) {
            return;
        }
        if (customerType == 6) {
            if (TextUtils.isEmpty(userId)) {
                ToastUtils.showToast("获取信息出错", Toast.LENGTH_SHORT);
                finish();
            } else {
                ClientInfoPresenter presenter = this.presenter;
                if (presenter != null) {
                    LoadingDialog.showLoading(presenter.context, false);
                    ApiClient apiClient = ApiClient.getInstance();
                    FsUserIdCallback callback = new FsUserIdCallback(presenter, presenter.context);
                    apiClient.getCustomerApi().getFsUserIdByUserId(RequestBodyUtils.createRequestBody(new GetFsUserIdByUserIdParams(userId))).enqueue(callback);
                }
            }
        } else {
            onRefresh();
        }
    }

    /**
     * Called when the list scrolls to the end. Moving pageNum past 1 makes loadCurrentTab append
     * the next page instead of clearing the list.
     */
    @Override
    public void onLoadMore() {
        pageNum++;
        loadCurrentTab();
    }
}
