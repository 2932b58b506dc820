/*
 * Holds a date-time range for picker dialogs: the moment captured at construction, plus optional
 * min and max parts that read as fixed defaults while left at zero. Callers set bounds with
 * setMinDate, setMaxDate or the per-part setters. They read them back through getters that
 * substitute the defaults, or render them as zero-padded "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"
 * text. setMinDate keeps the range ordered by raising a set max date that falls before the new
 * min. Static helpers join, compare and measure date-time strings by stripping separators and
 * reading fixed digit positions.
 */
package app.rmap.com.wglife.widget.datetime;

import android.text.TextUtils;

import java.util.Calendar;

public class DateTimeValue {

    /**
     * Mode codes read by PickerFactory.createDatePickerWithRange; any value other than MODE_DATE
     * takes its date-plus-time branch.
     */
    public static final int MODE_DATE = 1;
    public static final int MODE_DATE_TIME = 2;

    /**
     * Fallback returned by getMinYear while minYear is 0. It is also the range start year of the
     * date-only picker when its default-year flag is true.
     */
    public static final int DEFAULT_MIN_YEAR = 2018;

    /**
     * Calendar-style lower bounds: month and day start at 1, clock parts at 0.
     */
    public static final int MIN_MONTH = 1;
    public static final int MIN_DAY = 1;
    public static final int MIN_HOUR = 0;
    public static final int MIN_MINUTE = 0;
    public static final int MIN_SECOND = 0;

    /**
     * Upper bounds. MAX_DAY is 31 for every month, and these values form the 2100-12-31 range end
     * of every date picker in PickerFactory.
     */
    public static final int MAX_YEAR = 2100;
    public static final int MAX_MONTH = 12;
    public static final int MAX_DAY = 31;
    public static final int MAX_HOUR = 23;
    public static final int MAX_MINUTE = 59;
    public static final int MAX_SECOND = 59;

    /**
     * Snapshot of the clock taken once in the constructor, with a 1-based month. It is never
     * refreshed, so a long-lived instance keeps its creation time.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private int currentHour;
    private int currentMinute;
    private int currentSecond;

    /**
     * Zero means unset for every min and max field, and the getters swap in the class defaults on
     * zero. A real bound of 0 therefore reads the same as unset; for hour, minute and second this
     * changes nothing, since their defaults are 0 too.
     */
    private int minYear;
    private int minMonth;
    private int minDay;
    private int minHour;
    private int minMinute;
    private int minSecond;

    private int maxYear;
    private int maxMonth;
    private int maxDay;
    private int maxHour;
    private int maxMinute;
    private int maxSecond;

    public int getCurrentYear() {
        return currentYear;
    }

    public int getCurrentMonth() {
        return currentMonth;
    }

    public int getCurrentDay() {
        return currentDay;
    }

    public int getCurrentHour() {
        return currentHour;
    }

    public int getCurrentMinute() {
        return currentMinute;
    }

    public int getCurrentSecond() {
        return currentSecond;
    }

    /**
     * Example: a fresh instance returns 2018 here; after setMinYear(2020) it returns 2020.
     */
    public int getMinYear() {
        return minYear == 0 ? DEFAULT_MIN_YEAR : minYear;
    }

    public void setMinYear(int minYear) {
        this.minYear = minYear;
    }

    public int getMinMonth() {
        return minMonth == 0 ? MIN_MONTH : minMonth;
    }

    public void setMinMonth(int minMonth) {
        this.minMonth = minMonth;
    }

    public int getMinDay() {
        return minDay == 0 ? MIN_DAY : minDay;
    }

    public void setMinDay(int minDay) {
        this.minDay = minDay;
    }

    public int getMinHour() {
        return minHour == 0 ? MIN_HOUR : minHour;
    }

    public void setMinHour(int minHour) {
        this.minHour = minHour;
    }

    public int getMinMinute() {
        return minMinute == 0 ? MIN_MINUTE : minMinute;
    }

    public void setMinMinute(int minMinute) {
        this.minMinute = minMinute;
    }

    public int getMinSecond() {
        return minSecond == 0 ? MIN_SECOND : minSecond;
    }

    public void setMinSecond(int minSecond) {
        this.minSecond = minSecond;
    }

    /**
     * An unset max year reads as 2100, matching the range end the pickers use.
     */
    public int getMaxYear() {
        return maxYear == 0 ? MAX_YEAR : maxYear;
    }

    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
    }

    public int getMaxMonth() {
        return maxMonth == 0 ? MAX_MONTH : maxMonth;
    }

    public void setMaxMonth(int maxMonth) {
        this.maxMonth = maxMonth;
    }

    public int getMaxDay() {
        return maxDay == 0 ? MAX_DAY : maxDay;
    }

    public void setMaxDay(int maxDay) {
        this.maxDay = maxDay;
    }

    public int getMaxHour() {
        return maxHour == 0 ? MAX_HOUR : maxHour;
    }

    public void setMaxHour(int maxHour) {
        this.maxHour = maxHour;
    }

    public int getMaxMinute() {
        return maxMinute == 0 ? MAX_MINUTE : maxMinute;
    }

    public void setMaxMinute(int maxMinute) {
        this.maxMinute = maxMinute;
    }

    public int getMaxSecond() {
        return maxSecond == 0 ? MAX_SECOND : maxSecond;
    }

    public void setMaxSecond(int maxSecond) {
        this.maxSecond = maxSecond;
    }

    /**
     * Calendar.MONTH is 0-based, hence the + 1 so currentMonth runs 1..12.
     */
    public DateTimeValue() {
        final Calendar calendar = Calendar.getInstance();
        this.currentYear = calendar.get(Calendar.YEAR);
        this.currentMonth = calendar.get(Calendar.MONTH) + 1;
        this.currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        this.currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        this.currentMinute = calendar.get(Calendar.MINUTE);
        this.currentSecond = calendar.get(Calendar.SECOND);
    }

    /**
     * Reads the raw fields, not the getters, so unset parts print as zero; a fresh instance gives
     * "0-00-00 00:00:00". Values below 10 get a leading zero, so 2021, 3, 7, 9, 5, 0 gives
     * "2021-03-07 09:05:00".
     */
    public String formatMinDateTime() {
        return String.format("%d-%s-%s %s:%s:%s",
                minYear,
                minMonth < 10 ? "0" + minMonth : String.valueOf(minMonth),
                minDay < 10 ? "0" + minDay : String.valueOf(minDay),
                minHour < 10 ? "0" + minHour : minHour,
                minMinute < 10 ? "0" + minMinute : minMinute,
                minSecond < 10 ? "0" + minSecond : minSecond
        );
    }

    public String formatMinDate() {
        return String.format("%d-%s-%s",
                minYear,
                minMonth < 10 ? "0" + minMonth : String.valueOf(this.minMonth),
                minDay < 10 ? "0" + minDay : String.valueOf(minDay)
        );
    }

    /**
     * Applies the same padding as formatMinDateTime to the max fields; unset parts print as zero
     * here as well.
     */
    public String formatMaxDateTime() {
        return String.format("%d-%s-%s %s:%s:%s",
                maxYear,
                maxMonth < 10 ? "0" + maxMonth : String.valueOf(maxMonth),
                maxDay < 10 ? "0" + maxDay : String.valueOf(maxDay),
                maxHour < 10 ? "0" + maxHour : maxHour,
                maxMinute < 10 ? "0" + maxMinute : maxMinute,
                maxSecond < 10 ? "0" + maxSecond : maxSecond
        );
    }

    public String formatMaxDate() {
        return String.format("%d-%s-%s",
                maxYear,
                maxMonth < 10 ? "0" + maxMonth : String.valueOf(maxMonth),
                maxDay < 10 ? "0" + maxDay : String.valueOf(maxDay)
        );
    }

    /**
     * Sets only year, month and day; the min hour, minute and second keep their values.
     */
    public void setMinDate(int year, int month, int day) {
        this.minYear = year;
        this.minMonth = month;
        this.minDay = day;

        // When a max date is set and lies before the new min date, pull it up to the min date
        if (!isMaxYearUnset()) {
            // Builds a yyyyMMdd number so two dates compare as plain longs: 2021, 3, 7 becomes
            // 20210307. The padding keeps digit positions fixed, so 2021-12-01 (20211201) stays
            // above 2021-03-07.
            Long beginTimeStamp = Long.parseLong(
                    String.valueOf(year) +
                            String.valueOf(month < 10 ? "0" + month : month) +
                            String.valueOf(day < 10 ? "0" + day : day)
            );

            Long endTimeStamp = Long.parseLong(
                    String.valueOf(maxYear) +
                            String.valueOf(maxMonth < 10 ? "0" + maxMonth : maxMonth) +
                            String.valueOf(maxDay < 10 ? "0" + maxDay : maxDay)
            );

            // Example: with max 2021-01-15 and new min 2021-02-01, 20210201 > 20210115, so max
            // becomes 2021-02-01. Equal dates leave max untouched.
            if (beginTimeStamp > endTimeStamp) {
                maxYear = year;
                maxMonth = month;
                maxDay = day;
            }
        }
    }

    /**
     * Does not compare against the min date; only setMinDate reconciles the two.
     */
    public void setMaxDate(int year, int month, int day) {
        this.maxYear = year;
        this.maxMonth = month;
        this.maxDay = day;
    }

    /**
     * Both unset tests look at the year alone, so a month or day set without a year still counts
     * as unset.
     */
    public boolean isMinYearUnset() {
        return minYear == 0;
    }

    public boolean isMaxYearUnset() {
        return maxYear == 0;
    }

    /**
     * Joins year, month and day with '-' exactly as given, adding no padding.
     */
    public static String joinDateParts(String defaultTextPrefix, String year, String month, String day) {
        String joinedText = year;
        joinedText = joinedText + "-" + month;
        joinedText = joinedText + "-" + day;
        return joinedText;
    }

    public static String joinYearMonth(String year, String month) {
        return year + "-" + month;
    }

    /**
     * Accepts only a 10-character date such as "2021-03-07", and any other length yields an empty
     * string. Example: "2021-03-07", "09:05", "00" gives "2021-03-07 09:05:00".
     */
    public static String composeDateTime(String date, String time, String suffix) {
        if (date.length() != 10) {
            return "";
        } else {
            return date + " " + time + ":" + suffix;
        }
    }

    // Expects "yyyy-MM-dd HH:mm" texts; minutes are ignored
    public static long getHoursBetween(String startText, String endText) {
        // Null or empty input, or any text not exactly 16 characters, returns 0 rather than
        // throwing.
        if (TextUtils.isEmpty(startText)) {
            return 0;
        } else if (TextUtils.isEmpty(endText)) {
            return 0;
        } else if (startText.length() != 16 || endText.length() != 16) {
            return 0;
        } else {
            // Stripping separators turns "2021-03-07 09:30" into "202103070930". Fixed offsets
            // then give the year at 0-4, month at 4-6, day at 6-8 and hour at 8-10.
            startText = startText.replace("-", "");
            startText = startText.replace(":", "");
            startText = startText.replace(" ", "");

            endText = endText.replace("-", "");
            endText = endText.replace(":", "");
            endText = endText.replace(" ", "");

            Calendar startCal = Calendar.getInstance();
            // The month is decremented for Calendar's 0-based months. Minute and second are forced
            // to 0 so both instants land on whole hours in the device's default time zone.
            startCal.set(Integer.parseInt(startText.substring(0, 4)),
                    Integer.parseInt(startText.substring(4, 6)) - 1,
                    Integer.parseInt(startText.substring(6, 8)),
                    Integer.parseInt(startText.substring(8, 10)),
                    0,
                    0
            );

            Calendar endCal = Calendar.getInstance();
            endCal.set(Integer.parseInt(endText.substring(0, 4)),
                    Integer.parseInt(endText.substring(4, 6)) - 1,
                    Integer.parseInt(endText.substring(6, 8)),
                    Integer.parseInt(endText.substring(8, 10)),
                    0,
                    0
            );

            long startTime = startCal.getTime().getTime();
            long endTime = endCal.getTime().getTime();

            // Converts milliseconds to whole hours, truncating toward zero. Example: 2021-03-07
            // 09:30 to 2021-03-07 17:10 gives 8, and a start after the end gives a negative count.
            return (endTime - startTime) / 1000 / 60 / 60;
        }
    }

    /**
     * Compares digits only, so both texts must share one layout and hold only digits once '-', ':'
     * and ' ' are removed; otherwise Long.parseLong throws NumberFormatException. Example:
     * "2021-03-07 09:30" vs "2021-03-07 10:00" compares 202103070930 <= 202103071000 and returns
     * true. Equal texts also return true.
     */
    public static boolean isBeforeOrEqual(String startText, String endText) {
        startText = startText.replace("-", "");
        startText = startText.replace(":", "");
        startText = startText.replace(" ", "");

        endText = endText.replace("-", "");
        endText = endText.replace(":", "");
        endText = endText.replace(" ", "");

        if (Long.parseLong(startText) <= Long.parseLong(endText)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Appends the hour suffix to the count from getHoursBetween, so 8 becomes "8时".
     */
    public static String formatHoursBetween(String startText, String endText) {
        long hours = getHoursBetween(startText, endText);
        if (hours == -1) {
            return "";
        } else {
            return hours + "时";
        }
    }

}
