/*
 * Base for data-bound fragments that splits setup across the view lifecycle. onCreateView inflates
 * the subclass layout into binding and creates the status banner. onViewCreated fetches the view
 * model named by the second type argument, binds it, maps its live events to navigation and to
 * finishing the host activity, then runs initData and subscribe2. onDestroyView releases the view
 * model's subscriptions and the binding, so each recreated view repeats this setup against the
 * same retained view model.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.fs.lib_common.base.BaseViewModel;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.eventbus.SubscriberRegistry;
import app.ui.inline.MessageBanner;
import app.util3.LogUtils;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends RxFragment {

    public V binding;
    public VM viewModel;
    public int variableId;

    public MessageBanner statusView;

    /**
     * Requires a banner, which exists only if getStatusTargetView returned a view in onCreateView;
     * false calls reattach.
     */
    @SuppressWarnings("ConstantConditions")
    public void showStatus(boolean showOrHide, int flIconRes, int imgResId, String title, String description,
                           int btnBottomRes, int btnTopRes, View.OnClickListener listener) {
        if (statusView == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }

        if (showOrHide) {
            statusView.showMessage(flIconRes, imgResId, title, description, btnBottomRes, btnTopRes, listener);
        } else {
            statusView.reattach();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        variableId = this.getVariableId();

        viewModel = null;

        Type type = getClass().getGenericSuperclass();
        Class<VM> modelClass;
        if (type instanceof ParameterizedType) {
            // Reads the direct superclass only: for Bar extends BaseFragment<BarBinding,
            // BarViewModel>, this is BarViewModel.
            modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        } else {
            //如果没有指定泛型参数，则默认使用BaseViewModel
            modelClass = (Class<VM>) BaseViewModel.class;
        }
        // Scoped to this fragment, so the instance outlives a destroyed view and is fetched again
        // when the view is recreated.
        viewModel = (VM) ViewModelProviders.of(this).get(modelClass);

        // binding was set in onCreateView, which the framework calls before this method.
        binding.setVariable(variableId, viewModel);

        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);

        viewModel.setActivity(this);

        // Owned by the view lifecycle, so these observers are removed when the view is destroyed
        // and a recreated view does not stack duplicates on the retained view model.
        viewModel.getLiveEvents().getToastEvent().observe(getViewLifecycleOwner(), new FragmentStringObserver(this));
        viewModel.getLiveEvents().getRefreshEvent().observe(getViewLifecycleOwner(), new FragmentVoidObserver(this));
        viewModel.getLiveEvents().getParamsEvent().observe(getViewLifecycleOwner(), new FragmentClassNavigator(this));
        viewModel.getLiveEvents().getResultEvent().observe(getViewLifecycleOwner(), new FragmentFragmentNavigator(this));
        viewModel.getLiveEvents().getCloseEvent().observe(getViewLifecycleOwner(), new FragmentFinishObserver(this));
        viewModel.getLiveEvents().getDismissEvent().observe(getViewLifecycleOwner(), new FragmentBackPressObserver(this));

        initData();
        viewModel.subscribe2();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        // Called before onCreateView returns, so getView() is still null; an override has to reach
        // its view through binding.
        View statusView = getStatusTargetView();
        if (statusView != null) {
            this.statusView = new MessageBanner(getStatusTargetView());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs each time the view goes away, even though the fragment and its view model may
        // remain, for example on the back stack.
        SubscriberRegistry.getInstance().unregister(viewModel);
        if (viewModel != null) {
            viewModel.unsubscribe();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public View getStatusTargetView() {
        return null;
    }

    public abstract int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int getVariableId();

    public void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions report here; the only result is a debug log.
        LogUtils.logDebug("TAGG", "hidden changed : " + hidden + " :: " + getClass());
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logDebug("TAGG", "pause : " + getClass());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logDebug("TAGG", "resume : " + isVisible() + " :: " + getClass());
        isVisible();
    }
}
