package com.owen.im.internal.connect.core.handler;

import com.owen.im.internal.connect.core.client.TcpImClientImpl;
import com.owen.im.proto.message.IMMessage;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

/**
 * 长连接管道：密钥交换 → AES分帧 → AES加解密 → protobuf长度分帧/编解码 → 心跳响应 → 读处理
 * Each handler is named by its simple class name, the names closeChannel() removes; the protobuf
 * decoder keeps the name of Netty's ProtobufDecoder.
 */
public class TCPChannelInitializerHandler extends ChannelInitializer<Channel> {

    public TcpImClientImpl imClient;

    public TCPChannelInitializerHandler(TcpImClientImpl imClient) {
        this.imClient = imClient;
    }

    @Override
    protected void initChannel(Channel channel) throws Exception {
        ChannelPipeline pipeline = channel.pipeline();
        pipeline.addLast(ECDHKeyExchangeHandler.class.getSimpleName(), new ECDHKeyExchangeHandler(imClient));
        pipeline.addLast(AesEncryptedFrameHandler.class.getSimpleName(), new AesEncryptedFrameHandler());
        pipeline.addLast(AesEncryptionHandler.class.getSimpleName(), new AesEncryptionHandler());
        pipeline.addLast(ProtobufVarint32FrameDecoder.class.getSimpleName(), new ProtobufVarint32FrameDecoder());
        pipeline.addLast("ProtobufDecoder", new ProtobufLiteDecoder(IMMessage.getDefaultInstance()));
        pipeline.addLast(ProtobufVarint32LengthFieldPrepender.class.getSimpleName(), new ProtobufVarint32LengthFieldPrepender());
        pipeline.addLast(ProtobufEncoder.class.getSimpleName(), new ProtobufEncoder());
        pipeline.addLast(HeartbeatRespHandler.class.getSimpleName(), new HeartbeatRespHandler(imClient));
        pipeline.addLast(TCPReadHandler.class.getSimpleName(), new TCPReadHandler(imClient));
    }
}
