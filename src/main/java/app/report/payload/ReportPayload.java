package app.report.payload;

import org.json.JSONObject;

/**
 * Plain holder; every field stays null or false until its setter is called, and tag has no getter.
 */
public class ReportPayload {

    private String processName;
    private JSONObject data;

    private String tag;

    private boolean enabled;

    public String getProcessName() {
        return processName;
    }

    public JSONObject getData() {
        return data;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
