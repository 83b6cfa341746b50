/*
 * Wraps a delegate ViewEventCallback and decides for each event whether to pass it straight
 * through or rebuild it from a JSON template first. dispatch checks shouldUseTemplate; when that
 * fails, the event goes to the delegate unchanged. Otherwise dispatchWithTemplate packs the event,
 * handler and marker into a fresh AnimationTask and chains calls on a d.dq object created from the
 * event's "type" and given the template and a callback. That callback calls submitTask, which
 * swaps the task's request for the event from applyTemplate and hands the task on; running the
 * task forwards everything to the delegate. Template and version start null, so setTemplate and
 * setVersion must be called before the template path can be taken, and dispatchAction always goes
 * straight to the delegate.
 */
package animation.template;

import com.bytedance.sdk.component.no.dq.d;
import com.bytedance.sdk.component.no.dq.dq_2;
import com.bytedance.sdk.component.no.ox.dq;
import com.bytedance.sdk.component.no.p.ox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.widget.core.action.ActionConfig;
import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;
import ugen.sdk.core.render.util.NumberUtil;

public class AnimationInterceptor implements ViewEventCallback {

    /**
     * Passed to the d.dq object in dispatchWithTemplate; while it is null, shouldUseTemplate is
     * false and every event goes straight to the delegate.
     */
    private JSONObject template;
    /**
     * Starts true, so the template path depends only on version and template until
     * setEnabled(false) is called.
     */
    private boolean enabled = true;

    /**
     * Only the part before the first dot is compared; while this is null the template path is off.
     */
    private String version;

    /**
     * May be null, in which case dispatchToDelegate and dispatchAction silently drop the call.
     */
    private ViewEventCallback delegate;
    /**
     * Volatile so that the unlocked first read in getTask sees a fully built instance published by
     * another thread.
     */
    private volatile AnimationTask task;
    /**
     * When true, submitTask returns before the task is handed on, so templated events never reach
     * the delegate; the direct path in dispatch is not affected.
     */
    private boolean skipDispatch = false;

    public AnimationInterceptor(ViewEventCallback callback) {
        this.delegate = callback;
    }

    /**
     * Double-checked lazy creation: the unlocked check avoids locking once the task exists, and
     * the second check inside the lock stops two threads from each creating one. The lock is on
     * AnimationTask.class, so it is shared by every interceptor instance.
     */
    private AnimationTask getTask() {
        if (task != null) {
            return task;
        }

        synchronized (AnimationTask.class) {
            if (task != null) {
                return task;
            }
            this.task = new AnimationTask();
        }
        return task;
    }

    private void dispatchToDelegate(UGenEvent event, EventHandler eventHandler, Marker marker) {
        if(delegate == null){
            return;
        }
        delegate.dispatch(event, eventHandler, marker);
    }

    /**
     * Puts the action's dq() value under "type", then each argument entry, so an argument named
     * "type" overwrites it. Example: dq() "fade" with arguments {alpha=0.5} gives
     * {"type":"fade","alpha":"0.5"}. It also attaches the widget to the given event, except for a
     * null action, which returns an empty object and leaves the event untouched. A JSONException
     * also yields an empty object.
     */
    private JSONObject buildEventParams(ActionHost widget, UGenEvent event, dq action){
        try{
            JSONObject eventParams = new JSONObject();
            if(action == null){
                return eventParams;
            }
            Map<String, String> arguments = action.ox();
            String actionType = action.dq();
            event.setWidget(widget);
            eventParams.put("type", actionType);
            if (arguments != null && !arguments.isEmpty()) {
                for (Map.Entry<String, String> entry : arguments.entrySet()) {
                    eventParams.put(entry.getKey(), entry.getValue());
                }
            }
            return eventParams;
        } catch (JSONException e) {
            return new JSONObject();
        }

    }

    /**
     * The request is replaced before built.dq(task), so whenever the task's dq() runs, the
     * delegate receives the templated event rather than the raw one.
     */
    private void submitTask(dq_2 built, AnimationTask task){
        if(skipDispatch){
            return;
        }
        //视图事件分发前，应用模板数据
        task.setRequest(applyTemplate(task.request, built));
        built.dq(task);
    }

    /**
     * Stores event, event handler and marker on a task of this dispatch's own before building, so a
     * second dispatch before the build completes keeps its own. If the event carries no JSON,
     * nothing is dispatched at all.
     */
    private void dispatchWithTemplate(UGenEvent event, EventHandler eventHandler, Marker marker) {
        final AnimationTask task = new AnimationTask();
        task.setRequest(event);
        task.setEventHandler(eventHandler);
        task.setMarker(marker);
        JSONObject model = event.getEvent();
        if(model == null){
            return;
        }
        d.dq builder = new d.dq(model.optString("type"));
        // When the callback receives a dq_2, it passes that object and this call's task to
        // submitTask, where templating and the handoff happen.
        builder.d(template).dq(new ox() {
            @Override
            public void dq(dq_2 built) {
                submitTask(built, task);
            }
        }).dq().dq();

    }

    /**
     * 设置是否跳过 dispatch 的请求，不进行分发调用
     */
    public void setSkipDispatch(boolean flag){
        this.skipDispatch = flag;
    }

    /**
     * Holds one dispatch's request, event handler and marker. Running it forwards them to the delegate.
     */
    class AnimationTask implements com.bytedance.sdk.component.no.p.d {

        private ViewEventCallback.EventHandler eventHandler;
        ViewEventCallback.Marker marker;
        private UGenEvent request;

        public void setMarker(ViewEventCallback.Marker marker){
            this.marker = marker;
        }

        public void setEventHandler(ViewEventCallback.EventHandler eventHandler){
            this.eventHandler = eventHandler;
        }
        public void setRequest(UGenEvent request){
            this.request = request;
        }

        /**
         * Reads the fields at run time, so a request swapped in by submitTask is what reaches the
         * delegate.
         */
        @Override
        public void dq() {
            dispatchToDelegate(request, eventHandler, marker);
        }
    }

    /**
     * 设置是否启用模板分发
     */
    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    /**
     * 模板数据动态填充
     */
    protected UGenEvent applyTemplate(UGenEvent event, dq_2 built) {
        // Returns the input unchanged when either argument is null or the event has no widget.
        // Otherwise it builds a new event and leaves the input unmodified.
        if(event == null || built == null){
            return event;
        }
        UGenEvent mEvent = new UGenEvent();
        ActionHost widget = event.getWidget();
        if(widget == null){
            return event;
        }

        // Only the event type is copied; the new event's JSON comes entirely from the action held
        // by built, not from the original event.
        mEvent.setEventType(event.getEventType());
        dq action = built.mn();
        JSONObject eventParams = buildEventParams(widget, mEvent, action);
        //设置相同视图的下一个动画
        com.bytedance.sdk.component.no.ox.ox register = com.bytedance.sdk.component.no.ox.d.INSTANCE.dq(built.p());
        List<dq> nextActionList = register.dq(action, widget.getData(), new HashMap<>());
        mEvent.setEvent(eventParams);
        if(!nextActionList.isEmpty()){
            dq next = nextActionList.get(0);
            // A null first entry returns at once, so the parent lookup below is skipped as well.
            if(next == null){
                return mEvent;
            }
            UGenEvent nextEvent = new UGenEvent();
            eventParams = buildEventParams(widget, nextEvent, next);
            nextEvent.setEvent(eventParams);
            nextEvent.setWidget(widget);
            mEvent.setNext(nextEvent);
        }
        //设置父级动画
        List<dq> parentActions = register.d(action, widget.getData(), new HashMap<>());
        if(!parentActions.isEmpty()){
            dq parent = parentActions.get(0);
            // Same early return for a null parent; any next event already attached above is kept.
            if(parent == null){
                return mEvent;
            }
            UGenEvent parentEvent = new UGenEvent();
            eventParams = buildEventParams(widget, parentEvent, parent);
            parentEvent.setEvent(eventParams);
            parentEvent.setWidget(widget);
            mEvent.setParent(parentEvent);

        }
        return mEvent;
    }

    /**
     * The version check compares the major number: "3.1", "4" or "10" pass, "2.9" fails.
     */
    public boolean shouldUseTemplate() {
        // Evaluated on every dispatch, so changing the flag, version or template takes effect for
        // the next event.
        return enabled && this.version != null &&
                NumberUtil.parseInt(version.split("\\.")[0], 0) >= 3 &&
                template != null;
    }

    public void setVersion(String version){
        this.version = version;
    }

    @Override
    public void dispatch(UGenEvent event, EventHandler eventHandler, Marker marker) {
        if(shouldUseTemplate()){
            this.dispatchWithTemplate(event, eventHandler, marker);
        }else{
            this.dispatchToDelegate(event, eventHandler, marker);
        }
    }

    public void setTemplate(JSONObject template) {
        this.template = template;
    }

    @Override
    public void dispatchAction(ActionHost widget, String type, ActionConfig.ActionItem actionItem) {
        // Actions always bypass the template, even when shouldUseTemplate is true.
        if(delegate == null){
            return;
        }
        delegate.dispatchAction(widget, type, actionItem);
    }
}
