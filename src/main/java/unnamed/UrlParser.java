/*
 * Keeps the last two dot-separated labels of a host and returns them from getHost; a host with
 * fewer than two labels is kept whole.
 */
package unnamed;

/**
 * 从主机名取主域名 (最后两段，如 m.example.com -> example.com)
 */
public class UrlParser {
    private final String host;

    private UrlParser(String host) {
        this.host = host;
    }

    public static UrlParser parse(String host) {
        // split takes a regex, hence the escaped dot; trailing empty labels are dropped, so
        // example.com. yields example.com.
        String[] parts = host.split("\\.");
        int n = parts.length;
        return new UrlParser(n < 2 ? host : parts[n - 2] + "." + parts[n - 1]);
    }

    public String getHost() {
        return host;
    }
}
