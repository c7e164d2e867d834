/*
 * Wraps the app's remote calls. Most public methods build a parameter object, turn it into a
 * request body through RequestBodyUtils, and enqueue the matching ApiService2 call with the
 * caller's CommonCallback, so results arrive asynchronously. All calls except the customer-info
 * listing go through one service, built from the shared Retrofit on first use and then cached. The
 * customer-info listing instead builds a fresh service from the per-user Retrofit on every call.
 * Employee ids come from AppHelper using the application instance.
 */
package app.network.api;

import com.fs.diyi.network.bean.AdditionalInsuranceListData;
import com.fs.diyi.network.bean.AutoComputerPremiumResult;
import com.fs.diyi.network.bean.CustomizedInfoListData;
import com.fs.diyi.network.bean.FaimlyMembersListData;
import com.fs.diyi.network.bean.FamilyMembersDetailData;
import com.fs.diyi.network.bean.InsureAreaListData;
import com.fs.diyi.network.bean.MyFYCData;
import com.fs.diyi.network.bean.ProductListData;
import com.fs.diyi.network.bean.SaveShareRecordResult;
import com.fs.diyi.network.bean.VersionUpdateInfo;
import com.fs.diyi.network.param.AutoComputerPremiumParams;
import com.fs.diyi.network.param.CustomizedInfoListParams;
import com.fs.diyi.network.param.CustomizedInfoListParamsAll;
import com.fs.diyi.network.param.FamilyMemberManageParams;
import com.fs.diyi.network.param.GetAdditionalProductInfoParams;
import com.fs.diyi.network.param.GetMyFYCParams;
import com.fs.diyi.network.param.ProductAreaParams;
import com.fs.diyi.network.param.ProductListWithoutAreaParams;
import com.fs.diyi.network.param.SaveInsureAreaParams;
import com.fs.diyi.network.param.VersionCheckParams;
import com.fs.lib_common.network.CommonApiRequest;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.util.ChannelManager;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.data2.PermissionCache;

public class InsuranceRepository {
    private ApiService2 publicApi;
    public ApiService2 userApi;

    /**
     * Creates the instance on the first call and returns that same object on later calls, so the
     * cached public service is shared by every caller.
     */
    public static InsuranceRepository getInstance() {
        if (instance == null) {
            instance = new InsuranceRepository();
        }
        return instance;
    }

    public static InsuranceRepository instance;

    /**
     * Once created, the service is reused, so a different Retrofit returned later by
     * CommonApiRequest is not picked up by this method.
     */
    public final ApiService2 getPublicApi() {
        if (publicApi == null) {
            publicApi = CommonApiRequest.getInstance().getRetrofit().create(ApiService2.class);
        }
        return publicApi;
    }

    public final ApiService2 getUserApi() {
        // The user service follows the user id current at each call, as CommonApiRequest's user
        // instance does.
        userApi = CommonApiRequest.getUserInstance(PermissionCache.getLichenUserId()).getUserRetrofit().create(ApiService2.class);
        // The field holds only the most recently built service; each call replaces it.
        return userApi;
    }

    /**
     * Products whose name holds keyword, in the given type and insurer.
     */
    public void searchProducts(int page, String keyword, String pbType, String icId, CommonCallback<ProductListData> callback) {
        // Passes the page first and 50 second. The final two constructor slots stay null.
        getPublicApi().getProductList(RequestBodyUtils.createRequestBody(new ProductListWithoutAreaParams(page, 50, keyword, pbType, icId, null, null))).enqueue(callback);
    }


    public void getProductListByType(int categoryId,
                                     String customSex,
                                     String customAge,
                                     String customArea,
                                     CommonCallback<ProductListData> callback) {
        // Reuses the constructor that searchProducts calls. categoryId takes the slot page fills
        // there, and 5 takes the slot that holds 50 there. Sex, age and area fill the slots used
        // for keyword, type and insurer.
        getPublicApi().getProductList(RequestBodyUtils.createRequestBody(new ProductListWithoutAreaParams(categoryId, 5, customSex, customAge, customArea, null, null))).enqueue(callback);

    }

    public void getInsureAreaList(String[] areaCodes, CommonCallback<InsureAreaListData> callback) {
        ProductAreaParams params = new ProductAreaParams(areaCodes);
        getPublicApi().listInsureRegions(RequestBodyUtils.createRequestBody(params)).enqueue(callback);
    }

    public void saveInsureArea(SaveInsureAreaParams params, CommonCallback<SaveShareRecordResult> callback) {
        getPublicApi().saveShareRecord(RequestBodyUtils.createRequestBody(params)).enqueue(callback);
    }

    public void getProductList(int productType,
                               int page,
                               String customSex,
                               String customerAge,
                               CommonCallback<ProductListData> callback) {
        // Here productType takes the first slot and page the second. An empty string, rather than
        // null, fills the third slot.
        getPublicApi().getProductList(RequestBodyUtils.createRequestBody(new ProductListWithoutAreaParams(productType, page, "", customSex, customerAge, null, null))).enqueue(callback);

    }

    public void getFamilyMembersList(String employeeId, CommonCallback<FaimlyMembersListData> callback) {
        getPublicApi().listFamilyMembers(employeeId).enqueue(callback);
    }

    public void addFamilyMember(FamilyMembersDetailData familyMember, String employeeId, CommonCallback<String> callback) {
        // Carries two employee ids: the signed-in app's own id from AppHelper, and the employeeId
        // passed by the caller.
        FamilyMemberManageParams params = new FamilyMemberManageParams(familyMember, AppHelper.getEmpId(BaseApplication.getInstance()), employeeId);
        getPublicApi().addFamilyMember(RequestBodyUtils.createRequestBody(params)).enqueue(callback);
    }

    public void getMyFyc(String startDateTime, String endDateTime, CommonCallback<MyFYCData> callback) {
        getPublicApi().listMyFyc(RequestBodyUtils.createRequestBody(new GetMyFYCParams(startDateTime, endDateTime))).enqueue(callback);
    }

    public void getCustomerInfoList2(int productType, int page, CommonCallback<CustomizedInfoListData> callback) {
        String empId = AppHelper.getEmpId(BaseApplication.getInstance());
        // Type 1 uses the "All" parameters, which have no flag. Any other type sends a flag that
        // is false only for 5: type 5 gives false, and type 3 gives true. Both branches pass 10
        // after the page and go through the per-user service.
        if (productType == 1) {
            getUserApi().getCustomerInfoList(RequestBodyUtils.createRequestBody(new CustomizedInfoListParamsAll(empId, page, 10))).enqueue(callback);
        } else {
            getUserApi().getCustomerInfoList(RequestBodyUtils.createRequestBody(new CustomizedInfoListParams(empId, productType == 5 ? false : true, page, 10))).enqueue(callback);
        }
    }

    public void computeAutoPremium(AutoComputerPremiumParams params, CommonCallback<AutoComputerPremiumResult> callback) {
        getPublicApi().computeSchemePremium(RequestBodyUtils.createRequestBody(params)).enqueue(callback);
    }

    public void getAdditionalProductInfo(String productCode, String baseProductCode,
                                         String age, String sex, String area, String area1, CommonCallback<AdditionalInsuranceListData> callback) {
//        获取附加险权益列表
        GetAdditionalProductInfoParams params = new GetAdditionalProductInfoParams(age, productCode, sex, area, area1, baseProductCode);
        // The parameter constructor takes its arguments in a different order from this method's
        // signature: age first, productCode second, baseProductCode last. Keep that order if
        // either signature changes.
        getPublicApi().listAdditionalInsuranceOptions(RequestBodyUtils.createRequestBody(params)).enqueue(callback);
    }

    public void checkVersionUpdate(CommonCallback<VersionUpdateInfo> callback) {
        BaseApplication application = BaseApplication.getInstance();
        // Falls back to channel code 100 when the application or its channel is unknown
        String channelCode;
        if (application == null) {
            channelCode = String.valueOf(100);
        } else {
            // Looks up the channel name in ChannelManager.channelCodes. A channel with no entry
            // yields null here, which also falls back to 100.
            Integer code = ChannelManager.channelCodes.get(ChannelManager.getChannel(application));
            channelCode = code == null ? String.valueOf(100) : String.valueOf(code);
        }
        // The code is sent as its decimal string, for example "100" in the fallback case.
        VersionCheckParams params = new VersionCheckParams(channelCode);
        getPublicApi().getAppVersion(RequestBodyUtils.createRequestBody(params)).enqueue(callback);
    }
}
