// Stand-in for the app's backend server: discovery, random match and the 1:1 video call.
package xdserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class VideoCommands {
    private final XdServer server;
    private final ServerState state;

    VideoCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
        c.on(k.getQueryVideo(), (s, me, req) -> new JSONObject()); // no call is waiting for the user
    }

}
