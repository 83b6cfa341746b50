package app;

import app.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the uploader to the crash-report server, which cannot be had: keeps each report as
 * one file in the app's files folder, under crash/.
 */
public class ReportUploader {

    public static class Sender {

        private static final Sender instance = new Sender();

        public static Sender getInstance() {
            return instance;
        }

        public void uploadCrash(String content) {
            save("crash_", content);
        }

        public void uploadCustom(String content) {
            save("custom_", content);
        }

        private void save(String prefix, String content) {
            File dir = new File(Sdk.getContext().getFilesDir(), "crash");
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(File.createTempFile(prefix, ".json", dir))) {
                out.write(content.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                Logger.error(e);
            }
        }
    }
}
