/*
 * Home tab fragment that builds a card list from a locally made shortcut card plus network-loaded
 * banners, carousel messages and product images, and routes card taps to screens by card type.
 * onViewCreated wires the list, the adapter and the header listeners. onVisible fills the list
 * only while the adapter is empty and fires requests whose callbacks hold this fragment.
 * loadUnreadCount runs on every visibility and on new-message events to toggle the message badge.
 * onCardClick depends on recommendedProducts and on the shortcut card's fixed entry order, so both
 * must stay in step with what the adapter shows.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fs.diyi.DiyiApplication;
import com.fs.diyi.R;
import com.fs.diyi.mvvmui.ProspectusActivity;
import com.fs.diyi.network.bean.HomeCardElementInfo;
import com.fs.diyi.network.bean.HomeCardInfo;
import com.fs.diyi.network.bean.HomeCardInfoData;
import com.fs.diyi.network.bean.InsureAreaData;
import com.fs.diyi.network.bean.ProductListData;
import com.fs.diyi.network.bean.ProductRecommendInfo;
import com.fs.diyi.network.bean.SaveShareRecordResult;
import com.fs.diyi.network.param.CarouselListParams;
import com.fs.diyi.network.param.RecommondProductParams;
import com.fs.diyi.network.param.SaveInsureAreaParams;
import com.fs.diyi.ui.IntegralMallActivity;
import com.fs.diyi.ui.MyClientActivity;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.diyi.ui.flutter.NativeRouter;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.network.params.GetTrackCommonParam;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.base.Defaults;
import app.util2.TaggedValue;
import app.webview.BaseFragment;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;
import app.databinding.HomeBaseBinding;
import app.network.api.InsuranceRepository;
import app.ui.adapter.HomeCardAdapter;
import app.team.callback.PlanMarkerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @描述 首页
 */
public class HomeFragment extends BaseFragment implements PlanMarkerListener {
    /**
     * View binding for the inflated home layout. It is replaced on each onCreateView, unlike the
     * adapter and layout manager, which are kept across view recreations.
     */
    public HomeBaseBinding binding;
    public HomeCardAdapter cardAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Card list built in onVisible and handed to the adapter by reference, so later changes to it
     * show in the list after a notify call.
     */
    public HomeCardInfoData cardData;
    public int loadStep = -1;

    public int lastCardIndex = -1;
    public int lastSkipIndex = -1;
    public int lastType = -1;
    public float lastOffset = 0;

    /**
     * Kept in a field so the recommended-product request's callback stays reachable from the
     * fragment after loadRecommendProducts returns.
     */
    public CommonCallback<ProductListData> recommendCallback;

    /**
     * onCardClick indexes this list by the tapped card's index for type 2 cards, so its order has
     * to match those cards.
     */
    public List<ProductRecommendInfo> recommendedProducts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.app_fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onReceiveEventFromEventBus(TaggedValue event) {
        super.onReceiveEventFromEventBus(event);
        int eventCode = event.code;
        // Only the new-message event refreshes the badge; every event is still passed to the base
        // class first.
        if (eventCode == R.id.event_receive_new_message) {
            loadUnreadCount();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The null checks keep one adapter and one layout manager for the fragment's whole life,
        // so the card data survives when only the view is destroyed and rebuilt.
        if (cardAdapter == null) {
            cardAdapter = new HomeCardAdapter(getActivity(), this);
        }
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getActivity());
        }
        binding.contentList.setLayoutManager(layoutManager);
        binding.contentList.setAdapter(cardAdapter);
        int debugLevel = Defaults.debugLevel;
        binding.messageEntry.setOnClickListener(new MessageClickListener(this));
        binding.searchProduct.setOnClickListener(new SearchClickListener2(this));
        // The dp_50 dimension is resolved to pixels and truncated to an int before being stored in
        // the float field.
        scrollThreshold = (int) getResources().getDimension(R.dimen.dp_50);
        binding.scrollContainer.setOnAdaptationScrollChanged(new ScrollAlphaListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The kept layout manager leaves the old list, so the recreated view can take it.
        binding.contentList.setLayoutManager(null);
    }

    @Override
    public void onVisible() {
        AppHelper.trackPageShowExtended(getActivity(), "BYTAPP503203", getClassName(), "", null);
        // An adapter that already has items means the cards were loaded before, so returning to
        // this tab skips every request below. A null adapter, before onViewCreated has run, also
        // skips it.
        if (cardAdapter != null && cardAdapter.getItemCount() < 1) {
            cardData = new HomeCardInfoData();
            loadStep = 0;

            loadStep = 1;
            HomeCardInfo localCard = new HomeCardInfo();
            // Type 1 sends taps to the shortcut branch of onCardClick, where the element's
            // position picks the target. The seven elements below must therefore stay in the same
            // order 0 to 6 that onCardClick uses.
            localCard.realIndex = 1;
            localCard.type = 1;
            localCard.elementInfos = new ArrayList<>();
            HomeCardElementInfo cardElement = new HomeCardElementInfo();
            cardElement.drawableResId = R.drawable.img_014;
            cardElement.title = "计划书";
            localCard.elementInfos.add(cardElement);
            cardElement = new HomeCardElementInfo();
            cardElement.drawableResId = R.drawable.img_015;
            cardElement.title = "保单体检";
            localCard.elementInfos.add(cardElement);
            cardElement = new HomeCardElementInfo();
            cardElement.drawableResId = R.drawable.img_016;
            cardElement.title = "产品对比";
            localCard.elementInfos.add(cardElement);
            cardElement = new HomeCardElementInfo();
            cardElement.drawableResId = R.drawable.img_012;
            cardElement.title = "我的客户";
            localCard.elementInfos.add(cardElement);
            cardElement = new HomeCardElementInfo();
            cardElement.drawableResId = R.drawable.img_017;
            cardElement.title = "我的任务";
            localCard.elementInfos.add(cardElement);
            cardElement = new HomeCardElementInfo();
            cardElement.drawableResId = R.drawable.img_011;
            cardElement.title = "培训课堂";
            localCard.elementInfos.add(cardElement);
            cardElement = new HomeCardElementInfo();
            cardElement.drawableResId = R.drawable.img_019;
            cardElement.title = "委托协议";
            localCard.elementInfos.add(cardElement);
            // Inserting at position 0 keeps the shortcut card at the head of the list.
            cardData.add(0, localCard);
            cardAdapter.data = cardData;
            cardAdapter.notifyDataSetChanged();

            InsuranceRepository.getInstance().getPublicApi().getBanners().enqueue(new BannerCallback(this, getActivity()));

            // The loading dialog is shown just before the default insure area request, whose
            // callback receives this fragment.
            LoadingDialog.showLoading(getActivity(), false);
            InsuranceRepository.getInstance().getPublicApi().
                    getDefaultInsureArea(AppHelper.getEmpId(BaseApplication.getInstance())).enqueue(new InsureAreaCallback(this, getActivity()));
            InsuranceRepository.getInstance().getPublicApi().listCarouselMessages(RequestBodyUtils.createRequestBody(new CarouselListParams("1"))).enqueue(new HomeCardCallback(this, getActivity()));
            InsuranceRepository.getInstance().getPublicApi().getProductImages().enqueue(new HomeCardCallback2(this, getActivity()));
        }
        // Runs on every visibility, not only on the first load, so the badge is refreshed each
        // time the tab is shown.
        loadUnreadCount();
    }

    public final void loadUnreadCount() {
        // A failure hides the badge and toasts the message. A null count is treated as zero, so
        // the badge is hidden rather than left in its old state.
        InsuranceRepository.getInstance().getPublicApi().countUnreadMessages(0).enqueue(new CommonCallback(getActivity()) {
            @Override
            public void onFailure(int bizErrorCode, String serverErrorCode, String message) {
                setBadgeVisible(HomeFragment.this, 0);
                ToastUtils.showToast(message, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(Object data) {
                Integer result = (Integer) data;
                if (result != null) {
                    setBadgeVisible(HomeFragment.this, result);
                } else {
                    setBadgeVisible(HomeFragment.this, 0);
                }
            }
        });
    }

    public float scrollThreshold;

    /**
     * Shows the loading dialog, keeps the callback in recommendCallback and enqueues the
     * recommended-product request. The refresh-area event is posted right after the request is
     * enqueued, before any response arrives.
     */
    public static void loadRecommendProducts(HomeFragment fragment, InsureAreaData data) {
        int appCount = DiyiApplication.startedActivityCount;
        LoadingDialog.showLoading(fragment.getActivity(), false);
        fragment.recommendCallback = new HotProductCallback(fragment, fragment.getActivity());
        InsuranceRepository.getInstance().getPublicApi().listRecommendedProducts(RequestBodyUtils.createRequestBody(new RecommondProductParams())).enqueue(fragment.recommendCallback);
        AppHelper.postEvent(R.id.event_refresh_area_data, null);
    }

    public static void setBadgeVisible(HomeFragment fragment, int count) {
        // Any count below 1 hides the badge: 0 hides it and 3 shows it. The number itself is not
        // displayed here.
        if (count < 1) {
            fragment.binding.newMessageView.setVisibility(View.GONE);
        } else {
            fragment.binding.newMessageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves a share record for one product, with empty strings for the two area fields. It then
     * opens the product detail page built from the returned shareRecordId and the same productId.
     * A failure dismisses the loading dialog and toasts the server message.
     */
    public void saveAndShareProduct(String productId) {
        LoadingDialog.showLoading(getActivity(), false);
        ArrayList<SaveInsureAreaParams.InsureAreaParams> areaParams = new ArrayList<>();
        areaParams.add(new SaveInsureAreaParams.InsureAreaParams("", "", productId));
        InsuranceRepository.getInstance().saveInsureArea(SaveInsureAreaParams.createProductRecord(areaParams), new CommonCallback(getActivity()) {
            @Override
            public void onFailure(int bizErrorCode, String serverErrorCode, String message) {
                LoadingDialog.dismissLoading();
                ToastUtils.showToast(message, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(Object object) {
                SaveShareRecordResult data = (SaveShareRecordResult) object;
                LoadingDialog.dismissLoading();
                String shareRecordId = data.shareRecordId;
                IntegralMallActivity.launch(HomeFragment.this.getActivity(), AppHelper.getProductDetailUrl(shareRecordId, productId));
            }
        });
    }

    // 首页卡片点击
    public void onCardClick(HomeCardInfo cardInfo, HomeCardElementInfo cardElementInfo, int cardIndex, int skipIndex) {
        // Dispatches on the card type. Type 2 opens a recommended product, 0 opens the element's
        // promote URL in a web view, 1 opens a shortcut by position, 3 saves and shares the
        // element's product, and 5 opens the message page. Any other type does nothing.
        int cardType = cardInfo.type;
        if (cardType == 2) {
            ProductRecommendInfo recommendInfo = recommendedProducts.get(cardIndex);
            // Only skipType 2 acts; 0, 1 and unlisted values fall through with no effect.
            switch (recommendInfo.skipType) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    try {
                        Gson gson = new Gson();
                        // param is JSON such as {"productId":"P1"}. A parse error is caught below,
                        // so a malformed param, a missing productId or an empty productId all
                        // leave the tap without effect.
                        Map<String, String> productIds = gson.fromJson(recommendInfo.param, Map.class);
                        if (productIds != null && productIds.size() > 0) {
                            String productId = productIds.get("productId");
                            if (!TextUtils.isEmpty(productId)) {
                                GetTrackCommonParam.Extend params = new GetTrackCommonParam.Extend();
                                params.pcId = productId;
                                String pageId = getClassName();
                                AppHelper.trackClick(getContext(), "BYTAPP151879", pageId, params, -1);

                                saveAndShareProduct(productId);
                            }
                        }
                    } catch (Exception e) {
                        // 参数解析失败时忽略
                    }
                    break;
            }
        } else if (cardType == 0) {
            GetTrackCommonParam.Extend params = new GetTrackCommonParam.Extend();
            // Tracking numbers are one-based: the first card, at index 0, is sent as "1".
            params.number = new StringBuilder("").append(cardIndex + 1).toString();
            String pageId = getClassName();
            AppHelper.trackClick(getContext(), "BYTAPP141052", pageId, params, -1);
            WebViewActivity.start(getActivity(), cardElementInfo.promoteUrl, cardElementInfo.title, 11);
        } else if (cardType == 1) {  //0计划书 1保单体检 2产品对比 3我的客户 4我的任务 5培训课堂
            GetTrackCommonParam.Extend params = new GetTrackCommonParam.Extend();
            params.number = new StringBuilder("").append(cardIndex + 1).toString();
            // The names follow the element order built in onVisible. An index above 6 is tracked
            // with no name and opens nothing.
            if (cardIndex == 0) {
                params.name = "计划书";
            } else if (cardIndex == 1) {
                params.name = "保单体检";
            } else if (cardIndex == 2) {
                params.name = "产品对比";
            } else if (cardIndex == 3) {
                params.name = "我的客户";
            } else if (cardIndex == 4) {
                params.name = "我的任务";
            } else if (cardIndex == 5) {
                params.name = "培训课堂";
            } else if (cardIndex == 6) {
                params.name = "委托协议";
            }

            if (cardIndex == 0) {
                startActivity(new Intent(getActivity(), ProspectusActivity.class));
            } else if (cardIndex == 1) {
                NativeRouter.routeFlutter(getActivity(), false, "flutter://insurance_check_fsuser_list", null);
            } else if (cardIndex == 2) {
                IntegralMallActivity.launch(getActivity(), "https://h5.example/product-comparison/#/home");
            } else if (cardIndex == 3) {
                MyClientActivity.start(getActivity(), 4);
            } else if (cardIndex == 4) {
                NativeRouter.routeFlutter(getActivity(), false, "flutter://task", null);
            } else if (cardIndex == 5) {
                WebViewActivity.start(getActivity(), AppHelper.getSellShareBaseUrl() + "trainingClass", "培训课堂", 13);
            }
            else if (cardIndex == 6) {
                WebViewActivity.start(getActivity(), AppHelper.getWxWorkUrl("sellShareAllNew/entrustmentAgreementStatic?appSkipLogin=true"), "委托协议", 16);
            }
            // The click is tracked after navigation starts, using the one-based number and the
            // name set above.
            String pageId = getClassName();
            AppHelper.trackClick(getContext(), "BYTAPP741190", pageId, params, -1);
        } else if (cardType == 3) {
            GetTrackCommonParam.Extend params = new GetTrackCommonParam.Extend();
            // The element's id serves as the product id both for tracking and for the share
            // record.
            params.pcId = cardElementInfo.id;
            String pageId = getClassName();
            AppHelper.trackClick(getContext(), "BYTAPP532789", pageId, params, -1);
            saveAndShareProduct(cardElementInfo.id);
        } else if (cardType == 5) {
            String pageId = getClassName();
            AppHelper.trackClick(getContext(), "BYTAPP254118", pageId, null, -1);
            // The route receives entrypointArgs nested inside arguments, with firstPageIndex
            // passed as the string "1".
            Map<String, String> entrypointArgs = new LinkedTreeMap<>();
            entrypointArgs.put("firstPageIndex", "1");
            Map<String, Object> arguments = new LinkedTreeMap<>();
            arguments.put("entrypointArgs", entrypointArgs);
            NativeRouter.routeFlutter(getActivity(), false, "flutter://message", arguments);
        }
    }
}
