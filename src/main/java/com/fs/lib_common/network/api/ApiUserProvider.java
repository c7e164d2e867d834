/*
 * Declares a separate Retrofit interface holding only the customised scheme list endpoint, with
 * the same path, body and payload type as ApiProvider.getCustomerInfoList.
 */
package com.fs.lib_common.network.api;

import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.bean.CustomizedInfoListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiUserProvider {

    /**
     * 定制方案列表
     */
    @POST("managergateway/schemecenter/outer/displayTool/getSchemeListByEmpId.do")
    Observable<CommonResponse<CustomizedInfoListBean>> getCustomerInfoList(@Body RequestBody body);
}
