/*
 * Appends permission-item authorization after an upgrade SQL script runs and reports the outcome
 * as an UpgradeResult. Subclasses only supply the mapping rows, and afterExecuteSqlWithResult
 * hands them to PermissionServiceHelper.appendPermItemAuthUpgrade and maps its PermResult to
 * success or failure.
 */
package kd.tmc.fbp.service.common;

import java.util.List;

import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.permission.model.PermResult;
import kd.bos.permission.servicehelper.PermUpgradeService;
import kd.bos.service.upgrade.IUpgradeService;
import kd.bos.service.upgrade.UpgradeResult;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

public abstract class AbstractAuthUpgradeService extends PermUpgradeService implements IUpgradeService {
    /**
     * 定义日志，方便调试
     */
    protected final Log logger = LogFactory.getLog(this.getClass());

    /**
     * 需要追加授权升级的应用与实体映射数据
     *
     * @return 应用与实体映射数据列表
     */
    protected abstract List<Object[]> getAppIdEntNumMapObjList();

    /**
     * SQL 脚本执行完成后，追加权限项授权升级
     *
     * @param ver         版本
     * @param iteration   迭代
     * @param dbKey       业务库的key
     * @param sqlFileName sql脚本文件名
     * @return 升级处理结果
     */
    @Override
    public UpgradeResult afterExecuteSqlWithResult(String ver, String iteration, String dbKey, String sqlFileName) {
        UpgradeResult result = new UpgradeResult();
        result.setEl("warning");
        try {
            result.setLog("start upgrade auth");
            StringBuilder processInfo = new StringBuilder();
            // The helper writes its progress text into processInfo, which becomes the error info
            // only when the result is not ok. The mapping list is fetched fresh from the subclass
            // on every call.
            PermResult upgradeResult = PermissionServiceHelper.appendPermItemAuthUpgrade(getAppIdEntNumMapObjList(), processInfo);
            if (upgradeResult.isOk()) {
                result.setSuccess(true);
            } else {
                result.setSuccess(false);
                result.setErrorInfo(processInfo.toString());
            }
            result.setLog("end upgrade auth");
        } catch (Exception e) {
            result.setErrorInfo(e.getMessage());
            result.setSuccess(false);
            final String errorInfo = "upgrade auth error";
            logger.error(errorInfo, e);
            // The result filled in above is discarded on this path: callers get a KDBizException
            // whose message is the fixed text followed by the output of printMyStatckTrace(e).
            throw new KDBizException(errorInfo + printMyStatckTrace(e));
        }
        return result;
    }
}
