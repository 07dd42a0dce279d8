// Stand-in for the app's backend server: income and withdrawal.
package xdserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class IncomeCommands {
    private final XdServer server;
    private final ServerState state;

    /** Coins earned from one source (the app's sourceType); frozen until unfreezeTime when that is set. */
    public static class Income {
        public final int sourceType;
        public final long coin;
        public final long quantity;
        public final long time;
        public long unfreezeTime;
        public boolean released = true;
        /** The call a call minute's income was paid in (its minutes are one call), or null. */
        public String roomNo;

        Income(int sourceType, long coin, long quantity, long time) {
            this.sourceType = sourceType;
            this.coin = coin;
            this.quantity = quantity;
            this.time = time;
        }
    }

    /** A withdrawal application: status 0 reviewing, 1 approved, 2 not approved, 3 completed, 4 failed. */
    public static class Withdrawal {
        public int id;
        public int userId;
        public int coinType;
        public int cashType;
        public long coin;
        public int status;
        public long createTime;
        public String voucherPic = "";
        /** The agency owner that withdraws it for the host (presidentCash), or 0. */
        public int agencyOwnerId;
    }

    /** Source types a host's income comes from, with their ledger titles. */
    static String title(int sourceType) {
        switch (sourceType) {
            case 1: return "Online reward";
            case 2: return "Random video";
            case 3: return "Private video";
            case 4: return "Gift";
            case 10: return "Task reward";
            case 201: return "Invitation";
            default: return "Income";
        }
    }

    IncomeCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
        c.on(k.getWithdrawalBalance(), (s, me, req) -> balance(me, req.getIntValue("type")));
        // The income card of the host centre (type 1): the host balance's coin data.
        c.on(k.getIncomeMsg(), (s, me, req) -> {
            JSONObject b = balance(me, 1);
            return new JSONObject().fluentPut("data", b.getJSONObject("coinData")).fluentPut("moneyRate", state.moneyRate)
                    .fluentPut("presidentCash", me.presidentCash).fluentPut("guildMemberTotal", 0);
        });
        // Today's and this week's calls and income of a host (call time is the quantity of video income).
        c.on(k.getAcInfo(), (s, me, req) -> {
            long now = System.currentTimeMillis();
            long today = startOfDay(now), day = 86_400_000L;
            long[] week = range(1), last = range(2);
            long callToday = 0, call7 = 0, callWeek = 0, callsWeek = 0, coinToday = 0, coinYesterday = 0, coinWeek = 0, coinLast = 0;
            Set<String> callsSeen = new HashSet<>();
            synchronized (me) {
                for (Income in : me.incomes) {
                    boolean call = in.sourceType == 2 || in.sourceType == 3;
                    if (in.time >= today) coinToday += in.coin;
                    else if (in.time >= today - day) coinYesterday += in.coin;
                    if (in.time >= week[0]) coinWeek += in.coin;
                    else if (in.time >= last[0]) coinLast += in.coin;
                    if (!call) continue;
                    if (in.time >= today) callToday += in.quantity;
                    if (in.time >= today - 6 * day) call7 += in.quantity;
                    if (in.time >= week[0]) {
                        callWeek += in.quantity;
                        if (in.roomNo == null || callsSeen.add(in.roomNo)) callsWeek++;
                    }
                }
            }
            long daysThisWeek = Math.max(1, (today - week[0]) / day + 1);
            long avgDay = callWeek / daysThisWeek;
            return new JSONObject().fluentPut("callSec", callToday).fluentPut("avgCallSec", call7 / 7)
                    .fluentPut("thisDayCoin", coinToday).fluentPut("yesterdayCoin", coinYesterday)
                    .fluentPut("thisWeekAvgDayCallSec", avgDay)
                    .fluentPut("thisWeekAvgCallSec", callsWeek == 0 ? 0 : callWeek / callsWeek)
                    .fluentPut("thisWeekCoin", coinWeek).fluentPut("lastWeekCoin", coinLast)
                    // "more than 100 this week": US dollars
                    .fluentPut("thisWeekCoinPass", coinWeek > 100L * state.moneyRate ? 1 : 0)
                    .fluentPut("thisWeekIllegal", me.acWarnings.stream().filter(t -> t >= week[0] && t < week[1]).count())
                    .fluentPut("presidentCash", me.presidentCash)
                    .fluentPut("thisWeekCallPass", avgDay >= 3600 ? 1 : 0);
        });
        c.on(k.getBindWithdrawalInfo(), (s, me, req) -> {
            int cashType = req.getIntValue("cashType");
            if (cashType < 1 || cashType > 4) throw new ServerError(ServerError.BAD_REQUEST, "Unknown payout method");
            Commands.need(req, "name");
            Commands.need(req, cashType == 4 ? "address" : "account");
            if (cashType == 4) Commands.need(req, "qrCode");
            JSONObject info = new JSONObject();
            for (String f : new String[]{"name", "phone", "email", "account", "address", "network", "qrCode",
                    "swiftCode", "branchAddress", "chaseRoutingNumber", "bank", "card", "country", "city"})
                info.put(f, req.getString(f) == null ? "" : req.getString(f));
            info.put("cashType", cashType);
            info.put("def", req.getIntValue("def") == 1 ? 1 : 0);
            synchronized (me) {
                me.cashInfos.removeIf(o -> o.getIntValue("cashType") == cashType);
                if (info.getIntValue("def") == 1) for (JSONObject o : me.cashInfos) o.put("def", 0);
                me.cashInfos.add(info);
            }
            return new JSONObject();
        });
        c.on(k.getWithdrawal(), (s, me, req) -> {
            int coinType = req.getIntValue("coinType");
            int cashType = req.getIntValue("cashType");
            long coin;
            try {
                coin = Long.parseLong(Commands.need(req, "amount"));
            } catch (NumberFormatException e) {
                throw new ServerError(ServerError.BAD_REQUEST, "Enter an amount");
            }
            synchronized (me) {
                if (account(me, cashType) == null)
                    throw new ServerError(ServerError.BAD_REQUEST, "Set up this withdrawal method first");
                return new JSONObject().fluentPut("id", withdraw(me, coinType, cashType, coin, 0).id);
            }
        });
        c.on(k.getLockAgent(), (s, me, req) -> {
            int type = req.getIntValue("cashAttrType");
            if (type != 1 && type != 2) throw new ServerError(ServerError.BAD_REQUEST, "Unknown withdrawal type");
            if (type == 2 && me.guildId <= 0)
                throw new ServerError(ServerError.BAD_REQUEST, "Join an agency first");
            me.cashAttrType = type;
            if (type == 1) me.presidentCash = 0;
            return new JSONObject();
        });
        c.on(k.getPresidentCash(), (s, me, req) -> {
            if (me.cashAttrType != 2 || me.guildId <= 0)
                throw new ServerError(ServerError.BAD_REQUEST, "Withdrawal through the agency is off");
            ServerState.Account owner = state.guildOwner(me.guildId);
            if (owner == null) throw new ServerError(ServerError.BAD_REQUEST, "Agency not found");
            synchronized (me) {
                if (req.getIntValue("presidentCash") == 1) {
                    me.presidentCash = 1;
                    long all = me.cashCoin.getOrDefault(1, 0L);
                    if (all > 0) withdraw(me, 1, 11, all, owner.userId);
                } else {
                    long coin;
                    try {
                        coin = Long.parseLong(Commands.need(req, "coin"));
                    } catch (NumberFormatException e) {
                        throw new ServerError(ServerError.BAD_REQUEST, "Enter an amount");
                    }
                    me.presidentCash = 0;
                    withdraw(me, 1, 11, coin, owner.userId);
                }
            }
            return new JSONObject();
        });
        // record and applyRecord share 9234: this user's withdrawals, newest first, of one balance type or all.
        c.on(k.getRecord(), (s, me, req) -> {
            int coinType = req.getIntValue("coinType");
            List<JSONObject> rows = new ArrayList<>();
            synchronized (me) {
                for (int i = me.withdrawals.size() - 1; i >= 0; i--) {
                    Withdrawal w = me.withdrawals.get(i);
                    if (coinType == 0 || w.coinType == coinType) rows.add(recordJson(w));
                }
            }
            return page(req, rows);
        });
        // What hosts of this agency owner's agency withdraw through it; targetUserId narrows to one host.
        c.on(k.getAcApplyRecord(), (s, me, req) -> {
            String target = req.getString("targetUserId");
            List<JSONObject> rows = new ArrayList<>();
            for (ServerState.Account a : state.all()) {
                if (target != null && !target.trim().isEmpty() && !target.trim().equals(String.valueOf(a.userId)))
                    continue;
                synchronized (a) {
                    for (Withdrawal w : a.withdrawals) {
                        if (w.agencyOwnerId != me.userId) continue;
                        rows.add(new JSONObject().fluentPut("userId", a.userId).fluentPut("pic", a.pic)
                                .fluentPut("identity", a.talentUser ? 2 : 1).fluentPut("coin", w.coin)
                                .fluentPut("createTime", w.createTime).fluentPut("status", w.status));
                    }
                }
            }
            rows.sort((x, y) -> Long.compare(y.getLongValue("createTime"), x.getLongValue("createTime")));
            return page(req, rows);
        });
        // Income and withdrawals in US dollars (billType 0 out, 1 in).
        c.on(k.getWalletRecord(), (s, me, req) -> {
            List<JSONObject> rows = new ArrayList<>();
            synchronized (me) {
                release(me);
                for (Income in : me.incomes)
                    if (in.released) rows.add(new JSONObject().fluentPut("title", title(in.sourceType))
                            .fluentPut("billType", 1).fluentPut("amount", dollars(in.coin)).fluentPut("createTime", in.time));
                for (Withdrawal w : me.withdrawals)
                    rows.add(new JSONObject().fluentPut("title", "Withdrawal").fluentPut("billType", 0)
                            .fluentPut("amount", dollars(w.coin)).fluentPut("createTime", w.createTime));
            }
            rows.sort((x, y) -> Long.compare(y.getLongValue("createTime"), x.getLongValue("createTime")));
            return page(req, rows);
        });
        // The coin ledger: each income credited, today's and all-time sums and what can be withdrawn now.
        c.on(k.getBillDetailList(), (s, me, req) -> {
            List<JSONObject> rows = new ArrayList<>();
            long today = 0, total = 0;
            long dayStart = startOfDay(System.currentTimeMillis());
            synchronized (me) {
                release(me);
                for (int i = me.incomes.size() - 1; i >= 0; i--) {
                    Income in = me.incomes.get(i);
                    if (!in.released) continue;
                    total += in.coin;
                    if (in.time >= dayStart) today += in.coin;
                    rows.add(new JSONObject().fluentPut("id", String.valueOf(i + 1)).fluentPut("title", title(in.sourceType))
                            .fluentPut("billType", 1).fluentPut("integral", in.coin).fluentPut("createTime", in.time));
                }
            }
            JSONObject page = page(req, rows);
            return page.fluentPut("todayIntegral", String.valueOf(today)).fluentPut("totalIntegral", String.valueOf(total))
                    .fluentPut("integral", String.valueOf(me.cashCoin.getOrDefault(1, 0L))).fluentPut("cashStatus", 0);
        });
        // A host's income of this week (dateType 1), last week (2) or all time (3), by source, one row a day.
        c.on(k.getAcLeaderIncomDetail(), (s, me, req) -> {
            ServerState.Account who = target(me, req);
            long[] range = range(req.getIntValue("dateType"));
            JSONArray types = req.getJSONArray("sourceTypeS");
            JSONArray list = new JSONArray();
            if (types != null) for (Object t : types) {
                int type = ((Number) t).intValue();
                list.add(incomeItem(who, type, range));
            }
            return new JSONObject().fluentPut("list", list);
        });
        // Frozen income: each frozen entry with its unfreeze date and the days left.
        c.on(k.getFreeze_coin_ac(), (s, me, req) -> {
            ServerState.Account who = target(me, req);
            long[] range = range(req.getIntValue("dateType"));
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            JSONArray rows = new JSONArray();
            long frozen = 0;
            long now = System.currentTimeMillis();
            synchronized (who) {
                release(who);
                for (Income in : who.incomes) {
                    if (in.unfreezeTime == 0) continue;
                    if (!in.released) frozen += in.coin;
                    if (in.time < range[0] || in.time >= range[1]) continue;
                    long left = in.released ? 0 : (in.unfreezeTime - now + 86_399_999L) / 86_400_000L;
                    rows.add(new JSONObject().fluentPut("dateStr", day.format(new Date(in.time)))
                            .fluentPut("dateStrUnfreeze", day.format(new Date(in.unfreezeTime)))
                            .fluentPut("coin", String.valueOf(in.coin)).fluentPut("coinFreeze", String.valueOf(in.coin))
                            .fluentPut("remainingDays", String.valueOf(left)).fluentPut("statusFreeze", in.released ? 2 : 1));
                }
            }
            return new JSONObject().fluentPut("coinFreeze", frozen).fluentPut("coinFreeze2", 0).fluentPut("pageList", rows);
        });
    }

    /** Takes coins off a balance for a new application; refuses a non-positive amount or more than the balance. */
    private Withdrawal withdraw(ServerState.Account me, int coinType, int cashType, long coin, int agencyOwnerId) throws ServerError {
        if (coin <= 0) throw new ServerError(ServerError.BAD_REQUEST, "Enter an amount");
        long have = me.cashCoin.getOrDefault(coinType, 0L);
        if (coin > have) throw new ServerError(ServerError.BAD_REQUEST, "Insufficient balance");
        me.cashCoin.put(coinType, have - coin);
        Withdrawal w = new Withdrawal();
        w.id = state.nextWithdrawalId();
        w.userId = me.userId;
        w.coinType = coinType;
        w.cashType = cashType;
        w.coin = coin;
        w.createTime = System.currentTimeMillis();
        w.agencyOwnerId = agencyOwnerId;
        me.withdrawals.add(w);
        return w;
    }

    private static JSONObject account(ServerState.Account me, int cashType) {
        for (JSONObject o : me.cashInfos) if (o.getIntValue("cashType") == cashType) return o;
        return null;
    }

    /** Moves income whose freeze has ended into the host balance. */
    private static void release(ServerState.Account a) {
        long now = System.currentTimeMillis();
        for (Income in : a.incomes) {
            if (!in.released && in.unfreezeTime <= now) {
                in.released = true;
                a.coinFreeze -= in.coin;
                a.cashCoin.merge(1, in.coin, Long::sum);
            }
        }
    }

    private JSONObject balance(ServerState.Account me, int type) {
        synchronized (me) {
            release(me);
            long cash = me.cashCoin.getOrDefault(type, 0L);
            long taked = 0, taking = 0;
            for (Withdrawal w : me.withdrawals) {
                if (w.coinType != type) continue;
                if (w.status == 3) taked += w.coin;
                else if (w.status == 0 || w.status == 1) taking += w.coin;
            }
            long[] thisWeek = range(1), lastWeek = range(2);
            long total = 0, week = 0, last = 0;
            if (type == 1) for (Income in : me.incomes) {
                total += in.coin;
                if (in.time >= thisWeek[0]) week += in.coin;
                else if (in.time >= lastWeek[0]) last += in.coin;
            }
            JSONObject coinData = new JSONObject().fluentPut("totalCashCoin", cash)
                    .fluentPut("takedCashCoin", String.valueOf(taked)).fluentPut("takingCashCoin", String.valueOf(taking))
                    .fluentPut("totalCoin", String.valueOf(total)).fluentPut("thisWeekCoin", String.valueOf(week))
                    .fluentPut("lastWeek", String.valueOf(last)).fluentPut("coinFreeze", String.valueOf(me.coinFreeze))
                    .fluentPut("type", String.valueOf(type)).fluentPut("userId", String.valueOf(me.userId));
            JSONArray infos = new JSONArray();
            infos.addAll(me.cashInfos);
            int last1 = me.withdrawals.isEmpty() ? 0 : me.withdrawals.get(me.withdrawals.size() - 1).cashType;
            return new JSONObject().fluentPut("balance", dollars(cash)).fluentPut("frozen", dollars(me.coinFreeze))
                    .fluentPut("cashAttrType", me.cashAttrType).fluentPut("presidentCash", me.presidentCash)
                    .fluentPut("cashFrozenDay", "7").fluentPut("cashStatus", 0).fluentPut("coinData", coinData)
                    .fluentPut("lastCashType", last1).fluentPut("maxCash", String.valueOf(cash))
                    .fluentPut("moneyRate", state.moneyRate).fluentPut("userCashInfos", infos);
        }
    }

    private double dollars(long coin) {
        return coin / (double) state.moneyRate;
    }

    private JSONObject recordJson(Withdrawal w) {
        return new JSONObject().fluentPut("id", String.valueOf(w.id)).fluentPut("coin", String.valueOf(w.coin))
                .fluentPut("amount", String.valueOf(dollars(w.coin))).fluentPut("coinType", w.coinType)
                .fluentPut("cashType", w.cashType).fluentPut("status", w.status).fluentPut("createTime", w.createTime)
                .fluentPut("voucherPic", w.voucherPic).fluentPut("operateRemark", "");
    }

    /** One page of rows in the app's RespListPage shape (pageList and pageInfo). */
    static JSONObject page(JSONObject req, List<JSONObject> rows) {
        int current = Math.max(1, req.getIntValue("currentPage"));
        int size = req.getIntValue("pageSize") > 0 ? req.getIntValue("pageSize") : 20;
        int from = Math.min(rows.size(), (current - 1) * size);
        JSONArray pageList = new JSONArray();
        pageList.addAll(rows.subList(from, Math.min(rows.size(), from + size)));
        JSONObject info = new JSONObject().fluentPut("currentPage", current).fluentPut("pageSize", size)
                .fluentPut("totalCount", rows.size());
        return new JSONObject().fluentPut("pageList", pageList).fluentPut("pageInfo", info);
    }

    /** The user asked about (targetId, as an agency looks at its host) or the caller. */
    private ServerState.Account target(ServerState.Account me, JSONObject req) throws ServerError {
        String id = req.getString("targetId");
        if (id == null || id.trim().isEmpty() || id.trim().equals("0")) return me;
        ServerState.Account a;
        try {
            a = state.byId(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            a = null;
        }
        if (a == null) throw new ServerError(ServerError.NO_ACCOUNT, "User not found");
        return a;
    }

    /** [from, to) of dateType 1 this week, 2 last week, anything else all time; weeks start on Monday. */
    static long[] range(int dateType) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startOfDay(System.currentTimeMillis()));
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        if (c.getTimeInMillis() > System.currentTimeMillis()) c.add(Calendar.DAY_OF_MONTH, -7);
        long monday = c.getTimeInMillis();
        long week = 7 * 86_400_000L;
        if (dateType == 1) return new long[]{monday, monday + week};
        if (dateType == 2) return new long[]{monday - week, monday};
        return new long[]{0, Long.MAX_VALUE};
    }

    static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** One source's sums in the range and a row a day (23 is all video: random and private together). */
    private static JSONObject incomeItem(ServerState.Account who, int type, long[] range) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        java.util.TreeMap<String, long[]> days = new java.util.TreeMap<>();
        long coin = 0, quantity = 0, first = Long.MAX_VALUE, lastT = 0;
        synchronized (who) {
            for (Income in : who.incomes) {
                boolean match = in.sourceType == type || (type == 23 && (in.sourceType == 2 || in.sourceType == 3));
                if (!match || in.time < range[0] || in.time >= range[1]) continue;
                coin += in.coin;
                quantity += in.quantity;
                first = Math.min(first, in.time);
                lastT = Math.max(lastT, in.time);
                long[] d = days.computeIfAbsent(day.format(new Date(in.time)), x -> new long[2]);
                d[0] += in.coin;
                d[1] += in.quantity;
            }
        }
        JSONArray data = new JSONArray();
        for (java.util.Map.Entry<String, long[]> e : days.entrySet())
            data.add(new JSONObject().fluentPut("dateStr", e.getKey()).fluentPut("dateEndStr", e.getKey())
                    .fluentPut("coin", String.valueOf(e.getValue()[0])).fluentPut("quantity", String.valueOf(e.getValue()[1])));
        long from = range[0] > 0 ? range[0] : (first == Long.MAX_VALUE ? System.currentTimeMillis() : first);
        long to = range[1] != Long.MAX_VALUE ? range[1] - 1 : Math.max(lastT, from);
        return new JSONObject().fluentPut("sourceType", type).fluentPut("totalCoin", String.valueOf(coin))
                .fluentPut("totalQuantity", String.valueOf(quantity)).fluentPut("totalQuantitySpecial", "0")
                .fluentPut("startDate", day.format(new Date(from))).fluentPut("endDate", day.format(new Date(to)))
                .fluentPut("data", data);
    }
}
