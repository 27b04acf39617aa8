package digest;

/** commons-codec's HmacAlgorithms under its relocated name: the JCE name of each HMAC. */
public enum HmacAlgorithm {
    HMAC_SHA_1("HmacSHA1");

    public final String name;

    HmacAlgorithm(String name) {
        this.name = name;
    }
}
