/*
 * Frame format and stream decoder for the encrypted channel: each frame is an 8-byte magic, a
 * 4-byte big-endian body length, the body, then scramble bytes (0 to 256 when randomScramble
 * supplies them). create and writeTo build and emit a frame, while decode reads frames back from a
 * Netty buffer that may hold partial data, leading junk or trailing scramble. decode
 * resynchronizes with indexOfMagic, scanning at most 4096 bytes, and uses the buffer's mark so
 * that a null return after that point leaves the reader at the last known frame start, ready for a
 * retry once more bytes arrive. Scramble is never returned by decode; it is skipped when the next
 * magic is found within the scan window.
 */
package com.owen.im.encrypt;

import io.netty.buffer.ByteBuf;

import java.security.SecureRandom;
import java.util.Arrays;

public final class MessageProtocolHeader {

    // 协议头字段定义
    public byte[] magic;    //魔数 用于定位消息起点
    public int bodyLength;   // 消息体长度
    /**
     * Holds the frame body despite the name; bodyLength records its length.
     */
    public byte[] reserved; // 消息体
    /**
     * Padding after the body; decode never fills it, so decoded headers always carry an empty
     * array.
     */
    public byte[] scramble;   // 随机填充字节

    /**
     * Shared across all headers; randomScramble draws both the padding length and its contents
     * from it.
     */
    public static final SecureRandom random = new SecureRandom();

    // 构造函数
    public MessageProtocolHeader() {
    }

    // Getter方法
    public int getBodyLength() {
        return bodyLength;
    }

    public byte[] getReserved() {
        return reserved;
    }

    public byte[] getScramble() {
        return scramble;
    }

    // Setter方法
    public static byte[] setMagic(MessageProtocolHeader header, byte[] magic) {
        header.magic = magic;
        return magic;
    }

    public static int setBodyLength(MessageProtocolHeader header, int bodyLength) {
        header.bodyLength = bodyLength;
        return bodyLength;
    }

    public static byte[] setReserved(MessageProtocolHeader header, byte[] reserved) {
        header.reserved = reserved;
        return reserved;
    }

    public static byte[] setScramble(MessageProtocolHeader header, byte[] scramble) {
        header.scramble = scramble;
        return scramble;
    }


    public int getScrambleLength() {
        return scramble != null ? scramble.length : 0;
    }

    /**
     * A null magic or body throws IllegalArgumentException, a null scramble becomes empty, and
     * bodyLength is taken from the body so the two always match.
     */
    public static MessageProtocolHeader create(byte[] magic, byte[] reserved, byte[] scramble) {

        if (magic == null) {
            throw new IllegalArgumentException("magic 必须大于 0");
        }

        if (reserved == null) {
            throw new IllegalArgumentException("消息体不能为空");
        }

        if (scramble == null) {
            scramble = new byte[]{};
        }

        return MessageProtocolHeader.builder()
                .magic(magic)
                .bodyLength(reserved.length)
                .reserved(reserved)
                .scramble(scramble)
                .build();
    }

    public static byte[] randomScramble() {
        // nextInt(257) yields 0 to 256 inclusive, so frame sizes vary by up to 256 padding bytes.
        byte[] scramble = new byte[random.nextInt(257)];
        random.nextBytes(scramble);
        return scramble;
    }


    public static MessageProtocolHeader create(byte[] magic, byte[] reserved) {
        return create(magic, reserved, randomScramble());
    }

    public static MessageProtocolHeader decode(ByteBuf in, byte[] magicNumber) {

        // Twelve is the fixed part, magic plus length; with fewer bytes this returns null without
        // touching the reader index.
        if (in.readableBytes() < 12) {
            return null; // 数据不足，等待更多数据
        }

        in.markReaderIndex(); // 标记起始位置，便于失败时回退

        try {
            // 1. 校验魔数有效性
            int readerIndexBeforeCheck = in.readerIndex();
            // When the frame does not start right at the reader index, the leading bytes are
            // searched for the magic; 5 bytes of junk before a frame make indexOfMagic return
            // readerIndex + 5.
            if (!matchesMagicAt(in, readerIndexBeforeCheck, magicNumber)) {
                int scanWindow = Math.min(in.readableBytes(), 4096); // 最多扫描前4KB
                int magicPos = indexOfMagic(in, readerIndexBeforeCheck, scanWindow, magicNumber);
                if (magicPos < 0) {
                    in.resetReaderIndex(); // 回退到调用前
                    return null; // 等待更多数据
                }
                // Moving the mark to the found magic means later null returns in this call rewind
                // to the frame start, so the junk before it is dropped.
                in.readerIndex(magicPos);
                in.markReaderIndex(); // 重新标记进入的有效协议起点
            }

            // 2. 读取魔数
            byte[] magic = new byte[8];
            in.readBytes(magic);
            if (!Arrays.equals(magic, magicNumber)) {
                in.resetReaderIndex(); // 回退到标记位置
                return null; // 丢弃非法数据或等待
            }

            // 3. 读取bodyLength
            if (in.readableBytes() < 4) {
                in.resetReaderIndex(); // 回退等待更多数据
                return null; // 等待更多数据
            }
            int bodyLength = in.readInt();
            // A zero or negative length rewinds and returns null, leaving the bytes in the buffer.
            if (bodyLength <= 0) {
                in.resetReaderIndex();
                return null;
            }

            // 4. 读取body数据
            if (in.readableBytes() < bodyLength) {
                in.resetReaderIndex();
                return null; // 等待更多数据
            }
            byte[] reserved = new byte[bodyLength];
            in.readBytes(reserved);

            // Bytes after the body, up to the next frame, are treated as scramble.
            int readerIndexBeforeCheck1 = in.readerIndex();
            int scanWindow = Math.min(in.readableBytes(), 4096);

            // Nothing more is buffered yet, so no scramble has arrived and the frame is complete
            // as read.
            if (scanWindow == 0) {
                return MessageProtocolHeader.builder()
                        .magic(magic)
                        .bodyLength(bodyLength)
                        .reserved(reserved)
                        .scramble(new byte[]{})
                        .build();
            } else {

                //处于扰码部分
                int nextMagicPos = indexOfMagic(
                        in,
                        readerIndexBeforeCheck1,
                        scanWindow,
                        magicNumber
                );
                // Only a magic within the next 4096 bytes is jumped to; otherwise the reader stays
                // just after the body and the trailing bytes are left for the next decode call,
                // whose own magic scan passes over them.
                if (nextMagicPos >= 0) {
                    in.readerIndex(nextMagicPos); // 定位到魔数位置
                }
                byte[] scramble = new byte[]{};
                return MessageProtocolHeader.builder()
                        .magic(magic)
                        .bodyLength(bodyLength)
                        .reserved(reserved)
                        .scramble(scramble)
                        .build();
            }
        } catch (Exception e) {
            // The reader returns to the mark, either the original start or the found magic, before
            // the exception propagates.
            in.resetReaderIndex(); // 任意异常都安全回退
            throw e;
        }
    }

    // 校验指定位置是否满足 MagicNumber
    public static boolean matchesMagicAt(ByteBuf in, int readerIndex, byte[] magicNumber) {
        // False for a magic that is not exactly 8 bytes or when fewer than 8 bytes are readable.
        if (in.readableBytes() < 8 || magicNumber == null || magicNumber.length != 8) {
            return false;
        }
        // readerIndex() + readableBytes() is the writer index, so this checks that 8 bytes exist
        // from the given absolute position, not just from the current reader.
        if ((in.readerIndex() + in.readableBytes()) - readerIndex < 8) {
            return false;
        }
        for (int i = 0; i < 8; i++) {
            // getByte reads by absolute index and leaves the reader index unmoved.
            int b = in.getByte(readerIndex + i) & 0xFF;
            int m = magicNumber[i] & 0xFF;
            if (b != m) return false;
        }
        return true;
    }

    // 在可读区间内搜索魔数，返回魔数所在的绝对索引；未找到返回 -1
    public static int indexOfMagic(ByteBuf in, int readerIndex, int search, byte[] magic) {
        if (magic == null || magic.length != 8) {
            return -1;
        }

        int startIndex = readerIndex;
        // The last start tried leaves room for 8 bytes inside both the buffer and the window: with
        // readerIndex 0, 20 readable and search 20, endIndex is 12 and starts 0 through 12 are
        // checked. The result is an absolute index.
        int endIndex = Math.min(in.readerIndex() + in.readableBytes(), readerIndex + search) - 8;
        outer:
        for (int i = startIndex; i <= endIndex; i++) {
            for (int magicPointer = 0; magicPointer < 8; magicPointer++) {
                int b = in.getByte(i + magicPointer) & 0xFF;
                int m = magic[magicPointer] & 0xFF;
                if (b != m) {
                    // A mismatch moves on to the next start; each start costs at most 8 byte
                    // comparisons.
                    continue outer;
                }
            }
            return i;
        }

        return -1;
    }

    /**
     * Writes in wire order: magic, length as a big-endian int, body, then any scramble.
     */
    public void writeTo(ByteBuf out) {
        out.writeBytes(this.magic);
        out.writeInt(this.bodyLength);

        if (this.reserved != null) {
            out.writeBytes(this.reserved);
        }

        if (this.scramble != null && this.scramble.length > 0) {
            out.writeBytes(this.scramble);
        }

    }

    /**
     * Debug helper giving lowercase two-digit hex separated by spaces, so {1, -1} gives 01 ff;
     * null or empty gives [].
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "[]";
        }

        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            hex.append(String.format("%02x", bytes[i] & 0xFF));
            if (i < bytes.length - 1) {
                hex.append(" ");
            }
        }
        return hex.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    // Builder模式
    public static class Builder {
        public byte[] magic;
        public int bodyLength;
        public byte[] reserved;
        public byte[] scramble;

        public Builder magic(byte[] magic) {
            this.magic = magic;
            return this;
        }

        public Builder bodyLength(int bodyLength) {
            this.bodyLength = bodyLength;
            return this;
        }

        public Builder reserved(byte[] reserved) {
            this.reserved = reserved;
            return this;
        }

        public Builder scramble(byte[] scramble) {
            this.scramble = scramble;
            return this;
        }

        /**
         * Copies the builder fields as they are; create is what derives bodyLength from the body
         * so the two agree.
         */
        public MessageProtocolHeader build() {
            MessageProtocolHeader header = new MessageProtocolHeader();

            // 设置字段
            MessageProtocolHeader.setMagic(header, this.magic);
            MessageProtocolHeader.setBodyLength(header, this.bodyLength);
            MessageProtocolHeader.setReserved(header, this.reserved);
            MessageProtocolHeader.setScramble(header, this.scramble);

            return header;
        }
    }

    @Override
    public String toString() {
        // Reports only sizes, never the magic or body bytes.
        return String.format(
                "ProtocolHeader{bodyLength=%d, ScrambleLength=%d}",
                bodyLength,
                getScrambleLength());
    }
}
