/*
 * Wraps an OkHttp Cookie for two persistence paths: Gson JSON through getJson and getCookie, and
 * Java serialization through custom writeObject and readObject that write the cookie field by
 * field. Both cookie fields are transient, so default serialization writes neither, and readObject
 * rebuilds a cookie with Cookie.Builder into clientCookies, which getCookies then prefers over the
 * wrapped one.
 */
package com.obdevex.buer.model.dao.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

import com.google.gson.Gson;

public class SerializableOkHttpCookies implements Serializable {

    private final transient Cookie cookies;
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }

        return bestCookies;
    }

    /**
     * The wrapped cookie must be non-null here, since each field is read from it directly.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        // The persistent flag is written so that readObject reads the same field order back.
        out.writeBoolean(cookies.persistent());
    }

    public String getJson() {
        Gson gson = new Gson();
        return gson.toJson(cookies);
    }

    /**
     * Uses no instance state, so it works on a wrapper built with null.
     */
    public Cookie getCookie(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, Cookie.class);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent flag, not used by the builder
        in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // hostOnly picks hostOnlyDomain, so the rebuilt cookie matches only that exact host and
        // not its subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        // secure and httpOnly take no argument, so each is applied only when its flag is true.
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }

}
