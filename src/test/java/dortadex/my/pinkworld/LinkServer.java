package dortadex.my.pinkworld;

import android.os.Looper;

import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the link server's part for a test: an http address answers with the text that serve()
 * gave it, and any other fails as an unknown host, as it does offline. The texts are kept in
 * system properties because the JVM takes one stream handler factory for all test classes.
 */
final class LinkServer {
    private static final String PREFIX = "served ";

    static void serve(String url, String text) {
        if (System.getProperty(PREFIX) == null) {
            System.setProperty(PREFIX, "on");
            URL.setURLStreamHandlerFactory(protocol -> "http".equals(protocol) ? new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL address) throws IOException {
                    String body = System.getProperty(PREFIX + address);
                    if (body == null) {
                        throw new UnknownHostException(address.getHost());
                    }
                    return new URLConnection(address) {
                        @Override
                        public void connect() {
                        }

                        @Override
                        public InputStream getInputStream() {
                            return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
                        }
                    };
                }
            } : null);
        }
        System.setProperty(PREFIX + url, text);
    }

    /** Lets the background tasks run until the screen has shown the given number of toasts, then serves nothing more. */
    static void awaitToasts(int count) throws InterruptedException {
        for (int wait = 0; wait < 250 && ShadowToast.shownToastCount() < count; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.getProperties().keySet().removeIf(key -> ((String) key).startsWith(PREFIX + "http"));
    }
}
