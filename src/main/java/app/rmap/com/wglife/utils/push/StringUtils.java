/*
 * Provides one check that treats null, empty and whitespace-only strings as empty.
 */
package app.rmap.com.wglife.utils.push;

/**
 * 推送消息处理用的字符串工具
 */
public class StringUtils {

    /**
     * null、空串或只有空白字符都算空
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
