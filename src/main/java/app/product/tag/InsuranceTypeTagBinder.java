/*
 * Extends the binding collection adapter to fill two views by hand after the normal data binding
 * of each InsuranceTypeItem row. From the item's ProductInfoBean, it joins pcTagList into one
 * description line and inflates one tag view per combineTags entry into the row's FlowLayout. Rows
 * of other types get only the default binding.
 */
package app.product.tag;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import com.fs.diyi.R;
import com.fs.lib_common.network.bean.ProductInfoBean;
import com.fs.lib_common.widget.FlowLayout;

import app.plan.item.InsuranceTypeItem;

public class InsuranceTypeTagBinder extends BindingRecyclerViewAdapter {


    @Override
    public void onBindBinding(ViewDataBinding viewDataBinding, int variableId, int layoutRes, int viewType, Object item) {
        // The default binding runs first, so the layout variables are set before the views are
        // changed by hand.
        super.onBindBinding(viewDataBinding, variableId, layoutRes, viewType, item);
        if (item instanceof InsuranceTypeItem) {
            ProductInfoBean productInfoBean = ((InsuranceTypeItem) item).productInfo.get();
            View view = ((ViewDataBinding) viewDataBinding).getRoot();
            TextView tvDesc = view.findViewById(R.id.tv_product_desc);
            FlowLayout flowLayout = view.findViewById(R.id.flowlayout);
            // The separator " | " goes only between entries: tags A, B, C give "A | B | C". A null
            // or empty list leaves the text empty, which also clears text left over from a
            // recycled row.
            String desc = "";
            if (productInfoBean.pcTagList != null && productInfoBean.pcTagList.size() > 0) {
                for (String s : productInfoBean.pcTagList) {
                    StringBuilder descBuilder = new StringBuilder();
                    desc = descBuilder.append(desc).append(TextUtils.isEmpty(desc) ? "" : " | ").append(s).toString();
                }
            }
            tvDesc.setText(desc);
            // Rows are recycled, so old tag views are removed before new ones are added; otherwise
            // tags from an earlier product would pile up.
            flowLayout.removeAllViews();
            if (productInfoBean.combineTags != null && productInfoBean.combineTags.size() > 0) {
                for (String s : productInfoBean.combineTags) {
                    // Inflated with no parent, so layout attributes on the tag layout's root are
                    // not applied when it is added to the FlowLayout.
                    LinearLayout ll = (LinearLayout) LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.app_product_item_tag, null);
                    TextView textView = ll.findViewById(R.id.text);
                    textView.setText(s);
                    flowLayout.addView(ll);
                }
            }
        }
    }
}
