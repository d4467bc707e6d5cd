package ma.ircam.dictionnaire;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
