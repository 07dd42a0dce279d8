// Stand-in for the app's backend server: income and withdrawal.
package xdserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class IncomeCommands {
    private final XdServer server;
    private final ServerState state;

    IncomeCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
    }

}
