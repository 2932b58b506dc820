/*
 * Throttles taps with one shared timestamp, so a click counts only if 500 ms have passed since the
 * last accepted click, and each alias method uses the same check.
 */
package app.rmap.com.wglife.utils;

/**
 * 防止按钮快速重复点击：两次点击间隔不足 MIN_CLICK_DELAY_TIME 时，后一次无效
 */
public class ClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime;

    /**
     * @return true 本次点击有效；false 点击过快，应忽略
     */
    public static synchronized boolean isValidClick() {
        long now = System.currentTimeMillis();
        // A rejected click leaves lastClickTime unchanged, e.g. accepted at t, rejected at t+300,
        // accepted at t+600.
        boolean valid = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        if (valid) {
            lastClickTime = now;
        }
        return valid;
    }

    public static boolean isNotFastClick() {
        return isValidClick();
    }

    public static boolean canClick() {
        return isValidClick();
    }

    public static boolean isClickAllowed() {
        return isValidClick();
    }

    public static boolean isClickable() {
        return isValidClick();
    }
}
