/*
 * Static pass-through hooks for a Sentry EventProcessor: each returns the given transaction or
 * replay event unchanged and ignores the processor and hint, so nothing is dropped even though the
 * return type allows null.
 */
package unnamed;

import io.sentry.EventProcessor;
import io.sentry.Hint;
import io.sentry.SentryReplayEvent;
import io.sentry.protocol.SentryTransaction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SentryEventProcessor {
    @Nullable
    public static SentryTransaction processTransaction(final EventProcessor eventProcessor, @NotNull final SentryTransaction sentryTransaction, @NotNull final Hint hint) {
        return sentryTransaction;
    }

    @Nullable
    public static SentryReplayEvent processReplayEvent(final EventProcessor eventProcessor, @NotNull final SentryReplayEvent sentryReplayEvent, @NotNull final Hint hint) {
        return sentryReplayEvent;
    }
}
