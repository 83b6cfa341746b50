/*
 * Parses a JSON animation description into set-level settings (ordering, loop, loop mode,
 * duration, start delay) and a list of AnimatorConfig entries, one per element of "animators".
 * parse turns a string into JSON and calls fromJson, which calls parseFromJson without extra data,
 * and each animator object goes through AnimatorConfig.fromJson. String fields such as startDelay,
 * a backgroundColor's valueTo and the entries of "values" are resolved against the widget's data
 * with TemplateResolver before conversion. Translate values are converted to pixels through the
 * widget view's context when there is one. The results are plain holders read back through
 * getters.
 */
package animation.template;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ILil.I1I.IL1Iii.Iu4e28L.template.TemplateResolver;
import ugen.sdk.core.render.util.ColorParser;
import ugen.sdk.core.render.util.DimensionUtils;
import ugen.sdk.core.render.util.JsonMerger;
import ugen.sdk.core.render.util.NumberUtil;
import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;

public class AnimationSet {

    /**
     * Null when the JSON has no "animators" array; otherwise it holds one entry per array element,
     * in order.
     */
    private List<AnimatorConfig> animators;
    private String ordering;
    /**
     * -1 stands for "infinite"; an absent or non-numeric value is stored as 0.
     */
    private float loop;
    private long duration;
    private long startDelay;
    private String loopMode;

    public static class AnimatorConfig {

        private String type;
        /**
         * Set only when "values" is a non-empty array; it stays null otherwise.
         */
        private float[] values;
        private long duration;
        private String interpolator;
        private float loop;
        /**
         * For backgroundColor these hold parsed color ints stored as floats; for translations they
         * hold pixel values when a view context exists.
         */
        private float valueFrom;
        private float valueTo;
        private long startDelay;
        private String loopMode;

        /**
         * Read from JSON only when the type is "ripple".
         */
        private String rippleColor;

        public void setType(String type){
            this.type = type;
        }

        public void setValues(float[] values){
            this.values = values;
        }

        public void setDuration(long duration){
            this.duration = duration;
        }

        public void setInterpolator(String interpolator) {
            this.interpolator = interpolator;
        }

        public void setLoop(float loop) {
            this.loop = loop;
        }

        public void setLoopMode(String loopMode){
            this.loopMode = loopMode;
        }

        public String getInterpolator() {
            return interpolator;
        }

        public float getLoop() {
            return loop;
        }

        public String getType() {
            return type;
        }

        public float[] getValues() {
            return values;
        }

        public float getValueFrom() {
            return valueFrom;
        }

        public float getValueTo() {
            return valueTo;
        }

        public long getDuration() {
            return duration;
        }

        public String getLoopMode() {
            return loopMode;
        }

        public void setValueFrom(float valueFrom) {
            this.valueFrom = valueFrom;
        }

        public void setValueTo(float valueTo) {
            this.valueTo = valueTo;
        }

        public void setStartDelay(long startDelay) {
            this.startDelay = startDelay;
        }

        public long getStartDelay() {
            return startDelay;
        }

        public void setRippleColor(String rippleColor) {
            this.rippleColor = rippleColor;
        }

        public String getRippleColor() {
            return rippleColor;
        }


        /**
         * widget must not be null, since its view and data are read unconditionally. Missing keys
         * fall back to the optString and optLong defaults, so every setter below receives some
         * value.
         */
        public static AnimatorConfig fromJson(JSONObject data, ActionHost widget) {
            if (data == null) {
                return null;
            }
            AnimatorConfig animatorConfig = new AnimatorConfig();
            animatorConfig.setDuration(data.optLong("duration"));
            // "infinite" maps to -1 and "2.5" to 2.5; an absent or non-numeric value makes
            // parseFloat throw, which maps to 0.
            String loop = data.optString("loop");
            if (TextUtils.equals("infinite", loop)) {
                animatorConfig.setLoop(-1);
            } else {
                try {
                    animatorConfig.setLoop(Float.parseFloat(loop));
                } catch (NumberFormatException e) {
                    animatorConfig.setLoop(0);
                }
            }
            animatorConfig.setLoopMode(data.optString("loopMode"));
            animatorConfig.setType(data.optString("type"));
            if (TextUtils.equals(animatorConfig.getType(), "ripple")) {
                animatorConfig.setRippleColor(data.optString("rippleColor"));
            }

            //设置color值
            View widgetView = widget.getView();
            // Stays null when the widget has no view, which sends translate values to the
            // unconverted branches below.
            Context context = null;
            if(widgetView != null){
                context = widgetView.getContext();
            }
            if (TextUtils.equals(animatorConfig.getType(), "backgroundColor")) {
                // Only valueTo is resolved against the widget data; valueFrom is parsed exactly as
                // written.
                String colorTo = data.optString("valueTo");
                colorTo = TemplateResolver.resolveTemplate(colorTo, widget.getData());
                String colorFrom = data.optString("valueFrom");
                int from = ColorParser.parseColor(colorFrom);
                int to = ColorParser.parseColor(colorTo);
                animatorConfig.setValueFrom(from);
                animatorConfig.setValueTo(to);
            } else if((TextUtils.equals(animatorConfig.getType(), "translateX") ||
                        TextUtils.equals(animatorConfig.getType(), "translateY")) && context != null ){
                // Translations are converted from layout units to pixels using the view's context.
                // Without a view this branch is skipped, and the last branch sets the values
                // unconverted.
                try{
                    float from = DimensionUtils.toPixels(context, (float) data.optDouble("valueFrom"));
                    float to = DimensionUtils.toPixels(context, (float) data.optDouble("valueTo"));
                    animatorConfig.setValueFrom(from);
                    animatorConfig.setValueTo(to);
                } catch (Exception e){
                    Log.e("animation", "animation ");
                }
            }else {
                // Also taken by translate types when no context is available, so their values stay
                // in layout units.
                animatorConfig.setValueFrom((float) data.optDouble("valueFrom"));
                animatorConfig.setValueTo((float) data.optDouble("valueTo"));
            }
            animatorConfig.setInterpolator(data.optString("interpolator"));
            // startDelay may be a template expression; it is resolved against the widget data and
            // converted with 0 as the fallback.
            animatorConfig.setStartDelay(NumberUtil.toLong(TemplateResolver.resolveTemplate(data.optString("startDelay"), widget.getData()), 0));

            //数组
            JSONArray array = data.optJSONArray("values");
            if (array != null && array.length() > 0) {
                // Each element is read with optString, so even a numeric entry like 12 becomes
                // "12" and goes through the template-resolving branch of resolveNumber.
                float[] values = new float[array.length()];
                //为translate功能时，需按分辨率进行转换
                if((TextUtils.equals(animatorConfig.getType(), "translateX") ||
                        TextUtils.equals(animatorConfig.getType(), "translateY")) && context != null){
                    for (int j = 0; j < array.length(); j++) {
                        // Example: for translateX, the entry "12" resolves to 12.0 and is then
                        // converted to pixels with the view's context.
                        values[j] = DimensionUtils.toPixels(context,(float) resolveNumber(array.optString(j), widget.getData()));
                    }

                }else{
                    for (int j = 0; j < array.length(); j++) {
                        values[j] = (float) resolveNumber(array.optString(j), widget.getData());
                    }
                }
                animatorConfig.setValues(values);
            }
            return animatorConfig;
        }
    }

    /**
     * Returns the stored list itself, not a copy; it is null when the JSON had no "animators"
     * array.
     */
    public List<AnimatorConfig> getAnimators() {
        return animators;
    }

    public String getOrdering() {
        return ordering;
    }

    /**
     * -1 means infinite, following the same rule used when parsing.
     */
    public float getLoop() {
        return loop;
    }

    public String getLoopMode() {
        return loopMode;
    }

    public long getDuration() {
        return duration;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public void setAnimators(List<AnimatorConfig> animators) {
        this.animators = animators;
    }

    public void setLoop(float loop) {
        this.loop = loop;
    }

    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    public void setLoopMode(String loopMode) {
        this.loopMode = loopMode;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    /**
     * Returns null for a null or empty string, and also for malformed JSON after printing the
     * stack trace.
     */
    public static AnimationSet parse(String animation, ActionHost widget){
        if(TextUtils.isEmpty(animation)){
            return null;
        }
        try {
            JSONObject data = new JSONObject(animation);
            return AnimationSet.fromJson(data, widget);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Strings are template-resolved against params and then converted with 0 as the fallback.
     * Double, Long and Integer are widened, and anything else, including null or a Float, gives 0.
     * Example: Integer 5 gives 5.0.
     */
    public static double resolveNumber(Object value, JSONObject params){
        if(value instanceof String){
            return NumberUtil.toDouble(TemplateResolver.resolveTemplate((String) value, params), 0);
        }else if(value instanceof Double){
            return (double) value;
        }else if(value instanceof Long){
            return ((Long) value).doubleValue();
        }else if(value instanceof Integer){
            return ((Integer) value).doubleValue();
        }else{
            return 0;
        }
    }

    /**
     * Passes no extra data, so the animators are parsed without any merging.
     */
    public static AnimationSet fromJson(JSONObject data, ActionHost widget) {
        return parseFromJson(data, null, widget);
    }

    /**
     * widget must not be null, because its data is used to resolve startDelay. When data is given,
     * JsonMerger.merge is called with it and each animator object before that animator is parsed.
     */
    public static AnimationSet parseFromJson(JSONObject json, JSONObject data, ActionHost widget) {
        if (json == null) {
            return null;
        }
        AnimationSet animSet = new AnimationSet();
        animSet.setOrdering(json.optString("ordering"));
        String loop = json.optString("loop");
        // Same loop rule as AnimatorConfig: "infinite" is -1, and an absent or unparsable value is
        // 0.
        if (TextUtils.equals("infinite", loop)) {
            animSet.setLoop(-1);
        } else {
            try {
                animSet.setLoop(Float.parseFloat(loop));
            } catch (NumberFormatException e) {
                animSet.setLoop(0);
            }
        }
        animSet.setDuration(json.optLong("duration", 0));
        String startDelay = json.optString("startDelay");
        // The set-level startDelay is resolved against the widget data, just like the per-animator
        // value.
        animSet.setStartDelay(NumberUtil.toLong(TemplateResolver.resolveTemplate(startDelay, widget.getData()), 0));
        animSet.setLoopMode(json.optString("loopMode"));

        JSONArray animatorsArray = json.optJSONArray("animators");
        if (animatorsArray != null) {
            List<AnimatorConfig> animatorConfigList = new ArrayList<>();
            for (int i = 0; i < animatorsArray.length(); i++) {
                // For a non-object element optJSONObject gives null. With no data to merge,
                // AnimatorConfig.fromJson then returns null and that null is added, which keeps
                // list positions aligned with the array.
                JSONObject animator = animatorsArray.optJSONObject(i);
                if(data != null){
                    JsonMerger.merge(data, animator);
                }
                AnimatorConfig animatorConfig = AnimatorConfig.fromJson(animator, widget);
                animatorConfigList.add(animatorConfig);
            }
            animSet.setAnimators(animatorConfigList);
        }

        return animSet;
    }
}
