/*
 * Exposes a bindable list of row view-models for a RecyclerView, plus the binder that tells the
 * binding-collection adapter which layout and click handler each row gets; clicks in that layout
 * only reach the log.
 */
package com.fs.diyi.mvvmui.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fs.diyi.R;
import com.fs.lib_common.base.BaseRxViewModel;

import app.ui2.ValueConsumer;
import app.ui2.ViewModelHolder;
import app.plan.item.EmptyRecyclerItem;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;


public class RecyclerviewViewModel extends BaseRxViewModel {

    public ObservableList<ViewModelHolder> items = new ObservableArrayList<>();

    public ValueConsumer itemClickListener = new ValueConsumer() {

        @Override
        public void accept(Object o) {
            Log.e("wyh", "点击的item=" + o.toString());
        }
    };

    public OnItemBind<ViewModelHolder> itemBinding = new OnItemBind<ViewModelHolder>() {
        @Override
        public void onItemBind(ItemBinding itemBinder, int position, ViewModelHolder item) {
            // Only EmptyRecyclerItem rows are given a layout here; any other holder type added to
            // items gets none from this binder.
            if (item instanceof EmptyRecyclerItem) {
                itemBinder.set(4, R.layout.app_item_recyclerview);
                itemBinder.bindExtra(5, itemClickListener);
            }
        }
    };

    public RecyclerviewViewModel(Application app) {
        super(app);
    }
}
