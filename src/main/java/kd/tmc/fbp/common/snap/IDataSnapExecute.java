/*
 * A snapshot plugin, named by class in a snapshot settings row: execute fetches a report form's
 * snapshot, data hands back the rows of a data-service snapshot.
 */
package kd.tmc.fbp.common.snap;

import kd.bos.algo.DataSet;
import kd.bos.orm.query.QFilter;

public interface IDataSnapExecute {

    void execute(String formid, String schemeid, QFilter[] filters, String batchno);

    DataSet data(QFilter[] filters);
}
