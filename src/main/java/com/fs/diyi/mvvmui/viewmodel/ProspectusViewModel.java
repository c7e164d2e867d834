/*
 * Holds the insurer filter and tag list for the prospectus screen and sends navigation requests
 * through postNavigation, to the insurer picker or to the search screen.
 */
package com.fs.diyi.mvvmui.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.fs.diyi.mvvmui.ProspectusSearchActivity;
import com.fs.diyi.network.bean.InsurerInfo;
import com.fs.diyi.ui.InsurerSelectActivity;
import com.fs.lib_common.base.BaseRxViewModel;

import app.callback.Action;
import app.callback.Callbacks;

public class ProspectusViewModel extends BaseRxViewModel {
    public ObservableField<InsurerInfo> insurer = new ObservableField<>();//选中的保险公司筛选条件
    /**
     * Default label shown before any insurer is picked.
     */
    public ObservableField<String> insurerTitle = new ObservableField<>("筛选保司");
    /**
     * Filled in the constructor with an empty string first, then the other tag values in a fixed
     * order.
     */
    public ObservableArrayList<String> filterTags = new ObservableArrayList<>();

    public ProspectusViewModel(Application application) {
        super(application);
        filterTags.add("");
        filterTags.add("1");
        filterTags.add("3");
        filterTags.add("4");
        filterTags.add("2");
        filterTags.add("5");
        filterTags.add("6");
    }

    //选择保险公司
    public Callbacks selectInsurerCommand = new Callbacks<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // A missing selection is sent as an empty insurer_id, so the picker always receives
            // the key.
            bundle.putString("insurer_id", insurer.get() == null ? "" : insurer.get().insurerId);
            postNavigation(InsurerSelectActivity.class, bundle);
        }
    });

    //搜索
    public Callbacks searchCommand = new Callbacks<>(new Action() {
        @Override
        public void call() {
            postNavigation(ProspectusSearchActivity.class, null);
        }
    });

}
