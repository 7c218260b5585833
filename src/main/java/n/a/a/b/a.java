package n.a.a.b;

public abstract class a {
    /**
     * Indexed by ordinal at run time. Constants left unset read 0, the default branch.
     */
    public static final int[] $SwitchMap$n$a$b$l$b_2 = new int[org.koin.core.logger.Level.values().length];

    static {
        $SwitchMap$n$a$b$l$b_2[org.koin.core.logger.Level.DEBUG.ordinal()] = 1;
        $SwitchMap$n$a$b$l$b_2[org.koin.core.logger.Level.INFO.ordinal()] = 2;
        $SwitchMap$n$a$b$l$b_2[org.koin.core.logger.Level.ERROR.ordinal()] = 3;
    }
}
