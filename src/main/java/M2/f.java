package M2;

import java.nio.ByteBuffer;

public interface f {
    J1.g_2 d(l_2 options);

    void f(String channel, d_2 handler, J1.g_2 taskQueue);

    void g(String channel, ByteBuffer message, e_2 callback);

    void h(String channel, ByteBuffer message);

    void l(String channel, d_2 handler);
}
