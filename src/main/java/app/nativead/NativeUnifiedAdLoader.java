package app.nativead;

import java.util.function.Function;

/** One GDT native (self-rendered) load: the mediation's callback its ads go to. */
public final class NativeUnifiedAdLoader {
    public Function callback;
}
