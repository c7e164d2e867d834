package com.fs.diyi.mvvmui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.ClueInformationViewModel;

import app.data2.DirectoryCache;
import app.databinding.ClueInformationBinding;
import app.login.ClueCallbackStub;
import app.login.ClueInformationListFragment;
import app.login.ClueTabSelectedListener;
import app.ui2.BaseActivity;
import app.ui2.FragmentListPagerAdapter;

import java.util.ArrayList;

/**
 * 线索信息：“客户线索”和“无效申诉记录”两个标签页，每页一个 ClueInformationListFragment
 */
public class ClueInformationActivity extends BaseActivity<ClueInformationBinding, ClueInformationViewModel> {
    @Override
    public void initView() {
        // 标题与 listType 同序：0 客户线索，1 无效申诉记录
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < viewModel.tabTitles.size(); i++) {
            titles.add(viewModel.tabTitles.get(i));
            fragments.add(new ClueInformationListFragment(i));
        }
        binding.vpContent.setOffscreenPageLimit(titles.size());
        binding.vpContent.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), 1, fragments, titles));
        binding.tabLayout.setupWithViewPager(binding.vpContent);
        binding.tabLayout.addOnTabSelectedListener(new ClueTabSelectedListener(this));
        // 列表显示所需的字典，未缓存时先加载
        if (DirectoryCache.isDirectoryEmpty()) {
            DirectoryCache.loadDirectory(new ClueCallbackStub(this));
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.app_activity_clue_information;
    }

    @Override
    public int getVariableId() {
        return 6;
    }
}
