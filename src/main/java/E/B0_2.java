package E;

public class B0_2 extends X0_2 {
    public B0_2() {
        super(G.g_2.PREVIEW);
    }
}
