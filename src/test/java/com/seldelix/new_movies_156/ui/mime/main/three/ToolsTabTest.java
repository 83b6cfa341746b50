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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.seldelix.new_movies_156.dao.DatabaseManager;
import com.seldelix.new_movies_156.dao.HistoryVideoDao;
import com.seldelix.new_movies_156.entitys.HistoryVideoEntitys;
import com.seldelix.new_movies_156.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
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
public class ToolsTabTest {
    private HistoryVideoDao dao;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getHistoryVideoDao();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen with its tools tab chosen (the home tab has views with the same ids). */
    private static View showTools() {
        MainActivity host = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) host.findViewById(R.id.main_page).getParent()).getChildAt(1).findViewById(R.id.rb_three).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return host.getSupportFragmentManager().getFragments().get(2).requireView();
    }

    private static Intent play(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(screen, intent).setup();
        return intent;
    }

    /** Picks one video through the picker the button opened; returns what the pick started. */
    private static Intent pick(View tools, int button, String path) throws Exception {
        Activity host = (Activity) tools.getContext();
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tools.findViewById(button).performClick();
        play(PictureSelectorSupporterActivity.class, shadowOf(host).getNextStartedActivity());
        LocalMedia media = new LocalMedia();
        media.setRealPath(path);
        media.setFileName(new File(path).getName());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(1, config.maxSelectNum);
        assertEquals(3600_000, config.filterVideoMaxSecond);
        assertEquals(3_000, config.filterVideoMinSecond);
        config.onResultCallListener.onResult(result);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void pickerButtonsPlayOrShowTheFormatOfThePickedVideo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View tools = showTools();

        Intent show = pick(tools, R.id.ic_bdbf, "/sdcard/Movies/a.mp4");
        assertEquals(VideoShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("/sdcard/Movies/a.mp4", show.getStringExtra("path"));
        assertEquals("a.mp4", show.getStringExtra("name"));
        assertEquals(1, show.getIntExtra("index", 0));

        Intent format = pick(tools, R.id.ic_gsbf, "/sdcard/Movies/b.mkv");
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
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        Activity host = Robolectric.setupActivity(AppCompatActivity.class);
        FormatActivity.startActivity(host, "clip.mp4", path, "Format");
        Activity screen = Robolectric.buildActivity(FormatActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        String text = ((TextView) screen.findViewById(R.id.tv_format)).getText().toString();
        assertTrue(text, text.contains("MP4") && text.contains("video/mp4") && text.contains("1280×720")
                && text.contains("01:05") && text.contains("2.05 kB"));
        assertEquals(path, shadowOf((VideoView) screen.findViewById(R.id.video_view)).getVideoPath());
    }

    @Test
    public void playedLinkAndRecordingAreKeptAndOpenAgainFromTheHistory() {
        String url = "https://video.example/movie.m3u8";
        Activity link = Robolectric.setupActivity(LinkActivity.class);
        ((EditText) link.findViewById(R.id.et_link)).setText(url);
        link.findViewById(R.id.btn_play).performClick();
        Intent played = play(VideoShowActivity.class, shadowOf(link).getNextStartedActivity());
        assertEquals("网络视频", played.getStringExtra("name"));
        assertEquals(2, played.getIntExtra("index", 0));

        Uri clip = Uri.parse("content://media/external/video/media/" + System.nanoTime());
        Activity camera = Robolectric.setupActivity(CameraActivity.class);
        camera.findViewById(R.id.btn_record).performClick();
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(clip));
        play(VideoShowActivity.class, shadowOf(camera).getNextStartedActivity());

        HistoryVideoEntitys web = dao.queryByPath(url);
        HistoryVideoEntitys local = dao.queryByPath(clip.toString());
        assertEquals(1, web.getType());
        assertEquals(2, local.getType());
        assertTrue(web.getTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        View tools = showTools();
        RecyclerView list = tools.findViewById(R.id.data_rec);
        int[] index = new int[2];
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            String name = ((TextView) row.itemView.findViewById(R.id.pathName)).getText().toString();
            String time = ((TextView) row.itemView.findViewById(R.id.pathTime)).getText().toString();
            row.itemView.performClick();
            Intent again = shadowOf((Activity) tools.getContext()).getNextStartedActivity();
            if (url.equals(again.getStringExtra("path"))) {
                assertEquals(web.getTime(), time);
                index[0] = again.getIntExtra("index", 0);
            } else if (clip.toString().equals(again.getStringExtra("path"))) {
                assertEquals("录制视频", name);
                index[1] = again.getIntExtra("index", 0);
            }
        }
        assertEquals(2, index[0]);
        assertEquals(1, index[1]);
    }

    @Test
    public void playingAPathAgainKeepsOneRowWithTheLatestTime() {
        HistoryVideoEntitys old = new HistoryVideoEntitys();
        old.setPath("/sdcard/Movies/again.mp4");
        old.setType(1);
        old.setTime("2000-01-01 00:00:00");
        dao.insert(old);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoShowActivity.class)
                .putExtra("path", old.getPath()).putExtra("name", "again.mp4").putExtra("index", 1);
        Activity screen = Robolectric.buildActivity(VideoShowActivity.class, intent).setup().get();

        assertEquals("again.mp4", ((TextView) screen.findViewById(R.id.tv_title_name)).getText().toString());
        long rows = dao.queryAll().stream().filter(h -> old.getPath().equals(h.getPath())).count();
        HistoryVideoEntitys now = dao.queryByPath(old.getPath());
        assertEquals(1, rows);
        assertEquals(2, now.getType());
        assertNotEquals(old.getTime(), now.getTime());
    }

    @Test
    public void linkNeedsAnHttpAddress() {
        Activity link = Robolectric.setupActivity(LinkActivity.class);
        String[] texts = {"  ", "ftp://video.example/a.mp4"};
        int[] messages = {R.string.link_empty, R.string.link_invalid};
        for (int i = 0; i < texts.length; i++) {
            ((EditText) link.findViewById(R.id.et_link)).setText(texts[i]);
            link.findViewById(R.id.btn_play).performClick();
            assertNull(shadowOf(link).getNextStartedActivity());
            assertEquals(link.getString(messages[i]), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void cancelledRecordingStaysOnTheScreen() {
        Activity camera = Robolectric.setupActivity(CameraActivity.class);
        camera.findViewById(R.id.btn_record).performClick();
        Intent capture = shadowOf(camera).getNextStartedActivity();
        shadowOf(camera).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(camera).getNextStartedActivity());
        assertFalse(camera.isFinishing());
    }
}
