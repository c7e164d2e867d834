/*
 * Wraps each remote call of the ApiProvider Retrofit interface as an RxJava Observable. Each
 * method gets a provider proxy from the inherited RRetrofit helpers, calls the matching endpoint,
 * and passes the resulting Observable through ObservableHttpManager.getComposeObservable before
 * handing it back. JSON-style bodies start from getTransBody(), gain keys through chained put
 * calls, and are turned into a request body by RequestBodyUtils.createRequestBodyWithMap. Methods
 * without a body pass their single String argument, or nothing, straight to the provider. The
 * class keeps no fields; employee id and app version are read from the application singleton at
 * the moment a request is built.
 */
package com.fs.lib_common.network.impl;

import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.ObservableHttpManager;
import com.fs.lib_common.network.RRetrofit;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.network.api.ApiProvider;
import com.fs.lib_common.network.bean.ClueCountBean;
import com.fs.lib_common.network.bean.CodeLoginBean;
import com.fs.lib_common.network.bean.CustomizedInfoListBean;
import com.fs.lib_common.network.bean.ExternalBrokerLoginBean;
import com.fs.lib_common.network.bean.FlowBean;
import com.fs.lib_common.network.bean.HistoryProductPlanListBean;
import com.fs.lib_common.network.bean.InvalidComplationRrcordListBean;
import com.fs.lib_common.network.bean.ProductInfoBean;
import com.fs.lib_common.network.bean.ProspectusBean;
import com.fs.lib_common.network.bean.TenantBean;
import com.fs.lib_common.network.bean.UserDetailBean;
import com.fs.lib_common.network.services.ApiService;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.util3.AppUtils;

import io.reactivex.Observable;

import java.util.List;

/**
 * Each method builds a fresh request and holds no state between calls, so calls may run in any
 * order.
 */
public class ApiServiceImpl extends RRetrofit implements ApiService {
    public ApiServiceImpl() {
    }

    /**
     * 发送验证码
     *
     * @param mobile
     */
    @Override
    public Observable<CommonResponse<Object>> sendVerificationCode(String mobile) {
        // The body carries a fixed triggerSource literal next to the mobile number, which is sent
        // exactly as given with no format check here.
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).sendVerificationCode(RequestBodyUtils.createRequestBodyWithMap(getTransBody().put("triggerSource", "LICHEN_APP").put("mobile", mobile))));
    }

    /**
     * 使用验证码登录
     *
     * @param mobile
     * @param manyVerificationCode 验证码
     */
    @Override
    public Observable<CommonResponse<CodeLoginBean>> doCodeLogin(String mobile, String manyVerificationCode) {
        // Version data is read at call time, so the login always reports the build that is
        // installed now.
        int versionCode = AppUtils.getVersionCode(BaseApplication.getInstance());
        String versionName = AppUtils.getVersionName(BaseApplication.getInstance());
        // loginVersionName is a fixed escaped prefix joined to the version name, so versionName
        // "2.3.0" is sent as that prefix followed by "2.3.0". loginChannel goes out as the int 1.
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).doCodeLogin(RequestBodyUtils.createRequestBodyWithMap(getTransBody().
                put("mobileNo", mobile).
                put("code", manyVerificationCode).
                put("loginVersion", versionCode).
                put("loginVersionName", "\u4fdd\u9c7c\u901av" + versionName).
                put("loginChannel", 1))));

    }

    /**
     * 使用密码登录
     *
     * @param mobile
     * @param password
     */
    @Override
    public Observable<CommonResponse<Object>> doLogin(String mobile, String password) {
        // The mobile number is sent under the key "username" and the password is put in the body
        // unchanged.
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).doLogin(RequestBodyUtils.createRequestBodyWithMap(getTransBody().put("username", mobile).put("password", password))));
    }

    @Override
    public Observable<CommonResponse<Boolean>> deleteScheme(String schemeCode) {
        // The scheme code is a plain argument to the provider, with no request body built.
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).deleteScheme(schemeCode));
    }

    @Override
    public Observable<CommonResponse<FlowBean>> getApplyFlow() {
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).getApplyFlow());
    }

    @Override
    public Observable<CommonResponse<Boolean>> transferUser(String companyId, String companyName, String empId) {
        // loginChannel is put as the String "1", so it serializes as text, unlike the int used in
        // doCodeLogin.
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).transferUser(RequestBodyUtils.createRequestBodyWithMap(getTransBody().put("companyId", companyId).put("companyName", companyName).put("empId", empId).put("loginChannel", "1"))));
    }

    @Override
    public Observable<CommonResponse<String>> calculateBirthday(String idCardNo) {
        // The ID card number is passed unchanged, and any birthday calculation happens on the
        // server side of the call.
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).calculateBirthday(idCardNo));
    }

    @Override
    public Observable<CommonResponse<ProspectusBean>> getPlanDetail(String planId) {
        // The plan id is passed straight through, and the result is typed as a ProspectusBean.
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).getPlanDetail(planId));
    }


    @Override
    public Observable<CommonResponse<List<TenantBean>>> findTenantList() {
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).findTenantList());
    }

    @Override
    public Observable<CommonResponse<TenantBean>> getRecentUseUser(String userId) {
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).getRecentUseUser(userId));
    }

    /**
     * 获取产品列表
     *
     * @param currentPage
     * @param pageSize
     * @param pbName
     */
    @Override
    public Observable<CommonResponse<List<ProductInfoBean>>> searchProductList(int currentPage, int pageSize, String pbName) {
        // This method and getProductList below hit the same provider endpoint and differ only in
        // filter keys: here the name filter goes under pbName. schemeUse is always true and empId
        // comes from AppHelper at call time.
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).getProductList(RequestBodyUtils.createRequestBodyWithMap(getTransBody().
                put("currentPage", currentPage).
                put("pageSize", pageSize).
                put("pbName", pbName).
                put("schemeUse", true).
                put("empId", AppHelper.getEmpId(BaseApplication.getInstance())))));
    }

    /**
     * 获取产品列表
     *
     * @param currentPage
     * @param pageSize
     * @param insuranceType
     */
    @Override
    public Observable<CommonResponse<List<ProductInfoBean>>> getProductList(int currentPage, int pageSize, String insuranceType, String insCompName) {
        // insuranceType is sent under the key pbType and insCompName under icId, so the parameter
        // names do not match the wire keys. Paging, schemeUse and empId match searchProductList.
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).getProductList(RequestBodyUtils.createRequestBodyWithMap(getTransBody().
                put("currentPage", currentPage).
                put("pageSize", pageSize).
                put("pbType", insuranceType).
                put("icId", insCompName).
                put("schemeUse", true).
                put("empId", AppHelper.getEmpId(BaseApplication.getInstance())))));
    }

    /**
     * 获取最近新增的产品
     */
    @Override
    public Observable<CommonResponse<List<ProductInfoBean>>> getRecentAddV2() {
        // The body holds only the current employee id, so the result depends on who is signed in
        // when the call is made.
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).getRecentAddV2(RequestBodyUtils.createRequestBodyWithMap(getTransBody().
                put("empId", AppHelper.getEmpId(BaseApplication.getInstance())))));
    }

    @Override
    public Observable<CommonResponse<String>> saveProspectus(ProspectusBean prospectusBean) {
        // The whole bean is serialized through createRequestBody instead of a hand-built key map,
        // so every bean field it writes goes to the server.
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).saveProspectus(RequestBodyUtils.createRequestBody(prospectusBean)));
    }

    /**
     * 历史方案V2分页
     *
     * @param currPage
     * @param pageSize
     */
    @Override
    public Observable<CommonResponse<HistoryProductPlanListBean>> getHistoryPlanList(int currPage, int pageSize) {
        // currPage is sent under the key currentPage, the same key the other paged calls use.
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).getHistoryPlanList(RequestBodyUtils.createRequestBodyWithMap(getTransBody().
                put("currentPage", currPage).
                put("pageSize", pageSize))));
    }

    @Override
    public Observable<CommonResponse<InvalidComplationRrcordListBean>> listEmpDisputeClue(int currentPage, int pageSize) {
        // Paging only, with no employee id in the body, unlike the product-list calls.
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).listEmpDisputeClue(RequestBodyUtils.createRequestBodyWithMap(getTransBody().
                put("currentPage", currentPage).
                put("pageSize", pageSize))));
    }

    @Override
    public Observable<CommonResponse<ClueCountBean>> getClueCount() {
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).getClueCount());
    }

    @Override
    public Observable<CommonResponse<UserDetailBean>> getTenantUserDetail() {
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).getTenantUserDetail());
    }

    @Override
    public Observable<CommonResponse<Boolean>> judgeTenantExpire(String tenantId) {
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).judgeTenantExpire(tenantId));
    }

    @Override
    public Observable<CommonResponse<Boolean>> externalBrokerOutLogin() {
        // No arguments and no body; the call relies on whatever session RRetrofit attaches.
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).externalBrokerOutLogin());
    }

    @Override
    public Observable<CommonResponse<ExternalBrokerLoginBean>> externalBrokerLogin(String userCode, String code) {
        // Reads version data the same way doCodeLogin does, but sends it under appVersion and
        // appVersionName and adds no loginChannel.
        int versionCode = AppUtils.getVersionCode(BaseApplication.getInstance());
        String versionName = AppUtils.getVersionName(BaseApplication.getInstance());
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).externalBrokerLogin(
                RequestBodyUtils.createRequestBodyWithMap(getTransBody().
                        put("userCode", userCode).
                        put("code", code).
                        put("appVersion", versionCode).
                        put("appVersionName", "\u4fdd\u9c7c\u901av" + versionName))));
    }

    @Override
    public Observable<CommonResponse<CustomizedInfoListBean>> getCustomerInfoAllList(int currPage, int pageSize, String tenantCustomerInfoUrl) {
        // The provider comes from getApiUserService with the caller-supplied tenantCustomerInfoUrl
        // instead of getApiService, so this request is built against that URL. The body matches
        // ApiUserServiceImpl's version of this call.
        return ObservableHttpManager.getComposeObservable(getApiUserService(ApiProvider.class, tenantCustomerInfoUrl).getCustomerInfoList(RequestBodyUtils.createRequestBodyWithMap(getTransBody().
                put("empId", AppHelper.getEmpId(BaseApplication.getInstance())).
                put("currentPage", currPage).
                put("pageSize", pageSize))));
    }

    @Override
    public Observable<CommonResponse<String>> getCountLichenDetail() {
        return ObservableHttpManager.getComposeObservable(getApiService(ApiProvider.class).getCountLichenDetail());
    }
}
