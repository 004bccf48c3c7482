/*
 * Single callback that receives each call event as an ICallEvent.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.model.message.call.ICallEvent;

/**
 * 音视频通话事件监听
 */
public interface AudioAndVideoCallListener {
    void onCallStatusChanged(ICallEvent callEvent);
}
