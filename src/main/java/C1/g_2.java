package C1;

import java.util.HashMap;

// A method call (j method, k arguments), the localization channel (k its L2.f handler), a message
// reply (k the binary reply) or the keyboard channel's call handler (j the channel).
public final class g_2 implements M2.n {
    public final Object j;
    public final Object k;

    public g_2(Object j) {
        this(j, null);
    }

    public g_2(Object j, Object k) {
        this.j = j;
        this.k = k;
    }

    public void h(Object reply) {
        ((M2.e_2) k).a(M2.t_2.a.d(reply));
    }

    @Override
    public void i(g_2 call, L2.s_2 result) {
        result.d(new HashMap());
    }
}
