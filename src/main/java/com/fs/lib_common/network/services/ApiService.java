package com.fs.lib_common.network.services;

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

/**
 * 通用网络接口服务
 */
public interface ApiService {

    /**
     * 登录
     * @param account 登录账户
     * @param password 密码
     */
    Observable<CommonResponse<Object>> doLogin(
            String account,
            String password
    );

    /**
     * 验证码登录
     * @param phone 手机号
     * @param code 验证码
     * @return CodeLoginBean 登录响应
     */
    Observable<CommonResponse<CodeLoginBean>> doCodeLogin(
            String phone,
            String code
    );

    /**
     * 发送验证码
     * @param phone 手机号
     */
    Observable<CommonResponse<Object>> sendVerificationCode(
            String phone
    );

    /**
     * 外部平台登录
     * @param moduleId 模块ID
     * @param token 登录token
     */
    Observable<CommonResponse<ExternalBrokerLoginBean>> externalBrokerLogin(
            String moduleId,
            String token
    );

    /**
     * 外部平台登出
     */
    Observable<CommonResponse<Boolean>> externalBrokerOutLogin();

    /**
     * 获取保险人流向
     */
    Observable<CommonResponse<FlowBean>> getApplyFlow();
    /**
     * 计算年龄
     */
    Observable<CommonResponse<String>> calculateBirthday(
            String birthdate
    );
    /**
     * 判断该员工是否过期
     */
    Observable<CommonResponse<Boolean>> judgeTenantExpire(String tenantId);

    /**
     * 转移客户
     */
    Observable<CommonResponse<Boolean>> transferUser(
            String empId,
            String resultStaffId,
            String tenantId
    );
    /**
     * 保存计划书
     */
    Observable<CommonResponse<String>> saveProspectus(
           ProspectusBean body
    );
    /**
     * 查询所有的定制化数据
     */
    Observable<CommonResponse<CustomizedInfoListBean>> getCustomerInfoAllList(int pageNum, int pageSize, String prodName);
    /**
     * 查询所有的产品
     */
    Observable<CommonResponse<List<ProductInfoBean>>> getProductList(int pageNum, int pageSize, String prodName, String compName);
    /**
     * 查询最近添加的数据
     */
    Observable<CommonResponse<List<ProductInfoBean>>> getRecentAddV2();
    /**
     * 删除一个计划书
     */
    Observable<CommonResponse<Boolean>> deleteScheme(String scheme);
    /**
     * 查询历史计划书
     */
    Observable<CommonResponse<HistoryProductPlanListBean>> getHistoryPlanList(int page, int pageSize);
    /**
     * 查询员工争议线索
     */
    Observable<CommonResponse<InvalidComplationRrcordListBean>> listEmpDisputeClue(int page, int pageSize);
    /**
     * 模糊查询产品
     */
    Observable<CommonResponse<List<ProductInfoBean>>> searchProductList(
            int page,
            int pageSize, String prodName);
    /**
     * 历史搜索租户
     */
    Observable<CommonResponse<List<TenantBean>>> findTenantList();
    /**
     * 查询最近使用的用户
     */
    Observable<CommonResponse<TenantBean>> getRecentUseUser(String tenantId);
    /**
     * 查询租户用户详情
     */
    Observable<CommonResponse<UserDetailBean>> getTenantUserDetail();
    /**
     * 查询线索数量
     */
    Observable<CommonResponse<ClueCountBean>> getClueCount();
    /**
     * 查询计划书详情
     */
    Observable<CommonResponse<ProspectusBean>> getPlanDetail(String planId);
    /**
     * 查询内部线索统计详情
     */
    Observable<CommonResponse<String>> getCountLichenDetail();

}
