/*
 * Handles a click on one product in a family plan list. Through the adapter's callback it reaches
 * PlanForFamilyActivity, drops the product's stored insure area, and sets isAreaChanged to false
 * on every product in every plan. It then opens the area picker for this product at its group and
 * child positions. When the adapter has no callback, the click does nothing.
 */
package app.ui.adapter;

import android.view.View;

import com.fs.diyi.network.bean.Plan4FamilyData;
import com.fs.diyi.ui.PlanForFamilyActivity;

import app.data2.InsureAreaStore;
import app.ui.PlanForFamilyListener;

import java.util.Iterator;
import java.util.Objects;

public final class PlanProductClickListener implements View.OnClickListener {
  public final PriveRiaAdapter adapter;
  public final Plan4FamilyData.ProductListBean product;
  public final int groupPosition;
  public final int childPosition;

  @Override public final void onClick(View view) {
    PriveRiaAdapter adapter = this.adapter;
    Plan4FamilyData.ProductListBean product = this.product;
    int groupPosition = this.groupPosition;
    int childPosition = this.childPosition;
    PriveRiaAdapter.ActionCallback callback = adapter.callback;
    if (callback != null) {
      // The callback must be a PlanForFamilyListener, and requireNonNull throws before any state
      // changes if its activity is null.
      PlanForFamilyActivity activity = ((PlanForFamilyListener) callback).planActivity;
      Objects.requireNonNull(activity);
      // Removes this product's entry, keyed by pcId, from the static map.
      InsureAreaStore.insureAreaMap.remove(product.pcId);
      // Walks every plan, not just the clicked one, so no product still has isAreaChanged set when
      // the picker opens.
      Iterator<Plan4FamilyData> planIterator = activity.adapter.plans.iterator();
      while (planIterator.hasNext()) {
        Iterator<Plan4FamilyData.ProductListBean> productIterator =
            planIterator.next().productList.iterator();

        while (productIterator.hasNext()) {
          Plan4FamilyData.ProductListBean prdoductBean = productIterator.next();
          if (prdoductBean.isAreaChanged) {
            prdoductBean.isAreaChanged = false;
          }
        }
      }
      // The picker is opened last, after the map entry and the flags have been cleared.
      activity.showAreaPicker(product, groupPosition, childPosition);
    }
  }

  public PlanProductClickListener(PriveRiaAdapter adapter,
      Plan4FamilyData.ProductListBean product, int groupPosition, int childPosition) {
    this.adapter = adapter;
    this.product = product;
    this.groupPosition = groupPosition;
    this.childPosition = childPosition;
  }
}
