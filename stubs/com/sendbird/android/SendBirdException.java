/*
 * Stand-in for the SendBird SDK (com.sendbird.android, not served by any reachable registry):
 * the error handed to callbacks, with a message and a code.
 */
package com.sendbird.android;

public class SendBirdException extends Exception {
    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
