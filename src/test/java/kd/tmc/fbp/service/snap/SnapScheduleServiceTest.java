/*
 * Checks SnapScheduleService: schedule runs each settings row's plugin and saves one log per row,
 * scheduleByReports picks only the enabled rows of the named reports, and scheduleDataService
 * saves the plugin's rows as fcs_snapdata. Failures are logged per row and the run goes on. Each
 * test uses its own batch number, so queries by batch see only that test's rows.
 */
package kd.tmc.fbp.service.snap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import kd.bos.algo.DataSet;
import kd.bos.cache.ThreadCache;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.tmc.fbp.Rows;
import kd.tmc.fbp.common.snap.IDataSnapExecute;

public class SnapScheduleServiceTest {

    /**
     * CALLS is static and shared by all tests, so the assertions look for a batch-specific entry
     * with contains instead of checking size or order.
     */
    public static class RecordingPlugin implements IDataSnapExecute {
        static final List<String> CALLS = new ArrayList<>();

        @Override
        public void execute(String formid, String schemeid, QFilter[] filters, String batchno) {
            // Records form/scheme/batch/filter count; with orgFilters the count is 2, for example
            // R1/scheme-1/b1/2.
            CALLS.add(formid + "/" + schemeid + "/" + batchno + "/" + filters.length);
            // The log's desc is later read back as this text.
            ThreadCache.put("tdalogdesc", "fetched " + formid);
        }

        @Override
        public DataSet data(QFilter[] filters) {
            // Ignores the filters passed in and returns the fcs_testsource rows of kind snap.
            return QueryServiceHelper.queryDataSet("snap", "fcs_testsource", "name, amount",
                    new QFilter("kind", "=", "snap").toArray());
        }
    }

    /**
     * Both methods throw, to check that a failing row is logged and the others still run.
     */
    public static class FailingPlugin implements IDataSnapExecute {
        @Override
        public void execute(String formid, String schemeid, QFilter[] filters, String batchno) {
            throw new IllegalStateException("fetch failed");
        }

        @Override
        public DataSet data(QFilter[] filters) {
            throw new IllegalStateException("fetch failed");
        }
    }

    private final SnapScheduleService service = new SnapScheduleService();

    /**
     * A null report saves the row without a report form, and a null plugin stores a class name
     * that cannot be loaded.
     */
    private static DynamicObject settings(String report, boolean enable, Class<?> plugin) {
        DynamicObject form = report == null ? null : Rows.save("bos_report", "number", report);
        String name = plugin == null ? "no.such.Plugin" : plugin.getName();
        return Rows.save("fcs_snapschedule", "reportform", form, "enable", enable, "queryitem", "scheme-1",
                "queryplugin", name, "plugin", name);
    }

    /**
     * Org id 7 and org view id 8, which the logs and data are expected to carry.
     */
    private static QFilter[] orgFilters() {
        return new QFilter[]{new QFilter("org", "=", Rows.save("bos_org", "id", 7L)),
                new QFilter("orgview", "=", Rows.save("bos_orgview", "id", 8L))};
    }

    /**
     * Reads back rows of one batch only.
     */
    private static DynamicObjectCollection saved(String entity, String fields, String batch) {
        return QueryServiceHelper.query(entity, fields, new QFilter("batchno", "=", batch).toArray());
    }

    private static DynamicObjectCollection logs(String batch) {
        return saved("fcs_snaplog", "reportform, snapschedule, org, orgview, exception, costtime, desc", batch);
    }

    @Test
    public void scheduleRunsTheRowsPluginAndLogsTheRun() {
        DynamicObject settings = settings("R1", true, RecordingPlugin.class);
        service.schedule(Collections.singletonList(settings), orgFilters(), "b1");

        assertTrue(RecordingPlugin.CALLS.contains("R1/scheme-1/b1/2"));
        DynamicObject log = logs("b1").get(0);
        assertEquals("R1", log.getString("reportform"));
        assertEquals(settings.getLong("id"), log.getLong("snapschedule"));
        // The org and org view ids come from the row values of the two filters.
        assertEquals(7L, log.getLong("org"));
        assertEquals(8L, log.getLong("orgview"));
        assertNull(log.get("exception"));
        // Only checked for presence, since the elapsed time varies.
        assertNotNull(log.get("costtime"));
        assertEquals("fetched R1", log.getString("desc"));
    }

    @Test
    public void scheduleByReportsRunsOnlyEnabledRowsOfThoseReports() {
        settings("R2", true, RecordingPlugin.class);
        // Disabled, so it must not run.
        settings("R2", false, RecordingPlugin.class);
        // Enabled, but of a report that was not asked for.
        settings("R3", true, RecordingPlugin.class);
        service.scheduleByReports(Collections.singletonList("R2"), orgFilters(), "b2");

        // Only the enabled R2 row ran.
        assertEquals(1, logs("b2").size());
        assertEquals("R2", logs("b2").get(0).getString("reportform"));
        assertTrue(RecordingPlugin.CALLS.contains("R2/scheme-1/b2/2"));
    }

    @Test
    public void scheduleLogsSkippedAndFailedRowsAndGoesOn() {
        // Four rows in order: no report form, a plugin class that cannot be loaded, a plugin that
        // throws, and a working plugin.
        service.schedule(Arrays.asList(settings(null, true, RecordingPlugin.class), settings("R4", true, null),
                settings("R4", true, FailingPlugin.class), settings("R4", true, RecordingPlugin.class)), orgFilters(), "b3");

        DynamicObjectCollection logs = logs("b3");
        assertEquals(4, logs.size());
        // A row with no report form is still logged, and with no exception.
        assertNull(logs.get(0).get("exception"));
        // The bad class name is logged as a ClassNotFoundException.
        assertTrue(logs.get(1).getString("exception").contains("ClassNotFoundException: no.such.Plugin"));
        assertTrue(logs.get(2).getString("exception").contains("fetch failed"));
        assertNull(logs.get(3).get("exception"));
        // The last row ran after two failed rows.
        assertTrue(RecordingPlugin.CALLS.contains("R4/scheme-1/b3/2"));
    }

    @Test
    public void dataServiceSavesEachRowForTheOrg() {
        // Two source rows of kind snap, so two fcs_snapdata rows are expected.
        Rows.save("fcs_testsource", "kind", "snap", "name", "cash", "amount", 100);
        Rows.save("fcs_testsource", "kind", "snap", "name", "bank", "amount", 250);
        DynamicObject settings = settings(null, true, RecordingPlugin.class);
        service.scheduleDataService(Collections.singletonList(settings), orgFilters(), "b4");

        DynamicObjectCollection data = saved("fcs_snapdata", "name, amount, snapschedule, org", "b4");
        assertEquals(2, data.size());
        assertEquals("cash", data.get(0).getString("name"));
        // Field values are copied as returned, so the amount stays the int 250.
        assertEquals(250, data.get(1).get("amount"));
        assertEquals(settings.getLong("id"), data.get(1).getLong("snapschedule"));
        // Each saved row carries the settings row and org ids besides its own fields.
        assertEquals(7L, data.get(1).getLong("org"));
        assertNull(logs("b4").get(0).get("exception"));
    }

    @Test
    public void dataServiceWithoutOrgLogsTheFailureAndSavesNothing() {
        // Only the org view filter is passed, without the org filter.
        service.scheduleDataService(Arrays.asList(settings(null, true, RecordingPlugin.class),
                settings(null, true, FailingPlugin.class)), new QFilter[]{orgFilters()[1]}, "b5");

        // Without an org filter the run fails with NoSuchElementException and the failure is
        // logged.
        assertTrue(logs("b5").get(0).getString("exception").contains("NoSuchElementException"));
        assertTrue(logs("b5").get(1).getString("exception").contains("fetch failed"));
        // Neither run saved any data rows.
        assertTrue(saved("fcs_snapdata", "name", "b5").isEmpty());
    }
}
