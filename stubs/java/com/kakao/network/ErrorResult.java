// Stand-in for Kakao SDK v1 (com.kakao.network.ErrorResult): why a Kakao request failed.
package com.kakao.network;

public class ErrorResult {

    /** Error code of a failure on this side, before any server answer (ErrorCode.CLIENT_ERROR_CODE). */
    public static final int CLIENT_ERROR_CODE = -777;
    /** Error code of a request made without an open session (ErrorCode.INVALID_TOKEN_CODE). */
    public static final int INVALID_TOKEN_CODE = -401;

    private final int errorCode;
    private final String errorMessage;

    public ErrorResult(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "ErrorResult{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
