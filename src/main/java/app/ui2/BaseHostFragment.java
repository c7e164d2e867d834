/*
 * Data-bound fragment base like BaseFragment, with argument parsing and lazy loading added.
 * initArgs runs in onCreate. The view model is fetched and its live events wired in onViewCreated,
 * which sets viewCreated as its last step. onResume calls lazyLoad once per created view;
 * onDestroyView resets both flags, so a recreated view loads again on its next resume.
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

public abstract class BaseHostFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends RxFragment {

    public V binding;
    public VM viewModel;
    public int variableId;

    public MessageBanner statusView;
    /**
     * True from the end of onViewCreated until onDestroyView; it keeps lazyLoad from running
     * before the view model is bound.
     */
    public boolean viewCreated = false;
    /**
     * True until lazyLoad has run for the current view; reset to true whenever the view is
     * destroyed.
     */
    public boolean lazyLoadPending = true;

    /**
     * Throws unless getStatusTargetView gave a view in onCreateView; false calls reattach on the
     * banner.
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
        // Runs before any view exists, so initArgs can only set fields; binding and viewModel are
        // still null here.
        initArgs();
    }

    public void initArgs() {

    }

    public void lazyLoad() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        variableId = this.getVariableId();
        viewModel = null;

        Type type = getClass().getGenericSuperclass();
        Class<VM> modelClass;
        if (type instanceof ParameterizedType) {
            modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        } else {
            //如果没有指定泛型参数，则默认使用BaseViewModel
            modelClass = (Class<VM>) BaseViewModel.class;
        }
        // Scoped to the fragment, so the same instance comes back after the view is recreated.
        viewModel = (VM) ViewModelProviders.of(this).get(modelClass);

        binding.setVariable(variableId, viewModel);

        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);

        viewModel.setActivity(this);

        // These observers end with the view lifecycle and are added afresh for each new view.
        viewModel.getLiveEvents().getToastEvent().observe(getViewLifecycleOwner(), new HostStringObserver(this));
        viewModel.getLiveEvents().getRefreshEvent().observe(getViewLifecycleOwner(), new HostVoidObserver(this));
        viewModel.getLiveEvents().getParamsEvent().observe(getViewLifecycleOwner(), new HostClassNavigator(this));
        viewModel.getLiveEvents().getResultEvent().observe(getViewLifecycleOwner(), new HostFragmentNavigator(this));
        viewModel.getLiveEvents().getCloseEvent().observe(getViewLifecycleOwner(), new HostFinishObserver(this));
        viewModel.getLiveEvents().getDismissEvent().observe(getViewLifecycleOwner(), new HostBackPressObserver(this));

        initData();
        viewModel.subscribe2();
        // Set last, so a resume can trigger lazyLoad only after initData and subscribe2 have run.
        viewCreated = true;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        // getView() is still null here; an override must reach its view through binding.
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
        // Resetting here makes a recreated view load again on its first resume.
        lazyLoadPending = true;
        viewCreated = false;
        super.onDestroyView();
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
    public void onResume() {
        super.onResume();

        // load once after the view has been created
        if (viewCreated && lazyLoadPending) {
            // Example: the first resume after onViewCreated loads and clears the flag; later pause
            // and resume cycles skip loading until onDestroyView resets the flag.
            lazyLoad();
            lazyLoadPending = false;
        }
    }
}
