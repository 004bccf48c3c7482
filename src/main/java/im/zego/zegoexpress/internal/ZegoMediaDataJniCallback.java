/*
 * Receives media-data publisher file events from native code by index and forwards them to the
 * handler registered in ZegoMediaDataInternalImpl.mediaDataInternalHandler. Each method looks up
 * the record under the ZegoMediaDataInternalImpl class lock and ignores unknown indices and
 * records without a handler. Otherwise it posts the call to mUIHandler, with the record's
 * publisher as the first argument.
 */
package im.zego.zegoexpress.internal;

class ZegoMediaDataJniCallback {

    public ZegoMediaDataJniCallback() {}

    /**
     * An idx that was never created, or was already destroyed, drops the event. The handler is
     * checked here to avoid posting, and again in run(), because setEventHandler(null) may clear
     * it before the Runnable executes.
     */
    public static void onMediaDataPublisherFileOpen(int idx, String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(idx)) {
                // Captures the record rather than its handler, so run() uses whatever eventHandler
                // is set when it actually executes.
                final ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(idx);
                if (handler.eventHandler == null) {
                    return;
                }
                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (handler.eventHandler != null) {
                            handler.eventHandler.onMediaDataPublisherFileOpen(handler.publisher, path);
                        }
                    }
                });
            }
        }
    }

    /**
     * errorCode and path are forwarded as received, with the same lookup and double null check as
     * the file-open event.
     */
    public static void onMediaDataPublisherFileClose(int idx, int errorCode, String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(idx)) {
                final ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(idx);
                if (handler.eventHandler == null) {
                    return;
                }
                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (handler.eventHandler != null) {
                            handler.eventHandler.onMediaDataPublisherFileClose(handler.publisher, errorCode, path);
                        }
                    }
                });
            }
        }
    }

    /**
     * Marks the start of data from the file at path; handled the same way as the file-open event.
     */
    public static void onMediaDataPublisherFileDataBegin(int idx, String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(idx)) {
                final ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(idx);
                if (handler.eventHandler == null) {
                    return;
                }
                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (handler.eventHandler != null) {
                            handler.eventHandler.onMediaDataPublisherFileDataBegin(handler.publisher, path);
                        }
                    }
                });
            }
        }
    }

    /**
     * Here run() reads handler.eventHandler again when it executes and calls it directly, without
     * repeating the null check made under the lock.
     */
    public static void onMediaDataPublisherFileDataEnd(int idx, String path) {
        synchronized (ZegoMediaDataInternalImpl.class) {
            if (ZegoMediaDataInternalImpl.mediaDataInternalHandler.containsKey(idx)) {
                final ZegoMediaDataInternalImpl.PublisherAndHandler handler = ZegoMediaDataInternalImpl.mediaDataInternalHandler.get(idx);
                if (handler.eventHandler == null) {
                    return;
                }
                ZegoMediaDataInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.eventHandler.onMediaDataPublisherFileDataEnd(handler.publisher, path);
                    }
                });
            }
        }
    }
}
