// Stand-in for RongCloud push 5.x io.rong.push.PushType: the push channel a push came through.
package io.rong.push;

/**
 * Only RONG is declared here; the SDK's PushType also names the vendor channels, such as HUAWEI
 * and XIAOMI.
 */
public enum PushType {
    RONG
}
