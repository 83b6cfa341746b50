/*
 * Tests the main screen's tab at index 2, whose buttons open local, format, link and recording
 * players, and whose list shows a playback history. pick drives the picker library: it resets a
 * static click time, clicks a button, builds the picker screen and checks its selection limits. It
 * then feeds one chosen file to the result listener and returns the intent that the listener
 * started. Other tests check the format report against metadata set on Robolectric's retriever,
 * and that played links and recordings land in the history and open again from it. The rest check
 * that a repeated path keeps one row, and the blank, wrong-scheme and cancelled cases.
 */
package com.seldelix.new_movies_156.ui.mime.main.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.seldelix.new_movies_156.AppTestBase;
import com.seldelix.new_movies_156.dao.DatabaseManager;
import com.seldelix.new_movies_156.dao.HistoryVideoDao;
import com.seldelix.new_movies_156.databinding.FraMain03Binding;
import com.seldelix.new_movies_156.entitys.HistoryVideoEntitys;
import com.seldelix.new_movies_156.ui.mime.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest extends AppTestBase {
    private HistoryVideoDao history;

    @Before
    public void openHistory() {
        history = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getHistoryVideoDao();
    }

    /** The main screen with its tools tab chosen. */
    private static FraMain03Binding tools() {
        MainActivity main = main();
        mainBinding(main).rbThree.performClick();
        // Advancing the main looper clock by one second lets work posted for up to that delay run
        // before the tab fragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return tab(main, 2);
    }

    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Picks one video in the picker the button opened; returns what the pick started. */
    private static Intent pick(TextView button, String path) throws Exception {
        // The static lastClickTime of DoubleUtils is set to zero and the clock is moved on a
        // second. This way, a second pick in the same test is not seen as following close on the
        // first.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
        open(PictureSelectorSupporterActivity.class, nextStarted());
        // The picker keeps its settings in a shared SelectorConfig. The values read are a limit of
        // one item and video length bounds of 3000 and 3600000, in the config's own units.
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(1, config.maxSelectNum);
        assertEquals(3600_000, config.filterVideoMaxSecond);
        assertEquals(3_000, config.filterVideoMinSecond);
        LocalMedia media = new LocalMedia();
        media.setRealPath(path);
        media.setFileName(new File(path).getName());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The one-item list is handed straight to the result listener as the picker's answer. The
        // app's handler then starts the next screen, whose intent is returned.
        config.onResultCallListener.onResult(result);
        return nextStarted();
    }

    @Test
    public void pickerButtonsPlayOrShowTheFormatOfThePickedVideo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FraMain03Binding tools = tools();

        Intent show = pick(tools.icBdbf, "/sdcard/Movies/a.mp4");
        assertEquals(VideoShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("/sdcard/Movies/a.mp4", show.getStringExtra("path"));
        assertEquals("a.mp4", show.getStringExtra("name"));
        // A picked file is started in the local player with index 1, while the link player below
        // gets index 2.
        assertEquals(1, show.getIntExtra("index", 0));

        Intent format = pick(tools.icGsbf, "/sdcard/Movies/b.mkv");
        assertEquals(FormatActivity.class.getName(), format.getComponent().getClassName());
        assertEquals("/sdcard/Movies/b.mkv", format.getStringExtra("path"));
        assertEquals("b.mkv", format.getStringExtra("name"));
        assertEquals("Format", format.getStringExtra("type"));
    }

    @Test
    public void formatShowsTheFileDetailsAndPlaysIt() throws Exception {
        File file = File.createTempFile("clip", ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        String path = file.getPath();
        // Robolectric's retriever answers with these values only for this exact path, so the
        // format screen must read the same file.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        FormatActivity.startActivity(Robolectric.setupActivity(Activity.class), "clip.mp4", path, "Format");
        Activity screen = open(FormatActivity.class, nextStarted());

        String text = ((TextView) screen.findViewById(R.id.tv_format)).getText().toString();
        // The expected text follows from the metadata. Width 1280 and height 720 give 1280×720, a
        // duration of 65000 ms gives 01:05, and 2048 bytes give 2.05 kB, that is 2048 over 1000
        // rounded to two places.
        assertTrue(text, text.contains("MP4") && text.contains("video/mp4") && text.contains("1280×720")
                && text.contains("01:05") && text.contains("2.05 kB"));
        assertEquals(path, shadowOf((VideoView) screen.findViewById(R.id.video_view)).getVideoPath());
    }

    @Test
    public void playedLinkAndRecordingAreKeptAndOpenAgainFromTheHistory() {
        String url = "https://video.example/movie.m3u8";
        tools().icLjbf.performClick();
        Activity link = open(LinkActivity.class, nextStarted());
        ((EditText) link.findViewById(R.id.et_link)).setText(url);
        link.findViewById(R.id.btn_play).performClick();
        Intent played = nextStarted();
        // The history rows are checked only after the player screens have been set up, since the
        // last test shows that opening the player writes the row.
        open(VideoShowActivity.class, played);
        assertEquals("网络视频", played.getStringExtra("name"));
        assertEquals(2, played.getIntExtra("index", 0));

        Uri clip = Uri.parse("content://media/external/video/media/7");
        tools().icLzbf.performClick();
        Activity camera = open(CameraActivity.class, nextStarted());
        camera.findViewById(R.id.btn_record).performClick();
        Intent capture = nextStarted();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // The capture result is delivered to the camera screen with the clip URI as data, and the
        // camera screen then starts the player read next.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(clip));
        open(VideoShowActivity.class, nextStarted());

        HistoryVideoEntitys web = history.queryByPath(url);
        assertEquals(1, web.getType());
        assertEquals(2, history.queryByPath(clip.toString()).getType());
        // The time is kept as text in the form year-month-day hours:minutes:seconds, and the
        // history row shows the same text.
        assertTrue(web.getTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // A new main screen is built so the tab lists both rows. Row order is not asserted, so
        // each row is identified by the path its click starts.
        RecyclerView list = tools().dataRec;
        assertEquals(2, list.getAdapter().getItemCount());
        int[] index = new int[2];
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            String name = ((TextView) row.itemView.findViewById(R.id.pathName)).getText().toString();
            row.itemView.performClick();
            Intent again = nextStarted();
            boolean isLink = url.equals(again.getStringExtra("path"));
            assertEquals(isLink ? "网络视频" : "录制视频", name);
            assertEquals(isLink ? web.getTime() : history.queryByPath(clip.toString()).getTime(),
                    ((TextView) row.itemView.findViewById(R.id.pathTime)).getText().toString());
            // Each row's replay index is stored by kind: the link row must replay with 2 and the
            // recording row with 1.
            index[isLink ? 0 : 1] = again.getIntExtra("index", 0);
        }
        assertEquals(2, index[0]);
        assertEquals(1, index[1]);
    }

    @Test
    public void playingAPathAgainKeepsOneRowWithTheLatestTime() {
        HistoryVideoEntitys old = new HistoryVideoEntitys();
        old.setPath("/sdcard/Movies/again.mp4");
        old.setType(1);
        // The fixed old time makes a changed time after replay easy to detect. The row is inserted
        // straight through the DAO, without a player.
        old.setTime("2000-01-01 00:00:00");
        history.insert(old);
        Activity screen = Robolectric.buildActivity(VideoShowActivity.class, new Intent()
                .putExtra("path", old.getPath()).putExtra("name", "again.mp4").putExtra("index", 1)).setup().get();

        assertEquals("again.mp4", ((TextView) screen.findViewById(R.id.tv_title_name)).getText().toString());
        // Opening the same path again must update the single row instead of adding one, setting
        // its type to 2 and giving it a new time.
        assertEquals(1, history.queryAll().size());
        HistoryVideoEntitys now = history.queryByPath(old.getPath());
        assertEquals(2, now.getType());
        assertNotEquals(old.getTime(), now.getTime());
    }

    @Test
    public void linkNeedsAnHttpAddress() {
        Activity link = Robolectric.setupActivity(LinkActivity.class);
        String[] texts = {"  ", "ftp://video.example/a.mp4"};
        // Each text is paired with its toast: blank text gives link_empty and a non-http scheme
        // gives link_invalid, and neither starts a screen.
        int[] messages = {R.string.link_empty, R.string.link_invalid};
        for (int i = 0; i < texts.length; i++) {
            ((EditText) link.findViewById(R.id.et_link)).setText(texts[i]);
            link.findViewById(R.id.btn_play).performClick();
            assertNull(nextStarted());
            assertEquals(link.getString(messages[i]), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void cancelledRecordingStaysOnTheScreen() {
        Activity camera = Robolectric.setupActivity(CameraActivity.class);
        camera.findViewById(R.id.btn_record).performClick();
        // A cancelled capture with no data must start nothing and leave the camera screen open.
        shadowOf(camera).receiveResult(nextStarted(), Activity.RESULT_CANCELED, null);
        assertNull(nextStarted());
        assertFalse(camera.isFinishing());
    }
}
