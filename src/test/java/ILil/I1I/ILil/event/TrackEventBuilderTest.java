/*
 * Checks that TrackEventBuilder starts from fixed defaults and that its chained setters carry into
 * a fresh TrackEvent, with enum values exposing lower-case names.
 */
package ILil.I1I.ILil.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class TrackEventBuilderTest {

    @Test
    public void buildsAnEventFromDefaultsAndSetValues() {
        TrackEventBuilder builder = new TrackEventBuilder();
        // Defaults with no setter called: no category or card type, CLICK as the action and an
        // empty page name rather than null.
        TrackEvent plain = builder.build();
        assertEquals(AdType.NO_VALUE, plain.getCategory());
        assertEquals(CardType.NO_VALUE, plain.getCardType());
        assertEquals(ActionType.CLICK, plain.getAction());
        assertEquals("", plain.getPageName());

        TrackEvent event = builder.setEventId(7).setPageName("home").setLabel("banner")
                .setCategory(AdType.AD_UNION_FEED).setType(CardType.VIDEO_CELL)
                .setAction(ActionType.DRAW).setDuration(1500).build();
        // build returns a new object each time rather than one shared instance.
        assertNotSame(plain, event);
        assertEquals(7, event.getEventId());
        assertEquals("home", event.getPageName());
        assertEquals("banner", event.getLabel());
        assertEquals("ad_union_feed", event.getCategory().getLowerName());
        assertEquals("video_cell", event.getCardType().getLowerName());
        assertEquals("draw", event.getAction().getLowerName());
        assertEquals(1500, event.getDuration());
    }
}
