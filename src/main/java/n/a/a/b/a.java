package n.a.a.b;

public abstract class a {
    /**
     * Indexed by ordinal at run time. Constants left unset read 0, the default branch.
     */
    public static final int[] $SwitchMap$n$a$b$l$b_2 = new int[n.a.b.l.b_2.values().length];

    static {
        $SwitchMap$n$a$b$l$b_2[n.a.b.l.b_2.DEBUG.ordinal()] = 1;
        $SwitchMap$n$a$b$l$b_2[n.a.b.l.b_2.INFO.ordinal()] = 2;
        $SwitchMap$n$a$b$l$b_2[n.a.b.l.b_2.ERROR.ordinal()] = 3;
    }
}
