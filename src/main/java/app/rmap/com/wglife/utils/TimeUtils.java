/*
 * Formats server date and time strings for display, reads current calendar fields, and compares
 * start and end times by parsing them with SimpleDateFormat. The formatters are static, while the
 * calendar and comparison methods go through the single instance. Text that cannot be parsed falls
 * back to the epoch instead of throwing.
 */
package app.rmap.com.wglife.utils;

import android.text.TextUtils;

import app.rmap.com.wglife.AppConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 时间工具：当前日期时间、服务器时间显示格式化、时间先后比较
 */
public class TimeUtils {

    // 带秒的时间，如 2018-05-01 08:30:00 或 08:30:00
    private static final Pattern SECONDS_PATTERN = Pattern.compile("^(.*\\d{1,2}:\\d{2}):\\d{2}(\\.\\d+)?$");

    private TimeUtils() {
    }

    public static TimeUtils getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 服务器日期时间显示：毫秒时间戳转为 yyyy-MM-dd HH:mm，去掉秒，空值显示为空
     */
    public static String formatDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String text = date.trim();
        // Twelve or more digits are read as epoch milliseconds and formatted in the device time
        // zone.
        if (text.matches("\\d{12,}")) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(text)));
        }
        Matcher matcher = SECONDS_PATTERN.matcher(text);
        // Otherwise a trailing seconds field, with or without a fraction, is cut off, e.g.
        // 08:30:00 gives 08:30; text without seconds comes back trimmed but otherwise unchanged.
        return matcher.matches() ? matcher.group(1) : text;
    }

    /**
     * 服务器时间显示（HH:mm:ss 显示为 HH:mm），规则同 formatDate
     */
    public static String formatTime(String time) {
        return formatDate(time);
    }

    /**
     * 时长显示为 mm:ss
     *
     * @param duration 毫秒
     */
    public String formatDuration(long duration) {
        long seconds = Math.max(0, duration) / 1000;
        // Negative durations count as 0 and minutes are not capped at 59, e.g. 3725000 ms gives
        // 62:05.
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * @return 月份，从0开始（与日期选择器一致）
     */
    public int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * 开始时间不晚于结束时间（HH:mm）
     */
    public boolean isBefore(String startTime, String endTime) {
        // Only a start that is strictly later fails, so 09:00 to 09:00 gives true and 10:00 to
        // 09:00 gives false.
        return !parse("HH:mm", startTime).after(parse("HH:mm", endTime));
    }

    public boolean isStartBeforeEnd(String startTime, String endTime) {
        return isBefore(startTime, endTime);
    }

    public boolean isValidRange(String startTime, String endTime) {
        return isBefore(startTime, endTime);
    }

    /**
     * 开始日期时间不晚于结束日期时间（yyyy-MM-dd 与 HH:mm）
     */
    public boolean isStartBeforeEnd(String startDate, String startTime, String endDate, String endTime) {
        // A null date or time becomes the text null, which fails to parse and compares as the
        // epoch.
        return !parse("yyyy-MM-dd HH:mm", startDate + " " + startTime).after(parse("yyyy-MM-dd HH:mm", endDate + " " + endTime));
    }

    /**
     * 当前安装版本的版本号，即本地已知的最新版本
     */
    public long getLatestVersion() {
        return AppConfig.VERSION_CODE;
    }

    private static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(String.valueOf(text));
        } catch (ParseException e) {
            // An unparsable start compares as the earliest time, and an unparsable end makes any
            // valid start fail.
            return new Date(0);
        }
    }

    private static class InstanceHolder {
        public static TimeUtils INSTANCE = new TimeUtils();
    }
}
