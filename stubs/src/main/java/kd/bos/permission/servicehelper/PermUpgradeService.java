/*
 * Stand-in for the platform: the base of permission upgrades.
 */
package kd.bos.permission.servicehelper;

import kd.bos.util.ExceptionUtils;

public class PermUpgradeService {

    protected String printMyStatckTrace(Exception e) {
        return ExceptionUtils.getExceptionStackTraceMessage(e);
    }
}
