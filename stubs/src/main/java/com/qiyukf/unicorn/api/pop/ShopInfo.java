/*
 * Stand-in for Qiyu's pop ShopInfo (com.qiyukf.unicorn.api.pop, not served here): a chat partner shop's name
 * and avatar.
 */
package com.qiyukf.unicorn.api.pop;

public interface ShopInfo {
    String getAvatar();

    String getName();
}
