/*
 * Declares the main Retrofit endpoints for login, tenant and user lookups, product lists, saved
 * plan (quick scheme) handling and clue records. Every method returns an RxJava Observable of
 * CommonResponse around a typed payload, so callers receive the server envelope and unpack the
 * bean themselves. POST methods take an okhttp RequestBody that the caller has already built. GET
 * methods pass simple values through @Query. Paths without a leading slash resolve under the base
 * URL's path, while paths starting with "/" replace it and resolve from the host root.
 */
package com.fs.lib_common.network.api;

import com.fs.lib_common.network.CommonResponse;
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations, so changing a path or a payload type
 * here changes the request or response contract for every caller.
 */
public interface ApiProvider {

    /**
     * The leading "/" makes this path resolve from the host root rather than below the base URL
     * path, unlike most endpoints here. The payload carries the token, scope and tenant list.
     */
    @POST("/managergateway/customercore/v2/outer/ignore/tenantuser/login.do")
    Observable<CommonResponse<CodeLoginBean>> doCodeLogin(@Body RequestBody body);

    /**
     * 获取验证码
     */
    @POST("systembiz/message/outer/v2/sendVerificationCode.do")
    Observable<CommonResponse<Object>> sendVerificationCode(@Body RequestBody body);

    /**
     * 登录
     */
    @POST("managergateway/lichenbiz/v1/outer/ignore/user/loginV2.do")
    Observable<CommonResponse<Object>> doLogin(@Body RequestBody body);

    /**
     * 代客专员登录
     */
    @POST("managergateway/lichenbiz/v1/outer/ignore/employeeExternal/login.do")
    Observable<CommonResponse<ExternalBrokerLoginBean>> externalBrokerLogin(@Body RequestBody body);

    /**
     * Logout sends no parameters or body; the Boolean payload carries the server's result.
     */
    @GET("managergateway/lichenbiz/v1/outer/employeeExternal/logOut.do")
    Observable<CommonResponse<Boolean>> externalBrokerOutLogin();

    /**
     * 检测未读消息条数
     */
    @GET("managergateway/messagecenter/v2/cellphoneAppMsg/countLichenDetail.do?isRead=0")
    Observable<CommonResponse<String>> getCountLichenDetail();

    /**
     * 获取用户详情
     */
    @GET("managergateway/customercore/tenantuser/v1/getTenantUserDetail.do")
    Observable<CommonResponse<UserDetailBean>> getTenantUserDetail();

    /**
     * 判断企业是否过期
     */
    @GET("managergateway/customercore/tenantuser/v1/judgeTenantExpire.do")
    Observable<CommonResponse<Boolean>> judgeTenantExpire(@Query("empId") String empId);

    /**
     * Returns a single TenantBean, the recently used one for the given loginChannel, rather than a
     * list.
     */
    @GET("managergateway/customercore/tenantuser/v1/getRecentUseUser.do")
    Observable<CommonResponse<TenantBean>> getRecentUseUser(@Query("loginChannel") String loginChannel);

    /**
     * Returns every tenant as a list; compare getRecentUseUser, which returns one.
     */
    @GET("managergateway/customercore/tenantuser/v1/listTenant.do")
    Observable<CommonResponse<List<TenantBean>>> findTenantList();

    /**
     * 产品列表
     */
    @POST("managergateway/customercore/employee/product/outer/v1/list.do")
    Observable<CommonResponse<List<ProductInfoBean>>> getProductList(@Body RequestBody body);

    /**
     * 定制方案列表
     */
    @POST("managergateway/schemecenter/outer/displayTool/getSchemeListByEmpId.do")
    Observable<CommonResponse<CustomizedInfoListBean>> getCustomerInfoList(@Body RequestBody body);

    /**
     * Both the age argument and the result are strings. The age is sent URL-encoded as the "age"
     * query parameter, and the client does no conversion.
     */
    @GET("managergateway/lichenbiz/v1/outer/employeeExternal/calculateBirthday.do")
    Observable<CommonResponse<String>> calculateBirthday(@Query("age") String age);

    /**
     * 历史方案
     */
    @POST("managergateway/schemecore/v1/outer/quickScheme/list.do")
    Observable<CommonResponse<HistoryProductPlanListBean>> getHistoryPlanList(@Body RequestBody body);

    /**
     * 根据uuid查询一个保存方案
     */
    @GET("managergateway/schemecore/v1/outer/quickScheme/detail.do")
    Observable<CommonResponse<ProspectusBean>> getPlanDetail(@Query("quickSchemeUuid") String quickSchemeUuid);

    /**
     * 根据uuid删除一个保存方案
     */
    @GET("managergateway/schemecore/v1/outer/quickScheme/deleteScheme.do")
    Observable<CommonResponse<Boolean>> deleteScheme(@Query("quickSchemeUuid") String quickSchemeUuid);

    /**
     * 保存方案
     */
    @POST("managergateway/schemecore/v1/outer/quickScheme/save.do")
    Observable<CommonResponse<String>> saveProspectus(@Body RequestBody body);

    /**
     * 最近添加
     */
    @POST("/managergateway/customercore/employee/product/v2/recentAdd")
    Observable<CommonResponse<List<ProductInfoBean>>> getRecentAddV2(@Body RequestBody body);

    /**
     * 申请人状态获取
     */
    @GET("/managergateway/customercore/userentry/v1/getApplyFlow")
    Observable<CommonResponse<FlowBean>> getApplyFlow();

    /**
     * 代客员工获取员工线索数量
     */
    @GET("managergateway/customercore/employee/clue/external/v1/getClueCount.do")
    Observable<CommonResponse<ClueCountBean>> getClueCount();

    /**
     * 代客员工获取无效纠纷记录
     */
    @POST("managergateway/lichenbiz/v1/outer/externalEmp/listEmpDisputeClue.do")
    Observable<CommonResponse<InvalidComplationRrcordListBean>> listEmpDisputeClue(@Body RequestBody body);

    /**
     * 代客员工转客/继承
     */
    @POST("managergateway/customercore/tenantuser/v1/transferUser.do")
    Observable<CommonResponse<Boolean>> transferUser(@Body RequestBody body);
}
