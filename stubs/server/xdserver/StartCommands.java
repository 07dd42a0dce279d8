// Stand-in for the app's backend server: sign-up, login, session and the main screen's start-up commands.
package xdserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class StartCommands {
    private final XdServer server;
    private final ServerState state;

    StartCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
        c.onOpen(k.getHeart_beat(), (s, me, req) -> {
            server.heartBeats.incrementAndGet();
            return new JSONObject().fluentPut("time", System.currentTimeMillis());
        });
        c.onOpen(k.getGetCode(), (s, me, req) -> {
            state.mailCode(Commands.need(req, "userName"));
            return new JSONObject();
        });
        c.onOpen(k.getVerify(), (s, me, req) -> {
            state.checkCode(Commands.need(req, "userName"), req.getString("code"), false);
            return new JSONObject();
        });
        c.onOpen(k.getSettingNew(), (s, me, req) -> settingNew(req));
        c.onOpen(k.getRegister(), (s, me, req) -> register(s, req));
        c.onOpen(k.getLogin(), (s, me, req) -> login(s, req));
        c.onOpen(k.getThirdLogin(), (s, me, req) -> thirdLogin(s, req));
        c.onOpen(k.getHintLogin(), (s, me, req) -> hintLogin(s, req));
        c.onOpen(k.getVersion(), (s, me, req) -> version(req));
        c.onOpen(k.getActivate(), (s, me, req) -> activate(me, req));
        c.onOpen(k.getFindRobot(), (s, me, req) -> findRobot(me));
        c.on(k.getShareSource(), (s, me, req) -> {
            me.source = req.getString("source") == null ? me.source : req.getString("source");
            me.source2 = req.getString("source2") == null ? me.source2 : req.getString("source2");
            return new JSONObject();
        });
        c.on(k.getAgencyNumber(), (s, me, req) -> agencyNumber(me));
        c.on(k.getFirstShowTip(), (s, me, req) -> new JSONObject().fluentPut("activityList", showTips(1))
                .fluentPut("activityList2", showTips(2)).fluentPut("activityList3", showTips(3)));
        c.on(k.getMsg_notice(), (s, me, req) -> new JSONObject().fluentPut("data", server.notices(me.userId)));
    }

    /** The badge counts: agencies' pending invitations to me, pending applications to my agency, tasks whose
     *  award waits to be taken and unread mails. */
    private JSONObject agencyNumber(ServerState.Account me) {
        int invites = 0, applies = 0, unread = 0;
        for (ServerState.JoinBiz b : state.joinBiz) {
            if (b.status != 1) continue;
            if (b.kind == 1 && b.userId == me.userId) invites++;
            if (b.kind == 2 && me.buildGuildId != 0 && b.guildId == me.buildGuildId) applies++;
        }
        synchronized (me.mails) {
            for (ServerState.Mail m : me.mails) if (!m.read) unread++;
        }
        return new JSONObject().fluentPut("guildInviteCount", invites).fluentPut("taskReceiveCount", TaskCommands.toClaim(me))
                .fluentPut("guildApplyCount", applies).fluentPut("emailCount", unread)
                .fluentPut("guildPresident", 0).fluentPut("privateCallCount", 0);
    }

    /** The activities of one list that have begun and whose ranking is still shown (rankEtTime; 0: no end). */
    private JSONArray showTips(int list) {
        JSONArray out = new JSONArray();
        long now = System.currentTimeMillis();
        for (JSONObject t : state.showTips.getOrDefault(list, java.util.List.of())) {
            if (t.getLongValue("stTime") > now || (t.getLongValue("rankEtTime") > 0 && t.getLongValue("rankEtTime") < now)) continue;
            out.add(t);
        }
        return out;
    }

    private JSONObject settingNew(JSONObject req) throws ServerError {
        String email = Commands.need(req, "userName");
        String password = Commands.need(req, "password");
        ServerState.Account a = state.find(10, email);
        if (a == null) throw new ServerError(ServerError.NO_ACCOUNT, "Account does not exist");
        state.checkCode(email, req.getString("code"), true);
        a.passwordHash = ServerState.hash(password);
        return new JSONObject();
    }
    private JSONObject register(IoSession session, JSONObject req) throws ServerError {
        String email = Commands.need(req, "userName");
        String password = Commands.need(req, "password");
        if (state.find(10, email) != null) throw new ServerError(ServerError.ACCOUNT_EXISTS, "Account already exists");
        state.checkCode(email, req.getString("code"), true);
        ServerState.Account a = state.create(10, email, password);
        ProfileCommands.applyProfile(a, req);
        a.acceptMail = req.getIntValue("acceptMail");
        return loggedIn(session, a, req);
    }
    private JSONObject login(IoSession session, JSONObject req) throws ServerError {
        String email = Commands.need(req, "userName");
        ServerState.Account a = state.find(req.getIntValue("userState"), email);
        if (a == null) throw new ServerError(ServerError.NO_ACCOUNT, "Account does not exist");
        String password = req.getString("password");
        if (!a.passwordHash.equals(ServerState.hash(password == null ? "" : password)))
            throw new ServerError(ServerError.WRONG_PASSWORD, "Wrong password");
        return loggedIn(session, a, req);
    }
    /** Third-party sign-in isn't rebuilt: the identity the app sends is taken as proven. */
    private JSONObject thirdLogin(IoSession session, JSONObject req) throws ServerError {
        String name = Commands.need(req, "userName");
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
        JSONObject user = Commands.userJson(a).fluentPut("giftNewUserDiamond", a.receiveFreeDaimond == 0 ? state.freeDiamonds : 0);
        user.getJSONObject("paramService").fluentPut("sensitivityTxtURL", server.files.wordsUrl())
                .fluentPut("imPushOnlineX0", state.imPushOnlineX0).fluentPut("imPushOnlineX1", state.imPushOnlineX1)
                .fluentPut("imPushOnlineT1", state.imPushOnlineT1).fluentPut("imPushOnlineT2", state.imPushOnlineT2)
                .fluentPut("payConfP0", state.payConfP0).fluentPut("payConfP1", state.payConfP1)
                .fluentPut("payConfP2", state.payConfP2).fluentPut("payConfUserId", state.payConfUserId);
        // newFlag marks the first login of a new account only.
        a.newFlag = 0;
        return new JSONObject().fluentPut("userInfo", user);
    }
    /** The newest version and the oldest one still served; the app compares them with its own. */
    private JSONObject version(JSONObject req) {
        JSONObject info = new JSONObject().fluentPut("versionId", state.latestVersion)
                .fluentPut("specifyVersion", state.latestVersion).fluentPut("lastInstall", state.lastInstallVersion)
                .fluentPut("install", 0).fluentPut("show", 1).fluentPut("type", 0)
                .fluentPut("url", "https://share-host.example/download")
                .fluentPut("description", "Version " + state.latestVersion + " is out.");
        return new JSONObject().fluentPut("versionInfo", info)
                .fluentPut("matchTypeNoOpen", new JSONArray()).fluentPut("matchTypeNoOpen1", new JSONArray())
                .fluentPut("cancelModifyShow", 0).fluentPut("cancelForbid", 0);
    }

    private JSONObject activate(ServerState.Account me, JSONObject req) {
        String device = req.getString("deviceId");
        state.activations.putIfAbsent(device == null ? "" : device, System.currentTimeMillis());
        java.util.Map<String, Object> report = new java.util.HashMap<>();
        report.put("type", req.getIntValue("type"));
        report.put("source", req.getString("source"));
        report.put("source2", req.getString("source2"));
        report.put("userId", me == null ? 0 : me.userId);
        state.activateReports.add(report);
        if (me != null) {
            if (req.getString("source") != null) me.source = req.getString("source");
            if (req.getString("source2") != null) me.source2 = req.getString("source2");
        }
        return new JSONObject().fluentPut("userInfo", me == null ? null : Commands.userJson(me)).fluentPut("gameList", new JSONArray());
    }

    /** The account's userAdminVo: its admin type and roles, and the linked account to switch to. */
    static JSONObject adminVo(ServerState.Account a) {
        ServerState.Account link = a.adminLink;
        return new JSONObject().fluentPut("type", a.adminType).fluentPut("adminTag", a.adminTag)
                .fluentPut("userId", link == null ? 0 : link.userId)
                .fluentPut("userState", link == null ? 0 : link.userState)
                .fluentPut("userName", link == null ? "" : link.userName)
                .fluentPut("userPwd", link == null ? "" : a.adminLinkPassword);
    }

    /** Links a user account and an admin account (roles in tags) both ways, as the back office does. */
    public static void linkAdmin(ServerState.Account user, String userPassword, ServerState.Account admin,
                                 String adminPassword, String tags) {
        user.adminType = 1;
        user.adminLink = admin;
        user.adminLinkPassword = adminPassword;
        admin.adminType = 2;
        admin.adminTag = tags;
        admin.adminLink = user;
        admin.adminLinkPassword = userPassword;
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
}
