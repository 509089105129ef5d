/*
 * Stand-in for the SendBird SDK (com.sendbird.android, not served by any reachable registry).
 * SendBirdServer is the chat server of this stand-in: one in-process store of users, group channels,
 * messages, read state, typing state and push tokens that every SendBird client in the process sees.
 * Its public methods let tests and the start command set users and channels up, act as another
 * user's client (post, edit, delete, type, read) and make the server refuse or drop connections.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SendBirdServer {
    static final Object LOCK = new Object();
    static final Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, String> accessTokens = new HashMap<>();
    static final Map<String, Set<String>> pushTokens = new HashMap<>();
    static final Map<String, GroupChannel> channels = new LinkedHashMap<>();
    static boolean refusing;
    private static long lastMessageId;
    private static long lastTimestamp;

    private SendBirdServer() {
    }

    /** Empties the server and closes the client's session. */
    public static void reset() {
        synchronized (LOCK) {
            users.clear();
            accessTokens.clear();
            pushTokens.clear();
            channels.clear();
            refusing = false;
            SendBird.resetClient();
        }
    }

    /** Adds (or renames) a user; with an access token, connecting as that user needs the same token. */
    public static User createUser(String userId, String nickname, String accessToken) {
        synchronized (LOCK) {
            User user = user(userId);
            user.nickname = nickname;
            if (accessToken != null) accessTokens.put(userId, accessToken);
            return user;
        }
    }

    /** While true, connects and reconnects fail as if the server could not be reached. */
    public static void setRefusingConnections(boolean refuse) {
        synchronized (LOCK) {
            refusing = refuse;
        }
    }

    /** Creates a group channel under the given URL with those members (users are created as needed). */
    public static String createChannel(String channelUrl, String... userIds) {
        synchronized (LOCK) {
            for (String id : userIds) user(id);
            channels.put(channelUrl, new GroupChannel(channelUrl, Arrays.asList(userIds), false));
            return channelUrl;
        }
    }

    public static void setFrozen(String channelUrl, boolean frozen) {
        synchronized (LOCK) {
            channel(channelUrl).frozen = frozen;
        }
    }

    /** Posts a text message as the given member, the way that member's own client would. */
    public static UserMessage postMessage(String channelUrl, String senderId, String text) {
        GroupChannel channel;
        UserMessage message;
        synchronized (LOCK) {
            channel = channel(channelUrl);
            message = channel.store(user(senderId), text);
        }
        SendBird.deliver(channel, h -> h.onMessageReceived(channel, message));
        return message;
    }

    public static void updateMessage(String channelUrl, long messageId, String text) {
        GroupChannel channel;
        UserMessage message = null;
        synchronized (LOCK) {
            channel = channel(channelUrl);
            for (UserMessage m : channel.messages) if (m.getMessageId() == messageId) message = m;
            message.message = text;
        }
        UserMessage updated = message;
        SendBird.deliver(channel, h -> h.onMessageUpdated(channel, updated));
    }

    public static void deleteMessage(String channelUrl, long messageId) {
        GroupChannel channel;
        synchronized (LOCK) {
            channel = channel(channelUrl);
            channel.messages.removeIf(m -> m.getMessageId() == messageId);
        }
        SendBird.deliver(channel, h -> h.onMessageDeleted(channel, messageId));
    }

    public static void startTyping(String channelUrl, String userId) {
        setTyping(channelUrl, userId, true);
    }

    public static void endTyping(String channelUrl, String userId) {
        setTyping(channelUrl, userId, false);
    }

    /** Marks every message of the channel as read by that member, as its client's markAsRead does. */
    public static void markAsRead(String channelUrl, String userId) {
        GroupChannel channel;
        synchronized (LOCK) {
            channel = channel(channelUrl);
            channel.lastRead.put(userId, nextTimestamp());
        }
        SendBird.deliver(channel, h -> h.onReadReceiptUpdated(channel));
    }

    public static List<UserMessage> getMessages(String channelUrl) {
        synchronized (LOCK) {
            return new ArrayList<>(channel(channelUrl).messages);
        }
    }

    public static List<String> getTypingUserIds(String channelUrl) {
        synchronized (LOCK) {
            return new ArrayList<>(channel(channelUrl).typing);
        }
    }

    /** The channel URLs the user is a member of. */
    public static List<String> getChannelUrls(String userId) {
        synchronized (LOCK) {
            List<String> urls = new ArrayList<>();
            for (GroupChannel c : channels.values()) if (c.memberIds.contains(userId)) urls.add(c.getUrl());
            return urls;
        }
    }

    public static Set<String> getPushTokens(String userId) {
        synchronized (LOCK) {
            return new LinkedHashSet<>(pushTokens.containsKey(userId) ? pushTokens.get(userId) : new LinkedHashSet<>());
        }
    }

    /** Drops the client's open connection: it starts reconnecting until restoreConnection. */
    public static void dropConnection() {
        SendBird.onConnectionDropped();
    }

    /** Lets a reconnecting client back in, or fails its reconnection while connections are refused. */
    public static void restoreConnection() {
        SendBird.onConnectionRestored();
    }

    private static void setTyping(String channelUrl, String userId, boolean typing) {
        GroupChannel channel;
        synchronized (LOCK) {
            channel = channel(channelUrl);
            if (typing) channel.typing.add(userId); else channel.typing.remove(userId);
        }
        SendBird.deliver(channel, h -> h.onTypingStatusUpdated(channel));
    }

    static User user(String userId) {
        User user = users.get(userId);
        if (user == null) {
            user = new User(userId, "", null);
            users.put(userId, user);
        }
        return user;
    }

    static GroupChannel channel(String channelUrl) {
        GroupChannel channel = channels.get(channelUrl);
        if (channel == null) throw new IllegalArgumentException("No channel " + channelUrl);
        return channel;
    }

    /** Server time: strictly increasing, so messages keep their order when paged by timestamp. */
    static long nextTimestamp() {
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        return lastTimestamp;
    }

    static long nextMessageId() {
        return ++lastMessageId;
    }
}
