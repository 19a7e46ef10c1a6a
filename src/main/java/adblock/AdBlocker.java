package adblock;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Blocks ads in the site screens' WebViews: a request to a host of the list in assets (or to a
 * subdomain of one) is answered with an empty response.
 */
public final class AdBlocker {
    public static final String AD_HOSTS_FILE = "ad_hosts.txt";
    private static final Set<String> AD_HOSTS = new HashSet<>();

    private AdBlocker() {
    }

    /** Loads the host list from assets, once. */
    public static synchronized void init(Context context) {
        if (!AD_HOSTS.isEmpty()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(AD_HOSTS_FILE), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    AD_HOSTS.add(line.toLowerCase(Locale.ROOT));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + AD_HOSTS_FILE, e);
        }
    }

    /** Whether url's host is a listed ad host or a subdomain of one. */
    public static boolean isAd(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && isAdHost(host.toLowerCase(Locale.ROOT));
    }

    private static synchronized boolean isAdHost(String host) {
        for (String h = host; !h.isEmpty(); ) {
            if (AD_HOSTS.contains(h)) {
                return true;
            }
            int dot = h.indexOf('.');
            h = dot < 0 ? "" : h.substring(dot + 1);
        }
        return false;
    }

    /** The empty response an ad request gets. */
    public static WebResourceResponse createEmptyResource() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
