/*
 * Stand-in for the SendBird SDK (com.sendbird.android, not served by any reachable registry):
 * a chat user as the in-process SendBirdServer keeps it.
 */
package com.sendbird.android;

public class User {
    public enum ConnectionStatus { NON_AVAILABLE, ONLINE, OFFLINE }

    final String userId;
    volatile String nickname;
    volatile String profileUrl;

    User(String userId, String nickname, String profileUrl) {
        this.userId = userId;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public boolean isActive() {
        return true;
    }

    /** Online while this process's client is connected as the user. */
    public ConnectionStatus getConnectionStatus() {
        synchronized (SendBirdServer.LOCK) {
            return userId.equals(SendBird.currentUserId()) ? ConnectionStatus.ONLINE : ConnectionStatus.OFFLINE;
        }
    }
}
