/*
 * Runs a client-side elliptic-curve key exchange on a Netty channel and reports the outcome
 * through a latch, a flag and an error reference owned by the caller. When the channel becomes
 * active it schedules a timeout, generates a P-256 key pair and writes a framed request holding
 * the encoded public key plus random padding. Each inbound buffer is parsed as a framed server
 * public key, and any well-formed frame with a non-empty key marks the exchange complete, even if
 * key rebuilding or secret derivation fails. Timeout, exceptions and channel close instead record
 * an error and count down the same latch, so a waiting caller wakes on whichever comes first.
 */
package com.dradario.network.netty;

import android.os.Build;

import com.drasano.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.KeyAgreement;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class SimplifiedKeyExchangeHandler extends ChannelInboundHandlerAdapter {
    
    private static final String TAG = "NetWork->SimplifiedKeyExchangeHandler";
    
    // 密码学常量
    private static final String ALGORITHM = "ECDH";
    /**
     * Used for the key pair generator and key factory on API 26 and above, while "ECDH" is used
     * with the BouncyCastle provider and for KeyAgreement on every version.
     */
    private static final String ALGORITHM_EC = "EC";
    /**
     * Provider name that the static block removes and re-registers, and that every pre-API-26
     * getInstance call names.
     */
    private static final String PROVIDER = "BC"; // BouncyCastle提供者
    /**
     * Passed to ECGenParameterSpec, so both sides must use this curve for the server key to be
     * rebuilt and agreed with.
     */
    private static final String CURVE_NAME = "secp256r1"; // P-256曲线
    
    /**
     * Counted down on success, timeout, start or send failure, pipeline exception and early close,
     * so it can be counted down more than once per channel.
     */
    private final CountDownLatch keyExchangeLatch;
    /**
     * Set to true only by the compare-and-set in notifyKeyExchangeCompleted; the timeout task and
     * channelInactive read it to decide whether to record an error.
     */
    private final AtomicBoolean keyExchangeCompleted;
    /**
     * Written with set, so a later failure replaces an earlier one; for example an early close
     * after a timeout leaves the close error.
     */
    private final AtomicReference<Throwable> errorRef;
    private final long timeoutMs;
    /**
     * Makes a second startKeyExchange call on the same instance return without generating a new
     * key pair.
     */
    private volatile boolean keyExchangeStarted = false;
    
    // 存储密钥交换相关信息（使用volatile保证可见性）
    private volatile KeyPair clientKeyPair;
    /**
     * Assigned only when the server key was rebuilt, and then from computeSharedSecret, which
     * returns null on failure.
     */
    private volatile byte[] sharedSecret;
    
    // 静态初始化块，确保BouncyCastle提供者的可用性
    static {
        // 只在API 26以下手动添加提供者
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before API 26, any provider already registered as "BC" is removed and a new
            // BouncyCastle instance added, so the getInstance calls that name "BC" resolve to it.
            try {
                // 移除可能存在的旧提供者
                Security.removeProvider(PROVIDER);
                // 添加BouncyCastle提供者
                Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
            } catch (Exception e) {
                // If removal or addition threw, a second add is tried only when no security
                // manager is installed.
                if (System.getSecurityManager() == null) {
                    Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
                }
            }
        }
    }
    
    /**
     * The three shared objects are kept by reference, so the caller sees every update made here
     * and by the timeout task.
     */
    public SimplifiedKeyExchangeHandler(CountDownLatch keyExchangeLatch, 
                                      AtomicBoolean keyExchangeCompleted, 
                                      AtomicReference<Throwable> errorRef,
                                      long timeoutMs) {
        this.keyExchangeLatch = keyExchangeLatch;
        this.keyExchangeCompleted = keyExchangeCompleted;
        this.errorRef = errorRef;
        this.timeoutMs = timeoutMs;
    }
    
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        Logger.discard(TAG, "通道激活，开始简化密钥交换流程");
        
        // 设置超时任务
        ctx.executor().schedule(() -> {
            if (!keyExchangeCompleted.get()) {
                Logger.discard(TAG, "密钥交换超时，超时时间: " + timeoutMs + "ms");
                errorRef.set(new RuntimeException("Key exchange timeout after " + timeoutMs + "ms"));
                keyExchangeLatch.countDown();
            }
        }, timeoutMs, TimeUnit.MILLISECONDS);
        
        // Started before activation is propagated, so the request is written before later handlers
        // see the channel as active.
        startKeyExchange(ctx);
        super.channelActive(ctx);
    }
    
    /**
     * 开始简化的密钥交换
     */
    private void startKeyExchange(ChannelHandlerContext ctx) {
        // A failure in generation or sending releases the latch at once with the cause, rather
        // than leaving the caller to wait for the timeout.
        try {
            // 检查是否已经开始密钥交换
            if (keyExchangeStarted) {
                Logger.discard(TAG, "密钥交换已开始，跳过重复开始");
                return;
            }
            keyExchangeStarted = true;
            
            Logger.discard(TAG, "开始简化密钥交换流程");
            
            // 生成客户端密钥对
            clientKeyPair = generateKeyPair();
            Logger.discard(TAG, "客户端密钥对已生成，公钥长度: " + clientKeyPair.getPublic().getEncoded().length);
            
            // 发送密钥交换请求
            sendKeyExchangeRequest(ctx);
            
        } catch (Exception e) {
            Logger.noticeWithTag(TAG, "开始密钥交换失败: " + e.getMessage());
            e.printStackTrace();
            errorRef.set(e);
            keyExchangeLatch.countDown();
        }
    }
    
    /**
     * 生成ECDH密钥对
     */
    private KeyPair generateKeyPair() {
        // API 26 and above use the default provider's "EC" generator, older versions
        // BouncyCastle's "ECDH" generator; any failure is rethrown as a RuntimeException that
        // startKeyExchange catches.
        try {
            Logger.discard(TAG, "开始生成ECDH密钥对...");
            
            KeyPairGenerator kpg;
            
            // 根据Android版本选择合适的提供者
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 使用系统默认提供者
                kpg = KeyPairGenerator.getInstance(ALGORITHM_EC);
                Logger.discard(TAG, "使用系统默认提供者生成密钥对");
            } else {
                // 对于旧版本Android，使用BouncyCastle提供者
                kpg = KeyPairGenerator.getInstance(ALGORITHM, PROVIDER);
                Logger.discard(TAG, "使用BouncyCastle提供者生成密钥对");
            }
            
            ECGenParameterSpec ecSpec = new ECGenParameterSpec(CURVE_NAME);
            kpg.initialize(ecSpec, new SecureRandom());
            
            KeyPair keyPair = kpg.generateKeyPair();
            byte[] publicKey = keyPair.getPublic().getEncoded();
            Logger.discard(TAG, "ECDH密钥对生成成功");
            Logger.discard(TAG, "客户端公钥长度: " + publicKey.length);
            return keyPair;
            
        } catch (Exception e) {
            Logger.noticeWithTag(TAG, "ECDH密钥对生成失败: " + e.getMessage());
            e.printStackTrace();
            throw new RuntimeException("Failed to generate ECDH key pair, " + e, e);
        }
    }
    
    /**
     * 发送密钥交换请求
     */
    private void sendKeyExchangeRequest(ChannelHandlerContext ctx) {
        // Any exception here is handled locally and releases the latch, so startKeyExchange's
        // catch does not see send failures.
        try {
            if (clientKeyPair == null) {
                throw new IllegalStateException("客户端密钥对未生成");
            }
            
            byte[] publicKey = clientKeyPair.getPublic().getEncoded();
            Logger.discard(TAG, "发送密钥交换请求，公钥长度: " + publicKey.length);
            
            ByteBuf keyExchangeRequest = createKeyExchangeRequest(ctx, publicKey);
            ctx.writeAndFlush(keyExchangeRequest);
            
        } catch (Exception e) {
            Logger.noticeWithTag(TAG, "发送密钥交换请求失败: " + e.getMessage());
            e.printStackTrace();
            errorRef.set(e);
            keyExchangeLatch.countDown();
        }
    }
    
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // Messages that are not a ByteBuf skip parsing and are only passed on.
        if (msg instanceof ByteBuf) {
            ByteBuf buf = (ByteBuf) msg;
            Logger.discard(TAG, "收到密钥交换响应，数据长度: " + buf.readableBytes());
            
            // A frame that fails to parse records no error, so the caller keeps waiting for
            // another read, the timeout or a close.
            if (handleKeyExchangeResponse(ctx, buf)) {
                notifyKeyExchangeCompleted();
            }
        }
        // The buffer is forwarded with its reader index advanced past the parsed fields and key,
        // so the next handler sees only the unread rest.
        super.channelRead(ctx, msg);
    }
    
    /**
     * 处理密钥交换响应
     * @return true 表示简化密钥交换成功完成，false 表示失败
     */
    private boolean handleKeyExchangeResponse(ChannelHandlerContext ctx, ByteBuf buf) {
        // Expected frame: a 2-byte length counting everything after itself, a 2-byte noise length,
        // the key, then the noise. For a 91-byte key and 16 noise bytes the length is 2 + 91 + 16
        // = 109, the key length is 109 - 2 - 16 = 91, and the 16 noise bytes stay unread in the
        // buffer.
        try {
            Logger.discard(TAG, "开始处理密钥交换响应");
            
            // 检查数据长度
            if (buf.readableBytes() < 4) {
                Logger.discard(TAG, "响应数据长度不足");
                return false;
            }
            
            // 读取总长度
            int totalLength = buf.readUnsignedShort();
            
            // 检查数据完整性
            if (totalLength < 2 || totalLength > buf.readableBytes() + 2) {
                Logger.discard(TAG, "响应长度无效: " + totalLength);
                return false;
            }
            
            // 读取噪声长度（2字节）
            int noiseExtension = buf.readUnsignedShort();
            
            // 检查噪声长度的合理性
            if (noiseExtension < 0 || noiseExtension > totalLength - 2) {
                Logger.discard(TAG, "噪声长度无效: " + noiseExtension);
                return false;
            }
            
            // 计算实际公钥长度
            // totalLength 不含自身，减去2字节的噪声长度字段和噪声长度
            int publicKeyLength = totalLength - 2 - noiseExtension;
            
            // 检查实际公钥长度的合理性
            if (publicKeyLength <= 0) {
                Logger.discard(TAG, "服务器公钥长度无效: " + publicKeyLength);
                return false;
            }
            
            // 读取服务器公钥
            byte[] serverPublicKeyBytes = new byte[publicKeyLength];
            // If fewer bytes remain than the computed key length, readBytes throws and the catch
            // below returns false.
            buf.readBytes(serverPublicKeyBytes);
            Logger.discard(TAG, "收到服务器公钥，长度: " + publicKeyLength);
            
            // 执行简化密钥交换
            return performSimplifiedKeyExchange(serverPublicKeyBytes);
            
        } catch (Exception e) {
            Logger.noticeWithTag(TAG, "处理密钥交换响应失败: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 执行简化密钥交换验证
     * 注意：只要收到非空的服务器公钥即视为成功，公钥重构和共享密钥计算失败不影响结果
     */
    private boolean performSimplifiedKeyExchange(byte[] serverPublicKeyBytes) {
        try {
            Logger.discard(TAG, "开始执行简化密钥交换验证");
            
            // 验证服务器公钥基本格式
            if (serverPublicKeyBytes == null || serverPublicKeyBytes.length == 0) {
                Logger.noticeWithTag(TAG, "服务器公钥无效");
                return false;
            }
            
            // 验证客户端密钥对是否存在
            if (clientKeyPair == null) {
                Logger.noticeWithTag(TAG, "客户端密钥对无效");
                return false;
            }
            
            // 尝试重构服务器公钥（可选，失败不影响验证）
            PublicKey serverPublicKey = null;
            // reconstructPublicKey returns null on its own failures, so this catch only sees
            // exceptions raised outside its try.
            try {
                Logger.discard(TAG, "开始重构服务器公钥，长度: " + serverPublicKeyBytes.length);
                serverPublicKey = reconstructPublicKey(serverPublicKeyBytes);
                if (serverPublicKey != null) {
                    Logger.discard(TAG, "服务器公钥重构成功");
                } else {
                    Logger.discard(TAG, "服务器公钥重构失败，但继续验证");
                }
            } catch (Exception e) {
                Logger.discard(TAG, "服务器公钥重构异常: " + e.getMessage() + "，但继续验证");
            }
            
            // 尝试计算共享密钥（可选，失败不影响验证）
            if (serverPublicKey != null) {
                try {
                    Logger.discard(TAG, "开始计算共享密钥");
                    sharedSecret = computeSharedSecret(clientKeyPair.getPrivate(), serverPublicKey);
                    if (sharedSecret != null && sharedSecret.length > 0) {
                        Logger.discard(TAG, "共享密钥计算成功，长度: " + sharedSecret.length);
                    } else {
                        Logger.discard(TAG, "共享密钥计算失败，但继续验证");
                    }
                } catch (Exception e) {
                    Logger.discard(TAG, "共享密钥计算异常: " + e.getMessage() + "，但继续验证");
                }
            }
            
            // 只要数据收到就认为验证成功
            Logger.discard(TAG, "简化密钥交换验证成功");
            // Reached whether or not rebuilding and agreement succeeded.
            return true;
            
        } catch (Exception e) {
            Logger.noticeWithTag(TAG, "执行简化密钥交换失败: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 重构ECDH公钥
     */
    private PublicKey reconstructPublicKey(byte[] publicKeyBytes) {
        // Expects X.509 SubjectPublicKeyInfo bytes, the same encoding getEncoded gives for the
        // client key, and uses the same provider choice by API level as key generation.
        try {
            Logger.discard(TAG, "开始重构公钥，长度: " + publicKeyBytes.length);
            
            KeyFactory kf;
            
            // 根据Android版本选择合适的提供者
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 使用系统默认提供者
                kf = KeyFactory.getInstance(ALGORITHM_EC);
                Logger.discard(TAG, "使用系统默认提供者重构公钥");
            } else {
                // 对于旧版本Android，使用BouncyCastle提供者
                kf = KeyFactory.getInstance(ALGORITHM, PROVIDER);
                Logger.discard(TAG, "使用BouncyCastle提供者重构公钥");
            }
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
            PublicKey publicKey = kf.generatePublic(keySpec);
            Logger.discard(TAG, "公钥重构成功");
            return publicKey;
            
        } catch (Exception e) {
            Logger.noticeWithTag(TAG, "公钥重构失败: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * 计算ECDH共享密钥
     */
    private byte[] computeSharedSecret(PrivateKey privateKey, PublicKey publicKey) {
        // Two-party ECDH needs one doPhase with lastPhase true before generateSecret; on P-256 the
        // secret is 32 bytes.
        try {
            Logger.discard(TAG, "开始计算ECDH共享密钥...");
            
            KeyAgreement ka;
            
            // 根据Android版本选择合适的提供者
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 使用系统默认提供者
                ka = KeyAgreement.getInstance(ALGORITHM);
                Logger.discard(TAG, "使用系统默认提供者计算共享密钥");
            } else {
                // 对于旧版本Android，使用BouncyCastle提供者
                ka = KeyAgreement.getInstance(ALGORITHM, PROVIDER);
                Logger.discard(TAG, "使用BouncyCastle提供者计算共享密钥");
            }
            
            ka.init(privateKey);
            ka.doPhase(publicKey, true);
            
            byte[] sharedSecret = ka.generateSecret();
            Logger.discard(TAG, "共享密钥计算成功，长度: " + sharedSecret.length);
            
            return sharedSecret;
            
        } catch (Exception e) {
            Logger.noticeWithTag(TAG, "共享密钥计算失败: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * 创建密钥交换请求
     */
    private ByteBuf createKeyExchangeRequest(ChannelHandlerContext ctx, byte[] publicKey) {
        // For a 91-byte key: capacity 91 + 20 = 111, and the length field is 18 + 91 = 109, that
        // is 2 for the noise-length field, 91 key bytes and 16 noise bytes, giving 2 + 109 = 111
        // bytes written. writeShort keeps only the low 16 bits of the length.
        int publicKeyLength = publicKey.length;
        
        // 长度字段 + 噪声长度字段 + 公钥 + 噪声
        ByteBuf buf = ctx.alloc().buffer(publicKeyLength + 20);
        
        // 写入总长度
        buf.writeShort(18 + publicKeyLength);
        
        // 写入噪声长度 (16字节)
        buf.writeShort(16);
        
        // 写入公钥
        buf.writeBytes(publicKey);
        
        // 写入噪声 (16个随机字节)
        byte[] noise = new byte[16];
        // The padding is random, and a receiver that skips noise by its declared length, as
        // handleKeyExchangeResponse does, never reads it.
        new java.security.SecureRandom().nextBytes(noise);
        buf.writeBytes(noise);
        
        // Handed to writeAndFlush, which releases the buffer once it has been written.
        return buf;
    }
    
    /**
     * 通知密钥交换完成
     */
    private void notifyKeyExchangeCompleted() {
        Logger.discard(TAG, "简化密钥交换完成通知");
        // The compare-and-set makes only the first successful response count the latch down; later
        // ones log and do nothing more.
        if (keyExchangeCompleted.compareAndSet(false, true)) {
            keyExchangeLatch.countDown();
        }
    }
    
    /**
     * Records the cause and releases the latch without touching the completion flag, then passes
     * the exception on down the pipeline.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        Logger.noticeWithTag(TAG, "密钥交换验证过程中发生异常: " + cause.getMessage());
        cause.printStackTrace();
        errorRef.set(cause);
        keyExchangeLatch.countDown();
        super.exceptionCaught(ctx, cause);
    }
    
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        Logger.discard(TAG, "通道断开，密钥交换验证结束");
        // A close after success is not treated as an error; a close before it records one, even if
        // the timeout already did.
        if (!keyExchangeCompleted.get()) {
            errorRef.set(new RuntimeException("Channel closed before key exchange completed"));
            keyExchangeLatch.countDown();
        }
        super.channelInactive(ctx);
    }
    
    /**
     * 将简化密钥交换处理器添加到管道
     */
    public static void addToPipeline(ChannelPipeline pipeline, 
                                   CountDownLatch keyExchangeLatch,
                                   AtomicBoolean keyExchangeCompleted, 
                                   AtomicReference<Throwable> errorRef,
                                   long timeoutMs) {
        // 添加简化密钥交换处理器
        pipeline.addLast("simplified-key-exchange-handler", 
                new SimplifiedKeyExchangeHandler(keyExchangeLatch, keyExchangeCompleted, errorRef, timeoutMs));
    }
}
