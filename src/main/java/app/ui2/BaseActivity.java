package app.ui2;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.lib_common.base.BaseViewModel;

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
        extends g.k.a.f.a.a {

    public boolean needsLogin() {
        return !AppHelper.hasToken(this);
    }

    public String getClassName() {
        return getClass().getName();
    }

    public int variableId;
    public V binding;
    public VM viewModel;

    public MessageBanner statusView;

    @SuppressWarnings("ConstantConditions")
    public void showStatus(boolean showOrHide, int flIconRes, int imgResId, String title, String description,
                           int btnBottomRes, int btnTopRes, View.OnClickListener listener) {
        // statusView is set only after initData, and only when getStatusTargetView returns a view.
        // Until then this throws.
        if (statusView == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }

        if (showOrHide) {
            statusView.showMessage(flIconRes, imgResId, title, description, btnBottomRes, btnTopRes, null);
        } else {
            statusView.reattach();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // finish() does not return early, so the rest of onCreate still runs for this instance.
        if (needsLogin()) {
            BaseApplication.getInstance().onAppStart();
            finish();
        }

        // Must come before super.onCreate so views inflate with this theme.
        setTheme(R.style.Theme_App_Normal);
        super.onCreate(savedInstanceState);

        ViewUtils.setupStatusBar(this);
        ViewUtils.setStatusBarMode(this, true);

        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState));
        variableId = this.getVariableId();

        viewModel = null;

        // The view model class is the second type argument of the direct superclass. A non-generic
        // superclass falls back to BaseViewModel.
        Type type = getClass().getGenericSuperclass();
        Class<VM> modelClass;
        if (type instanceof ParameterizedType) {
            modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        } else {
            //如果没有指定泛型参数，则默认使用BaseViewModel
            modelClass = (Class<VM>) BaseViewModel.class;
        }
        Application app = getApplication();
        if (app == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        e.p.w.a factory = e.p.w.a.b(app);
        e.p.x viewModelStore = getViewModelStore();
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // reuse the view model kept in the store, or create and store a new one
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // This key has the AndroidX default ViewModelProvider format, so a model stored by that
        // provider is reused here.
        e.p.v model = viewModelStore.a.get(key);
        // A null or wrongly typed entry fails isInstance and is replaced. Whatever it displaces
        // under the same key gets d() called.
        if (modelClass.isInstance(model)) {
            if ((Object) factory instanceof e.p.w.e_2) {
                ((e.p.w.e_2) (Object) factory).b(model);
            }
        } else {
            model = (Object) factory instanceof e.p.w.c ? ((e.p.w.c) (Object) factory).c(key, modelClass) : factory.a(modelClass);
            e.p.v previous = viewModelStore.a.put(key, model);
            if (previous != null) {
                previous.d();
            }
        }
        viewModel = (VM) model;

        binding.t(variableId, viewModel);

        binding.r(this);
        c_3.a(viewModel);

        viewModel.setActivity(this);

        viewModel.getLiveEvents().getMessageEvent().d(this, new StringObserver(this));
        viewModel.getLiveEvents().getNotifyEvent().d(this, new VoidObserver(this));
        viewModel.getLiveEvents().getStartActivityEvent().d(this, new ActivityClassNavigator(this));
        viewModel.getLiveEvents().getStartContainerActivityEvent().d(this, new ActivityFragmentNavigator(this));
        viewModel.getLiveEvents().getFinishEvent().d(this, new ActivityFinishObserver(this));
        viewModel.getLiveEvents().getOnBackPressedEvent().d(this, new ActivityBackPressObserver(this));
        // initData runs before subscribe2 and before statusView exists, so it must not call
        // showStatus.
        initData();
        viewModel.subscribe2();

        // One entry per activity class, so a newer instance of the same class replaces the older
        // one.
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
        ActivityHolder.activitiesByClass.remove(getClass().hashCode());
        SubscriberRegistry.getInstance().unregister(viewModel);
        if (viewModel != null) {
            viewModel.unsubscribe();
        }
        if (binding != null) {
            binding.u();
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
        // The top activity is whichever instance resumed last.
        ActivityHolder.setTopActivity(this);
    }
}
