package com.melvavel.base.racing.interfaces;

import com.melvavel.base.racing.models.BootErrorInfo;
import com.melvavel.jimsdk.model.BootInfo;
import com.drasano.code.ErrorCodeBuilder;

import java.util.List;

/**
 * Result of entering an enterprise, on the main thread.
 */
public interface RacingCallback {

    /**
     * @param info     the boot info, null when racing failed
     * @param errors   what each step reported (may be null)
     * @param msg      readable error message, "" on success
     * @param codeInfo error codes of a failure, null on success
     */
    void onResult(BootInfo info, List<BootErrorInfo> errors, String msg, ErrorCodeBuilder.ErrorCodeInfo codeInfo);
}
