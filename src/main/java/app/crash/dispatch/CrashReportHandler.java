/*
 * Listener that reports every Java crash it receives. It builds a payload from the crash time,
 * context, thread and throwable, records a crash mark, assembles a JAVA report and uploads its
 * content.
 */
package app.crash.dispatch;

import app.CrashType;
import app.ReportUploader;
import app.assembly.crash.CrashAssembler;
import app.report.payload.ReportRecord;
import app.util.CrashMarker;

import android.content.Context;

public class CrashReportHandler implements CrashListener {

    private Context context;

    public CrashReportHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onCrash(long currentTime, Thread thread, Throwable throwable) {
        ReportRecord reportPayload = ReportRecord.create(currentTime, context, thread, throwable);
        // The mark uses the name of the thread running this callback, not the name of the crashed
        // thread passed in.
        CrashMarker
                .mark(context,CrashType.JAVA.getName(), Thread.currentThread().getName());
        ReportRecord record = CrashAssembler.getInstance().assemble(CrashType.JAVA, reportPayload);
        ReportUploader.Sender.getInstance().uploadCrash(record.getContent());
    }


    @Override
    public boolean shouldReport(Throwable throwable) {
        return true;
    }
}
