/*
 * Turns a product-recommendation response into one type-2 card and inserts it into the owning
 * HomeFragment's card list. It then points the fragment's adapter at that list and redraws it.
 * Failures are ignored, and the cards stay as they were.
 */
package app.ui;

import android.content.Context;

import com.fs.diyi.network.bean.HomeCardElementInfo;
import com.fs.diyi.network.bean.HomeCardInfo;
import com.fs.diyi.network.bean.ProductRecommendInfo;
import com.fs.lib_common.network.CommonCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeCardCallback2 extends CommonCallback {

    public final HomeFragment owner;

    public HomeCardCallback2(HomeFragment homeFragment, Context context) {
        super(context);
        owner = homeFragment;
    }

    @Override
    public void onSuccess(Object obj) {
        List<ProductRecommendInfo> recommendInfos =
                (List<ProductRecommendInfo>) obj;
        // The list is cleared before the response is checked, so a null or empty response also
        // drops stale recommendations. lastType records 1 when something was recommended and 0
        // otherwise.
        owner.recommendedProducts.clear();
        owner.lastType = recommendInfos != null && recommendInfos.size() > 0 ? 1 : 0;
        if (recommendInfos != null && recommendInfos.size() > 0) {
            owner.recommendedProducts.addAll(recommendInfos);
            HomeCardInfo info = new HomeCardInfo();
            info.type = 2;
            info.elementInfos = new ArrayList<>();
            // Each recommendation becomes one card element that carries only its banner image.
            for (ProductRecommendInfo recommendInfo : recommendInfos) {
                HomeCardElementInfo elementInfo = new HomeCardElementInfo();
                elementInfo.imageUrl = recommendInfo.bannerImg;
                info.elementInfos.add(elementInfo);
            }
            // 推荐卡片插在前面几组卡片之后
            int index = (owner.loadStep >= 0 ? owner.loadStep : 0)
                    + (owner.lastCardIndex >= 0 ? owner.lastCardIndex : 0)
                    + (owner.lastSkipIndex >= 0 ? owner.lastSkipIndex : 0);
            // Negative step or index values count as 0, so loadStep 2, lastCardIndex 3 and
            // lastSkipIndex -1 give index 5. The sum must not exceed cardData's current size for
            // add(index, …).
            owner.cardData.add(index, info);
            owner.cardAdapter.data = owner.cardData;
            owner.cardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int code, String bizErrorCode, String errorMsg) {
    }

}
