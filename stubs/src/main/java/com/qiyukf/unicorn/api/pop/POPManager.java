/*
 * Stand-in for Qiyu's POPManager (com.qiyukf.unicorn.api.pop, not served here; customer chat can't be had
 * here): there are no chat sessions, so the session list is empty and no shop is known.
 */
package com.qiyukf.unicorn.api.pop;

import java.util.ArrayList;
import java.util.List;

public class POPManager {

    public static List<Session> getSessionList() {
        return new ArrayList<>();
    }

    public static ShopInfo getShopInfo(String shopId) {
        return null;
    }
}
