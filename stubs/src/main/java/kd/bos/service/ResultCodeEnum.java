/*
 * Stand-in for the platform: the outcome of a service call.
 */
package kd.bos.service;

public enum ResultCodeEnum {

    SUCCESS(Boolean.TRUE, "0"),
    ERROR(Boolean.FALSE, "1");

    private final Boolean success;
    private final String code;

    ResultCodeEnum(Boolean success, String code) {
        this.success = success;
        this.code = code;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }
}
