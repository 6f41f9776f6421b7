/*
 * Stand-in for the platform: the result of a service call.
 */
package kd.bos.service;

import java.io.Serializable;

public class GenericServiceResult<T> implements Serializable {

    private Boolean success;
    private String code;
    private String message;

    public GenericServiceResult(ResultCodeEnum resultCode) {
        this.success = resultCode.getSuccess();
        this.code = resultCode.getCode();
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
