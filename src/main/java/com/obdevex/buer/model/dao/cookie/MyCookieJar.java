/*
 * OkHttp cookie jar that saves every cookie from each response into a persistent store built on
 * the app context, and for each request returns the stored cookies that match the URL.
 */
package com.obdevex.buer.model.dao.cookie;

import com.obdevex.buer.view.App;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class MyCookieJar implements CookieJar {
    /**
     * Built together with the jar, so App.getContext must already return a usable context by then.
     */
    private final HttpPersistentCookieStore cookieStore = new HttpPersistentCookieStore(App.getContext());

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Null or empty cookie lists are ignored.
        if (cookies != null && cookies.size() > 0) {
            for (Cookie item : cookies) {
                cookieStore.addCookie(item);
            }
        }
    }

    /**
     * Only the stored cookies whose domain, path and secure rules match url are returned.
     */
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (Cookie item : cookieStore.getCookies()) {
            if (item.matches(url)) {
                cookies.add(item);
            }
        }
        return cookies;
    }

    /**
     * Empties both the in-memory and the saved cookies.
     */
    public void clear() {
        cookieStore.clear();
    }

}
