/* Stand-in for the Tencent IM SDK (not served): an in-process IM that carries group messages between the members signed in to this process. */
package com.tencent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TIMConversation {
    /** The commands that members echo to the others as X_OK. */
    private static final String[] COMMANDS = {"Join", "Quit", "Thumb", "Gift", "Pocket"};
    /** The server takes messages one at a time, so they reach the members in the order sent. */
    private static final ExecutorService SERVER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });
    final TIMManager owner;
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMManager owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setReadMessage(TIMMessage msg) {
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        msg.sender = owner.identifier;
        msg.senderProfile = TIMManager.profileOf(owner.identifier);
        msg.self = true;
        msg.conversation = this;
        if (type == TIMConversationType.Group) {
            TIMManager.Group group = TIMManager.groups.get(peer);
            if (group == null || !group.members.contains(owner.identifier)) {
                TIMManager.reply(cb, 10007, "not a group member", null);
                return;
            }
            Long until = group.silenced.get(owner.identifier);
            if (until != null && until > System.currentTimeMillis()) {
                TIMManager.reply(cb, 10017, "silenced in this group", null);
                return;
            }
        }
        SERVER.execute(new Runnable() {
            @Override
            public void run() {
                String desc = msg.getElementCount() > 0 && msg.getElement(0) instanceof TIMCustomElem
                        ? ((TIMCustomElem) msg.getElement(0)).getDesc() : null;
                if ("Gift".equals(desc) || "Pocket".equals(desc)) {
                    String[] result = charge(desc, new String(((TIMCustomElem) msg.getElement(0)).getData()));
                    if (!"0".equals(result[0])) {
                        TIMManager.reply(cb, Integer.parseInt(result[0]), result[1], null);
                        return;
                    }
                }
                TIMManager.reply(cb, 0, null, msg);
                TIMManager.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(msg);
                    }
                });
            }
        });
    }

    /** The IM's third-party callback: the app's backend charges a gift or a red pocket. */
    private String[] charge(String type, String data) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(TIMManager.backendUrl + "im/charge").openConnection();
            connection.setDoOutput(true);
            String form = "user=" + URLEncoder.encode(owner.identifier, "UTF-8") + "&group=" + URLEncoder.encode(peer, "UTF-8")
                    + "&type=" + type + "&data=" + URLEncoder.encode(data, "UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
            try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                String json = scanner.useDelimiter("\\A").next();
                JsonObject reply = JsonParser.parseString(json).getAsJsonObject();
                return new String[]{reply.get("code").getAsString(), reply.has("msg") ? reply.get("msg").getAsString() : ""};
            }
        } catch (Exception e) {
            return new String[]{"6012", String.valueOf(e.getMessage())};
        }
    }

    private void deliver(TIMMessage msg) {
        TIMMessage copy = new TIMMessage();
        copy.sender = msg.sender;
        copy.senderProfile = msg.senderProfile;
        copy.timestamp = msg.timestamp;
        for (TIMElem elem : msg.elements) {
            if (elem instanceof TIMCustomElem) {
                TIMCustomElem custom = new TIMCustomElem();
                String desc = ((TIMCustomElem) elem).getDesc();
                for (String command : COMMANDS) {
                    if (command.equals(desc)) {
                        desc = command + "_OK";
                    }
                }
                custom.setDesc(desc);
                custom.setData(((TIMCustomElem) elem).getData());
                copy.addElement(custom);
            } else {
                copy.addElement(elem);
            }
        }
        if (type == TIMConversationType.Group) {
            TIMManager.Group group = TIMManager.groups.get(peer);
            if (group == null) {
                return;
            }
            for (String member : new ArrayList<>(group.members)) {
                TIMManager client = TIMManager.online.get(member);
                if (client != null && !member.equals(msg.sender)) {
                    copy.conversation = new TIMConversation(client, type, peer);
                    client.receive(Collections.singletonList(copy));
                }
            }
        } else {
            TIMManager client = TIMManager.online.get(peer);
            if (client != null) {
                copy.conversation = new TIMConversation(client, type, msg.sender);
                client.receive(Collections.singletonList(copy));
            }
        }
    }
}
