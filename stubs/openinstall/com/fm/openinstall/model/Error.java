// Stand-in for OpenInstall's Error (com.fm.openinstall.model): why attribution data could not be
// had.
package com.fm.openinstall.model;

public class Error {
    private final String errorMsg;

    public Error(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
