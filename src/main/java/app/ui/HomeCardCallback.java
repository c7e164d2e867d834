/*
 * Puts an advertisement card into the home card list when the server returns any ads, and records
 * in lastCardIndex whether one was added. A failure adds nothing.
 */
package app.ui;

import android.content.Context;

import com.fs.diyi.network.bean.HomeCardInfo;
import com.fs.lib_common.network.CommonCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeCardCallback extends CommonCallback<List<String>> {
    public final HomeFragment owner;

    public HomeCardCallback(HomeFragment owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<String> ads) {
        owner.lastCardIndex = ads != null && ads.size() > 0 ? 1 : 0;
        if (ads != null && ads.size() > 0) {
            HomeCardInfo cardInfo = new HomeCardInfo();
            cardInfo.type = 5;
            cardInfo.advertisementList = new ArrayList<>();
            cardInfo.advertisementList.addAll(ads);
            // The card goes at loadStep, or at 0 when loadStep is negative. For example, loadStep
            // 2 inserts it as the third card, and -1 inserts it as the first.
            int index = owner.loadStep >= 0 ? owner.loadStep : 0;
            owner.cardData.add(index, cardInfo);
            owner.cardAdapter.data = owner.cardData;
            owner.cardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int i, String s, String s1) {
    }
}
