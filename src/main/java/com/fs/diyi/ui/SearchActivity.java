/*
 * Hosts a SearchFragment for the search type given to start, launched for a result with request
 * code 100. The type is read from the search_type extra, default 0, and passed to the fragment
 * through its arguments. Page-show tracking runs on each resume only for type 0.
 */
package com.fs.diyi.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fs.diyi.R;

import app.ui.SearchFragment;
import app.base.AppHelper;
import app.webview.BaseActivity;

public class SearchActivity extends BaseActivity {
    public int searchType;

    public static void start(Activity context, int searchType) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("search_type", searchType);
        context.startActivityForResult(intent, 100);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_search);
        searchType = getIntent().getIntExtra("search_type", 0);
        // On re-creation the fragment manager restores the fragment that was already added, so
        // adding another one would duplicate it.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment mainFragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putInt("search_type", searchType);
        mainFragment.setArguments(args);
        transaction.add(R.id.fl_container, mainFragment, null);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (searchType == 0) {
            AppHelper.trackPageShow(this, "BYTAPP347376", getClassName());
        }

    }
}
