/*
 * Mutable holder of six public string fields for an access key id, secret, session token, expiry,
 * service id and image host, with no behaviour.
 */
package com.bytedance.live.push.net.vo;

public class SDKUploadToken {
    public String AccessKeyId;
    public String SecretAccessKey;
    public String SessionToken;
    public String ExpiredTime;
    public String ServiceID;
    public String ImageHost;
}
