package app.data2;

import android.text.TextUtils;

import java.util.Collection;

/**
 * Null-safe checks on lists, and the masked and initial forms of names and phone numbers that the
 * list rows and detail pages show.
 */
public final class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isListEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    /** 13812345678 -> 138****5678; shorter or empty numbers are returned as they are. */
    public static String maskMobile(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    public static String maskPhone(String phone) {
        return maskMobile(phone);
    }

    /** The first character of a name, shown in place of a missing avatar. */
    public static String getNameInitial(String name) {
        return TextUtils.isEmpty(name) ? "" : name.substring(0, 1);
    }

    private CollectionUtils() {
    }
}
