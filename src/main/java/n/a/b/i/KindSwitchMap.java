package n.a.b.i;

public abstract class KindSwitchMap {
    /**
     * Indexed by ordinal at run time. Constants left unset read 0, the default branch.
     */
    public static final int[] $SwitchMap$n$a$b$i$Kind = new int[Kind.values().length];

    static {
        $SwitchMap$n$a$b$i$Kind[Kind.Single.ordinal()] = 1;
        $SwitchMap$n$a$b$i$Kind[Kind.Factory.ordinal()] = 2;
        $SwitchMap$n$a$b$i$Kind[Kind.Scoped.ordinal()] = 3;
    }
}
