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
        c.on(k.getAc_im_list(), (s, me, req) -> {
            me.acImCount++;
            return new JSONObject();
        });
    }

}
