package app.assembly.crash;

import app.CrashType;
import app.Sdk;
import app.report.payload.ReportRecord;

/**
 * Adds the crash type and the device id to a record.
 */
public class CrashAssembler {

    private static final CrashAssembler instance = new CrashAssembler();

    public static CrashAssembler getInstance() {
        return instance;
    }

    /**
     * Writes into and returns the same record, replacing any earlier crash_type or device_id. A
     * null device id leaves no device_id key.
     */
    public ReportRecord assemble(CrashType type, ReportRecord record) {
        record.put("crash_type", type.getName());
        record.put("device_id", Sdk.getDeviceInfo().getDeviceId());
        return record;
    }
}
