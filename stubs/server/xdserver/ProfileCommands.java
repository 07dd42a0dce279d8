// Stand-in for the app's backend server: profiles, friends and settings.
package xdserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.mina.core.session.IoSession;

import com.draletia.xd.network.Cmd;

public class ProfileCommands {
    private final XdServer server;
    private final ServerState state;

    /** A name or custom ID someone else holds (EditNameActivity shows DialogEditNameTip for it). */
    static final int NAME_TAKEN = 409;

    ProfileCommands(Commands c) {
        this.server = c.server;
        this.state = c.state;
        Cmd k = Cmd.INSTANCE;
        c.on(k.getUserInfo(), (s, me, req) -> userInfo(me, req));
        c.on(k.getSetUserInfo(), (s, me, req) -> setUserInfo(me, req));
        c.on(k.getNew_friend_out(), (s, me, req) -> {
            synchronized (me.newFriends) {
                List<String> pics = new ArrayList<>(me.newFriends);
                for (Map.Entry<Integer, Integer> e : me.friendRequests.entrySet()) {
                    ServerState.Account a = state.byId(e.getKey());
                    if (a != null && e.getValue() == 0) pics.add(a.pic);
                }
                return new JSONObject().fluentPut("list", new JSONArray(new ArrayList<>(pics)))
                        .fluentPut("unReadNum", pics.size());
            }
        });
        c.on(k.getStateList(), (s, me, req) -> stateList(req.getIntValue("type")));
        c.on(k.getTagList(), (s, me, req) -> tagList(me));
        c.on(k.getSetTagList(), (s, me, req) -> {
            me.tagIds.clear();
            JSONArray ids = req.getJSONArray("tagIds");
            if (ids != null) for (int i = 0; i < ids.size(); i++) me.tagIds.add(ids.getIntValue(i));
            return new JSONObject();
        });
        c.on(k.getGetFriends(), (s, me, req) -> page(req, me.friends, me, 0));
        c.on(k.getGet_new_friends(), (s, me, req) -> page(req, me.friendRequests.keySet(), me, -1));
        c.on(k.getSearchFriend(), (s, me, req) -> searchFriend(me, req));
        c.on(k.getApplyAddFriend(), (s, me, req) -> applyAddFriend(me, req));
        c.on(k.getRemark(), (s, me, req) -> {
            ServerState.Account a = target(req.getString("targetId"));
            String remark = req.getString("friendRemark");
            if (remark == null || remark.trim().isEmpty()) me.remarks.remove(a.userId);
            else me.remarks.put(a.userId, remark.trim());
            return new JSONObject();
        });
        c.on(k.getGetNotify(), (s, me, req) -> new JSONObject().fluentPut("notice", notice(me)));
        c.on(k.getSetNotify(), (s, me, req) -> {
            int type = req.getIntValue("type");
            int status = req.getIntValue("status") == 1 ? 1 : 0;
            if (type == STEALTH && status == 1 && me.notify.getOrDefault(type, 0) == 0) {
                if (me.stealthUses >= STEALTH_A_WEEK) throw new ServerError(ServerError.BAD_REQUEST, "No stealth left this week");
                me.stealthUses++;
            }
            me.notify.put(type, status);
            return new JSONObject();
        });
        c.on(k.getBlackList(), (s, me, req) -> page(req, me.blocked, me, 0));
        // preventFriend (block / unblock, BlackListActivity's unblock too) is served by ImCommands.
        c.on(k.getVisitor(), (s, me, req) -> {
            JSONObject page = page(req, me.visitors.keySet(), me, RELATION);
            // each visitor's visits (MeetUserBean times); a visitor came once at least
            for (Object j : page.getJSONArray("list"))
                ((JSONObject) j).put("times", me.visits.getOrDefault(((JSONObject) j).getIntValue("userId"), 1));
            return page;
        });
        c.on(k.getLike(), (s, me, req) -> page(req, me.following, me, RELATION));
        c.on(k.getFans(), (s, me, req) -> page(req, fans(me), me, RELATION));
        c.on(k.getChangeState(), (s, me, req) -> {
            ServerState.Account a = target(req.getString("targetId"));
            if (req.getIntValue("status") == 1) me.following.add(a.userId);
            else me.following.remove(a.userId);
            return new JSONObject();
        });
        c.on(k.getWealthLevel(), (s, me, req) -> wealthLevel(me));
        c.on(k.getUploadMeida(), (s, me, req) -> {
            String url = req.getString("picUrl");
            if (url == null || url.isEmpty()) throw new ServerError(ServerError.BAD_REQUEST, "No file");
            JSONObject item = new JSONObject().fluentPut("id", String.valueOf(++me.albumSeq)).fluentPut("picUrl", url)
                    .fluentPut("coverUrl", url).fluentPut("resType", req.getIntValue("resType")).fluentPut("picType", 0)
                    .fluentPut("reviewStatus", 1);
            me.album.add(item);
            return item;
        });
        // editVideo: the album's ids in their new order; entries left out are deleted.
        c.on(k.getEditVideo(), (s, me, req) -> {
            JSONArray ids = req.getJSONArray("ids");
            List<JSONObject> kept = new ArrayList<>();
            if (ids != null) for (int i = 0; i < ids.size(); i++)
                for (JSONObject item : me.album) if (item.getString("id").equals(ids.getString(i))) kept.add(item);
            me.album.clear();
            me.album.addAll(kept);
            return new JSONObject();
        });
        c.on(k.getZhuxiao(), (s, me, req) -> {
            state.remove(me);
            return new JSONObject();
        });
    }

    /** setNotify types the screens send; the stealth switch may be turned on a few times a week. */
    static final int CHAT = 2, LOVE = 3, VISIT = 4, HELLO = 9, CALL_FRIEND = 10, CALL_STRANGER = 11,
            INTERCEPT_STRANGER = 14, STEALTH = 15, STEALTH_A_WEEK = 5;

    private static JSONObject notice(ServerState.Account me) {
        Map<Integer, Integer> n = me.notify;
        return new JSONObject().fluentPut("chatStatus", n.getOrDefault(CHAT, 1)).fluentPut("loveStatus", n.getOrDefault(LOVE, 1))
                .fluentPut("visitStatus", n.getOrDefault(VISIT, 1)).fluentPut("chatHelloStatus", n.getOrDefault(HELLO, 1))
                .fluentPut("callFriend", n.getOrDefault(CALL_FRIEND, 1)).fluentPut("callNotFriend", n.getOrDefault(CALL_STRANGER, 1))
                .fluentPut("callInterceptNotFriend", n.getOrDefault(INTERCEPT_STRANGER, 0))
                .fluentPut("hideLoginStatus", n.getOrDefault(STEALTH, 0))
                .fluentPut("hideLoginResidueTotal", Math.max(0, STEALTH_A_WEEK - me.stealthUses));
    }

    /** The account by user id, or by IM account (UserInfoActivity opened from a chat). */
    private ServerState.Account target(String id) throws ServerError {
        ServerState.Account a = null;
        try {
            if (id != null) a = state.byId(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            for (ServerState.Account x : state.all()) if (x.neteaseAccid.equals(id.trim())) a = x;
        }
        if (a == null) throw new ServerError(ServerError.NO_ACCOUNT, "User does not exist");
        return a;
    }

    private List<Integer> fans(ServerState.Account me) {
        List<Integer> ids = new ArrayList<>();
        for (ServerState.Account a : state.all()) if (a.following.contains(me.userId)) ids.add(a.userId);
        return ids;
    }

    /** 0 no relation, 1 asked by the viewer and waiting, 2 friends. */
    static int friendStatus(ServerState.Account viewer, ServerState.Account a) {
        if (viewer.friends.contains(a.userId)) return 2;
        return Integer.valueOf(0).equals(a.friendRequests.get(viewer.userId)) ? 1 : 0;
    }

    /** The account as the viewer sees it (RespUserInfo, FriendBean, MeetUserBean, RespBlackListItem read their fields). */
    JSONObject profileJson(ServerState.Account viewer, ServerState.Account a) {
        JSONArray tags = new JSONArray();
        for (Integer id : a.tagIds) tags.add(tag(id));
        int relation = viewer.blocked.contains(a.userId) ? 2 : a.blocked.contains(viewer.userId) ? 1 : 0;
        JSONObject j = Commands.userJson(a).fluentPut("friendStatus", friendStatus(viewer, a))
                .fluentPut("friendRemark", viewer.remarks.getOrDefault(a.userId, "")).fluentPut("relationStatus", relation)
                .fluentPut("blackStatus", relation == 2 ? 1 : 0).fluentPut("visitorCount", a.visitors.size())
                .fluentPut("friendNum", a.friends.size()).fluentPut("meLoveCount", a.following.size())
                .fluentPut("loveMeCount", fans(a).size()).fluentPut("tagList", tags).fluentPut("vipType", a.vipType)
                .fluentPut("hideLoginStatus", a.notify.getOrDefault(STEALTH, 0)).fluentPut("notice", notice(a));
        // each status field the profile screens read, empty when unset (the stand-in keeps no constellation)
        for (int type = 1; type < STATE_FIELDS.length; type++) j.put(STATE_FIELDS[type][1], a.states.getOrDefault(STATE_FIELDS[type][1], ""));
        j.put("constellation", "");
        j.put("personalizedNum", idChangesLeft(a));
        List<Integer> seen = new ArrayList<>(a.visitors.keySet());
        seen.sort((x, y) -> Long.compare(a.visitors.get(y), a.visitors.get(x)));
        JSONArray visitorList = new JSONArray();
        for (Integer id : seen.subList(0, Math.min(3, seen.size()))) {
            ServerState.Account v = state.byId(id);
            if (v != null) visitorList.add(new JSONObject().fluentPut("pic", v.pic));
        }
        j.put("visitorList", visitorList);
        j.put("albumList", new JSONArray(new ArrayList<>(a.album)));
        Long visited = a.visitors.get(viewer.userId);
        return j.fluentPut("updateTime", visited == null ? 0L : visited);
    }

    /** A page's friendStatus: the viewer's relation to each account (FragMeet's chat and call buttons read it). */
    static final int RELATION = -2;

    /** One page (PageInfo currentPage/pageSize) of the accounts, newest id first; a status of -1 takes the request's. */
    private JSONObject page(JSONObject req, Collection<Integer> ids, ServerState.Account me, int friendStatus) {
        List<Integer> all = new ArrayList<>(ids);
        all.sort((x, y) -> y - x);
        int page = Math.max(1, req.getIntValue("currentPage"));
        int size = req.getIntValue("pageSize") > 0 ? req.getIntValue("pageSize") : 20;
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            ServerState.Account a = state.byId(all.get(i));
            if (a == null) continue;
            JSONObject j = profileJson(me, a);
            if (friendStatus != RELATION)
                j.put("friendStatus", friendStatus >= 0 ? friendStatus : me.friendRequests.getOrDefault(a.userId, 0));
            list.add(j);
        }
        JSONObject info = new JSONObject().fluentPut("currentPage", page).fluentPut("pageSize", size).fluentPut("totalCount", all.size());
        return new JSONObject().fluentPut("pageList", list).fluentPut("list", list).fluentPut("pageInfo", info)
                .fluentPut("people", all.size()).fluentPut("friendNum", me.friends.size());
    }

    private JSONObject searchFriend(ServerState.Account me, JSONObject req) {
        String id = req.getString("personalizedId") == null ? "" : req.getString("personalizedId").trim();
        JSONObject out = new JSONObject().fluentPut("gameList", new JSONArray());
        for (ServerState.Account a : state.all()) {
            if (a.userId != me.userId && (id.equalsIgnoreCase(a.personalizedId) || id.equals(String.valueOf(a.userId))))
                return out.fluentPut("userInfo", profileJson(me, a));
        }
        return out;
    }

    /** type 1 asks (a mutual ask makes friends), 2 accepts, 3 refuses, 0 ends the friendship. */
    private JSONObject applyAddFriend(ServerState.Account me, JSONObject req) throws ServerError {
        ServerState.Account a = target(req.getString("targetId"));
        if (a.userId == me.userId) throw new ServerError(ServerError.BAD_REQUEST, "You can't add yourself");
        switch (req.getIntValue("type")) {
            case 1:
                if (a.blocked.contains(me.userId)) throw new ServerError(ServerError.BAD_REQUEST, "You can't add this user");
                if (me.friends.contains(a.userId)) break;
                if (Integer.valueOf(0).equals(me.friendRequests.get(a.userId))) befriend(me, a);
                else a.friendRequests.put(me.userId, 0);
                break;
            case 2:
                if (!me.friendRequests.containsKey(a.userId)) throw new ServerError(ServerError.BAD_REQUEST, "No request from this user");
                befriend(me, a);
                break;
            case 3:
                me.friendRequests.replace(a.userId, 3);
                break;
            default:
                me.friends.remove(a.userId);
                a.friends.remove(me.userId);
        }
        return new JSONObject().fluentPut("user", profileJson(me, a));
    }

    private static void befriend(ServerState.Account me, ServerState.Account a) {
        me.friendRequests.put(a.userId, 2);
        a.friendRequests.replace(me.userId, 2);
        me.friends.add(a.userId);
        a.friends.add(me.userId);
    }

    /** Status choices (FragInfoState types 1-6), with the ReqEditMsg id field and the RespUserInfo field each sets. */
    static final String[][] STATE_FIELDS = {{}, {"loveStatusId", "loveStatus"}, {"sexualOrientationId", "sexualOrientation"},
            {"petId", "pet"}, {"religionId", "religion"}, {"educationId", "education"}, {"smokeId", "smoke"}};
    static final String[][] STATES = {{}, {"Single", "In a relationship", "Married", "It's complicated"},
            {"Straight", "Gay", "Bisexual"}, {"Dog", "Cat", "Fish", "None"}, {"Christian", "Muslim", "Buddhist", "None"},
            {"High school", "Bachelor", "Master", "Doctor"}, {"Never", "Sometimes", "Often"}};

    private static JSONObject stateList(int type) throws ServerError {
        if (type < 1 || type >= STATES.length) throw new ServerError(ServerError.BAD_REQUEST, "Unknown state type " + type);
        JSONArray list = new JSONArray();
        for (int i = 0; i < STATES[type].length; i++)
            list.add(new JSONObject().fluentPut("id", type * 100 + i + 1).fluentPut("name", STATES[type][i]));
        return new JSONObject().fluentPut("list", list);
    }

    static final String[] TAGS = {"Music", "Travel", "Games", "Sports", "Movies", "Food", "Reading", "Dance"};

    private static JSONObject tag(int id) {
        return new JSONObject().fluentPut("tagId", id).fluentPut("name", id >= 1 && id <= TAGS.length ? TAGS[id - 1] : "").fluentPut("type", 1);
    }

    /** Tag groups (type 0, DialogTagInfo's headers), each holding the next TAGS_A_GROUP tags in its childList. */
    static final String[] TAG_GROUPS = {"Interests", "Leisure"};
    static final int TAGS_A_GROUP = 4, TAG_GROUP_ID = 100;

    private static JSONObject tagList(ServerState.Account me) {
        JSONArray mine = new JSONArray(), all = new JSONArray();
        for (int g = 0; g < TAG_GROUPS.length; g++) {
            JSONArray children = new JSONArray();
            for (int i = g * TAGS_A_GROUP + 1; i <= Math.min(TAGS.length, (g + 1) * TAGS_A_GROUP); i++)
                children.add(tag(i).fluentPut("select", me.tagIds.contains(i)));
            all.add(new JSONObject().fluentPut("tagId", TAG_GROUP_ID + g + 1).fluentPut("name", TAG_GROUPS[g])
                    .fluentPut("type", 0).fluentPut("childList", children));
        }
        for (Integer id : me.tagIds) mine.add(tag(id).fluentPut("select", true));
        return new JSONObject().fluentPut("myTagList", mine).fluentPut("allTagList", all);
    }

    /** The wealth level reached: level n needs n*n*1000 wealth, 10 at most. */
    static int wealthLevelOf(long wealth) {
        int level = 0;
        for (int n = 1; n <= 10; n++) if (wealth >= (long) n * n * 1000) level = n;
        return level;
    }

    private static JSONObject wealthLevel(ServerState.Account me) {
        JSONArray list = new JSONArray();
        int level = wealthLevelOf(me.totalWealth);
        for (int n = 1; n <= 10; n++) {
            long need = (long) n * n * 1000;
            list.add(new JSONObject().fluentPut("level", n).fluentPut("wealth", need).fluentPut("levelIcon", "").fluentPut("badgeIcon", ""));
        }
        int next = Math.min(10, level + 1);
        return new JSONObject().fluentPut("level", level).fluentPut("nextLevel", next).fluentPut("totalWealth", me.totalWealth)
                .fluentPut("nextTotalWealth", (long) next * next * 1000).fluentPut("list", list).fluentPut("badgeIcon", "");
    }

    private JSONObject userInfo(ServerState.Account me, JSONObject req) throws ServerError {
        ServerState.Account a = me;
        String target = req.getString("targetUserId");
        if (target == null) target = req.getString("userId");
        if (target != null && !target.trim().isEmpty()) {
            a = state.byIdOrAccid(target);
            if (a == null) throw new ServerError(ServerError.NO_ACCOUNT, "User does not exist");
            if (a != me) {
                a.visitors.put(me.userId, System.currentTimeMillis());
                a.visits.merge(me.userId, 1, Integer::sum);
            }
        }
        return new JSONObject().fluentPut("userInfo", profileJson(me, a)).fluentPut("gameList", new JSONArray());
    }

    private JSONObject setUserInfo(ServerState.Account me, JSONObject req) throws ServerError {
        String nick = req.getString("nickName") == null ? "" : req.getString("nickName").trim();
        String pid = req.getString("personalizedId") == null ? "" : req.getString("personalizedId").trim();
        for (ServerState.Account a : state.all()) {
            if (a == me) continue;
            if (!nick.isEmpty() && a.nickName.equalsIgnoreCase(nick)) throw new ServerError(NAME_TAKEN, "This name is taken");
            if (!pid.isEmpty() && a.personalizedId.equalsIgnoreCase(pid)) throw new ServerError(NAME_TAKEN, "This ID is taken");
        }
        boolean newId = !pid.isEmpty() && !pid.equals(me.personalizedId);
        if (newId && (me.vipType < 1 || idChangesLeft(me) <= 0)) throw new ServerError(ServerError.BAD_REQUEST, "No ID changes left this month");
        for (int type = 1; type < STATE_FIELDS.length; type++) {
            Integer id = req.getInteger(STATE_FIELDS[type][0]);
            int i = id == null ? -1 : id - type * 100 - 1;
            if (i >= 0 && i < STATES[type].length) me.states.put(STATE_FIELDS[type][1], STATES[type][i]);
        }
        applyProfile(me, req);
        if (newId) me.idChanges.add(System.currentTimeMillis());
        if (req.containsKey("pushToken") && req.getString("pushToken") != null) {
            me.pushToken = req.getString("pushToken");
            // a device's token reaches one account: the one logged in there last
            if (!me.pushToken.isEmpty()) for (ServerState.Account a : state.all()) if (a != me && me.pushToken.equals(a.pushToken)) a.pushToken = "";
        }
        return new JSONObject().fluentPut("userInfo", Commands.userJson(me));
    }

    /** The custom ID changes left this month: the monthly allowance less the changes since the month began. */
    private int idChangesLeft(ServerState.Account a) {
        long monthStart = java.time.LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        return (int) Math.max(0, state.idChangesAMonth - a.idChanges.stream().filter(t -> t >= monthStart).count());
    }

    /** Profile fields the request carries; absent or empty ones stay. */
    static void applyProfile(ServerState.Account a, JSONObject req) {
        String nick = req.getString("nickName");
        if (nick != null && !nick.trim().isEmpty()) a.nickName = nick.trim();
        if (req.getString("pic") != null && !req.getString("pic").isEmpty()) a.pic = req.getString("pic");
        if (req.getString("signature") != null) a.signature = req.getString("signature");
        if (req.getString("birthday") != null && !req.getString("birthday").isEmpty()) a.birthday = req.getString("birthday");
        // FragHeight sends whole centimetres ("170", "" hides it) and reads "170cm" back
        String height = req.getString("height");
        if (height != null) a.height = height.isEmpty() || height.endsWith("cm") ? height : height + "cm";
        if (req.getString("personalizedId") != null && !req.getString("personalizedId").isEmpty())
            a.personalizedId = req.getString("personalizedId");
        if (req.getIntValue("sex") > 0) a.sex = req.getIntValue("sex");
    }

}
