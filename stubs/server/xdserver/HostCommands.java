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
        c.on(k.getAc_im_list(), (s, me, req) -> {
            me.acImCount++;
            return new JSONObject();
        });
    }

}
