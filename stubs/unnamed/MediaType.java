// Stand-in for OkHttp's MediaType: a Content-Type value and its charset parameter.
package unnamed;

public final class MediaType {
    public final String mediaType;
    public final String charset;

    public MediaType(String mediaType, String charset) {
        this.mediaType = mediaType;
        this.charset = charset;
    }

    public static MediaType parse(String string) {
        String[] parts = string.split(";");
        // A value without type/subtype throws here, where OkHttp's parse returns null.
        if (!parts[0].trim().matches("[^/\\s]+/[^/\\s]+")) {
            throw new IllegalArgumentException("No subtype found for: \"" + string + '"');
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String param = parts[i].trim();
            if (param.regionMatches(true, 0, "charset=", 0, 8)) charset = param.substring(8).replace("\"", "");
        }
        return new MediaType(string, charset);
    }

    @Override
    public final String toString() {
        return mediaType;
    }
}
