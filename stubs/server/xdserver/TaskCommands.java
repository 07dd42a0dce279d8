// Stand-in for the app's backend server: tasks, sign-in, mailbox, ranking, games and invites.
package xdserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class TaskCommands {
    private final XdServer server;
    private final ServerState state;

    TaskCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
        c.on(k.getRank_lv(), (s, me, req) -> rankLv(req));
        c.on(k.getInvite(), (s, me, req) -> invite(me, req));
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
        String code = Commands.need(req, "inviteCode");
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
}
