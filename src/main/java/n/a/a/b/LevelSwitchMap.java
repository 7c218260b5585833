package n.a.a.b;

public abstract class LevelSwitchMap {
    /**
     * Indexed by ordinal at run time. Constants left unset read 0, the default branch.
     */
    public static final int[] $SwitchMap$org$koin$core$logger$Level = new int[org.koin.core.logger.Level.values().length];

    static {
        $SwitchMap$org$koin$core$logger$Level[org.koin.core.logger.Level.DEBUG.ordinal()] = 1;
        $SwitchMap$org$koin$core$logger$Level[org.koin.core.logger.Level.INFO.ordinal()] = 2;
        $SwitchMap$org$koin$core$logger$Level[org.koin.core.logger.Level.ERROR.ordinal()] = 3;
    }
}
