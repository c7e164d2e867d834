package com.fs.diyi.mvvmui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.ProspectusViewModel;
import com.fs.diyi.network.bean.InsurerInfo;

import app.base.AppHelper;
import app.ui2.BaseActivity;
import app.ui2.EventListener;
import app.ui2.FragmentListPagerAdapter;
import app.ui2.ValueHolder;
import app.eventbus.RxBus;
import app.databinding.ProspectusBinding;
import app.login.ProspectusHistoryListener;
import app.login.ProspectusInsuranceTypeFragment;
import app.login.ProspectusTabSelectListener;

import java.util.ArrayList;

/**
 * Prospectus list with one tab per filter tag and an insurer filter whose changes are broadcast on
 * RxBus.
 */
public class ProspectusActivity extends BaseActivity<ProspectusBinding, ProspectusViewModel> implements EventListener {
    @Override
    public void initView() {

        viewModel.eventListener = ProspectusActivity.this;

        // Runs on every insurer change. It rebuilds the title and posts code 101 with the new
        // insurer, which is null when the filter is cleared.
        viewModel.insurer.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String title = viewModel.insurer.get() == null ? "筛选保司" : viewModel.insurer.get().insurerName;
                // Names over 6 characters keep the first 5 plus "...". A 7-character name becomes
                // 5 characters and "...", while a 6-character name is shown whole.
                String tempTitle = title.length() > 6 ? title.substring(0, 5) + "..." : title;
                viewModel.insurerTitle.set(tempTitle);
                viewModel.insurerTitle.notifyChange();
                RxBus.getInstance().subject.onNext(new ValueHolder<>(101, viewModel.insurer.get()));
            }
        });

        TextView textView = binding.titleBar.getRightTextView();
        textView.setGravity(Gravity.CENTER_VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_history_plan_logo);
        int w = drawable.getMinimumWidth();
        int h = drawable.getMinimumHeight();
        // setCompoundDrawables does not size the drawable itself, so bounds must be set first.
        drawable.setBounds(0, 0, w, h);
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setCompoundDrawablePadding(Float.valueOf(getResources().getDimension(R.dimen.dp_3)).intValue());
        binding.titleBar.setRightOnClickListener(new ProspectusHistoryListener(this));

        // Cleared first because setupWithViewPager rebuilds the tabs from the adapter titles.
        binding.tabLayout.removeAllTabs();
        binding.viewPager.setOffscreenPageLimit(viewModel.filterTags.size());

        // Titles and fragments are both built from filterTags in the same order, so tab i shows
        // page i. The first tab gets a fixed title regardless of its tag.
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < viewModel.filterTags.size(); i++) {
            String filterTag = viewModel.filterTags.get(i);
            if (i == 0) {
                titles.add("最近添加");
            } else {
                titles.add(app.util.AppUtils.getProductTypeName(filterTag));
            }
        }

        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String filterTag : viewModel.filterTags) {
            fragments.add(new ProspectusInsuranceTypeFragment(filterTag));
        }

        FragmentListPagerAdapter listPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), 1, fragments, titles);
        binding.viewPager.setAdapter(listPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new ProspectusTabSelectListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        AppHelper.trackPageShow(this, "BYTAPP379270", getClassName());
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.app_activity_prospectus;
    }

    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public void dispatch(Object msg) {
        ValueHolder valueHolder = (ValueHolder) msg;
        switch (valueHolder.code) {
            // insurer filter selected
            case 100:
                InsurerInfo insurerInfo = (InsurerInfo) valueHolder.value;
                // Both null means the filter is already cleared, so nothing is set and nothing is
                // broadcast.
                boolean isEqual = insurerInfo == null && viewModel.insurer.get() == null;
                if (isEqual) {
                    break;
                }
                if (insurerInfo == null) {
                    viewModel.insurer.set(null);
                } else if (viewModel.insurer.get() == null) {
                    viewModel.insurer.set(insurerInfo);
                } else {
                    // ObservableField.set compares by reference, so a new object for the same
                    // insurer would still notify. Comparing insurerId keeps the callback from
                    // re-posting the same insurer on RxBus.
                    boolean isEqualInsurer = viewModel.insurer.get().insurerId.equals(insurerInfo.insurerId);
                    if (!isEqualInsurer) {
                        viewModel.insurer.set(insurerInfo);
                    }
                }

                break;
            default:
                break;
        }
    }
}
