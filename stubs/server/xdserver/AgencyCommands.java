// Stand-in for the app's backend server: agencies, agents, super proxies and coin proxies (the admin
// roles an account's userAdminVo carries, which give it its tabs in ActMain).
package xdserver;

import java.util.List;
import java.util.Locale;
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
        // searchFriend is ProfileCommands' (the friend search); taskMsg is HostCommands' (agent tasks here).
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
        proxies();
    }

    private void agent() {
        Cmd k = Cmd.INSTANCE;
        Commands.Handler acInfo = c.served(k.getAcInfo());
        c.on(k.getAgencyInfo(), (s, me, req) -> {
            ServerState.Guild g = owned(me);
            List<ServerState.Account> members = members(g.guildId);
            // the hosts online, those whose calls today pass the daily task, and those who earned this week (the income detail's)
            int live = 0, passed = 0;
            for (ServerState.Account m : members) {
                if (m.acOpen) live++;
                if (HostCommands.callSecToday(m) / 60 >= state.acDailyCallMinutes) passed++;
            }
            int earning = hostIncome(me, new JSONObject().fluentPut("dateType", 1), false).getIntValue("memberNum");
            return new JSONObject().fluentPut("guildId", String.valueOf(g.guildId)).fluentPut("guildName", g.name)
                    .fluentPut("guildPic", g.pic).fluentPut("guildMemberTotal", members.size())
                    .fluentPut("todayLiveTotal", live).fluentPut("todayPassTotal", passed).fluentPut("weekIncomeTotal", earning);
        });
        c.on(k.getAgencyMember(), (s, me, req) -> {
            ServerState.Guild g = state.guilds.get(req.getIntValue("guildId"));
            if (g == null || g.ownerId != me.userId) throw new ServerError(ServerError.BAD_REQUEST, "Not your agency");
            List<ServerState.Account> members = members(g.guildId);
            int size = Math.max(1, req.getIntValue("pageSize"));
            int p = Math.max(1, req.getIntValue("page"));
            // Each host's calls and coins are its acInfo figures; the best earner of the week comes first.
            List<JSONObject> rows = new java.util.ArrayList<>();
            for (ServerState.Account m : members)
                rows.add(acInfo.answer(s, m, new JSONObject()).fluentPut("acId", m.userId).fluentPut("acName", m.nickName)
                        .fluentPut("acPic", m.pic));
            rows.sort((x, y) -> Long.compare(y.getLongValue("thisWeekCoin"), x.getLongValue("thisWeekCoin")));
            JSONArray list = new JSONArray();
            for (int i = (p - 1) * size; i < Math.min(rows.size(), p * size); i++) list.add(rows.get(i));
            return new JSONObject().fluentPut("list", list);
        });
        c.on(k.getAgencyIncomDetail(), (s, me, req) -> hostIncome(me, req, false));
        c.on(k.getFreeze_coin_agent(), (s, me, req) -> hostIncome(me, req, true));
        // An agent's own income (LeaderIncomDetailActivity): the agency's share of its hosts' coins is source 8.
        Commands.Handler leaderIncome = c.served(k.getAcLeaderIncomDetail());
        c.replace(k.getAcLeaderIncomDetail(), (s, me, req) -> {
            JSONObject out = leaderIncome.answer(s, me, req);
            String target = req.getString("targetId");
            if (me.buildGuildId == 0 || (target != null && !target.trim().isEmpty() && !target.trim().equals("0"))) return out;
            JSONArray list = out.getJSONArray("list");
            for (int i = 0; list != null && i < list.size(); i++)
                if (list.getJSONObject(i).getIntValue("sourceType") == 8) list.set(i, shareByDay(me, req.getIntValue("dateType")));
            return out;
        });
        // Agent tasks (identity 3, category 2): the agency's share of its hosts' coins this week (8) and the
        // agent's host-invitation income this week (16).
        Commands.Handler tasks = c.served(k.getTaskMsg());
        c.replace(k.getTaskMsg(), (s, me, req) -> {
            if (req.getIntValue("identity") != 3 || req.getIntValue("taskCategory") != 2 || me.buildGuildId == 0)
                return tasks.answer(s, me, req);
            long[] week = IncomeCommands.range(1);
            long hostCoins = 0;
            for (ServerState.Account m : members(me.buildGuildId)) hostCoins += coins(m, week, false);
            long invited = 0, inviteCoins = 0;
            synchronized (me) {
                for (IncomeCommands.Income in : me.incomes)
                    if (in.sourceType == 16 && in.time >= week[0] && in.time < week[1]) {
                        invited += in.quantity;
                        inviteCoins += in.coin;
                    }
            }
            JSONArray list = new JSONArray()
                    .fluentAdd(new JSONObject().fluentPut("id", 8).fluentPut("taskType", 8).fluentPut("taskCategory", 2)
                            .fluentPut("name", "Coins from hosts").fluentPut("remark", "The agency's share of its hosts' coins this week")
                            .fluentPut("rewardUnit", state.agencySharePercent + "%").fluentPut("taskProgressNum", hostCoins)
                            .fluentPut("taskProgressNumMoney", money(hostCoins)).fluentPut("receivedReward", share(hostCoins))
                            .fluentPut("receivedRewardMoney", money(share(hostCoins))))
                    .fluentAdd(new JSONObject().fluentPut("id", 16).fluentPut("taskType", 16).fluentPut("taskCategory", 2)
                            .fluentPut("name", "New hosts").fluentPut("remark", "Hosts the agency brought in this week")
                            .fluentPut("rewardUnit", "").fluentPut("taskProgressNum", invited)
                            .fluentPut("receivedReward", inviteCoins).fluentPut("receivedRewardMoney", money(inviteCoins)));
            long total = share(hostCoins) + inviteCoins;
            return new JSONObject().fluentPut("list", list).fluentPut("infoObj", new JSONObject()
                    .fluentPut("receivedReward", total).fluentPut("receivedRewardMoney", money(total))
                    .fluentPut("refreshStartTime", week[1]));
        });
        // The host centre reads type 1 (a host's own income); an agency's dashboard types 2 and 3: the agency's block
        // its hosts' coins (as its income and frozen-coin details sum them), the agent's own block the agency's share of
        // them and the agent's own income (as its income detail lists them); the cash of each, that coin type's balance.
        Commands.Handler hostCentre = c.served(k.getIncomeMsg());
        Commands.Handler balance = c.served(k.getWithdrawalBalance());
        Commands.Handler agencyIncome = (s, me, req) -> {
            int type = req.getIntValue("type");
            boolean guild = state.guilds.get(me.buildGuildId) != null;
            long[] coin = new long[3]; // all time, this week, last week
            for (int d = 0; d < 3; d++) {
                long hosts = guild ? hostIncome(me, new JSONObject().fluentPut("dateType", d), false).getLongValue("guildTotalCoin") : 0;
                coin[d] = type == 2 ? hosts : share(hosts) + coins(me, IncomeCommands.range(d), false);
            }
            long frozen = type == 3 ? coins(me, IncomeCommands.range(0), true)
                    : guild ? hostIncome(me, new JSONObject(), true).getLongValue("coinFreeze") : 0;
            JSONObject cash = balance.answer(s, me, new JSONObject().fluentPut("type", type)).getJSONObject("coinData");
            int memberTotal = members(me.buildGuildId).size();
            JSONObject data = new JSONObject().fluentPut("type", String.valueOf(type)).fluentPut("userId", String.valueOf(me.userId))
                    .fluentPut("totalCashCoin", cash.getLongValue("totalCashCoin"))
                    .fluentPut("takedCashCoin", cash.getString("takedCashCoin"))
                    .fluentPut("totalCoin", String.valueOf(coin[0]))
                    .fluentPut("thisWeekCoin", String.valueOf(coin[1]))
                    .fluentPut("lastWeek", String.valueOf(coin[2]))
                    .fluentPut("coinFreeze", String.valueOf(frozen))
                    .fluentPut("cashMemberTotal", memberTotal);
            return new JSONObject().fluentPut("data", data).fluentPut("guildMemberTotal", memberTotal);
        };
        // IncomeCommands (registered first) answers type 1, the host's own income.
        c.replace(k.getIncomeMsg(), (s, me, req) -> req.getIntValue("type") == 2 || req.getIntValue("type") == 3
                ? agencyIncome.answer(s, me, req) : hostCentre.answer(s, me, req));
        c.on(k.getClaenAgencyMsg(), (s, me, req) -> {
            if (req.getIntValue("type") == 4) me.missedCallsSeenAt = System.currentTimeMillis(); // the missed-call badge
            return new JSONObject();
        });
    }

    /** The agency's share of a host's coins (agencySharePercent). */
    long share(long coins) {
        return share(state, coins);
    }

    static long share(ServerState state, long coins) {
        return coins * state.agencySharePercent / 100;
    }

    /** Coins in US dollars, as the app shows them. */
    String money(long coins) {
        return String.format(Locale.ENGLISH, "$%.2f", coins / (double) state.moneyRate);
    }

    /** A host's coins earned in [range), or of those the ones still frozen. */
    static long coins(ServerState.Account host, long[] range, boolean frozenOnly) {
        long now = System.currentTimeMillis(), sum = 0;
        synchronized (host) {
            for (IncomeCommands.Income in : host.incomes) {
                if (in.time < range[0] || in.time >= range[1]) continue;
                if (!frozenOnly || (!in.released && in.unfreezeTime > now)) sum += in.coin;
            }
        }
        return sum;
    }

    /** The agency's hosts' income in the request's period (dateType 1 this week, 2 last week, else all time),
     *  one row a host (only one host when targetUserId names it): its coins and the agency's share, or its
     *  frozen coins (frozen). */
    private JSONObject hostIncome(ServerState.Account me, JSONObject req, boolean frozen) throws ServerError {
        ServerState.Guild g = owned(me);
        long[] range = IncomeCommands.range(req.getIntValue("dateType"));
        String target = req.getString("targetUserId") == null ? "" : req.getString("targetUserId").trim();
        List<ServerState.Account> members = members(g.guildId);
        JSONArray rows = new JSONArray();
        long total = 0, totalFrozen = 0;
        int earning = 0;
        for (ServerState.Account m : members) {
            long coin = coins(m, range, false), freeze = coins(m, range, true);
            total += coin;
            totalFrozen += freeze;
            if (coin > 0) earning++;
            if (!target.isEmpty() && !target.equals(String.valueOf(m.userId))) continue;
            if (frozen && freeze == 0) continue;
            rows.add(new JSONObject().fluentPut("acId", String.valueOf(m.userId)).fluentPut("acName", m.nickName)
                    .fluentPut("taglevel", m.taglevel).fluentPut("ifPresident", 0)
                    .fluentPut("acCoinCount", String.valueOf(coin)).fluentPut("coinFreeze", String.valueOf(freeze))
                    .fluentPut("youProfitCoin", String.valueOf(share(coin))).fluentPut("presidentCoinCount", String.valueOf(share(coin))));
        }
        return period(new JSONObject(), range, members).fluentPut(frozen ? "pageList" : "list", rows)
                .fluentPut("memberNum", earning).fluentPut("members", members.size()).fluentPut("guildTotalCoin", total)
                .fluentPut("coinFreeze", String.valueOf(frozen ? totalFrozen : share(total))).fluentPut("coinFreeze2", String.valueOf(total));
    }

    /** The period's first and last day (all time: from the hosts' first income up to today). */
    private JSONObject period(JSONObject out, long[] range, List<ServerState.Account> hosts) {
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        long now = System.currentTimeMillis(), from = range[0];
        if (from == 0) {
            from = now;
            for (ServerState.Account m : hosts) synchronized (m) {
                for (IncomeCommands.Income in : m.incomes) from = Math.min(from, in.time);
            }
        }
        long to = range[1] == Long.MAX_VALUE ? now : range[1] - 1;
        return out.fluentPut("startDate", day.format(new java.util.Date(from))).fluentPut("endDate", day.format(new java.util.Date(to)));
    }

    /** The agent's income of source 8 in the period: a day's hosts' coins (quantity) and the agency's share (coin). */
    private JSONObject shareByDay(ServerState.Account me, int dateType) {
        long[] range = IncomeCommands.range(dateType);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        java.util.TreeMap<String, Long> days = new java.util.TreeMap<>();
        List<ServerState.Account> members = members(me.buildGuildId);
        for (ServerState.Account m : members) {
            synchronized (m) {
                for (IncomeCommands.Income in : m.incomes)
                    if (in.time >= range[0] && in.time < range[1]) days.merge(day.format(new java.util.Date(in.time)), in.coin, Long::sum);
            }
        }
        JSONArray data = new JSONArray();
        long coins = 0;
        for (Map.Entry<String, Long> e : days.entrySet()) {
            coins += e.getValue();
            data.add(new JSONObject().fluentPut("dateStr", e.getKey()).fluentPut("dateEndStr", e.getKey())
                    .fluentPut("coin", String.valueOf(share(e.getValue()))).fluentPut("quantity", String.valueOf(e.getValue())));
        }
        return period(new JSONObject(), range, members).fluentPut("sourceType", 8).fluentPut("totalCoin", String.valueOf(share(coins)))
                .fluentPut("totalQuantity", String.valueOf(coins)).fluentPut("totalQuantitySpecial", "0").fluentPut("data", data);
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

    // ---- super proxy and coin proxy stock (ProxyJobsTest) ----

    private void proxies() {
        Cmd k = Cmd.INSTANCE;
        // The super proxy's dashboard: its agencies' incomes this month, last month and this week, their live
        // hosts, and its salary (a basic sum and a commission for each agency whose month qualifies).
        c.on(k.getSuperProxyInfo(), (s, me, req) -> {
            java.time.ZonedDateTime now = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC);
            java.time.ZonedDateTime month = now.toLocalDate().withDayOfMonth(1).atStartOfDay(java.time.ZoneOffset.UTC);
            long monthStart = month.toInstant().toEpochMilli();
            long lastMonthStart = month.minusMonths(1).toInstant().toEpochMilli();
            long weekStart = now.toLocalDate().with(java.time.DayOfWeek.MONDAY).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
            List<JSONObject> rows = new java.util.ArrayList<>();
            long basic = 0, commission = 0;
            for (ServerState.Guild g : state.guilds.values()) {
                ServerState.Account owner = state.byId(g.ownerId);
                if (owner == null || superProxyOf(owner) != me.userId) continue;
                long monthCoin = 0, lastMonthCoin = 0, weekCoin = 0;
                int live = 0;
                for (ServerState.Account m : members(g.guildId)) {
                    if (m.acOpen) live++;
                    synchronized (m) {
                        for (IncomeCommands.Income in : m.incomes) {
                            if (in.time >= monthStart) monthCoin += in.coin;
                            else if (in.time >= lastMonthStart) lastMonthCoin += in.coin;
                            if (in.time >= weekStart) weekCoin += in.coin;
                        }
                    }
                }
                boolean qualified = monthCoin >= state.superProxyQualifyCoin;
                if (qualified) {
                    basic += state.superProxyBasicCoin;
                    commission += monthCoin * state.superProxyCommissionPercent / 100;
                }
                rows.add(new JSONObject().fluentPut("guildId", g.guildId).fluentPut("guildName", g.name).fluentPut("pic", g.pic)
                        .fluentPut("presidentId", String.valueOf(owner.userId)).fluentPut("presidentAccId", owner.neteaseAccid)
                        .fluentPut("monthCoin", monthCoin).fluentPut("lastMonthCoin", lastMonthCoin)
                        .fluentPut("weekCoin", String.valueOf(weekCoin)).fluentPut("livePeople", live)
                        .fluentPut("satisfy", qualified ? 1 : 0));
            }
            // the best months first
            rows.sort((a, b) -> Long.compare(b.getLongValue("monthCoin"), a.getLongValue("monthCoin")));
            return new JSONObject().fluentPut("guildNum", rows.size()).fluentPut("basicCoin", basic)
                    .fluentPut("commissionCoin", commission).fluentPut("totalMonthCoin", basic + commission)
                    .fluentPut("list", new JSONArray(new java.util.ArrayList<>(rows)));
        });
        // A super proxy opens the members of an agency under it as its agent would.
        Commands.Handler agencyMember = c.served(k.getAgencyMember());
        c.replace(k.getAgencyMember(), (s, me, req) -> {
            ServerState.Account owner = state.guildOwner(req.getIntValue("guildId"));
            return agencyMember.answer(s, owner != null && superProxyOf(owner) == me.userId ? owner : me, req);
        });
        // The operators' documents of a kind (45: the coin proxy's payment address, network and QR code; 10: the
        // super proxy's guide and policy pages) as a list too; the host area's answer holds every kind's as doc.
        Commands.Handler docs = c.served(k.getAuth_ac_instru());
        c.replace(k.getAuth_ac_instru(), (s, me, req) -> {
            List<JSONObject> list = state.proxyDocs.get(req.getIntValue("type"));
            return list == null ? docs.answer(s, me, req) : docs.answer(s, me, req).fluentPut("list", new JSONArray(new java.util.ArrayList<>(list)));
        });
    }

    /** The super proxy an agent works under: the one it was linked to, or the admin ID its application named (0: none). */
    static int superProxyOf(ServerState.Account agent) {
        if (agent.superProxyId != 0) return agent.superProxyId;
        return agent.atAuthForm == null ? 0 : agent.atAuthForm.getIntValue("bdUserId");
    }
}
