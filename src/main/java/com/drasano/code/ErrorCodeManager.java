/*
 * Singleton helper that builds, validates, parses and describes six-character codes laid out as
 * two module characters, one sub-module character, two error-type characters and an extension.
 * Parts are checked against ErrorModules and the initialization tables only. Parsing returns
 * ErrorCodeBuilder.ErrorCodeInfo, which getErrorDescription then turns into text. On bad input the
 * methods fall back to "000000" or UNKNOWN parts instead of throwing.
 */
package com.drasano.code;

/**
 * 错误码管理类
 * 采用单例模式，提供错误码生成、验证、描述等功能
 */
public class ErrorCodeManager {

    /**
     * 单例实例
     */
    private static volatile ErrorCodeManager instance;

    /**
     * 6位错误码中第六位（扩展位）的默认值
     */
    private static final String EXTENSION_DIGIT = "0";

    /**
     * 输入无效时使用的错误码
     */
    private static final String INVALID_ERROR_CODE = "000000";

    /**
     * 私有构造方法，防止外部实例化
     */
    private ErrorCodeManager() {}

    /**
     * Double-checked locking; the volatile field makes the finished instance visible to threads
     * that return without entering the lock.
     */
    public static ErrorCodeManager getInstance() {
        if (instance == null) {
            synchronized (ErrorCodeManager.class) {
                if (instance == null) {
                    instance = new ErrorCodeManager();
                }
            }
        }
        return instance;
    }

    /**
     * 根据各部分编码生成完整的错误码
     *
     * @param moduleCode 模块编码
     * @param subModuleCode 子模块编码
     * @param errorTypeCode 错误类型编码
     * @return 完整的错误码，或者在输入无效时返回预定义的无效错误码
     */
    public String generateErrorCode(String moduleCode, String subModuleCode, String errorTypeCode) {
        // Example: "01", "1", "10" give "011100". An empty sub-module passes the check but yields
        // the five-character "01100", which isValidErrorCode then rejects.
        if (!ErrorModules.isValidModule(moduleCode) || !InitializationSubModules.isValidSubModule(subModuleCode) || !InitializationErrorTypes.isValidErrorType(errorTypeCode)) {
            return INVALID_ERROR_CODE;
        }
        return moduleCode + subModuleCode + errorTypeCode + EXTENSION_DIGIT;
    }

    /**
     * 验证错误码是否有效
     *
     * @param code 要验证的错误码
     * @return 错误码是否有效
     */
    public boolean isValidErrorCode(String code) {
        // Expects exactly six characters, split 2/1/2 plus the extension digit. The sub-module
        // check accepts any non-null string, so only the module and type parts decide.
        if (code == null || code.length() != 6) {
            return false;
        }
        String modulePart = code.substring(0, 2);
        String subModulePart = code.substring(2, 3);
        // Index 5, the extension character, is never read, so any sixth character is accepted.
        String errorTypePart = code.substring(3, 5);
        return ErrorModules.isValidModule(modulePart) &&
                InitializationSubModules.isValidSubModule(subModulePart) &&
                InitializationErrorTypes.isValidErrorType(errorTypePart);
    }

    /**
     * 解析错误码，提取各个部分
     *
     * @param code 要解析的错误码
     * @return 包含各部分信息的 ErrorCodeInfo 对象
     */
    public ErrorCodeBuilder.ErrorCodeInfo parseErrorCode(String code) {
        // Null or wrong-length input yields all-UNKNOWN parts with "000000" as the full code.
        if (code == null || code.length() != 6) {
            return new ErrorCodeBuilder.ErrorCodeInfo(ErrorModules.UNKNOWN, InitializationSubModules.UNKNOWN, InitializationErrorTypes.UNKNOWN, INVALID_ERROR_CODE);
        }
        String moduleCode = code.substring(0, 2);
        String subModuleCode = code.substring(2, 3);
        String errorTypeCode = code.substring(3, 5);

        if (!ErrorModules.isValidModule(moduleCode)) {
            moduleCode = ErrorModules.UNKNOWN;
        }
        if (!InitializationSubModules.isValidSubModule(subModuleCode)) {
            subModuleCode = InitializationSubModules.UNKNOWN;
        }
        if (!InitializationErrorTypes.isValidErrorType(errorTypeCode)) {
            errorTypeCode = InitializationErrorTypes.UNKNOWN;
        }

        // Invalid parts become UNKNOWN, but the caller's string is kept as the full code; e.g.
        // "ab1100" gives module "00" with full code "ab1100".
        return new ErrorCodeBuilder.ErrorCodeInfo(moduleCode, subModuleCode, errorTypeCode, code);
    }

    /**
     * 获取错误码的描述信息
     *
     * @param code 错误码
     * @return 错误码的描述信息，格式为 "模块描述 - 子模块描述 - 错误类型描述"
     */
    public String getErrorDescription(String code) {
        // Gives the same text as info.getDescription(); for "011100" that is "初始化模块 - 未知子模块 -
        // 短链接竞速失败".
        ErrorCodeBuilder.ErrorCodeInfo info = parseErrorCode(code);
        return String.format("%s - %s - %s",
                ErrorModules.getModuleDescription(info.getModuleCode()),
                InitializationSubModules.getSubModuleDescription(info.getSubModuleCode()),
                InitializationErrorTypes.getErrorTypeDescription(info.getErrorTypeCode()));
    }
}
