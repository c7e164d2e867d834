/*
 * Holds the form state for an insurance plan screen: insured and applicant sex and age, a
 * same-person flag, and the ProspectusBean being edited. Commands bound to the layout change the
 * observable fields. Callbacks registered in the constructor copy each change into the current
 * prospectus, so the bean only follows changes made after it has been set. submitCommand checks
 * every plan product and advances pageState when all pass. loadBirthdays turns ages into birthdays
 * through the server, and deleteScheme removes the scheme and broadcasts its uuid on RxBus.
 */
package com.fs.diyi.mvvmui.viewmodel;

import android.widget.Toast;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.fs.diyi.R;
import com.fs.lib_common.base.BaseLoadViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.bean.PlanProductBean;
import com.fs.lib_common.network.bean.ProspectusBean;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.plan.item.ProductionPlanItem;
import app.ui2.ApiApplication;
import app.ui2.ResultCallback;
import app.ui2.ValueHolder;
import app.ui2.ViewModelHolder;
import app.util3.ActivityHolder;
import app.util3.ToastUtils;
import app.base.AppHelper;
import app.eventbus.RxBus;
import app.callback.Callbacks;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;


public class ProductionPlanViewModel extends BaseLoadViewModel {
    /**
     * Filled only by loadBirthdays; when the two ages match, both birthdays receive the same
     * server date.
     */
    public ObservableField<String> insuredBirthday = new ObservableField<>("");
    public ObservableField<String> applicantBirthday = new ObservableField<>("");
    /**
     * The male commands set 1 and the female commands set 2; the default is 1.
     */
    public ObservableField<Integer> insuredSex = new ObservableField<>(1);
    /**
     * Kept as a string, but the constructor's callback runs Integer.parseInt on every change, so
     * it must hold a decimal integer such as "30".
     */
    public ObservableField<String> insuredAge = new ObservableField<>("30");
    public ObservableField<Integer> applicantSex = new ObservableField<>(1);
    public ObservableField<String> applicantAge = new ObservableField<>("30");
    /**
     * When true, loadBirthdays issues one request for both people and uses the insured age for
     * both.
     */
    public ObservableField<Boolean> sameAsInsured = new ObservableField<>(true);
    public ObservableArrayList<String> periodOptions = new ObservableArrayList<>();
    public ObservableField<String> schemeUuid = new ObservableField<>();
    public ObservableField<ProspectusBean> prospectus = new ObservableField<>();
    /**
     * Used as a counter, not a state value: submitCommand adds one per accepted submit, so
     * observers react to each change rather than to a particular number.
     */
    public ObservableField<Integer> pageState = new ObservableField<>(0);

    /**
     * Only ProductionPlanItem rows get a layout; any other holder type gets no layout from this
     * binder.
     */
    public OnItemBind<ViewModelHolder> itemBinding = new OnItemBind() {
        @Override
        public void onItemBind(ItemBinding itemBinder, int position, Object item) {
            ViewModelHolder viewModel = (ViewModelHolder) item;
            if (viewModel instanceof ProductionPlanItem) {
                itemBinder.set(4, R.layout.app_item_production_plan);
            }
        }
    };

    /**
     * ObservableField.set skips notification when the same reference is stored again, and boxed 1
     * is cached, so notifyChange forces the UI and the prospectus callback to fire when the same
     * sex is tapped twice.
     */
    public Callbacks insuredSexMaleCommand = new Callbacks<>(() -> {
        insuredSex.set(1);
        insuredSex.notifyChange();
    });
    public Callbacks insuredSexFemaleCommand = new Callbacks<>(() -> {
        insuredSex.set(2);
        insuredSex.notifyChange();
    });
    public Callbacks applicantSexMaleCommand = new Callbacks<>(() -> {
        applicantSex.set(1);
        applicantSex.notifyChange();
    });
    public Callbacks applicantSexFemaleCommand = new Callbacks<>(() -> {
        applicantSex.set(2);
        applicantSex.notifyChange();
    });
    public ObservableField<Boolean> hasSelection = new ObservableField<>();
    public ObservableField<String> schemeId = new ObservableField<>();
    //与被保人相同
    public Callbacks sameAsInsuredCommand = new Callbacks<>(() -> {
        sameAsInsured.set(true);
        applicantSex.set(insuredSex.get());
        applicantAge.set(insuredAge.get());
        applicantAge.notifyChange();
    });
    //不同于被保人
    public Callbacks differentFromInsuredCommand = new Callbacks<>(() -> {
        applicantSex.set(insuredSex.get());
        applicantAge.set(insuredAge.get());
        sameAsInsured.set(false);
        sameAsInsured.notifyChange();
    });
    //提交
    public Callbacks submitCommand = new Callbacks<>(() -> {
        ProspectusBean bean = prospectus.get();
        boolean canSubmit = true;
        // Click tracking needs a top activity; validation below runs either way.
        if (ActivityHolder.getTopActivity() != null) {
            GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
            extend.schemeId = TextUtils.isEmpty(schemeId.get()) ? "" : schemeId.get();
            extend.number = String.valueOf(bean.list != null ? bean.list.size() : 0);
            AppHelper.trackClick(ActivityHolder.getTopActivity(), "BYTAPP940553", ActivityHolder.getTopActivity().getClass().getName(), extend, -1);
        }
        // Products are checked in list order and the loop stops at the first failure, so only one
        // toast shows. For example, with three products where the second lacks insureCityName, the
        // region toast appears and pageState stays unchanged. A null or empty list passes.
        if (null != bean.list && bean.list.size() > 0) {
            for (PlanProductBean planBean : bean.list) {
                // A product with isCreateProspectus set blocks the submit before its region is
                // looked at.
                if (planBean.isCreateProspectus) {
                    ToastUtils.showToast("产品计划设置不完整，请修改", Toast.LENGTH_SHORT);
                    canSubmit = false;
                    break;
                } else {
                    if (TextUtils.isEmpty(planBean.insureCityName) || TextUtils.isEmpty(planBean.insureProvinceName)) {
                        ToastUtils.showToast("请先选择产品的投保地区", Toast.LENGTH_SHORT);
                        canSubmit = false;
                        break;
                    }
                }
            }
        }
        // For example, pageState 0 becomes 1, and observers of the field take that as the signal
        // to move on.
        if (canSubmit) {
            pageState.set(pageState.get() + 1);
        }
    });

    /**
     * Each callback below skips the copy while prospectus is null. Values changed before the bean
     * arrives are therefore not written into it until the field changes again.
     */
    public ProductionPlanViewModel(Application application) {
        super(application);
        this.periodOptions.add("1");
        this.periodOptions.add("3");
        this.periodOptions.add("2");
        this.periodOptions.add("4");
        this.periodOptions.add("5");
        this.periodOptions.add("6");
        sameAsInsured.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (prospectus.get() != null) {
                    prospectus.get().isSameGuy = sameAsInsured.get();
                }
            }
        });
        insuredSex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (prospectus.get() != null) {
                    prospectus.get().insuredSex = insuredSex.get();
                }
            }
        });
        insuredAge.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (prospectus.get() != null) {
                    // Throws NumberFormatException if the age text is empty or not numeric.
                    prospectus.get().insuredAge = Integer.parseInt(insuredAge.get());
                }
            }
        });
        applicantSex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (prospectus.get() != null) {
                    prospectus.get().applicantSex = applicantSex.get();
                }
            }
        });
        applicantAge.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (prospectus.get() != null) {
                    prospectus.get().applicantAge = Integer.parseInt(applicantAge.get());
                }
            }
        });
    }

    /**
     * Loading is empty here; data arrives only through the explicit request methods below.
     */
    @Override
    public void loadData() {

    }

    /**
     * The passed callback receives true only after every needed birthday is stored. If a request
     * fails, requestBirthday shows a toast and never calls back, so the callback is not invoked.
     */
    public void loadBirthdays(ResultCallback callback) {
        if (sameAsInsured.get() || insuredAge.get().equals(applicantAge.get())) {
            requestBirthday(insuredAge.get(), new ResultCallback() {
                @Override
                public void deliver(Object o) {
                    String date = (String) o;
                    applicantBirthday.set(date);
                    insuredBirthday.set(date);
                    if (callback != null) {
                        callback.deliver(true);
                    }
                }
            });
        } else {
            // Different ages need two requests. They run one after another: the applicant request
            // starts inside the insured result, so the insured birthday is always stored first.
            requestBirthday(insuredAge.get(), new ResultCallback() {
                @Override
                public void deliver(Object result) {
                    String uc = (String) result;
                    insuredBirthday.set(uc);
                    requestBirthday(applicantAge.get(), new ResultCallback() {
                        @Override
                        public void deliver(Object o2) {
                            String uc2 = (String) o2;
                            applicantBirthday.set(uc2);
                            if (callback != null) {
                                callback.deliver(true);
                            }
                        }
                    });
                }
            });
        }


    }

    /**
     * The request is bound to the activity lifecycle through compose. The callback gets the raw
     * getData() value, which callers cast to String.
     */
    public void requestBirthday(String age, ResultCallback callback) {
        ApiApplication.instance.apiService.calculateBirthday(age).compose(getActivity().bindToLifecycle()).subscribe(new BaseObserver() {
            @Override
            public void onFailure(int code, String msg, String displayMsg) {
                ToastUtils.showToast(displayMsg, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(Object o) {
                CommonResponse data = (CommonResponse) o;
                if (callback != null) {
                    callback.deliver(data.getData());
                }
            }
        });
    }

    /**
     * Uses prospectus.quickSchemeUuid, so prospectus must be set before this is called.
     */
    public void deleteScheme() {
        ApiApplication.instance.apiService.deleteScheme(prospectus.get().quickSchemeUuid).compose(getActivity().bindToLifecycle()).subscribe(new BaseObserver() {
            @Override
            public void onFailure(int code, String msg, String displayMsg) {
                ToastUtils.showToast(displayMsg, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(Object o) {
                // Broadcasts a ValueHolder tagged 108 with the deleted uuid, so RxBus subscribers
                // can react to the deletion.
                RxBus.getInstance().subject.onNext(new ValueHolder<>(108, prospectus.get().quickSchemeUuid));
                clearLoadEvent();
            }
        });
    }
}
