// Part of the NetEase IM SDK stand-in (no counterpart class in the SDK): the link to the IM
// server stand-in (xdserver.ImRelay), a TCP socket of line-delimited JSON. NIMClient opens it at
// AuthService.login and closes it at logout. Host "api-host.example" (the app's own host name;
// system property nim.host overrides it), port 8034 (nim.port).
// - open: connects and sends {"op":"login","account","token"}; a refused token fails the login.
//   An unreachable server doesn't: the client logs in locally and the link keeps retrying.
// - way in (a reading thread): {"op":"msg","from","msg":{...}} becomes a received message and
//   {"op":"notify","from","content"} a CustomNotification, both handed to NimInbox on the Android
//   main thread; {"op":"black","account","on"} puts the account on (or off) the blacklist
//   (FriendService); {"op":"kick"} (the account logged in elsewhere) ends the link.
// - way out: MessageStore.sendMessage / sendCustomNotification send {"op":"msg","to","msg"} and
//   {"op":"notify","to","content"}; while the link is down they wait for it.
// A message travels as {"uuid","type" (MsgTypeEnum name),"content","attach" (attachment JSON),
// "time","remoteExt"}. When the link drops it reconnects every 2 s until logout.
package com.netease.nimlib.sdk.msg;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NimLink {
    private static volatile NimLink current;

    private final String account;
    private final String token;
    private final Runnable onKicked;
    private final List<String> waiting = new ArrayList<>();
    private volatile boolean closed;
    private Socket socket;
    private BufferedReader reader;
    private OutputStream out;

    private NimLink(String account, String token, Runnable onKicked) {
        this.account = account;
        this.token = token;
        this.onKicked = onKicked;
    }

    static String host() {
        return System.getProperty("nim.host", "api-host.example");
    }

    static int port() {
        return Integer.getInteger("nim.port", 8034);
    }

    /**
     * Opens the link for the account: RES_SUCCESS when the server took the token or can't be
     * reached (the link retries), RES_EUIDPASS when it refused the token. Call start() after the
     * client counts as logged in, so that what comes in finds it so.
     */
    public static int open(String account, String token, Runnable onKicked) {
        close();
        NimLink link = new NimLink(account, token, onKicked);
        Boolean ok = link.connect();
        if (Boolean.FALSE.equals(ok)) return ResponseCode.RES_EUIDPASS;
        current = link;
        return ResponseCode.RES_SUCCESS;
    }

    /** Starts reading (and reconnecting) on a thread of its own. */
    public static void start() {
        NimLink link = current;
        if (link == null) return;
        Thread t = new Thread(link::run, "nim-link-" + link.account);
        t.setDaemon(true);
        t.start();
    }

    public static void close() {
        NimLink link = current;
        current = null;
        if (link != null) link.shut();
    }

    static void sendMessage(IMMessage m) {
        NimLink link = current;
        if (link == null) return;
        try {
            JSONObject msg = new JSONObject().put("uuid", m.getUuid()).put("type", m.getMsgType().name())
                    .put("content", m.getContent() == null ? "" : m.getContent()).put("time", m.getTime());
            if (m.getAttachment() != null) msg.put("attach", m.getAttachment().toJson(true));
            if (m.getRemoteExtension() != null) msg.put("remoteExt", new JSONObject(m.getRemoteExtension()));
            link.send(new JSONObject().put("op", "msg").put("to", m.getSessionId()).put("msg", msg).toString());
        } catch (Exception e) {
            System.out.println("[nimlib] not sent: " + e);
        }
    }

    static void sendNotification(CustomNotification n) {
        NimLink link = current;
        if (link == null) return;
        try {
            link.send(new JSONObject().put("op", "notify").put("to", n.getSessionId())
                    .put("content", n.getContent() == null ? "" : n.getContent()).toString());
        } catch (Exception e) {
            System.out.println("[nimlib] not sent: " + e);
        }
    }

    /** Connects and logs in: true when logged in, false when refused, null when unreachable. */
    private Boolean connect() {
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(host(), port()), 3000);
            s.setSoTimeout(5000);
            BufferedReader r = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            OutputStream o = s.getOutputStream();
            String login = new JSONObject().put("op", "login").put("account", account).put("token", token) + "\n";
            o.write(login.getBytes(StandardCharsets.UTF_8));
            o.flush();
            String line = r.readLine();
            JSONObject reply = line == null ? null : new JSONObject(line);
            if (reply == null || !reply.optBoolean("ok")) {
                s.close();
                return line == null ? null : Boolean.FALSE;
            }
            s.setSoTimeout(0);
            synchronized (this) {
                if (closed) {
                    s.close();
                    return null;
                }
                socket = s;
                reader = r;
                out = o;
                for (String w : waiting) o.write(w.getBytes(StandardCharsets.UTF_8));
                waiting.clear();
                o.flush();
            }
            return Boolean.TRUE;
        } catch (Exception e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            return null;
        }
    }

    private synchronized void send(String json) {
        String line = json + "\n";
        if (out != null) {
            try {
                out.write(line.getBytes(StandardCharsets.UTF_8));
                out.flush();
                return;
            } catch (IOException e) {
                drop();
            }
        }
        waiting.add(line);
    }

    private synchronized void drop() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
        reader = null;
        out = null;
    }

    private void shut() {
        closed = true;
        drop();
    }

    private void run() {
        while (!closed) {
            BufferedReader r;
            synchronized (this) {
                r = reader;
            }
            if (r == null) {
                Boolean ok = connect();
                if (Boolean.FALSE.equals(ok)) {
                    kicked();
                    return;
                }
                if (ok == null) sleep();
                continue;
            }
            try {
                String line = r.readLine();
                if (line == null) {
                    drop();
                    continue;
                }
                JSONObject in = new JSONObject(line);
                String op = in.optString("op");
                if ("msg".equals(op)) {
                    receive(in.optString("from"), in.getJSONObject("msg"));
                } else if ("notify".equals(op)) {
                    CustomNotification n = new CustomNotification();
                    n.setSessionId(in.optString("from"));
                    n.setSessionType(SessionTypeEnum.P2P);
                    n.setFromAccount(in.optString("from"));
                    n.setContent(in.optString("content"));
                    onMain(() -> NimInbox.receiveCustomNotification(n));
                } else if ("black".equals(op)) {
                    FriendService friends = NIMClient.getService(FriendService.class);
                    if (in.optBoolean("on")) friends.addToBlackList(in.optString("account"));
                    else friends.removeFromBlackList(in.optString("account"));
                } else if ("kick".equals(op)) {
                    kicked();
                    return;
                }
            } catch (SocketTimeoutException e) {
                // keep reading
            } catch (Exception e) {
                if (!closed) System.out.println("[nimlib] link: " + e);
                drop();
            }
        }
    }

    private void kicked() {
        shut();
        if (current == this) {
            current = null;
            onMain(onKicked);
        }
    }

    private void receive(String from, JSONObject msg) {
        MsgTypeEnum type;
        try {
            type = MsgTypeEnum.valueOf(msg.optString("type", "text"));
        } catch (IllegalArgumentException e) {
            System.out.println("[nimlib] message of a type the stand-in doesn't know: " + msg.optString("type"));
            return;
        }
        MessageRecord m = new MessageRecord(from, SessionTypeEnum.P2P, type, msg.optLong("time", System.currentTimeMillis()));
        if (msg.has("uuid")) m.uuid = msg.optString("uuid");
        m.setContent(msg.optString("content", null));
        JSONObject ext = msg.optJSONObject("remoteExt");
        if (ext != null) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> it = ext.keys(); it.hasNext(); ) {
                String k = it.next();
                map.put(k, ext.opt(k));
            }
            m.setRemoteExtension(map);
        }
        String attach = msg.optString("attach", null);
        onMain(() -> {
            if (type == MsgTypeEnum.custom && attach != null) m.setAttachment(MessageStore.get().parseAttachment(attach));
            NimInbox.receiveMessage(m);
        });
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void sleep() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException ignored) {
        }
    }
}
