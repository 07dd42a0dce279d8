// Stand-in for the app's backend server: profiles, friends and settings.
package xdserver;

import java.util.ArrayList;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class ProfileCommands {
    private final XdServer server;
    private final ServerState state;

    ProfileCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
        c.on(k.getUserInfo(), (s, me, req) -> userInfo(me, req));
        c.on(k.getSetUserInfo(), (s, me, req) -> setUserInfo(me, req));
        c.on(k.getNew_friend_out(), (s, me, req) -> {
            synchronized (me.newFriends) {
                return new JSONObject().fluentPut("list", new JSONArray(new ArrayList<>(me.newFriends)))
                        .fluentPut("unReadNum", me.newFriends.size());
            }
        });
    }

    private JSONObject userInfo(ServerState.Account me, JSONObject req) throws ServerError {
        ServerState.Account a = me;
        String target = req.getString("targetUserId");
        if (target == null) target = req.getString("userId");
        if (target != null && !target.trim().isEmpty()) {
            a = state.byIdOrAccid(target);
            if (a == null) throw new ServerError(ServerError.NO_ACCOUNT, "User does not exist");
        }
        return new JSONObject().fluentPut("userInfo", Commands.userJson(a)).fluentPut("gameList", new JSONArray());
    }

    private JSONObject setUserInfo(ServerState.Account me, JSONObject req) {
        applyProfile(me, req);
        if (req.containsKey("pushToken") && req.getString("pushToken") != null) me.pushToken = req.getString("pushToken");
        return new JSONObject().fluentPut("userInfo", Commands.userJson(me));
    }

    /** Profile fields the request carries; absent or empty ones stay. */
    static void applyProfile(ServerState.Account a, JSONObject req) {
        String nick = req.getString("nickName");
        if (nick != null && !nick.trim().isEmpty()) a.nickName = nick.trim();
        if (req.getString("pic") != null && !req.getString("pic").isEmpty()) a.pic = req.getString("pic");
        if (req.getString("signature") != null) a.signature = req.getString("signature");
        if (req.getString("birthday") != null && !req.getString("birthday").isEmpty()) a.birthday = req.getString("birthday");
        if (req.getString("height") != null) a.height = req.getString("height");
        if (req.getString("personalizedId") != null && !req.getString("personalizedId").isEmpty())
            a.personalizedId = req.getString("personalizedId");
        if (req.getIntValue("sex") > 0) a.sex = req.getIntValue("sex");
    }

}
