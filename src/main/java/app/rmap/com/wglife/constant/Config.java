package app.rmap.com.wglife.constant;

import java.util.List;

import okhttp3.Cookie;

/**
 * 全局运行时配置
 */
public class Config {

    /**
     * 服务器返回的全部Cookie，请求找不到匹配的Cookie时使用
     */
    public static List<Cookie> ALL_COOKIES;
}
