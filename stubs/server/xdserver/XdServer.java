// Stand-in for the app's backend server: a MINA TCP server on port 8033 that speaks the app's
// framing (see FrameCodec), keeps its state in memory and answers
// {"response_header":{"status":0,"errorInfo":""},"response":{...}} or a non-zero status. Its IM
// side (ImRelay, im) listens on the next port (8034). dropSession closes a user's socket, as a
// dropped network would.
package xdserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

public class XdServer {
    public static final int PORT = 8033;
    /** Request id of frames the server sends unasked; the app never uses it for a request. */
    public static final int PUSH_RID = 0;
    /** Where the server listens: the address the app's host name has on this machine, else loopback. */
    private static final String HOST = localAddress("api-host.example");

    public final ServerState state = new ServerState();
    public final ImRelay im = new ImRelay(this);
    private final Commands commands = new Commands(this);
    private final NioSocketAcceptor acceptor = new NioSocketAcceptor();
    /** The operators' files (the sensitive-word list, the games' pictures) over HTTP. */
    FileServer files;
    private final Map<Integer, IoSession> sessions = new ConcurrentHashMap<>();
    private final Map<Integer, JSONArray> notices = new ConcurrentHashMap<>();
    private int port;
    /** heart_beat frames received. */
    public final AtomicInteger heartBeats = new AtomicInteger();

    /** Starts a server on the port (0 picks a free one). */
    public static XdServer start(int port) throws IOException {
        XdServer server = new XdServer();
        server.robots();
        server.acceptor.setReuseAddress(true);
        server.acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(new FrameCodec()));
        server.acceptor.setHandler(server.new Handler());
        server.acceptor.bind(new InetSocketAddress(HOST, port));
        server.port = ((InetSocketAddress) server.acceptor.getLocalAddress()).getPort();
        System.out.println("[xdserver] listening on " + HOST + ":" + server.port);
        server.im.start(HOST, server.port + 1);
        server.files = new FileServer(server.state, HOST);
        return server;
    }

    private static String localAddress(String hostName) {
        try {
            return java.net.InetAddress.getByName(hostName).getHostAddress();
        } catch (java.net.UnknownHostException e) {
            return "127.0.0.1";
        }
    }

    public int port() {
        return port;
    }

    public void stop() {
        im.stop();
        files.stop();
        acceptor.unbind();
        for (IoSession s : acceptor.getManagedSessions().values()) s.closeNow();
        acceptor.dispose(true);
        sessions.clear();
    }

    /** Robot hosts the app plays to new users. */
    private void robots() {
        String[] names = {"Mia", "Leo", "Ava"};
        int[] sexes = {2, 1, 2};
        for (int i = 0; i < names.length; i++) {
            ServerState.Account r = state.create(0, "robot-" + (i + 1), "");
            r.nickName = names[i];
            r.sex = sexes[i];
            r.talentUser = true;
            r.newFlag = 0;
            r.robotVideoUrl = "http://api-host.example/robot/" + r.userId + ".mp4";
        }
    }

    void bind(IoSession session, int userId) {
        session.setAttribute(Commands.USER, userId);
        sessions.put(userId, session);
    }

    /** True when the user's socket is logged in (bound by login/hintLogin). */
    public boolean online(int userId) {
        IoSession s = sessions.get(userId);
        return s != null && s.isConnected();
    }

    /** Closes the user's socket, as a dropped network would; false when not connected. */
    public boolean dropSession(int userId) {
        IoSession s = sessions.remove(userId);
        if (s == null) return false;
        s.closeNow();
        return true;
    }

    /** Sends a frame with status 0 to the user's session; false when the user isn't connected. */
    public boolean push(int userId, int cmd, Object response) {
        return pushFrame(userId, cmd, 0, "", response);
    }

    /** Sends an error frame (e.g. 600 to end the user's session); false when not connected. */
    public boolean pushError(int userId, int cmd, int status, String errorInfo) {
        return pushFrame(userId, cmd, status, errorInfo, null);
    }

    private boolean pushFrame(int userId, int cmd, int status, String errorInfo, Object response) {
        IoSession s = sessions.get(userId);
        if (s == null || !s.isConnected()) return false;
        s.write(new Frame(cmd, PUSH_RID, envelope(status, errorInfo, response)));
        return true;
    }

    /** Adds a notice to the user's notice list (msg_notice hands them out once). */
    public void addNotice(int userId, JSONObject notice) {
        notices.computeIfAbsent(userId, k -> new JSONArray()).add(notice);
    }

    JSONArray notices(int userId) {
        JSONArray list = notices.remove(userId);
        return list == null ? new JSONArray() : list;
    }

    static String envelope(int status, String errorInfo, Object response) {
        JSONObject header = new JSONObject().fluentPut("status", status).fluentPut("errorInfo", errorInfo);
        JSONObject root = new JSONObject().fluentPut("response_header", header);
        if (response != null) root.put("response", response);
        return JSON.toJSONString(root, SerializerFeature.DisableCircularReferenceDetect);
    }

    class Handler extends IoHandlerAdapter {
        @Override
        public void messageReceived(IoSession session, Object message) {
            Frame in = (Frame) message;
            String out;
            try {
                JSONObject req = in.json == null || in.json.trim().isEmpty() ? new JSONObject() : JSON.parseObject(in.json);
                out = envelope(0, "", commands.answer(session, in.cmd, req == null ? new JSONObject() : req));
            } catch (ServerError e) {
                out = envelope(e.status, e.getMessage(), e.data == null ? new JSONObject() : e.data);
            } catch (Exception e) {
                out = envelope(ServerError.BAD_REQUEST, "Bad request: " + e.getMessage(), new JSONObject());
            }
            session.write(new Frame(in.cmd, in.rid, out));
        }

        @Override
        public void sessionClosed(IoSession session) {
            Object id = session.getAttribute(Commands.USER);
            if (id != null) sessions.remove(id, session);
        }

        @Override
        public void exceptionCaught(IoSession session, Throwable cause) {
            System.out.println("[xdserver] " + cause);
            session.closeNow();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        XdServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
