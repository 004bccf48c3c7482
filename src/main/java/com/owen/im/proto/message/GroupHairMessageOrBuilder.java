/*
 * Read-only access to one long field, taskId, with no ByteString getters.
 */
package com.owen.im.proto.message;

public interface GroupHairMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getTaskId();

}
