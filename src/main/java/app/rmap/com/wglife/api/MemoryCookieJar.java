/*
 * Keeps cookies in an in-memory list, one list per OkHttpClient. Both methods synchronize on the
 * jar, so saves and loads on the same jar do not interleave. Saving removes stored cookies that
 * have expired or that a new cookie replaces by name, domain and path, then adds the new cookies
 * that have not expired. Loading returns the stored cookies that match the request URL.
 */
package app.rmap.com.wglife.api;

import app.rmap.com.wglife.constant.Config;

import java.util.ArrayList;
import java.util.Iterator;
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
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = this.cookies.iterator(); it.hasNext(); ) {
            Cookie old = it.next();
            boolean replaced = false;
            for (Cookie c : cookies) {
                if (c.name().equals(old.name()) && c.domain().equals(old.domain())
                        && c.path().equals(old.path())) {
                    replaced = true;
                }
            }
            if (replaced || old.expiresAt() < now) {
                it.remove();
            }
        }
        for (Cookie c : cookies) {
            if (c.expiresAt() >= now) {
                this.cookies.add(c);
            }
        }
        if (cookies != null) {
            // Config.ALL_COOKIES receives this jar's own list object, so later saves here show
            // through it, and whichever jar saved last is the one published.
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

        // When no stored cookie matches, the published list is returned as it is, without being
        // matched against url.
        if (validCookies.size() == 0 && Config.ALL_COOKIES != null) {
            return Config.ALL_COOKIES;
        }

        return validCookies;
    }
}
