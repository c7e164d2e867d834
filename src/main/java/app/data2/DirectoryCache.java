/*
 * Fetches dictionary entries for a fixed set of dictionary numbers in one request and keeps them
 * in a static map, keyed first by dictionary number and then by entry code. loadDirectory fills
 * the map. getDetail and the three get*DictValue helpers read from it and return null or an empty
 * string until the needed dictionary has been stored. formatWan is a separate helper that shows a
 * number in units of ten thousand.
 */
package app.data2;

import android.text.TextUtils;

import app.base.BaseApplication;
import app.network.api.InsuranceRepository;
import app.util3.GsonHelper;
import app.util3.LogUtils;
import com.fs.diyi.network.bean.DirectoryData;
import com.fs.diyi.network.param.GetDirectoryParams;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class DirectoryCache {
    /**
     * The outer key is the dictionary number as text, taken from the response's top-level keys. A
     * reload replaces each returned dictionary whole and keeps any dictionary missing from the
     * response.
     */
    public static final Map<String, Map<String, DirectoryData.DirectoryDetailInfo>> directoryCache = new LinkedHashMap<>();
    /**
     * Sent as-is in GetDirectoryParams; the lookups below use 1033, 1034 and 1419 from this list.
     */
    public static final int[] directoryTypeIds = new int[]{1005, 1014, 1033, 1034, 1056, 1059, 1060, 1075, 1392, 1081, 1082, 1083, 1419, 1443, 1444, 1482};

    /**
     * True until the first successful load stores at least one dictionary.
     */
    public static boolean isDirectoryEmpty() {
        return directoryCache.size() < 1;
    }

    /**
     * Divides by 10000 and appends 万. "150000" gives 15, a whole number, so the result is "15万".
     * "12345" gives 1.2345, formatted as "1.2345万" with no grouping and up to six decimals. Null
     * or empty input returns "". Text that does not parse is returned unchanged, because the
     * exception skips the suffix.
     */
    public static String formatWan(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            double d = (Double.parseDouble(data) / 10000.0d);
            NumberFormat format = NumberFormat.getInstance();
            format.setGroupingUsed(false);//去掉分隔逗号
            format.setMaximumFractionDigits(6);// 小数点后最多保留6位
            // 判断转化后的数值是否为整数
            if (d == ((long) d)) {
                data = String.valueOf(((long) d));
            } else {
                data = format.format(d);
            }
            data = data + "万";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static DirectoryData.DirectoryDetailInfo getDetail(int typeId, String dictCode) {
        Map<String, DirectoryData.DirectoryDetailInfo> directoryMap = getDirectoryMap(typeId);
        if (directoryMap == null) {
            return null;
        }

        return directoryMap.get(dictCode);
    }


    /**
     * typeId is turned into text because the cache keys come from JSON object keys.
     */
    public static Map<String, DirectoryData.DirectoryDetailInfo> getDirectoryMap(int typeId) {
        String key = String.valueOf(typeId);

        return directoryCache.get(key);
    }

    public interface DirectoryLoadListener {
        void onFailure(int errorCode, String msg, String exception);

        void onSuccess();
    }

    /**
     * The listener is optional. onSuccess fires whenever the request succeeds, even if data is
     * null or no dictionary was stored.
     */
    public static void loadDirectory(DirectoryLoadListener loadListener) {

        InsuranceRepository repository = InsuranceRepository.getInstance();

        CommonCallback<Object> directoryCallback = new CommonCallback<Object>(BaseApplication.getInstance()) {
            @Override
            public void onFailure(int errorCode, String msg, String exception) {
                if (loadListener != null) {
                    loadListener.onFailure(errorCode, msg, exception);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    // Gson turns the untyped response back into a JSON tree so that each top-level
                    // key can be walked. The response must be a JSON object, or getAsJsonObject
                    // throws.
                    JsonObject jsonObjects = GsonHelper.getInstance().gson.toJsonTree(data).getAsJsonObject();

                    Set<String> keys = jsonObjects.keySet();
                    for (String jsonKey : keys) {
                        DirectoryData directoryData = new DirectoryData();
                        directoryData.typeIds = jsonKey;

                        JsonElement element = jsonObjects.get(jsonKey);
                        // Only object values become dictionaries; any other value under a
                        // top-level key is skipped.
                        if (element instanceof JsonObject) {
                            LogUtils.logDebug("JsonObject", jsonKey + "," + element.toString());

                            String directoryCacheKey = directoryData.typeIds;

                            JsonObject typeObject = (JsonObject) element;

                            HashMap<String, DirectoryData.DirectoryDetailInfo> directoryMap = new HashMap<>();
                            Set<String> typeKeys = typeObject.keySet();

                            for (String typeKey : typeKeys) {
                                JsonElement typeElement = typeObject.get(typeKey);
                                // Array entries inside a dictionary are logged and left out of the
                                // map.
                                if (typeElement instanceof JsonArray) {
                                    LogUtils.logDebug("JsonArray", "字典数据解析出错");

                                } else if (typeElement instanceof JsonObject) {
                                    JsonElement directoryDetail = typeObject.get(typeKey);
                                    DirectoryData.DirectoryDetailInfo detailInfo = GsonHelper.getInstance().gson.fromJson(directoryDetail, DirectoryData.DirectoryDetailInfo.class);

                                    directoryMap.put(typeKey, detailInfo);
                                }
                            }

                            // Stored after the inner loop, so the dictionary replaces any earlier
                            // copy in a single put.
                            directoryCache.put(directoryCacheKey, directoryMap);
                        }
                    }
                }

                if (loadListener != null) {
                    loadListener.onSuccess();
                }
            }
        };

        repository.getPublicApi().listDictsByDictNos(RequestBodyUtils.createRequestBody(new GetDirectoryParams(directoryTypeIds))).enqueue(directoryCallback);
    }

    public static String getProductDictValue(String serialNo) {
        if (serialNo == null) {
            return "";
        }

        // Returns "" for a null code or for a code not in dictionary 1033, which includes every
        // call made before loadDirectory has run.
        DirectoryData.DirectoryDetailInfo directoryInfo = DirectoryCache.getDetail(1033, serialNo);
        if (directoryInfo == null) {
            return "";
        }

        return directoryInfo.dictValue;
    }

    public static String getRiskDictValue(String riskCode) {
        if (riskCode == null) {
            return "";
        }

        // Same lookup as above, against dictionary 1034.
        DirectoryData.DirectoryDetailInfo directoryInfo2 = DirectoryCache.getDetail(1034, riskCode);
        if (directoryInfo2 == null) {
            return "";
        }

        return directoryInfo2.dictValue;
    }

    public static String getRegionDictValue(String areaCode) {
        if (areaCode == null) {
            return "";
        }

        // Same lookup against dictionary 1419.
        DirectoryData.DirectoryDetailInfo directoryInfo3 = DirectoryCache.getDetail(1419, areaCode);
        if (directoryInfo3 == null) {
            return "";
        }

        return directoryInfo3.dictValue;
    }
}
