// Stand-in for the app's backend server: IM chat: conversations, super chat, gifts in chat, quick replies, block and report.
package xdserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class ImCommands {
    /** The status the app answers with the recharge screen (too few diamonds). */
    static final int NO_DIAMOND = 802;

    private final XdServer server;
    private final ServerState state;

    ImCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
        c.on(k.getSuperChat(), (s, me, req) -> superChat(me, target(req, "targetUserId")));
        c.on(k.getSuperChatSonsume(), (s, me, req) -> superChatConsume(me, target(req, "targetUserId")));
        c.on(k.getSignalChat(), (s, me, req) -> signalChat(me, target(req, "targetId")));
        c.on(k.getGift_list(), (s, me, req) -> new JSONObject().fluentPut("diamond", me.diamond)
                .fluentPut("giftList", new JSONArray(new ArrayList<>(state.gifts))));
        c.on(k.getGift_send(), (s, me, req) -> giftSend(me, req));
        c.on(k.getGiftRecord(), (s, me, req) -> giftRecord(me, req));
        c.on(k.getGuard_num(), (s, me, req) -> new JSONObject().fluentPut("rank",
                guardRank(req.getIntValue("sourceId"), req.getIntValue("targetId"))));
        c.on(k.getRequests(), (s, me, req) -> {
            synchronized (me.quickReplies) {
                return new JSONObject().fluentPut("list", new JSONArray(new ArrayList<>(me.quickReplies)));
            }
        });
        c.on(k.getAddRequest(), (s, me, req) -> addRequest(me, Commands.need(req, "content")));
        c.on(k.getEditRequest(), (s, me, req) -> {
            JSONObject reply = quickReply(me, req.getLongValue("id"));
            reply.put("content", Commands.need(req, "content"));
            return new JSONObject();
        });
        c.on(k.getDelRequest(), (s, me, req) -> {
            JSONObject reply = quickReply(me, req.getLongValue("id"));
            synchronized (me.quickReplies) {
                me.quickReplies.remove(reply);
            }
            return new JSONObject();
        });
        c.on(k.getPreventFriend(), (s, me, req) -> {
            ServerState.Account target = target(req, "targetId");
            boolean block = req.getIntValue("status") == 1;
            if (block) me.blocked.add(target.userId);
            else me.blocked.remove(target.userId);
            server.im.blackList(me, target, block);
            return new JSONObject();
        });
        c.on(k.getReport(), (s, me, req) -> {
            ServerState.Account target = target(req, "targetUserId");
            state.reports.add(new JSONObject().fluentPut("fromId", me.userId).fluentPut("targetId", target.userId)
                    .fluentPut("type", req.getIntValue("type")).fluentPut("typeTarget", req.getIntValue("typeTarget"))
                    .fluentPut("urls", req.getJSONArray("urls") == null ? new JSONArray() : req.getJSONArray("urls"))
                    .fluentPut("context", req.getString("context") == null ? "" : req.getString("context")));
            return new JSONObject();
        });
    }

    /** The account the request's field names, by user id or IM account id. */
    private ServerState.Account target(JSONObject req, String field) throws ServerError {
        ServerState.Account a = state.byIdOrAccid(Commands.need(req, field));
        if (a == null) throw new ServerError(ServerError.NO_ACCOUNT, "User does not exist");
        return a;
    }

    /**
     * May I chat with the target: unlocked already (permissionType1), or else the price in diamonds
     * and the VIP free uses left (permissionInfo.p1).
     */
    private JSONObject superChat(ServerState.Account me, ServerState.Account target) {
        boolean unlocked = me.chatUnlocked.contains(target.userId);
        JSONObject p1 = new JSONObject().fluentPut("diamond", state.superChatPrice).fluentPut("vip", 1)
                .fluentPut("vipMax", state.superChatVipMax).fluentPut("vipCount", me.superChatVipUsed)
                .fluentPut("diamondUnlock", 1).fluentPut("permissionType", 1);
        return new JSONObject().fluentPut("permissionType1", unlocked ? 1 : 0).fluentPut("vipSuperChat", 0)
                .fluentPut("superChatDiamond", state.superChatPrice).fluentPut("superChatCount", me.superChatVipUsed)
                .fluentPut("superChatMax", state.superChatVipMax)
                .fluentPut("permissionInfo", new JSONObject().fluentPut("p1", p1));
    }

    /** Pays the super chat price in diamonds; too few diamonds is 802. */
    private JSONObject superChatConsume(ServerState.Account me, ServerState.Account target) throws ServerError {
        synchronized (me) {
            if (!me.chatUnlocked.contains(target.userId)) {
                if (me.diamond < state.superChatPrice) throw new ServerError(NO_DIAMOND, "Insufficient diamonds");
                me.diamond -= state.superChatPrice;
                state.spend(me, state.superChatPrice);
                me.chatUnlocked.add(target.userId);
            }
        }
        return superChat(me, target).fluentPut("diamond", me.diamond);
    }

    /** Spends one of a VIP's free super chats. */
    private JSONObject signalChat(ServerState.Account me, ServerState.Account target) throws ServerError {
        synchronized (me) {
            if (!me.chatUnlocked.contains(target.userId)) {
                if (me.vipType <= 0) throw new ServerError(ServerError.BAD_REQUEST, "VIP only");
                if (me.superChatVipUsed >= state.superChatVipMax)
                    throw new ServerError(ServerError.BAD_REQUEST, "No free super chats left");
                me.superChatVipUsed++;
                me.chatUnlocked.add(target.userId);
            }
        }
        return superChat(me, target);
    }

    private JSONObject giftSend(ServerState.Account me, JSONObject req) throws ServerError {
        ServerState.Account target = target(req, "targetId");
        int giftId = req.getIntValue("giftId");
        int num = req.getIntValue("num");
        JSONObject gift = null;
        for (JSONObject g : state.gifts) if (g.getIntValue("giftId") == giftId) gift = g;
        if (gift == null) throw new ServerError(ServerError.BAD_REQUEST, "No such gift");
        if (num < 1) throw new ServerError(ServerError.BAD_REQUEST, "Bad gift count");
        long cost = gift.getLongValue("diamond") * num;
        synchronized (me) {
            if (me.diamond < cost) throw new ServerError(NO_DIAMOND, "Insufficient diamonds");
            me.diamond -= cost;
            state.spend(me, cost);
        }
        target.charm.add(new long[]{System.currentTimeMillis(), cost});
        state.giftsGiven.add(new JSONObject().fluentPut("fromId", me.userId).fluentPut("toId", target.userId)
                .fluentPut("giftId", giftId).fluentPut("num", num).fluentPut("diamond", cost)
                .fluentPut("way", req.getIntValue("way")).fluentPut("createTime", System.currentTimeMillis()));
        if (target.talentUser) state.earn(target, 4, gift.getLongValue("integral") * num, cost, System.currentTimeMillis());
        return new JSONObject().fluentPut("diamond", me.diamond).fluentPut("addCoin", gift.getLongValue("integral") * num)
                .fluentPut("num", num).fluentPut("showGift", 1);
    }

    /** Gifts I sent (billType 1) or received (0), newest first, with the other user and the gift. */
    private JSONObject giftRecord(ServerState.Account me, JSONObject req) {
        boolean sent = "1".equals(req.getString("billType"));
        int size = req.getIntValue("pageSize") > 0 ? req.getIntValue("pageSize") : 20;
        int page = Math.max(1, req.getIntValue("currentPage"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject g : state.giftsGiven) {
            if ((sent ? g.getIntValue("fromId") : g.getIntValue("toId")) != me.userId) continue;
            ServerState.Account other = state.byId(sent ? g.getIntValue("toId") : g.getIntValue("fromId"));
            JSONObject gift = null;
            for (JSONObject c : state.gifts) if (c.getIntValue("giftId") == g.getIntValue("giftId")) gift = c;
            if (other == null || gift == null) continue;
            rows.add(0, new JSONObject().fluentPut("userId", other.userId).fluentPut("nickName", other.nickName)
                    .fluentPut("pic", other.pic).fluentPut("sex", other.sex).fluentPut("neteaseAccid", other.neteaseAccid)
                    .fluentPut("giftId", gift.getIntValue("giftId")).fluentPut("giftName", gift.getString("name"))
                    .fluentPut("giftIcon", gift.getString("icon")).fluentPut("giftEffectUrl", gift.getString("effectUrl"))
                    .fluentPut("giftNum", g.getIntValue("num")).fluentPut("createTime", g.getLongValue("createTime")));
        }
        int from = Math.min(rows.size(), (page - 1) * size);
        List<JSONObject> pageRows = rows.subList(from, Math.min(rows.size(), from + size));
        JSONObject pageInfo = new JSONObject().fluentPut("currentPage", page).fluentPut("pageSize", size)
                .fluentPut("total", rows.size()).fluentPut("billType", sent ? "1" : "0");
        return new JSONObject().fluentPut("pageInfo", pageInfo).fluentPut("pageList", new JSONArray(new ArrayList<>(pageRows)))
                .fluentPut("list", new JSONArray(new ArrayList<>(pageRows)));
    }

    /** The source's place among the target's givers by diamonds given (1 = most), 0 when it gave nothing. */
    int guardRank(int sourceId, int targetId) {
        Map<Integer, Long> given = new HashMap<>();
        for (JSONObject g : state.giftsGiven)
            if (g.getIntValue("toId") == targetId) given.merge(g.getIntValue("fromId"), g.getLongValue("diamond"), Long::sum);
        Long mine = given.get(sourceId);
        if (mine == null) return 0;
        int rank = 1;
        for (Map.Entry<Integer, Long> e : given.entrySet())
            if (e.getKey() != sourceId && e.getValue() > mine) rank++;
        return rank;
    }

    private JSONObject addRequest(ServerState.Account me, String content) {
        JSONObject reply = new JSONObject().fluentPut("id", (long) state.nextQuickReplyId.getAndIncrement())
                .fluentPut("content", content);
        synchronized (me.quickReplies) {
            me.quickReplies.add(reply);
        }
        return new JSONObject().fluentPut("data", reply);
    }

    private JSONObject quickReply(ServerState.Account me, long id) throws ServerError {
        synchronized (me.quickReplies) {
            for (JSONObject r : me.quickReplies) if (r.getLongValue("id") == id) return r;
        }
        throw new ServerError(ServerError.BAD_REQUEST, "No such quick reply");
    }
}
