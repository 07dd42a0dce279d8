// Stand-in for the app's backend server: host work, host centre and agency.
package xdserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class HostCommands {
    private final XdServer server;
    private final ServerState state;

    HostCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
        c.on(k.getAuth_ac_instru(), (s, me, req) -> new JSONObject());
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
                    .fluentPut("applyStatus", me.guildId == id ? 1 : 0).fluentPut("inviteStatus", 0)
                    .fluentPut("guildTotalCoin", String.valueOf(owner == null ? 0 : owner.cashCoin.getOrDefault(2, 0L)));
            return new JSONObject().fluentPut("data", data);
        });
        c.on(k.getAcBanStatu(), (s, me, req) -> new JSONObject().fluentPut("liveState", me.liveState)
                .fluentPut("disabledLiveCountNow", me.liveState == 1 ? 1 : 0).fluentPut("chatSec", 0)
                .fluentPut("liveSec", 0).fluentPut("liveChatPercent", 0));
        // Host tasks (identity 1): category 1 the daily call task and the 7-day box (taskType 10); other
        // categories and identities hold no host task here.
        c.on(k.getTaskMsg(), (s, me, req) -> {
            JSONArray list = new JSONArray();
            long today = IncomeCommands.startOfDay(System.currentTimeMillis());
            if (req.getIntValue("identity") == 1 && req.getIntValue("taskCategory") == 1 && me.talentUser) {
                long callSec = 0;
                synchronized (me) {
                    for (IncomeCommands.Income in : me.incomes)
                        if ((in.sourceType == 2 || in.sourceType == 3) && in.time >= today) callSec += in.quantity;
                }
                long minutes = callSec / 60;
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
        c.on(k.getAc_im_list(), (s, me, req) -> {
            me.acImCount++;
            return new JSONObject();
        });
    }


    /** The id of the host's pending 7-day box reward (one a host and day). */
    private static long boxId(ServerState.Account me) {
        return me.userId * 100_000L + IncomeCommands.startOfDay(System.currentTimeMillis()) / 86_400_000L % 100_000L;
    }
}
