/*
 * Stand-in for the SendBird SDK (com.sendbird.android, not served by any reachable registry).
 * SendBird is the process's client of the in-process SendBirdServer: one session (current user and
 * connection state) with its connection and channel handlers. As with the SDK, every answer and
 * event is delivered on the main thread, through a Handler on the main Looper.
 */
package com.sendbird.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SendBird {
    public enum ConnectionState { CONNECTING, OPEN, CLOSED }

    public enum PushTokenRegistrationStatus { SUCCESS, PENDING, ERROR }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        }

        public void onMessageDeleted(BaseChannel channel, long msgId) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onTypingStatusUpdated(GroupChannel channel) {
        }
    }

    interface ChannelEvent {
        void deliver(ChannelHandler handler);
    }

    private static String appId;
    private static User currentUser;
    private static ConnectionState connectionState = ConnectionState.CLOSED;
    private static final Map<String, ConnectionHandler> connectionHandlers = new LinkedHashMap<>();
    private static final Map<String, ChannelHandler> channelHandlers = new LinkedHashMap<>();

    private SendBird() {
    }

    /** An application id is required; an empty one is refused and leaves the client as it was. */
    public static boolean init(String appId, Context context) {
        synchronized (SendBirdServer.LOCK) {
            if (appId == null || appId.isEmpty()) return false;
            SendBird.appId = appId;
            return true;
        }
    }

    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        User user = null;
        SendBirdException error = null;
        synchronized (SendBirdServer.LOCK) {
            String token = SendBirdServer.accessTokens.get(userId);
            if (appId == null) {
                error = new SendBirdException("The application id is not set: call init first", 800100);
            } else if (SendBirdServer.refusing) {
                error = new SendBirdException("The chat server refused the connection", 800120);
            } else if (userId == null || userId.isEmpty() || (token != null && !token.equals(accessToken))) {
                error = new SendBirdException("Invalid user id or access token", 400302);
            } else {
                user = SendBirdServer.user(userId);
                currentUser = user;
                connectionState = ConnectionState.OPEN;
            }
            if (error != null) {
                currentUser = null;
                connectionState = ConnectionState.CLOSED;
            }
        }
        User connected = user;
        SendBirdException failure = error;
        post(() -> handler.onConnected(connected, failure));
    }

    public static void disconnect(DisconnectHandler handler) {
        synchronized (SendBirdServer.LOCK) {
            currentUser = null;
            connectionState = ConnectionState.CLOSED;
        }
        post(handler::onDisconnected);
    }

    public static User getCurrentUser() {
        synchronized (SendBirdServer.LOCK) {
            return currentUser;
        }
    }

    public static ConnectionState getConnectionState() {
        synchronized (SendBirdServer.LOCK) {
            return connectionState;
        }
    }

    /** Kept for the callers; the in-process connection has no background to detect. */
    public static void setAutoBackgroundDetection(boolean autoBackgroundDetection) {
    }

    public static void updateCurrentUserInfo(String nickname, String profileUrl, UserInfoUpdateHandler handler) {
        SendBirdException error = null;
        synchronized (SendBirdServer.LOCK) {
            if (currentUser == null) {
                error = notConnected();
            } else {
                if (nickname != null) currentUser.nickname = nickname;
                if (profileUrl != null) currentUser.profileUrl = profileUrl;
            }
        }
        SendBirdException failure = error;
        post(() -> handler.onUpdated(failure));
    }

    public static void registerPushTokenForCurrentUser(String token, RegisterPushTokenWithStatusHandler handler) {
        SendBirdException error = null;
        synchronized (SendBirdServer.LOCK) {
            if (currentUser == null) {
                error = notConnected();
            } else {
                Set<String> tokens = SendBirdServer.pushTokens.get(currentUser.getUserId());
                if (tokens == null) SendBirdServer.pushTokens.put(currentUser.getUserId(), tokens = new LinkedHashSet<>());
                tokens.add(token);
            }
        }
        SendBirdException failure = error;
        // Without a connection, this stub answers ERROR together with an exception. The SendBird
        // SDK instead reports PENDING and registers the token once a connection is made.
        post(() -> handler.onRegistered(failure == null ? PushTokenRegistrationStatus.SUCCESS : PushTokenRegistrationStatus.ERROR, failure));
    }

    public static void unregisterPushTokenForCurrentUser(String token, UnregisterPushTokenHandler handler) {
        SendBirdException error = null;
        synchronized (SendBirdServer.LOCK) {
            if (currentUser == null) {
                error = notConnected();
            } else if (SendBirdServer.pushTokens.containsKey(currentUser.getUserId())) {
                SendBirdServer.pushTokens.get(currentUser.getUserId()).remove(token);
            }
        }
        SendBirdException failure = error;
        post(() -> handler.onUnregistered(failure));
    }

    public static ApplicationUserListQuery createApplicationUserListQuery() {
        return new ApplicationUserListQuery();
    }

    public static void addConnectionHandler(String identifier, ConnectionHandler handler) {
        synchronized (SendBirdServer.LOCK) {
            connectionHandlers.put(identifier, handler);
        }
    }

    public static void removeConnectionHandler(String identifier) {
        synchronized (SendBirdServer.LOCK) {
            connectionHandlers.remove(identifier);
        }
    }

    public static void addChannelHandler(String identifier, ChannelHandler handler) {
        synchronized (SendBirdServer.LOCK) {
            channelHandlers.put(identifier, handler);
        }
    }

    public static void removeChannelHandler(String identifier) {
        synchronized (SendBirdServer.LOCK) {
            channelHandlers.remove(identifier);
        }
    }

    /** The connected user's id, or null; callers hold the server lock. */
    static String currentUserId() {
        return connectionState == ConnectionState.OPEN && currentUser != null ? currentUser.getUserId() : null;
    }

    static SendBirdException notConnected() {
        return new SendBirdException("Not connected to the chat server", 800101);
    }

    /** Hands a channel event to the channel handlers, on the main thread, if this client is a member. */
    static void deliver(GroupChannel channel, ChannelEvent event) {
        post(() -> {
            List<ChannelHandler> handlers;
            synchronized (SendBirdServer.LOCK) {
                String userId = currentUserId();
                if (userId == null || !channel.memberIds.contains(userId)) return;
                handlers = new ArrayList<>(channelHandlers.values());
            }
            for (ChannelHandler handler : handlers) event.deliver(handler);
        });
    }

    static void onConnectionDropped() {
        List<ConnectionHandler> handlers;
        synchronized (SendBirdServer.LOCK) {
            if (connectionState != ConnectionState.OPEN) return;
            connectionState = ConnectionState.CONNECTING;
            handlers = new ArrayList<>(connectionHandlers.values());
        }
        post(() -> {
            for (ConnectionHandler handler : handlers) handler.onReconnectStarted();
        });
    }

    static void onConnectionRestored() {
        List<ConnectionHandler> handlers;
        boolean reconnected;
        synchronized (SendBirdServer.LOCK) {
            if (connectionState != ConnectionState.CONNECTING) return;
            reconnected = !SendBirdServer.refusing;
            connectionState = reconnected ? ConnectionState.OPEN : ConnectionState.CLOSED;
            if (!reconnected) currentUser = null;
            handlers = new ArrayList<>(connectionHandlers.values());
        }
        post(() -> {
            for (ConnectionHandler handler : handlers) {
                if (reconnected) handler.onReconnectSucceeded(); else handler.onReconnectFailed();
            }
        });
    }

    static void resetClient() {
        appId = null;
        currentUser = null;
        connectionState = ConnectionState.CLOSED;
        connectionHandlers.clear();
        channelHandlers.clear();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
