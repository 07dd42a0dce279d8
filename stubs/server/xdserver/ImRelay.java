// Stand-in for the IM service's server side (the NetEase IM cloud that the app's IM SDK talks to):
// a second MINA acceptor of the server, on its port + 1 (8034), speaking line-delimited JSON (one
// UTF-8 object a line). The IM stand-in in stubs/nimlib (and a test's Peer) connects here with the
// account and token that login/hintLogin hand out (neteaseAccid/neteaseToken). Client ops:
//   {"op":"login","account":accid,"token":token}  -> {"op":"login","ok":true|false}
//   {"op":"msg","to":accid,"msg":{...}}           -> the recipient gets {"op":"msg","from":accid,"msg":{...}}
//   {"op":"notify","to":accid,"content":"..."}    -> the recipient gets {"op":"notify","from":accid,"content":"..."}
// A second login of an account sends {"op":"kick"} to the first link and closes it.
// A message is {"uuid","type" (MsgTypeEnum name),"content","attach" (attachment JSON),"time","remoteExt"}.
// A message to an account that has blocked the sender (ServerState blocked, set by preventFriend)
// is dropped. The blocker's client hears its blacklist as {"op":"black","account":accid,"on":bool}:
// each blocked account at login, and each change.
// Messages to an offline account are kept and delivered at its next IM login; custom notifications
// reach online accounts only. The backend's own commands send their notifications (TNimData JSON)
// through notify, from the system account SYSTEM.
package xdserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.LineDelimiter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

public class ImRelay {
    /** The account system notifications come from. */
    public static final String SYSTEM = "xdsystem";
    private static final String ACCID = "accid";

    /** Sees the traffic the relay passes on (tests and other areas of the server). */
    public interface Listener {
        void onMessage(String from, String to, JSONObject msg);

        default void onNotify(String from, String to, String content) {
        }
    }

    private final XdServer server;
    private final NioSocketAcceptor acceptor = new NioSocketAcceptor();
    private final Map<String, IoSession> online = new ConcurrentHashMap<>();
    private final Map<String, List<String>> kept = new HashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    ImRelay(XdServer server) {
        this.server = server;
    }

    void start(String host, int port) throws IOException {
        TextLineCodecFactory codec = new TextLineCodecFactory(StandardCharsets.UTF_8, LineDelimiter.UNIX, LineDelimiter.AUTO);
        codec.setDecoderMaxLineLength(8 * 1024 * 1024);
        codec.setEncoderMaxLineLength(8 * 1024 * 1024);
        acceptor.setReuseAddress(true);
        acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(codec));
        acceptor.setHandler(new Handler());
        acceptor.bind(new InetSocketAddress(host, port));
        System.out.println("[xdserver im] listening on " + host + ":" + port);
    }

    void stop() {
        acceptor.unbind();
        for (IoSession s : acceptor.getManagedSessions().values()) s.closeNow();
        acceptor.dispose(true);
        online.clear();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** True when the user's IM client is logged in to the relay. */
    public boolean online(int userId) {
        ServerState.Account a = server.state.byId(userId);
        return a != null && online.containsKey(a.neteaseAccid);
    }

    /**
     * Sends a custom notification with this content (a TNimData JSON) from the system to the user;
     * false when the user's IM client isn't connected (the notification is then dropped).
     */
    public boolean notify(int userId, String content) {
        ServerState.Account a = server.state.byId(userId);
        return a != null && relayNotify(SYSTEM, a.neteaseAccid, content);
    }

    /** Sends a message as fromAccid; true when delivered now, false when kept for the next login. */
    public boolean sendMessage(String fromAccid, String toAccid, JSONObject msg) {
        ServerState.Account from = byAccid(fromAccid), to = byAccid(toAccid);
        if (from != null && to != null && to.blocked.contains(from.userId)) return false;
        for (Listener l : listeners) l.onMessage(fromAccid, toAccid, msg);
        String line = new JSONObject().fluentPut("op", "msg").fluentPut("from", fromAccid).fluentPut("msg", msg).toJSONString();
        synchronized (kept) {
            IoSession s = online.get(toAccid);
            if (s != null && s.isConnected()) {
                s.write(line);
                return true;
            }
            kept.computeIfAbsent(toAccid, k -> new ArrayList<>()).add(line);
            return false;
        }
    }

    /** Tells the owner's client that the target is now on (or off) its blacklist. */
    void blackList(ServerState.Account owner, ServerState.Account target, boolean on) {
        IoSession s = online.get(owner.neteaseAccid);
        if (s != null && s.isConnected()) s.write(blackLine(target, on));
    }

    private static String blackLine(ServerState.Account target, boolean on) {
        return new JSONObject().fluentPut("op", "black").fluentPut("account", target.neteaseAccid).fluentPut("on", on).toJSONString();
    }

    private boolean relayNotify(String fromAccid, String toAccid, String content) {
        for (Listener l : listeners) l.onNotify(fromAccid, toAccid, content);
        IoSession s = online.get(toAccid);
        if (s == null || !s.isConnected()) return false;
        s.write(new JSONObject().fluentPut("op", "notify").fluentPut("from", fromAccid).fluentPut("content", content).toJSONString());
        return true;
    }

    private ServerState.Account byAccid(String accid) {
        for (ServerState.Account a : server.state.all()) if (a.neteaseAccid.equals(accid)) return a;
        return null;
    }

    class Handler extends IoHandlerAdapter {
        @Override
        public void messageReceived(IoSession session, Object message) {
            JSONObject in;
            try {
                in = JSON.parseObject((String) message);
            } catch (Exception e) {
                return;
            }
            if (in == null) return;
            String me = (String) session.getAttribute(ACCID);
            String op = in.getString("op");
            if ("login".equals(op)) {
                login(session, in.getString("account"), in.getString("token"));
            } else if (me == null) {
                session.write(new JSONObject().fluentPut("op", op).fluentPut("ok", false).toJSONString());
            } else if ("msg".equals(op)) {
                JSONObject msg = in.getJSONObject("msg");
                String to = in.getString("to");
                if (to != null && msg != null) sendMessage(me, to, msg);
            } else if ("notify".equals(op)) {
                String to = in.getString("to");
                if (to != null) relayNotify(me, to, in.getString("content"));
            }
        }

        private void login(IoSession session, String accid, String token) {
            ServerState.Account a = accid == null ? null : byAccid(accid);
            boolean ok = a != null && token != null && !a.neteaseToken.isEmpty() && a.neteaseToken.equals(token);
            session.write(new JSONObject().fluentPut("op", "login").fluentPut("ok", ok).toJSONString());
            if (!ok) return;
            session.setAttribute(ACCID, accid);
            IoSession old;
            synchronized (kept) {
                old = online.put(accid, session);
                for (Integer id : a.blocked) {
                    ServerState.Account b = server.state.byId(id);
                    if (b != null) session.write(blackLine(b, true));
                }
                List<String> lines = kept.remove(accid);
                if (lines != null) for (String line : lines) session.write(line);
            }
            if (old != null && old != session) {
                old.write(new JSONObject().fluentPut("op", "kick").toJSONString());
                old.closeOnFlush();
            }
        }

        @Override
        public void sessionClosed(IoSession session) {
            Object accid = session.getAttribute(ACCID);
            if (accid != null) online.remove(accid, session);
        }

        @Override
        public void exceptionCaught(IoSession session, Throwable cause) {
            System.out.println("[xdserver im] " + cause);
            session.closeNow();
        }
    }
}
