/*
 * Stand-in for the SendBird SDK (com.sendbird.android, not served by any reachable registry):
 * the part of a channel shared by all channel types, with the handler types of its calls.
 */
package com.sendbird.android;

import java.util.List;

public abstract class BaseChannel {
    public enum MessageTypeFilter { ALL, USER, FILE, ADMIN }

    public interface SendUserMessageHandler {
        void onSent(UserMessage userMessage, SendBirdException e);
    }

    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    private final String url;

    BaseChannel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
