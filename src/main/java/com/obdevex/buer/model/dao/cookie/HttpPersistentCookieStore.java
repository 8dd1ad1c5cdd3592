/*
 * Keeps OkHttp cookies in a concurrent in-memory map mirrored into a private SharedPreferences
 * file, so they survive restarts. Each cookie is keyed by its name joined to its domain, its
 * encoded form is stored under "cookie_" plus that key, and a comma-joined list of all keys is
 * stored under "names". The constructor reads that list, decodes each listed entry and then drops
 * expired ones, while addCookie, deleteCookie, clearExpired and clear edit the map and the
 * preferences together. Encoding turns a cookie into Gson JSON, then bytes, then uppercase hex,
 * and decoding runs the same steps backwards.
 */
package com.obdevex.buer.model.dao.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;

public class HttpPersistentCookieStore {

    private static final String LOG_TAG = "PersistentCookieStore";
    private static final String COOKIE_PREFS = "CookiePrefsFile";
    private static final String COOKIE_NAME_STORE = "names";
    private static final String COOKIE_NAME_PREFIX = "cookie_";
    /**
     * When true, addCookie ignores non-persistent cookies; it is false by default.
     */
    private boolean omitNonPersistentCookies = false;

    /**
     * Keys are name plus domain with no separator, e.g. name "sid" and domain "host" give
     * "sidhost".
     */
    private final ConcurrentHashMap<String, Cookie> cookies;
    private final SharedPreferences cookiePrefs;

    public HttpPersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        cookies = new ConcurrentHashMap<>();

        // Load any previously stored cookies into the store
        String storedCookieNames = cookiePrefs.getString(COOKIE_NAME_STORE, null);
        // Without a saved name list nothing is loaded; listed names whose entry is missing or
        // decodes to null are skipped.
        if (storedCookieNames != null) {
            String[] cookieNames = TextUtils.split(storedCookieNames, ",");
            for (String name : cookieNames) {
                String encodedCookie = cookiePrefs.getString(COOKIE_NAME_PREFIX + name, null);
                if (encodedCookie != null) {
                    Cookie decodedCookie = decodeCookie(encodedCookie);
                    if (decodedCookie != null) {
                        // The stored name becomes the map key as saved, not recomputed from the
                        // cookie.
                        cookies.put(name, decodedCookie);
                    }
                }
            }
            // Clear out expired cookies
            clearExpired(new Date());
        }
    }

    public void addCookie(Cookie cookie) {
        //omit non-persistent cookies if flag is set and cookie is non-persistent
        if (!this.omitNonPersistentCookies || cookie.persistent()) {
            String name = cookie.name() + cookie.domain();
            // Save cookie into local store, or remove if expired
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.put(name, cookie);
            } else {
                cookies.remove(name);
            }
            // Save cooke into persistent store
            SharedPreferences.Editor prefsWriter = cookiePrefs.edit();
            // The key list is rebuilt from the whole current map on every add.
            prefsWriter.putString(COOKIE_NAME_STORE, TextUtils.join(",", cookies.keySet()));
            prefsWriter.putString(COOKIE_NAME_PREFIX + name, encodeCookie(new SerializableOkHttpCookies(cookie)));
            // commit writes synchronously and returns only after the file is saved.
            prefsWriter.commit();
        }
    }

    public void clear() {
        // Clear cookies from persistent store
        SharedPreferences.Editor prefsWriter = cookiePrefs.edit();
        for (String name : cookies.keySet()) {
            prefsWriter.remove(COOKIE_NAME_PREFIX + name);
        }
        prefsWriter.remove(COOKIE_NAME_STORE);
        // Editor.clear empties every key in this preferences file when committed, not just the
        // cookie keys.
        prefsWriter.clear();
        prefsWriter.commit();
        // Clear cookies from local store
        cookies.clear();
    }

    /**
     * Removes every cookie whose expiry is before date from both the map and the preferences and
     * reports whether any was removed; e.g. with date set to now, a cookie that expired one second
     * ago is removed and true is returned.
     */
    public boolean clearExpired(Date date) {
        boolean clearedAny = false;
        SharedPreferences.Editor prefsWriter = cookiePrefs.edit();
        // ConcurrentHashMap iterators tolerate removals during the loop, so no
        // ConcurrentModificationException is thrown.
        for (ConcurrentHashMap.Entry<String, Cookie> entry : cookies.entrySet()) {
            String name = entry.getKey();
            Cookie cookie = entry.getValue();
            if (cookie.expiresAt() < date.getTime()) {
                clearedAny = true;
                // Clear cookies from local store
                cookies.remove(name);
                // Clear cookies from persistent store
                prefsWriter.remove(COOKIE_NAME_PREFIX + name);
            }
        }
        // Update names in persistent store
        if (clearedAny) {
            // The key list is rewritten only when at least one cookie was removed.
            prefsWriter.putString(COOKIE_NAME_STORE, TextUtils.join(",", cookies.keySet()));
        }
        prefsWriter.commit();
        return clearedAny;
    }

    /**
     * Returns a new list, so callers can iterate it while the map changes.
     */
    public List<Cookie> getCookies() {
        return new ArrayList<>(cookies.values());
    }

    public void setOmitNonPersistentCookies(boolean omitNonPersistentCookies) {
        this.omitNonPersistentCookies = omitNonPersistentCookies;
    }

    // Cookie deleteCookie
    public void deleteCookie(Cookie cookie) {
        // Uses the same name-plus-domain key as addCookie, so only the cookie with matching name
        // and domain is removed.
        String name = cookie.name() + cookie.domain();
        cookies.remove(name);
        // Clear cookies from persistent store
        SharedPreferences.Editor prefsWriter = cookiePrefs.edit();
        prefsWriter.remove(COOKIE_NAME_PREFIX + name);
        prefsWriter.commit();
    }

    // Cookie serialization/deserialization
    protected String encodeCookie(SerializableOkHttpCookies cookie) {
        // A null wrapper encodes to null.
        if (cookie == null)
            return null;
        // getBytes and the new String in decodeCookie both use the platform default charset, so
        // the round trip matches.
        byte[] bytes = cookie.getJson().getBytes();
        return byteArrayToHexString(bytes);
    }

    protected Cookie decodeCookie(String cookieString) {
        byte[] bytes = hexStringToByteArray(cookieString);
        // A wrapper holding no cookie is built only to reach its Gson parser, which uses no
        // instance state.
        Cookie cookie = new SerializableOkHttpCookies(null).getCookie(new String(bytes));
        return cookie;
    }

    // Basic byte array <-> hex conversions
    protected String byteArrayToHexString(byte[] bytes) {
        // Each byte becomes two uppercase hex digits, e.g. 10 gives "0A" and 255 gives "FF".
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte element : bytes) {
            // Masking makes the byte unsigned, so -1 becomes 255 instead of a negative number.
            int v = element & 0xff;
            // toHexString gives one digit for values below 16, so a leading zero keeps every byte
            // at two characters.
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase(Locale.US);
    }

    /**
     * Reads two hex digits per byte, e.g. "4A" gives 4*16+10 = 74; the input must have even
     * length, since an odd last digit makes charAt(i + 1) throw.
     */
    protected byte[] hexStringToByteArray(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }
}
