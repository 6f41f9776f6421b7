/*
 * Adapts a distributed-transaction step to a simple template. execute casts the incoming parameter
 * to CommonParam, runs doExecute inside the transaction chosen by getTxType through
 * MsProcessUtils, and returns the CommonDtxResponse that doExecute filled in. Subclasses implement
 * doExecute and may override getTxType.
 */
package kd.tmc.fbp.service.consistency;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.db.tx.TXHandle;
import kd.bos.kdtx.common.CommonParam;
import kd.bos.kdtx.common.invoke.CommonDtxResponse;
import kd.bos.kdtx.common.invoke.DtxResponse;
import kd.bos.kdtx.sdk.api.EventualConsistencyService;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.tmc.fbp.common.util.MsProcessUtils;

public abstract class AbstractConsistencyService extends EventualConsistencyService {

    private static final Log logger = LogFactory.getLog(AbstractConsistencyService.class);

    /**
     * param must be a CommonParam, or the cast throws ClassCastException before any transaction
     * starts.
     */
    @Override
    public DtxResponse execute(Object param, Object lastReturn) {
        // DTC参数接收对象
        CommonParam requestParam = (CommonParam) param;
        // 返回给DTC执行结果
        CommonDtxResponse response = new CommonDtxResponse();

        // 按 getTxType 指定的事务方式执行组件逻辑
        MsProcessUtils.executeWithTransactionByTxContext(() -> execute(lastReturn, response, requestParam), this::getTxType);

        return response;
    }


    private void execute(Object lastReturn, CommonDtxResponse response, CommonParam requestParam) {
        logger.info("执行一致性事务开始，参数：" + SerializationUtils.toJsonString(requestParam));
        // 组件事务执行逻辑
        doExecute(requestParam, lastReturn, response);
        // Logged only when doExecute returns normally; an exception thrown from it skips this
        // line.
        logger.info("执行一致性事务成功");
    }

    // 子类复写这个方法, 父类会在执行doExecute前, 指定事务传播方式
    public TXHandle getTxType() {
        return MsProcessUtils.getTransactionHandle(null);
    }

    public abstract void doExecute(CommonParam requestParam, Object lastReturn, CommonDtxResponse response);

}
