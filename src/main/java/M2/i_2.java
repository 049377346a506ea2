package M2;

public final class i_2 {
    private final f messenger;
    private final String name;
    private final t_2 codec;

    public i_2(f messenger, String name, t_2 codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void b(n handler) {
        messenger.l(name, (message, reply) -> handler.i(codec.a(message), new L2.s_2() {
            @Override
            public void a(String code, String errorMessage, Object details) {
                reply.a(codec.c(code, errorMessage, details));
            }

            @Override
            public void b() {
                reply.a(null);
            }

            @Override
            public void d(Object result) {
                reply.a(codec.b(result));
            }
        }));
    }
}
