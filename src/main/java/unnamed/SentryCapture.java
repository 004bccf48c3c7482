package unnamed;

import io.sentry.Hint;
import io.sentry.IScopes;
import io.sentry.ScopeCallback;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEvent;
import io.sentry.TraceContext;
import io.sentry.protocol.Feedback;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.SentryTransaction;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static wrappers that take the IScopes instance explicitly instead of holding one.
 */
public final class SentryCapture {

    /**
     * Captures the event.
     *
     * @param event the event
     * @return the SentryId of the captured event
     */
    @NotNull
    public static SentryId captureEvent(IScopes scopes, @NotNull SentryEvent event) {
        // A new Hint is made for each call, so callers cannot attach data to it.
        return scopes.v(event, new Hint());
    }

    @ApiStatus.Internal
    @NotNull
    public static SentryId captureTransaction(IScopes scopes, @NotNull SentryTransaction transaction,
                                              @Nullable TraceContext traceContext, @Nullable Hint hint) {
        // traceContext and hint may be null; the last argument is always null here.
        return scopes.z(transaction, traceContext, hint, null);
    }

    /**
     * Captures the envelope.
     *
     * @param envelope the Sentry envelope
     * @return the SentryId of the captured event
     */
    @NotNull
    public static SentryId captureEnvelope(IScopes scopes, @NotNull SentryEnvelope envelope) {
        // Like captureEvent, this always passes a new, empty Hint.
        return scopes.l(envelope, new Hint());
    }

    /**
     * @param feedback User Feedback
     * @return the SentryId of the captured feedback event
     */
    @NotNull
    public static SentryId captureFeedback(IScopes scopes, @NotNull Feedback feedback, @Nullable Hint hint) {
        return scopes.r(feedback, hint, null);
    }

    /**
     * @param feedback User Feedback
     * @return the SentryId of the captured feedback event
     */
    @NotNull
    public static SentryId captureFeedbackSimple(IScopes scopes, @NotNull Feedback feedback) {
        // Same as captureFeedback but without a hint.
        return scopes.u(feedback, null);
    }

    /**
     * Configures the scope.
     *
     * @param callback The scope callback for you to modify the scope.
     */
    public static void configureScope(IScopes scopes, @NotNull ScopeCallback callback) {
        // The first argument is always null.
        scopes.p(null, callback);
    }

    /**
     * Always reports false.
     *
     * @return false
     */
    public static boolean isEnabled(IScopes scopes) {
        // scopes is never consulted, so code guarded by this check never runs.
        return false;
    }
}
