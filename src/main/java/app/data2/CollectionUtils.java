package app.data2;

import android.text.TextUtils;

import java.util.Collection;

/**
 * 集合判空与手机号、姓名的显示处理
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 隐藏手机号中间四位，如 13812345678 显示为 138****5678；不足 7 位的原样返回
     */
    public static String maskMobile(String mobile) {
        if (mobile == null || mobile.length() < 7) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /**
     * 文字头像显示的首字
     */
    public static String getNameInitial(String name) {
        return TextUtils.isEmpty(name) ? "" : name.substring(0, 1);
    }
}
