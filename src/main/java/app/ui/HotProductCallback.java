/*
 * Handles the hot-product list response for the home page. Only the callback currently stored in
 * presenter.recommendCallback acts, so a response from a replaced request cannot overwrite newer
 * cards. On success the card list is cut back to its leading cards. Then a title card of type 4
 * and one card of type 3 per product are appended, and the adapter is refreshed.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.fs.diyi.network.bean.HomeCardElementInfo;
import com.fs.diyi.network.bean.HomeCardInfo;
import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.network.bean.ProductListData;
import com.fs.lib_common.network.CommonCallback;

import app.ui.adapter.HomeCardAdapter;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

import java.util.ArrayList;

public class HotProductCallback extends CommonCallback {

    public final HomeFragment presenter;

    public HotProductCallback(HomeFragment presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, String message, String errorMessage) {
        // A replaced callback neither dismisses the loading dialog nor shows a toast.
        if (!presenter.recommendCallback.equals(this))
            return;
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object data) {
        ProductListData productInfoList = (ProductListData) data;
        if (!presenter.recommendCallback.equals(this))
            return;
        LoadingDialog.dismissLoading();
        HomeCardInfo tempInfo;
        // While cardData is null nothing happens, not even the adapter refresh.
        if (presenter.cardData != null) {
            int size2 = presenter.cardData.size();
            int positionMin = presenter.loadStep < 0 ? 0 : presenter.loadStep;
            int indexMin = presenter.lastCardIndex < 0 ? 0 : presenter.lastCardIndex;
            int skipMin = presenter.lastSkipIndex < 0 ? 0 : presenter.lastSkipIndex;
            int typeMin = presenter.lastType < 0 ? 0 : presenter.lastType;
            // The number of leading cards to keep is loadStep + lastCardIndex + lastSkipIndex +
            // lastType, each clamped at 0. For example, 1 + 2 + 1 + 0 keeps the first 4 cards and
            // drops everything after them.
            int minLength = positionMin + indexMin + skipMin + typeMin;
            if (presenter.cardData.size() > minLength) {
                // Cards are removed from the end, so the remaining indexes stay valid.
                while (size2 > minLength) {
                    presenter.cardData.remove(size2 - 1);
                    size2--;
                }
            }
            // A null or empty product list adds no title card either, leaving only the kept
            // leading cards.
            if (productInfoList != null && productInfoList.size() > 0) {
                tempInfo = new HomeCardInfo();
                tempInfo.type = 4;
                tempInfo.title = "热销推荐";
                presenter.cardData.add(tempInfo);
                for (ProductInfo element : productInfoList) {
                    // Each product becomes its own card holding a single element copied from the
                    // product's fields.
                    tempInfo = new HomeCardInfo();
                    tempInfo.type = 3;
                    HomeCardElementInfo elementInfo = new HomeCardElementInfo();
                    elementInfo.id = element.getProductId();
                    elementInfo.title = element.productName;
                    elementInfo.price = element.price;
                    elementInfo.desc = element.getProductTag();
                    elementInfo.imageUrl = element.getProductPic();
                    elementInfo.productJoinType = element.getJoinType();
                    elementInfo.pcTagList = element.pcTagList;
                    elementInfo.combineTags = element.combineTags;
                    tempInfo.elementInfos = new ArrayList<>();
                    tempInfo.elementInfos.add(elementInfo);
                    presenter.cardData.add(tempInfo);
                }
            }
            // Notified also when no product came back, since the earlier hot cards were removed.
            HomeCardAdapter adapter = presenter.cardAdapter;
            adapter.data = presenter.cardData;
            adapter.notifyDataSetChanged();
        }
    }
}
