/*
 * The two licence sources for the effect resources: offline file or online fetch.
 */
package com.bytedance.live.push.cv.vo;

/**
 * How the effect licence is obtained: a file shipped with the resources, or fetched online with a
 * key and secret.
 */
public enum LICENSE_MODE_ENUM {
    OFFLINE_LICENSE,
    ONLINE_LICENSE
}
