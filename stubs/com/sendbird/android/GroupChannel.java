/*
 * Stand-in for the SendBird SDK (com.sendbird.android, not served by any reachable registry):
 * a group channel of the in-process SendBirdServer. The client sees the server's one instance per
 * URL, so members, messages, read receipts and typing state are always the server's current ones.
 * All messages here are user messages without a custom type.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one group channel of the in-process SendBirdServer and serves the calls made on it. Every
 * read and change takes SendBirdServer.LOCK, and each asynchronous call works out its result under
 * that lock before handing it to its handler through SendBird.post. Messages are kept in the order
 * they were stored, with server timestamps. lastRead maps each member to the time up to which they
 * have read, which drives both read receipts and unread counts, and typing holds the members
 * typing now.
 */
public class GroupChannel extends BaseChannel {
    public interface GroupChannelGetHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    final List<String> memberIds;
    final boolean distinct;
    volatile boolean frozen;
    final List<UserMessage> messages = new ArrayList<>();
    final Map<String, Long> lastRead = new HashMap<>();
    final Set<String> typing = new LinkedHashSet<>();

    GroupChannel(String url, List<String> memberIds, boolean distinct) {
        super(url);
        this.memberIds = new ArrayList<>(memberIds);
        this.distinct = distinct;
    }

    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        GroupChannel channel = null;
        SendBirdException error = null;
        synchronized (SendBirdServer.LOCK) {
            String userId = SendBird.currentUserId();
            GroupChannel found = SendBirdServer.channels.get(channelUrl);
            if (userId == null) error = SendBird.notConnected();
            else if (found == null || !found.memberIds.contains(userId)) error = new SendBirdException("Channel not found", 400201);
            else channel = found;
        }
        GroupChannel result = channel;
        SendBirdException failure = error;
        SendBird.post(() -> handler.onResult(result, failure));
    }

    /** The connected user joins the members; a distinct channel with the same members is reused. */
    public static void createChannelWithUserIds(List<String> userIds, boolean isDistinct, GroupChannelCreateHandler handler) {
        GroupChannel channel = null;
        SendBirdException error = null;
        synchronized (SendBirdServer.LOCK) {
            String userId = SendBird.currentUserId();
            if (userId == null) {
                error = SendBird.notConnected();
            } else {
                Set<String> members = new LinkedHashSet<>(userIds);
                members.add(userId);
                for (GroupChannel c : SendBirdServer.channels.values()) {
                    if (isDistinct && c.distinct && new LinkedHashSet<>(c.memberIds).equals(members)) channel = c;
                }
                if (channel == null) {
                    for (String id : members) SendBirdServer.user(id);
                    channel = new GroupChannel("sendbird_group_channel_" + SendBirdServer.nextMessageId(), new ArrayList<>(members), isDistinct);
                    SendBirdServer.channels.put(channel.getUrl(), channel);
                }
            }
        }
        GroupChannel result = channel;
        SendBirdException failure = error;
        SendBird.post(() -> handler.onResult(result, failure));
    }

    public boolean isFrozen() {
        return frozen;
    }

    public List<Member> getMembers() {
        synchronized (SendBirdServer.LOCK) {
            List<Member> members = new ArrayList<>();
            for (String id : memberIds) members.add(new Member(SendBirdServer.user(id)));
            return members;
        }
    }

    public int getMemberCount() {
        synchronized (SendBirdServer.LOCK) {
            return memberIds.size();
        }
    }

    /** The other members who are typing now. */
    public List<User> getTypingMembers() {
        synchronized (SendBirdServer.LOCK) {
            List<User> users = new ArrayList<>();
            for (String id : typing) if (!id.equals(SendBird.currentUserId())) users.add(SendBirdServer.user(id));
            return users;
        }
    }

    /** How many members, the sender aside, have not read the message yet. */
    public int getReadReceipt(BaseMessage message) {
        synchronized (SendBirdServer.LOCK) {
            String senderId = message instanceof UserMessage ? ((UserMessage) message).getSender().getUserId() : null;
            int unread = 0;
            for (String id : memberIds) {
                Long read = lastRead.get(id);
                if (!id.equals(senderId) && (read == null || read < message.getCreatedAt())) unread++;
            }
            return unread;
        }
    }

    /** Messages of the other members that the connected user has not read yet. */
    public int getUnreadMessageCount() {
        synchronized (SendBirdServer.LOCK) {
            String userId = SendBird.currentUserId();
            Long read = lastRead.get(userId);
            int unread = 0;
            for (UserMessage m : messages) {
                if (userId != null && !userId.equals(m.getSender().getUserId()) && (read == null || read < m.getCreatedAt())) unread++;
            }
            return unread;
        }
    }

    public void markAsRead() {
        synchronized (SendBirdServer.LOCK) {
            String userId = SendBird.currentUserId();
            if (userId != null) lastRead.put(userId, SendBirdServer.nextTimestamp());
        }
    }

    public void startTyping() {
        synchronized (SendBirdServer.LOCK) {
            String userId = SendBird.currentUserId();
            if (userId != null) typing.add(userId);
        }
    }

    public void endTyping() {
        synchronized (SendBirdServer.LOCK) {
            typing.remove(SendBird.currentUserId());
        }
    }

    /** Sent only while connected, as a member, to a channel that is not frozen; otherwise the failed message comes back with the error. */
    public UserMessage sendUserMessage(String message, SendUserMessageHandler handler) {
        UserMessage sent;
        SendBirdException error = null;
        synchronized (SendBirdServer.LOCK) {
            String userId = SendBird.currentUserId();
            if (userId == null) error = SendBird.notConnected();
            else if (!memberIds.contains(userId) || frozen) error = new SendBirdException("Not allowed to send to this channel", 900050);
            if (error == null) {
                sent = store(SendBirdServer.user(userId), message);
            } else {
                User sender = SendBird.getCurrentUser();
                sent = new UserMessage(0, System.currentTimeMillis(), getUrl(), message, sender != null ? sender : new User("", "", null));
            }
        }
        SendBirdException failure = error;
        SendBird.post(() -> handler.onSent(sent, failure));
        return sent;
    }

    /**
     * The message type and custom type are ignored, so every message in range is returned;
     * SendBird filters by them.
     */
    public void getPreviousMessagesByTimestamp(long ts, boolean isInclusive, int prevResultSize, boolean reverse, MessageTypeFilter messageType, String customType, GetMessagesHandler handler) {
        getMessages(ts, isInclusive, prevResultSize, reverse, false, handler);
    }

    public void getNextMessagesByTimestamp(long ts, boolean isInclusive, int nextResultSize, boolean reverse, MessageTypeFilter messageType, String customType, GetMessagesHandler handler) {
        getMessages(ts, isInclusive, nextResultSize, reverse, true, handler);
    }

    /** Up to size messages before (or after) ts, oldest first unless reverse. */
    private void getMessages(long ts, boolean inclusive, int size, boolean reverse, boolean next, GetMessagesHandler handler) {
        List<BaseMessage> page = new ArrayList<>();
        SendBirdException error = null;
        synchronized (SendBirdServer.LOCK) {
            String userId = SendBird.currentUserId();
            if (userId == null || !memberIds.contains(userId)) {
                error = SendBird.notConnected();
            } else {
                for (UserMessage m : messages) {
                    long t = m.getCreatedAt();
                    if (next ? (t > ts || (inclusive && t == ts)) : (t < ts || (inclusive && t == ts))) page.add(m);
                }
                page = next ? page.subList(0, Math.min(size, page.size())) : page.subList(Math.max(0, page.size() - size), page.size());
                page = new ArrayList<>(page);
                if (reverse) java.util.Collections.reverse(page);
            }
        }
        List<BaseMessage> result = page;
        SendBirdException failure = error;
        SendBird.post(() -> handler.onResult(result, failure));
    }

    /** Adds a message from the given sender, who thereby has read the channel up to it; callers hold the lock. */
    UserMessage store(User sender, String text) {
        UserMessage message = new UserMessage(SendBirdServer.nextMessageId(), SendBirdServer.nextTimestamp(), getUrl(), text, sender);
        messages.add(message);
        lastRead.put(sender.getUserId(), message.getCreatedAt());
        typing.remove(sender.getUserId());
        return message;
    }
}
