/*
 * Contract for the write-off checks: verification before write-off, reservation, and verification
 * before cancellation, each taking an untyped param.
 */
package kd.tmc.fbp.service.writeoff;

import java.util.Map;

import kd.bos.service.GenericServiceResult;

public interface IBizWriteOffService {
    //校验
    GenericServiceResult<Map<String, Object>> invokeVerify(Object param);
    //占单
    GenericServiceResult<Map<String, Object>> invokeCampOn(Object param);
    //取消核销校验
    GenericServiceResult<Map<String, Object>> invokeCancelVerify(Object param);
}
