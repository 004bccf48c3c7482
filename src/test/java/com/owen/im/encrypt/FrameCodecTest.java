/*
 * Builds the same six-handler pipeline on an EmbeddedChannel for each end and sets the AES key and
 * the exchanged flag directly on its attributes, so records are encrypted from the first write.
 * One test writes two messages, collects the sender's output as one stream with drain, and feeds
 * it to the receiver in 7-byte slices to check that the messages are reassembled in order. The
 * other flips one ciphertext bit and expects the receiver to fail with a DecoderException.
 */
package com.owen.im.encrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.owen.im.internal.connect.core.handler.AesEncryptedFrameHandler;
import com.owen.im.internal.connect.core.handler.AesEncryptionHandler;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.TextMessage;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.DecoderException;
import com.owen.im.internal.connect.core.handler.ProtobufLiteDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

import java.security.SecureRandom;

import org.junit.Test;

/**
 * The record layer: protobuf varint framing inside AES-CBC + HMAC records with a magic prefix and
 * random scramble, on two Netty channels sharing one key.
 */
public class FrameCodecTest {

    private static EmbeddedChannel channel(byte[] key) {
        // Netty passes inbound data through these handlers in the listed order and outbound data
        // in reverse, so a written IMMessage is serialized, length-prefixed, and only then handed
        // to the two AES handlers.
        EmbeddedChannel ch = new EmbeddedChannel(
                new AesEncryptedFrameHandler(),
                new AesEncryptionHandler(),
                new ProtobufVarint32FrameDecoder(),
                new ProtobufLiteDecoder(IMMessage.getDefaultInstance()),
                new ProtobufVarint32LengthFieldPrepender(),
                new ProtobufEncoder());
        // Setting the key and the exchanged flag by hand skips the ECDH step, so both ends encrypt
        // with the same key from the start.
        ch.attr(AesEncryptionHandler.AES_KEY_ATTR).set(key);
        ch.attr(AesEncryptionHandler.KEY_EXCHANGED_ATTR).set(true);
        return ch;
    }

    private static IMMessage chat(String id, String text) {
        return IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(IMChatMessage.newBuilder().setMsgId(id).setFrom("100000001").setTo("100000002")
                        .setMType(IMChatMessage.MessageType.TextMessage)
                        .setTextMessage(TextMessage.newBuilder().setContent(text)))
                .build();
    }

    private static byte[] key() {
        // 32 random bytes, a 256-bit key, fresh for each test and shared by both ends.
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        return key;
    }

    /**
     * Everything one end writes, as one byte stream.
     */
    private static ByteBuf drain(EmbeddedChannel ch) {
        // Concatenates every outbound buffer and releases each one once it has been copied.
        ByteBuf all = Unpooled.buffer();
        ByteBuf part;
        while ((part = ch.readOutbound()) != null) {
            all.writeBytes(part);
            part.release();
        }
        return all;
    }

    @Test
    public void messagesSurviveEncryptionAndArbitrarySplitting() {
        byte[] key = key();
        EmbeddedChannel sender = channel(key);
        EmbeddedChannel receiver = channel(key);
        IMMessage first = chat("m1", "hello");
        IMMessage second = chat("m2", "world");
        sender.writeOutbound(first, second);
        ByteBuf wire = drain(sender);
        byte[] plain = first.toByteArray();
        // The two-message stream has to be longer than the first message plus the 12-byte header,
        // a loose check that the payload is wrapped.
        assertTrue(wire.readableBytes() > plain.length + 12);

        // feed the stream in small uneven pieces: records and their scramble get split and merged
        while (wire.isReadable()) {
            // Each slice is retained because writeInbound takes ownership of it; the backing
            // buffer is released only after the loop.
            receiver.writeInbound(wire.readRetainedSlice(Math.min(7, wire.readableBytes())));
        }
        wire.release();
        assertEquals(first, receiver.readInbound());
        assertEquals(second, receiver.readInbound());
        // Exactly the two messages come out, in order, and nothing else.
        assertNull(receiver.readInbound());
    }

    @Test(expected = DecoderException.class)
    public void tamperedRecordIsRejected() {
        byte[] key = key();
        EmbeddedChannel sender = channel(key);
        sender.writeOutbound(chat("m1", "hello"));
        ByteBuf wire = drain(sender);
        // flip a ciphertext byte: header(12) + iv(4+16) + hmac(4+32) + ct length(4) lies before it
        int pos = 12 + 20 + 36 + 4 + 1;
        // XOR with 0x01 flips the lowest bit of that byte.
        wire.setByte(pos, wire.getByte(pos) ^ 0x01);
        // A fresh receiver with the same key is used, so the failure can only come from the
        // changed byte.
        channel(key).writeInbound(wire);
    }
}
