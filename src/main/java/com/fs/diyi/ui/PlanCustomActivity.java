/*
 * Inflates the plan-customisation layout through data binding and gives each of its two images its
 * own share listener, both built with this activity, so tapping the free-plan or the paid-plan
 * image starts the matching share.
 */
package com.fs.diyi.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;

import app.databinding.PlanCustomBaseBinding;
import app.ui.PlanCustomShareListener;
import app.ui.PlanShareClickListener;
import app.webview.BaseActivity;

/**
 * 方案定制: shares the free or the paid sample plan.
 */
public class PlanCustomActivity extends BaseActivity {
    public PlanCustomBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the two lines below read ivFreePlan and ivPaidPlan from
        // it; setContentView both inflates the layout and installs it.
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_plan_custom);
        binding.ivFreePlan.setOnClickListener(new PlanCustomShareListener(this));
        binding.ivPaidPlan.setOnClickListener(new PlanShareClickListener(this));
    }
}
