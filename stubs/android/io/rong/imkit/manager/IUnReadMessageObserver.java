// Stand-in for RongCloud IMKit's IUnReadMessageObserver: told the number of unread messages.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
