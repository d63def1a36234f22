/*
 * Player network client contract that adds a POST call returning a Result.
 */
package com.bytedance.live.sdk.player;

import com.ss.videoarch.liveplayer.INetworkClient;

interface LivePlayerNetworkClient extends INetworkClient {
   INetworkClient.Result doPost(String url, String post_content);

}
