package app.rmap.com.wglife.utils;

import java.util.regex.Pattern;

/**
 * 常用格式校验
 */
public class RegexUtils {

    /**
     * 手机号：1开头的11位数字，第二位3-9
     */
    public static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");
}
