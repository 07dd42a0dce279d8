// Stand-in for the app's backend server: IM chat: conversations, super chat, gifts in chat, quick replies, block and report.
package xdserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class ImCommands {
    private final XdServer server;
    private final ServerState state;

    ImCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
    }

}
