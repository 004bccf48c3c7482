package com.dradario.network.netty;

import com.drasano.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.util.CharsetUtil;
import io.netty.util.ReferenceCountUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Channel handler for processing HTTP responses.
 * <p>
 * This handler receives full HTTP responses from the server and
 * extracts the status code, reason phrase, and content.
 * It is responsible for signaling completion of the request using
 * a {@link java.util.concurrent.CountDownLatch}.
 * </p>
 */
public class HttpResponseHandler extends SimpleChannelInboundHandler<FullHttpResponse> {
    private final CountDownLatch latch;
    private final AtomicBoolean cancelled;
    private CustomHttpResponse response;
    private Throwable error;
    private boolean responseProcessed = false;

    /**
     * Sets the error for this handler.
     *
     * @param error The error to set.
     */
    public void setError(Throwable error) {
        this.error = error;
    }

    /**
     * Constructs an {@code HttpResponseHandler} with the given latch and cancelled flag.
     *
     * @param latch     The latch used to signal request completion.
     * @param cancelled The atomic boolean cancelled flag.
     */
    public HttpResponseHandler(CountDownLatch latch, AtomicBoolean cancelled) {
        // channelRead0 releases each message itself, so the automatic release is off.
        super(false);
        this.latch = latch;
        this.cancelled = cancelled;
    }

    /**
     * Handles incoming HTTP responses.
     * <p>
     * Reads the status code, reason phrase, and content from the response,
     * then closes the channel and signals completion via the latch.
     * </p>
     *
     * @param ctx The context of the current channel.
     * @param msg The received HTTP response.
     */
    @Override
    public void channelRead0(ChannelHandlerContext ctx, FullHttpResponse msg) {
        // When the shared cancelled flag is set the message is only released; the latch is left
        // alone here, and the waiting caller notices the flag through its own polling.
        if (cancelled.get()) {
            releaseSafely(msg);
            return;
        }
        try {
            int statusCode = msg.status().code();
            String reasonPhrase = msg.status().reasonPhrase();
            ByteBuf contentBuf = msg.content();
            // Body stays null when the content is absent or empty, so callers see null rather than
            // an empty string.
            String body = null;
            if (contentBuf != null && contentBuf.isReadable()) {
                byte[] bytes = new byte[contentBuf.readableBytes()];
                // Copying from an explicit index leaves readerIndex unchanged; e.g. 12 readable
                // bytes starting at index 5 yield a 12-byte array and the buffer keeps index 5.
                contentBuf.getBytes(contentBuf.readerIndex(), bytes);
                body = new String(bytes, CharsetUtil.UTF_8);
            }
            this.response = new CustomHttpResponse(statusCode, reasonPhrase, body);
            // Marks success so that channelInactive, triggered by the close below, does not
            // replace the stored response with a "closed unexpectedly" error.
            responseProcessed = true;
        } catch (Exception e) {
            // A failure while reading leaves response null; the finally block still closes the
            // channel and releases the waiter.
            this.error = e;
        } finally {
            releaseSafely(msg);
            ctx.close();
            // This path, exceptionCaught, channelInactive and the client's cancel() may all count
            // down the same latch; with an initial count of 1 only the first one has any effect.
            if (latch.getCount() > 0)
                latch.countDown();
        }
    }

    /**
     * Handles channel exceptions, storing the error and signaling completion.
     *
     * @param ctx   The context of the current channel.
     * @param cause The cause of the exception.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        // The error is stored before the latch is released so the waiting thread sees it once it
        // wakes.
        this.error = cause;
        if (latch.getCount() > 0)
            latch.countDown();
        ctx.close();
    }

    /**
     * Handles channel inactivity, signaling completion if the response has not been processed.
     *
     * @param ctx The context of the current channel.
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        // An inactive channel counts as a failure only when no response was stored.
        if (latch.getCount() > 0 && !responseProcessed) {
            error = new RuntimeException("Connection closed unexpectedly");
            latch.countDown();
        }
    }

    /**
     * Safely releases a buffer to avoid memory leaks.
     *
     * @param msg The HTTP response to release.
     */
    private void releaseSafely(FullHttpResponse msg) {
        // Releasing only while refCnt is above zero, and logging any failure, means a message
        // already released elsewhere does not raise an exception.
        try {
            if (msg.refCnt() > 0) {
                ReferenceCountUtil.safeRelease(msg);
            }
        } catch (Exception e) {
            Logger.error("Error releasing resource: " + e.getMessage());
        }
    }

    /**
     * Gets the error.
     *
     * @return The error.
     */
    public Throwable getError() {
        return error;
    }

    /**
     * Gets the response.
     *
     * @return The response.
     */
    public CustomHttpResponse getResponse() {
        return response;
    }

    /**
     * Sets the response.
     *
     * @param response The response to set.
     */
    public void setResponse(CustomHttpResponse response) {
        this.response = response;
    }
}
