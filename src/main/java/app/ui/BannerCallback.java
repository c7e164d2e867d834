/*
 * Handles the home banner response by turning the banner list into one carousel card of type 0 and
 * inserting it into the HomeFragment's card list. It also sets lastSkipIndex to 1 when a banner
 * card exists and 0 otherwise. HotProductCallback adds that value into the count of leading cards
 * it keeps.
 */
package app.ui;

import android.content.Context;

import com.fs.diyi.network.bean.BannerData;
import com.fs.diyi.network.bean.HomeCardElementInfo;
import com.fs.diyi.network.bean.HomeCardInfo;
import com.fs.lib_common.network.CommonCallback;

import app.ui.adapter.HomeCardAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BannerCallback extends CommonCallback {

    public final HomeFragment presenter;

    public BannerCallback(HomeFragment presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, String message, String errorMessage) {

    }

    @Override
    public void onSuccess(Object data) {
        List<BannerData> bannerList = (List<BannerData>) data;
        presenter.lastSkipIndex = (bannerList != null && bannerList.size() > 0) ? 1 : 0;
        if (bannerList != null && bannerList.size() > 0) {
            // The list is sorted with BannerData's own ordering before copying, so the element
            // order follows that ordering.
            Collections.sort(bannerList);
            HomeCardInfo cardInfo = new HomeCardInfo();
            cardInfo.type = 0;
            cardInfo.elementInfos = new ArrayList<>();
            for (BannerData data1 : bannerList) {
                HomeCardElementInfo elementInfo1 = new HomeCardElementInfo();
                elementInfo1.imageUrl = data1.imageUrl;
                elementInfo1.promoteUrl = data1.url;
                elementInfo1.title = data1.title;
                cardInfo.elementInfos.add(elementInfo1);
            }
            int positionMin = presenter.loadStep < 0 ? 0 : presenter.loadStep;
            int indexMin = presenter.lastCardIndex < 0 ? 0 : presenter.lastCardIndex;
            // The card goes after the first loadStep + lastCardIndex cards, with negatives treated
            // as 0. For example, loadStep 1 and lastCardIndex 2 insert it at position 3. That sum
            // must not exceed cardData's size, or add throws.
            presenter.cardData.add(positionMin + indexMin, cardInfo);
            HomeCardAdapter adapter = presenter.cardAdapter;
            adapter.data = presenter.cardData;
            adapter.notifyDataSetChanged();
        }
    }
}
