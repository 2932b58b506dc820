package app.rmap.com.wglife.api;

import app.rmap.com.wglife.constant.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 记录Cookie的CookieJar
 **/
public final class MemoryCookieJar implements CookieJar {

    private final List<Cookie> cookies = new ArrayList<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        this.cookies.addAll(cookies);
        if (cookies != null) {
            Config.ALL_COOKIES = this.cookies;
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> validCookies = new ArrayList<>();

        for (Cookie cookie : this.cookies) {

            if (cookie.matches(url)) {
                validCookies.add(cookie);
            }
        }

        if (validCookies.size() == 0 && Config.ALL_COOKIES != null) {
            return Config.ALL_COOKIES;
        }

        return validCookies;
    }
}
