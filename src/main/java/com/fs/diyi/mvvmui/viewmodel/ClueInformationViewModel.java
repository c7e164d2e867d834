/*
 * Supplies the two tab titles for the clue-information screen in fixed order: customer clues
 * first, then invalid appeal records.
 */
package com.fs.diyi.mvvmui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.fs.lib_common.base.BaseRxViewModel;

public class ClueInformationViewModel extends BaseRxViewModel {
    public ObservableArrayList<String> tabTitles = new ObservableArrayList<>();

    public ClueInformationViewModel(Application application){
        super(application);
        tabTitles.add("客户线索");
        tabTitles.add("无效申诉记录");
    }
}
