/*
 * Stand-in for the SendBird SDK (com.sendbird.android, not served by any reachable registry):
 * pages through the users of the in-process SendBirdServer, in the order they were created.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class ApplicationUserListQuery {
    public interface UserListQueryResultHandler {
        void onResult(List<User> users, SendBirdException e);
    }

    private int limit = 20;
    private int offset;
    private volatile boolean loading;

    ApplicationUserListQuery() {
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public boolean isLoading() {
        return loading;
    }

    /** The next page; an empty one once every user has been listed. */
    public void next(UserListQueryResultHandler handler) {
        List<User> page = new ArrayList<>();
        SendBirdException error = null;
        synchronized (SendBirdServer.LOCK) {
            if (SendBird.currentUserId() == null) {
                error = SendBird.notConnected();
            } else {
                List<User> all = new ArrayList<>(SendBirdServer.users.values());
                page.addAll(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())));
                offset += page.size();
            }
            loading = true;
        }
        SendBirdException failure = error;
        SendBird.post(() -> {
            loading = false;
            handler.onResult(failure == null ? page : null, failure);
        });
    }
}
