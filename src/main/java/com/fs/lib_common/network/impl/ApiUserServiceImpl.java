/*
 * Fetches the paged customer information list through an ApiUserProvider service that is built
 * with a URL chosen by the caller. The body holds the current employee id and the paging values,
 * and the call is wrapped by ObservableHttpManager.getComposeObservable like the other network
 * implementations.
 */
package com.fs.lib_common.network.impl;

import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.ObservableHttpManager;
import com.fs.lib_common.network.RRetrofit;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.network.api.ApiUserProvider;
import com.fs.lib_common.network.bean.CustomizedInfoListBean;
import com.fs.lib_common.network.services.ApiUserService;

import app.base.AppHelper;
import app.base.BaseApplication;

import io.reactivex.Observable;

public class ApiUserServiceImpl extends RRetrofit implements ApiUserService {
    public ApiUserServiceImpl() {
    }

    @Override
    public Observable<CommonResponse<CustomizedInfoListBean>> getCustomerInfoAllList(int currPage, int pageSize, String tenantCustomerInfoUrl) {
        // empId is read from AppHelper each time, and currPage goes out under the key currentPage.
        // The returned Observable carries the result, and nothing is stored here.
        return ObservableHttpManager.getComposeObservable(getApiUserService(ApiUserProvider.class, tenantCustomerInfoUrl).getCustomerInfoList(RequestBodyUtils.createRequestBodyWithMap(getTransBody().
                put("empId", AppHelper.getEmpId(BaseApplication.getInstance())).
                put("currentPage", currPage).
                put("pageSize", pageSize))));
    }

}
