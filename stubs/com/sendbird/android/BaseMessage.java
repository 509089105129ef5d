/*
 * Stand-in for the SendBird SDK (com.sendbird.android, not served by any reachable registry):
 * a message of a channel, with its server id and creation time.
 */
package com.sendbird.android;

public abstract class BaseMessage {
    private final long messageId;
    private final long createdAt;
    private final String channelUrl;

    BaseMessage(long messageId, long createdAt, String channelUrl) {
        this.messageId = messageId;
        this.createdAt = createdAt;
        this.channelUrl = channelUrl;
    }

    public long getMessageId() {
        return messageId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getChannelUrl() {
        return channelUrl;
    }
}
