/*
 * Implements prospectus search with an input field, a flow of saved search-history chips, and a
 * result list whose empty state is drawn over the refresh layout. saveAndSearch records the
 * keyword in the history stored under viewModel.pageIndex2, rebuilds the chips, publishes the
 * keyword and asks the view model to load results. Callbacks on view model fields strip spaces
 * from the keyword, reset the result area when the page state changes, and pass page index and
 * count changes to helper callbacks. The keyboard is raised shortly after the screen opens.
 */
package com.fs.diyi.mvvmui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.ProspectusSearchViewModel;

import app.ui2.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import app.databinding.ProspectusSearchBinding;
import app.login.HistoryItemClickListener;
import app.login.ProspectusSearchCountCallback;
import app.login.ProspectusSearchEmptyCallback;
import app.login.SearchKeyListener;
import app.product.tag.ProspectusSearchTagBinder;

import java.util.List;

public class ProspectusSearchActivity extends BaseActivity<ProspectusSearchBinding, ProspectusSearchViewModel> {
    @Override
    public View getStatusTargetView() {
        // Status views from showStatus, such as the no-results notice, are placed over the refresh
        // layout.
        return binding.refreshLayout;
    }

    @Override
    public void initView() {
        binding.rlvResult.setAdapter(new ProspectusSearchTagBinder());
        // Pull-to-refresh is turned off for the result list.
        binding.refreshLayout.setEnabled(false);
        viewModel.pageIndex.addOnPropertyChangedCallback(new ProspectusSearchEmptyCallback(this));
        viewModel.pageCount.addOnPropertyChangedCallback(new ProspectusSearchCountCallback(this));
        // History chips are built at start, so past keywords appear before any search.
        refreshSearchHistory();

        viewModel.keyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String value = viewModel.keyword.get();
                // Spaces are removed and written back into the input with the cursor at the end,
                // so "a b" becomes "ab"; a value without spaces is left alone, so the rewrite does
                // not repeat.
                if (value.contains(" ")) {
                    String txt= value.replaceAll(" ", "");
                    binding.etSearchInput.setText(txt);
                    binding.etSearchInput.setSelection(txt.length());
                }
            }
        });

        viewModel.pageState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 收起键盘
                ViewUtils.hideKeyboard(binding.etSearchInput);
                // Any page state change hides the keyboard and the no-results notice, clears the
                // result list's views and resets showEmpty.
                ProspectusSearchActivity.showEmptyResult(ProspectusSearchActivity.this, false);
                binding.rlvResult.removeAllViews();
                viewModel.showEmpty.set(false);
                viewModel.showEmpty.notifyChange();
            }
        });

        binding.etSearchInput.setOnKeyListener(new SearchKeyListener(this));

        // 弹出键盘
        new Handler().postDelayed(new Runnable(){
            public void run() {
                // The half-second delay gives the window time to take focus; calling showSoftInput
                // before that may not open the keyboard.
                EditText textEdit = binding.etSearchInput;
                textEdit.setFocusable(true);
                textEdit.setFocusableInTouchMode(true);
                textEdit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(textEdit, 0);
            }
        }, 500);
    }

    public static void showEmptyResult(ProspectusSearchActivity activity, boolean isShow) {
        // Builds the no-results status: an icon 160dp wide, a light grey background, a fixed tip
        // with an empty subtitle, grey text and the empty-record image. Passing isShow as false
        // hides it.
        int iconWidth = (int) activity.getResources().getDimension(R.dimen.dp_160);
        int color = Color.parseColor("#F4F5F6");
        String tips = "暂无结果，换个词试试";
        String subTips = "";
        activity.showStatus(isShow,
                color,
                iconWidth,
                tips,
                 subTips,
                activity.getResources().getColor(R.color.c_999999),
                R.drawable.app_bg_empty_invalid_record,
                null);
    }

    public final void saveAndSearch(String keyword) {
        // The steps run in order: the keyboard closes, and the keyword is saved and the chips are
        // rebuilt so it appears at once. Then the keyword is published (its callback strips
        // spaces), showEmpty is raised, a loading dialog opens and results are requested with
        // true.
        ViewUtils.hideKeyboard(binding.etSearchInput);
        app.util.AppUtils.saveSearchHistory(viewModel.pageIndex2.get(), keyword);
        refreshSearchHistory();
        viewModel.keyword.set(keyword);
        // notifyChange makes a repeated search for the same keyword still notify observers.
        viewModel.keyword.notifyChange();
        viewModel.showEmpty.set(true);
        viewModel.showEmpty.notifyChange();
        LoadingDialog.showLoading(this, false);
        viewModel.loadSearchResults(true);
    }

    public final void refreshSearchHistory() {
        List<String> historyList = app.util.AppUtils.getSearchHistory(viewModel.pageIndex2.get());
        // Chips are rebuilt from scratch each time, so no stale keyword remains.
        binding.flowlayoutHistory.removeAllViews();

        // A null or empty history hides the clear button and adds no chips.
        if (historyList == null || historyList.isEmpty()) {
            viewModel.showClear.set(false);
            viewModel.showClear.notifyChange();
        } else {
            viewModel.showClear.set(true);
            viewModel.showClear.notifyChange();

            for (String key : historyList) {
                // Inflated without a parent, so the XML root's layout params are dropped and
                // flowlayoutHistory applies its defaults on addView.
                ConstraintLayout view = (ConstraintLayout)LayoutInflater.from(this).inflate(R.layout.app_layout_search_history_key, null);
                TextView textView = view.findViewById(R.id.tv_search_key);
                textView.setText(key);
                textView.setTag(key);
                // Tapping a chip passes its keyword to HistoryItemClickListener.
                textView.setOnClickListener(new HistoryItemClickListener(this, key));
                binding.flowlayoutHistory.addView(view);
            }
        }
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.app_activity_prospectus_search;
    }

    @Override
    public int getVariableId() {
        return 6;
    }
}
