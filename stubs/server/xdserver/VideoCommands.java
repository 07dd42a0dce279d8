// Stand-in for the app's backend server: discovery, random match and the 1:1 video call.
// A host is online after ac_open_or_close 1 and waits in its own RTC channel ("ac" + userId); a
// random match (find) picks an online host (one not yet offered in that search first) and sends
// both sides IM notifications (find_succ to the user, find_start to the host); the user joins the
// host's channel. A call (requestVideo) rings the
// callee with video_request and follows changeVideo statuses (video_change_status to the other
// side). The payer buys each minute with video_time_pay; the host earns it (ac_video_money tells it
// after the call). user_pingfen rates the other side; foryou lists the users on line for a host;
// msg_notice with a msgType lists the platform centre's bulletins (the marquee, type 0, carries the
// new ones and the notices added for the user). discoverPrivate rings a new user with a robot's free
// trial video when the back office offers one; free_find tells today's free matches. discover offers a user who hasn't had it Discover's
// free first call (free 1): the app then searches (find, match type 3) for the host it rings, and the
// host, online, takes the call once the user's app agrees to the match; its first minute is free.
package xdserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class VideoCommands {
    // IM notification types (the app's TNimType)
    static final int FIND_SUCC = 1010, FIND_START = 1012, FIND_CANCEL = 1013, FIND_NULL = 1019;
    static final int VIDEO_REQUEST = 1020, VIDEO_CHANGE_STATUS = 1021;
    // error codes the app handles (a tip gift: the gift's own code, as gift_send answers)
    static final int NO_DIAMOND = 1009, NO_DIAMOND_GIFT = 802;
    // changeVideo statuses: 1 cancelled by the caller, 2 answered, 3 declined, 4 no answer, 6 busy
    static final int ANSWERED = 2;
    // sex filter values of the app's match filter: 1 both, 2 men, 3 women; account sex: 1 man, 2 woman
    static final int BOTH = 1;
    /** The match type of Discover's free first call (DialogDiscover). */
    static final int DISCOVER_CALL = 3;

    private final XdServer server;
    private final ServerState state;

    VideoCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
        callGameCommands(c, k);
        c.on(k.getQueryVideo(), (s, me, req) -> queryVideo(me));
        c.on(k.getAc_open_or_close(), (s, me, req) -> acOpenOrClose(me, req));
        c.on(k.getDiscover(), (s, me, req) -> discover(me, req.getIntValue("type")));
        c.on(k.getDiscoverNew(), (s, me, req) -> discover(me, 1));
        c.on(k.getDiscoverPrivate(), (s, me, req) -> discoverPrivate(me));
        c.on(k.getFree_find(), (s, me, req) -> freeFind(me));
        c.on(k.getFind_sex(), (s, me, req) -> findSex());
        c.on(k.getFind(), (s, me, req) -> find(me, req));
        c.on(k.getFind_cancel(), (s, me, req) -> findCancel(me));
        c.on(k.getFind_star(), (s, me, req) -> findStar(me, req));
        c.on(k.getFind_star_cancel(), (s, me, req) -> findStarCancel(me, req));
        c.on(k.getRandom_check_user(), (s, me, req) -> randomCheckUser(me, req));
        c.on(k.getFind_exit(), (s, me, req) -> findExit(me, req));
        c.on(k.getVideo_time_pay(), (s, me, req) -> videoTimePay(me, req));
        c.on(k.getRequestVideo(), (s, me, req) -> requestVideo(me, req));
        c.on(k.getChangeVideo(), (s, me, req) -> changeVideo(me, req));
        c.on(k.getFind_history(), (s, me, req) -> findHistory(me, req));
        c.on(k.getUser_pingfen(), (s, me, req) -> userPingfen(me, req));
        c.on(k.getAc_video_money(), (s, me, req) -> acVideoMoney(me, req.getString("roomNo")));
        c.on(k.getForyou(), (s, me, req) -> forYou(me));
        // the History tab's missed-call badge (privateCallCount); AgencyCommands' claenAgencyMsg type 4 clears it
        Commands.Handler numbers = c.served(k.getAgencyNumber());
        c.replace(k.getAgencyNumber(), (s, me, req) -> numbers.answer(s, me, req).fluentPut("privateCallCount", missedCalls(me)));
        Commands.Handler notices = c.served(k.getMsg_notice());
        c.replace(k.getMsg_notice(), (s, me, req) -> req.getIntValue("msgType") == 0 ? marquee(me, notices.answer(s, me, req))
                : platformNotices(me, req.getIntValue("msgType"), req.getString("msgDate"), req.getIntValue("pageSize"),
                        System.currentTimeMillis() - bulletinDays(req.getIntValue("msgType")) * 86_400_000L));
    }

    /** Calls to the account that ended unanswered (not declined) since it last cleared the badge. */
    private int missedCalls(ServerState.Account me) {
        int n = 0;
        for (ServerState.Room r : state.rooms.values())
            if (r.kind == 2 && r.calleeId == me.userId && r.closed && r.talkStart == 0 && r.status != 3
                    && r.startTime > me.missedCallsSeenAt) n++;
        return n;
    }

    private boolean online(ServerState.Account a) {
        return a.talentUser && a.acOpen && a.roomNo == null;
    }

    /** The account as the other side of a match or call sees it (NimData1010 / RespDiscoverItem). */
    private JSONObject peerJson(ServerState.Account a) {
        return new JSONObject().fluentPut("userId", a.userId).fluentPut("nickName", a.nickName).fluentPut("pic", a.pic)
                .fluentPut("sex", a.sex).fluentPut("neteaseAccid", a.neteaseAccid)
                .fluentPut("heIsTalentUser", a.talentUser ? 1 : 0).fluentPut("callMinuteoldDiamond", a.minuteDiamonds)
                .fluentPut("onlineStatus", online(a) ? 1 : 0).fluentPut("signature", a.signature);
    }

    private JSONObject roomJson(ServerState.Room r, ServerState.Account other) {
        return peerJson(other).fluentPut("roomNo", r.roomNo).fluentPut("channelId", "ac" + r.hostId)
                .fluentPut("rtcToken2", "rtc-" + r.roomNo).fluentPut("matchType", r.matchType)
                .fluentPut("status", r.status);
    }

    private void notify(int userId, int type, JSONObject data) {
        server.im.notify(userId, new JSONObject().fluentPut("type", type).fluentPut("data", data).toJSONString());
    }

    private JSONObject acOpenOrClose(ServerState.Account me, JSONObject req) throws ServerError {
        if (!me.talentUser) throw new ServerError(ServerError.BAD_REQUEST, "Only hosts can go online");
        me.acOpen = req.getIntValue("status") == 1;
        return new JSONObject();
    }

    /** Hosts other than the user, online ones first; type 2 (the match pre-roll) lists online hosts only. */
    private JSONObject discover(ServerState.Account me, int type) {
        List<ServerState.Account> hosts = new ArrayList<>();
        for (ServerState.Account a : state.all()) {
            if (a.userId == me.userId || !a.talentUser || !a.robotVideoUrl.isEmpty()) continue;
            if (type == 2 && !online(a)) continue;
            if (me.sex != 0 && a.sex == me.sex) continue;
            hosts.add(a);
        }
        hosts.sort((x, y) -> Boolean.compare(online(y), online(x)) != 0 ? Boolean.compare(online(y), online(x))
                : Integer.compare(x.userId, y.userId));
        // the match pre-roll shows its first host: the hosts offered in this search go last
        if (type == 2) hosts.sort(leastOffered(me));
        if (type == 2 && !hosts.isEmpty()) me.hostsOffered.put(hosts.get(0).userId, System.currentTimeMillis());
        JSONArray list = new JSONArray();
        for (ServerState.Account a : hosts) list.add(peerJson(a));
        return new JSONObject().fluentPut("acList", list).fluentPut("newAcCount", 0).fluentPut("free", freeDiscoverCall(me) ? 1 : 0);
    }

    /** Discover's free first call is open to a user (not a host) who hasn't had it. */
    private static boolean freeDiscoverCall(ServerState.Account me) {
        return !me.talentUser && !me.freeDiscoverCallUsed;
    }

    /**
     * The free trial video (when the back office offers one): a new user (xLevel 0, not a host) who is in
     * no call and hasn't had it yet is rung by a robot of the other sex (callType 1, its room and video);
     * otherwise callType 0, nothing offered.
     */
    private synchronized JSONObject discoverPrivate(ServerState.Account me) {
        JSONObject none = new JSONObject().fluentPut("callType", 0).fluentPut("acList", new JSONArray());
        if (!state.freeTrialVideo || me.talentUser || me.xLevel != 0 || me.freeVideoRoomNo != null || me.roomNo != null)
            return none;
        ServerState.Account robot = null;
        for (ServerState.Account a : state.all()) {
            if (a.robotVideoUrl.isEmpty() || (me.sex != 0 && a.sex == me.sex)) continue;
            robot = a;
            break;
        }
        if (robot == null) return none;
        ServerState.Room r = state.openRoom(2, robot.userId, me.userId);
        r.hostId = robot.userId;
        me.roomNo = r.roomNo;
        me.freeVideoRoomNo = r.roomNo;
        JSONObject info = roomJson(r, robot).fluentPut("heIsTalentUser", 1).fluentPut("rebootVideoUrl", robot.robotVideoUrl);
        return none.fluentPut("callType", 1).fluentPut("info", info);
    }

    /** Today's free matches (free_find): the matches left and the minutes the offer stays open. */
    private JSONObject freeFind(ServerState.Account me) {
        int minutes = state.freeFindMinutes;
        return new JSONObject().fluentPut("matchCount", freeMatches(me)).fluentPut("matchMin", minutes)
                .fluentPut("expireTime", System.currentTimeMillis() + minutes * 60_000L);
    }

    private JSONObject findSex() {
        JSONArray list = new JSONArray();
        list.add(new JSONObject().fluentPut("name", "Both").fluentPut("sex", 1).fluentPut("diamond", 0));
        list.add(new JSONObject().fluentPut("name", "Man").fluentPut("sex", 2).fluentPut("diamond", state.genderFilterDiamonds));
        list.add(new JSONObject().fluentPut("name", "Women").fluentPut("sex", 3).fluentPut("diamond", state.genderFilterDiamonds));
        return new JSONObject().fluentPut("list", list);
    }

    private int freeMatches(ServerState.Account me) {
        return freeMatches(state, me);
    }

    /** Free matches the user has left (getOff's residueMatchCount); a new user gets freeMatchCount. */
    static int freeMatches(ServerState state, ServerState.Account me) {
        if (me.freeMatches < 0) me.freeMatches = me.talentUser ? 0 : state.freeMatchCount;
        return me.freeMatches;
    }

    private static boolean sexFits(int filter, ServerState.Account host) {
        return filter == BOTH || (filter == 2 && host.sex == 1) || (filter == 3 && host.sex == 2);
    }

    /**
     * Picks an online host (the pre-roll's host robotUserId when it is still online, else the one the
     * search offered least lately) that fits the sex filter; none: find_null. A gender filter costs a
     * free match or diamonds.
     */
    private synchronized JSONObject find(ServerState.Account me, JSONObject req) throws ServerError {
        if (me.talentUser) throw new ServerError(ServerError.BAD_REQUEST, "Hosts can't start a match");
        dropOpenMatch(me);
        // Discover's free first call goes to the picked host with no filter to pay for
        boolean free = req.getIntValue("type") == DISCOVER_CALL && freeDiscoverCall(me);
        int sex = req.containsKey("sex") && !free ? req.getIntValue("sex") : BOTH;
        ServerState.Account host = null;
        ServerState.Account wanted = state.byId(req.getIntValue("robotUserId"));
        if (wanted != null && online(wanted) && sexFits(sex, wanted)) host = wanted;
        List<ServerState.Account> fits = new ArrayList<>();
        for (ServerState.Account a : state.all()) if (a.userId != me.userId && online(a) && sexFits(sex, a)) fits.add(a);
        fits.sort(leastOffered(me));
        if (host == null && !fits.isEmpty()) host = fits.get(0);
        if (host == null) {
            notify(me.userId, FIND_NULL, new JSONObject().fluentPut("matchType", req.getIntValue("type")));
            return new JSONObject();
        }
        if (sex != BOTH) {
            if (freeMatches(me) > 0) me.freeMatches--;
            else if (me.diamond < state.genderFilterDiamonds) throw new ServerError(NO_DIAMOND, "Not enough diamonds");
            else {
                me.diamond -= state.genderFilterDiamonds;
                state.spend(me, state.genderFilterDiamonds);
            }
        }
        ServerState.Room r = state.openRoom(1, me.userId, host.userId);
        me.hostsOffered.put(host.userId, System.currentTimeMillis());
        r.hostId = host.userId;
        r.matchType = req.getIntValue("type");
        r.free = free;
        if (free) me.freeDiscoverCallUsed = true;
        me.roomNo = r.roomNo;
        host.roomNo = r.roomNo;
        notify(host.userId, FIND_START, roomJson(r, me));
        notify(me.userId, FIND_SUCC, roomJson(r, host));
        return new JSONObject();
    }

    /** Hosts not yet offered in the user's search first, then the one offered longest ago (a stable sort keeps the rest's order). */
    private static java.util.Comparator<ServerState.Account> leastOffered(ServerState.Account me) {
        return java.util.Comparator.comparingLong(a -> me.hostsOffered.getOrDefault(a.userId, 0L));
    }

    /** A match the user hasn't entered yet (no talk started) is dropped and its host freed. */
    private void dropOpenMatch(ServerState.Account me) {
        dropOpenMatch(me, true);
    }

    /** withAgreed false: a match the user agreed to stays (the search screen cancels as it closes for the call). */
    private void dropOpenMatch(ServerState.Account me, boolean withAgreed) {
        ServerState.Room r = me.roomNo == null ? null : state.rooms.get(me.roomNo);
        if (r == null || r.kind != 1 || r.talkStart != 0 || (r.agreed && !withAgreed)) return;
        close(r, 0);
        ServerState.Account host = state.byId(r.calleeId);
        if (host != null) notify(host.userId, FIND_CANCEL, roomJson(r, me));
    }

    private JSONObject findCancel(ServerState.Account me) {
        dropOpenMatch(me, false);
        me.hostsOffered.clear();
        return new JSONObject();
    }

    private ServerState.Room room(ServerState.Account me, String roomNo) throws ServerError {
        ServerState.Room r = roomNo == null ? null : state.rooms.get(roomNo);
        if (r == null || r.closed || (r.callerId != me.userId && r.calleeId != me.userId))
            throw new ServerError(ServerError.BAD_REQUEST, "The room is closed");
        return r;
    }

    private JSONObject findStar(ServerState.Account me, JSONObject req) throws ServerError {
        ServerState.Room r = room(me, req.getString("roomNo"));
        r.agreed = true;
        if (r.matchType == DISCOVER_CALL) answerDiscoverCall(r);
        return new JSONObject();
    }

    /** Time for the answer to find_star to reach the app first: the app's ringing call takes its room from it. */
    static final long ANSWER_AFTER_MS = 500;

    /** The host of a Discover call the user agreed to takes it: the user's ringing call hears status 2. */
    private void answerDiscoverCall(ServerState.Room r) {
        CompletableFuture.delayedExecutor(ANSWER_AFTER_MS, TimeUnit.MILLISECONDS).execute(() -> {
            synchronized (this) {
                if (r.closed || r.status != 0) return;
                r.status = ANSWERED;
                notify(r.callerId, VIDEO_CHANGE_STATUS, roomJson(r, state.byId(r.hostId)));
            }
        });
    }

    private JSONObject findStarCancel(ServerState.Account me, JSONObject req) throws ServerError {
        ServerState.Room r = state.rooms.get(req.getString("roomNo"));
        if (r != null && !r.closed && r.callerId == me.userId) dropOpenMatch(me);
        return new JSONObject();
    }

    /** The host asks who joined its channel: the user of its agreed match. */
    private JSONObject randomCheckUser(ServerState.Account me, JSONObject req) throws ServerError {
        ServerState.Room r = room(me, me.roomNo);
        if (r.callerId != req.getIntValue("targetId") || !r.agreed)
            throw new ServerError(ServerError.BAD_REQUEST, "No such match");
        ServerState.Account user = state.byId(r.callerId);
        if (r.talkStart == 0) r.talkStart = System.currentTimeMillis();
        return new JSONObject().fluentPut("info", roomJson(r, user));
    }

    private synchronized void close(ServerState.Room r, int reason) {
        if (r.closed) return;
        r.closed = true;
        r.closeReasonType = reason;
        r.endTime = System.currentTimeMillis();
        for (int id : new int[]{r.callerId, r.calleeId}) {
            ServerState.Account a = state.byId(id);
            if (a != null && r.roomNo.equals(a.roomNo)) a.roomNo = null;
        }
        if (r.paidDiamonds > 0) countShortCall(state.byId(r.hostId), (r.endTime - r.talkStart) / 1000);
    }

    /** A host's paid call ended: one under punishBCallSec adds to the short calls in a row, any other starts them
     *  again; at punishDCallCount the host's work is banned for the rule. */
    private void countShortCall(ServerState.Account host, long sec) {
        host.acShortCalls = sec < ServerState.punishBCallSec ? host.acShortCalls + 1 : 0;
        if (host.acShortCalls == ServerState.punishDCallCount)
            HostCommands.banHost(server, host, ServerState.punishBanSec, "Banned", "Calls shorter than "
                    + ServerState.punishBCallSec + " seconds " + ServerState.punishDCallCount + " times in a row");
    }

    private JSONObject findExit(ServerState.Account me, JSONObject req) {
        ServerState.Room r = state.rooms.get(req.getString("roomNo"));
        if (r != null && (r.callerId == me.userId || r.calleeId == me.userId)) close(r, req.getIntValue("closeReasonType"));
        return new JSONObject();
    }

    /** The app repeats a minute's video_time_pay three times, a second apart: one charge. */
    static final long REPEAT_WINDOW_MS = 5000;

    /**
     * type 2: the first minute, as the call starts; type 1: the next minute, as the paid time runs
     * out (repeats within REPEAT_WINDOW_MS buy nothing more). The payer is the side that isn't the
     * host; the host earns the price. Too few diamonds: 1009.
     */
    private synchronized JSONObject videoTimePay(ServerState.Account me, JSONObject req) throws ServerError {
        ServerState.Room r = room(me, req.getString("roomNo"));
        if (r.hostId == me.userId) throw new ServerError(ServerError.BAD_REQUEST, "The host doesn't pay");
        ServerState.Account host = state.byId(r.hostId);
        int price = host.minuteDiamonds;
        long now = System.currentTimeMillis();
        if (r.talkStart == 0) r.talkStart = now;
        boolean due = req.getIntValue("type") == 2 ? r.lastCharge == 0 : now - r.lastCharge > REPEAT_WINDOW_MS;
        if (due) {
            // Discover's free first call: its first minute is free
            int charge = r.free && r.lastCharge == 0 ? 0 : price;
            if (me.diamond < charge) throw new ServerError(NO_DIAMOND, "Not enough diamonds");
            me.diamond -= charge;
            if (charge > 0) state.spend(me, charge);
            // the host earns the minute's diamonds as coins (ac_video_money's addCoin): a random match's or a call's
            if (charge > 0) state.earn(host, r.kind == 1 ? 2 : 3, charge, state.billingSeconds, now).roomNo = r.roomNo;
            r.paidDiamonds += charge;
            r.lastCharge = now;
        }
        String tip = price + " diamonds/min";
        return new JSONObject().fluentPut("diamond", me.diamond).fluentPut("addSecond", state.billingSeconds)
                .fluentPut("popupAddTime", state.billingSeconds).fluentPut("paymentTimeout", 10)
                .fluentPut("callDeductionDiamond", price).fluentPut("newminuteDiamonds", price)
                .fluentPut("oldminuteDiamonds", price).fluentPut("newMinuteDiamondTips", tip)
                .fluentPut("oldMinuteDiamondTips", tip).fluentPut("USER_NEW_PRICE_TIPS", tip)
                .fluentPut("USER_OLD_PRICE_TIPS", tip).fluentPut("ifRecharge", 0).fluentPut("number", 1);
    }

    /** Rings the target with video_request; the callee's app answers with changeVideo (busy: 6). */
    private synchronized JSONObject requestVideo(ServerState.Account me, JSONObject req) throws ServerError {
        ServerState.Account callee = state.byId(req.getIntValue("targetId"));
        if (callee == null || callee.userId == me.userId) throw new ServerError(ServerError.BAD_REQUEST, "No such user");
        dropOpenMatch(me);
        ServerState.Room r = state.openRoom(2, me.userId, callee.userId);
        r.hostId = callee.talentUser || !me.talentUser ? callee.userId : me.userId;
        me.roomNo = r.roomNo;
        if (callee.roomNo == null) callee.roomNo = r.roomNo;
        notify(callee.userId, VIDEO_REQUEST, roomJson(r, me));
        return new JSONObject().fluentPut("info", roomJson(r, callee));
    }

    /** The call still ringing for the user (the app opened after video_request was sent); none: an error. */
    private JSONObject queryVideo(ServerState.Account me) throws ServerError {
        for (ServerState.Room r : state.rooms.values()) {
            if (r.kind == 2 && !r.closed && r.status == 0 && r.calleeId == me.userId)
                return roomJson(r, state.byId(r.callerId));
        }
        throw new ServerError(ServerError.NO_ACCOUNT, "No call is waiting");
    }

    /** Answer (2), cancel (1), decline (3), no answer (4) or busy (6): the other side hears of it. */
    private synchronized JSONObject changeVideo(ServerState.Account me, JSONObject req) throws ServerError {
        ServerState.Room r = room(me, req.getString("roomNo"));
        int status = req.getIntValue("status");
        r.status = status;
        if (status == ANSWERED) r.talkStart = System.currentTimeMillis();
        else if (status != 0) close(r, 0);
        int otherId = r.callerId == me.userId ? r.calleeId : r.callerId;
        ServerState.Account other = state.byId(otherId);
        notify(otherId, VIDEO_CHANGE_STATUS, roomJson(r, me));
        return new JSONObject().fluentPut("info", roomJson(r, other));
    }

    /**
     * callType 1: calls, pushType 2 the ones the user placed, 3 the ones placed to the user
     * (dialType 1: missed); callType 2: random matches.
     */
    private JSONObject findHistory(ServerState.Account me, JSONObject req) {
        int callType = req.getIntValue("callType");
        int pushType = req.getIntValue("pushType");
        int page = Math.max(1, req.getIntValue("currentPage"));
        List<ServerState.Room> mine = new ArrayList<>();
        for (ServerState.Room r : state.rooms.values()) {
            if (r.callerId != me.userId && r.calleeId != me.userId) continue;
            if (callType == 2 ? r.kind != 1 || r.talkStart == 0 : r.kind != 2) continue;
            if (callType == 1 && (pushType == 2) != (r.callerId == me.userId)) continue;
            mine.add(r);
        }
        mine.sort((x, y) -> Long.compare(y.startTime, x.startTime));
        JSONArray list = new JSONArray();
        int size = 20;
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            ServerState.Room r = mine.get(i);
            ServerState.Account other = state.byId(r.callerId == me.userId ? r.calleeId : r.callerId);
            boolean talked = r.talkStart != 0;
            long start = talked ? r.talkStart : r.startTime;
            long end = talked ? (r.closed ? r.endTime : System.currentTimeMillis()) : start;
            list.add(new JSONObject().fluentPut("userId", other.userId).fluentPut("nickName", other.nickName)
                    .fluentPut("pic", other.pic).fluentPut("neteaseAccid", other.neteaseAccid)
                    .fluentPut("onlineStatus", online(other) ? 1 : 0).fluentPut("roomNo", r.roomNo)
                    .fluentPut("dialType", !talked && r.calleeId == me.userId ? 1 : 0)
                    .fluentPut("startTime", start).fluentPut("endTime", end));
        }
        JSONObject pageInfo = new JSONObject().fluentPut("currentPage", page).fluentPut("pageSize", size)
                .fluentPut("totalCount", mine.size());
        return new JSONObject().fluentPut("pageInfo", pageInfo).fluentPut("pageList", list);
    }

    /** The user rates the other side of a finished call; a tip gift (giftId) is paid in diamonds (too few: 802). */
    private synchronized JSONObject userPingfen(ServerState.Account me, JSONObject req) throws ServerError {
        ServerState.Account target = state.byId(req.getIntValue("targetUserId"));
        if (target == null || target.userId == me.userId) throw new ServerError(ServerError.BAD_REQUEST, "No such user");
        float score = req.getFloatValue("score");
        if (score < 1 || score > 5) throw new ServerError(ServerError.BAD_REQUEST, "Rate from 1 to 5 stars");
        int giftId = req.getIntValue("giftId");
        if (giftId != 0) {
            JSONObject gift = null;
            for (JSONObject g : state.gifts) if (g.getIntValue("giftId") == giftId) gift = g;
            if (gift == null) throw new ServerError(ServerError.BAD_REQUEST, "No such gift");
            long cost = gift.getLongValue("diamond");
            if (me.diamond < cost) throw new ServerError(NO_DIAMOND_GIFT, "Insufficient diamonds");
            me.diamond -= cost;
            state.spend(me, cost);
            target.charm.add(new long[]{System.currentTimeMillis(), cost});
            state.giftsGiven.add(new JSONObject().fluentPut("fromId", me.userId).fluentPut("toId", target.userId)
                    .fluentPut("giftId", giftId).fluentPut("num", 1).fluentPut("diamond", cost)
                    .fluentPut("createTime", System.currentTimeMillis()));
            if (target.talentUser) state.earn(target, 4, gift.getLongValue("integral"), cost, System.currentTimeMillis());
        }
        target.ratings.add(new JSONObject().fluentPut("fromId", me.userId).fluentPut("score", score)
                .fluentPut("chatSec", req.getIntValue("chatSec")).fluentPut("remark", req.getString("remark"))
                .fluentPut("giftId", giftId).fluentPut("time", System.currentTimeMillis()));
        return new JSONObject();
    }

    /** What the host earned in a call (the diamonds its payer paid, as coins), how long it talked and its short paid
     *  calls in a row. */
    private JSONObject acVideoMoney(ServerState.Account me, String roomNo) throws ServerError {
        ServerState.Room r = roomNo == null ? null : state.rooms.get(roomNo);
        if (r == null || r.hostId != me.userId) throw new ServerError(ServerError.BAD_REQUEST, "No such call");
        long end = r.closed ? r.endTime : System.currentTimeMillis();
        long sec = r.talkStart == 0 ? 0 : (end - r.talkStart) / 1000;
        return new JSONObject().fluentPut("addCoin", r.paidDiamonds).fluentPut("callSec", sec)
                .fluentPut("disabledLiveCountNow", me.acShortCalls);
    }

    /** A host's "for you" feed: the users (not hosts) who are on line now. */
    private JSONObject forYou(ServerState.Account me) {
        JSONArray list = new JSONArray();
        for (ServerState.Account a : state.all()) {
            if (a.userId == me.userId || a.talentUser || !server.im.online(a.userId)) continue;
            list.add(peerJson(a).fluentPut("onlineStatus", 1));
        }
        return new JSONObject().fluentPut("list", list);
    }

    /** Days a gift bulletin stays in the platform centre. */
    static final long GIFT_BULLETIN_MS = 3 * 86_400_000L;
    /** The lowest wealth level the centre's upgrades tab bulletins. */
    static final int BULLETIN_LEVEL = 6;

    /** Days the centre's tab of a type keeps its bulletins, as its tips say: gifts and game wins 3, rankings and
     *  upgrades 7, mine 1. */
    private static int bulletinDays(int msgType) {
        return msgType == 3 || msgType == 4 ? 7 : msgType == 99 ? 1 : 3;
    }

    /** The notice marquee: the platform centre's bulletins new since it last asked, oldest first, then the notices added for the user. */
    private JSONObject marquee(ServerState.Account me, JSONObject added) {
        long now = System.currentTimeMillis();
        JSONArray list = platformNotices(me, 0, "", 0, Math.max(me.marqueeSeenAt + 1, now - GIFT_BULLETIN_MS)).getJSONArray("data");
        me.marqueeSeenAt = now;
        java.util.Collections.reverse(list);
        list.addAll(added.getJSONArray("data"));
        return new JSONObject().fluentPut("data", list);
    }

    /**
     * The platform centre's bulletins of a type, newest first, older than the msgDate cursor (the
     * last shown createTime; empty: the newest) and made since: type 1 gifts given, 2 food-game rounds' winners,
     * 3 the first three of each ranking list (dated when their score last grew), 4 wealth levels of BULLETIN_LEVEL
     * and up reached, 99 the user's own of types 2 to 4; 0 (the marquee) all of types 1 to 4.
     */
    private JSONObject platformNotices(ServerState.Account me, int msgType, String msgDate, int pageSize, long since) {
        long before = msgDate == null || msgDate.isEmpty() ? Long.MAX_VALUE : Long.parseLong(msgDate);
        // {msgType, record}
        List<Object[]> given = new ArrayList<>();
        if (msgType == 1 || msgType == 0) {
            for (JSONObject g : state.giftsGiven) given.add(new Object[]{1, g});
        }
        if (msgType == 2 || msgType == 0 || msgType == 99) {
            for (JSONObject w : state.foodWins) given.add(new Object[]{2, w});
        }
        if (msgType == 3 || msgType == 0 || msgType == 99) {
            for (JSONObject r : TaskCommands.rankTops(state)) given.add(new Object[]{3, r});
        }
        if (msgType == 4 || msgType == 0 || msgType == 99) {
            for (JSONObject l : state.levelsReached) if (l.getIntValue("level") >= BULLETIN_LEVEL) given.add(new Object[]{4, l});
        }
        given.removeIf(e -> {
            JSONObject g = (JSONObject) e[1];
            return g.getLongValue("createTime") >= before || g.getLongValue("createTime") < since
                    || msgType == 99 && g.getIntValue("userId") != me.userId;
        });
        given.sort((x, y) -> Long.compare(((JSONObject) y[1]).getLongValue("createTime"), ((JSONObject) x[1]).getLongValue("createTime")));
        JSONArray list = new JSONArray();
        for (Object[] e : given.subList(0, Math.min(given.size(), pageSize > 0 ? pageSize : 20))) {
            int type = (Integer) e[0];
            JSONObject g = (JSONObject) e[1];
            JSONObject notice = new JSONObject().fluentPut("id", list.size() + 1).fluentPut("msgType", type)
                    .fluentPut("createTime", g.getLongValue("createTime"));
            if (type == 1) {
                JSONObject gift = null;
                for (JSONObject c : state.gifts) if (c.getIntValue("giftId") == g.getIntValue("giftId")) gift = c;
                ServerState.Account from = state.byId(g.getIntValue("fromId")), to = state.byId(g.getIntValue("toId"));
                if (gift == null || from == null || to == null) continue;
                list.add(notice.fluentPut("giftMsg", new JSONObject().fluentPut("gift", gift)
                        .fluentPut("leftUser", new JSONObject().fluentPut("userId", from.userId).fluentPut("nickName", from.nickName).fluentPut("pic", from.pic))
                        .fluentPut("rightUser", new JSONObject().fluentPut("userId", to.userId).fluentPut("nickName", to.nickName).fluentPut("pic", to.pic))));
                continue;
            }
            ServerState.Account a = state.byId(g.getIntValue("userId"));
            if (a == null) continue;
            JSONObject user = new JSONObject().fluentPut("userId", a.userId).fluentPut("nickName", a.nickName).fluentPut("pic", a.pic);
            if (type == 2) {
                JSONObject game = new JSONObject();
                for (Object[] f : TaskCommands.GAMES)
                    if ((Integer) f[3] == g.getIntValue("gameType"))
                        game.fluentPut("id", f[0]).fluentPut("name", f[1]).fluentPut("groupType", f[2]).fluentPut("type", f[3]).fluentPut("icon2", server.files.gamePicUrl(f[0]));
                list.add(notice.fluentPut("gameMsg", new JSONObject().fluentPut("user", user).fluentPut("game", game)
                        .fluentPut("diamond", String.valueOf(g.getLongValue("coinsAward")))));
            } else if (type == 3) {
                list.add(notice.fluentPut("rankMsg", new JSONObject().fluentPut("user", user)
                        .fluentPut("top", String.valueOf(g.getIntValue("top"))).fluentPut("rankType", g.getIntValue("rankType"))));
            } else {
                list.add(notice.fluentPut("levelMsg", new JSONObject().fluentPut("user", user)
                        .fluentPut("level", String.valueOf(g.getIntValue("level")))));
            }
        }
        return new JSONObject().fluentPut("data", list);
    }

    // ---- games in a call: game_info_list halfType 1 (TaskCommands hands it here), game_sign, game_half_invite,
    // game_half_beinvite. The inviter's H5 game opens a room and names it (game_half_invite); the other side of the
    // call is asked to join (1072); it accepts (1), refuses (2: the inviter hears 1071), or a player leaves (3). ----

    /** IM notification types (TNimType): game_invite goes to an inviter whose invitation was refused; game_beinvite to the invitee. */
    static final int GAME_INVITE = 1071, GAME_BEINVITE = 1072;
    /** game_half_beinvite states. */
    static final int GAME_ACCEPT = 1, GAME_REFUSE = 2, GAME_LEAVE = 3;
    /** Refused requests (the status TaskCommands refuses with). */
    static final int GAME_REFUSED = 703;
    /** The two-player H5 games a call offers: id, name, address. */
    static final Object[][] CALL_GAMES = {
            {11, "Ludo", "https://games-host.example/ludo"},
            {12, "Domino", "https://games-host.example/domino"},
    };
    /** The call game list's daily sign-in prop (GamePropBean); taking it puts it in the bag. */
    static final int GAME_PROP_ID = 1, GAME_PROP_TYPE = 2, GAME_PROP_NUM = 1;
    static final String GAME_PROP_NAME = "Game ticket";

    /** Invitations by H5 game room: {inviter, invitee, gameId, state (0 pending, or the answer)}. */
    private final java.util.Map<String, int[]> gameInvites = new java.util.concurrent.ConcurrentHashMap<>();

    private void callGameCommands(Commands c, Cmd k) {
        c.on(k.getGame_sign(), (s, me, req) -> gameSign(me, req));
        c.on(k.getGame_half_invite(), (s, me, req) -> gameInvite(me, req));
        c.on(k.getGame_half_beinvite(), (s, me, req) -> gameAnswer(me, req));
    }

    /** The games a call offers and today's sign-in prop (receive 1 once taken today). */
    static JSONObject callGames(ServerState.Account me) {
        JSONArray list = new JSONArray();
        for (Object[] g : CALL_GAMES) {
            list.add(new JSONObject().fluentPut("id", g[0]).fluentPut("name", g[1]).fluentPut("gameUrl", g[2])
                    .fluentPut("halfMethod", 1).fluentPut("status", 1).fluentPut("icon", "").fluentPut("pic", ""));
        }
        JSONObject prop = new JSONObject().fluentPut("id", GAME_PROP_ID).fluentPut("type", GAME_PROP_TYPE)
                .fluentPut("name", GAME_PROP_NAME).fluentPut("icon", "").fluentPut("oneNum", GAME_PROP_NUM)
                .fluentPut("receive", me.gameSignDay == TaskCommands.today() ? 1 : 0);
        JSONArray props = new JSONArray();
        props.add(prop);
        return new JSONObject().fluentPut("list", list).fluentPut("giveProps", props)
                .fluentPut("bsGameConfig", new JSONObject()).fluentPut("yomiGameConfig", new JSONObject());
    }

    /** Takes today's sign-in prop (giveType and propId name it); once a day. */
    private JSONObject gameSign(ServerState.Account me, JSONObject req) throws ServerError {
        if (req.getIntValue("propId") != GAME_PROP_ID || req.getIntValue("giveType") != GAME_PROP_TYPE) {
            throw new ServerError(ServerError.BAD_REQUEST, "No such prop");
        }
        synchronized (me) {
            if (me.gameSignDay == TaskCommands.today()) throw new ServerError(GAME_REFUSED, "Already received today");
            me.gameSignDay = TaskCommands.today();
            me.bag.merge(GAME_PROP_NAME, GAME_PROP_NUM, Integer::sum);
        }
        return new JSONObject();
    }

    private static boolean callGame(int gameId) {
        for (Object[] g : CALL_GAMES) if ((Integer) g[0] == gameId) return true;
        return false;
    }

    /** The inviter's game room is open: the other side of its call is asked to join (1072). */
    private JSONObject gameInvite(ServerState.Account me, JSONObject req) throws ServerError {
        ServerState.Account target = state.byId(req.getIntValue("targetId"));
        String roomId = req.getString("gameRoomId");
        int gameId = req.getIntValue("gameId");
        if (target == null || me.roomNo == null || !me.roomNo.equals(target.roomNo)) {
            throw new ServerError(ServerError.BAD_REQUEST, "Not in a call with that user");
        }
        if (!callGame(gameId) || roomId == null || roomId.isEmpty()) throw new ServerError(ServerError.BAD_REQUEST, "No such game");
        gameInvites.put(roomId, new int[]{me.userId, target.userId, gameId, 0});
        me.gameRoomId = roomId;
        notify(target.userId, GAME_BEINVITE, new JSONObject().fluentPut("gameId", gameId).fluentPut("userId", me.userId)
                .fluentPut("gameRoomId", roomId));
        return new JSONObject();
    }

    /** The invitee accepts or refuses (targetId: the inviter); a player leaves the room (targetId: the other player). */
    private JSONObject gameAnswer(ServerState.Account me, JSONObject req) throws ServerError {
        String roomId = req.getString("gameRoomId");
        int[] inv = roomId == null ? null : gameInvites.get(roomId);
        int answer = req.getIntValue("state");
        if (inv == null) throw new ServerError(GAME_REFUSED, "The game has ended");
        if (answer == GAME_LEAVE && (me.userId == inv[0] || me.userId == inv[1])) {
            gameInvites.remove(roomId);
            if (roomId.equals(me.gameRoomId)) me.gameRoomId = null;
            return new JSONObject();
        }
        if (me.userId != inv[1] || req.getIntValue("targetId") != inv[0] || (answer != GAME_ACCEPT && answer != GAME_REFUSE)) {
            throw new ServerError(ServerError.BAD_REQUEST, "No such invitation");
        }
        synchronized (inv) {
            if (inv[3] != 0) throw new ServerError(GAME_REFUSED, "The invitation was answered");
            inv[3] = answer;
        }
        if (answer == GAME_ACCEPT) {
            me.gameRoomId = roomId;
        } else {
            notify(inv[0], GAME_INVITE, new JSONObject().fluentPut("gameId", inv[2]).fluentPut("userId", me.userId)
                    .fluentPut("gameRoomId", roomId));
        }
        return new JSONObject();
    }
}
