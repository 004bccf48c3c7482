/*
 * Single callback that delivers the conversation id a signal arrived for.
 */
package com.owen.im.internal.listener;

/**
 * 信令监听
 */
public interface SignalingRecListener {
    void onSignalingReceived(String conversationId);
}
