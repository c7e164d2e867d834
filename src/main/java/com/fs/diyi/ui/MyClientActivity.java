/*
 * Shows either the user's clients or visitors, chosen by the type extra that start puts on the
 * intent. onCreate builds the title bar, the search and add entries, a mode-specific empty view,
 * the letter index and the adapter, handing this activity to each listener class. onResume fetches
 * the list again each time the screen returns to the front, and both variants report to
 * MyClientListCallback.
 */
package com.fs.diyi.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fs.diyi.R;

import app.base.AppHelper;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.databinding.IndexListBinding;
import app.network.api.InsuranceRepository;
import app.data2.PermissionCache;
import app.ui.MyClientAddClickListener;
import app.ui.MyClientBackListener;
import app.ui.MyClientFeatureListener;
import app.ui.MyClientHolderListener;
import app.ui.MyClientLetterListener;
import app.ui.MyClientListCallback;
import app.ui.MyClientRightListener;
import app.ui.MyClientSearchClickListener;
import app.ui.MyClientSmoothScroller;
import app.ui.adapter.MyClientAdapter;

/**
 * 我的客户 (type 4) / 历史访客 (type 5): clients grouped by letter, with a letter index beside the list.
 */
public class MyClientActivity extends BaseActivity {
    public IndexListBinding binding;
    public MyClientAdapter clientListAdapter;
    public LinearLayoutManager layoutManager;
    public MyClientSmoothScroller smoothScroller;
    /**
     * 4 客户, 5 访客; handed on to the client detail screen.
     */
    public int clientType;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MyClientActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra means 4. Later checks test for 5 to pick visitor mode and for exactly 4
        // to load permissions, so a value such as 3 shows the client list without loading
        // permissions.
        clientType = getIntent().getIntExtra("type", 4);
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_my_client);
        binding.titleBar.setTitle(clientType == 5 ? "历史访客" : "我的客户");
        binding.titleBar.setLeftOnClickListener(new MyClientBackListener(this));
        binding.titleBar.setRightOnClickListener(new MyClientRightListener(this));
        // The right button gets its listener above but starts hidden.
        binding.titleBar.setRightVisibility(View.GONE);
        binding.contentLayout.setOnClickListener(new MyClientSearchClickListener(this));
        // The visitor entry is offered only from the client list.
        binding.dividerView.setVisibility(clientType == 5 ? View.GONE : View.VISIBLE);
        binding.dividerView.setOnClickListener(new MyClientAddClickListener(this));
        layoutManager = new LinearLayoutManager(this);
        smoothScroller = new MyClientSmoothScroller(this, this);
        binding.recyclerList.setLayoutManager(layoutManager);
        // Inflated without a parent and given to the list as its empty view, with text that
        // matches the mode.
        View emptyView = View.inflate(this, R.layout.app_layout_empty_common, null);
        ((TextView) emptyView.findViewById(R.id.text_view)).setText(clientType == 5 ? "暂无访客" : "暂无客户");
        binding.recyclerList.setEmptyView(emptyView);
        clientListAdapter = new MyClientAdapter(this);
        clientListAdapter.listener = new MyClientHolderListener(this);
        binding.recyclerList.setAdapter(clientListAdapter);
        binding.indexView.setOnSideBarTouchListener(new MyClientLetterListener(this));
        // Permissions are loaded only in client mode; the visitor list makes no such call.
        if (clientType == 4) {
            PermissionCache.loadPermissions(new MyClientFeatureListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on resume rather than in onCreate, both the first display and every
        // return, for example from a client detail, fetch the list again.
        LoadingDialog.showLoading(this, true);
        if (clientType == 5) {
            InsuranceRepository.getInstance().getPublicApi().getMyVisitors().enqueue(new MyClientListCallback(this, this));
        } else {
            // Customers are fetched for the current employee id, while the visitor call takes no
            // argument.
            InsuranceRepository.getInstance().getPublicApi().getMyCustomers(AppHelper.getEmpId(this)).enqueue(new MyClientListCallback(this, this));
        }
    }
}
