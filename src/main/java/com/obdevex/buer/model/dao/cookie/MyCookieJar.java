package com.obdevex.buer.model.dao.cookie;

import com.obdevex.buer.view.App;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class MyCookieJar implements CookieJar {
    /**
     * Built together with the jar, so stored cookies are loaded when the jar is constructed.
     */
    private final HttpPersistentCookieStore cookieStore = new HttpPersistentCookieStore(App.getContext());

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Null or empty lists are ignored.
        if (cookies != null && cookies.size() > 0) {
            for (Cookie item : cookies) {
                cookieStore.addCookie(item);
            }
        }
    }

    /**
     * Every stored cookie is returned for every request; url is not consulted.
     */
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = cookieStore.getCookies();
        return cookies;
    }

    public void clear() {
        cookieStore.clear();
    }

}
