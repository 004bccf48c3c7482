package com.owen.im.internal.connect.core.handler;

import com.google.protobuf.MessageLite;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/**
 * Decodes one length-delimited frame into a protobuf-lite message. Netty's ProtobufDecoder refers to
 * the full runtime's ExtensionRegistry, which protobuf-javalite lacks, so it cannot be loaded here.
 */
public class ProtobufLiteDecoder extends MessageToMessageDecoder<ByteBuf> {

    private final MessageLite prototype;

    public ProtobufLiteDecoder(MessageLite prototype) {
        this.prototype = prototype;
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        byte[] bytes = ByteBufUtil.getBytes(msg);
        out.add(prototype.getParserForType().parseFrom(bytes));
    }
}
