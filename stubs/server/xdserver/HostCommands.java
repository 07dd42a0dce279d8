// Stand-in for the app's backend server: host work, host centre and agency.
package xdserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class HostCommands {
    /** Going online refused while the host is banned; the app shows DialogAcOpenError with the error's body. */
    static final int AC_BANNED = 622;

    private final XdServer server;
    private final ServerState state;

    HostCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
        // The operators' documents (ServerState.proxyDocs) of the kinds asked (typeList, or one type), in that order.
        c.on(k.getAuth_ac_instru(), (s, me, req) -> {
            java.util.List<Integer> kinds = req.containsKey("typeList")
                    ? req.getJSONArray("typeList").toJavaList(Integer.class) : java.util.List.of(req.getIntValue("type"));
            JSONArray doc = new JSONArray();
            for (int kind : kinds) doc.addAll(state.proxyDocs.getOrDefault(kind, java.util.List.of()));
            return new JSONObject().fluentPut("doc", doc);
        });
        c.on(k.getGuildMsg(), (s, me, req) -> {
            int id;
            try {
                id = Integer.parseInt(Commands.need(req, "guildId"));
            } catch (NumberFormatException e) {
                throw new ServerError(ServerError.BAD_REQUEST, "Agency not found");
            }
            ServerState.Guild g = state.guilds.get(id);
            if (g == null) throw new ServerError(ServerError.NO_ACCOUNT, "Agency not found");
            ServerState.Account owner = state.byId(g.ownerId);
            int people = 0;
            for (ServerState.Account a : state.all()) if (a.guildId == id) people++;
            JSONObject data = new JSONObject().fluentPut("guildId", String.valueOf(g.guildId)).fluentPut("guildName", g.name)
                    .fluentPut("guildPic", g.pic).fluentPut("presidentId", String.valueOf(g.ownerId))
                    .fluentPut("presidentName", owner == null ? "" : owner.nickName)
                    .fluentPut("presidentPic", owner == null ? "" : owner.pic).fluentPut("guildPeoples", people)
                    .fluentPut("applyStatus", applyStatus(me, id)).fluentPut("inviteStatus", pending(1, id, me.userId) != null ? 1 : 0)
                    .fluentPut("guildTotalCoin", String.valueOf(owner == null ? 0 : owner.cashCoin.getOrDefault(2, 0L)));
            return new JSONObject().fluentPut("data", data);
        });
        // The ban panel: today's call time and online time, and the share of online time the operators ask in calls.
        c.on(k.getAcBanStatu(), (s, me, req) -> new JSONObject().fluentPut("liveState", me.liveState)
                .fluentPut("disabledLiveCountNow", me.acShortCalls).fluentPut("chatSec", callSecToday(me))
                .fluentPut("liveSec", onlineToday(me, System.currentTimeMillis())).fluentPut("liveChatPercent", state.acLiveChatPercent));
        // Host tasks (identity 1): category 1 the daily call task and the 7-day box (taskType 10), category 2 the bounty
        // tasks; other identities hold no host task here.
        c.on(k.getTaskMsg(), (s, me, req) -> {
            if (req.getIntValue("identity") == 1 && req.getIntValue("taskCategory") == 2 && me.talentUser) return bounty(me);
            JSONArray list = new JSONArray();
            long today = IncomeCommands.startOfDay(System.currentTimeMillis());
            if (req.getIntValue("identity") == 1 && req.getIntValue("taskCategory") == 1 && me.talentUser) {
                long minutes = callSecToday(me) / 60;
                JSONObject daily = new JSONObject().fluentPut("id", 1).fluentPut("taskType", 1).fluentPut("name", "Video calls")
                        .fluentPut("isComplete", minutes >= state.acDailyCallMinutes).fluentPut("taskCategory", 1)
                        .fluentPut("askList", new JSONArray().fluentAdd(new JSONObject().fluentPut("id", 1).fluentPut("taskId", 1)
                                .fluentPut("askNum", state.acDailyCallMinutes).fluentPut("completeNum", minutes)
                                .fluentPut("askUnit", "min").fluentPut("remark", "Video calls today")));
                boolean full = me.acTaskDays >= 7;
                boolean claimed = me.acBoxClaimedDay == today;
                JSONObject box = new JSONObject().fluentPut("id", 10).fluentPut("taskType", 10).fluentPut("name", "7-day box")
                        .fluentPut("isComplete", full).fluentPut("reward", state.acBoxReward).fluentPut("taskCategory", 1)
                        .fluentPut("receiveToday", claimed ? 1 : 0).fluentPut("unReceiveId", full && !claimed ? boxId(me) : 0)
                        .fluentPut("askList", new JSONArray().fluentAdd(new JSONObject().fluentPut("id", 10).fluentPut("taskId", 10)
                                .fluentPut("askNum", 7).fluentPut("completeNum", me.acTaskDays)));
                list.fluentAdd(daily).fluentAdd(box);
            }
            JSONObject info = new JSONObject().fluentPut("refreshStartTime", today + 86_400_000L).fluentPut("receivedReward", 0);
            return new JSONObject().fluentPut("list", list).fluentPut("infoObj", info);
        });
        // Claims a reward once: the host's 7-day box goes into the host's income (task reward).
        c.on(k.getReceiveTaskReward(), (s, me, req) -> {
            long id = req.getLongValue("unReceiveId");
            long today = IncomeCommands.startOfDay(System.currentTimeMillis());
            synchronized (me) {
                if (id == 0 || id != boxId(me) || me.acTaskDays < 7 || me.acBoxClaimedDay == today)
                    throw new ServerError(ServerError.BAD_REQUEST, "No reward to receive");
                me.acBoxClaimedDay = today;
            }
            state.earn(me, 10, state.acBoxReward, 0, System.currentTimeMillis());
            return new JSONObject().fluentPut("reward", state.acBoxReward);
        });
        c.on(k.getBackground(), (s, me, req) -> {
            me.acMove = req.getIntValue("isMove");
            return new JSONObject();
        });
        // What the host's camera shows while working (state 1 a face, 0 none).
        c.on(k.getAc_has_face(), (s, me, req) -> {
            me.acHasFace = req.getIntValue("state") == 1 ? 1 : 0;
            return new JSONObject();
        });
        // The earnings notice on Find (ServerState.acMoneyNotice): the host's calls, gift diamonds and coins of
        // last week (1) or yesterday (2); none while the operators send none.
        c.on(k.getAc_money(), (s, me, req) -> {
            int type = state.acMoneyNotice;
            if (!me.talentUser || (type != 1 && type != 2)) throw new ServerError(ServerError.BAD_REQUEST, "No notice");
            long today = IncomeCommands.startOfDay(System.currentTimeMillis());
            long[] range = type == 1 ? IncomeCommands.range(2) : new long[]{today - 86_400_000L, today};
            long callSec = 0, gift = 0, coin = 0;
            synchronized (me) {
                for (IncomeCommands.Income in : me.incomes) {
                    if (in.time < range[0] || in.time >= range[1]) continue;
                    coin += in.coin;
                    if (in.sourceType == 2 || in.sourceType == 3) callSec += in.quantity;
                    else if (in.sourceType == 4) gift += in.quantity;
                }
            }
            return new JSONObject().fluentPut("type", type).fluentPut("callSec", callSec)
                    .fluentPut("callMin", String.valueOf(callSec / 60)).fluentPut("giftDiamond", String.valueOf(gift))
                    .fluentPut("coin", String.valueOf(coin)).fluentPut("moneyAtLeast", state.acMoneyAtLeast)
                    .fluentPut("money", String.format(java.util.Locale.ENGLISH, "%.2f", coin / (double) state.moneyRate))
                    .fluentPut("acActivityUrl", "");
        });
        // The hosts' messages queued for the user (RespAcImList), each handed out once.
        c.on(k.getAc_im_list(), (s, me, req) -> {
            me.acImCount++;
            java.util.List<JSONObject> queued;
            synchronized (me.acIms) {
                queued = new java.util.ArrayList<>(me.acIms);
                me.acIms.clear();
            }
            JSONArray list = new JSONArray();
            for (JSONObject m : queued) {
                ServerState.Account host = state.byId(m.getIntValue("hostId"));
                if (host == null) continue;
                list.add(new JSONObject().fluentPut("type", m.getIntValue("type")).fluentPut("userId", host.userId)
                        .fluentPut("neteaseAccid", host.neteaseAccid).fluentPut("content", m.getString("content"))
                        .fluentPut("languageCode", m.getString("languageCode")));
            }
            return new JSONObject().fluentPut("list", list);
        });
        work(c);
        joinAgency(c);
        certification(c);
        agentCertification(c);
        // The host's ratings from callers (user_pingfen), newest first, from the first to today.
        c.on(k.getAc_pingfen(), (s, me, req) -> {
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH);
            long now = System.currentTimeMillis(), first = now;
            JSONArray list = new JSONArray();
            for (JSONObject r : me.ratings) {
                ServerState.Account from = state.byId(r.getIntValue("fromId"));
                String icon = "";
                for (JSONObject g : state.gifts) if (g.getIntValue("giftId") == r.getIntValue("giftId")) icon = g.getString("icon");
                first = Math.min(first, r.getLongValue("time"));
                list.add(0, new JSONObject().fluentPut("userId", r.getIntValue("fromId"))
                        .fluentPut("nickName", from == null ? "" : from.nickName).fluentPut("pic", from == null ? "" : from.pic)
                        .fluentPut("score", r.getFloatValue("score")).fluentPut("chatSec", r.getIntValue("chatSec"))
                        .fluentPut("giftIcon", icon));
            }
            return new JSONObject().fluentPut("list", list).fluentPut("startTime", day.format(new java.util.Date(first)))
                    .fluentPut("endTime", day.format(new java.util.Date(now)));
        });
        // A user's profile carries the average of the ratings it was given (evaluateScore).
        Commands.Handler userInfo = c.served(k.getUserInfo());
        c.replace(k.getUserInfo(), (s, me, req) -> {
            JSONObject out = userInfo.answer(s, me, req);
            JSONObject user = out.getJSONObject("userInfo");
            ServerState.Account a = user == null ? null : state.byId(user.getIntValue("userId"));
            if (a != null) user.put("evaluateScore", evaluateScore(a));
            return out;
        });
        // The host levels, each with every earning way and privilege (rows above the level show locked).
        c.on(k.getAcLevelList(), (s, me, req) -> {
            JSONArray list = new JSONArray();
            for (Object[] l : state.hostLevels) {
                JSONArray privileges = new JSONArray();
                int bizId = 1;
                for (Object[] p : state.hostPrivileges)
                    privileges.add(new JSONObject().fluentPut("bizId", bizId++).fluentPut("kind", p[0]).fluentPut("name", p[1])
                            .fluentPut("typeStart", p[2]).fluentPut("vipTypeStart", p[2]).fluentPut("vipType", l[0]));
                list.add(new JSONObject().fluentPut("id", l[0]).fluentPut("name", l[1]).fluentPut("money", String.valueOf(l[2]))
                        .fluentPut("remark", l[2] + " coins a call minute").fluentPut("privilegeList", privileges));
            }
            return new JSONObject().fluentPut("list", list);
        });
    }

    /** The host's bounty tasks this week: each of the operators' tasks (ServerState.bountyTasks) with the tiers the
     *  host's progress reached (level), the span from the last tier reached to the next (askMinNum, askNum) and the
     *  rewards of the tiers reached (receivedReward). */
    private JSONObject bounty(ServerState.Account me) {
        long[] week = IncomeCommands.range(1);
        JSONArray list = new JSONArray();
        long total = 0;
        for (ServerState.BountyTask t : state.bountyTasks) {
            long done = progress(me, t.askType, week);
            int level = 0;
            long reward = 0;
            while (level < t.tiers.length && done >= t.tiers[level]) reward += t.rewards[level++];
            long from = level == 0 ? 0 : t.tiers[level - 1];
            long next = level < t.tiers.length ? t.tiers[level] : from;
            total += reward;
            StringBuilder rewards = new StringBuilder();
            for (long r : t.rewards) rewards.append(rewards.length() == 0 ? "" : ",").append(r);
            list.add(new JSONObject().fluentPut("id", t.taskType).fluentPut("taskType", t.taskType).fluentPut("taskCategory", 2)
                    .fluentPut("name", t.name).fluentPut("remark", t.remark).fluentPut("simpleName", t.simpleName)
                    .fluentPut("rewardUnit", t.rewardUnit).fluentPut("icon", t.icon).fluentPut("icon2", t.icon2)
                    .fluentPut("icon3", t.icon3).fluentPut("level", level).fluentPut("isComplete", level == t.tiers.length)
                    .fluentPut("levelRewardStr", rewards.toString()).fluentPut("taskProgressNum", done)
                    .fluentPut("taskProgressNumStr", String.valueOf(done)).fluentPut("receivedReward", reward)
                    .fluentPut("receivedRewardMoney", dollars(reward))
                    .fluentPut("askList", new JSONArray().fluentAdd(new JSONObject().fluentPut("id", t.taskType)
                            .fluentPut("taskId", t.taskType).fluentPut("askType", t.askType).fluentPut("askMinNum", from)
                            .fluentPut("askNum", next).fluentPut("completeNum", done)))
                    // ActAcOver reads the same rows as asks (RespTaskDataItem): the level, the next tier and the progress
                    .fluentPut("leveal", level).fluentPut("askType", t.askType).fluentPut("askNum", next).fluentPut("completeNum", done));
        }
        return new JSONObject().fluentPut("list", list).fluentPut("infoObj", new JSONObject().fluentPut("refreshStartTime", week[1])
                .fluentPut("receivedReward", total).fluentPut("receivedRewardMoney", dollars(total)));
    }

    /** A host's progress in [range) by what a task counts (askType, as the app's setRemainTip names the units): 2 random-
     *  and 3 private-call minutes, 4 gifts, 7 coins, 8 gift diamonds; nothing else is counted here. */
    private static long progress(ServerState.Account me, int askType, long[] range) {
        long sum = 0;
        synchronized (me) {
            for (IncomeCommands.Income in : me.incomes) {
                if (in.time < range[0] || in.time >= range[1]) continue;
                if (askType == 2 && in.sourceType == 2 || askType == 3 && in.sourceType == 3 || askType == 8 && in.sourceType == 4)
                    sum += in.quantity;
                else if (askType == 4 && in.sourceType == 4) sum++;
                else if (askType == 7) sum += in.coin;
            }
        }
        return askType == 2 || askType == 3 ? sum / 60 : sum;
    }

    /** Coins in US dollars, as the app shows them. */
    private String dollars(long coins) {
        return String.format(java.util.Locale.ENGLISH, "$%.2f", coins / (double) state.moneyRate);
    }

    /** Becoming a host: the form, the staff's review of it (ServerState.reviewHostCertification), the recorded
     *  interview and its review. */
    private void certification(Commands c) {
        Cmd k = Cmd.INSTANCE;
        // the auth screens read approveInfo; MainViewModel.getAcStatu (an agency invite link, ActMain) reads whether the
        // user is a host or applicant already (acStatu) and has a join application pending (sameOrder)
        c.on(k.getAuth_ac_statu(), (s, me, req) -> {
            JSONObject info = me.acAuthStatus < 0 ? null : approveInfo(me);
            // the agencies' pending invitations to the user (AtInvite: the agency's name and logo)
            JSONArray invites = new JSONArray();
            for (ServerState.JoinBiz b : state.joinBiz) {
                ServerState.Guild g = state.guilds.get(b.guildId);
                if (b.kind == 1 && b.userId == me.userId && b.status == 1 && g != null)
                    invites.add(new JSONObject().fluentPut("userId", g.ownerId).fluentPut("nickName", g.name).fluentPut("pic", g.pic)
                            .fluentPut("inviteStatus", 1).fluentPut("updateTime", b.time));
            }
            return new JSONObject().fluentPut("inviteList", invites).fluentPut("approveInfo", info)
                    .fluentPut("acStatu", me.talentUser || me.acAuthStatus >= 0).fluentPut("sameOrder", state.joinBiz.stream()
                            .anyMatch(b -> b.kind == 2 && b.userId == me.userId && b.status == 1));
        });
        // The regions (FindBean: regionEn, regionCode; the choice dialogs' name and code), after a first row
        // for all regions (the form's country list drops it).
        c.on(k.getFind_country(), (s, me, req) -> {
            JSONArray list = new JSONArray();
            list.add(new JSONObject().fluentPut("regionEn", "All").fluentPut("regionCode", "").fluentPut("name", "All")
                    .fluentPut("code", "").fluentPut("id", 0));
            int i = 1;
            for (java.util.Map.Entry<String, String> e : state.countries.entrySet())
                list.add(new JSONObject().fluentPut("regionEn", e.getValue()).fluentPut("regionCode", e.getKey())
                        .fluentPut("name", e.getValue()).fluentPut("code", e.getKey()).fluentPut("id", i++));
            return new JSONObject().fluentPut("list", list);
        });
        c.on(k.getAuth_ac(), (s, me, req) -> {
            if (me.talentUser) throw new ServerError(ServerError.BAD_REQUEST, "You are a host already");
            if (me.acAuthStatus >= 0 && me.acAuthStatus != 4) throw new ServerError(ServerError.BAD_REQUEST, "Your application is in progress");
            for (String f : new String[]{"realName", "country", "city", "birthday", "whatsapp", "pic"}) Commands.need(req, f);
            for (String f : new String[]{"sex", "face", "career"})
                if (req.getIntValue(f) <= 0) throw new ServerError(ServerError.BAD_REQUEST, "Missing " + f);
            if (!state.countries.containsKey(req.getString("country"))) throw new ServerError(ServerError.BAD_REQUEST, "Unknown country");
            JSONArray photos = req.getJSONArray("photo");
            if (photos == null || photos.size() < 4) throw new ServerError(ServerError.BAD_REQUEST, "Four photos are needed");
            int guildId = req.getIntValue("guildId");
            if (guildId != 0 && state.guilds.get(guildId) == null) throw new ServerError(ServerError.NO_ACCOUNT, "Agency not found");
            long now = System.currentTimeMillis();
            synchronized (state) {
                me.acAuthForm = req;
                me.acAuthStatus = 5;
                me.acAuthCreated = now;
                me.acAuthUpdated = now;
            }
            return new JSONObject();
        });
        // The interview is recorded in a channel of its own; the form must have passed (or the last interview failed).
        c.on(k.getAuth_ac_start(), (s, me, req) -> {
            if (me.acAuthStatus != 9 && me.acAuthStatus != 2) throw new ServerError(ServerError.BAD_REQUEST, "No interview to take");
            me.acInterviewRoom = "auth" + me.userId + "-" + System.currentTimeMillis();
            return new JSONObject().fluentPut("userId", me.userId).fluentPut("roomNo", me.acInterviewRoom)
                    .fluentPut("channelId", me.acInterviewRoom).fluentPut("rtcToken2", "rtc-" + me.acInterviewRoom);
        });
        // type 1 hands the recording in for review; type 2 drops it.
        c.on(k.getAuth_ac_end(), (s, me, req) -> {
            String room = Commands.need(req, "roomNo");
            if (!room.equals(me.acInterviewRoom)) throw new ServerError(ServerError.BAD_REQUEST, "No such interview");
            me.acInterviewRoom = "";
            if (req.getIntValue("type") == 1) {
                me.acAuthStatus = 1;
                me.acAuthUpdated = System.currentTimeMillis();
            }
            return approveInfo(me);
        });
    }

    /** Becoming an agent: the form, then at least three hosts who agree to join (or an admin's ID, which
     *  vouches for the applicant) before the agency opens. */
    private void agentCertification(Commands c) {
        Cmd k = Cmd.INSTANCE;
        c.on(k.getAuth_at_statu(), (s, me, req) -> {
            JSONArray invites = new JSONArray();
            synchronized (me) {
                for (java.util.Map.Entry<Integer, Integer> e : me.atInvites.entrySet()) {
                    ServerState.Account host = state.byId(e.getKey());
                    if (host == null) continue;
                    invites.add(new JSONObject().fluentPut("userId", host.userId).fluentPut("nickName", host.nickName)
                            .fluentPut("pic", host.pic).fluentPut("inviteStatus", e.getValue()).fluentPut("updateTime", me.atAuthCreated));
                }
            }
            return new JSONObject().fluentPut("inviteList", invites)
                    .fluentPut("approveInfo", me.atAuthStatus < 0 ? null : atApproveInfo(me));
        });
        c.on(k.getAuth_at(), (s, me, req) -> {
            if (me.buildGuildId != 0) throw new ServerError(ServerError.BAD_REQUEST, "You own an agency already");
            if (me.atAuthStatus >= 0) throw new ServerError(ServerError.BAD_REQUEST, "Your application is in progress");
            for (String f : new String[]{"realName", "country", "city", "birthday", "applyGuildName", "applyGuildPic"}) Commands.need(req, f);
            if (req.getIntValue("sex") <= 0) throw new ServerError(ServerError.BAD_REQUEST, "Missing sex");
            if (!state.countries.containsKey(req.getString("country"))) throw new ServerError(ServerError.BAD_REQUEST, "Unknown country");
            int admin = req.getIntValue("bdUserId");
            if (admin != 0 && state.byId(admin) == null) throw new ServerError(ServerError.NO_ACCOUNT, "The ID you entered does not exist");
            synchronized (me) {
                me.atAuthForm = req;
                me.atAuthStatus = 1;
                me.atAuthCreated = System.currentTimeMillis();
                me.atInvites.clear();
            }
            return new JSONObject();
        });
        c.on(k.getAuth_at_del(), (s, me, req) -> {
            if (me.atAuthStatus != 1) throw new ServerError(ServerError.BAD_REQUEST, "No application in progress");
            synchronized (me) {
                me.atInvites.remove(req.getIntValue("targetUserId"));
            }
            return new JSONObject();
        });
        // The agency opens: the hosts who agreed join it.
        c.on(k.getAuth_at_ok(), (s, me, req) -> {
            if (me.atAuthStatus != 1) throw new ServerError(ServerError.BAD_REQUEST, "No application in progress");
            java.util.List<Integer> agreed = new java.util.ArrayList<>();
            synchronized (me) {
                for (java.util.Map.Entry<Integer, Integer> e : me.atInvites.entrySet()) if (e.getValue() == 2) agreed.add(e.getKey());
            }
            if (me.atAuthForm.getIntValue("bdUserId") == 0 && agreed.size() < 3)
                throw new ServerError(ServerError.BAD_REQUEST, "Three hosts must agree to join first");
            synchronized (state) {
                ServerState.Guild g = state.foundGuild(me, me.atAuthForm.getString("applyGuildName"));
                g.pic = me.atAuthForm.getString("applyGuildPic");
                for (int id : agreed) {
                    ServerState.Account host = state.byId(id);
                    if (host != null && host.guildId == 0) host.guildId = g.guildId;
                }
                me.atAuthStatus = 3;
            }
            return new JSONObject();
        });
        // ActSearchAc finds hosts only: a found account's helevelType tells whether it is one. An agency owner
        // (SearchAcApplyActivity) sees whether the host applied to the agency (applyStatus 1) and the state of the
        // agency's invitation (inviteStatus 1 pending, 3 declined, 0 none).
        Commands.Handler searchFriend = c.served(k.getSearchFriend());
        c.replace(k.getSearchFriend(), (s, me, req) -> {
            JSONObject out = searchFriend.answer(s, me, req);
            JSONObject user = out.getJSONObject("userInfo");
            ServerState.Account a = user == null ? null : state.byId(user.getIntValue("userId"));
            if (a != null) user.put("helevelType", a.talentUser ? 1 : 0);
            if (a != null && me.buildGuildId != 0) {
                int invite = 0;
                for (ServerState.JoinBiz b : state.joinBiz)
                    if (b.kind == 1 && b.guildId == me.buildGuildId && b.userId == a.userId) invite = b.status == 1 ? 1 : b.status == 3 ? 3 : 0;
                user.put("applyStatus", pending(2, me.buildGuildId, a.userId) != null ? 1 : 0);
                user.put("inviteStatus", invite);
            }
            return out;
        });
    }

    /** The average of the ratings the account was given, to one decimal (0 with none). */
    static float evaluateScore(ServerState.Account a) {
        double sum = 0;
        for (JSONObject r : a.ratings) sum += r.getFloatValue("score");
        return a.ratings.isEmpty() ? 0f : Math.round(sum / a.ratings.size() * 10) / 10f;
    }

    /** The agent application as AppRoveInfo. */
    private JSONObject atApproveInfo(ServerState.Account me) {
        JSONObject f = me.atAuthForm == null ? new JSONObject() : me.atAuthForm;
        return new JSONObject().fluentPut("id", me.userId).fluentPut("userId", me.userId).fluentPut("type", 2)
                .fluentPut("status", me.atAuthStatus).fluentPut("createTime", me.atAuthCreated).fluentPut("updateTime", me.atAuthCreated)
                .fluentPut("realName", f.getString("realName")).fluentPut("country", f.getString("country"))
                .fluentPut("city", f.getString("city")).fluentPut("birthday", f.getString("birthday"))
                .fluentPut("sex", f.getIntValue("sex")).fluentPut("applyGuildName", f.getString("applyGuildName"))
                .fluentPut("applyGuildPic", f.getString("applyGuildPic"));
    }

    /** The application as AppRoveInfo. */
    private JSONObject approveInfo(ServerState.Account me) {
        JSONObject f = me.acAuthForm == null ? new JSONObject() : me.acAuthForm;
        ServerState.Guild g = state.guilds.get(f.getIntValue("guildId"));
        return new JSONObject().fluentPut("id", me.userId).fluentPut("userId", me.userId).fluentPut("type", 1)
                .fluentPut("status", me.acAuthStatus).fluentPut("createTime", me.acAuthCreated).fluentPut("updateTime", me.acAuthUpdated)
                .fluentPut("realName", f.getString("realName")).fluentPut("country", f.getString("country"))
                .fluentPut("city", f.getString("city")).fluentPut("birthday", f.getString("birthday"))
                .fluentPut("sex", f.getIntValue("sex")).fluentPut("face", f.getIntValue("face")).fluentPut("career", f.getIntValue("career"))
                .fluentPut("sourceType", 1).fluentPut("applyGuildName", g == null ? "" : g.name).fluentPut("applyGuildPic", g == null ? "" : g.pic);
    }

    /** The host's work sessions: going online or offline (VideoCommands keeps the online flag), the
     *  session poll and the summary after it. */
    private void work(Commands c) {
        Cmd k = Cmd.INSTANCE;
        Commands.Handler openOrClose = c.served(k.getAc_open_or_close());
        c.replace(k.getAc_open_or_close(), (s, me, req) -> {
            boolean on = req.getIntValue("status") == 1;
            long now = System.currentTimeMillis();
            if (on && me.talentUser && me.liveState == 1)
                throw new ServerError(AC_BANNED, me.acBlockMsg, new JSONObject()
                        .fluentPut("unblockSec", Math.max(0, (me.acUnblockAt - now) / 1000)).fluentPut("blockMsg", me.acBlockMsg));
            boolean was = me.acOpen;
            JSONObject out = openOrClose.answer(s, me, req);
            synchronized (me) {
                if (on && !was) me.acOpenedAt = now;
                if (!on && was) {
                    me.acLastOpenedAt = me.acOpenedAt;
                    me.acLastClosedAt = now;
                    me.acOnlineTodaySec = onlineToday(me, now);
                    me.acOnlineDay = IncomeCommands.startOfDay(now);
                    me.acOpenedAt = 0;
                }
            }
            return out;
        });
        // The poll while online: this session's and today's online seconds; a host the server holds
        // offline is refused (the app then closes its work mode).
        c.on(k.getAc_close(), (s, me, req) -> {
            if (!me.acOpen) throw new ServerError(ServerError.BAD_REQUEST, "Work mode is off");
            long now = System.currentTimeMillis();
            long today = onlineToday(me, now);
            return new JSONObject().fluentPut("broadcastDuration", (now - me.acOpenedAt) / 1000)
                    .fluentPut("liveSec", today).fluentPut("hour", today / 3600);
        });
        // The last session's summary: seconds online, seconds of random and private calls and the
        // gift diamonds earned in it.
        c.on(k.getAc_close_task(), (s, me, req) -> {
            long from = me.acOpen ? me.acOpenedAt : me.acLastOpenedAt;
            long to = me.acOpen ? System.currentTimeMillis() : me.acLastClosedAt;
            long random = 0, priv = 0, gift = 0;
            synchronized (me) {
                for (IncomeCommands.Income in : me.incomes) {
                    if (from == 0 || in.time < from || in.time > to) continue;
                    if (in.sourceType == 2) random += in.quantity;
                    else if (in.sourceType == 3) priv += in.quantity;
                    else if (in.sourceType == 4) gift += in.quantity;
                }
            }
            return new JSONObject().fluentPut("onlineTime", from == 0 ? 0 : (to - from) / 1000)
                    .fluentPut("randomCall", random).fluentPut("privateCall", priv).fluentPut("giftDiamond", String.valueOf(gift));
        });
    }

    /** The operators' notices to a host (IM custom notifications): a warning (1031, kept for acInfo's count), or a ban
     *  (1033) that ends work mode and refuses going online for [sec] seconds with that reason. */
    public static void warnHost(XdServer server, ServerState.Account a, String title, String content) {
        a.acWarnings.add(System.currentTimeMillis());
        server.im.notify(a.userId, notice(1031, title, content));
    }

    public static void banHost(XdServer server, ServerState.Account a, long sec, String title, String reason) {
        synchronized (a) {
            a.liveState = 1;
            a.acUnblockAt = System.currentTimeMillis() + sec * 1000;
            a.acBlockMsg = reason;
        }
        server.im.notify(a.userId, notice(1033, title, reason));
    }

    private static String notice(int type, String title, String content) {
        return new JSONObject().fluentPut("type", type)
                .fluentPut("data", new JSONObject().fluentPut("title", title).fluentPut("content", content)).toJSONString();
    }

    /** Seconds of random and private calls the host had today (the quantity of call income). */
    static long callSecToday(ServerState.Account me) {
        long today = IncomeCommands.startOfDay(System.currentTimeMillis()), sec = 0;
        synchronized (me) {
            for (IncomeCommands.Income in : me.incomes)
                if ((in.sourceType == 2 || in.sourceType == 3) && in.time >= today) sec += in.quantity;
        }
        return sec;
    }

    /** Seconds the host has been online today, the open session included. */
    private static long onlineToday(ServerState.Account me, long now) {
        long day = IncomeCommands.startOfDay(now);
        long sec = me.acOnlineDay == day ? me.acOnlineTodaySec : 0;
        if (me.acOpen && me.acOpenedAt > 0) sec += (now - Math.max(me.acOpenedAt, day)) / 1000;
        return sec;
    }

    /** Agency invitations and applications: a host takes or declines an agency's invitation or applies
     *  to an agency; the agent reviews the applications. A host belongs to one agency at a time. */
    private void joinAgency(Commands c) {
        Cmd k = Cmd.INSTANCE;
        // An agent invites a host into the agency; an applicant agent (no agency yet) onto the application's list.
        c.on(k.getAuth_at_invite(), (s, me, req) -> {
            ServerState.Guild g = state.guilds.get(me.buildGuildId);
            if (g == null && me.atAuthStatus != 1) throw new ServerError(ServerError.BAD_REQUEST, "No agency");
            ServerState.Account host = state.byId(req.getIntValue("targetUserId"));
            if (host == null) throw new ServerError(ServerError.NO_ACCOUNT, "The ID you entered does not exist");
            if (!host.talentUser) throw new ServerError(ServerError.BAD_REQUEST, "Not a host");
            if (host.guildId != 0) throw new ServerError(ServerError.BAD_REQUEST, "The host is already in an agency");
            if (g == null) {
                synchronized (me) {
                    me.atInvites.putIfAbsent(host.userId, 1);
                }
            } else if (pending(1, g.guildId, host.userId) == null) state.addJoinBiz(1, g.guildId, host.userId);
            return new JSONObject();
        });
        c.on(k.getInvitedGuildList(), (s, me, req) -> {
            JSONArray list = new JSONArray();
            for (ServerState.JoinBiz b : state.joinBiz)
                if (b.kind == 1 && b.userId == me.userId && b.status == 1) list.add(bizJson(b));
            return new JSONObject().fluentPut("list", slice(list, req));
        });
        // joinType 1 takes, 2 declines: an invitation by its bizId, or the searched agency's by guildId.
        c.on(k.getAgreeOrNotJoin(), (s, me, req) -> {
            ServerState.JoinBiz b = req.getString("bizId") == null || req.getString("bizId").isEmpty()
                    ? pending(1, req.getIntValue("guildId"), me.userId) : biz(req.getString("bizId"));
            if (b == null || b.kind != 1 || b.userId != me.userId || b.status != 1)
                throw new ServerError(ServerError.BAD_REQUEST, "The invitation is no longer valid");
            decide(b, req.getIntValue("joinType"));
            return new JSONObject();
        });
        c.on(k.getApplyJoinGuild(), (s, me, req) -> {
            int id;
            try {
                id = Integer.parseInt(Commands.need(req, "guildId"));
            } catch (NumberFormatException e) {
                throw new ServerError(ServerError.BAD_REQUEST, "Agency not found");
            }
            if (state.guilds.get(id) == null) throw new ServerError(ServerError.NO_ACCOUNT, "Agency not found");
            // an invite link's application (type: 0 applied before, 1 automatic) may come before the host certification
            if (!me.talentUser && !req.containsKey("type")) throw new ServerError(ServerError.BAD_REQUEST, "Only hosts can join an agency");
            if (me.guildId != 0) throw new ServerError(ServerError.BAD_REQUEST, "You are already in an agency");
            if (pending(2, id, me.userId) == null) state.addJoinBiz(2, id, me.userId);
            return new JSONObject();
        });
        c.on(k.getApplyInAgency(), (s, me, req) -> {
            JSONArray list = new JSONArray();
            for (ServerState.JoinBiz b : state.joinBiz)
                if (b.kind == 2 && b.guildId == me.buildGuildId && me.buildGuildId != 0) list.add(0, bizJson(b));
            return new JSONObject().fluentPut("list", slice(list, req));
        });
        // An application by its bizId, or the searched host's (targetUserId) to this agency.
        c.on(k.getApply_agreeOrNot(), (s, me, req) -> {
            ServerState.JoinBiz b = req.getString("bizId") == null || req.getString("bizId").isEmpty()
                    ? pending(2, me.buildGuildId, req.getIntValue("targetUserId")) : biz(req.getString("bizId"));
            if (b == null || b.kind != 2 || b.guildId != me.buildGuildId || b.status != 1)
                throw new ServerError(ServerError.BAD_REQUEST, "The application is no longer valid");
            decide(b, req.getIntValue("joinType"));
            return new JSONObject();
        });
    }

    /** Takes (joinType 1) or declines (2) an invitation or application; taking it puts the host in the agency. */
    private void decide(ServerState.JoinBiz b, int joinType) throws ServerError {
        if (joinType != 1 && joinType != 2) throw new ServerError(ServerError.BAD_REQUEST, "Bad joinType");
        ServerState.Account host = state.byId(b.userId);
        synchronized (state) {
            if (joinType == 1) {
                if (host.guildId != 0) throw new ServerError(ServerError.BAD_REQUEST, "The host is already in an agency");
                host.guildId = b.guildId;
            }
            b.status = joinType == 1 ? 2 : 3;
        }
    }

    private ServerState.JoinBiz biz(String bizId) {
        for (ServerState.JoinBiz b : state.joinBiz) if (b.bizId.equals(bizId)) return b;
        return null;
    }

    /** The pending invitation (kind 1) or application (kind 2) between the agency and the host, or null. */
    private ServerState.JoinBiz pending(int kind, int guildId, int userId) {
        for (ServerState.JoinBiz b : state.joinBiz)
            if (b.kind == kind && b.guildId == guildId && b.userId == userId && b.status == 1) return b;
        return null;
    }

    /** The host's state toward the agency as guildMsg tells it: 1 member or applied, 3 declined, 0 may apply. */
    private int applyStatus(ServerState.Account me, int guildId) {
        if (me.guildId == guildId) return 1;
        int out = 0;
        for (ServerState.JoinBiz b : state.joinBiz)
            if (b.kind == 2 && b.guildId == guildId && b.userId == me.userId) out = b.status == 1 ? 1 : b.status == 3 ? 3 : 0;
        return out;
    }

    /** A row of RespGuildInvite / RespAcApplyItem: inviteStatus 1 pending, 2 done. */
    private JSONObject bizJson(ServerState.JoinBiz b) {
        ServerState.Account host = state.byId(b.userId);
        ServerState.Guild g = state.guilds.get(b.guildId);
        return new JSONObject().fluentPut("bizId", b.bizId).fluentPut("inviteStatus", b.status == 1 ? 1 : 2)
                .fluentPut("userId", b.userId).fluentPut("guildId", b.guildId)
                .fluentPut("nickName", host == null ? "" : host.nickName).fluentPut("pic", host == null ? "" : host.pic)
                .fluentPut("guildName", g == null ? "" : g.name).fluentPut("guildPic", g == null ? "" : g.pic);
    }

    /** The page of rows that ReqPage asks for (currentPage from 1, pageSize 20 when none). */
    private static JSONArray slice(JSONArray rows, JSONObject req) {
        int size = req.getIntValue("pageSize") > 0 ? req.getIntValue("pageSize") : 20;
        int p = Math.max(1, req.getIntValue("currentPage"));
        JSONArray out = new JSONArray();
        for (int i = (p - 1) * size; i < Math.min(rows.size(), p * size); i++) out.add(rows.get(i));
        return out;
    }


    /** The id of the host's pending 7-day box reward (one a host and day). */
    private static long boxId(ServerState.Account me) {
        return me.userId * 100_000L + IncomeCommands.startOfDay(System.currentTimeMillis()) / 86_400_000L % 100_000L;
    }
}
