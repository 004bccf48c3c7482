/*
 * Server replacement (stubs/server): everything the server keeps. It starts empty and holds only what
 * users create (accounts, sessions, friends, groups, conversations, messages); with a data file given to
 * ServerMain it is read from and written back to that file as JSON.
 */
package com.melvavel.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    public static class User {
        public String uid;
        public String userName;
        public String loginInfo;
        public int loginType;
        public String areaCode;
        public String nickName;
        public String avatar;
        public String passwordHash;
        /** Security code hash for logins from a new device; null when none is set. */
        public String securityCodeHash;
        /** Devices (deviceId header) this account has logged in from. */
        public List<String> devices = new ArrayList<>();
        /** 0 not banned; else the ban (1 account, 2 device, 3 IP), answered as 40015/40029/40030. */
        public int banType;
        public int roleId = 1;
        /** 1 when the user hides the online status from others (privacy setting). */
        public int showOfflineStatus;
        public String roleName = "member";
        public int failedLogins;
        /** Notification switches (1 on, 0 off): new messages, with sound, with vibration. */
        public int isNewMsgNotify = 1;
        public int isVoiceNotice = 1;
        public int isShakeNotice = 1;
    }

    /** A chat message kept for its recipient until the recipient's client acknowledges it. */
    public static class Pending {
        public String sMsgId;
        public String message;
    }

    /** A friend request: from one user to another, pending (0) or accepted (1). */
    public static class FriendRequest {
        public String hashKey;
        public String fromUid;
        public String toUid;
        public String reason;
        public long sendTime;
        public int status;
    }

    /** A group: its owner and members (uid to role as the app reads it: 2 owner, 1 admin, 0 member), changed at updateTime. */
    public static class Group {
        public String groupId;
        public String groupName;
        public String groupAvatar = "";
        public String ownerUid;
        public int groupStatus = 1;
        public long createTime;
        public Map<String, Integer> members = new java.util.LinkedHashMap<>();
        /** When each member joined or last changed (ms), for member syncs since a time. */
        public Map<String, Long> memberTimes = new HashMap<>();
        /** Switches by the names the group info answers (isNeedVerify, isPrivateChat, isGroupForbid...): 0 or 1. */
        public Map<String, Integer> settings = new HashMap<>();
        /** Each member's nickname in the group. */
        public Map<String, String> nicknames = new HashMap<>();
        /** Muted members: uid to the end of the mute (ms; Long.MAX_VALUE for ever). */
        public Map<String, Long> forbidden = new HashMap<>();
    }

    /** One user's settings for one conversation: pinned, do-not-disturb, read up to, deleted at. */
    public static class Dialog {
        public long pinnedTime;
        public boolean dnd;
        public long readTime;
        /** 1 while the user has marked the conversation unread. */
        public int readTag;
        public long deletedTime;
        public long updateTime;
    }

    public final Map<String, User> users = new HashMap<>();
    public final Map<String, Group> groups = new HashMap<>();
    /** Conversation settings per user uid and peer (user or group) id. */
    public final Map<String, Map<String, Dialog>> dialogs = new HashMap<>();
    public long nextGroupId = 10000001;
    public final List<FriendRequest> friendRequests = new ArrayList<>();
    /** Each user's friends (uids). */
    public final Map<String, List<String>> friends = new HashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    /** Refresh tokens (autoToken) to the uid they renew sessions of. */
    public final Map<String, String> refreshTokens = new HashMap<>();
    /** Sessions of a login that waits for the user's confirmation (another session is active). */
    public final Map<String, String> pendingTokens = new HashMap<>();
    /** Messages (base64 IMMessage) per recipient uid not yet acknowledged by the recipient. */
    public final Map<String, List<Pending>> undelivered = new HashMap<>();
    /** Every chat message sent (base64 IMMessage), oldest first, for history requests. */
    public final List<String> history = new ArrayList<>();
    /** Ban lift requests: uid, ban type and the code given. */
    public final List<Map<String, String>> unbanRequests = new ArrayList<>();
    /** The tenant's system config answered by getSystemConfig; the data file may override it. */
    public Map<String, Object> systemConfig = defaultSystemConfig();
    /** Each user's blocked users (uids), in the order they were blocked. */
    public final Map<String, List<String>> blacklists = new HashMap<>();
    /** Each user's sign-in times (ms), oldest first. */
    public final Map<String, List<Long>> signIns = new HashMap<>();
    /** Subsets (user groups of friends) per user uid. */
    public final Map<String, List<ContactRoutes.Subset>> subsets = new HashMap<>();
    /** Subset of each friend, per user uid: friend uid to ugUuid. */
    public final Map<String, Map<String, String>> friendSubset = new HashMap<>();
    /** Remark and description per user uid and friend uid. */
    public final Map<String, Map<String, String[]>> remarks = new HashMap<>();
    /** Each user's quick web apps, in the order they were added. */
    public final Map<String, List<BaseRoutes.QuickWeb>> quickWebs = new HashMap<>();
    /** The tenant's stickers, searched by name. */
    public final List<StickerRoutes.Sticker> stickers = new ArrayList<>();
    /** The tenant's sticker sets, shown in every user's emoji panel. */
    public final List<StickerRoutes.StickerSet> stickerSets = new ArrayList<>();
    /** Each user's favourites (collected messages), newest first. */
    public final Map<String, List<MineRoutes.Collect>> collects = new HashMap<>();
    public long nextCollectId = 1;
    /** Each user's default translation settings (send and receive channel and language, with names). */
    public final Map<String, Map<String, String>> translateDefaults = new HashMap<>();
    /** The latest release per platform (1 = Android). */
    public final Map<Integer, BaseRoutes.Release> releases = new HashMap<>();
    /**
     * When a user ("uid/peerOrGroupId") last cleared a chat's history, or joined a group that hides it from
     * new members: older messages are no longer his.
     */
    public final Map<String, Long> clearedAt = new HashMap<>();
    /** The server ids of the messages each user has deleted. */
    public final Map<String, Set<String>> deleted = new HashMap<>();
    /** Complaints to this server (SystemComplainApi's body), in the order they came. */
    public final List<JsonObject> systemComplaints = new ArrayList<>();
    /** Complaints to the platform (ServerComplainApi's body), in the order they came. */
    public final List<JsonObject> serverComplaints = new ArrayList<>();
    /** Teams by id, and the id the next one gets. */
    public final Map<String, TeamRoutes.Team> teams = new HashMap<>();
    public long nextTeamId = 1;
    /** Requests to join a group, for its owner and admins to approve or refuse. */
    public final List<GroupManageRoutes.JoinRequest> joinRequests = new ArrayList<>();
    /** Group send: the users' labels and the messages sent to them; ids of both from one counter. */
    public final List<GroupSendRoutes.Label> groupSendLabels = new ArrayList<>();
    public final List<GroupSendRoutes.Task> groupSends = new ArrayList<>();
    public long nextGroupSendId = 1;
    /** Group notices, all groups' in one list. */
    public final List<GroupNoticeRoutes.Notice> groupNotices = new ArrayList<>();
    public long nextNoticeId = 1;
    /** Groups' QR codes by their key. */
    public final Map<String, ScanRoutes.GroupCode> groupCodes = new HashMap<>();
    /** Each dialog's links bar: "<uid>:<peer>" for a single chat, "group:<gid>" for a group. */
    public final Map<String, List<TagRoutes.Tag>> chatLinks = new HashMap<>();
    /** User ids have 9 digits and group ids 8: the client takes an id shorter than 9 characters for a group. */
    public long nextUid = 100000001;

    private transient Path file;
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** Reads the store from the file when it exists; saves go back to it. A null file keeps it in memory. */
    public static Store open(Path file) throws IOException {
        Store store = file != null && Files.exists(file)
                ? GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), Store.class) : new Store();
        store.file = file;
        return store;
    }

    public synchronized void save() {
        if (file == null) {
            return;
        }
        try {
            Files.writeString(file, GSON.toJson(this), StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.err.println("could not save " + file + ": " + e);
        }
    }

    public synchronized User userByToken(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    /** The account whose user name, phone or e-mail is loginInfo. */
    public synchronized User userByLogin(String loginInfo) {
        for (User user : users.values()) {
            if (loginInfo != null && (loginInfo.equals(user.loginInfo) || loginInfo.equals(user.userName))) {
                return user;
            }
        }
        return null;
    }

    public synchronized User createUser(String loginInfo, int loginType, String areaCode, String nickName, String password) {
        User user = new User();
        user.uid = String.valueOf(nextUid++);
        user.userName = loginType == 1 ? loginInfo : "u" + user.uid;
        user.loginInfo = loginInfo;
        user.loginType = loginType;
        user.areaCode = areaCode;
        user.nickName = nickName == null || nickName.isEmpty() ? user.userName : nickName;
        user.passwordHash = hash(password);
        users.put(user.uid, user);
        return user;
    }

    public synchronized String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.uid);
        return token;
    }

    public synchronized List<String> tokensOf(User user) {
        List<String> list = new ArrayList<>();
        tokens.forEach((token, uid) -> {
            if (uid.equals(user.uid)) {
                list.add(token);
            }
        });
        return list;
    }

    /** The tenant settings the boot config carries, with the values a fresh tenant starts with. */
    static Map<String, Object> defaultSystemConfig() {
        Map<String, Object> config = new HashMap<>();
        config.put("tenantCode", "local");
        config.put("projectName", "IM");
        config.put("loginMethod", 1);
        config.put("registerMethod", 1);
        config.put("captchaChannel", "1");
        config.put("captchaVersion", "1");
        config.put("isMustInviteCode", 0);
        config.put("allowAddFriends", "1");
        config.put("allowBeCreateGroup", "1");
        config.put("showUserRead", "1");
        config.put("maxGroupCount", "500");
        config.put("messageRecallTime", 120000L);
        config.put("groupMangerMessageRecallTime", 120000);
        config.put("enableAudioAndVideoCalls", 1);
        // calls run on the ZEGO engine stand-in (type 1); its room tokens come from CallRoutes
        config.put("video_source_config", "1");
        config.put("video_source_config_zg_appId", "1");
        config.put("verifyAppVersion", false);
        config.put("oss_config_type", "0");
        config.put("oss_config_bucket_name", "im");
        Map<String, Object> groupActive = new HashMap<>();
        groupActive.put("dailyLimit", 0);
        groupActive.put("actions", new ArrayList<>());
        groupActive.put("levels", new ArrayList<>());
        config.put("groupActiveConfiguration", groupActive);
        return config;
    }

    public synchronized User userByUid(String uid) {
        return uid == null ? null : users.get(uid);
    }

    public synchronized void removeToken(String token) {
        tokens.remove(token);
        pendingTokens.remove(token);
    }

    public synchronized void keep(String uid, String sMsgId, String message) {
        Pending pending = new Pending();
        pending.sMsgId = sMsgId;
        pending.message = message;
        undelivered.computeIfAbsent(uid, k -> new ArrayList<>()).add(pending);
    }

    public synchronized List<Pending> undeliveredOf(String uid) {
        return new ArrayList<>(undelivered.getOrDefault(uid, new ArrayList<>()));
    }

    public synchronized void delivered(String uid, String sMsgId) {
        List<Pending> list = undelivered.get(uid);
        if (list != null) {
            list.removeIf(p -> p.sMsgId.equals(sMsgId));
        }
    }

    /** Creates a group owned by ownerUid with the given members (the owner included). */
    public synchronized Group createGroup(String ownerUid, String groupName, List<String> memberUids) {
        Group group = new Group();
        group.groupId = String.valueOf(nextGroupId++);
        group.groupName = groupName;
        group.ownerUid = ownerUid;
        group.createTime = System.currentTimeMillis();
        group.members.put(ownerUid, 2);
        group.memberTimes.put(ownerUid, group.createTime);
        for (String uid : memberUids) {
            if (!group.members.containsKey(uid)) {
                group.members.put(uid, 0);
                group.memberTimes.put(uid, group.createTime);
            }
        }
        groups.put(group.groupId, group);
        return group;
    }

    public synchronized Group groupById(String groupId) {
        return groupId == null ? null : groups.get(groupId);
    }

    /** The user's settings for the conversation with peerId, created empty when there are none. */
    public synchronized Dialog dialog(String uid, String peerId) {
        return dialogs.computeIfAbsent(uid, k -> new HashMap<>()).computeIfAbsent(peerId, k -> new Dialog());
    }

    public synchronized void addHistory(String message) {
        history.add(message);
    }

    public static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
