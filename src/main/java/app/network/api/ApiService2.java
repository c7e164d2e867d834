/*
 * Declares the HTTP endpoints the app calls for login and accounts, messages, products, customers
 * and visitors, family members, insurance schemes, policies and orders, commissions and team
 * statistics, for Retrofit to implement at runtime. Each method's HTTP-verb annotation gives a
 * relative path, which is resolved against the base URL of the Retrofit instance that creates the
 * implementation. Arguments reach the request in four ways: a RequestBody sent as the body, a
 * Query value appended to the URL, a Path value substituted into the URL template, or a Header
 * value. Every method returns an unexecuted Call, whose payload is a CommonResponse wrapping the
 * typed result, so nothing goes over the network until the caller executes or enqueues it.
 */
package app.network.api;

import com.fs.diyi.network.bean.AddCustomerData;
import com.fs.diyi.network.bean.AdditionalInsuranceListData;
import com.fs.diyi.network.bean.AppImageData;
import com.fs.diyi.network.bean.AreaListData;
import com.fs.diyi.network.bean.ArticleListData;
import com.fs.diyi.network.bean.AutoComputerPremiumResult;
import com.fs.diyi.network.bean.BannerData;
import com.fs.diyi.network.bean.Callnfo;
import com.fs.diyi.network.bean.ChatConsultFilterEmp;
import com.fs.diyi.network.bean.ChatConsultMsgListData;
import com.fs.diyi.network.bean.ChatFilterData;
import com.fs.diyi.network.bean.ChatWxContainerMsgListData;
import com.fs.diyi.network.bean.ChatWxFilterEmp;
import com.fs.diyi.network.bean.CheckAccountInfoResultBean;
import com.fs.diyi.network.bean.CheckVerificationCodeResult;
import com.fs.diyi.network.bean.ClientCustomizedInfoListData;
import com.fs.diyi.network.bean.ClientDetailInfo;
import com.fs.diyi.network.bean.ClientFollowUpRecordListData;
import com.fs.diyi.network.bean.ClientPlanListData;
import com.fs.diyi.network.bean.ClueInfoDetailData;
import com.fs.diyi.network.bean.CustomerAPIOrderListData;
import com.fs.diyi.network.bean.CustomerCPSOrderListData;
import com.fs.diyi.network.bean.CustomerOrderListData;
import com.fs.diyi.network.bean.CustomizedInfoListData;
import com.fs.diyi.network.bean.DateRange;
import com.fs.diyi.network.bean.DepartmentEmployeeListData;
import com.fs.diyi.network.bean.EmploeeLicenseArchiveData;
import com.fs.diyi.network.bean.FYCDateLimit;
import com.fs.diyi.network.bean.FaimlyMembersListData;
import com.fs.diyi.network.bean.FaimlyRelationListData;
import com.fs.diyi.network.bean.FamilyMembersDetailData;
import com.fs.diyi.network.bean.FirstDateOfResBuy;
import com.fs.diyi.network.bean.GetVerificationCodeResult;
import com.fs.diyi.network.bean.InsureAreaData;
import com.fs.diyi.network.bean.InsureAreaListData;
import com.fs.diyi.network.bean.InsurerListData;
import com.fs.diyi.network.bean.InvalidComplationRrcordListData;
import com.fs.diyi.network.bean.LoginResult;
import com.fs.diyi.network.bean.MakeInsurancePlanData;
import com.fs.diyi.network.bean.ManagementStatisticsInfoBean;
import com.fs.diyi.network.bean.MessageListData;
import com.fs.diyi.network.bean.MineCurrentMonthFYCInfo;
import com.fs.diyi.network.bean.ModifyPwdResult;
import com.fs.diyi.network.bean.MyClientListData;
import com.fs.diyi.network.bean.MyFYCData;
import com.fs.diyi.network.bean.MyTeamFYCData;
import com.fs.diyi.network.bean.OperateUrlListData;
import com.fs.diyi.network.bean.OrderRateListData;
import com.fs.diyi.network.bean.OuterClueCountInfo;
import com.fs.diyi.network.bean.PermissionListData;
import com.fs.diyi.network.bean.PersonalDataInfo;
import com.fs.diyi.network.bean.Plan4FaimlyInfo;
import com.fs.diyi.network.bean.Plan4FaimlyMemberListData;
import com.fs.diyi.network.bean.ProductConfigInfo;
import com.fs.diyi.network.bean.ProductListData;
import com.fs.diyi.network.bean.ProductRecommendInfo;
import com.fs.diyi.network.bean.ProductUrlData;
import com.fs.diyi.network.bean.ProvinceListData;
import com.fs.diyi.network.bean.ResAllocationListDataByMonth;
import com.fs.diyi.network.bean.SaveShareRecordResult;
import com.fs.diyi.network.bean.VersionUpdateInfo;
import com.fs.diyi.network.bean.myteam.MyRecommendResultBean;
import com.fs.diyi.network.bean.myteam.RecommendEmployeeListData;
import com.fs.lib_common.network.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit checks each method's annotations when it first handles that method, unless it is set to
 * validate eagerly, so a malformed path or a clashing annotation surfaces then rather than at
 * compile time. Each returned Call can be executed only once, so a retry needs clone().
 * sendVerificationCode puts the mobile number into the path in place of {mobileNo}, and Retrofit
 * URL-encodes that value by default. uploadFile needs its Multipart annotation for the Part
 * argument to be accepted. getCustomerInfo and getClueInfoDetail send moduleId as a request header
 * rather than as a query parameter.
 */
public interface ApiService2 {

    /*******************************App基本信息模块*******************************/
    /**
     * 获取版本信息
     */
    @POST("managergateway/lichenbiz/v1/outer/ignore/app/getVersion.do")
    Call<CommonResponse<VersionUpdateInfo>> getAppVersion(@Body RequestBody body);


    /**
     * 获取app背景图片
     */
    @GET("managergateway/customercore/v1/outer/ignore/device/getAppImage.do")
    Call<CommonResponse<AppImageData>> getAppImage();

    /**
     * 获取产品分享链接
     */
    @GET("managergateway/lichenbiz/v1/outer/employee/getProductShareLink")
    Call<CommonResponse<String>> getProductShareLink();

    /**
     * 上传设备信息
     */
    @POST("managergateway/lichenbiz/v1/outer/employee/uploadDeviceInfo.do")
    Call<CommonResponse<Boolean>> uploadDeviceInfo(@Body RequestBody body);

    /*******************************消息中心模块*******************************/

    /**
     * 获取消息列表
     */
    @POST("managergateway/messagecenter/v2/cellphoneAppMsg/listLichenDetail.do")
    Call<CommonResponse<MessageListData>> listMessages(@Body RequestBody body);

    /**
     * 按已读状态获取消息数
     */
    @GET("managergateway/messagecenter/v2/cellphoneAppMsg/countLichenDetail.do")
    Call<CommonResponse<Integer>> countUnreadMessages(@Query("isRead") int isRead);

    /**
     * 保存设备信息
     */
    @POST("managergateway/messagecenter/v1/cellphoneAppMsg/saveDeviceInfo.do")
    Call<CommonResponse<Boolean>> saveDeviceInfo(@Body RequestBody body);

    /**
     * 将指定消息设置为已读
     */
    @GET("managergateway/messagecenter/v1/cellphoneAppMsg/updateReadStatusByDetailNo.do")
    Call<CommonResponse<Boolean>> updateReadStatusByDetailNo(@Query("detailNo") String id);

    /**
     * 获取首页滚动消息
     */
    @POST("managergateway/customercore/employee/msg/v1/carouselList.do")
    Call<CommonResponse<List<String>>> listCarouselMessages(@Body RequestBody body);


    /*******************************用户信息模块*******************************/

    /**
     * 修改员工手机号
     */
    @POST("managergateway/customercore/tenantuser/v1/changeMobile.do")
    Call<CommonResponse<Boolean>> changeMobile(@Body RequestBody body);


    /**
     * 获取验证码
     */
    @POST("systembiz/message/sendVerificationCode.do/{mobileNo}")
    Call<CommonResponse<GetVerificationCodeResult>> sendVerificationCode(@Path("mobileNo") String mobileNo, @Body RequestBody body);

    /**
     * 登出接口
     */
    @POST("managergateway/lichenbiz/user/loginOut.do")
    Call<CommonResponse<Boolean>> logoutUser(@Body RequestBody body);

    /**
     * 租户用户登出接口
     */
    @GET("managergateway/customercore/tenantuser/v1/loginOut.do")
    Call<CommonResponse<Boolean>> logoutTenantUser();

    /**
     * 校验验证码
     */
    @POST("systembiz/message/checkVerificationCode.run")
    Call<CommonResponse<CheckVerificationCodeResult>> checkVerificationCode(@Query("mobile") String mobile, @Query("code") String code, @Body RequestBody body);

    /**
     * 修改密码接口
     */
    @POST("systembiz/employee/updatePassword.do")
    Call<CommonResponse<ModifyPwdResult>> updateEmployeePassword(@Body RequestBody body);

    /**
     * 忘记密码--修改密码接口
     */
    @POST("systembiz/forget/lichen/updatePassword.run")
    Call<CommonResponse<Boolean>> updateForgottenPassword(@Body RequestBody body);

    /**
     * 登录接口
     */
    @POST("managergateway/lichenbiz/v1/outer/ignore/user/loginV2.do")
    Call<CommonResponse<LoginResult>> doLogin(@Body RequestBody body);


    /**
     * 忘记密码-账号校验
     */
    @POST("managergateway/customercore/v1/outer/ignore/forget/pwd/inspectionAccount.do")
    Call<CommonResponse<CheckAccountInfoResultBean>> inspectAccount(@Body RequestBody requestBody);

    /**
     * 个人信息详情
     */
    @GET("managergateway/employeecenter/adviser/lichenDetail")
    Call<CommonResponse<PersonalDataInfo>> getAdviserDetail(@Query("empId") String empId);

    /**
     * 根据userId获取fsUserId
     */
    @POST("managergateway/usercenter/v2/fsUser/getFsUserIdByUserId")
    Call<CommonResponse<String>> getFsUserIdByUserId(@Body RequestBody body);

    /**
     * 获取角色权限列表
     */
    @GET("managergateway/customercore/employee/auth/v1/lichenPage.do")
    Call<CommonResponse<PermissionListData>> getPermissionList();

    /*******************************执证信息模块*******************************/
    @GET("managergateway/lichenbiz/v1/outer/employee/licenseArchive.do")
    Call<CommonResponse<EmploeeLicenseArchiveData>> getEmployeeLicenseArchive();

    /*******************************产品模块*******************************/

    //获取产品 入口列表
    @POST("managergateway/lichenbiz/product/lichenSchemePcListV2.do")
    Call<CommonResponse<ProductListData>> listSchemeProducts(@Body RequestBody body);

    //保险产品首页（热销产品）v2
    @POST("managergateway/lichenbiz/product/hotListV2.do")
    Call<CommonResponse<ProductListData>> listHotProducts(@Body RequestBody body);

    //热销产品 v3
    @POST("managergateway/lichenbiz/outer/v3/product/hotList.do")
    Call<CommonResponse<ProductListData>> listHotProductsV3(@Body RequestBody body);

    //推荐产品列表
    @POST("managergateway/customercore/employee/product/v2/recommend")
    Call<CommonResponse<ProductListData>> listRecommendedProducts(@Body RequestBody body);

    //保险产品首页  产品库（保险公司列表）V2
    @GET("managergateway/lichenbiz/product/companyListV2.do")
    Call<CommonResponse<InsurerListData>> listInsurerCompanies(@Query("pbType") String policy);

    //CPS-保险公司列表
    @POST("transbiz/displayTool/companyListByPcV2.do")
    Call<CommonResponse<InsurerListData>> listCompaniesByPc();

    //保险公司列表（根据搜索范围）
    @GET("managergateway/customercore/employee/product/outer/v1/listIcInfo.do")
    Call<CommonResponse<InsurerListData>> listInsurersBySearchRange(@Query("searchRange") String range);

    //获取产品配置详情
    @POST("managergateway/schemecenter/outer/v2/schemeBusinessProduct/product/detail.do")
    Call<CommonResponse<ProductConfigInfo>> getProductConfigDetail(@Query("pcId") String pcId);

    //获取附加险选项
    @POST("managergateway/schemecenter/outer/v2/schemeBusinessProduct/getAddProductOption.do")
    Call<CommonResponse<AdditionalInsuranceListData>> listAdditionalInsuranceOptions(@Body RequestBody body);

    //CPS-产品列表
    @POST("transbiz/displayTool/lockProductListByPcIds.do")
    Call<CommonResponse<ProductListData>> listLockedProductsByPcIds(@Body RequestBody body);

    //CPS-文章
    @POST("transbiz/displayTool/articleList.do")
    Call<CommonResponse<ArticleListData>> listArticles(@Body RequestBody body);

    //查询行政区划数据接口
    @POST("systembiz/region/v1/listByProvinceIds.do")
    Call<CommonResponse<AreaListData>> listRegionsByProvinceIds(@Body RequestBody body);

    //查询行政区划数据接口
    @POST("systembiz/region/list.do")
    Call<CommonResponse<ProvinceListData>> listProvinces(@Body RequestBody body);

    //查询字典数据
    @POST("systembiz/dictionary/listAllDictByDictNos.do")
    Call<CommonResponse<Object>> listDictsByDictNos(@Body RequestBody body);

    //上传文件
    @Multipart
    @POST("transbiz/financial/uploadFile")
    Call<CommonResponse<String>> uploadFile(@Part MultipartBody.Part file);

    //获取产品合作折扣费率
    @POST("managergateway/lichenbiz/v1/outer/productCooperationDiscountRate/getOrderRate.do")
    Call<CommonResponse<OrderRateListData>> getOrderRate(@Body RequestBody body);


    //自动计算保费
    @POST("managergateway/schemecenter/outer/v2/schemeBusinessProduct/computeSchemePremium")
    Call<CommonResponse<AutoComputerPremiumResult>> computeSchemePremium(@Body RequestBody body);

    //获取投保区域列表
    @POST("transbiz/displayTool/product/insureRegions.do")
    Call<CommonResponse<InsureAreaListData>> listInsureRegions(@Body RequestBody body);

    //获取默认投保区域
    @GET("transbiz/displayTool/productCooperation/insureAreaDefault")
    Call<CommonResponse<InsureAreaData>> getDefaultInsureArea(@Query("empId") String empId);

    /*******************************历史访客、客户模块*******************************/

    //C端-历史访客、客户列表V2
    @GET("managergateway/lichenbiz/customer/getMyCustomer.do")
    Call<CommonResponse<MyClientListData>> getMyCustomers(@Query("empId") String empId);

    //C端-历史访客、客户列表V2
    @GET("managergateway/lichenbiz/customer/getMyVisitor.do")
    Call<CommonResponse<MyClientListData>> getMyVisitors();

    //C端-历史访客、客户详情V2
    @GET("managergateway/lichenbiz/customer/getCustomerInfo.do")
    Call<CommonResponse<ClientDetailInfo>> getCustomerInfo(@Header("moduleId") String moduleId, @Query("fsUserId") String fsUserId, @Query("userId") String userId);

    //C端-根据用户ID获取访客、客户详情
    @GET("managergateway/lichenbiz/customer/getVisitorInfo.do")
    Call<CommonResponse<ClientDetailInfo>> getVisitorInfo(@Query("userId") String userId);

    //线索信息详情
    @POST("managergateway/lichenbiz/clueInformation/detailByInformationId.do")
    Call<CommonResponse<ClueInfoDetailData>> getClueInfoDetail(@Header("moduleId") String moduleId, @Body RequestBody body);

    //C端-删除家庭成员
    @GET("managergateway/lichenbiz/family/deleteMember.do")
    Call<CommonResponse<Boolean>> deleteFamilyMember(@Query("familyMemberCode") String memberId);

    //家庭常量
    @GET("managergateway/customercore/v1/outer/family/selectableFamilyMemberRelation.do")
    Call<CommonResponse<FaimlyRelationListData>> listSelectableFamilyRelations(@Query("fsUserId") String fsUserId);

    //添加家庭成员
    @POST("managergateway/customercore/v1/outer/family/addMember.do")
    Call<CommonResponse<String>> addFamilyMember(@Body RequestBody body);

    //C端-更新家庭成员
    @POST("managergateway/customercore/v2/outer/family/updateMember.do")
    Call<CommonResponse<Boolean>> updateFamilyMember(@Body RequestBody body);

    //家庭成员列表
    @GET("managergateway/customercore/v2/outer/family/memberList.do")
    Call<CommonResponse<FaimlyMembersListData>> listFamilyMembers(@Query("fsUserId") String fsUserId);

    //家庭成员详情
    @GET("managergateway/customercore/v1/outer/family/familyMemberDetail.do")
    Call<CommonResponse<FamilyMembersDetailData>> getFamilyMemberDetail(@Query("familyMemberCode") String memberNo);

    //C端-智能筛选项
    @POST("chatsystemnew/chat/querysales")
    Call<CommonResponse<ArrayList<ChatConsultFilterEmp>>> listSalesEmployees(@Query("userId") String userId);

    //C端-智能筛选信息服务微信
    @POST("managergateway/usercenter/enterpriseWechat/getEnterpriseWechatMemberByUserId")
    Call<CommonResponse<ArrayList<ChatWxFilterEmp>>> getEnterpriseWechatMembers(@Query("userId") String userId, @Query("scope") String scope);

    //C端-微信记录列表
    @POST("managergateway/customercore/v1/outer/enterproseWechat/enterpriseWechatRecordsDetail.do")
    Call<CommonResponse<ChatWxContainerMsgListData>> getEnterpriseWechatRecordsDetail(@Body RequestBody body);

    //C端-智能筛选项
    @GET("chatsystemnew/chat/querySalesForLichen.do")
    Call<CommonResponse<ChatFilterData>> listSalesForLichen(@Query("userId") String userId);

    //C端-聊天记录列表
    @POST("chatsystemnew/chat/listSaleMessageInfoByTimePage")
    Call<CommonResponse<ChatConsultMsgListData>> queryChatConsultMessages(@Body RequestBody body);

    //C端-电话接通
    @POST("chatsystemnew/autoreCall/call.do")
    Call<CommonResponse<Callnfo>> initiateAutoCall(@Body RequestBody body);

    //添加客户拜访记录
    @POST("managergateway/customercore/v1/customer/record/add.do")
    Call<CommonResponse<Boolean>> addFollowUpRecord(@Body RequestBody body);

    //添加客户信息
    @POST("managergateway/customercore/v1/customer/addCustomer.do")
    Call<CommonResponse<AddCustomerData>> addCustomer(@Body RequestBody body);

    //更新客户信息
    @POST("managergateway/customercore/v1/customer/updateCustomer.do")
    Call<CommonResponse<Boolean>> updateCustomer(@Body RequestBody body);

    //更新访客信息
    @POST("managergateway/customercore/v1/visitor/updateVisitor.do")
    Call<CommonResponse<Boolean>> updateVisitor(@Body RequestBody body);

    //批量更新方案投保区域
    @POST("managergateway/schemecore/scheme/insureRegionUpdateBatch.do")
    Call<CommonResponse<Boolean>> updateInsureRegionsBatch(@Body RequestBody body);

    //接口删除方案
    @GET("managergateway/schemecore/scheme/deleteScheme.do")
    Call<CommonResponse<Boolean>> deleteScheme(@Query("schemeUuid") String schemeUuid);

    //更新方案名称
    @POST("managergateway/schemecore/scheme/updateSchemeName.do")
    Call<CommonResponse<Boolean>> updateSchemeName(@Body RequestBody body);

    //接口删除成员方案
    @GET("managergateway/schemecore/scheme/deleteMemberScheme.do")
    Call<CommonResponse<Boolean>> deleteMemberScheme(@Query("familyMemberCode") String memberCode, @Query("schemeUuid") String schemeUuid);

    //家庭方案查询
    @GET("managergateway/schemecore/scheme/familyScheme.do")
    Call<CommonResponse<Plan4FaimlyInfo>> getFamilyScheme(@Query("schemeUuid") String schemeUuid);

    //家庭成员方案查询
    @GET("managergateway/schemecore/scheme/memberScheme.do")
    Call<CommonResponse<Plan4FaimlyMemberListData>> getMemberScheme(@Query("familyMemberCode") String schemeUuid);

    //保存方案产品草稿
    @POST("managergateway/schemecore/schemeProductDraftNew/save.do")
    Call<CommonResponse<String>> saveSchemeProductDraft(@Body RequestBody body);

    //查询成员方案草稿
    @POST("managergateway/schemecore/schemeProductDraftNew/memberDraft.do")
    Call<CommonResponse<MakeInsurancePlanData>> getMemberSchemeDraft(@Body RequestBody body);

    //删除方案草稿中的产品
    @GET("managergateway/schemecore/schemeProductDraftNew/deleteProduct.do")
    Call<CommonResponse<Boolean>> deleteDraftProduct(@Query("schemePcNo") String schemePcNo, @Query("schemeUuid") String schemeUuid);

    //C端-我的客户/访客 方案列表
    @POST("managergateway/schemecore/scheme/schemeList.do")
    Call<CommonResponse<ClientPlanListData>> listSchemes(@Body RequestBody body);

    //C端-我的客户/访客 生成方案
    @POST("managergateway/schemecore/scheme/makeScheme.do")
    Call<CommonResponse<String>> makeScheme(@Body RequestBody body);

    //C端-我的客户/访客 方案草稿同步至正式方案
    @POST("managergateway/schemecore/scheme/syncDraftToProd.do")
    Call<CommonResponse<Boolean>> syncDraftToProd(@Body RequestBody body);

    //根据员工ID查询定制信息列表
    @POST("managergateway/schemecenter/outer/displayTool/getSchemeListByEmpId.do")
    Call<CommonResponse<CustomizedInfoListData>> getCustomerInfoList(@Body RequestBody body);

    //CPS-根据员工ID查询保单列表
    @POST("transbiz/displayTool/getPolicyListByEmpId.do")
    Call<CommonResponse<CustomerCPSOrderListData>> listCpsOrdersByEmpId(@Body RequestBody body);

    //C端-我的客户/访客 根据个人ID（userId）查询方案
    @POST("managergateway/schemecenter/outer/displayTool/getSchemeListByUserId.do")
    Call<CommonResponse<ClientCustomizedInfoListData>> listSchemesByUserId(@Body RequestBody body);

    //查询无效争议处理记录
    @POST("managergateway/lichenbiz/v1/outer/externalEmp/listEmpDisputeClue.do")
    Call<CommonResponse<InvalidComplationRrcordListData>> listEmpDisputeClue(@Body RequestBody body);

    //查询争议线索状态
    @POST("managergateway/schemecenter/v1/outer/disputeClue/manage/checkDisputeClueStatus")
    Call<CommonResponse<Object>> checkDisputeClueStatus(@Body RequestBody body);

    //查询保单订单
    @POST("managergateway/customercore/employee/policy/outer/v1/list.do")
    Call<CommonResponse<CustomerOrderListData>> listCustomerOrders(@Body RequestBody body);

    //查询保单列表操作Url
    @POST("managergateway/customercore/employee/policy/outer/v1/operateUrlList.do")
    Call<CommonResponse<OperateUrlListData>> listOperateUrls(@Body RequestBody body);

    //订单查询
    @POST("managergateway/ordercore/outer/order/findPage.do")
    Call<CommonResponse<CustomerAPIOrderListData>> findCustomerApiOrders(@Body RequestBody body);

    //判断员工绑定关系
    @POST("managergateway/lichenbiz/v1/outer/customer/empBindJudge.do")
    Call<CommonResponse<Boolean>> checkEmpBinding(@Body RequestBody body);

    //查询跟进访客、客户记录列表
    @POST("managergateway/customercore/v1/customer/record/list.do")
    Call<CommonResponse<ClientFollowUpRecordListData>> listFollowUpRecords(@Body RequestBody body);

    //查询产品列表
    @POST("managergateway/customercore/employee/product/outer/v1/list.do")
    Call<CommonResponse<ProductListData>> getProductList(@Body RequestBody body);

    //查询最近添加的保险产品列表
    @POST("managergateway/customercore/employee/product/v2/recentAdd")
    Call<CommonResponse<ProductListData>> listRecentlyAddedProducts(@Body RequestBody body);

    //保单提成查询
    @POST("managergateway/customercore/v1/outer/fyc/listMyFYCByTime")
    Call<CommonResponse<MyFYCData>> listMyFyc(@Body RequestBody body);

    //查询保单提成时间区间
    @GET("managergateway/customercore/v1/outer/fyc/getMyFYCTimeRange")
    Call<CommonResponse<FYCDateLimit>> getMyFycTimeRange();

    //保单提成查询-当月汇总
    @GET("managergateway/customercore/v1/outer/fyc/myThisMonthFYCSum")
    Call<CommonResponse<MineCurrentMonthFYCInfo>> getMyCurrentMonthFyc();

    //查询最早的资源分配日期
    @GET("managergateway/scorecenter/v1/outer/dbyScore/getOldestResourceDispatchDateInfo.do")
    Call<CommonResponse<FirstDateOfResBuy>> getOldestResourceDispatchDate();

    //按时间查询资源分配信息
    @POST("managergateway/lichenbiz/v1/outer/employee/resourceDispatchInfoByTime.do")
    Call<CommonResponse<ResAllocationListDataByMonth>> getResourceDispatchByMonth(@Body RequestBody body);

    //查询线索数量
    @GET("managergateway/lichenbiz/v1/outer/externalEmp/getClueCount.do")
    Call<CommonResponse<OuterClueCountInfo>> getClueCount();

    //导出线索
    @POST("managergateway/lichenbiz/v1/outer/externalEmp/exportClue.do")
    Call<CommonResponse<String>> exportClues();

    //查询我的直推人和间推人
    @POST("managergateway/customercore/team/v1/getNominatorStatistics")
    Call<CommonResponse<MyRecommendResultBean>> getNominatorStatistics(@Body RequestBody body);

    //查询我的直推人列表
    @POST("managergateway/customercore/team/v1/listNominators")
    Call<CommonResponse<RecommendEmployeeListData>> listNominators(@Body RequestBody body);

    //查询团队数据时间范围
    @POST("managergateway/customercore/team/v1/getTeamDataRange")
    Call<CommonResponse<DateRange>> getTeamDataRange();

    //查询管理员工列表
    @POST("managergateway/customercore/team/v1/listSupervisors")
    Call<CommonResponse<DepartmentEmployeeListData>> listTeamSupervisors(@Body RequestBody body);

    //团队保单提成查询
    @POST("managergateway/customercore/v1/outer/fyc/listTeamFYCByTime")
    Call<CommonResponse<MyTeamFYCData>> listTeamFyc(@Body RequestBody body);

    //查询管理员工统计信息
    @POST("managergateway/customercore/team/v1/getSupervisorStatistics")
    Call<CommonResponse<ManagementStatisticsInfoBean>> getSupervisorStatistics(@Body RequestBody body);

    //查询间接推荐人列表
    @POST("managergateway/customercore/team/v1/listOtherIndirectNominator")
    Call<CommonResponse<RecommendEmployeeListData>> listOtherIndirectNominators(@Body RequestBody body);

    //获取产品推荐图片列表
    @POST("managergateway/contentcenter/advertise/place/v1/getProductImgList.do/3")
    Call<CommonResponse<List<ProductRecommendInfo>>> getProductImages();

    //获取轮播图列表
    @GET("managergateway/contentcenter/advertise/place/v1/getBannerList.do")
    Call<CommonResponse<List<BannerData>>> getBanners();

    // 生成订单号
    @POST("transbiz/pageShare/generateOrderNoToEmp.do")
    Call<CommonResponse<ProductUrlData>> generateOrderNoToEmp(@Body RequestBody requestBody);

    //保存分享记录
    @POST("transbiz/pageShare/outer/v2/saveRecord.do")
    Call<CommonResponse<SaveShareRecordResult>> saveShareRecord(@Body RequestBody requestBody);

}
