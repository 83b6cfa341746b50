/*
 * Robolectric tests, run at xhdpi so one dp is two pixels, that build small trees of action hosts
 * and view containers and check lookup, layout parameters, template resolution, animation parsing
 * and playback, event handling, the animation interceptor, the source registry and dimension and
 * colour parsing. The test class is itself the view event callback: dispatch records each event in
 * dispatched, which the interceptor test reads back. Trees are built through host, so a parent
 * must exist before its children, and animations run by advancing the main looper with idle.
 */
package ILil.I1I.IL1Iii.Iu4e28L.layout;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ILil.I1I.IL1Iii.Iu4e28L.template.TemplateResolver;
import animation.template.*;
import app.ui.widget.core.action.ActionConfig;
import ugen.sdk.core.render.util.ColorParser;
import ugen.sdk.core.render.util.DimensionUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class DynamicViewTest implements ViewEventCallback {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled only by dispatch, in call order; the interceptor test reads its entries by index.
     */
    private final List<UGenEvent> dispatched = new ArrayList<>();

    @Override
    public void dispatch(UGenEvent event, EventHandler eventHandler, Marker marker) {
        dispatched.add(event);
    }

    @Override
    public void dispatchAction(ActionHost widget, String event, ActionConfig.ActionItem item) {
    }

    /**
     * The name is the id prefixed with n, so box(root, "b") is found by findByName("nb"); the host
     * joins a parent only when one was passed to its constructor.
     */
    private <V extends View> ActionHost<V> host(ActionHost<V> host, V view, String id, String data) throws Exception {
        host.setView(view);
        host.setName("n" + id);
        host.setId(id);
        host.setData(new JSONObject(data));
        if (host.parent != null) host.parent.addChild(host);
        return host;
    }

    private ViewContainer<FrameLayout> box(ViewContainer parent, String id) throws Exception {
        return (ViewContainer<FrameLayout>) host(new ViewContainer<>(context, parent), new FrameLayout(context), id, "{}");
    }

    private ActionHost<View> leaf(ViewContainer parent, String id) throws Exception {
        // Every leaf carries the same data: x=30 for translation, c=#0000FF for colour and d as
        // the string "50" for the start delay, so the template tests can read all three.
        return host(new ActionHost<>(context, parent), new View(context), id, "{\"x\":30,\"c\":\"#0000FF\",\"d\":\"50\"}");
    }

    /**
     * Advances the paused main looper by ms, running any frames and delayed callbacks due in that
     * span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void buildsATreeAndFindsHostsByNameAndId() throws Exception {
        ViewContainer<FrameLayout> root = box(null, "r");
        ViewContainer<FrameLayout> inner = box(root, "b");
        ActionHost<View> first = leaf(inner, "a");
        // A second host with id a sits directly under root, yet findById returns the one inside
        // inner, which was added to root first.
        leaf(root, "a");

        // addChild also puts the child's view into the parent's FrameLayout, so the view tree
        // mirrors the host tree.
        assertSame(first.getView(), ((ViewGroup) root.getView().getChildAt(0)).getChildAt(0));
        assertSame(first, root.findById("a"));
        assertSame(inner, root.findByName("nb"));
        // An empty id returns null rather than any host.
        assertNull(root.findById(""));
        assertSame(root, first.findRoot(first));
    }

    @Test
    public void layoutParamsFromAttributes() throws Exception {
        ViewContainer<FrameLayout> root = box(null, "r");
        ViewContainer.LayoutParams own = root.newLayoutParams();
        own.applyAttribute(context, "width", "wrap_content");
        own.applyAttribute(context, "height", "match_parent");
        root.setLayoutParams(own);
        ActionHost<View> child = leaf(root, "c");
        ViewContainer.LayoutParams params = root.newLayoutParams();
        // Attributes apply in order, so marginLeft=0 overrides the left side set by margin=8, and
        // color leaves the checked fields untouched.
        for (String a : "width=match_parent height=match_parent margin=8 marginLeft=0 marginTop=6px color=red".split(" ")) {
            params.applyAttribute(context, a.split("=")[0], a.split("=")[1]);
        }
        child.setLayoutParams(params);
        child.prepare();

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getView().getLayoutParams();
        // Worked values at xhdpi: width -2 is WRAP_CONTENT because the child's match_parent
        // becomes wrap_content under the wrap_content root once prepare runs; height stays -1,
        // MATCH_PARENT; left margin 0; right margin 8dp is 16px; the 6px top margin stays 6.
        assertEquals("-2 -1 0 16 6", lp.width + " " + lp.height + " " + lp.leftMargin + " " + lp.rightMargin + " " + lp.topMargin);
    }

    @Test
    public void resolvesTemplatesAgainstTheHostData() throws Exception {
        JSONObject data = leaf(null, "a").getData();
        assertEquals("30", TemplateResolver.resolveTemplate("${x}", data));
        assertEquals("x", TemplateResolver.resolveTemplate("x", data));
        // A placeholder whose key cannot be read is returned as written, not emptied.
        assertEquals("${(}", TemplateResolver.resolveTemplate("${(}", data));
    }

    @Test
    public void parsesATemplatedSetAndPlaysIt() throws Exception {
        ActionHost<View> host = leaf(null, "a");
        AnimationSet set = AnimationSet.parse("{\"ordering\":\"sequentially\",\"startDelay\":\"${d}\",\"animators\":["
                + "{\"type\":\"translateX\",\"duration\":100,\"values\":[0,\"${x}\"]},"
                + "{\"type\":\"backgroundColor\",\"duration\":100,\"valueFrom\":\"#FF0000\",\"valueTo\":\"${c}\"}]}", host);
        assertEquals(50, set.getStartDelay());
        // The templated ${x} resolves to 30 and translateX values are taken as dp, so 30 becomes
        // 60px at xhdpi while 0 stays 0.
        assertEquals("[0.0, 60.0]", Arrays.toString(set.getAnimators().get(0).getValues()));

        View view = host.getView();
        new WidgetAnimator(view, set).playAnimations();
        // One second covers the 50ms start delay plus two sequential 100ms animators, so both end
        // values are in place.
        idle(1000);
        assertEquals(60f, view.getTranslationX(), 0.01f);
        assertEquals(Color.BLUE, ((ColorDrawable) view.getBackground()).getColor());

        // Colour values may also be given as int ARGB numbers rather than strings.
        new WidgetAnimator(view, AnimationSet.parse("{\"animators\":[{\"type\":\"backgroundColor\","
                + "\"duration\":100,\"values\":[" + Color.BLUE + "," + Color.RED + "]}]}", host)).playAnimations();
        idle(1000);
        assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void handlePlaysAnimationEventsOnTheNamedNodeThenTheNext() throws Exception {
        ViewContainer<FrameLayout> root = box(null, "r");
        ActionHost<View> target = leaf(root, "t");
        ActionHost<View> self = leaf(root, "s");
        // The same animator JSON drives both events: the first names node t, the next names no
        // node.
        String anim = "\"type\":\"onAnimation\",\"animatorSet\":{\"animators\":[{\"type\":\"alpha\",\"duration\":100,\"valueFrom\":1,\"valueTo\":0.5}]}";
        UGenEvent event = new UGenEvent();
        event.setEvent(new JSONObject("{\"nodeId\":\"t\"," + anim + "}"));
        event.setNext(new UGenEvent());
        event.getNext().setEvent(new JSONObject("{" + anim + "}"));

        // Handled on self, the first event animates the host with id t, and its next event, which
        // names no node, animates self.
        self.handle(event);
        idle(500);
        assertEquals(0.5f, target.getView().getAlpha(), 0.01f);
        assertEquals(0.5f, self.getView().getAlpha(), 0.01f);
    }

    @Test
    public void interceptorPassesEventsThroughOrBuildsTheTemplatedChain() throws Exception {
        // Built with this test as its downstream callback, so every event it passes on or builds
        // lands in dispatched.
        AnimationInterceptor interceptor = new AnimationInterceptor(this);
        // Template entries are keyed by event type: onTap becomes onAnimation with its args merged
        // in, and next names the entry that becomes the chained event.
        interceptor.setTemplate(new JSONObject("{\"onTap\":{\"type\":\"onAnimation\",\"args\":{\"nodeId\":\"n1\"},"
                + "\"next\":[\"fade\"],\"parent\":[\"none\"]},\"fade\":{\"type\":\"onFade\"}}"));
        ActionHost<View> widget = leaf(null, "a");
        UGenEvent event = new UGenEvent();
        event.setEventType(2);
        event.setWidget(widget);
        event.setEvent(new JSONObject("{\"type\":\"onTap\"}"));
        // With no version set, and again at 2.9, the interceptor forwards the original event
        // object unchanged.
        interceptor.dispatch(event, widget, widget);
        interceptor.setVersion("2.9");
        interceptor.dispatch(event, widget, widget);
        assertEquals(Arrays.asList(event, event), dispatched);

        // At version 10 the template applies, so 10 counts as newer than 2.9 even though it sorts
        // before it as text.
        interceptor.setVersion("10");
        interceptor.dispatch(event, widget, widget);
        UGenEvent built = dispatched.get(2);
        assertEquals(2, built.getEventType());
        assertSame(widget, built.getWidget());
        // The built event keeps the source's type code and widget, while its JSON is the
        // template's type plus the args, not the original onTap.
        assertEquals("{\"type\":\"onAnimation\",\"nodeId\":\"n1\"}", built.getEvent().toString());
        assertEquals("onFade", built.getNext().getEvent().optString("type"));
    }

    @Test
    public void registersSourcesByName() {
        AnimationSource later = new AnimationSource("a");
        // Registration tolerates the null entry, and for a repeated name the later source replaces
        // the earlier.
        ItemRegistry.register(Arrays.asList(new AnimationSource("a"), null, later));
        assertSame(later, ItemRegistry.getItem("a"));
    }

    @Test
    public void dimensionAndColourParsing() {
        List<Float> px = new ArrayList<>();
        for (String d : "12dp 10px 14sp 5 wide".split(" ")) px.add(DimensionUtils.parseDimension(context, d));
        // At xhdpi, 12dp and 14sp double to 24 and 28 at the default font scale, px is taken as
        // is, a bare number is read as dp, and unparseable text gives 0.
        assertEquals("[24.0, 10.0, 28.0, 10.0, 0.0]", px.toString());
        // 25px is 12.5dp, which pxToDp rounds to 13.
        assertEquals(13, DimensionUtils.pxToDp(context, 25));

        assertEquals(0x80FF0000, ColorParser.parseColor("#80FF0000"));
        assertEquals(Color.BLUE, ColorParser.parseColor("blue"));
        // An unresolved template is not a colour and parses to 0, which is fully transparent
        // black.
        assertEquals(0, ColorParser.parseColor("${c}"));
    }
}
