// Stand-in for the app's backend server: the answer to each command, computed from the request
// and the server's state. Command codes are the app's (com.draletia.xd.network.Cmd).
package xdserver;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class Commands {
    static final String USER = "userId";

    private final XdServer server;
    private final ServerState state;

    Commands(XdServer server) {
        this.server = server;
        this.state = server.state;
    }

    /** Commands the app may send before it has logged in (AppViewModel.postSocket). */
    static boolean open(int cmd) {
        return cmd == Cmd.INSTANCE.getHeart_beat() || cmd == Cmd.INSTANCE.getThirdLogin()
                || cmd == Cmd.INSTANCE.getHintLogin() || cmd == Cmd.INSTANCE.getActivate()
                || cmd == Cmd.INSTANCE.getVersion() || cmd == Cmd.INSTANCE.getRegister()
                || cmd == Cmd.INSTANCE.getLogin() || cmd == Cmd.INSTANCE.getGetCode()
                || cmd == Cmd.INSTANCE.getVerify() || cmd == Cmd.INSTANCE.getSettingNew()
                || cmd == Cmd.INSTANCE.getCertificate() || cmd == Cmd.INSTANCE.getFindRobot();
    }

    /** The "response" object for the request, or a ServerError. */
    JSONObject answer(IoSession session, int cmd, JSONObject req) throws ServerError {
        ServerState.Account me = user(session);
        if (me == null && !open(cmd)) throw new ServerError(ServerError.UNLOGIN, "Please log in first");
        Cmd c = Cmd.INSTANCE;
        if (cmd == c.getHeart_beat()) return new JSONObject().fluentPut("time", System.currentTimeMillis());
        if (cmd == c.getGetCode()) {
            state.mailCode(need(req, "userName"));
            return new JSONObject();
        }
        if (cmd == c.getVerify()) {
            state.checkCode(need(req, "userName"), req.getString("code"), false);
            return new JSONObject();
        }
        if (cmd == c.getSettingNew()) return settingNew(req);
        if (cmd == c.getRegister()) return register(session, req);
        if (cmd == c.getLogin()) return login(session, req);
        if (cmd == c.getThirdLogin()) return thirdLogin(session, req);
        if (cmd == c.getHintLogin()) return hintLogin(session, req);
        if (cmd == c.getVersion()) return version(req);
        if (cmd == c.getActivate()) return activate(me, req);
        if (cmd == c.getFindRobot()) return findRobot(me);
        if (cmd == c.getUserInfo()) return userInfo(me, req);
        if (cmd == c.getSetUserInfo()) return setUserInfo(me, req);
        if (cmd == c.getShareSource()) {
            me.source = req.getString("source") == null ? me.source : req.getString("source");
            me.source2 = req.getString("source2") == null ? me.source2 : req.getString("source2");
            return new JSONObject();
        }
        if (cmd == c.getQueryVideo()) return new JSONObject(); // no call is waiting for the user
        if (cmd == c.getAgencyNumber()) {
            return new JSONObject().fluentPut("guildInviteCount", 0).fluentPut("taskReceiveCount", 0)
                    .fluentPut("guildApplyCount", 0).fluentPut("emailCount", 0)
                    .fluentPut("guildPresident", 0).fluentPut("privateCallCount", 0);
        }
        if (cmd == c.getNew_friend_out()) {
            synchronized (me.newFriends) {
                return new JSONObject().fluentPut("list", new JSONArray(new ArrayList<>(me.newFriends)))
                        .fluentPut("unReadNum", me.newFriends.size());
            }
        }
        if (cmd == c.getRank_lv()) return rankLv(req);
        if (cmd == c.getFirstShowTip()) {
            return new JSONObject().fluentPut("activityList", new JSONArray())
                    .fluentPut("activityList2", new JSONArray()).fluentPut("activityList3", new JSONArray());
        }
        if (cmd == c.getAuth_ac_instru()) return new JSONObject();
        if (cmd == c.getAc_im_list()) {
            me.acImCount++;
            return new JSONObject();
        }
        if (cmd == c.getMsg_notice()) return new JSONObject().fluentPut("data", server.notices(me.userId));
        if (cmd == c.getGetOff()) {
            // 2 would mean an offer is running; none is.
            JSONObject give = new JSONObject().fluentPut("residueMatchCount", 0).fluentPut("discountGoodsSec", 0)
                    .fluentPut("discountGoodsType", 1).fluentPut("giveVip3Type", 1).fluentPut("giveVip3Day", 0);
            return new JSONObject().fluentPut("giveInfo", give);
        }
        if (cmd == c.getInvite()) return invite(me, req);
        if (cmd == c.getGetFreeDiamond()) {
            if (me.receiveFreeDaimond == 0) {
                me.receiveFreeDaimond = 1;
                me.diamond += state.freeDiamonds;
            }
            return new JSONObject().fluentPut("diamond", me.diamond);
        }
        throw new ServerError(ServerError.UNKNOWN_CMD, "Unknown command " + cmd);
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

    private JSONObject settingNew(JSONObject req) throws ServerError {
        String email = need(req, "userName");
        String password = need(req, "password");
        ServerState.Account a = state.find(10, email);
        if (a == null) throw new ServerError(ServerError.NO_ACCOUNT, "Account does not exist");
        state.checkCode(email, req.getString("code"), true);
        a.passwordHash = ServerState.hash(password);
        return new JSONObject();
    }

    private JSONObject register(IoSession session, JSONObject req) throws ServerError {
        String email = need(req, "userName");
        String password = need(req, "password");
        if (state.find(10, email) != null) throw new ServerError(ServerError.ACCOUNT_EXISTS, "Account already exists");
        state.checkCode(email, req.getString("code"), true);
        ServerState.Account a = state.create(10, email, password);
        applyProfile(a, req);
        a.acceptMail = req.getIntValue("acceptMail");
        return loggedIn(session, a, req);
    }

    private JSONObject login(IoSession session, JSONObject req) throws ServerError {
        String email = need(req, "userName");
        ServerState.Account a = state.find(req.getIntValue("userState"), email);
        if (a == null) throw new ServerError(ServerError.NO_ACCOUNT, "Account does not exist");
        String password = req.getString("password");
        if (!a.passwordHash.equals(ServerState.hash(password == null ? "" : password)))
            throw new ServerError(ServerError.WRONG_PASSWORD, "Wrong password");
        return loggedIn(session, a, req);
    }

    /** Third-party sign-in isn't rebuilt: the identity the app sends is taken as proven. */
    private JSONObject thirdLogin(IoSession session, JSONObject req) throws ServerError {
        String name = need(req, "userName");
        int userState = req.getIntValue("userState");
        ServerState.Account a = state.find(userState, name);
        if (a == null) {
            a = state.create(userState, name, "");
            String nick = req.getString("nickName");
            if (nick != null && !nick.trim().isEmpty()) a.nickName = nick.trim();
        }
        return loggedIn(session, a, req);
    }

    /** The cached account logs in again on a new socket; a device other than its own is refused. */
    private JSONObject hintLogin(IoSession session, JSONObject req) throws ServerError {
        String name = req.getString("userName");
        ServerState.Account a = state.find(req.getIntValue("userState"), name);
        if (a == null) throw new ServerError(ServerError.UNLOGIN, "Login expired, please log in again");
        String device = req.getString("deviceId");
        if (device != null && !device.isEmpty() && !a.deviceId.isEmpty() && !a.deviceId.equals(device))
            throw new ServerError(ServerError.UNLOGIN, "Your account logged in on another device");
        return loggedIn(session, a, req);
    }

    private JSONObject loggedIn(IoSession session, ServerState.Account a, JSONObject req) {
        String device = req.getString("deviceId");
        if (device != null && !device.isEmpty()) a.deviceId = device;
        server.bind(session, a.userId);
        JSONObject user = userJson(a);
        // newFlag marks the first login of a new account only.
        a.newFlag = 0;
        return new JSONObject().fluentPut("userInfo", user);
    }

    private JSONObject version(JSONObject req) {
        String sent = req.getString("version");
        boolean old = sent != null && !sent.isEmpty() && compareVersions(sent, state.latestVersion) < 0;
        JSONObject info = new JSONObject().fluentPut("specifyVersion", state.latestVersion)
                .fluentPut("lastInstall", state.latestVersion).fluentPut("show", old ? 1 : 0)
                .fluentPut("url", old ? "https://share-host.example/download" : "");
        return new JSONObject().fluentPut("versionInfo", info).fluentPut("versionNum", state.latestVersion)
                .fluentPut("appUrl", info.getString("url")).fluentPut("log", old ? "A new version is out." : "")
                .fluentPut("matchTypeNoOpen", new JSONArray()).fluentPut("matchTypeNoOpen1", new JSONArray())
                .fluentPut("cancelModifyShow", 0).fluentPut("cancelForbid", 0);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JSONObject activate(ServerState.Account me, JSONObject req) {
        String device = req.getString("deviceId");
        state.activations.putIfAbsent(device == null ? "" : device, System.currentTimeMillis());
        if (me != null) {
            if (req.getString("source") != null) me.source = req.getString("source");
            if (req.getString("source2") != null) me.source2 = req.getString("source2");
        }
        return new JSONObject().fluentPut("userInfo", me == null ? null : userJson(me)).fluentPut("gameList", new JSONArray());
    }

    /** Robot hosts of the other sex, for users who aren't hosts themselves. */
    private JSONObject findRobot(ServerState.Account me) {
        JSONArray list = new JSONArray();
        if (me == null || !me.talentUser) {
            for (ServerState.Account r : state.all()) {
                if (r.robotVideoUrl.isEmpty()) continue;
                if (me != null && me.sex != 0 && r.sex == me.sex) continue;
                list.add(new JSONObject().fluentPut("userId", r.userId).fluentPut("nickName", r.nickName)
                        .fluentPut("pic", r.pic).fluentPut("sex", r.sex).fluentPut("neteaseAccid", r.neteaseAccid)
                        .fluentPut("heIsTalentUser", 1).fluentPut("rebootVideoUrl", r.robotVideoUrl));
            }
        }
        return new JSONObject().fluentPut("list", list);
    }

    private JSONObject userInfo(ServerState.Account me, JSONObject req) throws ServerError {
        ServerState.Account a = me;
        String target = req.getString("targetUserId");
        if (target == null) target = req.getString("userId");
        if (target != null && !target.trim().isEmpty()) {
            try {
                a = state.byId(Integer.parseInt(target.trim()));
            } catch (NumberFormatException e) {
                a = null;
            }
            if (a == null) throw new ServerError(ServerError.NO_ACCOUNT, "User does not exist");
        }
        return new JSONObject().fluentPut("userInfo", userJson(a)).fluentPut("gameList", new JSONArray());
    }

    private JSONObject setUserInfo(ServerState.Account me, JSONObject req) {
        applyProfile(me, req);
        if (req.containsKey("pushToken") && req.getString("pushToken") != null) me.pushToken = req.getString("pushToken");
        return new JSONObject().fluentPut("userInfo", userJson(me));
    }

    /** Profile fields the request carries; absent or empty ones stay. */
    private static void applyProfile(ServerState.Account a, JSONObject req) {
        String nick = req.getString("nickName");
        if (nick != null && !nick.trim().isEmpty()) a.nickName = nick.trim();
        if (req.getString("pic") != null && !req.getString("pic").isEmpty()) a.pic = req.getString("pic");
        if (req.getString("signature") != null) a.signature = req.getString("signature");
        if (req.getString("birthday") != null && !req.getString("birthday").isEmpty()) a.birthday = req.getString("birthday");
        if (req.getString("height") != null) a.height = req.getString("height");
        if (req.getString("personalizedId") != null && !req.getString("personalizedId").isEmpty())
            a.personalizedId = req.getString("personalizedId");
        if (req.getIntValue("sex") > 0) a.sex = req.getIntValue("sex");
    }

    /** Daily rank: 1-based place among users of the same kind with a score, 0 when unranked. */
    private JSONObject rankLv(JSONObject req) {
        ServerState.Account who = state.byId(req.getIntValue("sourceId"));
        int rank = 0;
        if (who != null && who.rankScore > 0) {
            rank = 1;
            for (ServerState.Account a : state.all())
                if (a.talentUser == who.talentUser && a.rankScore > who.rankScore) rank++;
        }
        return new JSONObject().fluentPut("rank", rank);
    }

    private JSONObject invite(ServerState.Account me, JSONObject req) throws ServerError {
        String code = need(req, "inviteCode");
        ServerState.Account inviter = state.byInviteCode(code);
        if (inviter == null || inviter == me) throw new ServerError(ServerError.NO_ACCOUNT, "Invite code does not exist");
        long give = 0;
        if (me.invitedBy.isEmpty()) {
            me.invitedBy = inviter.inviteCode;
            give = state.inviteDiamonds;
            me.diamond += give;
        }
        return new JSONObject().fluentPut("diamond", me.diamond).fluentPut("giveDiamond", give)
                .fluentPut("diamonds", me.diamond).fluentPut("memberCoins", 0).fluentPut("giveCoins", 0);
    }

    /** The account in the shape of the app's UserInfo and RespUserInfo (each reads its own fields). */
    static JSONObject userJson(ServerState.Account a) {
        JSONObject admin = new JSONObject().fluentPut("type", 0).fluentPut("userId", 0);
        return new JSONObject().fluentPut("userId", a.userId).fluentPut("userState", a.userState)
                .fluentPut("nickName", a.nickName).fluentPut("pic", a.pic).fluentPut("sex", a.sex)
                .fluentPut("birthday", a.birthday).fluentPut("signature", a.signature).fluentPut("height", a.height)
                .fluentPut("personalizedId", a.personalizedId).fluentPut("inviteCode", a.inviteCode)
                .fluentPut("neteaseAccid", a.neteaseAccid).fluentPut("neteaseToken", a.neteaseToken)
                .fluentPut("diamond", a.diamond).fluentPut("newFlag", a.newFlag)
                .fluentPut("receiveFreeDaimond", a.receiveFreeDaimond).fluentPut("talentUser", a.talentUser)
                .fluentPut("xLevel", a.xLevel).fluentPut("status", 0).fluentPut("loginState", 1)
                .fluentPut("userAdminVo", admin);
    }
}
