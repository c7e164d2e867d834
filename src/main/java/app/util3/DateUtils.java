/*
 * Formats and parses dates with SimpleDateFormat, building a new formatter per call. Several
 * methods pick a shorter pattern when the date falls in the current year, comparing years in the
 * default time zone. The parsing helpers differ on failure: formatSmartDateString returns an empty
 * string, reformatDate returns null, and parseMillis and normalizeMillis return 0. Formatters
 * built in formatMillis, parseMillis and normalizeMillis use Locale.CHINA; those built elsewhere
 * use the default locale.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class DateUtils {

    public static final int DEFAULT_VALUE = 0;

    private static final SimpleDateFormat HOUR_MINUTE = new SimpleDateFormat("HH:mm");
    private static final SimpleDateFormat MONTH_DAY = new SimpleDateFormat("MM月dd日");
    private static final SimpleDateFormat YEAR_MONTH_DAY = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * 格式化成 "MM-dd HH:mm" 或者 "yyyy-MM-dd"
     */
    public static String formatSmartTime(long time) {
        Time temp = new Time();
        // Time.set converts the millis to fields in the default time zone, so the year compared
        // here is the local year.
        temp.set(time);
        int targetYear = temp.year;
        temp.set(System.currentTimeMillis());
        int currentYear = temp.year;
        if (targetYear == currentYear) {
            return formatMillis(time, "MM-dd HH:mm");
        } else {
            return formatMillis(time, "yyyy-MM-dd");
        }
    }

    /**
     * 获取紧凑型日期，如: 2019-3-28 13:38 {@return String}
     */
    public static String formatCompactDate(long time) {
        String temp;

        int timeMillisYear = Integer.parseInt(DateUtils.formatMillis(time, "yyyy"));
        int currentYear = Integer.parseInt(DateUtils.formatMillis(System.currentTimeMillis(), "yyyy"));

        // Only earlier years get the full form; the current year and any later year take the
        // month-day form.
        if (timeMillisYear < currentYear) {
            temp = DateUtils.formatMillis(time, "yyyy-MM-dd HH:mm");
            // 去掉日期的 0，如 2019-04-05 -> 2019-4-5
            String[] ymd = temp.substring(0, 10).split("-");
            // Parsing each part as an int drops its leading zero, so a month of 04 becomes 4; the
            // time after index 10 keeps its padding, so 09:05 stays as it is.
            temp = ymd[0] + "-" + Integer.parseInt(ymd[1]) + "-" + Integer.parseInt(ymd[2]) + temp.substring(10);
        } else {
            temp = DateUtils.formatMillis(time, "MM-dd HH:mm");
            // 去掉日期的 0，如 03-05 -> 3-5
            String[] md = temp.substring(0, 5).split("-");
            // Same trimming for month and day only; substring(5) keeps the space and the padded
            // time.
            temp = Integer.parseInt(md[0]) + "-" + Integer.parseInt(md[1]) + temp.substring(5);
        }
        return temp;
    }


    /**
     * 格式化日期，e.g. yyyy-MM-dd HH:mm
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatMillis(long time, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * 按是否同年格式化日期字符串：同年为 "MM-dd HH:mm"，否则为 "yyyy-MM-dd"
     */
    public static String formatDateString(String dateTime, String inputFormat) {
        return formatSmartDateString(dateTime, inputFormat, "yyyy-MM-dd", "MM-dd HH:mm");
    }

    public static String formatSmartDateString(String dateTime, String inputFormat, String otherYearFormat, String sameYearFormat) {
        SimpleDateFormat inputSdf = new SimpleDateFormat(inputFormat, Locale.getDefault());
        Date date = null;
        try {
            date = inputSdf.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        } else {
            Calendar dateCal = Calendar.getInstance();
            dateCal.setTime(date);

            // 当前时间
            Date curDate = new Date();
            Calendar curCal = Calendar.getInstance();
            curCal.setTime(curDate);
            curCal.set(Calendar.HOUR_OF_DAY, 0);
            curCal.set(Calendar.MINUTE, 0);

            // 是否同年
            boolean isSameYear = false;
            if (dateCal.get(Calendar.YEAR) == curCal.get(Calendar.YEAR)) {
                isSameYear = true;
            }
            // Only the year decides the pattern; this output formatter uses the default locale.
            return new SimpleDateFormat(isSameYear ? sameYearFormat : otherYearFormat).format(date);
        }
    }

    /**
     * 将日期字符串转换成毫秒时间数
     */
    @SuppressLint("SimpleDateFormat")
    public static long parseMillis(String dateTime, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        try {
            // requireNonNull turns a null parse result into an exception, so a null or unparsable
            // string returns 0 like any other failure.
            return Objects.requireNonNull(simpleDateFormat.parse(dateTime)).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 格式化毫秒时间数
     */
    @SuppressLint("SimpleDateFormat")
    public static long normalizeMillis(long time, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        try {
            // Formatting and then parsing drops every field the pattern lacks: with "yyyy-MM-dd",
            // any time of a day becomes that day's local midnight in millis. Failures return 0.
            return simpleDateFormat.parse(simpleDateFormat.format(new Date(time))).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public static String reformatDate(String dateTime, String inputFormat, String outputFormat) {

        SimpleDateFormat inputSdf = new SimpleDateFormat(inputFormat, Locale.getDefault());
        Date date = null;
        try {
            date = inputSdf.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            SimpleDateFormat outputSdf = new SimpleDateFormat(outputFormat, Locale.getDefault());
            return outputSdf.format(date);
        } else {
            return null;
        }
    }

    /**
     * 返回指定年月的该月份有多少天
     *
     * @param year  年
     * @param month 月
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, year);
        // Calendar months are zero-based, so the 1-based month is shifted down by one.
        instance.set(Calendar.MONTH, month - 1);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        // roll wraps within the month without changing it, so day 1 rolled back by one lands on
        // the last day: 31 for month 1, 29 for month 2 of a leap year.
        instance.roll(Calendar.DAY_OF_MONTH, -1);
        return instance.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 格式化时间（毫秒）
     *
     * @param timeMillis 时间（毫秒）
     * @return 格式化后的时间，时间为 0 时返回空串
     */
    public static String formatTime(long timeMillis, String format) {
        // Negative millis are not excluded and still format as dates before the epoch.
        if (timeMillis == 0) {
            return "";
        }

        Date date = new Date(timeMillis);
        SimpleDateFormat sdfDateFr = new SimpleDateFormat(format, Locale.getDefault());
        return sdfDateFr.format(date);
    }

}
