package n.a.b.i;

public abstract class a {
    /**
     * Indexed by ordinal at run time. Constants left unset read 0, the default branch.
     */
    public static final int[] $SwitchMap$n$a$b$i$e_2 = new int[e_2.values().length];

    static {
        $SwitchMap$n$a$b$i$e_2[e_2.Single.ordinal()] = 1;
        $SwitchMap$n$a$b$i$e_2[e_2.Factory.ordinal()] = 2;
        $SwitchMap$n$a$b$i$e_2[e_2.Scoped.ordinal()] = 3;
    }
}
