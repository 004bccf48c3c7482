/*
 * Assembles an error code string by concatenating module, sub-module, error-type and extension
 * parts; the first three start at their tables' UNKNOWN values and the extension starts empty.
 * Callers chain the with methods from create(), then call build() or buildInfo(); every setter
 * validates its input and silently keeps the old value when the check fails. Initialization error
 * types replace only a lower-numbered type, while media types overwrite, and the two clear methods
 * reset the type field so a later write is not blocked. ErrorCodeInfo captures the parts and the
 * built string for validation and descriptions.
 */
package com.drasano.code;

import android.text.TextUtils;

public class ErrorCodeBuilder {
    private static final String DEFAULT_EXTENSION = "";
    private String moduleCode = ErrorModules.UNKNOWN;
    private String subModuleCode = InitializationSubModules.UNKNOWN;
    private String errorTypeCode = InitializationErrorTypes.UNKNOWN;
    private String extension = DEFAULT_EXTENSION;

    public String getErrorTypeCode() {
        return errorTypeCode;
    }

    private ErrorCodeBuilder() {}

    public static ErrorCodeBuilder create() {
        return new ErrorCodeBuilder();
    }

    public synchronized ErrorCodeBuilder clearMediaErrorType() {
        this.errorTypeCode = MediaErrorTypes.UNKNOWN;
        return this;
    }

    public synchronized ErrorCodeBuilder clearInitializationErrorType() {
        this.errorTypeCode = InitializationErrorTypes.UNKNOWN;
        return this;
    }

    /**
     * The UNKNOWN module "00" fails isValidModule, so this cannot reset the module to unknown;
     * null is ignored too.
     */
    public synchronized ErrorCodeBuilder withModule(String moduleCode) {
        if (!ErrorModules.isValidModule(moduleCode)) {
            return this;
        }
        this.moduleCode = moduleCode;
        return this;
    }

    public synchronized ErrorCodeBuilder withInitializationSubModule(String subModuleCode) {
        if (!InitializationSubModules.isValidSubModule(subModuleCode)) {
            return this;
        }
        this.subModuleCode = subModuleCode;
        return this;
    }

    public synchronized ErrorCodeBuilder withMediaSubModule(String subModuleCode) {
        if (!MediaSubModules.isValidSubModule(subModuleCode)) {
            return this;
        }
        this.subModuleCode = subModuleCode;
        return this;
    }


    /**
     * Accepts only a string of exactly one character, e.g. "0"; null, "" or "01" leave the current
     * extension in place.
     */
    public synchronized ErrorCodeBuilder withExtension(String extension) {
        if (extension == null || extension.length() != 1) {
            return this;
        }
        this.extension = extension;
        return this;
    }

    /**
     * Overwrites unconditionally. A later withInitializationErrorType still compares numerically
     * against this media code, so after "60" an initialization "21" is dropped unless
     * clearInitializationErrorType runs first.
     */
    public synchronized ErrorCodeBuilder withMediaErrorType(String errorTypeCode) {
        if (!MediaErrorTypes.isValidErrorType(errorTypeCode)) {
            return this;
        }
        this.errorTypeCode = errorTypeCode;
        return this;
    }


    /**
     * Example: with the current type "10", input "03" fails 3 > 10 and the type stays "10", while
     * "21" replaces it; while the type is unset, any valid type is taken.
     */
    public synchronized ErrorCodeBuilder withInitializationErrorType(String errorTypeCode) {
        if (!InitializationErrorTypes.isValidErrorType(errorTypeCode)) {
            return this;
        }
        // 只有比当前错误类型码更大的才会覆盖
        if (!InitializationErrorTypes.isErrorCodeGreater(errorTypeCode, this.errorTypeCode)) {
            return this;
        }
        this.errorTypeCode = errorTypeCode;
        return this;
    }

    /**
     * Example: module "01", sub-module "1", type "10" and extension "0" give "011100"; with
     * nothing set the result is just "00".
     */
    public String build() {
        return moduleCode + subModuleCode + errorTypeCode + extension;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getSubModuleCode() {
        return subModuleCode;
    }

    /**
     * The full code is built once here, so the info does not follow later changes to the builder.
     */
    public ErrorCodeInfo buildInfo() {
        return new ErrorCodeInfo(moduleCode, subModuleCode, errorTypeCode, build());
    }

    public static class ErrorCodeInfo {
        private final String moduleCode;
        private final String subModuleCode;
        private final String errorTypeCode;
        private final String fullCode;

        public String getSubModuleCode() {
            return subModuleCode;
        }

        public ErrorCodeInfo(String moduleCode, String subModuleCode, String errorTypeCode, String fullCode) {
            this.moduleCode = moduleCode;
            this.subModuleCode = subModuleCode;
            this.errorTypeCode = errorTypeCode;
            this.fullCode = fullCode;
        }

        /**
         * Checks only the initialization tables, so an info holding a media type such as "60", or
         * the default module "00", reports false.
         */
        public boolean isValid() {
            return ErrorModules.isValidModule(moduleCode) &&
                    InitializationSubModules.isValidSubModule(subModuleCode) &&
                    InitializationErrorTypes.isValidErrorType(errorTypeCode);
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getFullCode() {
            return fullCode;
        }

        /**
         * A null or empty description falls back to the initialization type text; e.g. "011100"
         * with no description gives "短链接竞速失败, 011100".
         */
        public String getSimpleDescription(String description) {
            String errorTypeDesc = TextUtils.isEmpty(description) ? InitializationErrorTypes.getErrorTypeDescription(errorTypeCode) : description;
            return String.format("%s, %s", errorTypeDesc, getFullCode());
        }

        /**
         * The middle part is always the fixed unknown-sub-module text, because
         * getSubModuleDescription ignores its input.
         */
        public String getDescription() {
            return String.format("%s - %s - %s",
                    ErrorModules.getModuleDescription(moduleCode),
                    InitializationSubModules.getSubModuleDescription(subModuleCode),
                    InitializationErrorTypes.getErrorTypeDescription(errorTypeCode));
        }


        public String getErrorTypeCode() {
            return errorTypeCode;
        }
    }
}
