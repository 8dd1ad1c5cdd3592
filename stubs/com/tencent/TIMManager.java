/* Stand-in for the Tencent IM SDK (not served): an in-process IM that carries group messages between the members signed in to this process. */
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    /** One IM group: its owner (the first to join), members in join order and silenced members. */
    static class Group {
        final String owner;
        final LinkedHashSet<String> members = new LinkedHashSet<>();
        final Map<String, Long> silenced = new ConcurrentHashMap<>();

        Group(String owner) {
            this.owner = owner;
        }
    }

    static final Map<String, Group> groups = new ConcurrentHashMap<>();
    static final Map<String, TIMManager> online = new ConcurrentHashMap<>();
    static final Map<String, TIMUserProfile> profiles = new ConcurrentHashMap<>();
    static String backendUrl = "";
    private static final TIMManager instance = new TIMManager();

    String identifier;
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private TIMUserStatusListener statusListener;

    /** The app's own client. */
    public static TIMManager getInstance() {
        return instance;
    }

    /** Another member of this process, such as a viewer that a test signs in. */
    public TIMManager() {
    }

    /** Empties the IM: no groups, no one signed in. */
    public static void reset() {
        groups.clear();
        online.clear();
        profiles.clear();
        instance.identifier = null;
        instance.listeners.clear();
        instance.statusListener = null;
    }

    /** Takes the address of the app backend, which the IM calls back to charge gifts. */
    public void init(Context context) {
        // Unlike the SDK's init, which prepares the IM itself, this only reads the app's
        // api_base_url string resource, and getString throws if that resource is missing.
        int id = context.getResources().getIdentifier("api_base_url", "string", context.getPackageName());
        backendUrl = context.getString(id);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static <T> void reply(final TIMValueCallBack<T> cb, final int code, final String desc, final T value) {
        if (cb == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    cb.onSuccess(value);
                } else {
                    cb.onError(code, desc);
                }
            }
        });
    }

    static void reply(final TIMCallBack cb, final int code, final String desc) {
        if (cb == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    cb.onSuccess();
                } else {
                    cb.onError(code, desc);
                }
            }
        });
    }

    static TIMUserProfile profileOf(String identifier) {
        TIMUserProfile profile = profiles.get(identifier);
        if (profile == null) {
            profile = new TIMUserProfile(identifier);
            profiles.put(identifier, profile);
        }
        return profile;
    }

    /** Signs in; the same identifier signed in elsewhere is forced offline there. */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        // Any nonempty userSig is accepted here, while the SDK has its server check the signature
        // and fails the login when it is invalid.
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            reply(cb, 70001, "userSig is empty");
            return;
        }
        final TIMManager other = online.get(identifier);
        if (other != null && other != this) {
            other.identifier = null;
            if (other.statusListener != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        other.statusListener.onForceOffline();
                    }
                });
            }
        }
        if (this.identifier != null && !this.identifier.equals(identifier)) {
            online.remove(this.identifier);
        }
        this.identifier = identifier;
        online.put(identifier, this);
        profileOf(identifier);
        reply(cb, 0, null);
    }

    public void logout(TIMCallBack cb) {
        if (identifier != null) {
            online.remove(identifier, this);
            identifier = null;
        }
        reply(cb, 0, null);
    }

    public String getLoginUser() {
        return identifier;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        statusListener = listener;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(this, type, peer);
    }

    void receive(List<TIMMessage> msgs) {
        for (TIMMessageListener listener : listeners) {
            listener.onNewMessages(new ArrayList<>(msgs));
        }
    }
}
