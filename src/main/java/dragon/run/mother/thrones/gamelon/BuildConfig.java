package dragon.run.mother.thrones.gamelon;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
