/*
 * Static helpers, some sharing process-wide state. productIds and productMap together hold the
 * current product selection: the list keeps first-added order without duplicates, and the map,
 * keyed by the same id, holds the ProductInfo objects that getProductList reads back in list
 * order. Search history for each type is kept in shared preferences as one space-separated string,
 * newest first, capped at ten entries by saveSearchHistory. The other methods compute RecyclerView
 * scrollbar values from two boundary child views, scale, rotate and encode bitmaps, map type codes
 * to colors or labels, and look up or create cached Flutter engines by name.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Trace;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.fs.diyi.DiyiApplication;
import com.fs.diyi.R;
import com.fs.diyi.network.bean.DirectoryData;
import com.fs.diyi.network.bean.InsurerInfo;
import com.fs.diyi.network.bean.MyClientInfo;
import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.network.bean.ProductListData;
import com.fs.diyi.ui.WebViewActivity;
import com.example.flutterimagecompress.FlutterImageCompressPlugin;

import app.data2.DirectoryCache;
import app.base.BaseApplication;
import app.base.Defaults;
import app.base.AppHelper;
import app.base.config.AppConfig;
import app.common.base.BuildConfig;
import app.util3.ToastUtils;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.FlutterEngineGroup;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppUtils {
    /**
     * Ordered selected product ids, where null means nothing is selected. The add, cache and
     * remove methods update it together with productMap, and clearProducts resets both to null.
     */
    public static List<String> productIds;
    //已选产品
    public static Map<String, ProductInfo> productMap;

    /**
     * Copies the field into a local once, so the null check and the contains call see the same
     * list. Returns false while no selection exists.
     */
    public static boolean containsProduct(String id) {
        List<String> productIds = AppUtils.productIds;
        return productIds != null && productIds.contains(id);
    }

    public static void clearProducts() {
        productIds = null;
        productMap = null;
    }

    /**
     * The id is appended only if absent, so adding one product twice keeps a single list entry.
     * The map entry is always overwritten with the latest ProductInfo. Each container is created
     * lazily on its own.
     */
    public static void addProduct(ProductInfo productInfo) {
        if (productIds == null) {
            productIds = new ArrayList<>();
        }
        if (!productIds.contains(productInfo.getProductId())) {
            productIds.add(productInfo.getProductId());
        }
        if (productMap == null) {
            productMap = new HashMap<>();
        }
        productMap.put(productInfo.getProductId(), productInfo);
    }

    /**
     * Walks productIds in order and looks each id up in productMap, so the result follows
     * first-added order. When no list exists, an empty one is created and the result is empty.
     */
    public static ProductListData getProductList() {
        if (productIds == null) {
            productIds = new ArrayList<>();
        }
        ProductListData data = new ProductListData();
        for (String productId : productIds) {
            data.add(productMap.get(productId));
        }
        return data;
    }

    /**
     * Zero when the selection was never created or has been cleared.
     */
    public static int getProductCount() {
        List<String> productIds = AppUtils.productIds;
        if (productIds == null) return 0;
        return productIds.size();
    }

    /**
     * Removes the id from both containers. Does nothing when no list exists.
     */
    public static void removeProduct(String id) {
        List<String> productIds = AppUtils.productIds;
        if (productIds == null) return;
        productIds.remove(id);
        productMap.remove(id);
    }

    /**
     * Cached reflective handle for Trace.isTagEnabled. While it is null, isTraceEnabled first
     * tries the public Trace.isEnabled call.
     */
    public static Method isTagEnabledMethod;
    /**
     * Value of Trace.TRACE_TAG_APP read by reflection and passed to isTagEnabledMethod on each
     * call.
     */
    public static long traceTag;

    /**
     * Prefers Trace.isEnabled. Where that call is missing, the NoSuchMethodError or
     * NoClassDefFoundError is caught and isTagEnabled is looked up by reflection, once, with the
     * tag and method cached in the two fields above. Lookup failures are logged and give false.
     */
    @SuppressLint("NewApi")
    public static boolean isTraceEnabled() {
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
            // Fall back to the reflective lookup below.
        }
        try {
            if (isTagEnabledMethod == null) {
                Field traceTagField = Trace.class.getField("TRACE_TAG_APP");
                traceTag = traceTagField.getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            return (boolean) isTagEnabledMethod.invoke(null, traceTag);
        } catch (Exception e) {
            // InvocationTargetException means isTagEnabled itself threw. A RuntimeException cause
            // is rethrown as is, and any other cause is wrapped in one.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException)
                    throw (RuntimeException) cause;

                else throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);

        }
        return false;
    }

    /**
     * Prints only while FlutterImageCompressPlugin.showLog is set. A null argument prints as the text null.
     */
    public static final void printDebug(Object s) {
        if (FlutterImageCompressPlugin.showLog) {
            if (s == null) s = "null";
            System.out.println(s);
        }
    }

    //查询关键字历史记录
    /**
     * @param type 0产品 1文章 2保险公司 3客户
     */
    public static List<String> getSearchHistory(int type) {
        // Returns null, not an empty list, for a type without a key or when nothing is stored, so
        // callers must check for null.
        String key = getSearchHistoryKey(type);
        if (TextUtils.isEmpty(key)) return null;
        String his = AppHelper.getStringPreference(BaseApplication.getInstance(), key, null);
        if (TextUtils.isEmpty(his)) {
            return null;
        } else {
            List<String> list = new ArrayList<>();
            if (his != null) {
                // Splits on single spaces, so a keyword that contains spaces is read back as
                // several entries.
                Collections.addAll(list, his.split(" "));
            }
            return list;
        }
    }

    /**
     * @param type 0产品 1文章 2保险公司 3客户
     */
    public static void saveSearchHistory(int type, String str) {
        // Moves str to the front: any stored copy is removed first, so str appears only once.
        List<String> list = getSearchHistory(type);
        if (list == null) list = new ArrayList<>();
        list.remove(str);
        // Keeps at most nine older entries before str is prepended, giving ten in total. Example:
        // ten stored entries without str lose the one at index 9, and the saved string holds str
        // plus nine.
        if (list.size() > 9) list.remove(9);
        StringBuilder sb = new StringBuilder(str);
        for (String s : list) {
            sb.append(" ").append(s);
        }
        // Saves newest first, joined by single spaces, the same format getSearchHistory splits.
        AppHelper.saveString(BaseApplication.getInstance(), getSearchHistoryKey(type), sb.toString());
    }

    /**
     * @param type 0产品 1文章 2保险公司 3客户
     */
    public static void clearSearchHistory(int type) {
        // Types without a key are ignored. Removing the key makes getSearchHistory return null for
        // that type.
        String key = getSearchHistoryKey(type);
        if (TextUtils.isEmpty(key)) return;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
        preferences.edit().remove(key).apply();
    }

    /**
     * @param type 0产品 1文章 2保险公司 3客户
     */
    public static String getSearchHistoryKey(int type) {
        // Any type outside 0 to 3 leaves the key null, which the get and clear methods treat as no
        // history.
        String key = null;
        switch (type) {
            case 0:
                key = "product_search_history";
                break;
            case 1:
                key = "article_search_history";
                break;
            case 2:
                key = "insurer_search_history";
                break;
            case 3:
                key = "customer_search_history";
                break;
        }
        return key;
    }

    /**
     * Same effect as addProduct, but both containers are created together only when productIds is
     * null. It therefore expects productMap to exist whenever productIds does.
     */
    public static void cacheProduct(ProductInfo productInfo) {
        if (productIds == null) {
            productIds = new ArrayList<>();
            productMap = new HashMap<>();
        }
        if (!productIds.contains(productInfo.getProductId())) {
            productIds.add(productInfo.getProductId());
        }
        productMap.put(productInfo.getProductId(), productInfo);
    }

    public static List<MyClientInfo> clients;

    /**
     * Returns null instead of an empty list once the last item is gone, so callers should keep the
     * returned reference. A null list is returned as is.
     */
    @Nullable
    public static <T> java.util.ArrayList<T> removeFromList(@Nullable java.util.ArrayList<T> list, T item) {
        if (list != null) {
            list.remove(item);
            if (list.isEmpty()) {
                return null;
            }
        }
        return list;
    }

    /**
     * 如果list为null，则新建，并添加
     */
    @NonNull
    public static <T> ArrayList<T> addIfAbsent(@Nullable ArrayList<T> list, T item) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // The contains check makes adding an equal item again a no-op. A non-null list passed in
        // is the same instance that is returned.
        if (!list.contains(item)) {
            list.add(item);
        }
        return list;
    }

    public static List<InsurerInfo> insurers;

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Obtains the image orientation using the given parsers from the image provided by is.
     *
     * @param imageHeaderParsers  The list of {@link ImageHeaderParser}s to attempt to use to parse
     *                            the orientation.
     * @param is                  An {@link InputStream} that can be used to read the image orientation.
     * @param byteArrayPool       The pool used to buffer the input stream.
     * @return Either the image orientation or -1 if the orientation can't be obtained.
     */
    public static int getImageOrientation(List<ImageHeaderParser> imageHeaderParsers,
                                          InputStream is, ArrayPool byteArrayPool) throws IOException {
        // Delegates to Glide's ImageHeaderParserUtils, which tries the parsers in list order.
        return ImageHeaderParserUtils.getOrientation(imageHeaderParsers, is, byteArrayPool);
    }

    /**
     * Builds an animator that moves the PointF property along the path. The null converter means
     * the path's points are set directly, so the property must take PointF values.
     */
    public static <T> ObjectAnimator animatePath(T target, Property<T, PointF> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }

    /**
     * Integer.MIN_VALUE is excluded explicitly because it would otherwise pass the upper-bound
     * checks. True only up to 512 by 384: 512x384 gives true, 513x10 gives false.
     */
    public static boolean isSmallEnough(int width, int height) {
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    /**
     * Scrollbar offset taken from the first and last visible children. Without smooth scrolling it
     * is the number of items before the visible range. With smooth scrolling, that count is turned
     * into pixels using the average size per visible position, plus the first child's shift from
     * the padded start.
     */
    public static int computeRangeOffset(RecyclerView.State state, OrientationHelper orientationHelper,
                                         View startChild, View endChild, RecyclerView.LayoutManager layoutManager,
                                         boolean smoothScrollbarEnabled, boolean isReverseLayout) {
        // No children, state.getItemCount() of 0, or a missing view all give 0.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        // min and max order the two positions, so startChild and endChild may be passed in either
        // order.
        int minPosition = Math.min(layoutManager.getPosition(startChild),
                layoutManager.getPosition(endChild));
        int maxPosition = Math.max(layoutManager.getPosition(startChild),
                layoutManager.getPosition(endChild));
        // In reverse layout, this counts the items after the larger position. Example: state.getItemCount() =
        // 100 and maxPosition = 89 give 10.
        final int itemsBefore = isReverseLayout
                ? Math.max(0, state.getItemCount() - maxPosition - 1)
                : Math.max(0, minPosition);
        // When smooth, itemsBefore is scaled by |getDecoratedEnd(endChild) − getDecoratedStart(startChild)| divided by the
        // number of positions covered, then getStartAfterPadding() − getDecoratedStart(startChild) is added. Example: positions
        // 10..14 over 500 with itemsBefore 10 give 1000 plus that term.
        return !smoothScrollbarEnabled
                ? itemsBefore
                : Math.round(itemsBefore * ((float) Math.abs(orientationHelper.getDecoratedEnd(endChild)
                - orientationHelper.getDecoratedStart(startChild))
                / (Math.abs(layoutManager.getPosition(startChild)
                - layoutManager.getPosition(endChild)) + 1))
                + (orientationHelper.getStartAfterPadding()
                - orientationHelper.getDecoratedStart(startChild)));
    }

    /**
     * Scrollbar value. In normal layout it is the full item count. In reverse layout it is the
     * laid-out pixel span per position, scaled up to all items.
     */
    public static int computeRangeExtent(RecyclerView.State state, OrientationHelper orientationHelper,
                                         View startChild, View endChild, RecyclerView.LayoutManager layoutManager,
                                         boolean isReverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        // Here we can simply return itemCount because scroll range is proportional to view range
        // ex. If item takes 1/n of the space when you enable scrollbar, in order to reach the
        // bottom, you should scroll n times the size of the scrollbar.
        if (!isReverseLayout) {
            return state.getItemCount();
        }
        final int laidOutArea = orientationHelper.getDecoratedEnd(endChild)
                - orientationHelper.getDecoratedStart(startChild);
        final int laidOutRange = Math.abs(layoutManager.getPosition(startChild)
                - layoutManager.getPosition(endChild)) + 1;
        // Example: 500 pixels over 5 positions with 100 items gives 500 / 5 * 100 = 10000. The
        // cast truncates the float result.
        return (int) ((float) laidOutArea / laidOutRange * state.getItemCount());
    }

    public static int countItemsInRange(RecyclerView.State state, OrientationHelper orientationHelper,
                                        View startChild, View endChild, RecyclerView.LayoutManager layoutManager,
                                        boolean isReverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        // Normal layout counts visible positions inclusively, so positions 10 and 14 give 5.
        // Reverse layout returns the pixel span between the two children, capped at
        // getTotalSpace().
        if (!isReverseLayout) {
            return Math.abs(layoutManager.getPosition(startChild)
                    - layoutManager.getPosition(endChild)) + 1;
        } else {
            int extend = orientationHelper.getDecoratedEnd(endChild)
                    - orientationHelper.getDecoratedStart(startChild);
            return Math.min(orientationHelper.getTotalSpace(), extend);
        }
    }

    /**
     * Maps type codes 1 to 6 to color resource ids, not color values. Null or any other code gives
     * the platform transparent color.
     */
    public static int getPbTypeColor(String type) {
        if (type == null) return android.R.color.transparent;
        int color;
        switch (type) {
            default:
                color = android.R.color.transparent;
                break;
            case "1":
                color = R.color.color_pbtype_zhongji;
                break;
            case "2":
                color = R.color.color_pbtype_shou;
                break;
            case "3":
                color = R.color.color_pbtype_yiliao;
                break;
            case "4":
                color = R.color.color_pbtype_yiwai;
                break;
            case "5":
                color = R.color.color_pbtype_fangai;
                break;
            case "6":
                color = R.color.color_pbtype_nianjin;
                break;
        }
        return color;
    }

    /**
     * Maps a vendor code to a lowercase name string. Codes 1 to 6 and 8 have their own names, and
     * any other code, 7 included, gets the default name.
     */
    public static String getPushVendorName(int vendor) {
        String name;
        switch (vendor) {
            default:
                name = "jpush";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 8:
                name = "fcm";
                break;
            case 6:
                name = "asus";
                break;
        }
        return name;
    }

    /**
     * True only for URIs with the content scheme and the MediaStore authority. Null gives false.
     */
    public static boolean isMediaUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static String getProductTypeName(String result) {
        // Null or empty input gives the label for all types.
        if (TextUtils.isEmpty(result)) return "全部";
        // With an empty directory cache, a load is started with a null callback, and this call
        // answers from built-in labels for codes 1 to 6. Any other code gets a generic label.
        if (DirectoryCache.isDirectoryEmpty()) {
            //本地不存在，则主动接口请求，忽略本次请求
            DirectoryCache.loadDirectory(null);
            switch (result) {
                case "":
                    return "全部";
                case "1":
                    return "重疾险";
                case "2":
                    return "寿险";
                case "3":
                    return "医疗险";
                case "4":
                    return "意外险";
                case "5":
                    return "防癌险";
                case "6":
                    return "年金险";
                default:
                    return "其它";
            }
        } else {
            // Once cached, the label is the dictValue of the entry for result under 1014. A
            // missing entry gives an empty string.
            DirectoryData.DirectoryDetailInfo detail = DirectoryCache.getDetail(1014, result);
            return detail != null ? detail.dictValue : "";
        }
    }

    /**
     * Engines are cached in FlutterEngineCache under entryPointName. The first call for a name
     * creates and runs an engine at the given Dart entrypoint, and later calls return that same
     * engine even when a different entrypoint is passed.
     */
    public static FlutterEngine getOrCreateFlutterEngine(Context context, String entryPointName, String entrypoint) {
        FlutterEngine binaryMessenger = FlutterEngineCache.getInstance().get(entryPointName);

        if (binaryMessenger == null) {
            // The application context is cast to the app's Application subclass to reach its
            // FlutterEngineGroup, so the cast fails in any other application.
            DiyiApplication applicationContext = (DiyiApplication) context.getApplicationContext();
            DartExecutor.DartEntrypoint dartEntrypoint = new DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), entrypoint);
            FlutterEngineGroup engineGroup = applicationContext.statisticsManager;
            // createAndRunEngine starts executing the entrypoint immediately, before the engine is
            // cached.
            binaryMessenger = engineGroup.createAndRunEngine(context, dartEntrypoint);
            FlutterEngineCache.getInstance().put(entryPointName, binaryMessenger);
        }

        return binaryMessenger;
    }

    /**
     * Puts key on the primary clipboard as plain text labelled text, then shows the copy-success
     * toast.
     */
    public static void copyToClipboard(String key) {
        ClipboardManager cm = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData textCd = ClipData.newPlainText("text", key);
        cm.setPrimaryClip(textCd);
        ToastUtils.showToastRes(R.string.app_prompt_copy_success);
    }

    public static void openInsuranceGuide(Context context, String planCode, String channel) {
        AppConfig.getInstance();
        int envType = BuildConfig.envType;
        // planCode and channel are inserted as given into the pcId and acId query parameters.
        String url = "https://m.app-host.example/test/h5_new_media/sellShareAllNew/#/sellShareAllNew/insuranceGuidelines?pcId=" + planCode + "&acId=" + channel;
        // Opens the page in WebViewActivity with share support and a fixed title.
        WebViewActivity.startWithShare(context, url, "投保指引", 8
                , null, null);
    }

    /**
     * Returns the factor both sides are divided by. It takes the smaller of the two ratios, so the
     * result still covers the requested box, and never less than 1, so images are not enlarged.
     * Example: 4000x3000 to 1000x1000 gives ratios 4 and 3, so scale 3.
     */
    public static final float calculateScale(Bitmap bitmap, int destW, int destH) {
        float scale;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleW = (float) width / destW;
        float scaleH = (float) height / destH;
        AppUtils.printDebug("width scale = " + scaleW);
        AppUtils.printDebug("height scale = " + scaleH);
        scale = Math.max(1f, Math.min(scaleW, scaleH));
        return scale;
    }

    public static final void logInfo(Object why) {
        // Logs at info level only while the plugin's showLog flag is set. A null argument is
        // logged as null.
        if (FlutterImageCompressPlugin.showLog) {
            StringBuilder sb = new StringBuilder();
            sb.append(why != null ? why : "null");
            Log.i("flutter_image_compress", sb.toString());
        }
    }

    public static final Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        // Any multiple of 360, including 0 and -360, returns the same bitmap instance. Otherwise a
        // new rotated bitmap is created and the input is kept, with width and height swapped for
        // 90 or 270.
        if (rotate % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(rotate);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        return createBitmap;
    }

    /**
     * Scales first, then rotates, then encodes, so destW and destH apply to the unrotated image.
     * Example: a 4000x3000 source with 1000x1000 gives scale 3, a 1333x1000 bitmap, and with
     * rotate 90 a 1000x1333 output.
     */
    public static final byte[] compressBitmap(Bitmap bitmap, int destW, int destH, int quality, int rotate, int format) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        float srcWidth = bitmap.getWidth();
        float srcHeight = bitmap.getHeight();
        AppUtils.printDebug("src width = " + srcWidth);
        AppUtils.printDebug("src height = " + srcHeight);
        float scale = calculateScale(bitmap, destW, destH);
        AppUtils.printDebug("scale = " + scale);
        float destW2 = srcWidth / scale;
        float destH2 = srcHeight / scale;
        AppUtils.printDebug("dst width = " + destW2);
        AppUtils.printDebug("dst height = " + destH2);
        // Target sizes are truncated to int. The true flag asks for filtered scaling.
        Bitmap it = Bitmap.createScaledBitmap(bitmap, (int) destW2, (int) destH2, true);
        Bitmap rotateBitmap = rotateBitmap(it, rotate);
        // Format 1 selects PNG, 3 selects WEBP and any other value selects JPEG. PNG encoding
        // ignores quality.
        rotateBitmap.compress(format != 1 ? format != 3 ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.PNG, quality, outputStream);
        byte[] byteArray = outputStream.toByteArray();
        return byteArray;
    }

    public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> imageHeaderParsers, InputStream is,
                                                     ArrayPool byteArrayPool) throws IOException {
        // Delegates to Glide's ImageHeaderParserUtils in the same way as getImageOrientation and
        // returns the detected image type.
        return ImageHeaderParserUtils.getType(imageHeaderParsers, is, byteArrayPool);
    }


}
