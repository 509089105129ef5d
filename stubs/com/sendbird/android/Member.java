/*
 * Stand-in for the SendBird SDK (com.sendbird.android, not served by any reachable registry):
 * a user as a member of a group channel.
 */
package com.sendbird.android;

public class Member extends User {
    Member(User user) {
        super(user.userId, user.nickname, user.profileUrl);
    }
}
