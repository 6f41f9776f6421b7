/*
 * Base for one eventual-consistency step of a write-off. execute turns the untyped param into a
 * WriteOffParam, runs the subclass's doExecute, and puts the current trace id into the response.
 * Exceptions are logged with the trace id and rethrown, so the transaction framework sees the
 * failure.
 */
package kd.tmc.fbp.service.writeoff;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.kdtx.common.invoke.CommonDtxResponse;
import kd.bos.kdtx.common.invoke.DtxResponse;
import kd.bos.kdtx.sdk.api.EventualConsistencyService;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.tmc.fbp.service.writeoff.bean.WriteOffParam;

public abstract class AbstractBizWriteOffAsyncService extends EventualConsistencyService {


    public static final Log logger = LogFactory.getLog(AbstractBizWriteOffAsyncService.class);
    /**
     * A single response per service instance, reused on every call, so each call overwrites
     * traceId in it.
     */
    private CommonDtxResponse response = new CommonDtxResponse();

    @Override
    public DtxResponse execute(Object param, Object lastReturn) {

        String paramString = SerializationUtils.toJsonString(param);
        logger.info("param：{}", paramString);
        // The JSON round trip turns any param shape with matching fields into a WriteOffParam.
        WriteOffParam writeOffParam = SerializationUtils.fromJsonString(paramString, WriteOffParam.class);

        try {
            doExecute(writeOffParam, lastReturn);
            setResponse(writeOffParam);
        } catch (Exception e) {
            logger.error("执行分布式事务失败，错误详情：{}，traceid：{}", e.getMessage(), RequestContext.get().getTraceId());
            throw e;
        }

        return response;
    }

    private void setResponse(WriteOffParam writeOffParam) {
        response.put("traceId", RequestContext.get().getTraceId());
    }

    public abstract void doExecute(WriteOffParam param, Object lastReturn);

}
