// Stand-in for the app's backend server: tasks, sign-in, mailbox, ranking, games and invites.
package xdserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class TaskCommands {
    /** Too few diamonds: the app sends the user to the diamond store on it. */
    static final int SHORT = 802;
    /** Too few coins: the app sends the user to the coin store on it. */
    static final int SHORT_COINS = 1701;
    /** Already done (signed in today, award taken) or not allowed yet. */
    static final int REFUSED = 703;
    /** Days in a sign-in cycle. */
    static final int SIGN_DAYS = 30;

    private final XdServer server;
    private final ServerState state;

    TaskCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
        c.on(k.getRank_lv(), (s, me, req) -> rankLv(req));
        c.on(k.getInvite(), (s, me, req) -> invite(me, req));
        c.on(k.getSingList(), (s, me, req) -> signList(me));
        c.on(k.getSingIn(), (s, me, req) -> signIn(me, req));
        c.on(k.getOpen_sign(), (s, me, req) -> openAll(me));
        c.on(k.getActiviteTask(), (s, me, req) -> tasks(me, req));
        c.on(k.getReceiveAward(), (s, me, req) -> receiveAward(me, req));
        c.on(k.getEmali_list(), (s, me, req) -> mailList(me, req));
        c.on(k.getEmali_update(), (s, me, req) -> mailRead(me, req));
        c.on(k.getEmali_obt(), (s, me, req) -> mailTake(me, req));
        c.on(k.getEmali_del(), (s, me, req) -> mailDelete(me, req));
        c.on(k.getLuckyDrawMsg(), (s, me, req) -> boxInfo(me));
        c.on(k.getLuckyDraw(), (s, me, req) -> boxDraw(me, req));
        c.on(k.getLuckyDrawHistory(), (s, me, req) -> boxHistory(me, req));
        c.on(k.getLuckyDrawTips(), (s, me, req) -> boxTips());
        c.on(k.getGame_ranking_list(), (s, me, req) -> rankList(me, req));
        c.on(k.getRank_rule(), (s, me, req) -> rankRules());
        c.on(k.getInviteUser(), (s, me, req) -> invited(me));
        c.on(k.getInviteCoin(), (s, me, req) -> inviteIncome(me));
        c.on(k.getInvite_income(), (s, me, req) -> inviteTotals(me, req));
        c.on(k.getFeedBack(), (s, me, req) -> feedback(me, req));
        c.on(k.getEvent(), (s, me, req) -> event(me, req));
        c.on(k.getGame_info_list(), (s, me, req) -> req.getIntValue("halfType") == 1 ? VideoCommands.callGames(me) : gameList(me, req));
        c.on(k.getGame_first(), (s, me, req) -> gameFirst(me));
        c.on(k.getGame_info(), (s, me, req) -> foodInfo(me, req));
        // the player's balances (WalletCommands) come with the game level the food-game stakes reached
        Commands.Handler gameUser = c.served(k.getGame_user_info());
        c.replace(k.getGame_user_info(), (s, me, req) -> {
            JSONObject answer = gameUser.answer(s, me, req);
            double grade = gameGrade(me);
            answer.getJSONObject("coinsInfo").fluentPut("gameGrade", grade).fluentPut("gameGradeString", String.valueOf((int) grade))
                    .fluentPut("progress", (int) (grade % 1 * 100));
            return answer;
        });
        c.on(k.getEvent_gift_get(), (s, me, req) -> eventGift(me, req));
        c.on(k.getGame_user_list(), (s, me, req) -> foodPlayers(req));
        c.on(k.getGame_up(), (s, me, req) -> foodBet(me, req));
        c.on(k.getGame_win(), (s, me, req) -> foodWin(me, req));
        c.on(k.getGame_jp_spin(), (s, me, req) -> jackpotSpin(me, req));
        c.on(k.getGame_food_order(), (s, me, req) -> foodOrders(me, req));
        c.on(k.getGaming(), (s, me, req) -> gaming(me, req));
        c.on(k.getGame_code_fresh(), (s, me, req) -> freshGameCode(me, req));
        c.on(k.getRank_cp_list(), (s, me, req) -> cpList(me, req));
        c.on(k.getRank_cp_list_item(), (s, me, req) -> cpItems(me, req));
    }

    static long today() {
        return LocalDate.now().toEpochDay();
    }

    static long msTo(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis();
    }

    /** The header's rank: 1-based place on the board of the asked rank type (as rankList counts it), 999 unranked. */
    private JSONObject rankLv(JSONObject req) {
        ServerState.Account who = state.byId(req.getIntValue("sourceId"));
        int type = req.getIntValue("rankType");
        long mine = who == null ? 0 : score(who, type);
        int rank = 999;
        if (mine > 0) {
            rank = 1;
            for (ServerState.Account a : state.all()) if (score(a, type) > mine) rank++;
        }
        return new JSONObject().fluentPut("rank", rank);
    }

    private JSONObject invite(ServerState.Account me, JSONObject req) throws ServerError {
        String code = Commands.need(req, "inviteCode");
        ServerState.Account inviter = state.byInviteCode(code);
        if (inviter == null || inviter == me) throw new ServerError(ServerError.NO_ACCOUNT, "Invite code does not exist");
        long give = 0;
        if (me.invitedBy.isEmpty() && System.currentTimeMillis() > me.inviteBindUntil)
            throw new ServerError(REFUSED, "The time to enter an invitation code is over");
        if (me.invitedBy.isEmpty()) {
            me.invitedBy = inviter.inviteCode;
            me.invitedAt = System.currentTimeMillis();
            give = state.inviteDiamonds;
            me.diamond += give;
        }
        return new JSONObject().fluentPut("diamond", me.diamond).fluentPut("giveDiamond", give)
                .fluentPut("diamonds", me.diamond).fluentPut("memberCoins", 0).fluentPut("giveCoins", 0);
    }

    // ---- daily sign-in ----

    /** Diamonds of a cycle day (0-based): every seventh day pays more; the VIP3 row pays double. */
    static int signDiamonds(int day, boolean vip3) {
        int d = (day + 1) % 7 == 0 ? 20 : 5;
        return vip3 ? d * 2 : d;
    }

    private static JSONObject signItem(int day, boolean vip3, int signType) {
        int d = signDiamonds(day, vip3);
        return new JSONObject().fluentPut("icon", "").fluentPut("name", "Diamond").fluentPut("type", 1)
                .fluentPut("diamond", d).fluentPut("num", d).fluentPut("diamondTotal", d).fluentPut("signType", signType);
    }

    /** A finished cycle starts again on the next day. */
    private static void rollCycle(ServerState.Account me) {
        if (me.signDays >= SIGN_DAYS && me.lastSignDay != today()) me.signDays = 0;
    }

    /** Rows: 1 signed, 2 today's to sign, 3 the VIP3 reward of a day signed without VIP, 0 later days. */
    private JSONObject signList(ServerState.Account me) {
        synchronized (me) {
            rollCycle(me);
            boolean signedToday = me.lastSignDay == today();
            JSONArray free = new JSONArray();
            JSONArray vip = new JSONArray();
            JSONObject todayItem = null;
            for (int i = 0; i < SIGN_DAYS; i++) {
                int type = i < me.signDays ? 1 : (i == me.signDays && !signedToday ? 2 : 0);
                free.add(signItem(i, false, type));
                vip.add(signItem(i, true, type == 1 ? 3 : type));
                if (type == 2) todayItem = signItem(i, false, 2);
            }
            return new JSONObject().fluentPut("awardList", free).fluentPut("awardListVip3", vip).fluentPut("awardToday", todayItem);
        }
    }

    /** type 1 signs today's day in; type 2 buys all the days left of the cycle. */
    private JSONObject signIn(ServerState.Account me, JSONObject req) throws ServerError {
        synchronized (me) {
            rollCycle(me);
            if (req.getIntValue("type") == 2) {
                int left = SIGN_DAYS - me.signDays;
                if (left <= 0) throw new ServerError(REFUSED, "All days are signed in");
                if (me.diamond < state.openAllSignDiamonds) throw new ServerError(SHORT, "Not enough diamonds");
                me.diamond -= state.openAllSignDiamonds;
                state.spend(me, state.openAllSignDiamonds);
                for (int i = me.signDays; i < SIGN_DAYS; i++) me.diamond += signDiamonds(i, false);
                me.signDays = SIGN_DAYS;
            } else {
                if (me.lastSignDay == today()) throw new ServerError(REFUSED, "Already signed in today");
                me.diamond += signDiamonds(me.signDays, false);
                me.signDays++;
            }
            me.lastSignDay = today();
            return new JSONObject().fluentPut("diamond", me.diamond);
        }
    }

    /** The days left that opening all would sign in, and its price. */
    private JSONObject openAll(ServerState.Account me) {
        synchronized (me) {
            rollCycle(me);
            JSONArray list = new JSONArray();
            for (int i = me.signDays; i < SIGN_DAYS; i++) list.add(signItem(i, false, 0));
            return new JSONObject().fluentPut("diamond", state.openAllSignDiamonds).fluentPut("list", list);
        }
    }

    // ---- activity tasks ----

    /** A task: its id, type (1 new user, 2 daily, 3 weekly), name, diamonds, and its asks. */
    static final class Task {
        final int id;
        final int type;
        final String name;
        final int diamonds;
        final String[][] asks;

        Task(int id, int type, String name, int diamonds, String[]... asks) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.diamonds = diamonds;
            this.asks = asks;
        }
    }

    /** One ask a task, as the task lists show the first ask of each. */
    static final Task[] TASKS = {
            new Task(1, 1, "New user", 20, new String[]{"header", "Set a profile picture", "1"}),
            new Task(2, 1, "New user", 20, new String[]{"info", "Fill in your birthday", "1"}),
            new Task(3, 2, "Daily", 5, new String[]{"login", "Log in", "1"}),
            new Task(4, 2, "Daily", 5, new String[]{"sign_1", "Sign in", "1"}),
            new Task(5, 3, "Weekly", 30, new String[]{"sign_1", "Sign in 7 days", "7"}),
    };

    /** The period an award of the task is taken in: once for new-user tasks, else the day or week. */
    static long period(Task t) {
        return t.type == 1 ? 0 : t.type == 2 ? today() : Math.floorDiv(today() - 4, 7);
    }

    /** How far the user is with an ask, from what the server holds. */
    private static int done(ServerState.Account me, Task t, String askType) {
        switch (askType) {
            case "header": return me.pic.isEmpty() ? 0 : 1;
            case "info": return me.birthday.isEmpty() ? 0 : 1;
            case "login": return 1;
            case "sign_1": return t.type == 3 ? Math.min(me.signDays, 7) : (me.lastSignDay == today() ? 1 : 0);
            default: return 0;
        }
    }

    private static boolean finished(ServerState.Account me, Task t) {
        for (String[] a : t.asks) if (done(me, t, a[0]) < Integer.parseInt(a[2])) return false;
        return true;
    }

    /** Tasks finished whose award for this period waits to be taken (the start's badge). */
    static int toClaim(ServerState.Account me) {
        int n = 0;
        for (Task t : TASKS) {
            Long taken = me.taskTaken.get(t.id);
            if ((taken == null || taken != period(t)) && finished(me, t)) n++;
        }
        return n;
    }

    private JSONObject tasks(ServerState.Account me, JSONObject req) {
        JSONArray types = req.getJSONArray("taskTypeList");
        JSONArray list = new JSONArray();
        LocalDate now = LocalDate.now();
        for (Task t : TASKS) {
            if (types != null && !types.contains(t.type)) continue;
            Long taken = me.taskTaken.get(t.id);
            JSONObject award = new JSONObject().fluentPut("awardId", t.id).fluentPut("taskId", t.id).fluentPut("type", 1)
                    .fluentPut("name", "Diamond").fluentPut("icon", "").fluentPut("diamond", t.diamonds).fluentPut("num", t.diamonds);
            JSONArray asks = new JSONArray();
            int n = 0;
            for (String[] a : t.asks) {
                int num = Integer.parseInt(a[2]);
                asks.add(new JSONObject().fluentPut("askId", t.id * 10 + n++).fluentPut("askType", a[0]).fluentPut("name", a[1])
                        .fluentPut("icon", "").fluentPut("taskType", t.type).fluentPut("num", num)
                        .fluentPut("numDone", Math.min(num, done(me, t, a[0]))));
            }
            long refresh = t.type == 2 ? msTo(now.plusDays(1)) : t.type == 3 ? msTo(now.plusDays(7 - Math.floorMod(now.toEpochDay() - 4, 7))) : 0;
            list.add(new JSONObject().fluentPut("taskId", t.id).fluentPut("taskType", t.type).fluentPut("taskName", t.name)
                    .fluentPut("receive", taken != null && taken == period(t) ? 1 : 0).fluentPut("refreshTime", Math.max(0, refresh))
                    .fluentPut("askList", asks).fluentPut("awardList", new JSONArray().fluentAdd(award)));
        }
        return new JSONObject().fluentPut("taskList", list);
    }

    private JSONObject receiveAward(ServerState.Account me, JSONObject req) throws ServerError {
        int id = Integer.parseInt(Commands.need(req, "taskId"));
        Task task = null;
        for (Task t : TASKS) if (t.id == id) task = t;
        if (task == null) throw new ServerError(ServerError.BAD_REQUEST, "No such task");
        synchronized (me) {
            Long taken = me.taskTaken.get(id);
            if (taken != null && taken == period(task)) throw new ServerError(REFUSED, "The reward has been received");
            if (!finished(me, task)) throw new ServerError(REFUSED, "The task is not finished");
            me.taskTaken.put(id, period(task));
            me.diamond += task.diamonds;
        }
        return new JSONObject();
    }

    // ---- mailbox ----

    private static JSONObject prizeJson(ServerState.Prize p, int id) {
        return new JSONObject().fluentPut("id", id).fluentPut("type", p.type).fluentPut("name", p.name)
                .fluentPut("icon", "").fluentPut("oneNum", p.num);
    }

    private JSONObject mailList(ServerState.Account me, JSONObject req) {
        String pageId = req.getString("pageId");
        int size = req.getIntValue("pageSize") > 0 ? req.getIntValue("pageSize") : 100;
        int after = pageId == null || pageId.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(pageId);
        JSONArray data = new JSONArray();
        synchronized (me.mails) {
            for (int i = me.mails.size() - 1; i >= 0 && data.size() < size; i--) {
                ServerState.Mail m = me.mails.get(i);
                if (m.id >= after) continue;
                JSONArray awards = new JSONArray();
                for (ServerState.Prize p : m.awards) awards.add(prizeJson(p, m.id));
                data.add(new JSONObject().fluentPut("id", String.valueOf(m.id)).fluentPut("fromName", "System")
                        .fluentPut("iconUrl", "").fluentPut("toUserId", me.userId).fluentPut("toUserName", me.nickName)
                        .fluentPut("title", m.title).fluentPut("content", m.content).fluentPut("createTime", m.time)
                        .fluentPut("viewStatus", m.read ? 1 : 0).fluentPut("rewardExpireHours", 99999999L)
                        .fluentPut("rewardStatus", m.taken ? 1 : 0).fluentPut("awardList", awards));
            }
        }
        return new JSONObject().fluentPut("data", data);
    }

    /** The mails named by ids (comma separated), or all of them when ids is empty. */
    private static List<ServerState.Mail> named(ServerState.Account me, String ids) {
        List<ServerState.Mail> out = new ArrayList<>();
        List<String> wanted = ids == null || ids.trim().isEmpty() ? null : List.of(ids.trim().split("\\s*,\\s*"));
        for (ServerState.Mail m : me.mails) if (wanted == null || wanted.contains(String.valueOf(m.id))) out.add(m);
        return out;
    }

    private JSONObject mailRead(ServerState.Account me, JSONObject req) {
        synchronized (me.mails) {
            for (ServerState.Mail m : named(me, req.getString("ids"))) m.read = req.getIntValue("viewStatus") == 1;
        }
        return new JSONObject();
    }

    /** Takes the prizes of the named mails (all when none is named); the same prizes are added up. */
    private JSONObject mailTake(ServerState.Account me, JSONObject req) {
        Map<String, ServerState.Prize> sum = new LinkedHashMap<>();
        synchronized (me.mails) {
            for (ServerState.Mail m : named(me, req.getString("ids"))) {
                if (m.taken || m.awards.isEmpty()) continue;
                m.taken = true;
                m.read = true;
                for (ServerState.Prize p : m.awards) {
                    give(me, p);
                    ServerState.Prize s = sum.get(p.type + p.name);
                    sum.put(p.type + p.name, new ServerState.Prize(p.type, p.id, p.name, p.num + (s == null ? 0 : s.num), 0));
                }
            }
        }
        JSONArray list = new JSONArray();
        for (ServerState.Prize p : sum.values()) list.add(prizeJson(p, 0));
        return new JSONObject().fluentPut("awardList", list);
    }

    /** Deletes the named mail, or (none named) every read mail with nothing left to take. */
    private JSONObject mailDelete(ServerState.Account me, JSONObject req) throws ServerError {
        String ids = req.getString("ids");
        boolean all = ids == null || ids.trim().isEmpty();
        synchronized (me.mails) {
            for (ServerState.Mail m : named(me, ids)) {
                boolean pending = !m.taken && !m.awards.isEmpty();
                if (!all && pending) throw new ServerError(REFUSED, "Take the reward first");
                if (!all || (m.read && !pending)) me.mails.remove(m);
            }
        }
        return new JSONObject();
    }

    /** Diamonds go to the balance; a gift or a store prop to the bag, held as a bought one is. */
    private void give(ServerState.Account me, ServerState.Prize p) {
        if (p.type == 6) me.diamond += p.num;
        else if (p.type == 5) me.ownedGifts.merge(p.id, p.num, Integer::sum);
        else for (ServerState.StoreProp x : state.storeProps) if (x.id == p.id) WalletCommands.hold(me, x, p.num);
    }

    // ---- treasure box ----

    static final ServerState.Prize[] BOX = {
            new ServerState.Prize(6, 0, "Diamond", 5, 40),
            new ServerState.Prize(5, 1, "Rose", 1, 30),
            new ServerState.Prize(6, 0, "Diamond", 20, 15),
            new ServerState.Prize(5, 3, "Sports car", 1, 12),
            new ServerState.Prize(6, 0, "Diamond", 100, 3),
    };

    private final List<Object[]> boxWins = new ArrayList<>();

    private JSONObject boxInfo(ServerState.Account me) {
        JSONArray awards = new JSONArray();
        for (int i = 0; i < BOX.length; i++) awards.add(prizeJson(BOX[i], i + 1));
        long tomorrow = System.currentTimeMillis() + Math.max(0, msTo(LocalDate.now().plusDays(1)));
        JSONObject box = new JSONObject().fluentPut("id", 1).fluentPut("backgroundColor", "#FF2E1A5C")
                .fluentPut("backgroundRatio", "").fluentPut("advertiseRatio", "").fluentPut("awardName", "Sports car")
                .fluentPut("rule", "http://api-host.example/rule/box.html")
                .fluentPut("startTime", System.currentTimeMillis()).fluentPut("endTime", System.currentTimeMillis() + 7L * 86400000);
        synchronized (me) {
            return new JSONObject().fluentPut("freeTotal", me.lastFreeDraw == today() ? 0 : 1).fluentPut("freeEndTime", tomorrow)
                    .fluentPut("oneDiamond", state.boxOneDiamonds).fluentPut("tenDiamond", state.boxTenDiamonds)
                    .fluentPut("tenTotal", 10).fluentPut("tenCurrent", me.boxDraws % 10)
                    .fluentPut("hundredTotal", 100).fluentPut("hundredCurrent", me.boxDraws % 100)
                    .fluentPut("boxKeyNum", 0).fluentPut("awardList", awards).fluentPut("treasureBox", box);
        }
    }

    /** num 1 draws once (free once a day), any other num ten times; the price is paid first. */
    private JSONObject boxDraw(ServerState.Account me, JSONObject req) throws ServerError {
        int times = req.getIntValue("num") == 1 ? 1 : 10;
        JSONArray list = new JSONArray();
        int best = BOX.length;
        synchronized (me) {
            boolean free = times == 1 && me.lastFreeDraw != today();
            int price = free ? 0 : times == 1 ? state.boxOneDiamonds : state.boxTenDiamonds;
            if (me.diamond < price) throw new ServerError(SHORT, "Not enough diamonds");
            me.diamond -= price;
            if (price > 0) state.spend(me, price);
            if (free) me.lastFreeDraw = today();
            int total = 0;
            for (ServerState.Prize p : BOX) total += p.weight;
            for (int n = 0; n < times; n++) {
                int r = state.boxRandom.nextInt(total), i = 0;
                while (r >= BOX[i].weight) r -= BOX[i++].weight;
                ServerState.Prize p = BOX[i];
                best = Math.min(best, BOX.length - i);
                give(me, p);
                ServerState.Prize won = new ServerState.Prize(p.type, p.id, p.name, p.num, p.weight);
                won.time = System.currentTimeMillis();
                me.drawn.add(won);
                synchronized (boxWins) {
                    boxWins.add(new Object[]{me.nickName, won});
                }
                me.boxDraws++;
                list.add(new JSONObject().fluentPut("type", p.type).fluentPut("name", p.name).fluentPut("icon", "").fluentPut("num", p.num));
            }
        }
        return new JSONObject().fluentPut("list", list).fluentPut("unboxingLevel", best).fluentPut("diamond", me.diamond);
    }

    private JSONObject boxHistory(ServerState.Account me, JSONObject req) {
        int page = Math.max(1, req.getIntValue("currentPage"));
        int size = req.getIntValue("pageSize") > 0 ? req.getIntValue("pageSize") : 20;
        JSONArray list = new JSONArray();
        synchronized (me) {
            for (int i = me.drawn.size() - 1 - (page - 1) * size; i >= 0 && list.size() < size; i--) {
                ServerState.Prize p = me.drawn.get(i);
                list.add(new JSONObject().fluentPut("createTime", p.time).fluentPut("name", p.name).fluentPut("oneNum", p.num).fluentPut("icon", ""));
            }
        }
        return new JSONObject().fluentPut("pageList", list);
    }

    /** The newest wins of everyone, for the scrolling winners list. */
    private JSONObject boxTips() {
        JSONArray list = new JSONArray();
        synchronized (boxWins) {
            for (int i = boxWins.size() - 1; i >= 0 && list.size() < 50; i--) {
                ServerState.Prize p = (ServerState.Prize) boxWins.get(i)[1];
                list.add(new JSONObject().fluentPut("petName", boxWins.get(i)[0]).fluentPut("name", p.name).fluentPut("num", p.num)
                        .fluentPut("oneNum", p.num).fluentPut("createTime", p.time).fluentPut("key", String.valueOf(i)));
            }
        }
        return new JSONObject().fluentPut("pageList", list);
    }

    // ---- rankings ----

    /** Rank types the lists serve: wealth 1, games 2 and 3, charm 4 and 5, consumption 11 to 13. */
    static final int[] RANK_TYPES = {1, 2, 3, 4, 5, 11, 12, 13};

    private static long score(ServerState.Account a, int rankType) {
        return scored(a, rankType)[0];
    }

    /** The log a rank type sums and since when: spent diamonds, game winnings or charm received; the sum and the
     *  time of its newest entry (0: none). */
    static long[] scored(ServerState.Account a, int rankType) {
        LocalDate now = LocalDate.now();
        List<long[]> log;
        LocalDate from;
        long to = Long.MAX_VALUE;
        switch (rankType) {
            case 2: log = a.gameWon; from = now; break;
            case 3: log = a.gameWon; from = now.minusDays(29); break;
            case 4: log = a.charm; from = now.minusDays(1); to = msTo(now); break;
            case 5: log = a.charm; from = now.minusDays(6); break;
            case 11: log = a.spent; from = now; break;
            case 12: log = a.spent; from = now.minusDays(6); break;
            default: log = a.spent; from = now.minusDays(29); break;
        }
        long since = System.currentTimeMillis() + msTo(from);
        long until = to == Long.MAX_VALUE ? Long.MAX_VALUE : System.currentTimeMillis() + to;
        long sum = 0, last = 0;
        for (long[] e : log) if (e[0] >= since && e[0] < until) { sum += e[1]; last = Math.max(last, e[0]); }
        return new long[]{sum, last};
    }

    private JSONObject rankBean(ServerState.Account a, int rank, long value) {
        return new JSONObject().fluentPut("userId", a.userId).fluentPut("nickName", a.nickName).fluentPut("pic", a.pic)
                .fluentPut("rank", rank).fluentPut("totalWealth", value).fluentPut("gameGrade", gameGrade(a));
    }

    /** The first three of each ranking list (the platform centre's rankings): {userId, rankType, top, createTime (when
     *  the score last grew)}. */
    static List<JSONObject> rankTops(ServerState state) {
        List<JSONObject> tops = new ArrayList<>();
        for (int type : RANK_TYPES) {
            List<Object[]> rows = new ArrayList<>();
            for (ServerState.Account a : state.all()) {
                long[] v = scored(a, type);
                if (v[0] > 0) rows.add(new Object[]{a, v});
            }
            rows.sort((x, y) -> Long.compare(((long[]) y[1])[0], ((long[]) x[1])[0]));
            for (int i = 0; i < Math.min(3, rows.size()); i++)
                tops.add(new JSONObject().fluentPut("userId", ((ServerState.Account) rows.get(i)[0]).userId).fluentPut("rankType", type)
                        .fluentPut("top", i + 1).fluentPut("createTime", ((long[]) rows.get(i)[1])[1]));
        }
        return tops;
    }

    /** The users with a score for the type, best first (at most 50), and the asker's own place (1000: unranked). */
    private JSONObject rankList(ServerState.Account me, JSONObject req) throws ServerError {
        int type = req.getIntValue("rankType");
        if (type == EVENT_RANK) return eventRank(me, req.getIntValue("activityId"));
        if (type == GUARD_RANK) return guardRanking(me, req.getIntValue("targetId"));
        List<Object[]> rows = new ArrayList<>();
        for (ServerState.Account a : state.all()) {
            long v = score(a, type);
            if (v > 0) rows.add(new Object[]{a, v});
        }
        rows.sort((x, y) -> Long.compare((Long) y[1], (Long) x[1]));
        JSONArray list = new JSONArray();
        JSONObject mine = rankBean(me, 1000, score(me, type));
        for (int i = 0; i < rows.size(); i++) {
            ServerState.Account a = (ServerState.Account) rows.get(i)[0];
            if (i < 50) list.add(rankBean(a, i + 1, (Long) rows.get(i)[1]));
            if (a == me) mine = rankBean(me, i + 1, (Long) rows.get(i)[1]);
        }
        return new JSONObject().fluentPut("list", list).fluentPut("myRank", mine).fluentPut("countDownDate", 0)
                .fluentPut("activityAwardList", new JSONArray());
    }

    private JSONObject rankRules() {
        JSONArray list = new JSONArray();
        for (int t : RANK_TYPES)
            list.add(new JSONObject().fluentPut("rankType", t).fluentPut("url", "http://api-host.example/rule/rank-" + t + ".html"));
        return new JSONObject().fluentPut("ruleList", list);
    }

    // ---- invites and feedback ----

    /** How many users joined through an invite: the tip on an empty list. */
    private int invitedCount() {
        int n = 0;
        for (ServerState.Account a : state.all()) if (!a.invitedBy.isEmpty()) n++;
        return n;
    }

    /** The users who bound my invite code, newest first. */
    private JSONObject invited(ServerState.Account me) {
        List<ServerState.Account> mine = new ArrayList<>();
        for (ServerState.Account a : state.all()) if (a != me && a.invitedBy.equalsIgnoreCase(me.inviteCode)) mine.add(a);
        mine.sort((x, y) -> Long.compare(y.invitedAt, x.invitedAt));
        JSONArray list = new JSONArray();
        for (ServerState.Account a : mine)
            list.add(new JSONObject().fluentPut("userId", a.userId).fluentPut("nickName", a.nickName).fluentPut("pic", a.pic)
                    .fluentPut("createTime", a.invitedAt));
        return new JSONObject().fluentPut("inviteAwardPercent", state.inviteAwardPercent).fluentPut("randomPeople", invitedCount())
                .fluentPut("pageList", list);
    }

    /** What my invited users' recharges earned me, newest first. */
    private JSONObject inviteIncome(ServerState.Account me) {
        JSONArray list = new JSONArray();
        for (int i = me.inviteIncome.size() - 1; i >= 0; i--) {
            long[] e = me.inviteIncome.get(i);
            list.add(new JSONObject().fluentPut("createTime", e[0]).fluentPut("coins", String.valueOf(e[1])));
        }
        return new JSONObject().fluentPut("inviteAwardPercent", state.inviteAwardPercent).fluentPut("randomPeople", invitedCount())
                .fluentPut("pageList", list);
    }

    /** The invite block of the host centre (type 1) and of an agent's invite data (type 3): how many bound my
     *  invite code, and the coins of my invitation income (source 201 a host's, 202 an agency's). */
    private JSONObject inviteTotals(ServerState.Account me, JSONObject req) {
        int source = req.getIntValue("type") == 3 ? 202 : 201;
        int people = 0;
        for (ServerState.Account a : state.all()) if (a != me && a.invitedBy.equalsIgnoreCase(me.inviteCode)) people++;
        long coin = 0;
        synchronized (me) {
            for (IncomeCommands.Income in : me.incomes) if (in.sourceType == source) coin += in.coin;
        }
        return new JSONObject().fluentPut("totalQuantity", String.valueOf(people)).fluentPut("totalCoin", coin);
    }

    private JSONObject feedback(ServerState.Account me, JSONObject req) throws ServerError {
        String content = Commands.need(req, "content");
        int type = req.getIntValue("type");
        if (type < 1 || type > 4) throw new ServerError(ServerError.BAD_REQUEST, "Choose a type");
        state.feedback.add(new Object[]{me.userId, type, content, req.getString("picUrl"), req.getIntValue("resType")});
        return new JSONObject();
    }

    /** Analytics events the app reports (gift dialog, purchases, matches), kept by the server. */
    private JSONObject event(ServerState.Account me, JSONObject req) {
        state.events.add(new Object[]{me.userId, req.getString("name"), req.getString("name2"), req.getIntValue("targetUserId")});
        return new JSONObject();
    }

    // ---- games ----

    /** The games on offer: {id, name, groupType (0 the app's own, 1 an H5 game), type (1 food, 3 food 2), hot, url,
     *  the colour of its picture (FileServer)}. */
    static final Object[][] GAMES = {
            {1, "Food", 0, 1, 1, "", 0xE8833A},
            {2, "Lucky fruit", 1, 2, 0, "https://games-host.example/fruit", 0xD94A64},
            {3, "Diamond food", 0, 3, 1, "", 0x3A8FE8},
    };

    /** The games, only the hot ones when the app asks for hot; the H5 games' config carries the account's game code. */
    private JSONObject gameList(ServerState.Account me, JSONObject req) {
        JSONArray list = new JSONArray();
        for (Object[] g : GAMES) {
            if (req.getIntValue("hot") == 1 && (Integer) g[4] != 1) continue;
            String pic = server.files.gamePicUrl(g[0]);
            list.add(new JSONObject().fluentPut("id", g[0]).fluentPut("name", g[1]).fluentPut("groupType", g[2])
                    .fluentPut("type", g[3]).fluentPut("hot", g[4]).fluentPut("gameUrl", g[5]).fluentPut("status", 1)
                    .fluentPut("icon", pic).fluentPut("icon2", pic).fluentPut("pic", pic));
        }
        synchronized (me) {
            if (me.gameCode.isEmpty() || me.gameCodeUntil < System.currentTimeMillis()) {
                me.gameCode = "gc" + me.userId + "-" + Long.toHexString(System.nanoTime());
                me.gameCodeUntil = System.currentTimeMillis() + GAME_CODE_MS;
            }
        }
        return new JSONObject().fluentPut("list", list).fluentPut("giveProps", new JSONArray())
                .fluentPut("bsGameConfig", new JSONObject().fluentPut("code", me.gameCode).fluentPut("userId", String.valueOf(me.userId)))
                .fluentPut("yomiGameConfig", new JSONObject());
    }

    /** How long a game code holds; the game screen renews it every ten minutes (game_code_fresh). */
    static final long GAME_CODE_MS = 30 * 60_000L;

    /** state 1: the user entered an H5 game, 0: left it. */
    private JSONObject gaming(ServerState.Account me, JSONObject req) {
        me.gaming = req.getIntValue("state") == 1 ? 1 : 0;
        return new JSONObject();
    }

    /** Renews the account's game code, which the game's pages name the player by. */
    private JSONObject freshGameCode(ServerState.Account me, JSONObject req) throws ServerError {
        String token = Commands.need(req, "token");
        synchronized (me) {
            if (!token.equals(me.gameCode) || me.gameCodeUntil < System.currentTimeMillis())
                throw new ServerError(REFUSED, "The game code is not valid");
            me.gameCodeUntil = System.currentTimeMillis() + GAME_CODE_MS;
            me.gameCodeRenewals++;
        }
        return new JSONObject();
    }

    /** The first-play gift: coins once an account; later asks give nothing. */
    private JSONObject gameFirst(ServerState.Account me) {
        long give = 0;
        synchronized (me) {
            if (!me.gameGiftTaken) {
                me.gameGiftTaken = true;
                give = state.gameFirstCoins;
                me.coins += give;
            }
            return new JSONObject().fluentPut("giveCoins", give).fluentPut("memberCoins", me.coins)
                    .fluentPut("diamond", me.diamond).fluentPut("diamonds", me.diamond).fluentPut("giveDiamond", 0);
        }
    }

    // ---- the food game (gameType 1 plays for coins, 3 for diamonds; 2 and 4 are their jackpots) ----

    /** Odds of foods 1 to 8. */
    static final int[] FOOD_ODDS = {5, 5, 5, 5, 10, 15, 25, 45};

    /** Bets by "type:round": {userId, food, amount}; drawn foods by "type:round"; each type's draws, oldest first. */
    private final Map<String, List<long[]>> foodBets = new LinkedHashMap<>();
    private final Map<String, Integer> foodDrawn = new LinkedHashMap<>();
    private final Map<Integer, List<Integer>> foodHistory = new LinkedHashMap<>();

    private long foodElapsed() {
        return Math.max(0, System.currentTimeMillis() - state.foodEpoch);
    }

    private int foodRound() {
        return (int) (foodElapsed() / (state.foodRoundSec * 1000L)) + 1;
    }

    private int bettingCloses() {
        return Integer.parseInt(state.foodRoundRule.split(",")[0].trim());
    }

    private static long balance(ServerState.Account a, int type) {
        return type == 3 ? a.diamond : a.coins;
    }

    private static void credit(ServerState.Account a, int type, long amount) {
        if (type == 3) a.diamond += amount;
        else a.coins += amount;
    }

    /** The game level the account's food-game stakes reached by state.gameGradeStakes (coins at the store's rate of
     *  diamonds), with the way to the next level as its fraction: 1.25 is level 1, a quarter of the way to 2. */
    private double gameGrade(ServerState.Account a) {
        long diamonds = 0, coins = 0;
        synchronized (foodBets) {
            for (Map.Entry<String, List<long[]>> e : foodBets.entrySet())
                for (long[] b : e.getValue()) if (b[0] == a.userId) {
                    if (e.getKey().startsWith("3:")) diamonds += b[2];
                    else coins += b[2];
                }
        }
        long staked = diamonds + coins / WalletCommands.COINS_PER_DIAMOND;
        long[] steps = state.gameGradeStakes;
        int level = 0;
        while (level < steps.length && staked >= steps[level]) level++;
        if (level == steps.length) return level;
        long from = level == 0 ? 0 : steps[level - 1];
        return level + (double) (staked - from) / (steps[level] - from);
    }

    /** What the user has bet on [food] (0: on all) in this round. */
    private long staked(ServerState.Account me, int type, int round, int food) {
        long sum = 0;
        synchronized (foodBets) {
            for (long[] b : foodBets.getOrDefault(type + ":" + round, List.of()))
                if (b[0] == me.userId && (food == 0 || b[1] == food)) sum += b[2];
        }
        return sum;
    }

    /** The round now (number, second, rule), my stakes on each food, the hot food and the last draws. */
    private JSONObject foodInfo(ServerState.Account me, JSONObject req) {
        int type = req.getIntValue("gameType");
        if (type == 2 || type == 4) return jackpot(me, type);
        int round = foodRound();
        JSONArray foods = new JSONArray();
        int hot = 1 + round % 8;
        long most = 0;
        for (int id = 1; id <= 8; id++) {
            foods.add(new JSONObject().fluentPut("id", id).fluentPut("odds", FOOD_ODDS[id - 1])
                    .fluentPut("coinsJoin", staked(me, type, round, id)).fluentPut("name", "Food " + id));
            long all = 0;
            synchronized (foodBets) {
                for (long[] b : foodBets.getOrDefault(type + ":" + round, List.of())) if (b[1] == id) all += b[2];
            }
            if (all > most) { most = all; hot = id; }
        }
        JSONArray history = new JSONArray();
        synchronized (foodDrawn) {
            List<Integer> h = foodHistory.getOrDefault(type, List.of());
            for (int i = h.size() - 1; i >= 0 && history.size() < 10; i--)
                history.add(new JSONObject().fluentPut("id", h.get(i)).fluentPut("odds", FOOD_ODDS[h.get(i) - 1]));
        }
        JSONObject info = new JSONObject().fluentPut("id", type).fluentPut("type", type).fluentPut("name", "Food")
                .fluentPut("roundCurrent", round).fluentPut("roundCurrentSec", (int) (foodElapsed() / 1000 % state.foodRoundSec))
                .fluentPut("roundRule", state.foodRoundRule).fluentPut("roundSec", state.foodRoundSec).fluentPut("hot", hot)
                .fluentPut("dataList", foods).fluentPut("hisFoodOddsList", history);
        return new JSONObject().fluentPut("gameInfo", info).fluentPut("coinsInfo",
                new JSONObject().fluentPut("diamonds", me.diamond).fluentPut("memberCoins", me.coins));
    }

    /** The jackpot's pot: 1% of all that was bet in the game, less what its spins paid out. */
    private long pot(int type) {
        long pot = 0;
        synchronized (foodBets) {
            for (Map.Entry<String, List<long[]>> e : foodBets.entrySet())
                if (e.getKey().startsWith((type - 1) + ":")) for (long[] b : e.getValue()) pot += b[2];
        }
        return pot / 100 - jackpotPaid.getOrDefault(type, 0L);
    }

    /** My bets in the game: every state.foodJackpotStep of them earn a spin of the jackpot wheel. */
    private int betsMade(ServerState.Account me, int type) {
        int mine = 0;
        synchronized (foodBets) {
            for (Map.Entry<String, List<long[]>> e : foodBets.entrySet())
                if (e.getKey().startsWith((type - 1) + ":")) for (long[] b : e.getValue()) if (b[0] == me.userId) mine++;
        }
        return mine;
    }

    private int spinsLeft(ServerState.Account me, int type) {
        return Math.max(0, betsMade(me, type) / state.foodJackpotStep - me.jackpotSpins.getOrDefault(type, 0));
    }

    /** The jackpot (type 2 coins, 4 diamonds): the pot, my progress to the next spin, my spins left and the last winner. */
    private JSONObject jackpot(ServerState.Account me, int type) {
        ServerState.Account winner = state.byId(jackpotWinner.getOrDefault(type, 0));
        JSONObject w = winner == null ? new JSONObject()
                : new JSONObject().fluentPut("userId", winner.userId).fluentPut("nickName", winner.nickName).fluentPut("pic", winner.pic);
        return new JSONObject().fluentPut("gameInfo", new JSONObject().fluentPut("id", type).fluentPut("type", type)
                .fluentPut("name", "Jackpot").fluentPut("foodJackpotCoins", pot(type)).fluentPut("foodJackpotPercent", state.foodJackpotStep)
                .fluentPut("foodTotal", betsMade(me, type)).fluentPut("remainFoodJackpotTotal", spinsLeft(me, type)).fluentPut("winnerUser", w));
    }

    /** The wheel's slots (the app's luckOptionId 21 to 26) and the share of the pot each pays, in percent. */
    static final int[][] JACKPOT_SLOTS = {{21, 50}, {22, 20}, {23, 10}, {24, 5}, {25, 2}, {26, 1}};
    /** Paid out of each jackpot, and who won last, by jackpot type. */
    private final Map<Integer, Long> jackpotPaid = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<Integer, Integer> jackpotWinner = new java.util.concurrent.ConcurrentHashMap<>();

    /** A spin of the jackpot wheel (type 2 or 4): takes a spin the bets earned, pays the slot's share of the pot. */
    private JSONObject jackpotSpin(ServerState.Account me, JSONObject req) throws ServerError {
        int type = req.getIntValue("gameType");
        if (type != 2 && type != 4) throw new ServerError(ServerError.BAD_REQUEST, "No such jackpot");
        int[] slot;
        long award;
        synchronized (jackpotPaid) {
            synchronized (me) {
                if (spinsLeft(me, type) < 1) throw new ServerError(REFUSED, "No spins left");
                me.jackpotSpins.merge(type, 1, Integer::sum);
                slot = JACKPOT_SLOTS[state.foodRandom.nextInt(JACKPOT_SLOTS.length)];
                award = pot(type) * slot[1] / 100;
                credit(me, type - 1, award);
                jackpotPaid.merge(type, award, Long::sum);
            }
        }
        if (award > 0) jackpotWinner.put(type, me.userId);
        return new JSONObject().fluentPut("luckOptionId", slot[0]).fluentPut("coinsAward", award)
                .fluentPut("memberCoins", balance(me, type - 1));
    }

    /** My orders: the rounds I bet in, newest first, with what each paid me (0 while undrawn or lost). */
    private JSONObject foodOrders(ServerState.Account me, JSONObject req) {
        int type = req.getIntValue("gameType");
        int size = req.getIntValue("pageSize") > 0 ? req.getIntValue("pageSize") : 100;
        int page = Math.max(1, req.getIntValue("currentPage"));
        List<JSONObject> rows = new ArrayList<>();
        synchronized (foodDrawn) {
            synchronized (foodBets) {
                for (Map.Entry<String, List<long[]>> e : foodBets.entrySet()) {
                    if (!e.getKey().startsWith(type + ":")) continue;
                    long first = 0, won = 0;
                    Integer drawn = foodDrawn.get(e.getKey());
                    for (long[] b : e.getValue()) {
                        if (b[0] != me.userId) continue;
                        if (first == 0) first = b[3];
                        if (drawn != null && b[1] == drawn) won += b[2] * FOOD_ODDS[drawn - 1];
                    }
                    if (first == 0) continue;
                    rows.add(0, new JSONObject().fluentPut("createTime", first).fluentPut("coinsAward", won)
                            .fluentPut("gameRound", Integer.parseInt(e.getKey().substring(e.getKey().indexOf(':') + 1))));
                }
            }
        }
        rows.sort((x, y) -> Long.compare(y.getLongValue("createTime"), x.getLongValue("createTime")));
        int from = Math.min(rows.size(), (page - 1) * size);
        return new JSONObject().fluentPut("list", new JSONArray(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)))));
    }

    /** The players who bet in this round. */
    private JSONObject foodPlayers(JSONObject req) {
        int type = req.getIntValue("gameType");
        JSONArray list = new JSONArray();
        java.util.Set<Long> seen = new java.util.HashSet<>();
        synchronized (foodBets) {
            for (long[] b : foodBets.getOrDefault(type + ":" + foodRound(), List.of())) {
                ServerState.Account a = state.byId((int) b[0]);
                if (a != null && seen.add(b[0]))
                    list.add(new JSONObject().fluentPut("userId", a.userId).fluentPut("nickName", a.nickName).fluentPut("pic", a.pic));
            }
        }
        return new JSONObject().fluentPut("list", list);
    }

    /** A bet on one food while the round's betting is open, paid from coins (or diamonds) at once. */
    private JSONObject foodBet(ServerState.Account me, JSONObject req) throws ServerError {
        int type = req.getIntValue("gameType");
        int food = req.getIntValue("optionId");
        long amount = req.getLongValue("coins");
        if (food < 1 || food > 8 || amount <= 0) throw new ServerError(ServerError.BAD_REQUEST, "Choose a food and a stake");
        int round = foodRound();
        synchronized (foodDrawn) {
            if (foodElapsed() / 1000 % state.foodRoundSec >= bettingCloses() || foodDrawn.containsKey(type + ":" + round))
                throw new ServerError(REFUSED, "Betting is closed for this round");
        }
        synchronized (me) {
            if (balance(me, type) < amount)
                throw type == 3 ? new ServerError(SHORT, "Not enough diamonds") : new ServerError(SHORT_COINS, "Not enough coins");
            credit(me, type, -amount);
            if (type == 3) state.spend(me, amount);
        }
        synchronized (foodBets) {
            foodBets.computeIfAbsent(type + ":" + round, x -> new ArrayList<>()).add(new long[]{me.userId, food, amount, System.currentTimeMillis()});
        }
        return new JSONObject().fluentPut("memberCoins", me.coins).fluentPut("diamonds", me.diamond)
                .fluentPut("coinsJoin", staked(me, type, round, food));
    }

    /** The round's food, drawn once (betting on the round ends then); the bets on it win stake times odds. */
    private JSONObject foodWin(ServerState.Account me, JSONObject req) throws ServerError {
        int type = req.getIntValue("gameType");
        int round = req.getIntValue("gameRound");
        if (round < 1 || round > foodRound()) throw new ServerError(REFUSED, "The round has not been played");
        String key = type + ":" + round;
        Map<Integer, Long> awards = new LinkedHashMap<>();
        int drawn;
        synchronized (foodDrawn) {
            Integer d = foodDrawn.get(key);
            if (d == null) {
                d = state.foodRandom.nextInt(8) + 1;
                foodDrawn.put(key, d);
                foodHistory.computeIfAbsent(type, x -> new ArrayList<>()).add(d);
                Map<Integer, Long> winners = new LinkedHashMap<>();
                synchronized (foodBets) {
                    for (long[] b : foodBets.getOrDefault(key, List.of())) {
                        ServerState.Account a = state.byId((int) b[0]);
                        if (a == null || b[1] != d) continue;
                        long won = b[2] * FOOD_ODDS[d - 1];
                        synchronized (a) {
                            credit(a, type, won);
                        }
                        a.gameWon.add(new long[]{System.currentTimeMillis(), won});
                        winners.merge(a.userId, won, Long::sum);
                    }
                }
                for (Map.Entry<Integer, Long> w : winners.entrySet())
                    state.foodWins.add(new JSONObject().fluentPut("userId", w.getKey()).fluentPut("gameType", type)
                            .fluentPut("coinsAward", w.getValue()).fluentPut("createTime", System.currentTimeMillis()));
            }
            drawn = d;
        }
        synchronized (foodBets) {
            for (long[] b : foodBets.getOrDefault(key, List.of()))
                if (b[1] == drawn) awards.merge((int) b[0], b[2] * FOOD_ODDS[drawn - 1], Long::sum);
        }
        List<Map.Entry<Integer, Long>> ranked = new ArrayList<>(awards.entrySet());
        ranked.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        JSONArray list = new JSONArray();
        JSONObject mine = new JSONObject().fluentPut("userId", me.userId).fluentPut("nickName", me.nickName)
                .fluentPut("pic", me.pic).fluentPut("gameType", type).fluentPut("ranking", 0).fluentPut("coinsAward", 0);
        for (int i = 0; i < ranked.size(); i++) {
            ServerState.Account a = state.byId(ranked.get(i).getKey());
            JSONObject row = new JSONObject().fluentPut("userId", a.userId).fluentPut("nickName", a.nickName).fluentPut("pic", a.pic)
                    .fluentPut("gameType", type).fluentPut("ranking", i + 1).fluentPut("coinsAward", ranked.get(i).getValue());
            if (i < 3) list.add(row);
            if (a == me) mine = row;
        }
        return new JSONObject().fluentPut("luckOptionId", drawn).fluentPut("memberCoins", balance(me, type))
                .fluentPut("list", list).fluentPut("myRank", mine);
    }

    // ---- event rankings: an operators' activity (firstShowTip item) ranks the diamonds spent while it runs ----

    static final int EVENT_RANK = 100;
    /** Diamonds the first three of an ended event may claim once. */
    static final int[] EVENT_AWARDS = {100, 50, 20};

    private JSONObject activity(int id) throws ServerError {
        for (List<JSONObject> list : state.showTips.values())
            for (JSONObject t : list) if (t.getIntValue("id") == id) return t;
        throw new ServerError(ServerError.BAD_REQUEST, "No such event");
    }

    /** The event's board: who spent what between its start and end, best first. */
    private List<Object[]> eventBoard(JSONObject event) {
        long from = event.getLongValue("stTime"), to = event.getLongValue("etTime");
        List<Object[]> rows = new ArrayList<>();
        for (ServerState.Account a : state.all()) {
            long sum = 0;
            for (long[] e : a.spent) if (e[0] >= from && (to == 0 || e[0] < to)) sum += e[1];
            if (sum > 0) rows.add(new Object[]{a, sum});
        }
        rows.sort((x, y) -> Long.compare((Long) y[1], (Long) x[1]));
        return rows;
    }

    /** 0 nothing to claim, 4 not yet (the event runs), 1 claimable, 2 claimed. */
    private static int awardState(ServerState.Account a, int activityId, int place, JSONObject event) {
        if (place < 1 || place > EVENT_AWARDS.length) return 0;
        if (event.getLongValue("etTime") == 0 || event.getLongValue("etTime") > System.currentTimeMillis()) return 4;
        return a.eventAwardsTaken.contains(activityId) ? 2 : 1;
    }

    private JSONObject eventRow(ServerState.Account a, int rank, long value, int activityId, JSONObject event) {
        JSONArray awards = new JSONArray();
        if (rank >= 1 && rank <= EVENT_AWARDS.length)
            awards.add(new JSONObject().fluentPut("id", rank).fluentPut("type", 1).fluentPut("name", "Diamond")
                    .fluentPut("oneNum", EVENT_AWARDS[rank - 1]).fluentPut("icon", ""));
        return rankBean(a, rank, value).fluentPut("awardList", awards).fluentPut("activityIconList", new JSONArray())
                .fluentPut("activityAwardState", awardState(a, activityId, rank, event));
    }

    private JSONObject eventRank(ServerState.Account me, int activityId) throws ServerError {
        JSONObject event = activity(activityId);
        List<Object[]> rows = eventBoard(event);
        JSONArray list = new JSONArray();
        JSONObject mine = eventRow(me, 1000, 0, activityId, event);
        for (int i = 0; i < rows.size(); i++) {
            ServerState.Account a = (ServerState.Account) rows.get(i)[0];
            JSONObject row = eventRow(a, i + 1, (Long) rows.get(i)[1], activityId, event);
            if (i < 50) list.add(row);
            if (a == me) mine = row;
        }
        return new JSONObject().fluentPut("list", list).fluentPut("myRank", mine).fluentPut("countDownDate", 0)
                .fluentPut("activityAwardList", new JSONArray());
    }

    /** The award of my place on an ended event's board, once. */
    private JSONObject eventGift(ServerState.Account me, JSONObject req) throws ServerError {
        int activityId = req.getIntValue("activityId");
        JSONObject event = activity(activityId);
        List<Object[]> rows = eventBoard(event);
        int place = 0;
        for (int i = 0; i < rows.size(); i++) if (rows.get(i)[0] == me) place = i + 1;
        synchronized (me) {
            int st = awardState(me, activityId, place, event);
            if (st == 2) throw new ServerError(REFUSED, "The reward has been received");
            if (st != 1) throw new ServerError(REFUSED, "No reward to receive");
            me.eventAwardsTaken.add(activityId);
            me.diamond += EVENT_AWARDS[place - 1];
        }
        return new JSONObject();
    }

    // ---- guard rankings: who gave a user the most diamonds in gifts (state.giftsGiven) ----

    static final int GUARD_RANK = 6;

    /** Diamonds given in gifts by giver id, to one user (or, toId 0, by me to each user: receiver id -> diamonds). */
    private Map<Integer, Long> given(int toId, int fromId) {
        Map<Integer, Long> sum = new LinkedHashMap<>();
        for (JSONObject g : state.giftsGiven) {
            if (toId > 0 && g.getIntValue("toId") == toId) sum.merge(g.getIntValue("fromId"), g.getLongValue("diamond"), Long::sum);
            if (toId == 0 && g.getIntValue("fromId") == fromId) sum.merge(g.getIntValue("toId"), g.getLongValue("diamond"), Long::sum);
        }
        return sum;
    }

    private static List<Map.Entry<Integer, Long>> best(Map<Integer, Long> m) {
        List<Map.Entry<Integer, Long>> l = new ArrayList<>(m.entrySet());
        l.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        return l;
    }

    /** targetId > 0: that user's guards, best first; 0: the users I guard (list: those I guard most of all; list2: all, with my place). */
    private JSONObject guardRanking(ServerState.Account me, int targetId) {
        JSONArray list = new JSONArray(), list2 = new JSONArray();
        JSONObject mine = rankBean(me, 1000, 0);
        if (targetId > 0) {
            List<Map.Entry<Integer, Long>> guards = best(given(targetId, 0));
            for (int i = 0; i < guards.size(); i++) {
                ServerState.Account a = state.byId(guards.get(i).getKey());
                if (a == null) continue;
                JSONObject row = rankBean(a, i + 1, guards.get(i).getValue());
                list.add(row);
                if (a == me) mine = row;
            }
            climb(mine, guards, me.userId, mine.getLongValue("totalWealth"));
        } else {
            for (Map.Entry<Integer, Long> e : best(given(0, me.userId))) {
                ServerState.Account a = state.byId(e.getKey());
                if (a == null) continue;
                List<Map.Entry<Integer, Long>> guards = best(given(a.userId, 0));
                int place = 1;
                for (Map.Entry<Integer, Long> g : guards) if (g.getKey() != me.userId && g.getValue() > e.getValue()) place++;
                JSONObject row = climb(rankBean(a, place, e.getValue()), guards, me.userId, e.getValue());
                list2.add(row);
                if (place == 1) list.add(row);
            }
        }
        return new JSONObject().fluentPut("list", list).fluentPut("list2", list2).fluentPut("myRank", mine)
                .fluentPut("countDownDate", 0).fluentPut("activityAwardList", new JSONArray());
    }

    /** What the giver must still give to become the first guard (diamondFirst) and to pass the one just above (rankLast, diamondLast). */
    private static JSONObject climb(JSONObject row, List<Map.Entry<Integer, Long>> guards, int giverId, long mine) {
        List<Long> above = new ArrayList<>();
        for (Map.Entry<Integer, Long> g : guards) if (g.getKey() != giverId && g.getValue() >= mine) above.add(g.getValue());
        int rankLast = Math.max(1, above.size());
        return row.fluentPut("diamondFirst", above.isEmpty() ? 1 : above.get(0) - mine + 1).fluentPut("rankLast", rankLast)
                .fluentPut("diamondLast", above.isEmpty() ? 1 : above.get(rankLast - 1) - mine + 1);
    }

    // ---- CP rankings: a couple is a user and the giver who gave them the most diamonds in gifts this week (rankType 2) or month (3) ----

    /** Where the ranking's period began (ms). */
    private static long cpFrom(int rankType) {
        LocalDate now = LocalDate.now();
        LocalDate from = rankType == 2 ? now.minusDays(now.getDayOfWeek().getValue() - 1) : now.withDayOfMonth(1);
        return System.currentTimeMillis() + msTo(from);
    }

    /** When the ranking's awards go out: the period's end (seconds). */
    private static long cpEnd(int rankType) {
        LocalDate now = LocalDate.now();
        LocalDate end = rankType == 2 ? now.plusDays(8 - now.getDayOfWeek().getValue()) : now.withDayOfMonth(1).plusMonths(1);
        return (System.currentTimeMillis() + msTo(end)) / 1000;
    }

    /** Intimacy of each giver -> receiver pair in the period ("giver:receiver" -> diamonds), most first. */
    private List<long[]> cpPairs(int rankType) {
        long from = cpFrom(rankType);
        Map<String, long[]> sum = new LinkedHashMap<>();
        for (JSONObject g : state.giftsGiven) {
            if (g.getLongValue("createTime") < from) continue;
            int a = g.getIntValue("fromId"), b = g.getIntValue("toId");
            sum.computeIfAbsent(a + ":" + b, x -> new long[]{a, b, 0})[2] += g.getLongValue("diamond");
        }
        List<long[]> pairs = new ArrayList<>(sum.values());
        pairs.sort((x, y) -> Long.compare(y[2], x[2]));
        return pairs;
    }

    /** The couples: each receiver with its first giver, most intimate first. */
    private static List<long[]> couples(List<long[]> pairs) {
        List<long[]> out = new ArrayList<>();
        java.util.Set<Long> taken = new java.util.HashSet<>();
        for (long[] p : pairs) if (taken.add(p[1])) out.add(p);
        return out;
    }

    private JSONObject cpUser(long id) {
        ServerState.Account a = state.byId((int) id);
        return a == null ? new JSONObject() : new JSONObject().fluentPut("userId", a.userId).fluentPut("nickName", a.nickName).fluentPut("pic", a.pic);
    }

    /** A pair as RankCPBean: rank (its real place), topRank (its place on the couple board, 99999 off it) and the gifts given. */
    private JSONObject cpBean(long[] p, int rank, int topRank, int rankType) {
        long from = cpFrom(rankType);
        Map<Integer, JSONObject> gifts = new LinkedHashMap<>();
        for (JSONObject g : state.giftsGiven) {
            if (g.getLongValue("createTime") < from || g.getIntValue("fromId") != p[0] || g.getIntValue("toId") != p[1]) continue;
            String icon = "";
            for (JSONObject c : state.gifts) if (c.getIntValue("giftId") == g.getIntValue("giftId")) icon = c.getString("icon");
            JSONObject row = gifts.computeIfAbsent(g.getIntValue("giftId"), x -> new JSONObject().fluentPut("num", 0));
            row.fluentPut("icon", icon).fluentPut("num", row.getIntValue("num") + Math.max(1, g.getIntValue("num")));
        }
        return new JSONObject().fluentPut("leftUser", cpUser(p[0])).fluentPut("rightUser", cpUser(p[1])).fluentPut("cpExperience", p[2])
                .fluentPut("rank", rank).fluentPut("topRank", topRank).fluentPut("coupleGifts", new JSONArray(new ArrayList<>(gifts.values())));
    }

    /** The awards of the board's places (previews: places 1, 2 to 3, 4 to 10). */
    private static JSONArray cpAwards() {
        Object[][] tiers = {{1, 1, "Sports car"}, {2, 3, "Kiss"}, {4, 10, "Rose"}};
        JSONArray list = new JSONArray();
        for (Object[] t : tiers)
            list.add(new JSONObject().fluentPut("minLevel", t[0]).fluentPut("maxLevel", t[1]).fluentPut("awardList", new JSONArray().fluentAdd(
                    new JSONObject().fluentPut("id", t[0]).fluentPut("type", 2).fluentPut("name", t[2]).fluentPut("icon", "").fluentPut("oneNum", 1).fluentPut("days", 7))));
        return list;
    }

    private static int place(List<long[]> list, long[] p) {
        return list.indexOf(p) + 1;
    }

    /** The couple board (at most 50) and my couple, the best one I am in. */
    private JSONObject cpList(ServerState.Account me, JSONObject req) {
        int type = req.getIntValue("rankType");
        List<long[]> board = couples(cpPairs(type));
        JSONArray list = new JSONArray();
        JSONObject mine = new JSONObject();
        for (int i = 0; i < board.size(); i++) {
            long[] p = board.get(i);
            JSONObject bean = cpBean(p, i + 1, i + 1, type);
            if (i < 50) list.add(bean);
            if (mine.isEmpty() && (p[0] == me.userId || p[1] == me.userId)) mine = bean;
        }
        return new JSONObject().fluentPut("list", list).fluentPut("myRank", mine).fluentPut("coupleAwardList", cpAwards())
                .fluentPut("sendAwardDate", cpEnd(type));
    }

    /**
     * target_type "1": the target's couple. Otherwise the pairs the target is in, most intimate first, each with its place among
     * the receiver's givers; my own pair is kept among the first four.
     */
    private JSONObject cpItems(ServerState.Account me, JSONObject req) {
        int type = req.getIntValue("rankType");
        int target = req.getIntValue("targetId");
        List<long[]> pairs = cpPairs(type);
        List<long[]> board = couples(pairs);
        JSONArray list = new JSONArray();
        if ("1".equals(req.getString("target_type"))) {
            for (long[] p : board) if (p[1] == target) list.add(cpBean(p, 1, place(board, p), type));
            return new JSONObject().fluentPut("list", list);
        }
        List<long[]> mineFirst = new ArrayList<>();
        for (long[] p : pairs) if (p[0] == target || p[1] == target) mineFirst.add(p);
        for (int i = 4; i < mineFirst.size(); i++)
            if (mineFirst.get(i)[0] == me.userId) { mineFirst.add(3, mineFirst.remove(i)); break; }
        for (long[] p : mineFirst) {
            int rank = 1;
            for (long[] o : pairs) if (o[1] == p[1] && o[2] > p[2]) rank++;
            int top = place(board, p);
            list.add(cpBean(p, rank, top == 0 ? 99999 : top, type));
        }
        return new JSONObject().fluentPut("list", list);
    }
}
