/*
 * Stand-in for JVerification's VerifyListener (cn.jiguang.verifysdk.api, not served here): the outcome of a
 * one-click login (code, token or message, operator).
 */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
