/*
 * Base for data-bound screens driven by a view model. onCreate checks for a login token, sets the
 * theme and status bar style, and inflates the subclass layout. It then fetches the view model
 * named by the second type argument, binds it, and maps its live events to screen actions.
 * Subclass hooks run in the order initData, getStatusTargetView, initView. The activity registers
 * itself in ActivityHolder by class and as the top activity; onDestroy removes its own entry and
 * releases the view model's subscriptions and the binding.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.fs.diyi.R;
import com.fs.lib_common.base.BaseViewModel;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.eventbus.SubscriberRegistry;
import app.ui.dialog.ViewUtils;
import app.ui.inline.MessageBanner;
import app.util3.ActivityHolder;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends RxAppCompatActivity {

    /**
     * True when AppHelper finds no stored token; PlainActivity overrides this to return false.
     */
    public boolean needsLogin() {
        return !AppHelper.hasToken(this);
    }

    /**
     * Screens that draw their own status bar return false and keep its icons light.
     */
    public boolean enableDefaultStyle() {
        return true;
    }

    public String getClassName() {
        return getClass().getName();
    }

    public int variableId;
    public V binding;
    public VM viewModel;

    public MessageBanner statusView;

    /**
     * Throws unless getStatusTargetView returned a view during onCreate; true shows a message in
     * the banner, false calls reattach.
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

        // finish() does not end this method, so the layout, view model and observers are still set
        // up before the activity closes.
        if (needsLogin()) {
            BaseApplication.getInstance().onAppStart();
            finish();
        }

        setTheme(R.style.Theme_App_Normal);
        super.onCreate(savedInstanceState);

        ViewUtils.applyTransparentStatusBar(this);
        if (enableDefaultStyle()) {
            ViewUtils.setStatusBarLightMode(this, true);
        }

        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState));
        variableId = this.getVariableId();

        viewModel = null;

        // Only the direct superclass is inspected: for Foo extends BaseActivity<FooBinding,
        // FooViewModel>, index 1 yields FooViewModel.
        Type type = getClass().getGenericSuperclass();
        Class<VM> modelClass;
        if (type instanceof ParameterizedType) {
            modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        } else {
            //如果没有指定泛型参数，则默认使用BaseViewModel
            modelClass = (Class<VM>) BaseViewModel.class;
        }
        // ViewModelProviders scopes the instance to this activity, so an activity recreated after
        // a configuration change gets the same view model.
        viewModel = (VM) ViewModelProviders.of(this).get(modelClass);

        binding.setVariable(variableId, viewModel);

        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);

        viewModel.setActivity(this);

        // Observed with this activity as owner, so delivery stops once it is destroyed; events
        // cover toast text, refresh, start by class, fragment in ContainerActivity, finish and
        // back press.
        viewModel.getLiveEvents().getToastEvent().observe(this, new StringObserver(this));
        viewModel.getLiveEvents().getRefreshEvent().observe(this, new VoidObserver(this));
        viewModel.getLiveEvents().getParamsEvent().observe(this, new ActivityClassNavigator(this));
        viewModel.getLiveEvents().getResultEvent().observe(this, new ActivityFragmentNavigator(this));
        viewModel.getLiveEvents().getCloseEvent().observe(this, new ActivityFinishObserver(this));
        viewModel.getLiveEvents().getDismissEvent().observe(this, new ActivityBackPressObserver(this));
        // initData runs after the observers exist, so the events it triggers reach them;
        // subscribe2 follows it.
        initData();
        viewModel.subscribe2();

        // Keyed by the class hash code, so a newer instance of the same class replaces the older
        // entry.
        ActivityHolder.activitiesByClass.put(this.getClass().hashCode(), new WeakReference<>(this));
        ActivityHolder.setTopActivity(this);

        View statusView = getStatusTargetView();
        if (statusView != null) {
            this.statusView = new MessageBanner(getStatusTargetView());
        }

        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The entry is removed only while it still refers to this instance, so destroying an older
        // instance leaves a newer one registered.
        WeakReference<?> entry = ActivityHolder.activitiesByClass.get(getClass().hashCode());
        if (entry != null && entry.get() == this) {
            ActivityHolder.activitiesByClass.remove(getClass().hashCode());
        }
        SubscriberRegistry.getInstance().unregister(viewModel);
        if (viewModel != null) {
            viewModel.unsubscribe();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int getLayoutId(Bundle savedInstanceState);

    public void initView() {

    }

    public abstract int getVariableId();

    public void initData() {

    }

    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Takes back the top slot when this activity returns to the foreground, since another
        // screen may have set it in the meantime.
        ActivityHolder.setTopActivity(this);
    }
}
