// Stand-in for the app's backend server: the table of commands it serves. Each area of the app
// registers its commands from its own class (StartCommands, ProfileCommands, ...), listed once in
// the constructor; each answer is computed from the request and the server's state. Command
// codes are the app's (com.draletia.xd.network.Cmd).
package xdserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

public class Commands {
    static final String USER = "userId";

    /** One command's answer: the "response" object, or a ServerError. me is null before login. */
    public interface Handler {
        JSONObject answer(IoSession session, ServerState.Account me, JSONObject req) throws ServerError;
    }

    final XdServer server;
    final ServerState state;
    private final Map<Integer, Handler> handlers = new HashMap<>();
    /** Commands the app may send before it has logged in (AppViewModel.postSocket). */
    private final Set<Integer> open = new HashSet<>();

    Commands(XdServer server) {
        this.server = server;
        this.state = server.state;
        new StartCommands(this);
        new ProfileCommands(this);
        new ImCommands(this);
        new VideoCommands(this);
        new WalletCommands(this);
        new IncomeCommands(this);
        new HostCommands(this);
        new TaskCommands(this);
        new AgencyCommands(this);
    }

    /** Serves cmd to logged-in users. */
    void on(int cmd, Handler handler) {
        if (handlers.containsKey(cmd)) throw new IllegalStateException("command " + cmd + " served twice");
        handlers.put(cmd, handler);
    }

    /** The handler that serves cmd, or null. */
    Handler served(int cmd) {
        return handlers.get(cmd);
    }

    /** Serves cmd in place of its handler (an area that answers some kinds of a request hands the rest on). */
    void replace(int cmd, Handler handler) {
        handlers.put(cmd, handler);
    }

    /** Serves cmd also before login. */
    void onOpen(int cmd, Handler handler) {
        on(cmd, handler);
        open.add(cmd);
    }

    /** The "response" object for the request, or a ServerError. */
    JSONObject answer(IoSession session, int cmd, JSONObject req) throws ServerError {
        ServerState.Account me = user(session);
        Handler handler = handlers.get(cmd);
        if (me == null && !open.contains(cmd)) throw new ServerError(ServerError.UNLOGIN, "Please log in first");
        if (handler == null) throw new ServerError(ServerError.UNKNOWN_CMD, "Unknown command " + cmd);
        return handler.answer(session, me, req);
    }

    ServerState.Account user(IoSession session) {
        Object id = session.getAttribute(USER);
        return id == null ? null : state.byId((Integer) id);
    }

    static String need(JSONObject req, String field) throws ServerError {
        String v = req.getString(field);
        if (v == null || v.trim().isEmpty()) throw new ServerError(ServerError.BAD_REQUEST, "Missing " + field);
        return v.trim();
    }

    /** The account in the shape of the app's UserInfo and RespUserInfo (each reads its own fields). */
    static JSONObject userJson(ServerState.Account a) {
        JSONObject admin = StartCommands.adminVo(a);
        return new JSONObject().fluentPut("userId", a.userId).fluentPut("userState", a.userState)
                .fluentPut("nickName", a.nickName).fluentPut("pic", a.pic).fluentPut("sex", a.sex)
                .fluentPut("birthday", a.birthday).fluentPut("signature", a.signature).fluentPut("height", a.height)
                .fluentPut("personalizedId", a.personalizedId).fluentPut("inviteCode", a.inviteCode)
                .fluentPut("inviteCodeLastBindTime", a.invitedBy.isEmpty() ? a.inviteBindUntil : 0)
                .fluentPut("neteaseAccid", a.neteaseAccid).fluentPut("neteaseToken", a.neteaseToken)
                .fluentPut("diamond", a.diamond).fluentPut("newFlag", a.newFlag)
                .fluentPut("receiveFreeDaimond", a.receiveFreeDaimond).fluentPut("talentUser", a.talentUser).fluentPut("isTalentUser", a.talentUser)
                .fluentPut("xLevel", a.xLevel).fluentPut("taglevel", a.taglevel).fluentPut("status", 0).fluentPut("loginState", 1)
                .fluentPut("adminTag", a.adminTag).fluentPut("userAdminVo", admin)
                .fluentPut("heyaHelperAccId", a.heyaHelperAccId).fluentPut("acCustomerService", a.acCustomerService)
                .fluentPut("memberCoins", a.coins).fluentPut("showThird", a.showThird).fluentPut("showGame", a.showGame).fluentPut("vipType", a.vipType)
                .fluentPut("vipEndTime", a.vipEndTime)
                .fluentPut("guildId", a.guildId).fluentPut("buildGuildId", a.buildGuildId)
                // a host waits for calls in its own channel (VideoCommands' rooms name it so)
                .fluentPut("channelId", a.talentUser ? "ac" + a.userId : "").fluentPut("rtcToken2", a.talentUser ? "rtc-ac" + a.userId : "")
                .fluentPut("paramService", new JSONObject().fluentPut("azReviewVersion", ServerState.reviewVersion)
                        .fluentPut("returnedDiamondsDesc", ServerState.returnedDiamondsDesc)
                        .fluentPut("videoCallCountDown", ServerState.videoCallCountDown).fluentPut("cpShow", ServerState.cpShow)
                        .fluentPut("discoverNewShow", ServerState.discoverNewShow)
                        .fluentPut("punishBCallSec", ServerState.punishBCallSec).fluentPut("punishDCallCount", ServerState.punishDCallCount)
                        .fluentPut("punishFCallCount", ServerState.punishFCallCount)
                        .fluentPut("callTimer1", ServerState.callTimer1).fluentPut("callTimer2", ServerState.callTimer2))
                .fluentPut("age", a.birthday.isEmpty() ? null : age(a.birthday));
    }

    /** Whole years since the birthday (yyyy-MM-dd), today on the server's clock. */
    static int age(String birthday) {
        return java.time.Period.between(java.time.LocalDate.parse(birthday), java.time.LocalDate.now()).getYears();
    }
}
