/*
 * Shared checks for writing business bills off against bank transaction details. invokeVerify
 * checks amounts and statuses before a write-off, invokeCancelVerify checks statuses before a
 * cancellation, and invokeCampOn does nothing. Both checks deserialize the param into
 * WriteOffParam, keep only the BillParams whose bill type matches the param's bill type, and query
 * those bills by id. Failures are collected into one newline-separated message, and any failure
 * turns the result into ERROR.
 */
package kd.tmc.fbp.service.writeoff;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.service.GenericServiceResult;
import kd.bos.service.ResultCodeEnum;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.tmc.fbp.common.enums.BankWriteOffStatusEnum;
import kd.tmc.fbp.service.writeoff.bean.BillParam;
import kd.tmc.fbp.service.writeoff.bean.WriteOffParam;

public abstract class AbstractBizWriteOffService implements IBizWriteOffService {

    public static final Log logger = LogFactory.getLog(AbstractBizWriteOffService.class);

    /**
     * 校验单据能否核销
     */
    @Override
    public GenericServiceResult<Map<String, Object>> invokeVerify(Object param) {
        GenericServiceResult<Map<String, Object>> serviceResult = new GenericServiceResult<>(ResultCodeEnum.SUCCESS);
        String paramString = SerializationUtils.toJsonString(param);
        logger.info("param：{}", paramString);
        StringBuilder errorMessage = new StringBuilder();
        WriteOffParam writeOffParam = SerializationUtils.fromJsonString(paramString, WriteOffParam.class);
        // The entity's display name is used to label bills in the status messages.
        IDataEntityType dataEntityType = MetadataServiceHelper.getDataEntityType(writeOffParam.getBillType());
        String entityName = dataEntityType.getDisplayName().toString();
        // Entries for other bill types are ignored, both here and in every check below.
        List<BillParam> billParamList = writeOffParam.getBillList().stream().filter(b -> Objects.equals(writeOffParam.getBillType(), b.getBillType())).collect(Collectors.toList());
        // With no matching bills, the method returns ERROR at once, without querying anything.
        if (billParamList.isEmpty()) {
            String message = String.format(ResManager.loadKDString("业务单据不能为空。", "AbstractBizWriteOffService_4", "tmc-fbp-mservice", new Object[0]));
            serviceResult.setSuccess(ResultCodeEnum.ERROR.getSuccess());
            serviceResult.setCode(ResultCodeEnum.ERROR.getCode());
            serviceResult.setMessage(message);
            return serviceResult;
        }

        // 查询交易流水及业务单据
        DynamicObjectCollection details = QueryServiceHelper.query("bei_transdetail_cas",
                "debitamount, creditamount",
                new QFilter("id", "in", writeOffParam.getTransIds()).toArray());
        // The transaction details queried above supply the totals, and the ids of the matching
        // bills select which bills are loaded.
        List<Long> billIdList = billParamList.stream().map(BillParam::getBillId).collect(Collectors.toList());
        QFilter filter = new QFilter("id", "in", billIdList);
        DynamicObjectCollection bills = QueryServiceHelper.query(writeOffParam.getBillType(),
                "id, billno, bankwriteoffstatus, totalwriteoffamount, residuewriteoffamount",
                filter.toArray());

        // Both totals start at zero, so an empty transaction list gives 0 for debit and credit.
        BigDecimal debitAmount = details.stream().filter(Objects::nonNull).map(o -> o.getBigDecimal("debitamount"))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal creditAmount = details.stream().filter(Objects::nonNull).map(o -> o.getBigDecimal("creditamount"))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal writeOffAmount = billParamList.stream()
                .filter(Objects::nonNull)
                .map(BillParam::getBillAmount)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        // 给定的流水信息中 贷方合计与借方合计 应有一方 与 billParamList参数中的 核销金额总和相等
        if ((debitAmount.compareTo(writeOffAmount) != 0) && (creditAmount.compareTo(writeOffAmount) != 0)) {
            // Passes when either total matches the bill total: debit 0 and credit 500 against
            // bills of 200 and 300 passes. compareTo ignores scale, so 500.00 equals 500.
            String message = String.format(ResManager.loadKDString("交易流水金额须等于核销金额。", "AbstractBizWriteOffService_0", "tmc-fbp-mservice", new Object[0]));
            errorMessage.append(message).append("\n");
        }

        // 校验核销金额大于0
        boolean isZero = billParamList.stream().anyMatch(o -> BigDecimal.ZERO.compareTo(o.getBillAmount()) >= 0);
        // isZero is true when any bill amount is zero or below, as with amounts 0 and 5.
        if (isZero) {
            String message = String.format(ResManager.loadKDString("核销金额应大于0。", "AbstractBizWriteOffService_3", "tmc-fbp-mservice", new Object[0]));
            errorMessage.append(message).append("\n");
        }

        // 校验银行核销状态
        for (DynamicObject bill : bills) {
            // Every loaded bill whose status differs from A's value adds one line naming its
            // number. Ids that return no bill are not checked.
            if (!BankWriteOffStatusEnum.A.getValue().equals(bill.getString("bankwriteoffstatus"))) {
                String message = String.format(ResManager.loadKDString("%1$s单单据编号%2$s核销状态须是未核销或者部分核销。", "AbstractBizWriteOffService_1", "tmc-fbp-mservice", new Object[0]), entityName, bill.getString("billno"));
                errorMessage.append(message).append("\n");
            }
        }

        // Drops the trailing newline and replaces the success result with an ERROR one.
        if (errorMessage.length() != 0) {
            serviceResult = new GenericServiceResult<>(ResultCodeEnum.ERROR);
            serviceResult.setMessage(errorMessage.substring(0, errorMessage.length() - 1));
        }

        return serviceResult;
    }


    /**
     * 占单
     * 暂无需要
     */
    @Override
    public GenericServiceResult<Map<String, Object>> invokeCampOn(Object param) {
        // Returns null, so callers must handle a null result.
        logger.info("param={}", param);
        return null;
    }

    @Override
    public GenericServiceResult<Map<String, Object>> invokeCancelVerify(Object param) {
        // Checks only bill status; amounts and transaction details are not examined on
        // cancellation.
        GenericServiceResult<Map<String, Object>> serviceResult = new GenericServiceResult<>(ResultCodeEnum.SUCCESS);
        String paramString = SerializationUtils.toJsonString(param);
        logger.info("param：{}", paramString);

        WriteOffParam writeOffParam = SerializationUtils.fromJsonString(paramString, WriteOffParam.class);
        IDataEntityType dataEntityType = MetadataServiceHelper.getDataEntityType(writeOffParam.getBillType());
        String entityName = dataEntityType.getDisplayName().toString();
        List<BillParam> billParamList = writeOffParam.getBillList().stream().filter(b -> Objects.equals(writeOffParam.getBillType(), b.getBillType())).collect(Collectors.toList());


        List<Long> billIdList = billParamList.stream().map(BillParam::getBillId).collect(Collectors.toList());
        QFilter filter = new QFilter("id", "in", billIdList);
        DynamicObjectCollection bills = QueryServiceHelper.query(writeOffParam.getBillType(),
                "id, billno, bankwriteoffstatus, totalwriteoffamount, residuewriteoffamount",
                filter.toArray());

        StringBuilder errorMessage = new StringBuilder();
        for (DynamicObject bill : bills) {
            // Requires status C on every loaded bill, adding one message line per bill that fails.
            if (!BankWriteOffStatusEnum.C.getValue().equals(bill.getString("bankwriteoffstatus"))) {
                String message = String.format(ResManager.loadKDString("%1$s单单据编号%2$s核销状态须是已核销或者部分核销。", "AbstractBizWriteOffService_2", "tmc-fbp-mservice", new Object[0]), entityName, bill.getString("billno"));
                errorMessage.append(message).append("\n");
            }
        }

        if (errorMessage.length() != 0) {
            serviceResult = new GenericServiceResult<>(ResultCodeEnum.ERROR);
            serviceResult.setMessage(errorMessage.substring(0, errorMessage.length() - 1));
        }

        return serviceResult;
    }


}
