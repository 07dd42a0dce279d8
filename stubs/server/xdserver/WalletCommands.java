// Stand-in for the app's backend server: wallet, store and billing.
package xdserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class WalletCommands {
    private final XdServer server;
    private final ServerState state;

    WalletCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
        c.on(k.getGetOff(), (s, me, req) -> {
            // 2 would mean an offer is running; none is.
            JSONObject give = new JSONObject().fluentPut("residueMatchCount", VideoCommands.freeMatches(state, me)).fluentPut("discountGoodsSec", 0)
                    .fluentPut("discountGoodsType", 1).fluentPut("giveVip3Type", 1).fluentPut("giveVip3Day", 0);
            return new JSONObject().fluentPut("giveInfo", give);
        });
        c.on(k.getGetFreeDiamond(), (s, me, req) -> {
            if (me.receiveFreeDaimond == 0) {
                me.receiveFreeDaimond = 1;
                me.diamond += state.freeDiamonds;
            }
            return new JSONObject().fluentPut("diamond", me.diamond);
        });
    }

}
