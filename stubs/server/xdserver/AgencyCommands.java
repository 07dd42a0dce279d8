// Stand-in for the app's backend server: agencies, agents, super proxies and coin proxies (the admin
// roles an account's userAdminVo carries, which give it its tabs in ActMain).
package xdserver;

import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.draletia.xd.network.Cmd;

public class AgencyCommands {
    /** Not enough diamonds: the app's coin-proxy send shows its "insufficient balance" tip on it (SendDiamondPostSocket). */
    static final int TOO_FEW_DIAMONDS = 802;
    static final int PAGE_SIZE = 20;

    private final XdServer server;
    private final ServerState state;
    private final Commands c;

    AgencyCommands(Commands c) {
        this.c = c;
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
        // searchFriend is ProfileCommands' (the friend search); taskMsg is HostCommands'.
        c.on(k.getDiamondIncomings(), (s, me, req) -> {
            // A category is the account's own billing history (BillingActivity), the wallet's.
            if (req.getIntValue("category") > 0) return WalletCommands.bills(me, me.diamondLedger, req);
            int type = req.getIntValue("billType");
            JSONArray rows = new JSONArray();
            for (JSONObject b : me.proxyBills) if (b.getIntValue("billType") == type) rows.add(b);
            return page(rows, req.getIntValue("currentPage"));
        });
        c.on(k.getCoinProxySend(), (s, me, req) -> {
            long diamond = req.getLongValue("diamond");
            ServerState.Account to = state.byId(req.getIntValue("targetId"));
            if (to == null) throw new ServerError(ServerError.NO_ACCOUNT, "The ID you entered does not exist");
            if (diamond <= 0) throw new ServerError(ServerError.BAD_REQUEST, "Please enter the amount");
            synchronized (state) {
                if (me.diamond < diamond) throw new ServerError(TOO_FEW_DIAMONDS, "Insufficient balance");
                me.diamond -= diamond;
                to.diamond += diamond;
            }
            me.proxyBills.add(0, new JSONObject().fluentPut("id", String.valueOf(System.nanoTime()))
                    .fluentPut("createTime", System.currentTimeMillis()).fluentPut("billType", 0)
                    .fluentPut("userId", to.userId).fluentPut("nickName", to.nickName).fluentPut("pic", to.pic)
                    .fluentPut("diamond", diamond).fluentPut("title", ""));
            return new JSONObject().fluentPut("diamond", me.diamond);
        });
        agent();
    }

    private void agent() {
        Cmd k = Cmd.INSTANCE;
        c.on(k.getAgencyInfo(), (s, me, req) -> {
            ServerState.Guild g = owned(me);
            List<ServerState.Account> members = members(g.guildId);
            int live = 0;
            for (ServerState.Account m : members) if (m.acOpen) live++;
            return new JSONObject().fluentPut("guildId", String.valueOf(g.guildId)).fluentPut("guildName", g.name)
                    .fluentPut("guildPic", g.pic).fluentPut("guildMemberTotal", members.size())
                    .fluentPut("todayLiveTotal", live).fluentPut("todayPassTotal", 0).fluentPut("weekIncomeTotal", 0);
        });
        c.on(k.getAgencyMember(), (s, me, req) -> {
            ServerState.Guild g = state.guilds.get(req.getIntValue("guildId"));
            if (g == null || g.ownerId != me.userId) throw new ServerError(ServerError.BAD_REQUEST, "Not your agency");
            List<ServerState.Account> members = members(g.guildId);
            int size = Math.max(1, req.getIntValue("pageSize"));
            int p = Math.max(1, req.getIntValue("page"));
            JSONArray list = new JSONArray();
            for (int i = (p - 1) * size; i < Math.min(members.size(), p * size); i++) {
                ServerState.Account m = members.get(i);
                list.add(new JSONObject().fluentPut("acId", m.userId).fluentPut("acName", m.nickName).fluentPut("acPic", m.pic));
            }
            return new JSONObject().fluentPut("list", list);
        });
        // The host centre reads type 1 (a host's own income); an agency's dashboard types 2 and 3.
        Commands.Handler hostIncome = c.served(k.getIncomeMsg());
        Commands.Handler agencyIncome = (s, me, req) -> {
            int type = req.getIntValue("type");
            Map<String, Long> in = me.agencyIncome.getOrDefault(type, new java.util.HashMap<>());
            int memberTotal = members(me.buildGuildId).size();
            JSONObject data = new JSONObject().fluentPut("type", String.valueOf(type)).fluentPut("userId", String.valueOf(me.userId))
                    .fluentPut("totalCashCoin", in.getOrDefault("cashCoin", 0L))
                    .fluentPut("takedCashCoin", String.valueOf(in.getOrDefault("takedCashCoin", 0L)))
                    .fluentPut("totalCoin", String.valueOf(in.getOrDefault("totalCoin", 0L)))
                    .fluentPut("thisWeekCoin", String.valueOf(in.getOrDefault("thisWeekCoin", 0L)))
                    .fluentPut("lastWeek", String.valueOf(in.getOrDefault("lastWeekCoin", 0L)))
                    .fluentPut("coinFreeze", String.valueOf(in.getOrDefault("freezeCoin", 0L)))
                    .fluentPut("cashMemberTotal", memberTotal);
            return new JSONObject().fluentPut("data", data).fluentPut("guildMemberTotal", memberTotal);
        };
        // IncomeCommands (registered first) answers type 1, the host's own income.
        c.replace(k.getIncomeMsg(), (s, me, req) -> req.getIntValue("type") == 2 || req.getIntValue("type") == 3
                ? agencyIncome.answer(s, me, req) : hostIncome.answer(s, me, req));
        c.on(k.getClaenAgencyMsg(), (s, me, req) -> {
            if (req.getIntValue("type") == 4) me.missedCallsSeenAt = System.currentTimeMillis(); // the missed-call badge
            return new JSONObject();
        });
    }

    /** The agency the agent owns. */
    ServerState.Guild owned(ServerState.Account me) throws ServerError {
        ServerState.Guild g = state.guilds.get(me.buildGuildId);
        if (g == null) throw new ServerError(ServerError.BAD_REQUEST, "No agency");
        return g;
    }

    /** The hosts in the agency, by user ID (0: none). */
    List<ServerState.Account> members(int guildId) {
        List<ServerState.Account> out = new java.util.ArrayList<>();
        if (guildId == 0) return out;
        for (ServerState.Account a : state.all()) if (a.guildId == guildId) out.add(a);
        out.sort(java.util.Comparator.comparingInt(a -> a.userId));
        return out;
    }

    /** One page of rows in the shape of RespListPage (pageList and pageInfo). */
    static JSONObject page(JSONArray rows, int currentPage) {
        int p = Math.max(1, currentPage);
        JSONArray pageList = new JSONArray();
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(rows.size(), p * PAGE_SIZE); i++) pageList.add(rows.get(i));
        JSONObject info = new JSONObject().fluentPut("currentPage", p).fluentPut("pageSize", PAGE_SIZE)
                .fluentPut("totalCount", rows.size());
        return new JSONObject().fluentPut("pageList", pageList).fluentPut("list", pageList).fluentPut("pageInfo", info);
    }
}
