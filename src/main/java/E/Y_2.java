package E;

public class Y_2 extends X0_2 {
    public Y_2() {
        super(G.g_2.IMAGE_ANALYSIS);
    }
}
